/*
 * Carries the result code and info from a case approval response, both read as ints that are 0
 * when absent.
 */
package zj.fjzlpt.doctor.RemoteBUltrasound.Model;

import org.json.JSONObject;

public class BCApproveModel {
    public int ret_code;
    public int ret_info;
    public BCApproveModel(JSONObject optJSONObject) {
        ret_code=optJSONObject.optInt("ret_code");
        ret_info=optJSONObject.optInt("ret_info");
    }
}
