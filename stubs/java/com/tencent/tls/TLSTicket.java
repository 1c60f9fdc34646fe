/*
 * Stand-in for the check Tencent's TLS service makes of a user signature (the SDK and its service are
 * not served). The stand-in server issues a signature as Base64 of {"identifier":..,"expire":seconds};
 * the IM and AV stand-ins accept it only for that identifier and before it expires.
 */
package com.tencent.tls;

import android.util.Base64;

import org.json.JSONObject;

public class TLSTicket {

    public static final int OK = 0;
    public static final int EXPIRED = 70001;
    public static final int INVALID = 70003;

    public static int check(String identifier, String sig) {
        try {
            JSONObject o = new JSONObject(new String(Base64.decode(sig, Base64.NO_WRAP), "UTF-8"));
            if (identifier == null || !identifier.equals(o.optString("identifier"))) {
                return INVALID;
            }
            return o.optLong("expire") * 1000 < System.currentTimeMillis() ? EXPIRED : OK;
        } catch (Exception e) {
            return INVALID;
        }
    }

    public static String describe(int code) {
        return code == EXPIRED ? "userSig expired" : "userSig invalid";
    }
}
