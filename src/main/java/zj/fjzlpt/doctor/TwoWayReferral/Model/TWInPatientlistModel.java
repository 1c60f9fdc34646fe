/*
 * Takes the nested "model" object of a response and builds datailModel from it through
 * ParseUtil.parse with TWInPatientDatailModel.class.
 */
package zj.fjzlpt.doctor.TwoWayReferral.Model;

import org.json.JSONObject;

import zj.health.fjzl.bjsy.util.ParseUtil;

public class TWInPatientlistModel {

    public TWInPatientDatailModel datailModel;

    public TWInPatientlistModel(JSONObject obj) {
        JSONObject model = obj.optJSONObject("model");
        datailModel= ParseUtil.parse(model,TWInPatientDatailModel.class);
    }
    
}
