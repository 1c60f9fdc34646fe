/*
 * Stand-in for Tencent's TLS sign-in SDK configuration (com.tencent.tls.TLSConfiguration; the SDK
 * is not served). Takes the values the app sets before an AV sign-in; the sign-in stand-in
 * (TLSTicket) needs none of them.
 */
package com.tencent.tls;

public class TLSConfiguration {

    public static void setSdkAppid(long appid) {
    }

    public static void setAccountType(int type) {
    }

    public static void setAppVersion(String version) {
    }

    public static void setTimeout(int ms) {
    }
}
