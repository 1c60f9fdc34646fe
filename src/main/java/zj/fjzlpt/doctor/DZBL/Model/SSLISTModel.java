/*
 * Holds one surgery record of a visit: identifiers, name, diagnosis, date, room, the doctors
 * involved and a short course, all copied from JSON into string fields by the constructor.
 */
package zj.fjzlpt.doctor.DZBL.Model;

import org.json.JSONObject;

public class SSLISTModel {
    public String id;
    public String lanrelor_clinic_id;//云医院编号
    public String hospital_id;//医院编号
    public String visit_id;//门诊纪录号
    public String operation_no;// 手术编号
    public String operation_name;//手术名称
    public String operation_diagnosis;//手术诊断
    /**
     * Date and finish time are kept exactly as the server formats them; nothing here checks that
     * the finish comes after the date.
     */
    public String operation_date;//手术日期
    public String operation_finish;//手术完成时间
    public String operation_room;// 手术间
    public String operation_doctor;//手术医生
    public String anesthesiologist;//麻醉医生
    public String assistant;//助手
    public String operation_course;//手术简要经过
    public String create_time;//记录入库时间
    public String update_time;//记录更新时间

    /**
     * Each value comes from optString, so an absent key leaves an empty string and the constructor
     * never throws for missing fields.
     */
    public SSLISTModel(JSONObject obj) {

        this.id = obj.optString("id");
        this.lanrelor_clinic_id = obj.optString("lanrelor_clinic_id");
        this.hospital_id = obj.optString("hospital_id");
        this.visit_id = obj.optString("visit_id");
        this.operation_no = obj.optString("operation_no");
        this.operation_name = obj.optString("operation_name");
        this.operation_diagnosis = obj.optString("operation_diagnosis");
        this.operation_date = obj.optString("operation_date");
        this.operation_finish = obj.optString("operation_finish");
        this.operation_room = obj.optString("operation_room");
        this.operation_doctor = obj.optString("operation_doctor");
        this.anesthesiologist = obj.optString("anesthesiologist");
        this.assistant = obj.optString("assistant");
        this.operation_course = obj.optString("operation_course");
        this.create_time = obj.optString("create_time");
        this.update_time = obj.optString("update_time");
    }
}
