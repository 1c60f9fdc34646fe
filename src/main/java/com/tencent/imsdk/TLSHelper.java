/*
 * Holds the current user's ID in one static field shared across the process.
 */
package com.tencent.imsdk;

/**
 * 当前登录即时消息的用户
 */
public class TLSHelper {
    public static String userID;
}
