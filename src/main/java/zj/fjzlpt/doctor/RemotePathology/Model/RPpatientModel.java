/*
 * Holds the personal details of a patient from a case detail reply. Every value is kept as a
 * string, including age and phone, so text such as "45岁" passes through unchanged.
 */
package zj.fjzlpt.doctor.RemotePathology.Model;

import org.json.JSONObject;

//患者信息
public class RPpatientModel {
    public String name; //名称
    public String sex; //性别
    public String age; //年龄
    public String marriage; //婚否
    public String nation; //民族
    public String job; //职业
    public String card; //身份证
    public String visit_id; //就诊卡
    public String address; //地址
    public String phone; //电话信息

    /**
     * optString turns a numeric JSON value into text, so "age":45 becomes "45", and an absent key
     * gives an empty string.
     */
    public RPpatientModel(JSONObject jsonObj) {
        this.name = jsonObj.optString("name");
        this.sex = jsonObj.optString("sex");
        this.age = jsonObj.optString("age");
        this.marriage = jsonObj.optString("marriage");
        this.nation = jsonObj.optString("nation");
        this.job = jsonObj.optString("job");
        this.card = jsonObj.optString("card");
        this.visit_id = jsonObj.optString("visit_id");
        this.address = jsonObj.optString("address");
        this.phone = jsonObj.optString("phone");
    }
}
