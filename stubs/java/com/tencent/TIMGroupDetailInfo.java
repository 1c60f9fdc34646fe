/*
 * Stand-in for Tencent's IM SDK (TIM, not served): a group's public information.
 */
package com.tencent;

import java.util.ArrayList;
import java.util.List;

public class TIMGroupDetailInfo {

    final String id;
    final String type;
    final String name;
    final String owner;
    final List<String> members = new ArrayList<String>();

    TIMGroupDetailInfo(String id, String type, String name, String owner) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.owner = owner;
    }

    public String getGroupId() {
        return id;
    }

    public String getGroupName() {
        return name;
    }

    public String getGroupType() {
        return type;
    }

    public String getGroupOwner() {
        return owner;
    }

    /**
     * Always empty here. The SDK returns the group's stored introduction.
     */
    public String getGroupIntroduction() {
        return "";
    }
}
