/*
 * Stand-in for Tencent's IM SDK (TIM, not served): the result of one friend request.
 */
package com.tencent;

public class TIMFriendResult {

    private final String identifier;
    private final TIMFriendStatus status;

    TIMFriendResult(String identifier, TIMFriendStatus status) {
        this.identifier = identifier;
        this.status = status;
    }

    public String getIdentifer() {
        return identifier;
    }

    public TIMFriendStatus getStatus() {
        return status;
    }
}
