/*
 * Identifier and nickname pair. toString gives "u1(Ann)" for identifier u1 and nickname Ann, and
 * "u1(null)" when the nickname is null.
 */
package com.tencent.imsdk.c2c;

/**
 * 联系人
 */
public class UserInfo {
    private String identifier;
    private String nickName;

    public UserInfo(String identifier, String nickName) {
        this.identifier = identifier;
        this.nickName = nickName;
    }

    @Override
    public String toString() {
        return identifier + "(" + nickName + ")";
    }
}
