/*
 * Stand-in for Tencent's IM SDK group service (not served): keeps the groups created on this device
 * with their members.
 */
package com.tencent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TIMGroupManager {

    public static final int ERR_NO_GROUP = 10010;

    private static final TIMGroupManager instance = new TIMGroupManager();

    /**
     * Groups exist only in this process, holding those created through this stub, unlike the SDK,
     * which keeps them on its server.
     */
    private final Map<String, TIMGroupDetailInfo> groups = new LinkedHashMap<String, TIMGroupDetailInfo>();

    public static TIMGroupManager getInstance() {
        return instance;
    }

    public void createGroup(String type, List<String> members, String name, TIMValueCallBack<String> cb) {
        String self = TIMManager.getInstance().getLoginUser();
        TIMGroupDetailInfo g = new TIMGroupDetailInfo("@TGS#" + (groups.size() + 1), type, name, self);
        g.members.add(self);
        for (String m : members) {
            if (!g.members.contains(m)) {
                g.members.add(m);
            }
        }
        groups.put(g.id, g);
        TIMManager.answer(cb, 0, "", g.id);
    }

    public void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> cb) {
        TIMGroupDetailInfo g = groups.get(groupId);
        List<TIMGroupMemberInfo> out = new ArrayList<TIMGroupMemberInfo>();
        if (g != null) {
            for (String m : g.members) {
                out.add(new TIMGroupMemberInfo(m));
            }
        }
        TIMManager.answer(cb, g == null ? ERR_NO_GROUP : 0, "group not found", out);
    }

    public void inviteGroupMember(String groupId, List<String> users, TIMValueCallBack<List<TIMGroupMemberResult>> cb) {
        TIMGroupDetailInfo g = groups.get(groupId);
        List<TIMGroupMemberResult> out = new ArrayList<TIMGroupMemberResult>();
        if (g != null) {
            for (String u : users) {
                if (!g.members.contains(u)) {
                    g.members.add(u);
                }
                out.add(new TIMGroupMemberResult(u));
            }
        }
        TIMManager.answer(cb, g == null ? ERR_NO_GROUP : 0, "group not found", out);
    }

    public void getGroupPublicInfo(List<String> ids, TIMValueCallBack<List<TIMGroupDetailInfo>> cb) {
        List<TIMGroupDetailInfo> out = new ArrayList<TIMGroupDetailInfo>();
        for (String id : ids) {
            if (groups.containsKey(id)) {
                out.add(groups.get(id));
            }
        }
        TIMManager.answer(cb, out.isEmpty() ? ERR_NO_GROUP : 0, "group not found", out);
    }

    /** The groups the signed-in user belongs to. */
    public void getGroupList(TIMValueCallBack<List<TIMGroupDetailInfo>> cb) {
        List<TIMGroupDetailInfo> out = new ArrayList<TIMGroupDetailInfo>();
        for (TIMGroupDetailInfo g : groups.values()) {
            if (g.members.contains(TIMManager.getInstance().getLoginUser())) {
                out.add(g);
            }
        }
        TIMManager.answer(cb, 0, "", out);
    }
}
