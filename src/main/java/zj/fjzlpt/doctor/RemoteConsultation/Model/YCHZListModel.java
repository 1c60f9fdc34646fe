/*
 * Holds one row of the consultation list, copying each field with optString from the JSON key of
 * the same spelling, so missing keys become empty strings. The list adapter shows s_name,
 * status_text, a_ShortHosName, a_Name and ai_time, and it passes ac_id and s_id on to the detail
 * screen.
 */
package zj.fjzlpt.doctor.RemoteConsultation.Model;

import org.json.JSONObject;

public class YCHZListModel {
    /**
     * These keys match the leading fields of YCHZDetailListModel; detail-only data such as
     * s_case_url, the doctor and the report is absent here.
     */
    public String ac_id, de_id, h_id, so_id, a_hid, a_soid,
            a_deid, ri_id, ar_id, ac_status, ac_consult_type, s_name, s_sex, a_AllHosName,
            a_ShortHosName, a_SectionName, a_Name, AllHosName, ShortHosName, SectionName, Name,
            ac_istest, ac_iscompdiag, ac_isshow, ai_time, ac_time, s_initial_diagnose,
            ar_endtime, s_id, s_age, ac_purpose, status, status_text, ac_consult_type_text;

    /**
     * obj must not be null, since every line dereferences it and there is no guard like the one in
     * YCHZDoctorModel.
     */
    public YCHZListModel(JSONObject obj) {
        ac_id = obj.optString("ac_id");
        de_id = obj.optString("de_id");
        h_id = obj.optString("h_id");
        so_id = obj.optString("so_id");
        a_hid = obj.optString("a_hid");
        a_soid = obj.optString("a_soid");
        a_deid = obj.optString("a_deid");
        ri_id = obj.optString("ri_id");
        ar_id = obj.optString("ar_id");
        ac_status = obj.optString("ac_status");
        ac_consult_type = obj.optString("ac_consult_type");
        s_name = obj.optString("s_name");
        s_sex = obj.optString("s_sex");
        a_AllHosName = obj.optString("a_AllHosName");
        a_ShortHosName = obj.optString("a_ShortHosName");
        a_SectionName = obj.optString("a_SectionName");
        a_Name = obj.optString("a_Name");
        AllHosName = obj.optString("AllHosName");
        ShortHosName = obj.optString("ShortHosName");
        SectionName = obj.optString("SectionName");
        Name = obj.optString("Name");
        ac_istest = obj.optString("ac_istest");
        ac_iscompdiag = obj.optString("ac_iscompdiag");
        ac_isshow = obj.optString("ac_isshow");
        ai_time = obj.optString("ai_time");
        ac_time = obj.optString("ac_time");
        s_initial_diagnose = obj.optString("s_initial_diagnose");
        ar_endtime = obj.optString("ar_endtime");
        s_id = obj.optString("s_id");
        s_age = obj.optString("s_age");
        ac_purpose = obj.optString("ac_purpose");
        status = obj.optString("status");
        status_text = obj.optString("status_text");
        ac_consult_type_text = obj.optString("ac_consult_type_text");

    }
}
