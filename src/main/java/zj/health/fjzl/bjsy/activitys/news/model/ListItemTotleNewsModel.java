package zj.health.fjzl.bjsy.activitys.news.model;

/**
 * A row of the combined news list: an icon or photo, title, last content, unread count and date.
 */
public class ListItemTotleNewsModel {
	public int resId;
	public String photo_path;
	public String title;
	public String content;
	public int count;
	public String date;
}
