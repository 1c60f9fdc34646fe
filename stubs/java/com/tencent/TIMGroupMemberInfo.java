/*
 * Stand-in for Tencent's IM SDK (TIM, not served): one member of a group.
 */
package com.tencent;

import java.util.HashMap;
import java.util.Map;

public class TIMGroupMemberInfo {

    private final String user;

    TIMGroupMemberInfo(String user) {
        this.user = user;
    }

    public String getUser() {
        return user;
    }

    public String getNameCard() {
        return "";
    }

    public Map<String, byte[]> getCustomInfo() {
        return new HashMap<String, byte[]>();
    }
}
