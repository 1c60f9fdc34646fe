/*
 * Process-wide copy of the logged-in user's profile, read from the private "user" preferences that
 * the login screen writes. The fields stay null until setAll runs. Because they are static, every
 * screen reads the same values, and those values match the preferences only as of the last setAll
 * call.
 */
package zj.fjzlpt.doctor;

import android.content.Context;
import android.content.SharedPreferences;

public class FJZL_AppConfig {

    public static String UserId = null;
    public static String Loginname = null;
    public static String UserName = null;
    public static String RelationUserType = null;
    public static String IsUse = null;
    public static String RoleId = null;
    public static String RoleName = null;
    public static String Token = null;
    public static String LoginTime = null;
    public static String DoctorId = null;
    public static String UnitId = null;
    public static String UnitName = null;
    public static String SectionId = null;
    public static String SectionName = null;
    public static String Phone = null;
    public static String PhotoPath = null;
    public static String union_id = null;
    public static String IsAdmin = null;
    public static String ExpireTime = null;

    /**
     * Needs the preferences written first. LoginActivity calls it right after commit, so the
     * fields match the stored profile.
     */
    public static void setAll(Context ctx)
    {
        SharedPreferences sp = ctx.getSharedPreferences("user",Context.MODE_PRIVATE);

        // A missing UserId reads as "none", while every other missing key reads as an empty
        // string.
        UserId = sp.getString("UserId","none");
        Loginname = sp.getString("Loginname","");
        UserName = sp.getString("UserName","");
        RelationUserType = sp.getString("RelationUserType","");
        IsUse = sp.getString("IsUse","");
        RoleId = sp.getString("RoleId","");
        RoleName = sp.getString("RoleName","");
        Token = sp.getString("Token","");
        LoginTime = sp.getString("LoginTime","");
        DoctorId = sp.getString("DoctorId","");
        UnitId = sp.getString("UnitId","");
        UnitName = sp.getString("UnitName","");
        SectionId = sp.getString("SectionId","");
        SectionName = sp.getString("SectionName","");
        Phone = sp.getString("Phone","");
        PhotoPath = sp.getString("PhotoPath","");
        union_id = sp.getString("union_id","");
        IsAdmin = sp.getString("IsAdmin","");
        ExpireTime = sp.getString("ExpireTime","");
    }

}
