/*
 * Stand-in for Tencent's IM SDK (TIM, not served): the identity used to sign in.
 */
package com.tencent;

public class TIMUser {

    private String identifier = "";
    private String accountType = "";
    private String appIdAt3rd = "";

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAppIdAt3rd(String appIdAt3rd) {
        this.appIdAt3rd = appIdAt3rd;
    }
}
