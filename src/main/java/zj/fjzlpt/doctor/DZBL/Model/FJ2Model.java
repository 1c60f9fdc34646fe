/*
 * Wraps the response handled by FJ2Task, turning the attlist JSON array into FJ2LISTModel entries.
 */
package zj.fjzlpt.doctor.DZBL.Model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.fjzl.bjsy.util.ParseUtil;

public class FJ2Model {
    public String return_code;
    public String return_msg;
    public ArrayList<FJ2LISTModel> list;

    public FJ2Model(JSONObject obj) {
        // list is still null when passed in; the list returned by parseList is what gets stored.
        list = ParseUtil.parseList(list, obj.optJSONArray("attlist"), FJ2LISTModel.class);

    }
}
