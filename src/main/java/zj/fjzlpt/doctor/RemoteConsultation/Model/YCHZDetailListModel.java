/*
 * Copies one consultation's detail object into string fields, then builds its nested doctor and
 * report models. Each string comes through optString from the JSON key spelled like its field, so
 * a missing key gives an empty string rather than null. YCHZDetailModel creates this from its
 * response's "list" object.
 */
package zj.fjzlpt.doctor.RemoteConsultation.Model;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Full detail of one consultation. It adds s_case_url, s_zyh, apply_phone, lanrelor_clinic_id,
 * summary_report, s_condition, the doctor and the report to the list fields.
 */
public class YCHZDetailListModel {
    public String ac_id, de_id, h_id, so_id, a_hid, a_soid, a_deid, ri_id, ar_id, ac_status,
            ac_consult_type, s_name, s_sex, a_AllHosName, a_ShortHosName, a_SectionName,
            a_Name, AllHosName, ShortHosName, SectionName, Name, ac_istest, ac_iscompdiag,
            ac_isshow, ai_time, ac_time, s_initial_diagnose, ar_endtime, s_id, s_age,
            ac_purpose, s_case_url, s_zyh, apply_phone, lanrelor_clinic_id, summary_report,
            status, status_text, ac_consult_type_text, s_condition;
    public YCHZDoctorModel doctor;
    public YCHZReportModel report;

    /**
     * obj must not be null: the first optString dereferences it, and YCHZDetailModel passes
     * optJSONObject("list"), which is null when that key is missing or holds no object.
     */
    public YCHZDetailListModel(JSONObject obj) {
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
        s_case_url = obj.optString("s_case_url");
        s_zyh = obj.optString("s_zyh");
        apply_phone = obj.optString("apply_phone");
        lanrelor_clinic_id = obj.optString("lanrelor_clinic_id");
        summary_report = obj.optString("summary_report");
        status = obj.optString("status");
        status_text = obj.optString("status_text");
        ac_consult_type_text = obj.optString("ac_consult_type_text");
        s_condition = obj.optString("s_condition");

        // Only the first element of the "doctor" array is read. A missing or empty array gives a
        // doctor whose fields are all null.
        JSONArray doctors = obj.optJSONArray("doctor");
        // optJSONObject(0) also gives null when the first element is not an object, and
        // YCHZDoctorModel treats that like a missing array.
        doctor = new YCHZDoctorModel(doctors == null ? null : doctors.optJSONObject(0));
        // The report has no null guard: YCHZReportModel reads its object at once, so a detail
        // without a "report" object makes this constructor throw a NullPointerException.
        report = new YCHZReportModel(obj.optJSONObject("report"));
    }
}
