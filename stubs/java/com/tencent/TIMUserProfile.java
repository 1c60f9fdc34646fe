/*
 * Stand-in for Tencent's IM SDK (TIM, not served): a user's profile.
 */
package com.tencent;

public class TIMUserProfile {

    private final String identifier;
    String nickName;

    TIMUserProfile(String identifier) {
        this.identifier = identifier;
        this.nickName = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAllowType() {
        return "TIM_FRIEND_ALLOW_ANY";
    }
}
