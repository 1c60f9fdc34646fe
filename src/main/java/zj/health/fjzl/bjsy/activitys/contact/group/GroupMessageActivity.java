/*
 * Runs a group chat screen: it loads the group's message history with GroupMessageDetailTask and
 * sends text, photos and push-to-talk voice clips with GroupMessageSendTask. onCreate restores
 * saved fields, sets the layout, binds views and then builds both tasks before requesting the
 * first page. Loaded pages arrive in onLoadFinish and are prepended to items, and each sent
 * message is appended through onSendMessage. Recording is driven by a touch listener on
 * talk_button, with two Handler runnables sharing mHandler. One reads the amplitude every 300 ms
 * and the other counts seconds toward a 60-second cap flagged by IS_OVERTIME. A header menu panel
 * leads to the member list, add-member and delete actions.
 */
package zj.health.fjzl.bjsy.activitys.contact.group;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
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

import butterknife.InjectView;
import butterknife.OnClick;

import com.android.camera.Crop;
import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.pelvofen.utils.PickUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import zj.health.fjzl.bjsy.AppConfig;
import zj.health.fjzl.bjsy.AppContext;
import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.BusProvider;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemNewsInstantMessagingTalkAdapter;
import zj.health.fjzl.bjsy.activitys.contact.group.task.GroupListDeleteTask;
import zj.health.fjzl.bjsy.activitys.contact.group.task.GroupMessageDetailTask;
import zj.health.fjzl.bjsy.activitys.contact.group.task.GroupMessageSendTask;
import zj.health.fjzl.bjsy.activitys.news.model.InstantMessagingModel;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;
import zj.health.fjzl.bjsy.db.DiscussionGroupDB;
import zj.health.fjzl.bjsy.ui.HeaderFooterListAdapter;
import zj.health.fjzl.bjsy.ui.ListViewScrollHeader;
import zj.health.fjzl.bjsy.ui.ResourceLoadingIndicator;
import zj.health.fjzl.bjsy.ui.TextWatcherAdapter;
import zj.health.fjzl.bjsy.util.IntentUtils;
import zj.health.fjzl.bjsy.util.AudioRecordUtils;
import zj.health.fjzl.bjsy.util.StringUtil;
import zj.health.fjzl.bjsy.util.Toaster;
import zj.health.fjzl.bjsy.util.ViewUtils;

/**
 * 群组消息列表
 */
@SuppressLint("HandlerLeak")
public class GroupMessageActivity extends BaseLoadingActivity<ArrayList<InstantMessagingModel>> implements AppContext.ActivityMessageLife {
    private static final String		TAG		                = "GroupMessageActivity";

    /**
     * Group id, which is passed to both tasks, the database calls and the member screens, and is
     * returned by getMessageId.
     */
    @InjectExtra("id")
    long                          id;
    @InjectExtra("position")
    int                           position;
    /**
     * Optional, so it stays 0 when the extra is absent. deleteSuccess opens GroupListActivity only
     * when this is 1 and otherwise just finishes.
     */
    @InjectExtra("type")
    @Optional
    int                           type;
    @InjectExtra("name")
    String                        name;

    /**
     * The options panel, shown and hidden by options() and hidden again by close, delete, add and
     * deleteUser.
     */
    @InjectView(R.id.layout_contact_group_message_options)
    View view;

    /**
     * 消息列表适配器
     */
    private HeaderFooterListAdapter<ListItemNewsInstantMessagingTalkAdapter> adapter;
    /**
     * 是上拉还是刷新
     */
    private boolean isPush = false;


    /***
     * 基础界面命名
     */
    @InjectView(R.id.list_view)
    ListView listview;
    @InjectView(R.id.add_tool)
    Button add_tool;
    @InjectView(R.id.talk_edit)
    EditText input;
    @InjectView(R.id.talk_send)
    Button send;
    @InjectView(R.id.send_tool)
    LinearLayout send_tool;
    @InjectView(R.id.send_crama)
    ImageButton send_crama;
    @InjectView(R.id.send_picture)
    ImageButton send_picture;
    @InjectView(R.id.add_video)
    Button add_video;
    @InjectView(R.id.talk_button)
    Button talk_button;
    @InjectView(R.id.recode_progress)
    ProgressBar recode_progress;

    @InjectView(R.id.layout_media)
    RelativeLayout layout_media;
    @InjectView(R.id.mvVolume)
    ImageView mvVolume;
    @InjectView(R.id.recode_layout)
    LinearLayout recode_layout;
    @InjectView(R.id.cancel_image)
    ImageView cancel_image;
    @InjectView(R.id.short_image)
    ImageView short_image;
    @InjectView(R.id.recode_tip)
    TextView recode_tip;


    /**
     * A single file named temp.jpg on external storage. It serves as the camera output, the crop
     * input and the crop output, so each new photo overwrites the last one.
     */
    private Uri imageUri;
    private ResourceLoadingIndicator indicator;
    /**
     * Both tasks are created in inView with the group id, so they must exist before any send, load
     * or activity result touches them.
     */
    private GroupMessageDetailTask listTask;
    private GroupMessageSendTask messageTask;
    private Handler mHandler;
    /**
     * Set by stopRecorder to savePath plus fileName, and set back to null whenever a clip is
     * discarded instead of sent.
     */
    private File amrFile;
    /**
     * Replaced on every ACTION_DOWN. deleteVoiceFile rebuilds the path from it, so deleting always
     * targets the most recent recording.
     */
    private String fileName;
    private AudioRecordUtils recordUtils;
    @SuppressLint("SdCardPath")
    private static final String IMAGE_FILE_LOCATION = "temp.jpg";
    /**
     * Delay in milliseconds between amplitude reads done by mPollTask.
     */
    private static final int POLL_INTERVAL = 300;
    /**
     * Number of one-second ticks of mTimerTask after which IS_OVERTIME is raised.
     */
    private static final int RECORDER_TIME_MAXTIME = 60;
    private static final int RECORDER_TIME_MINTIME = 1;
    /**
     * 拍照上传图片，结果 for 大图
     */
    public static final int TAKE_BIG_PICTURE = 1;
    /**
     * 拍照上传图片，结果 for 小图
     */
    public static final int TAKE_SMALL_PICTURE = 2;
    /**
     * 剪裁结果 for 大图
     */
    public static final int CROP_BIG_PICTURE = 3;
    /**
     * 剪裁结果 for 小图
     */
    public static final int CROP_SMALL_PICTURE = 4;
    /**
     * 选择大图
     */
    public static final int CHOOSE_BIG_PICTURE = 5;
    /**
     * 选择小图
     */
    public static final int CHOOSE_SMALL_PICTURE = 6;
    /**
     * 涂鸦系统
     */
    public static final int TUYA_PICTURE = 7;
    /**
     * Folder for the JPEG files that drawable2file writes before an image is sent.
     */
    private static final String path = AppConfig.UPDATE_DIR + File.separator;
    /**
     * A listener state value that marks an overtime clip as already sent or deleted, so the
     * remaining events of the same gesture skip that work.
     */
    private static final byte TWEET_PUBING = 0x02;
    /**
     * The three recording states shared by the touch listener and showRecarderStatus. Their values
     * differ from each other and from TWEET_PUBING.
     */
    private static final byte RECORDER_STATE_RECARDING = 0x00;
    private static final byte RECORDER_STATE_SHORT = 0x01;
    private static final byte RECORDER_STATE_CANALE = 0x03;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved fields are restored before the layout is set. The header title on the next lines
        // reads name, so name must already hold its value by then.
        init(savedInstanceState);
        setContentView(R.layout.layout_contact_group_message);
        new HeaderView(this).goneRight(false).setTitle(name).setRightBackgroud(R.drawable.btn_header_more_selector);
        // Views are bound only after setContentView. initUI and inView both use bound views, so
        // they must run after this call.
        ButterKnife.inject(this);
        initUI();
        inView();
    }

    /**
     * Finishes setup in an order that matters. The display metrics and handler are created before
     * the recording listener can fire, and both tasks are built before the first page is
     * requested.
     */
    private void inView() {
        talk_button.setOnTouchListener(recorderTouchListener);
        // Screen metrics that give the cancel threshold the touch listener uses, which is one
        // third of the screen height.
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mHandler = new Handler();
        // 录音工具
        recordUtils = new AudioRecordUtils();
        indicator = new ResourceLoadingIndicator(this, R.string.online_question_loading);
        // With TRANSCRIPT_MODE_NORMAL the list follows new items to the bottom only when it is
        // already scrolled to the end.
        listview.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        listTask = new GroupMessageDetailTask(this, this).setParams(id);
        messageTask = new GroupMessageSendTask(this, this).setParams(id);
        ListViewScrollHeader listViewScrollHeader = new ListViewScrollHeader(listTask, indicator);
        listview.setOnScrollListener(listViewScrollHeader);
        // Requests the first page of messages, which arrives in onLoadFinish.
        listTask.requestIndex();
    }

    /**
     * 更换状态
     *
     * @param type
     */
    private void showRecarderStatus(byte type) {
        // Switches the recording overlay between the normal, too-short and cancel views. Any other
        // value leaves the views as they are.
        switch (type) {
        // 初始化状态
            case RECORDER_STATE_RECARDING:
                talk_button.setText(R.string.media_tip_6);
                recode_tip.setText(R.string.media_tip_1);
                recode_layout.setVisibility(View.VISIBLE);
                cancel_image.setVisibility(View.GONE);
                break;
            case RECORDER_STATE_SHORT:
                recode_tip.setText(R.string.media_tip_4);
                layout_media.setVisibility(View.VISIBLE);
                short_image.setVisibility(View.VISIBLE);
                recode_layout.setVisibility(View.GONE);
                // After one second the overlay goes back to the normal tip. The runnable still
                // runs if a new press has started in the meantime and resets the same views.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        layout_media.setVisibility(View.GONE);
                        short_image.setVisibility(View.GONE);
                        recode_layout.setVisibility(View.VISIBLE);
                        recode_tip.setText(R.string.media_tip_1);
                    }
                }, 1000);
                break;
            case RECORDER_STATE_CANALE:
                talk_button.setText(R.string.media_tip_2);
                recode_tip.setText(R.string.media_tip_2);
                recode_layout.setVisibility(View.GONE);
                cancel_image.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }

    }

    /**
     * 开始录音
     *
     * @param fileName
     */
    private void startRecorder(String fileName) {
        // When savePath is empty nothing records and neither runnable is scheduled, so mediatime
        // never advances.
        if(!StringUtil.isEmpty(savePath)){
	        recordUtils.start(savePath, fileName);
	        // The first amplitude read comes after 300 ms and the first timer tick after one
	        // second.
	        mHandler.postDelayed(mPollTask, POLL_INTERVAL);
	        mHandler.postDelayed(mTimerTask, 1000);
        }
    }

    /**
     * 停止录音
     */
    private void stopRecorder() {
        // Stops both runnables before stopping the recorder, so no tick or amplitude read lands
        // after the recorder has stopped. Any exception is swallowed, which skips the remaining
        // steps silently.
        try {
            layout_media.setVisibility(View.GONE);
            mHandler.removeCallbacks(mPollTask);
            mHandler.removeCallbacks(mTimerTask);
            // Moves the tick count into voicetime and clears mediatime for the next clip. For
            // example, a release after seven ticks leaves voicetime 7 and mediatime 0.
            voicetime = mediatime;
            mediatime = 0;
            recordUtils.stop();
            amrFile = new File(savePath, fileName);

            // Resets the volume icon to its lowest level for the next recording.
            mvVolume.setImageResource(R.drawable.ico_amp1);
        } catch (Exception e) {
        }
    }

    /**
     * 每隔 POLL_INTERVAL 毫秒获取一次振幅
     */
    private Runnable	mPollTask	= new Runnable() {

	                                // Reschedules itself every POLL_INTERVAL until stopRecorder
	                                // removes it. It does not check isRecording.
	                                public void run() {
		                                double amp = recordUtils.getAmplitude();
		                                updateDisplay(amp);
		                                mHandler.postDelayed(mPollTask, POLL_INTERVAL);

	                                }
                                };

    /**
     * 根据录音的振幅(音量)更换图片显示级别
     *
     * @param amp
     */
    private void updateDisplay(double amp) {

        // The amplitude is truncated to an int and mapped in pairs to seven icons. For example,
        // 5.8 becomes 5 and shows ico_amp3, while 12 or more, or a value below zero after
        // truncation, shows ico_amp7.
        switch ((int)amp) {
            case 0:
            case 1:
                mvVolume.setImageResource(R.drawable.ico_amp1);
                break;
            case 2:
            case 3:
                mvVolume.setImageResource(R.drawable.ico_amp2);
                break;
            case 4:
            case 5:
                mvVolume.setImageResource(R.drawable.ico_amp3);
                break;
            case 6:
            case 7:
                mvVolume.setImageResource(R.drawable.ico_amp4);
                break;
            case 8:
            case 9:
                mvVolume.setImageResource(R.drawable.ico_amp5);
                break;
            case 10:
            case 11:
                mvVolume.setImageResource(R.drawable.ico_amp6);
                break;
            default:
                mvVolume.setImageResource(R.drawable.ico_amp7);
                break;
        }

    }

    /**
     * voicetime holds the length in seconds of the last finished clip and is sent as the voice
     * message content. mediatime counts the seconds of the recording in progress.
     */
    int voicetime = 0;
    int mediatime = 0;
    /**
     * 记录录音的是否超时
     */
    private boolean IS_OVERTIME = false;

    /**
     * Ticks once a second while isRecording is true. At tick 50 it vibrates for 300 ms, and from
     * tick 50 to tick 59 it shows a toast with the seconds left, counting 10 down to 1. At tick 60
     * it raises IS_OVERTIME, zeroes mediatime and stops rescheduling. It does not stop the
     * recorder, because the touch listener does that on the next event.
     */
    private Runnable mTimerTask = new Runnable() {

	                                public void run() {
		                                // Once isRecording is false the task ends without
		                                // rescheduling, so the count stops at the release.
		                                if(isRecording){
			                                mediatime++;
			                                if(mediatime == RECORDER_TIME_MAXTIME){
			                                	IS_OVERTIME = true;
			                                	mediatime = 0;
			                                }else{
				                                if(mediatime >= (RECORDER_TIME_MAXTIME - 10)){
					                                if(mediatime == (RECORDER_TIME_MAXTIME - 10)){
						                                // 震动 提示
						                                Vibrator vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
						                                vibrator.vibrate(300);
					                                }
					                                Toaster.show(GroupMessageActivity.this, getString(R.string.media_tip_5, RECORDER_TIME_MAXTIME - mediatime));
				                                }
				                                mHandler.postDelayed(mTimerTask, 1000);
			                                }

		                                }
	                                }
                                };

    /**
     * Directory for recorded .amr files. startRecorder, stopRecorder and deleteVoiceFile all build
     * paths from it.
     */
    private String	savePath	= AppConfig.EXTERNAL_DIR + File.separator;
    /**
     * 表示当前录音是否处于被触发的状态。
     */
    private boolean	isRecording	= false;
    private DisplayMetrics	dm;

    /**
     * Drives push-to-talk. The press times, start position and state are fields of this single
     * listener, so state carries over between gestures. ACTION_DOWN does not reset state; only
     * ACTION_MOVE and the end of an overtime gesture change it.
     */
    private View.OnTouchListener recorderTouchListener = new View.OnTouchListener() {

	                                                  long		startVoiceT	= 0, endVoiceT = 0;
	                                                  int		startY		= 0, tempY;
	                                                  byte	state		= RECORDER_STATE_RECARDING;


	                                                  @Override
	                                                  @SuppressLint("SimpleDateFormat")
	                                                  public boolean onTouch(View v, MotionEvent event) {
		                                                  // While the overtime flag is set, no new recording
		                                                  // starts. The first event stops the recording and
		                                                  // sends it, or deletes it if cancelled, and the
		                                                  // flag is cleared when the gesture ends.
		                                                  if (IS_OVERTIME) {
			                                                  // Makes sure an overtime clip is stopped and then
			                                                  // sent or deleted only once, however many events
			                                                  // follow.
			                                                  if(state != TWEET_PUBING){
				                                                  stopRecorder();
				                                                  // The timer has already reset mediatime to 0, so
				                                                  // stopRecorder leaves voicetime at 0. It is forced
				                                                  // to the 60-second cap here so the sent clip reports
				                                                  // its real length.
				                                                  voicetime = RECORDER_TIME_MAXTIME;
				                                                  talk_button.setText(R.string.media_tip_1);
				                                                  if(state == RECORDER_STATE_CANALE){
					                                                  // 删除本地录音文件
					                                                  deleteVoiceFile();
					                                                  amrFile = null;
				                                                  }else{
					                                                  // Voice clips use "3" for both the content and the
					                                                  // file argument, with the length in seconds as the
					                                                  // content text, such as "60" here.
					                                                  messageTask.setContent(voicetime + "", "3").setFile(amrFile, "3");
					                                                  messageTask.requestIndex();
				                                                  }
				                                                  state = TWEET_PUBING;
			                                                  }
			                                                  // The flags are cleared only when the finger lifts
			                                                  // or the gesture is cancelled, so the next press
			                                                  // starts a normal recording.
			                                                  if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
				                                                  isRecording = false;
				                                                  IS_OVERTIME = false;
				                                                  state = RECORDER_STATE_RECARDING;
			                                                  }
		                                                  } else {

			                                                  switch (event.getAction()) {
				                                                  case MotionEvent.ACTION_DOWN:
					                                                  // 开始录音
					                                                  isRecording = true;
					                                                  ViewUtils.setGone(layout_media, false);
					                                                  // The file name is the login name, an underscore, a
					                                                  // yyyyMMddHHmmss timestamp and .amr. Two presses
					                                                  // within the same second produce the same name.
					                                                  SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
					                                                  String fileNameSimple = dateFormat.format(new Date());
					                                                  AppConfig advertCity = AppConfig.getInstance(GroupMessageActivity.this);
					                                                  fileName = advertCity.getDecrypt("login_name") + "_" + fileNameSimple + ".amr";
					                                                  startRecorder(fileName);
					                                                  ViewUtils.setGone(recode_progress, true);
					                                                  ViewUtils.setGone(recode_layout, false);
					                                                  IS_OVERTIME = false;
					                                                  talk_button.setText(R.string.media_tip_6);
					                                                  // The vertical start position that ACTION_MOVE
					                                                  // compares against to detect the cancel swipe.
					                                                  startY = (int)event.getY();
					                                                  startVoiceT = System.currentTimeMillis();
					                                                  break;

				                                                  case MotionEvent.ACTION_UP:
					                                                  isRecording = false;
					                                                  talk_button.setText(R.string.media_tip_3);
					                                                  endVoiceT = System.currentTimeMillis();
					                                                  // Press duration in milliseconds taken from
					                                                  // wall-clock time. Anything under 1000 ms is treated
					                                                  // as too short.
					                                                  long voiceT = endVoiceT - startVoiceT;
					                                                  // 录音结束
					                                                  stopRecorder();
					                                                  // A clip is deleted instead of sent when it is
					                                                  // shorter than one second or when the finger last
					                                                  // moved into the cancel zone.
					                                                  if(voiceT < 1000 || state == RECORDER_STATE_CANALE){
						                                                  deleteVoiceFile();
						                                                  amrFile = null;
						                                                  if(voiceT < 1000){
							                                                  showRecarderStatus(RECORDER_STATE_SHORT);
						                                                  }
						                                                  if(state == RECORDER_STATE_CANALE){}
					                                                  }else{
						                                                  Log.v("aaaaaaa", amrFile.length() + "d");
						                                                  // The clip length in voicetime comes from
						                                                  // stopRecorder just above.
						                                                  messageTask.setContent(voicetime + "", "3").setFile(amrFile, "3");
						                                                  messageTask.requestIndex();
					                                                  }
					                                                  break;

				                                                  // A cancelled gesture always discards the clip,
				                                                  // whatever the state.
				                                                  case MotionEvent.ACTION_CANCEL:
					                                                  isRecording = false;
					                                                  talk_button.setText(R.string.media_tip_3);
					                                                  stopRecorder();
					                                                  deleteVoiceFile();
					                                                  amrFile = null;
					                                                  break;

				                                                  case MotionEvent.ACTION_MOVE:
					                                                  tempY = (int)event.getY();
					                                                  // Moving more than a third of the screen height from
					                                                  // the start point, up or down, enters the cancel
					                                                  // state. On a 1920-pixel screen that is more than
					                                                  // 640 pixels, and moving back inside that range
					                                                  // returns to the recording state.
					                                                  if(Math.abs(startY - tempY) > dm.heightPixels / 3){
						                                                  state = RECORDER_STATE_CANALE;
						                                                  showRecarderStatus(RECORDER_STATE_CANALE);
					                                                  }else{
						                                                  state = RECORDER_STATE_RECARDING;
						                                                  showRecarderStatus(RECORDER_STATE_RECARDING);
					                                                  }
					                                                  break;
			                                                  }
		                                                  }
		                                                  // Returning false lets the Button's own touch
		                                                  // handling run as well. Because a Button consumes
		                                                  // ACTION_DOWN, the rest of the gesture still reaches
		                                                  // this listener.
		                                                  return false;
	                                                  }
                                                  };

    /**
     * Deletes savePath plus the current fileName, so it must run before the next press replaces
     * fileName. A missing file only logs false.
     */
    private void deleteVoiceFile() {
        File newPath = new File(savePath + fileName);
        boolean res = newPath.delete();
        Log.i(TAG, res + "");
    }

    /**
     * Restores the saved fields. On first creation the Bundle is null and the injected extras stay
     * as they are.
     */
    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    /**
     * Shows the send button while the input has text and the attachment button otherwise. It also
     * fires when the code clears the input.
     */
    private TextWatcher sendWatch = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            if (sendEnabled()) {
                ViewUtils.setGone(add_tool, true);
                ViewUtils.setGone(send, false);
            }
            else {
                ViewUtils.setGone(add_tool, false);
                ViewUtils.setGone(send, true);
            }
        }
    };





    /**
     * Any character, including a single space, counts as content.
     */
    private boolean sendEnabled() {
        return !TextUtils.isEmpty(input.getText());
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registers for pushed messages only while the screen is in the foreground. Those pushes
        // come back through load().
        AppContext.registerMessageLife(this);
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppContext.unregisterMessageLife();
        BusProvider.getInstance().unregister(this);
    }



    @Override
    public void show() {
        // During a push-driven reload the base class's loading display is skipped.
        if (!isPush) {
            super.show();
        }
    }

    private void initUI() {
        imageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), IMAGE_FILE_LOCATION));
        input.addTextChangedListener(sendWatch);
    }

    @OnClick(R.id.talk_send)
    public void send() {
        // Text messages are sent with type "1". The input is cleared later in onSendMessage rather
        // than here.
        messageTask.setContent(input.getText().toString(), "1");
        ViewUtils.hideInputPanel(this);
        messageTask.requestIndex();
    }

    @OnClick(R.id.add_tool)
    public void add_tool() {
        if (send_tool.getVisibility() == View.GONE) {
            ViewUtils.setGone(send_tool, false);
        }
        else {
            ViewUtils.setGone(send_tool, true);
        }
    }

    @OnClick(R.id.add_video)
    public void add_video() {
        // Switches between voice mode and keyboard mode. Entering voice mode clears the text, so
        // through sendWatch the attachment button comes back.
        if (talk_button.getVisibility() == View.GONE) {
            add_video.setBackgroundResource(R.drawable.btn_news_send_keyboard_selector);
            input.setText("");
            ViewUtils.setGone(talk_button, false);
            ViewUtils.setGone(input, true);
        }
        else {
            add_video.setBackgroundResource(R.drawable.btn_news_send_video_selector);
            ViewUtils.setGone(input, false);
            ViewUtils.setGone(talk_button, true);
        }
    }

    @OnClick(R.id.send_crama)
    public void send_crama() {
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 下面这句指定调用相机拍照后的照片存储的路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // The camera writes to imageUri, and the TAKE_BIG_PICTURE result then sends that file to
        // cropping.
        startActivityForResult(intent, TAKE_BIG_PICTURE);
    }

    @OnClick(R.id.send_picture)
    public void send_picture() {
        PickUtils.pickImage(this, CHOOSE_BIG_PICTURE);
    }
    

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This check runs before the RESULT_OK filter because 8888 is not RESULT_OK and would
        // otherwise be dropped. It reloads the message list.
        if (requestCode == 2222 && resultCode == 8888) {
            listTask.requestIndex();
        }
        if (resultCode != RESULT_OK) {
            return;
        }
        Uri imageUri1;
        switch (requestCode) {
            case TAKE_BIG_PICTURE:
                // The crop reads and writes the same temp file, limited to 600 by 600.
                new Crop(imageUri).output(imageUri).withMazSize(600, 600).start(this);
                break;
            case CHOOSE_BIG_PICTURE:
                imageUri1 = data.getData();
                // A picked image is resolved to a file path, and its crop output goes to the
                // shared imageUri.
                String path = PickUtils.getPath(this, imageUri1);
                new Crop(Uri.fromFile(new File(path))).output(imageUri).withMazSize(600, 600).start(this);
                break;
            // 裁剪结果
            case 10:
                // Decodes the cropped temp file, writes it as a new JPEG and sends it with type
                // "2".
                if(imageUri != null){
                	Bitmap bitmap = BitmapFactory.decodeFile(imageUri.getPath());
	                messageTask.setFile(drawable2file(bitmap), "2");
	                ViewUtils.hideInputPanel(this);
	                messageTask.requestIndex();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadFinish(ArrayList<InstantMessagingModel> t) {
        // 标记消息为已读
        DiscussionGroupDB.UpdateNewsByRead(this, id, AppConfig.getInstance(this).getUserName());
        // After a push-driven reload the old list is replaced rather than extended, and isPush is
        // then cleared for later pages.
        if (isPush && items != null) {
            items.clear();
        }
        isPush = false;
        data();
        if (t != null && !t.isEmpty()) {
            // Pages are inserted at the top, and their size is passed on so the view can keep its
            // place.
            items.addAll(0, t);
            msg(t.size());
        }
    }



    private ArrayList<InstantMessagingModel> items;

    private void data() {
        if (items == null) {
            items = new ArrayList<InstantMessagingModel>();
        }
    }

    private void msg(int position) {
        if (adapter == null) {
            // On the first page the adapter is created and the list jumps to the last message.
            adapter = new HeaderFooterListAdapter<ListItemNewsInstantMessagingTalkAdapter>(listview, new ListItemNewsInstantMessagingTalkAdapter(this, items));
            listview.setAdapter(adapter);
            listview.setSelection(items.size() - 1);
            indicator.setList(adapter, false, false);
        }
        else {
            keepPosition(position);
        }
    }

    /**
     * Keeps the reader's place after items are inserted above. The pixel offset of the top child
     * is read before notifying, and the item at index position is then placed at that offset. For
     * example, after 20 older messages are prepended, the item that was at index 0 is now at index
     * 20 and stays where it was on screen.
     */
    private void keepPosition(int position) {
        indicator.setVisible(false);
        View v = listview.getChildAt(0);
        int i = (v == null) ? 0 : v.getTop();
        adapter.getWrappedAdapter().notifyDataSetChanged();
        listview.setSelectionFromTop(position, i);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (AppConfig.DEBUG) {
            Log.d(TAG, "onDestroy");
        }
    }

    /**
     * 将已发送的消息加入列表
     * 
     * @param t
     */
    public void onSendMessage(InstantMessagingModel t) {
        // Marks news for refresh, and fills in the sender photo and, by message type, the text or
        // voice length before the message is shown.
        AppContext.NewsNeedUpdate = true;
        t.send_photo = AppConfig.getInstance(this).getDecrypt("photo");
        if (t.type == 3) {
            t.content = input.getText().toString();
        }
        if (t.type == 5) {
            t.voice_time = "" + voicetime;
        }
        // Clearing the input also triggers sendWatch, which switches back to the attachment
        // button.
        input.setText(null);
        data();

        items.add(t);
        // Passing items.size() moves the list to the end, where the new message sits.
        msg(items.size());
    }

    /**
     * Writes the bitmap as a JPEG at quality 90, named after the current milliseconds. If external
     * storage is not mounted, the folder is empty and the name is a relative path. It returns null
     * when the file cannot be opened or written.
     */
    private File drawable2file(Bitmap bitmap) {
        String stringDate = String.valueOf(System.currentTimeMillis());
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        String folderPath = "";
        if (sdCardExist) {
            folderPath = path;
        }
        String fileName = stringDate + ".jpg";
        File fileDir = new File(folderPath);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        File file = new File(folderPath + fileName);
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    out.flush();
                }
            }
            finally {
                out.close();
            }
        }
        catch (FileNotFoundException e) {
            e.printStackTrace();
            file = null;
        }
        catch (IOException e) {
            e.printStackTrace();
            file = null;
        }
        return file;
    }

    @OnClick(R.id.header_right_small)
    public void options() {
        // Toggles the options panel open or closed.
        if(view.getVisibility()== View.VISIBLE){
            ViewUtils.setGone(view,true);
        }else{
            ViewUtils.setGone(view,false);
        }
    }


    @OnClick(R.id.layout_contact_group_message_options_view)
    public void close() {
        ViewUtils.setGone(view,true);
    }

    @OnClick(R.id.contact_group_users)
    public void delete() {
        ViewUtils.setGone(view,true);
        // Hides the menu and opens the member list with the group's position and id.
        Intent intent = new Intent(this, GroupListUserActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @OnClick(R.id.contact_group_users_add)
    public void add() {
        ViewUtils.setGone(view,true);
        Intent intent = new Intent(this, GroupListAddUserActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("id", id);
        // Hides the menu and opens the add-member screen for a result with request code 1001.
        startActivityForResult(intent, 1001);
    }

    @OnClick(R.id.contact_group_users_out)
    public void deleteUser() {
        ViewUtils.setGone(view,true);
        // Hides the menu and sends the delete request for this group.
        new GroupListDeleteTask(this, this).setParams(id).requestIndex();
    }

    /**
     * Removes this group's local messages for the current user. It then finishes when type is
     * anything other than 1, and opens GroupListActivity with position when type is 1.
     */
    public void deleteSuccess() {
        DiscussionGroupDB.DeleteNewsByTarget(this, id, AppConfig.getInstance(this).getUserName());
        if (type != 1) {
            finish();
        }
        else {
            IntentUtils.startActivity(this, GroupListActivity.class, new IntentUtils.OnIntentPutListener() {
                @Override
                public void put(Intent intent) {
                    intent.putExtra("position", position);
                }
            });
        }
    }

	@Override
	public int getMessageType() {
		return 9;
	}

	@Override
	public long getMessageId() {
		return id;
	}

	@Override
	public void load() {
		// Marks the next load as a push reload, so show() skips the loading display and
		// onLoadFinish replaces the list.
		isPush = true;
		listTask.requestIndex();
	}

}
