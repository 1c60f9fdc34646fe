/*
 * Turns one JSON object describing a patient into a flat set of public fields, each named after
 * the JSON key it comes from. The constructor reads every key with the lenient opt getters, so a
 * missing key never throws: id is left at 0 and each string field is left empty. Every value
 * except id is kept as a string, including age, dates and phone numbers, with no parsing or
 * checks. Callers that need numbers or dates must convert these strings themselves.
 */
package zj.fjzlpt.doctor.TwoWayReferral.Model;

import org.json.JSONObject;

public class TWInPatientDatailModel {

    /**
     * This is the only numeric field. optInt also accepts a numeric string such as "12", and gives
     * 0 when the key is absent or not a number.
     */
    public int id;
    public String name;
    public String sex;
    public String age;
    public String birthday;
    public String id_card;
    public String hospitalization_id;
    public String address;
    public String phone;
    public String other_phone;
    public String hospital_out;
    public String department_in;
    public String department_out;
    public String doctor_name;
    public String status;
    public String apply_out_time;
    public String hospital_in;
    public String main_diagnosis;
    public String vital_signs_t;
    public String vital_signs_p;
    public String vital_signs_r;
    public String vital_signs_b;
    public String vital_signs_s;
    public String illness_and_reason;
    public String danger_level;
    public String isolation_requirements;
    public String require_content;
    public String tool;
    public String assessment;
    public String group_name;
    public  String cost_type;
    public  String degree;
    public  String type;
    public  String living_time;
    public String advance_time;
    public  String bed_type;
    public String illness_need;
    public String lanrelor_clinic_id;
    public  String doctor_phone;

    /**
     * obj must be non-null, because every line dereferences it. Each field is read straight from
     * obj, one per key, with no field depending on another.
     */
    public TWInPatientDatailModel(JSONObject obj) {
        id = obj.optInt("id");
        name = obj.optString("name");
        sex = obj.optString("sex");
        age = obj.optString("age");
        birthday = obj.optString("birthday");
        id_card = obj.optString("id_card");
        hospitalization_id = obj.optString("hospitalization_id");
        address = obj.optString("address");
        phone = obj.optString("phone");
        other_phone = obj.optString("other_phone");
        hospital_out = obj.optString("hospital_out");
        department_in = obj.optString("department_in");
        department_out = obj.optString("department_out");
        doctor_name = obj.optString("doctor_name");
        status = obj.optString("status");
        apply_out_time = obj.optString("apply_out_time");
        hospital_in = obj.optString("hospital_in");
        main_diagnosis = obj.optString("main_diagnosis");
        // The five vital_signs_* values are copied as opaque strings, and no unit or range is
        // checked here.
        vital_signs_t = obj.optString("vital_signs_t");
        vital_signs_p = obj.optString("vital_signs_p");
        vital_signs_r = obj.optString("vital_signs_r");
        vital_signs_b = obj.optString("vital_signs_b");
        vital_signs_s = obj.optString("vital_signs_s");
        illness_and_reason = obj.optString("illness_and_reason");
        danger_level = obj.optString("danger_level");
        isolation_requirements = obj.optString("isolation_requirements");
        require_content = obj.optString("require_content");
        tool = obj.optString("tool");
        assessment = obj.optString("assessment");
        group_name = obj.optString("group_name");
        cost_type = obj.optString("cost_type");
        degree = obj.optString("degree");
        type = obj.optString("type");
        living_time = obj.optString("living_time");
        advance_time = obj.optString("advance_time");
        bed_type = obj.optString("bed_type");
        illness_need = obj.optString("illness_need");
        // Each key string must match the server's spelling exactly, including lanrelor_clinic_id.
        // A mismatched key silently gives an empty string rather than an error.
        lanrelor_clinic_id = obj.optString("lanrelor_clinic_id");
        doctor_phone = obj.optString("doctor_phone");

    }
}
