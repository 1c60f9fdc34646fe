/*
 * Inflates the doctor summary layout and fills its rating, average score, question and reply
 * counts, and reply rate from a DoctorAskOnlineModel. The caller adds the public view field as a
 * list header.
 */
package zj.health.fjzl.bjsy.activitys.askonline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.InjectView;

import zj.health.fjzl.bjsy.AppContext;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.askonline.model.DoctorAskOnlineModel;

public class DoctorAboutView {
	@InjectView(R.id.ratingBar)
	RatingBar ratingBar;
	@InjectView(R.id.avg_score)
	TextView avg_score;
	@InjectView(R.id.count)
	TextView count;
	@InjectView(R.id.reply_count)
	TextView reply_count;
	@InjectView(R.id.reversion_rate)
	TextView reversion_rate;

	public View view;

	public DoctorAboutView (Context context) {
		// Inflating with a null parent means the layout's root layout_ parameters are not applied.
		// The list supplies layout parameters when the view is added as a header.
		view = LayoutInflater.from(context).inflate(R.layout.layout_online_s,
				null);
		ButterKnife.inject(this, view);
	}

	public void setData (DoctorAskOnlineModel t) {
		// RatingBar takes a float, so the average score is cast, while the text view shows its
		// plain string form.
		ratingBar.setRating((float) t.doctorAboutModel.avgScore);
		avg_score.setText(t.doctorAboutModel.avgScore + "");
		// Both counts are formatted through the same R.string.count template, using the
		// application context.
		count.setText(AppContext.getAppContext().getString(R.string.count, t.doctorAboutModel.count));
		reply_count.setText(AppContext.getAppContext()
				.getString(R.string.count, t.doctorAboutModel.reply_count));
		reversion_rate.setText(t.doctorAboutModel.reversion_rate + "");
	}
}
