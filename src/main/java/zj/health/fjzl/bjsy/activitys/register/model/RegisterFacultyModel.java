/*
 * Holds one faculty entry read from JSON; the constructor fills id and the text fields, while
 * morning, m_time, afternoon and a_time are left null for callers to set.
 */
package zj.health.fjzl.bjsy.activitys.register.model;

import org.json.JSONObject;

public class RegisterFacultyModel {

    public long id;
    /**
     * A Boolean wrapper, so it stays null until assigned rather than defaulting to false.
     */
    public Boolean morning;
    public String m_time;
    public Boolean afternoon;
    public String  a_time;
    public String  name;
    public String  location;
    public String beds;
    public String remark;
    public String type;
    public String typeId;
    public String phone;

    /**
     * optLong and optString fall back to defaults for missing keys, so a missing id becomes 0 and
     * a missing text field becomes "".
     */
    public RegisterFacultyModel(JSONObject object) {
        id = object.optLong("id");
        name = object.optString("name");
        location = object.optString("location");
        remark = object.optString("remark");
        phone = object.optString("phone");
        beds = object.optString("beds");
        typeId = object.optString("typeId");
        type = object.optString("type");
    }
}
