package zj.health.fjzl.bjsy.activitys.drug.model;

import org.json.JSONObject;

/**
 * 药品分类或药品: id, name and the relation id of its next level.
 */
public class DrugClassModel {

	public long id;
	public String name;
	public long relationId;

	public DrugClassModel(JSONObject obj) {
		this.id = obj.optLong("id");
		this.name = obj.optString("name");
		this.relationId = obj.optLong("relationId");
	}
}
