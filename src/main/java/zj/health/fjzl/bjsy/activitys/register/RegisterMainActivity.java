/*
 * Offers three buttons that each open the class list screen with a fixed flag, id and title string
 * from resources. The list screen builds its fragment from id, while flag is kept in its saved
 * state but not otherwise read there.
 */
package zj.health.fjzl.bjsy.activitys.register;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.base.BaseActivity;

public class RegisterMainActivity extends BaseActivity {

   @Override
   protected void onCreate(final Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.layout_working_register_main);
      // Must run after setContentView so the three click handlers can find their views.
      ButterKnife.inject(this);
      new HeaderView(this).setTitle(R.string.working_action_2);
   }

   @OnClick(R.id.fauculty_nk)
   public void fauculty_nk() {
      // Example: this button sends flag 0 with id 1, the others send flag 1 with id 2 and flag 2
      // with id 4, so id cannot be worked out from flag.
      startActivity(new Intent(this, RegisterFacultyClassListActivity.class).putExtra("flag", 0).putExtra("id", 1L).putExtra("name", this.getString(R.string.register_tip_6)));
   }

   @OnClick(R.id.fauculty_wk)
   public void fauculty_wk() {
      startActivity(new Intent(this, RegisterFacultyClassListActivity.class).putExtra("flag", 1).putExtra("id", 2L).putExtra("name", this.getString(R.string.register_tip_7)));
   }

   @OnClick(R.id.fauculty_qt)
   public void fauculty_qt() {
      startActivity(new Intent(this, RegisterFacultyClassListActivity.class).putExtra("flag", 2).putExtra("id", 4L).putExtra("name", this.getString(R.string.register_tip_8)));

   }
}
