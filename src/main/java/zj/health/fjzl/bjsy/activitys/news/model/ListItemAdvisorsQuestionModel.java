package zj.health.fjzl.bjsy.activitys.news.model;

/**
 * A question row of an advisor list.
 */
public class ListItemAdvisorsQuestionModel {
	public String user_name;
	public String date;
	public String content;
	public String department;
}
