/*
 * Holds the result of a registration submit by copying five string fields from a JSON object; any
 * missing key becomes "" through optString.
 */
package zj.health.fjzl.bjsy.activitys.register.model;

import org.json.JSONObject;

public class RegisterSubmitModel {

    public RegisterSubmitModel(JSONObject object) {
        name = object.optString("name");
        treatement_card = object.optString("treatement_card");
        time = object.optString("time");
        schedul_date = object.optString("schedul_date");
        order_type = object.optString("order_type");
    }

    public String order_type;
    public String name;
    public String treatement_card;
    public String time;
    public String schedul_date;
}
