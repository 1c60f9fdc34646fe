/*
 * Holds one list response: the page and total counts, which are 0 when absent, the TWlistOutModel
 * rows from "list" and the hospital entries from "hosList", each built by ParseUtil.parseList.
 */
package zj.fjzlpt.doctor.TwoWayReferral.Model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.fjzl.bjsy.util.ParseUtil;

public class TWTurnOutModel {
     public long page_count;
     public long total_count;
     public ArrayList<TWlistOutModel> list;
     public ArrayList<TWdoctorModel>list_hospital;


    public TWTurnOutModel(JSONObject obj) {
        page_count = obj.optLong("page_count");
        total_count = obj.optLong("total_count");
        // list is still null when it is passed in here, since no field initializer runs before
        // this line.
        list=ParseUtil.parseList(list, obj.optJSONArray("list"),TWlistOutModel.class);
        list_hospital= ParseUtil.parseList(list_hospital, obj.optJSONArray("hosList"),TWdoctorModel.class);

    }
}
