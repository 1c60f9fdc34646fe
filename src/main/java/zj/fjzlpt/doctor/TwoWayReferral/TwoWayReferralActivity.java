/*
 * Hosts the incoming list in R.id.tw_in and the outgoing list in R.id.tw_out.
 */
package zj.fjzlpt.doctor.TwoWayReferral;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import zj.health.fjzl.bjsy.R;

/**
 * 双向转诊: 上方转入列表, 下方转出列表
 */
public class TwoWayReferralActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tw_main);
        // After recreation the FragmentManager restores both fragments itself, so adding them
        // again would show duplicates.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.tw_in, new TurnInFragment())
                    .add(R.id.tw_out, new TurnOutFragment())
                    .commit();
        }
    }
}
