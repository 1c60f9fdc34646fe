/*
 * Stand-in for Tencent's IM SDK (TIM, not served): the identity used to sign in.
 */
package com.tencent;

public class TIMUser {

    private String identifier = "";

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setAccountType(String accountType) {
    }

    public void setAppIdAt3rd(String appIdAt3rd) {
    }
}
