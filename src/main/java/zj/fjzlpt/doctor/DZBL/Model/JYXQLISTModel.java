/*
 * Represents one indicator line inside a lab test result, linked back to its request by assay_id
 * and carrying value, unit, status flag, reference range and display order as strings.
 */
package zj.fjzlpt.doctor.DZBL.Model;

import org.json.JSONObject;

public class JYXQLISTModel {
    public String id;
    public String assay_id;//所属检验申请报告
    public String assay_no;//检验项目编号
    public String index_name;//项目名称
    public String index_no;//指标编号
    public String result;//结果
    public String unit;//单位
    public String status;//状态 H:高　L:低　A:异常　0:正常
    /**
     * Both range bounds and result stay strings, so any numeric comparison must parse them first
     * and handle empty text.
     */
    public String range_low;//参考值下线
    public String range_high;//参考值上线
    public String note;//备注
    public String seq;//序号
    public String create_time;//记录入库时间
    public String update_time;//记录更新时间

    /**
     * Fills fields with optString; missing keys yield empty strings.
     */
    public JYXQLISTModel(JSONObject obj) {
        this.id = obj.optString("id");
        this.assay_id = obj.optString("assay_id");
        this.assay_no = obj.optString("assay_no");
        this.index_name = obj.optString("index_name");
        this.index_no = obj.optString("index_no");
        this.result = obj.optString("result");
        this.unit = obj.optString("unit");
        this.status = obj.optString("status");
        this.range_low = obj.optString("range_low");
        this.range_high = obj.optString("range_high");
        this.note = obj.optString("note");
        this.seq = obj.optString("seq");
        this.create_time = obj.optString("create_time");
        this.update_time = obj.optString("update_time");
    }
}
