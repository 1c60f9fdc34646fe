/*
 * Takes the nested "model" object of a response and builds datailModel from it through
 * ParseUtil.parse with TWOutPatientDatailModel.class.
 */
package zj.fjzlpt.doctor.TwoWayReferral.Model;

import org.json.JSONObject;

import zj.health.fjzl.bjsy.util.ParseUtil;

public class TWOutPatientlistModel {

    public TWOutPatientDatailModel datailModel;

    public TWOutPatientlistModel(JSONObject obj) {
        JSONObject model = obj.optJSONObject("model");
        datailModel= ParseUtil.parse(model,TWOutPatientDatailModel.class);
    }
    
}
