/*
 * Stand-in for Tencent's TLS sign-in SDK configuration (com.tencent.tls.TLSConfiguration; the SDK
 * is not served). Keeps the values the app sets before an AV sign-in.
 */
package com.tencent.tls;

public class TLSConfiguration {

    private static long sdkAppid;
    private static int accountType;
    private static String appVersion;
    private static int timeout;

    public static void setSdkAppid(long appid) {
        sdkAppid = appid;
    }

    public static void setAccountType(int type) {
        accountType = type;
    }

    public static void setAppVersion(String version) {
        appVersion = version;
    }

    public static void setTimeout(int ms) {
        timeout = ms;
    }
}
