/*
 * Runs a question-and-answer chat screen for one conversation identified by target. It loads
 * messages through DoctorQuestionDetailTask into a ListView and sends text or recorded voice
 * through SendMessageTask. Voice records while talk_button is held: the touch listener starts
 * AudioRecordUtils, and two Handler runnables poll the amplitude every 300 ms and count seconds up
 * to 60. On release the file is either sent or, when too short or dragged away, deleted. Results
 * arrive as Otto events only while resumed: a send success appends the message, and a close
 * success marks the question closed and finishes the screen.
 */
package zj.health.fjzl.bjsy.activitys.news;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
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

import com.f2prateek.dart.InjectExtra;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import zj.health.fjzl.bjsy.AppConfig;
import zj.health.fjzl.bjsy.AppContext;
import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.BusProvider;
import zj.health.fjzl.bjsy.Events;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemOnlineTalkAdapter;
import zj.health.fjzl.bjsy.activitys.askonline.model.OnlineQuestionDetailModel;
import zj.health.fjzl.bjsy.activitys.askonline.task.DoctorQuestionDetailTask;
import zj.health.fjzl.bjsy.activitys.news.task.CloseTalkTask;
import zj.health.fjzl.bjsy.activitys.news.task.SendMessageTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;
import zj.health.fjzl.bjsy.db.ImageConsultingDB;
import zj.health.fjzl.bjsy.ui.HeaderFooterListAdapter;
import zj.health.fjzl.bjsy.ui.ResourceHistoryIndicator;
import zj.health.fjzl.bjsy.ui.TextWatcherAdapter;
import zj.health.fjzl.bjsy.util.AudioRecordUtils;
import zj.health.fjzl.bjsy.util.DialogHelper;
import zj.health.fjzl.bjsy.util.StringUtil;
import zj.health.fjzl.bjsy.util.Toaster;
import zj.health.fjzl.bjsy.util.ViewUtils;

/**
 * 问答页面
 */
public class NewsQuestionTalkActivity extends BaseLoadingActivity<ArrayList<OnlineQuestionDetailModel>>
        implements DialogInterface.OnClickListener, AppContext.ActivityMessageLife {

    private static final String TAG = "NewsQuestionTalkActivity";

    @InjectView(R.id.list_view)
	ListView listview;
    @InjectExtra("flag")
    int flag;
    @InjectExtra("target")
    long target;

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

    private AudioRecordUtils recordUtils;
    /**
     * Length in whole seconds of the last finished recording. stopRecorder copies it from
     * mediatime, and it is sent as the voice message's content.
     */
    int voicetime = 0; // 语音时间
    /**
     * Seconds counted by mTimerTask since the current recording began. It is reset to 0 by
     * stopRecorder and again when the 60-second cap is reached.
     */
    int mediatime = 0; // 语音录制时间
    private Handler mHandler;
    private File amrFile;
    /**
     * Re-posts itself every POLL_INTERVAL ms until stopRecorder removes it, so the volume image
     * tracks the amplitude throughout a recording.
     */
    private Runnable mPollTask = new Runnable() {
        public void run() {
            double amp = recordUtils.getAmplitude();
            updateDisplay(amp);
            mHandler.postDelayed(mPollTask, POLL_INTERVAL);

        }
    };
    /**
     * Ticks once a second while isRecording is true. From second 50 on it shows a toast with the
     * seconds left (at 55 it shows 60 - 55 = 5), and it vibrates for 300 ms only at 50. At 60 it
     * sets IS_OVERTIME, zeroes mediatime and stops re-posting itself, leaving the touch listener
     * to finish the recording on the next event.
     */
    private Runnable mTimerTask = new Runnable() {
        public void run() {
            if (isRecording) {
                mediatime += 1;
                if (mediatime == RECORDER_TIME_MAXTIME) {
                    IS_OVERTIME = true;
                    mediatime = 0;
                } else {
                    if (mediatime >= 50) {
                        if (mediatime == 50) {
                            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                            vibrator.vibrate(300);
                        }
                        Toaster.show(NewsQuestionTalkActivity.this, getString(R.string.media_tip_5, 60 - mediatime));
                    }
                    mHandler.postDelayed(mTimerTask, 1 * 1000);
                }
            }
        }
    };

    private static final int POLL_INTERVAL = 300;
    private static final int RECORDER_TIME_MAXTIME = 60; // 最大
    private static final int RECORDER_TIME_MINTIME = 1;
    /**
     * These byte codes are shared by the touch listener's state field and by showRecarderStatus.
     */
    private static final byte RECORDER_STATE_RECARDING = 0x00;
    private static final byte RECORDER_STATE_SHORT = 0x01;
    private static final byte TWEET_PUBING = 0x02;
    private static final byte RECORDER_STATE_CANALE = 0x03;

    private SendMessageTask messageTask;
    private DoctorQuestionDetailTask listTask;

    private HeaderFooterListAdapter<ListItemOnlineTalkAdapter> adapter;

    private HeaderView headerView;
    private DisplayMetrics dm;
    /**
     * Ends with a separator, so savePath + fileName in deleteVoiceFile names the same file as new
     * File(savePath, fileName) in stopRecorder.
     */
    private String savePath = AppConfig.RECODE_DIR + File.separator;
    /**
     * Set on press and cleared on release; mTimerTask stops counting and re-posting once it is
     * false.
     */
    private boolean isRecording = false;
    /**
     * Set by mTimerTask at the 60-second cap. While it is true, the touch listener bypasses normal
     * handling until release.
     */
    private boolean IS_OVERTIME = false;
    private ArrayList<OnlineQuestionDetailModel> items;
    private ResourceHistoryIndicator indicator;
    /**
     * True while a reload started by load() is pending; it suppresses show() until onLoadFinish
     * clears it.
     */
    private boolean isPush;

    /**
     * Keeps the press time, press Y and gesture state across the events of a hold. state also
     * outlasts the hold: only MOVE events and the overtime release assign it.
     */
    private View.OnTouchListener recorderTouchListener = new View.OnTouchListener() {
        long startVoiceT = 0, endVoiceT = 0;
        int startY = 0;
        byte state = RECORDER_STATE_RECARDING;

        @SuppressLint("SimpleDateFormat")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // While IS_OVERTIME is set, the switch is skipped for every event. The first such
            // event stops the recorder and deletes the file in the cancel state, otherwise sends
            // it, then moves to TWEET_PUBING. Release clears the flag and resets the state.
            if (IS_OVERTIME) { // 如果长按不放，超过最大录制时间
                if (state != TWEET_PUBING) {
                    stopRecorder();
                    talk_button.setText(R.string.media_tip_1);
                    // 根据手势状态判断是否删除语音文件
                    if (state == RECORDER_STATE_CANALE) {
                        deleteVoiceFile();
                        amrFile = null;
                    } else {
                        // stopRecorder has just copied mediatime into voicetime, but mTimerTask
                        // already zeroed mediatime at the cap, so the length is set to the
                        // 60-second maximum here.
                        voicetime = RECORDER_TIME_MAXTIME;
                        // Type "05" carries the recorded file, with the length in seconds as the
                        // content.
                        messageTask.setContent(voicetime + "", "05").setFile(amrFile, "05");
                        messageTask.requestIndex();
                    }
                    state = TWEET_PUBING;
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    isRecording = false;
                    IS_OVERTIME = false;
                    state = RECORDER_STATE_RECARDING;
                }
            } else {
                /** 正常情况处理 **/
                switch (event.getAction()) {
                    // Starts a new recording whose file name is the decrypted login name, an
                    // underscore, a 14-digit yyyyMMddHHmmss timestamp and ".amr".
                    case MotionEvent.ACTION_DOWN:
                        isRecording = true;
                        ViewUtils.setGone(layout_media, false);
                        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
                        Date date = new Date();
                        String timeStamp = format.format(date);
                        AppConfig app = AppConfig.getInstance(NewsQuestionTalkActivity.this);
                        fileName = app.getDecrypt("login_name") + "_" + timeStamp + ".amr";
                        startRecorder(fileName);
                        ViewUtils.setGone(recode_progress, true);
                        ViewUtils.setGone(recode_layout, false);
                        IS_OVERTIME = false;
                        talk_button.setText(R.string.media_tip_6);
                        // The press Y is the reference point for the cancel drag checked in
                        // ACTION_MOVE.
                        startY = (int) event.getY();
                        startVoiceT = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_UP:
                        isRecording = false;
                        talk_button.setText(R.string.media_tip_3);
                        endVoiceT = System.currentTimeMillis();
                        // Hold time in milliseconds measured by the wall clock; anything under
                        // 1000 counts as too short, whatever the timer has counted.
                        long voiceT = (endVoiceT - startVoiceT);
                        stopRecorder();
                        // 根据手势状态判断是发送语音还是删除语音消息（过短则提示）
                        if (voiceT < 1000 || state == RECORDER_STATE_CANALE) {
                            deleteVoiceFile();
                            amrFile = null;
                            if (voiceT < 1000) {
                                showRecarderStatus(RECORDER_STATE_SHORT);
                            }
                            if (state == RECORDER_STATE_CANALE) {
                            }
                        } else {
                            messageTask.setContent(voicetime + "", "05").setFile(amrFile, "05");
                            messageTask.requestIndex();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int tempY = (int) event.getY();
                        // A vertical drag of more than a third of the screen height arms cancel;
                        // with heightPixels 1920 the threshold is 640 px. Dragging back inside it
                        // re-arms recording.
                        if (Math.abs(startY - tempY) > (dm.heightPixels / 3)) {
                            state = RECORDER_STATE_CANALE;
                            showRecarderStatus(RECORDER_STATE_CANALE);
                        } else {
                            state = RECORDER_STATE_RECARDING;
                            showRecarderStatus(RECORDER_STATE_RECARDING);
                        }
                        break;
                }
            }
            // Returns false so the button's own touch handling still runs after this listener.
            return false;
        }
    };
    /**
     * Keeps the send button enabled only while the input holds text.
     */
    private TextWatcher sendWatch = new TextWatcherAdapter() {
        public void afterTextChanged(Editable s) {
            send.setEnabled(sendEnabled());
        }
    };
    private String fileName;

    /**
     * initUI and inView use injected views and fields, so they must run after
     * ButterKnife.inject.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_news_question_talk);
        // init restores saved state, binds both tasks to target and starts the first list request,
        // all before any view is injected.
        init(savedInstanceState);
        ViewUtils.setGone(findViewById(R.id.online_input_layout), false);
        headerView = new HeaderView(this);
        ButterKnife.inject(this);
        headerView.setTitle(R.string.online_question_title);
        headerView.setRightBackgroud(R.drawable.btn_news_question_close_selector);
        initUI();
        inView();
    }

    private void inView() {
        ViewUtils.setGone(add_tool, true);
        ViewUtils.setGone(send, false);

        // With flag 1 the close button stays hidden until a message is sent successfully (see
        // success).
        if (flag == 1)
            headerView.goneRight(true);
        talk_button.setOnTouchListener(recorderTouchListener);
        // The screen metrics feed the cancel-drag threshold. dm and mHandler must exist before the
        // first touch on talk_button.
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mHandler = new Handler();

        recordUtils = new AudioRecordUtils();
    }

    /**
     * Updates the recording overlay for a state code. The short case shows its notice for 1 s,
     * then posts a runnable that restores the normal recording tip. Codes other than the three
     * handled ones do nothing.
     */
    private void showRecarderStatus(byte state) {
        switch (state) {
            case RECORDER_STATE_RECARDING:
                talk_button.setText(R.string.media_tip_6);
                recode_tip.setText(R.string.media_tip_1);
                recode_layout.setVisibility(View.VISIBLE);
                cancel_image.setVisibility(View.GONE);
                break;
            case RECORDER_STATE_CANALE:
                talk_button.setText(R.string.media_tip_2);
                recode_tip.setText(R.string.media_tip_2);
                recode_layout.setVisibility(View.GONE);
                cancel_image.setVisibility(View.VISIBLE);
                break;
            case RECORDER_STATE_SHORT:
                recode_tip.setText(R.string.media_tip_4);
                layout_media.setVisibility(View.VISIBLE);
                short_image.setVisibility(View.VISIBLE);
                recode_layout.setVisibility(View.GONE);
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

            default:
                break;
        }
    }

    /**
     * Records to savePath/fileName, then schedules the first amplitude poll after 300 ms and the
     * first second tick after 1 s. If savePath is empty, nothing starts.
     */
    private void startRecorder(String fileName) {
        if (StringUtil.isEmpty(savePath))
            return;
        recordUtils.start(savePath,fileName);
        mHandler.postDelayed(mPollTask, POLL_INTERVAL);
        mHandler.postDelayed(mTimerTask, 1 * 1000);
    }

    /**
     * Removes both runnables before reading mediatime, so no tick can land after the copy into
     * voicetime. It then stops the recorder and points amrFile at the finished file. Any exception
     * inside is caught and dropped, leaving the remaining steps undone.
     */
    private void stopRecorder() {

        try {
            layout_media.setVisibility(View.GONE);
            mHandler.removeCallbacks(mPollTask);
            mHandler.removeCallbacks(mTimerTask);
            voicetime = mediatime;
            mediatime = 0;
            recordUtils.stop();

            amrFile = new File(savePath, fileName);
            mvVolume.setImageResource(R.drawable.ico_amp1);

        } catch (Exception e) {

        }
    }

    /**
     * Deletes the current recording file and logs the boolean result of File.delete, which is
     * false when the file does not exist.
     */
    private void deleteVoiceFile() {
        File newPath = new File(savePath + fileName);
        boolean res = newPath.delete();
        Log.i(TAG, "" + res);
    }

    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
        // Both tasks are bound to the conversation id target. listTask is reused for every later
        // reload.
        listTask = new DoctorQuestionDetailTask(this, this).setParams(target);
        messageTask = new SendMessageTask(this, this).setParams(target);

        listTask.requestIndex();
    }

    private boolean sendEnabled() {
        return !TextUtils.isEmpty(input.getText());
    }

    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that pairs request 2222 with result 8888 reloads the message list.
        if (requestCode == 2222 && resultCode  == 8888) {
            listTask.requestIndex();
        }
    }

    protected void onResume() {
        super.onResume();
        // Registration with AppContext and the bus lasts only while resumed. The send state is
        // refreshed here because sendWatch fires only on text changes.
        AppContext.registerMessageLife(this);
        send.setEnabled(sendEnabled());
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
        // Reloads started by load() set isPush, which skips the base show until onLoadFinish
        // clears the flag.
        if (!isPush)
            super.show();
    }

    private void initUI() {
        indicator = new ResourceHistoryIndicator(this);
        input.addTextChangedListener(sendWatch);
        // History entries open NewsQuestionDetailActivity with this conversation's target passed
        // as an extra.
        indicator.setClass(NewsQuestionDetailActivity.class, new ResourceHistoryIndicator.OnIntentHistoryPutListener() {

            @Override
            public void put(Intent intent) {
                intent.putExtra("target", target);
            }
        });
    }

    @Subscribe
    public void success(Events.SendSuccessEvent event) {
        // With flag 1, the first successful send marks the news list for update and shows the
        // close button that inView hid.
        if (flag == 1) {
            AppContext.NewsNeedUpdate = true;
            headerView.goneRight(false);
        }
        // Text (type 4) copies its content from the input before the input is cleared below;
        // clearing first would store empty text. Voice (type 6) stores the recorded seconds
        // instead.
        if (event.t.msgType == 4) {
            event.t.content = input.getText().toString();
        }
        if (event.t.msgType == 6) {
            event.t.content = voicetime + "";
        }
        input.setText(null);

        // data() creates the list when a send succeeds before any load has finished.
        data();
        items.add(event.t);
        msg();

    }

    @Subscribe
    public void closeTalk(Events.CloseSuccessEvent event) {
        // Marks the question closed in ImageConsultingDB for the current user, then leaves the
        // screen.
        ImageConsultingDB.UpdateCloseQuestion(this, target, AppConfig.getInstance(this).getUserName());
        finish();
    }

    @OnClick(R.id.talk_send)
    public void send() {
        // Type "00" carries plain text; the input is cleared only when the send succeeds.
        messageTask.setContent(input.getText().toString(), "00");

        ViewUtils.hideInputPanel(this);
        messageTask.requestIndex();

    }

    @OnClick(R.id.add_video)
    public void add_video() {
        // Toggles between voice and text input. Switching to voice empties the input, which also
        // disables send through sendWatch.
        if (talk_button.getVisibility() == View.GONE) {
            add_video.setBackgroundResource(R.drawable.btn_news_send_keyboard_selector);
            input.setText("");
            ViewUtils.setGone(talk_button, false);
            ViewUtils.setGone(input, true);
        } else {
            add_video.setBackgroundResource(R.drawable.btn_news_send_video_selector);
            ViewUtils.setGone(input, false);
            ViewUtils.setGone(talk_button, true);
        }
    }

    @Override
    public void onLoadFinish(ArrayList<OnlineQuestionDetailModel> t) {
        // Marks the conversation read, then replaces the list contents in place so the adapter,
        // which wraps this same list, sees the change.
        ImageConsultingDB.UpdateNewsByRead(this, target,AppConfig.getInstance(this).getUserName());
        isPush = false;
        data();
        clean();
        items.addAll(t);
        msg();
        // The history indicator is shown unless listTask.isFrist() is true.
        if (!listTask.isFrist())
            indicator.setVisible(true);
    }

    private void data() {
        if (items == null)
            items = new ArrayList<OnlineQuestionDetailModel>();
    }

    private void clean() {
        items.clear();
    }

    /**
     * Creates the wrapped adapter over items once; later calls only notify it, which relies on
     * items never being replaced. Each call scrolls to the last message.
     */
    private void msg() {
        if (adapter == null) {
            adapter = new HeaderFooterListAdapter<ListItemOnlineTalkAdapter>(listview, new ListItemOnlineTalkAdapter(
                    this, items));
            listview.setAdapter(adapter);
            indicator.setList(adapter, false);
        } else {
            adapter.getWrappedAdapter().notifyDataSetChanged();
        }
        listview.setSelection(items.size() - 1);

    }

    @OnClick(R.id.header_right_small)
    public void close() {
        // The confirmation dialog reports back through onClick below.
        DialogHelper.closeTalk(this, this).show();
    }


    protected void onDestroy() {
        super.onDestroy();
        if (AppConfig.DEBUG) {
            Log.d(TAG, "onDestroy");
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Starts CloseTalkTask for this conversation; closeTalk handles the CloseSuccessEvent.
        new CloseTalkTask(this, this).setParams(target).requestIndex();
    }

    @Override
    public int getMessageType() {
        // This type and getMessageId's target identify this screen while it is registered in
        // onResume.
        return 7;
    }

    @Override
    public long getMessageId() {
        return target;
    }

    @Override
    public void load() {
        // Sets isPush so show() is skipped for this reload.
        isPush = true;
        listTask.requestIndex();
    }

    /**
     * Truncates the amplitude to an int and maps it to one of seven images in steps of two: 0-1
     * gives the first, 2-3 the second, and so on up to 10-11 for the sixth. Values of 12 and
     * above, and negatives, use the last. For example, 5.7 truncates to 5 and shows ico_amp3.
     */
    private void updateDisplay(double signalEMA) {

        switch ((int) signalEMA) {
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
}
