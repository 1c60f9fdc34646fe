/*
 * Splits one JSON response into four lists. The photo, medio and remark arrays all go through the
 * files helper into PatientFileModel entries, while follow_list is walked inline into
 * PatientSuifangModel entries. Each list starts empty and stays empty when its key is absent.
 */
package zj.health.fjzl.bjsy.activitys.patient.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public class PatientFileList {

	public ArrayList<PatientFileModel> photo_datas = new ArrayList<PatientFileModel>();
	public ArrayList<PatientFileModel> medio_datas = new ArrayList<PatientFileModel>();
	public ArrayList<PatientFileModel> remark_datas = new ArrayList<PatientFileModel>();
	public ArrayList<PatientSuifangModel> follow_datas = new ArrayList<PatientSuifangModel>();

	public PatientFileList(JSONObject json) {
		files(json.optJSONArray("photo_list"), photo_datas);
		files(json.optJSONArray("medio_list"), medio_datas);
		files(json.optJSONArray("remark_list"), remark_datas);
		JSONArray array = json.optJSONArray("follow_list");
		// Testing array for null in the loop condition turns an absent key into an empty list.
		for (int i = 0; array != null && i < array.length(); i++) {
			follow_datas.add(new PatientSuifangModel(array.optJSONObject(i)));
		}
	}

	private static void files(JSONArray array, ArrayList<PatientFileModel> list) {
		for (int i = 0; array != null && i < array.length(); i++) {
			list.add(new PatientFileModel(array.optJSONObject(i)));
		}
	}
}
