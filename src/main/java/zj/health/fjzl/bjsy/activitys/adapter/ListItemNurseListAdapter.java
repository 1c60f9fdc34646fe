/*
 * Shows NurseModel entries as expandable rows inflated from list_item_nurse. init fills seven text
 * views and then uses the item's flag to decide whether main_info is shown and which arrow ico
 * displays. Clicking nurse_info flips that flag and updates the row at once. Because the open or
 * closed state lives on the model rather than on the view, a row rebound to the same item shows
 * the same state again.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.nurse.model.NurseModel;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.health.fjzl.bjsy.util.ViewUtils;

public class ListItemNurseListAdapter extends FactoryAdapter<NurseModel> {

    public ListItemNurseListAdapter(Context context) {
        super(context);
    }

    public ListItemNurseListAdapter(Context context, List<NurseModel> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_nurse;
    }

    @Override
    protected ViewHolderFactory<NurseModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<NurseModel> {

        @InjectView(R.id.nurse_number)
        TextView nurse_number;

        @InjectView(R.id.name)
        TextView name;

        @InjectView(R.id.nurse_unit)
        TextView nurse_unit;

        @InjectView(R.id.ico)
        ImageView ico;


        @InjectView(R.id.nurse_info)
        LinearLayout nurse_info;

        @InjectView(R.id.main_info)
        LinearLayout main_info;

        //入院日期
        @InjectView(R.id.admission_date)
        TextView admission_date;

        //职称
        @InjectView(R.id.position)
        TextView position;

        //护理等级
        @InjectView(R.id.nurse_level)
        TextView nurse_level;

        //联系电话
        @InjectView(R.id.work_tel)
        TextView work_tel;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void init(final NurseModel item, int arg, FactoryAdapter<NurseModel> adapter) {
            nurse_number.setText(item.nurse_number);
            name.setText(item.name);
            nurse_unit.setText(item.nurse_unit);
            admission_date.setText(item.admission_date);
            position.setText(item.position);
            nurse_level.setText(item.nurse_level);
            work_tel.setText(item.work_tel);

            // For example, a flag of true passes false to ViewUtils.setGone for main_info and
            // shows ico_arrow_up, while false passes true and shows ico_arrow_next. This must run
            // on every bind, because a reused row view may still show the previous item's state.
            if (item.flag) {
                ViewUtils.setGone(main_info, false);
                ico.setImageResource(R.drawable.ico_arrow_up);
            } else {
                ViewUtils.setGone(main_info, true);
                ico.setImageResource(R.drawable.ico_arrow_next);
            }


            // A new listener is set on each bind and replaces the earlier one, so a click always
            // acts on the item the row currently shows. The listener captures item, ico and
            // main_info.
            nurse_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The toggle writes flag on the model itself, so the new state outlives the
                    // row view and is read back by init at the next bind. Each branch keeps the
                    // flag, the visibility of main_info and the arrow image in step, the same as
                    // the pairing above.
                    if (!item.flag) {
                        item.flag = true;
                        ViewUtils.setGone(main_info, false);
                        ico.setImageResource(R.drawable.ico_arrow_up);
                    } else {
                        item.flag = false;
                        ViewUtils.setGone(main_info, true);
                        ico.setImageResource(R.drawable.ico_arrow_next);
                    }
                }
            });
        }
    }


}
