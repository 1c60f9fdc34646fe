/*
 * Copies four text fields of the illness object into strings with optString, so a missing key
 * becomes an empty string; YXDetailModel builds it through ParseUtil.parse.
 */
package zj.fjzlpt.doctor.RemoteImage.Model;

import org.json.JSONObject;

//病例信息
public class YXillnessModel {
    public String profession; //平诊/急诊
    public String clinic_diagnosis; //临床诊断
    public String early_diagnosis; //初步诊断
    public String clinical_data; //临床资料

    public YXillnessModel(JSONObject jsonObj) {
        profession = jsonObj.optString("profession");
        clinic_diagnosis = jsonObj.optString("clinic_diagnosis");
        early_diagnosis = jsonObj.optString("early_diagnosis");
        clinical_data = jsonObj.optString("clinical_data");
    }
}
