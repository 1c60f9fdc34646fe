/*
 * A chat screen for one private-message conversation, keyed by target and titled with name. It
 * pages the message history in through listTask, adding older pages to the top of items, and sends
 * text, cropped photos (from camera or gallery) and hold-to-talk voice clips through messageTask.
 * onSendMessage then appends each sent model. Voice recording is coordinated by the talk button's
 * touch listener, mPollTask, mTimerTask and stopRecorder, all on mHandler. They share isRecording,
 * IS_OVERTIME, mediatime, voicetime, fileName and amrFile. onCreate must inject the views and
 * restore state before inView builds the tasks and makes the first request.
 */
package zj.health.fjzl.bjsy.activitys.news;

import android.annotation.SuppressLint;
import android.app.Service;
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
import android.widget.AbsListView;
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
import zj.health.fjzl.bjsy.activitys.news.model.InstantMessagingModel;
import zj.health.fjzl.bjsy.activitys.news.task.InstantMessagingDetailTask;
import zj.health.fjzl.bjsy.activitys.news.task.SendSingleInstantMessageTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;
import zj.health.fjzl.bjsy.db.InstantMessagingDB;
import zj.health.fjzl.bjsy.ui.HeaderFooterListAdapter;
import zj.health.fjzl.bjsy.ui.ListViewScrollHeader;
import zj.health.fjzl.bjsy.ui.ResourceLoadingIndicator;
import zj.health.fjzl.bjsy.ui.TextWatcherAdapter;
import zj.health.fjzl.bjsy.util.AudioRecordUtils;
import zj.health.fjzl.bjsy.util.StringUtil;
import zj.health.fjzl.bjsy.util.Toaster;
import zj.health.fjzl.bjsy.util.ViewUtils;

/**
 * 私信即时通讯UI组件
 */
@SuppressLint("HandlerLeak")
public class NewsInstantMessagingTalkActivity extends BaseLoadingActivity<ArrayList<InstantMessagingModel>> implements AppContext.ActivityMessageLife {

    /**
     * These view fields are package-private so the injector in this package can assign them. Each
     * id must exist in layout_news_message_talk, or onCreate throws.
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


    /**
     * 请求图片裁切
     */
    public static final int TAKE_BIG_PICTURE = 1; //大
    /**
     * onActivityResult handles only TAKE_BIG_PICTURE and CHOOSE_BIG_PICTURE from this group, and
     * both lead into a crop. The crop's completion is handled there under request code 10.
     */
    public static final int TAKE_SMALL_PICTURE = 2; //小图
    public static final int CROP_BIG_PICTURE = 3; //大
    public static final int CROP_SMALL_PICTURE = 4; //小图
    public static final int CHOOSE_BIG_PICTURE = 5;
    public static final int CHOOSE_SMALL_PICTURE = 6;
    public static final int TUYA_PICTURE = 7;

    private ResourceLoadingIndicator indicator;
    /**
     * A byte state for the touch listener, used only in its overtime branch; its value 2 differs
     * from the RECORDER_STATE_* values 0, 1 and 3.
     */
    private static final byte TWEET_PUBING = 2;

    //会话条目
    private ArrayList<InstantMessagingModel> items;
    /**
     * Stays null until msg runs after the first non-empty page; until then onLoadFinish skips
     * notifying it.
     */
    private HeaderFooterListAdapter<ListItemNewsInstantMessagingTalkAdapter> adapter;
    /**
     * Both tasks are bound to target in inView; listTask is also handed to the
     * ListViewScrollHeader together with the indicator.
     */
    private InstantMessagingDetailTask listTask;//列表任务
    private SendSingleInstantMessageTask messageTask;//私信发送会话任务

    /**
     * This required extra is also saved and restored with the instance state. It keys both tasks,
     * the read-marking in onLoadFinish and getMessageId.
     */
    @InjectExtra("target")
    long target;//私信编号

    @InjectExtra("name")
    String name; //私信接收人

    /**
     * When set by load, the next onLoadFinish replaces items instead of adding an older page on
     * top, and show() skips the base loading display.
     */
    private boolean isPush = false;//是否为捡新操作

    //裁剪图片的全路径
    @SuppressLint("SdCardPath")
    private static final String IMAGE_FILE_LOCATION = "temp.jpg";
    /**
     * IMAGE_FILE_LOCATION in the external storage directory, set in initUI. It is the camera output
     * and also the crop output, so each crop overwrites the previous capture at the same path.
     */
    private Uri imageUri;
    /**
     * This tag is used for this class's Log calls in stopRecorder, deleteVoiceFile and onDestroy.
     */
    private final static String TAG = "NewsQuestionTalkActivity";

    /**
     * drawable2file writes JPEGs into this folder only when external storage is mounted.
     */
    private final static String path = AppConfig.UPDATE_DIR + File.separator;

    /**
     * 语音
     **/
    @InjectView(R.id.recode_progress)
    ProgressBar recode_progress; //话筒录音中样式
    @InjectView(R.id.layout_media)
    RelativeLayout layout_media; //录制中布局
    @InjectView(R.id.mvVolume)
    ImageView mvVolume; //音量指示器
    @InjectView(R.id.recode_layout)
    LinearLayout recode_layout;
    @InjectView(R.id.cancel_image)
    ImageView cancel_image; //取消标识
    @InjectView(R.id.short_image)
    ImageView short_image; //录音太短
    @InjectView(R.id.recode_tip)
    TextView recode_tip;

    private AudioRecordUtils recordUtils;
    /**
     * The delay in milliseconds between amplitude polls.
     */
    private static final int POLL_INTERVAL = 300;
    /**
     * Created in inView; the poll task, the timer task and the delayed hide of the too-short tip
     * are all posted on it.
     */
    private Handler mHandler;
    /**
     * stopRecorder copies mediatime into voicetime. ACTION_UP sends it as the voice content, and
     * onSendMessage puts it on a returned voice model.
     */
    int voicetime = 0;//声音时长
    int mediatime = 0;//定时器参数

    /**
     * 录音音量轮询
     **/
    private Runnable mPollTask = new Runnable() {
        // Reschedules itself every 300 ms until stopRecorder removes it, so it runs for as long as
        // a recording is active.
        public void run() {
            double amp = recordUtils.getAmplitude();
            updateDisplay(amp);
            mHandler.postDelayed(mPollTask, POLL_INTERVAL);
        }
    };

    /**
     * 录制时长辅助跟踪
     **/
    private Runnable mTimerTask = new Runnable() {
        public void run() {
            // Once isRecording is false the task neither counts nor reposts, so the counting ends
            // by itself after the release.
            if (isRecording) {
                mediatime++;//定时器自动加1
                //如果当前时长等于60秒则发起通知
                if (mediatime == RECORDER_TIME_MAXTIME) {
                    // Posted 1 s after the press and then once a second, so mediatime counts whole
                    // seconds. When it reaches 60 it sets IS_OVERTIME, resets to 0 and stops
                    // reposting, which routes every later touch event to the overtime branch.
                    IS_OVERTIME = true;
                    mediatime = 0;
                } else {
                    // From 50 through 59 seconds a toast shows the remaining time, for example 60
                    // - 55 = 5 at 55 seconds; the device vibrates for 300 ms only at 50.
                    if (mediatime >= 50) {//如果剩余时长小于等于10秒提示用户还剩多长时间
                        if (mediatime == 50) {
                            Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                            vibrator.vibrate(300);
                        }
                        Toaster.show(NewsInstantMessagingTalkActivity.this, getString(R.string.media_tip_5, (RECORDER_TIME_MAXTIME - mediatime)));
                    }
                    mHandler.postDelayed(mTimerTask, 1000);
                }
            }
        }

    };

    /**
     * 变量定义区
     **/
    private final static int RECORDER_TIME_MINTIME = 1; //录制音频最短时间(单位秒)
    private final static int RECORDER_TIME_MAXTIME = 60;//录制音频最长事件(单位秒)
    /**
     * The listener's state: RECARDING while the finger stays near its start point, CANALE after a
     * long vertical slide; SHORT is used only to pick the too-short display.
     */
    private static final byte RECORDER_STATE_RECARDING = 0x00;
    private static final byte RECORDER_STATE_SHORT = 0x01;
    private static final byte RECORDER_STATE_CANALE = 0x03;
    /**
     * startRecorder does nothing when this path is empty, and deleteVoiceFile and stopRecorder
     * join it with fileName.
     */
    private String savePath = AppConfig.RECODE_DIR + File.separator; //录音文件存放路径
    /**
     * stopRecorder sets this handle and sets it to null if anything throws. The cancel, too-short
     * and overtime paths also set it to null, and ACTION_UP sends a voice message only while it is
     * non-null.
     */
    private File amrFile; //保存录音文件句柄
    private String fileName; //录音文件名称
    /**
     * Set on ACTION_DOWN and cleared on release or cancel. mTimerTask checks it, and onDestroy
     * checks it to stop a recording that is still running.
     */
    private boolean isRecording = false; //是否在录音标识
    /**
     * Raised by mTimerTask at the time limit. It is cleared on ACTION_DOWN, by an overtime
     * touch while the state is cancel, or when the finger is lifted.
     */
    private boolean IS_OVERTIME = false; //时间超时标识

    /**
     * Holds the screen metrics filled in by inView. ACTION_MOVE cancels once the finger moves more
     * than a third of heightPixels, for example 640 px on a 1920 px screen.
     */
    private DisplayMetrics dm;//窗口信息对象

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views are injected first, then the saved target, name, voicetime and
        // mediatime are restored, and only then are name used for the title and target used by the
        // tasks.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_news_message_talk);
        ButterKnife.inject(this);
        //检查判断是否是回收状态
        init(savedInstanceState);
        //初始化头标
        new HeaderView(this).setTitle(name);
        initUI();
        inView();
    }

    /**
     * 初始化UI控件组件
     */
    private void inView() {
        // mHandler and recordUtils are created here, so the recording paths depend on inView
        // having run. The first history page is requested at the end.
        talk_button.setOnTouchListener(recorderTouchListener);
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mHandler = new Handler();
        recordUtils = new AudioRecordUtils();
        indicator = new ResourceLoadingIndicator(this, R.string.online_question_loading);
        // With TRANSCRIPT_MODE_NORMAL the list scrolls to new items only when it is already
        // showing the bottom.
        listview.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_NORMAL);
        listTask = new InstantMessagingDetailTask(this, this).setParams(target);
        messageTask = new SendSingleInstantMessageTask(this, this).setParams(target); //初始化私信消息发送对象
        ListViewScrollHeader listViewScrollHeader = new ListViewScrollHeader(listTask, indicator);
        listview.setOnScrollListener(listViewScrollHeader);
        listTask.requestIndex();
    }

    /**
     * SHORT shows the too-short overlay and hides it again after 1000 ms through mHandler;
     * RECARDING and CANALE switch the overlay between the recording and cancel images.
     */
    private void showRecarderStatus(byte type) {
        switch (type) {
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
        }

    }

    /**
     * 启动录音控制线程
     **/
    private void startRecorder(String name) {
        // The poll starts 300 ms and the timer 1 s after recording begins; both stop only when
        // stopRecorder removes them.
        if (!StringUtil.isEmpty(savePath)) {
            recordUtils.start(savePath, name);
            mHandler.postDelayed(mPollTask, POLL_INTERVAL);
            mHandler.postDelayed(mTimerTask, 1000);
        }
    }

    /**
     * 停止录音
     */
    private void stopRecorder() {
        // Removing both callbacks first stops the polling and counting, and voicetime captures the
        // seconds counted before mediatime is reset. amrFile is built from the path without
        // checking that the file exists. Any exception leaves amrFile null, and ACTION_UP treats
        // that as no recording.
        try {
            layout_media.setVisibility(View.GONE);
            mHandler.removeCallbacks(mPollTask);
            mHandler.removeCallbacks(mTimerTask);
            voicetime = mediatime; //把定时器记录的时间给录音的保存变量
            mediatime = 0;
            recordUtils.stop();
            amrFile = new File(savePath, fileName);
            mvVolume.setImageResource(R.drawable.ico_amp1);
        } catch (Exception e) {
            amrFile = null;
            Log.e(TAG, "stopRecorder", e);
        }
    }

    /**
     * 删除录音文件
     */
    private void deleteVoiceFile() {
        // This is the same path amrFile points to, because savePath already ends with a separator.
        // The delete result is only logged.
        File newPath = new File(savePath + fileName);
        boolean res = newPath.delete();
        Log.i(TAG, "" + res);
    }

    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
    }

    /**
     * True when the input field holds any characters; sendWatch uses it after every text change.
     */
    private boolean sendEnabled() {
        return !TextUtils.isEmpty(input.getText());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    /**
     * 当前Activity在前台时，绑定消息监听
     */
    @Override
    protected void onResume() {
        super.onResume();
        AppContext.r(this);
        // Registered only while in the foreground and unregistered again in onPause.
        BusProvider.getInstance().register(this);
    }

    /**
     * 当前Activity退到后台时，取消消息监听
     */
    @Override
    protected void onPause() {
        super.onPause();
        AppContext.u();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void show() {
        // During a reload started by load, the base loading display is skipped so the list stays
        // visible.
        if (!isPush) {
            super.show();
        }
    }

    /**
     * UI组件初始化
     */
    private void initUI() {
        // The external-storage file is the camera output and the crop output for both picture
        // paths.
        imageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), IMAGE_FILE_LOCATION));
        // sendWatch swaps the add_tool and send buttons each time the text changes.
        input.addTextChangedListener(sendWatch);
    }

    /**
     * 发送文字消息类型
     */
    @OnClick(R.id.talk_send)
    public void send() {
        // Sends the typed text with type "1". The field is cleared later in onSendMessage, not
        // here.
        messageTask.setContent(input.getText().toString(), "1");
        ViewUtils.hideInputPanel(this);
        messageTask.requestIndex();
    }

    /**
     * 切换发送类型按钮（图片和表情工具条）
     */
    @OnClick(R.id.add_tool)
    public void add_tool() {
        // Toggles the send_tool bar between gone and shown.
        if (send_tool.getVisibility() == View.GONE) {
            ViewUtils.setGone(send_tool, false);
        } else {
            ViewUtils.setGone(send_tool, true);
        }
    }

    /**
     * 拍照
     */
    @OnClick(R.id.send_crama)
    public void send_crama() {
        // The capture is written to imageUri, and the result comes back under TAKE_BIG_PICTURE to
        // be cropped.
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, TAKE_BIG_PICTURE);
    }

    /**
     * 切换发送类别（文字或者语音）
     */
    @OnClick(R.id.add_video)
    public void add_video() {
        // Switches between typing and hold-to-talk. Clearing the input also fires sendWatch, which
        // brings back add_tool and hides send.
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

    /**
     * 相册选择图片
     */
    @OnClick(R.id.send_picture)
    public void send_picture() {
        // The picked image comes back under CHOOSE_BIG_PICTURE.
        PickUtils.pickImage(this, CHOOSE_BIG_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This pair is checked apart from the RESULT_OK switch below and only reloads the history.
        if (requestCode == 2222 && resultCode == 8888) {
            listTask.requestIndex();
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAKE_BIG_PICTURE:
                    // Crops in place, because the source and the output are both imageUri.
                    new Crop(imageUri).output(imageUri).withMazSize(600, 600).start(this);
                    break;
                case CHOOSE_BIG_PICTURE:
                    // Resolves the picked content URI to a file path, then crops it into imageUri.
                    Uri imageUri1 = data.getData();
                    String imagePath = PickUtils.getPath(this, imageUri1);
                    new Crop(Uri.fromFile(new File(imagePath))).output(imageUri).withMazSize(600, 600).start(this);
                    break;
                case 10:
                    // 裁剪完成
                    if (imageUri != null) {
                        // Decodes the cropped file and copies it into a new JPEG through
                        // drawable2file, then sends that file with type "2".
                        Bitmap bitmap = BitmapFactory.decodeFile(imageUri.getPath());
                        messageTask.setFile(drawable2file(bitmap), "2");
                        ViewUtils.hideInputPanel(this);
                        messageTask.requestIndex();
                    }
                    break;
            }
        }
    }

    @Override
    public void onLoadFinish(ArrayList<InstantMessagingModel> instantMessagingModels) {
        // Marks the conversation as read for the current user each time a page arrives.
        InstantMessagingDB.UpdateNewsByRead(this, target, AppConfig.getInstance(this).getUserName());
        // A reload started by load replaces the list; without this clear the fresh page would be
        // added on top of the old items.
        if (isPush && items != null) {
            items.clear();
        }
        isPush = false;
        data();
        // An empty page only hides the indicator and refreshes an adapter that already exists.
        if (instantMessagingModels == null || instantMessagingModels.isEmpty()) {
            indicator.setVisible(false);
            if (adapter != null) {
                adapter.getWrappedAdapter().notifyDataSetChanged();
            }
        } else {
            // Older messages go to the front. msg gets the page size so the previously top row
            // keeps its place; for example, after 20 new items it selects position 20.
            items.addAll(0, instantMessagingModels);
            msg(instantMessagingModels.size());
        }
    }

    /**
     * 初始化会话条目
     */
    private void data() {
        if (items == null) {
            items = new ArrayList<>();
        }
    }

    /**
     * 设置条目
     *
     * @param position 显示信息框的位置
     */
    @SuppressWarnings("unchecked")
    private void msg(int position) {
        // The first non-empty load builds the adapter over items and jumps to the last message.
        // Later loads keep the scroll position instead.
        if (adapter == null) {
            adapter = new HeaderFooterListAdapter<>(listview, new ListItemNewsInstantMessagingTalkAdapter(this, items));
            listview.setAdapter(adapter);
            listview.setSelection(items.size() - 1);
            indicator.setList(adapter, false, false);
        } else {
            keepPosition(position);
        }
    }

    private void keepPosition(int position) {
        indicator.setVisible(false);
        // The old first row's pixel offset is read before notifyDataSetChanged, so the same offset
        // can be applied to the shifted position.
        final View v = listview.getChildAt(0);
        final int top = v != null ? v.getTop() : 0;
        adapter.getWrappedAdapter().notifyDataSetChanged();
        listview.setSelectionFromTop(position, top);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a recording that is still running when the screen closes, so the poll and timer
        // callbacks stop.
        if (isRecording) {
            isRecording = false;
            stopRecorder();
        }
        if (AppConfig.DEBUG)
            Log.d(TAG, "onDestroy");
    }

    /**
     * Shows send only while there is text, and add_tool only while the field is empty.
     */
    private final TextWatcher sendWatch = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            if (sendEnabled()) {
                ViewUtils.setGone(add_tool, true);
                ViewUtils.setGone(send, false);
            } else {
                ViewUtils.setGone(add_tool, false);
                ViewUtils.setGone(send, true);
            }
        }
    };

    /**
     * 发送会话的成功回调
     *
     * @param model 会话实体
     */
    public void onSendMessage(InstantMessagingModel model) {
        // A type 3 model takes its content from the input, so the input must still hold the text
        // when this runs. That is why the input is cleared only after this point.
        AppContext.NewsNeedUpdate = true;
        if (model.type == 3) {
            model.content = input.getText().toString();
        }
        if (model.type == 5) {
            model.voice_time = "" + voicetime;
        }
        model.send_photo = AppConfig.getInstance(this).getDecrypt("photo");
        input.setText(null);
        data();
        items.add(model);
        // Passing the new size takes the keepPosition path once an adapter exists.
        msg(items.size());
    }

    private File drawable2file(Bitmap bitmap) {
        // Names the file with the current milliseconds plus ".jpg" and creates the folder if it is
        // missing.
        String imageName = String.valueOf(System.currentTimeMillis());
        String headFolder = "";
        boolean sdCardExist = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            headFolder = path;
        }
        imageName += ".jpg";
        File headDir = new File(headFolder);
        if (!headDir.exists()) {// 目录不存在则自动创建目录
            headDir.mkdirs();
        }
        File pictureDate = new File(headFolder + imageName);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(pictureDate);
            try {
                // Flushes only after a successful compress, and the finally block always closes
                // the stream. A FileNotFoundException or IOException makes the method return null.
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)) {
                    fileOutputStream.flush();
                }
            } finally {
                fileOutputStream.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            pictureDate = null;
        } catch (IOException e) {
            e.printStackTrace();
            pictureDate = null;
        }

        return pictureDate;
    }

    @Override
    public int getMessageType() {
        return 8;
    }

    @Override
    public long getMessageId() {
        return target;
    }

    @Override
    public void load() {
        // Marks the next load as a full reload, then requests the page again.
        isPush = true;
        listTask.requestIndex();
    }

    private View.OnTouchListener recorderTouchListener = new View.OnTouchListener() {
        // These values live in the listener across events. state is not reset on ACTION_DOWN, so
        // it keeps its last value until an ACTION_MOVE or the overtime branch changes it.
        long startVoiceT = 0, endVoiceT = 0;
        int startY = 0;
        byte state = RECORDER_STATE_RECARDING;

        @SuppressLint("SimpleDateFormat")
        @Override
        public boolean onTouch(View view, MotionEvent event) {

            // Past the time limit, every touch event up to the release takes this branch instead
            // of the switch below, and no voice message is sent from here.
            if (IS_OVERTIME) {
                // Each event in this branch calls stopRecorder again. The first event with state
                // RECARDING switches state to TWEET_PUBING, and later events in CANALE or
                // TWEET_PUBING delete the file. CANALE also clears IS_OVERTIME right away.
                stopRecorder();
                talk_button.setText(R.string.media_tip_1);
                if (state == RECORDER_STATE_CANALE || state == TWEET_PUBING) {
                    deleteVoiceFile();
                    amrFile = null;
                    if (state == RECORDER_STATE_CANALE) {
                        IS_OVERTIME = false;
                    }
                } else if (state == TWEET_PUBING) {
                } else {
                    state = TWEET_PUBING;
                }
                // Releasing the finger clears both flags, so the next press starts a normal
                // recording.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    isRecording = false;
                    IS_OVERTIME = false;
                }
            } else {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isRecording = true;
                        ViewUtils.setGone(layout_media, false); //启动录播的时候显示
                        // Builds the file name from login_name and a timestamp to the second, for
                        // example name_20240101120000.amr.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
                        Date curDate = new Date(System.currentTimeMillis());
                        String timeStamp = formatter.format(curDate);
                        AppConfig config = AppConfig.getInstance(NewsInstantMessagingTalkActivity.this);
                        fileName = config.getDecrypt("login_name") + "_" + timeStamp + ".amr";
                        startRecorder(fileName);
                        ViewUtils.setGone(recode_progress, true);
                        ViewUtils.setGone(recode_layout, false);
                        IS_OVERTIME = false;
                        talk_button.setText(R.string.media_tip_6);
                        // startY records the press position so ACTION_MOVE can measure the slide
                        // from it.
                        startY = (int) event.getY();
                        startVoiceT = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_UP:
                        isRecording = false;
                        talk_button.setText(R.string.media_tip_3);
                        endVoiceT = System.currentTimeMillis();
                        // Duration is measured by the wall clock, apart from mediatime. A press
                        // shorter than 1000 ms is discarded and shows the too-short tip.
                        long voiceT = endVoiceT - startVoiceT;
                        try {
                            stopRecorder();
                        } catch (Exception e) {

                        }
                        // The recording is discarded when it is too short, when it was slid away
                        // to cancel, or when stopRecorder failed.
                        if (voiceT < 1000 || state == RECORDER_STATE_CANALE || amrFile == null) {
                            deleteVoiceFile();
                            amrFile = null;
                            if (voiceT < 1000) {
                                showRecarderStatus(RECORDER_STATE_SHORT);
                            }
                            if (state == RECORDER_STATE_CANALE) {
                            }
                        } else {
                            // Sends the counted seconds as the content and the .amr file, both
                            // with type "3".
                            messageTask.setContent(voicetime + "", "3").setFile(amrFile, "3");
                            messageTask.requestIndex();
                        }
                        break;
                    // A cancelled gesture always discards the recording.
                    case MotionEvent.ACTION_CANCEL:
                        isRecording = false;
                        talk_button.setText(R.string.media_tip_3);
                        stopRecorder();
                        deleteVoiceFile();
                        amrFile = null;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int nowY = (int) event.getY();
                        // Compares the slide distance with a third of the screen height, and each
                        // move updates both the state and the overlay.
                        if (Math.abs(startY - nowY) > dm.heightPixels / 3) {
                            state = RECORDER_STATE_CANALE;
                            showRecarderStatus(RECORDER_STATE_CANALE);
                        } else {
                            state = RECORDER_STATE_RECARDING;
                            showRecarderStatus(RECORDER_STATE_RECARDING);
                        }
                        break;
                }
            }
            // Returning false leaves the event unconsumed, so the button's own touch handling
            // still runs.
            return false;
        }
    };

    /**
     * 更新录音话筒音量样式
     *
     * @param signalEMA 录音时手动话筒(利用signalEMA的大小调整话筒的样式)
     */
    private void updateDisplay(double signalEMA) {
        // Truncates the amplitude to an int, and each pair of levels picks one icon: 0–1 gives
        // ico_amp1 and 10–11 gives ico_amp6. Anything else, including 12 and above or a negative
        // value, gives ico_amp7.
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
