/*
 * Holds one lock question and its numeric id, read from a JSON object.
 */
package zj.health.fjzl.bjsy.model;

import org.json.JSONObject;

/**
 * A lock (security) question.
 */
public class PatientLockQuestionModel {
	public int id;
	public String question;

	public PatientLockQuestionModel() {
	}

	/**
	 * An absent id becomes 0 and an absent question "".
	 */
	public PatientLockQuestionModel(JSONObject obj) {
		id = obj.optInt("id");
		question = obj.optString("question");
	}
}
