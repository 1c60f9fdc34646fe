/*
 * Stand-in for Tencent's IM SDK friend service (not served): keeps the signed-in user's friends on
 * this device. A search finds the signed-in user and the friends added here.
 */
package com.tencent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TIMFriendshipManager {

    private static final TIMFriendshipManager instance = new TIMFriendshipManager();

    private final Map<String, TIMUserProfile> friends = new LinkedHashMap<String, TIMUserProfile>();

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    /**
     * Finds only the signed-in user and friends added in this stub, and every request succeeds at
     * once, unlike the SDK, which looks accounts up on its server.
     */
    public void searchFriend(String identifier, TIMValueCallBack<TIMUserProfile> cb) {
        boolean found = identifier != null
                && (identifier.equals(TIMManager.getInstance().getLoginUser()) || friends.containsKey(identifier));
        TIMManager.answer(cb, found ? 0 : 6011, "account not found", new TIMUserProfile(identifier));
    }

    public void addFriend(List<TIMAddFriendRequest> reqs, TIMValueCallBack<List<TIMFriendResult>> cb) {
        List<TIMFriendResult> out = new ArrayList<TIMFriendResult>();
        for (TIMAddFriendRequest r : reqs) {
            TIMUserProfile p = new TIMUserProfile(r.identifier);
            p.nickName = r.remark;
            friends.put(r.identifier, p);
            out.add(new TIMFriendResult(r.identifier, TIMFriendStatus.TIM_FRIEND_STATUS_SUCC));
        }
        TIMManager.answer(cb, 0, "", out);
    }

    public void getFriendList(TIMValueCallBack<List<TIMUserProfile>> cb) {
        TIMManager.answer(cb, 0, "", (List<TIMUserProfile>) new ArrayList<TIMUserProfile>(friends.values()));
    }

    public void getSelfProfile(TIMValueCallBack<TIMUserProfile> cb) {
        String self = TIMManager.getInstance().getLoginUser();
        TIMManager.answer(cb, self.length() == 0 ? TIMManager.ERR_NOT_LOGGED_IN : 0, "not logged in", new TIMUserProfile(self));
    }
}
