/*
 * Binds the talk screen's sixteen view fields to views looked up by resource id, and wires five of
 * those views' click listeners to the activity method of the same name. inject fills the fields in
 * a fixed order and stops at the first view it cannot find. reset clears the same sixteen fields
 * afterwards. The activity's package-private fields and click methods are what allow this class to
 * assign and call them directly.
 */
package zj.health.fjzl.bjsy.activitys.news;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class NewsInstantMessagingTalkActivity$$ViewInjector {
  /**
   * Each lookup goes through the finder on source, which is the activity itself when this runs
   * from ButterKnife.inject(this). A null result throws IllegalStateException, so fields set
   * before the missing view stay assigned and the later ones stay null. Each cast must match the
   * real view class in the layout, or it throws ClassCastException.
   */
  public static void inject(final ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.news.NewsInstantMessagingTalkActivity target, Object source) {
    // The same local holds each looked-up view in turn before it is null-checked and cast.
    Object temp;
    temp = finder.findById(source, R.id.list_view);
    if (null == temp) {
      throw new IllegalStateException("Required view with id '2131689500' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The list view gets no listener here; the activity sets its scroll listener and adapter
    // later.
    target.listview = (android.widget.ListView) temp;
    // add_tool is the first of the five views that also get a click listener; the others are send,
    // send_crama, send_picture and add_video.
    temp = finder.findById(source, R.id.add_tool);
    if (null == temp) {
      throw new IllegalStateException("Required view with id '2131690265' for field 'add_tool' and method 'add_tool' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.add_tool = (android.widget.Button) temp;
    ((android.view.View) temp).setOnClickListener(
      new android.view.View.OnClickListener() {
        // The anonymous listener holds target, so the view keeps a reference to the activity for
        // as long as the listener is set.
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // The clicked view p0 is ignored; the call just forwards to the activity method of the
          // same name.
          target.add_tool();
        }
      }
    );
    // input is the text field whose changes the activity watches to switch between the send and
    // add_tool buttons.
    temp = finder.findById(source, R.id.talk_edit);
    if (null == temp) {
      throw new IllegalStateException("Required view with id '2131690263' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.input = (android.widget.EditText) temp;
    temp = finder.findById(source, R.id.talk_send);
    if (null == temp) {
      throw new IllegalStateException("Required view with id '2131690264' for field 'send' and method 'send' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.send = (android.widget.Button) temp;
    ((android.view.View) temp).setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // Forwards the click to the activity's text-send method.
          target.send();
        }
      }
    );
    // send_tool is only assigned; the activity toggles its visibility from add_tool.
    temp = finder.findById(source, R.id.send_tool);
    if (null == temp) {
      throw new IllegalStateException("Required view with id '2131690266' for field 'send_tool' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.send_tool = (android.widget.LinearLayout) temp;
    temp = finder.findById(source, R.id.send_crama);
    if (null == temp) {
      throw new IllegalStateException("Required view with id '2131690267' for field 'send_crama' and method 'send_crama' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.send_crama = (android.widget.ImageButton) temp;
    ((android.view.View) temp).setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // Forwards the click to the activity's camera-capture method.
          target.send_crama();
        }
      }
    );
    temp = finder.findById(source, R.id.send_picture);
    if (null == temp) {
      throw new IllegalStateException("Required view with id '2131690268' for field 'send_picture' and method 'send_picture' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.send_picture = (android.widget.ImageButton) temp;
    ((android.view.View) temp).setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // Forwards the click to the activity's gallery-pick method.
          target.send_picture();
        }
      }
    );
    temp = finder.findById(source, R.id.add_video);
    if (null == temp) {
      throw new IllegalStateException("Required view with id '2131690261' for field 'add_video' and method 'add_video' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.add_video = (android.widget.Button) temp;
    ((android.view.View) temp).setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // Forwards the click to the activity's toggle between text input and voice input.
          target.add_video();
        }
      }
    );
    // talk_button gets no click listener here; the activity attaches its hold-to-talk touch
    // listener in inView.
    temp = finder.findById(source, R.id.talk_button);
    if (null == temp) {
      throw new IllegalStateException("Required view with id '2131690262' for field 'talk_button' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.talk_button = (android.widget.Button) temp;
    // This view and the ones after it form the recording overlay that the activity shows, hides
    // and updates while the user is holding the talk button.
    temp = finder.findById(source, R.id.recode_progress);
    if (null == temp) {
      throw new IllegalStateException("Required view with id '2131690236' for field 'recode_progress' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.recode_progress = (android.widget.ProgressBar) temp;
    temp = finder.findById(source, R.id.layout_media);
    if (null == temp) {
      throw new IllegalStateException("Required view with id '2131689932' for field 'layout_media' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.layout_media = (android.widget.RelativeLayout) temp;
    temp = finder.findById(source, R.id.mvVolume);
    if (null == temp) {
      throw new IllegalStateException("Required view with id '2131690238' for field 'mvVolume' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mvVolume = (android.widget.ImageView) temp;
    temp = finder.findById(source, R.id.recode_layout);
    if (null == temp) {
      throw new IllegalStateException("Required view with id '2131690237' for field 'recode_layout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.recode_layout = (android.widget.LinearLayout) temp;
    temp = finder.findById(source, R.id.cancel_image);
    if (null == temp) {
      throw new IllegalStateException("Required view with id '2131690239' for field 'cancel_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.cancel_image = (android.widget.ImageView) temp;
    temp = finder.findById(source, R.id.short_image);
    if (null == temp) {
      throw new IllegalStateException("Required view with id '2131690240' for field 'short_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.short_image = (android.widget.ImageView) temp;
    temp = finder.findById(source, R.id.recode_tip);
    if (null == temp) {
      throw new IllegalStateException("Required view with id '2131690241' for field 'recode_tip' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.recode_tip = (android.widget.TextView) temp;
  }

  /**
   * Sets every field that inject assigns back to null. Listeners already set on the views are not
   * removed here.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.news.NewsInstantMessagingTalkActivity target) {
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
