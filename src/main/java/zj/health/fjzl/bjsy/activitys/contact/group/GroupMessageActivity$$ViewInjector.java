/*
 * Binds the activity's views after its layout is in place. Each view is looked up by resource id,
 * cast to its widget type and stored in the matching field, or given a click listener that
 * forwards to a no-argument method on the activity, or both. Any id that is not found throws
 * IllegalStateException, so the layout must be set before inject runs. In this activity, onCreate
 * calls setContentView before ButterKnife.inject. The reset method nulls the stored fields but
 * leaves every click listener attached.
 */
package zj.health.fjzl.bjsy.activitys.contact.group;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

/**
 * Field and method binding for GroupMessageActivity.
 */
public class GroupMessageActivity$$ViewInjector {
  /**
   * Lookups run in a fixed order and the first missing view aborts the whole method. Fields bound
   * before that point stay set, while later fields remain null and later listeners are never
   * attached.
   */
  public static void inject(ButterKnife.Finder finder,
      final zj.health.fjzl.bjsy.activitys.contact.group.GroupMessageActivity target, Object source) {
    // One local is reused for every lookup. Each listener captures target, not this variable, so
    // reassigning it later does not change what earlier listeners call.
    View view;
    view = finder.findById(source, R.id.layout_contact_group_message_options);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689933' for field 'view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.view = view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689500' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the view with this id in the layout is not a ListView.
    // The same holds for every cast below.
    target.listview = (ListView) view;
    view = finder.findById(source, R.id.add_tool);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690265' for field 'add_tool' and method 'add_tool' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.add_tool = (Button) view;
    // The listener is set on the found view itself and ignores the clicked view it receives,
    // calling add_tool on the activity.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.add_tool();
        }
      });
    view = finder.findById(source, R.id.talk_edit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690263' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.input = (EditText) view;
    view = finder.findById(source, R.id.talk_send);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690264' for field 'send' and method 'send' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.send = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.send();
        }
      });
    // send_tool is only stored, with no listener. Its visibility is toggled by the activity's
    // add_tool handler.
    view = finder.findById(source, R.id.send_tool);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690266' for field 'send_tool' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.send_tool = (LinearLayout) view;
    view = finder.findById(source, R.id.send_crama);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690267' for field 'send_crama' and method 'send_crama' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.send_crama = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.send_crama();
        }
      });
    view = finder.findById(source, R.id.send_picture);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690268' for field 'send_picture' and method 'send_picture' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.send_picture = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.send_picture();
        }
      });
    view = finder.findById(source, R.id.add_video);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690261' for field 'add_video' and method 'add_video' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.add_video = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.add_video();
        }
      });
    // talk_button gets no click listener here. The activity attaches its own touch listener to
    // this button for push-to-talk recording.
    view = finder.findById(source, R.id.talk_button);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690262' for field 'talk_button' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.talk_button = (Button) view;
    // The recording widgets bound from here to recode_tip have no listeners. The activity changes
    // their visibility and images while a recording runs.
    view = finder.findById(source, R.id.recode_progress);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690236' for field 'recode_progress' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.recode_progress = (ProgressBar) view;
    view = finder.findById(source, R.id.layout_media);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689932' for field 'layout_media' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.layout_media = (RelativeLayout) view;
    view = finder.findById(source, R.id.mvVolume);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690238' for field 'mvVolume' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mvVolume = (ImageView) view;
    view = finder.findById(source, R.id.recode_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690237' for field 'recode_layout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.recode_layout = (LinearLayout) view;
    view = finder.findById(source, R.id.cancel_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690239' for field 'cancel_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.cancel_image = (ImageView) view;
    view = finder.findById(source, R.id.short_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690240' for field 'short_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.short_image = (ImageView) view;
    view = finder.findById(source, R.id.recode_tip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690241' for field 'recode_tip' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.recode_tip = (TextView) view;
    // This header button and the four views after it are bound only for clicks and are never
    // stored in fields, so reset has nothing to clear for them.
    view = finder.findById(source, R.id.header_right_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689489' for method 'options' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.options();
        }
      });
    // A click here calls close, which hides the options panel stored in target.view.
    view = finder.findById(source, R.id.layout_contact_group_message_options_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689937' for method 'close' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.close();
        }
      });
    // A click here calls delete on the activity, which hides the panel and opens the group's user
    // list.
    view = finder.findById(source, R.id.contact_group_users);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689934' for method 'delete' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.delete();
        }
      });
    // A click here calls add on the activity, which hides the panel and opens the add-user screen
    // for a result.
    view = finder.findById(source, R.id.contact_group_users_add);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689935' for method 'add' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.add();
        }
      });
    // A click here calls deleteUser on the activity, which hides the panel and starts the group
    // delete request.
    view = finder.findById(source, R.id.contact_group_users_out);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689936' for method 'deleteUser' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.deleteUser();
        }
      });
  }

  /**
   * Nulls only the seventeen stored field references. The listeners installed by inject stay on
   * their views and still call into target afterwards.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.contact.group.GroupMessageActivity target) {
    target.view = null;
    target.listview = null;
    target.add_tool = null;
    target.input = null;
    target.send = null;
    target.send_tool = null;
    target.send_crama = null;
    target.send_picture = null;
    target.add_video = null;
    target.talk_button = null;
    target.recode_progress = null;
    target.layout_media = null;
    target.mvVolume = null;
    target.recode_layout = null;
    target.cancel_image = null;
    target.short_image = null;
    target.recode_tip = null;
  }
}
