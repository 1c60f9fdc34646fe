/*
 * Stand-in for Tencent's IM SDK (TIM, not served): one friend request.
 */
package com.tencent;

public class TIMAddFriendRequest {

    String identifier;
    String remark;

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAddrSource(String addrSource) {
    }
}
