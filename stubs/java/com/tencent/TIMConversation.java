/*
 * Stand-in for Tencent's IM SDK conversation (not served): sends a message as the user signed in,
 * keeps it in this conversation's history and hands it to TIMManager for delivery.
 */
package com.tencent;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {

    private final TIMConversationType type;
    private final String peer;
    private final List<TIMMessage> msgs = new ArrayList<TIMMessage>();

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        String self = TIMManager.getInstance().getLoginUser();
        if (self.length() == 0) {
            TIMManager.answer(cb, TIMManager.ERR_NOT_LOGGED_IN, "not logged in", null);
            return;
        }
        msgs.add(msg);
        if (type == TIMConversationType.C2C) {
            TIMManager.getInstance().deliver(peer, msg);
        }
        TIMManager.answer(cb, 0, "", msg);
    }

    /** The latest messages of this conversation, newest first. */
    public List<TIMMessage> getLastMsgs(long count) {
        List<TIMMessage> out = new ArrayList<TIMMessage>();
        for (int i = msgs.size() - 1; i >= 0 && out.size() < count; i--) {
            out.add(msgs.get(i));
        }
        return out;
    }
}
