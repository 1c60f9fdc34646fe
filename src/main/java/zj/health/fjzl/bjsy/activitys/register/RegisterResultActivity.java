/*
 * Shows a registration result screen: the name, card, date and time strings are shown in four text
 * views, and a button opens HomeActivity. Saved state is read before the layout is set and written
 * again in onSaveInstanceState.
 */
package zj.health.fjzl.bjsy.activitys.register;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.HomeActivity;
import zj.health.fjzl.bjsy.base.BaseActivity;
import zj.health.fjzl.bjsy.util.IntentUtils;

public class RegisterResultActivity extends BaseActivity {
    /*--------控件--------*/
    @InjectView(R.id.submit)
    Button               submit;
    @InjectView(R.id.user_name)
    TextView             user_name;
    @InjectView(R.id.user_card)
    TextView             user_card;
    @InjectView(R.id.user_data)
    TextView             user_data;
    @InjectView(R.id.user_time)
    TextView             user_time;
    /*------ parame------*/
    @InjectExtra("name")
    String               name;
    @InjectExtra("card")
    String               card;
    @InjectExtra("date")
    String               date;
    @InjectExtra("time")
    String               time;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring runs before the views are bound and initUI runs after, so the texts reflect
        // any values restored from the bundle.
        init(savedInstanceState);
        setContentView(R.layout.layout_working_register_result);
        // Must follow setContentView because the views are looked up in the layout just set;
        // initUI relies on these fields being non-null.
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.register_tip_24);
        initUI();
    }

    /**
     * Maps each field to its view: name to user_name, card to user_card, date to user_data and
     * time to user_time.
     */
    private void initUI() {
        user_name.setText(name);
        user_card.setText(card);
        user_data.setText(date);
        user_time.setText(time);
    }

    @OnClick(R.id.submit)
    public void Back(){
        // Passes null for the extras, so HomeActivity starts without any; this activity is not
        // finished here.
        IntentUtils.startActivity(this, HomeActivity.class,null);
    }
    private void init(final Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        // The framework's own state goes into the bundle first, then the same bundle is handed on
        // for this activity's fields.
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }
}
