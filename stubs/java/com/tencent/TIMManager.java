/*
 * Stand-in for Tencent's IM SDK entry point (com.tencent.TIMManager; the SDK and its message service
 * are not served). Signs one user in on this device, checking the user signature (TLSTicket), keeps
 * each conversation's messages, and hands a message sent to the user signed in here to that user's
 * message listeners. Callbacks run on the main thread, as the SDK's do.
 */
package com.tencent;

import android.os.Handler;
import android.os.Looper;

import com.tencent.tls.TLSTicket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TIMManager {

    public static final int ERR_NOT_LOGGED_IN = 6014;

    private static final TIMManager instance = new TIMManager();

    private String loginUser = "";
    private final List<TIMMessageListener> listeners = new ArrayList<TIMMessageListener>();
    private final Map<String, TIMConversation> conversations = new HashMap<String, TIMConversation>();

    public static TIMManager getInstance() {
        return instance;
    }

    /** Runs on the main thread after the work that came before it. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Answers on the main thread: onSuccess() when code is 0, else onError(code, desc). */
    public static void answer(final TIMCallBack cb, final int code, final String desc) {
        post(new Runnable() {
            public void run() {
                if (code == 0) {
                    cb.onSuccess();
                } else {
                    cb.onError(code, desc);
                }
            }
        });
    }

    /** Answers on the main thread: onSuccess(value) when code is 0, else onError(code, desc). */
    public static <T> void answer(final TIMValueCallBack<T> cb, final int code, final String desc, final T value) {
        post(new Runnable() {
            public void run() {
                if (code == 0) {
                    cb.onSuccess(value);
                } else {
                    cb.onError(code, desc);
                }
            }
        });
    }

    public void login(int sdkAppId, TIMUser user, String userSig, TIMCallBack cb) {
        int code = TLSTicket.check(user.getIdentifier(), userSig);
        if (code == TLSTicket.OK) {
            loginUser = user.getIdentifier();
        }
        answer(cb, code, TLSTicket.describe(code));
    }

    public void logout(TIMCallBack cb) {
        boolean was = loginUser.length() > 0;
        loginUser = "";
        // signing out ends this device's session: its conversations and message listeners
        conversations.clear();
        listeners.clear();
        answer(cb, was ? 0 : ERR_NOT_LOGGED_IN, "not logged in");
    }

    /** The identifier signed in here, "" when none. */
    public String getLoginUser() {
        return loginUser;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        String key = type + "/" + peer;
        TIMConversation c = conversations.get(key);
        if (c == null) {
            c = new TIMConversation(type, peer);
            conversations.put(key, c);
        }
        return c;
    }

    public void addMessageListener(TIMMessageListener l) {
        listeners.add(l);
    }

    public void removeMessageListener(TIMMessageListener l) {
        listeners.remove(l);
    }

    /** A C2C message reaches the listeners here when its peer is the user signed in here. */
    void deliver(String peer, final TIMMessage msg) {
        if (loginUser.length() == 0 || !loginUser.equals(peer)) {
            return;
        }
        post(new Runnable() {
            public void run() {
                for (TIMMessageListener l : new ArrayList<TIMMessageListener>(listeners)) {
                    if (l.onNewMessages(Collections.singletonList(msg))) {
                        break;
                    }
                }
            }
        });
    }
}
