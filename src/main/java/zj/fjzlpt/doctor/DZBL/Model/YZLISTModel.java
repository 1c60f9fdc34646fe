/*
 * Represents one medical order line of a visit, identified by order number and sub-number, with
 * content, start and end times and frequency stored as strings read from JSON.
 */
package zj.fjzlpt.doctor.DZBL.Model;

import org.json.JSONObject;

public class YZLISTModel {
    public String id;
    public String lanrelor_clinic_id;//云医院编码
    public String hospital_id;//医院编码
    public String visit_id;// HIS中的门诊纪录ID
    public String order_no;// 医嘱编号
    public String order_sub_no;//医嘱子编号
    public String content;// 医嘱内容
    public String start_time;// 开始时间
    public String end_time;// 结束时间
    public String term;// 执行频率
    public String create_time;// 记录入库时间
    public String update_time;// 记录更新时间

    /**
     * Reads every field via optString, giving empty strings for missing keys, so an order without
     * end_time still builds with an empty end_time.
     */
    public YZLISTModel(JSONObject obj) {
        this.id = obj.optString("id");
        this.lanrelor_clinic_id = obj.optString("lanrelor_clinic_id");
        this.hospital_id = obj.optString("hospital_id");
        this.visit_id = obj.optString("visit_id");
        this.order_no = obj.optString("order_no");
        this.order_sub_no = obj.optString("order_sub_no");
        this.content = obj.optString("content");
        this.start_time = obj.optString("start_time");
        this.end_time = obj.optString("end_time");
        this.term = obj.optString("term");
        this.create_time = obj.optString("create_time");
        this.update_time = obj.optString("update_time");
    }

}
