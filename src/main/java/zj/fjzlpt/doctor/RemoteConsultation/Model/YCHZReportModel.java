/*
 * Reads a consultation report: summary_report and ret_code come straight from the object, and the
 * six consult fields come from the first element of its "consult_report" array.
 */
package zj.fjzlpt.doctor.RemoteConsultation.Model;

import android.text.TextUtils;

import org.json.JSONObject;

public class YCHZReportModel {
    public String summary_report, de_id, cr_report, cr_report_file, cr_reporttime, name, hospital, ret_code;

    public YCHZReportModel(JSONObject obj) {
        summary_report = obj.optString("summary_report");
        // A JSONArray's text is never empty, since it is "[]" at the least, so the block runs
        // whenever the array exists.
        if (obj.optJSONArray("consult_report") != null && !TextUtils.isEmpty(obj.optJSONArray("consult_report").toString())) {
            try {
                // For an empty array optJSONObject(0) is null, so this line throws a
                // NullPointerException that the catch swallows, which leaves all six consult
                // fields null.
                de_id = obj.optJSONArray("consult_report").optJSONObject(0).optString("de_id");
                cr_report = obj.optJSONArray("consult_report").optJSONObject(0).optString("cr_report");
                cr_report_file = obj.optJSONArray("consult_report").optJSONObject(0).optString("cr_report_file");
                cr_reporttime = obj.optJSONArray("consult_report").optJSONObject(0).optString("cr_reporttime");
                name = obj.optJSONArray("consult_report").optJSONObject(0).optString("name");
                hospital = obj.optJSONArray("consult_report").optJSONObject(0).optString("hospital");
            } catch (Exception e) {

            }
        }

        ret_code = obj.optString("ret_code");
    }
}
