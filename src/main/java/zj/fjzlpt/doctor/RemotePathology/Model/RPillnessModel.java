/*
 * Holds the clinical part of a case: the sampled site, the case type, the visit kind, the
 * diagnoses, the immunohistochemistry, the impression and the clinical data. Each value is kept as
 * the string from the JSON.
 */
package zj.fjzlpt.doctor.RemotePathology.Model;

import org.json.JSONObject;

//病例信息
public class RPillnessModel {
    public String material_parts; //取材部位
    public String case_type; //病例类型
    public String profession; //平诊/急诊/特诊
    public String z_diagnosis; //患者诊断
    public String immune_group; //免疫组化
    public String generally_see; //总体印象
    public String early_diagnosis; //初步诊断
    public String clinical_data; //临床资料

    /**
     * Every field is read with optString, so a key that is absent from the illness object gives an
     * empty string and never null.
     */
    public RPillnessModel(JSONObject jsonObj) {
        this.material_parts =jsonObj.optString("material_parts");
        this.case_type =jsonObj.optString("case_type");
        this.profession =jsonObj.optString("profession");
        this.z_diagnosis =jsonObj.optString("z_diagnosis");
        this.immune_group =jsonObj.optString("immune_group");
        this.generally_see =jsonObj.optString("generally_see");
        this.early_diagnosis =jsonObj.optString("early_diagnosis");
        this.clinical_data =jsonObj.optString("clinical_data");
    }
}
