/*
 * Stand-in for Tencent's IM SDK (TIM, not served): the result of inviting one member.
 */
package com.tencent;

public class TIMGroupMemberResult {

    private final String user;

    TIMGroupMemberResult(String user) {
        this.user = user;
    }

    public String getUser() {
        return user;
    }
}
