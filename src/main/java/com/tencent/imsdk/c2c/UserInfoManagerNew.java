/*
 * Caches instant messaging data in one shared instance: the user's own profile, friends, group
 * names and types, and group members. Each fetch method calls the SDK asynchronously and replaces
 * its cache on success. It then sends the matching MSG_* code to the handler set with setHandler,
 * and nothing is sent while no handler is set. The getters return the live maps, so callers see
 * later refreshes and their own edits change the cache.
 */
package com.tencent.imsdk.c2c;

import android.os.Handler;

import com.tencent.TIMFriendshipManager;
import com.tencent.TIMGroupDetailInfo;
import com.tencent.TIMGroupManager;
import com.tencent.TIMGroupMemberInfo;
import com.tencent.TIMUserProfile;
import com.tencent.TIMValueCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 即时消息的联系人、群和群成员缓存, 从服务器取回后通知 handler
 */
public class UserInfoManagerNew {
    /**
     * what codes for the handler, one per kind of data refreshed.
     */
    public static final int MSG_GROUP_LIST = 1001;
    public static final int MSG_SELF_PROFILE = 1002;
    public static final int MSG_CONTACTS = 1003;
    public static final int MSG_BLACK_LIST = 1004;

    private static final UserInfoManagerNew instance = new UserInfoManagerNew();

    /**
     * Set through setHandler; ClearData does not reset it.
     */
    private Handler handler;
    private UserInfo self;
    /**
     * Keyed by identifier, so a repeated identifier keeps the last profile.
     */
    private final Map<String, UserInfo> contacts = new HashMap<String, UserInfo>();
    private final Map<String, UserInfo> blackList = new HashMap<String, UserInfo>();
    /**
     * Only groups of type "ChatRoom" get a name here, while groupID2Type records the type of every
     * group.
     */
    private final Map<String, String> chatRoomID2Name = new HashMap<String, String>();
    private final Map<String, String> groupID2Type = new HashMap<String, String>();
    private final Map<String, List<TIMGroupMemberInfo>> groupMembers = new HashMap<String, List<TIMGroupMemberInfo>>();

    public static UserInfoManagerNew getInstance() {
        return instance;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Empties every cache and the self profile, but keeps the handler.
     */
    public void ClearData() {
        self = null;
        contacts.clear();
        blackList.clear();
        chatRoomID2Name.clear();
        groupID2Type.clear();
        groupMembers.clear();
    }

    public void getGroupListFromServer() {
        TIMGroupManager.getInstance().getGroupList(new TIMValueCallBack<List<TIMGroupDetailInfo>>() {
            @Override
            public void onError(int code, String desc) {
                // A failure still notifies, with the cached groups unchanged, so a waiting screen
                // receives MSG_GROUP_LIST either way.
                notifyHandler(MSG_GROUP_LIST);
            }

            @Override
            public void onSuccess(List<TIMGroupDetailInfo> list) {
                // Cleared first, so groups no longer returned drop out of both maps.
                chatRoomID2Name.clear();
                groupID2Type.clear();
                for (TIMGroupDetailInfo g : list) {
                    // notify is false here, so one message goes out after the loop instead of one
                    // per group.
                    UpdateGroupID2Name(g.getGroupId(), g.getGroupName(), g.getGroupType(), false);
                }
                notifyHandler(MSG_GROUP_LIST);
            }
        });
    }

    public void getSelfProfile() {
        TIMFriendshipManager.getInstance().getSelfProfile(new TIMValueCallBack<TIMUserProfile>() {
            // On failure no message is sent, and self keeps its earlier value.
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(TIMUserProfile p) {
                self = new UserInfo(p.getIdentifier(), p.getNickName());
                notifyHandler(MSG_SELF_PROFILE);
            }
        });
    }

    public void getContactsListFromServer() {
        TIMFriendshipManager.getInstance().getFriendList(new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String desc) {
                // As with groups, a failure still notifies and keeps the old contacts.
                notifyHandler(MSG_CONTACTS);
            }

            @Override
            public void onSuccess(List<TIMUserProfile> list) {
                contacts.clear();
                for (TIMUserProfile p : list) {
                    contacts.put(p.getIdentifier(), new UserInfo(p.getIdentifier(), p.getNickName()));
                }
                notifyHandler(MSG_CONTACTS);
            }
        });
    }

    /** 黑名单: 本服务没有黑名单接口, 保持为空并通知 */
    public void getBlackListFromServer() {
        blackList.clear();
        notifyHandler(MSG_BLACK_LIST);
    }

    public Map<String, UserInfo> getContactsList() {
        return contacts;
    }

    public Map<String, String> getChatRoomID2Name() {
        return chatRoomID2Name;
    }

    public void addGroupMembers(String groupId, List<TIMGroupMemberInfo> members) {
        // Replaces any earlier list stored for the same group.
        groupMembers.put(groupId, members);
    }

    public void UpdateGroupID2Name(String groupId, String name, String type, boolean notify) {
        if ("ChatRoom".equals(type)) {
            chatRoomID2Name.put(groupId, name);
        }
        groupID2Type.put(groupId, type);
        if (notify) {
            notifyHandler(MSG_GROUP_LIST);
        }
    }

    private void notifyHandler(int what) {
        if (handler != null) {
            handler.sendEmptyMessage(what);
        }
    }
}
