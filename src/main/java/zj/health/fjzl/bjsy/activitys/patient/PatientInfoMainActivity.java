/*
 * Shows one patient's header details and lists of that patient's photos, recordings, handwritten
 * remarks and follow-up records, and lets the user add or delete items. onCreate restores state,
 * binds views, requests the file lists by bah and fills the header; onLoadFinish fills the lists
 * and attaches their click and long-click handlers once. New items come back through
 * onActivityResult or onAddFileFinish and are put first in their list. A delete records the target
 * list in delete_flag and the row in a *_delete index; onDeleteFinish or onSuifangDeleteFinish
 * then use them to remove that row.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import java.util.ArrayList;

import zj.health.fjzl.bjsy.AppConfig;
import zj.health.fjzl.bjsy.AppContext;
import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.GridItemPatientMedioListAdapter;
import zj.health.fjzl.bjsy.activitys.adapter.GridItemPatientPictureListAdapter;
import zj.health.fjzl.bjsy.activitys.adapter.GridItemPatientRemarkListAdapter;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemSuifangListAdapter;
import zj.health.fjzl.bjsy.activitys.adapter.utils.MediaUtil;
import zj.health.fjzl.bjsy.activitys.patient.model.PatientBedModel;
import zj.health.fjzl.bjsy.activitys.patient.model.PatientFileList;
import zj.health.fjzl.bjsy.activitys.patient.model.PatientFileModel;
import zj.health.fjzl.bjsy.activitys.patient.model.PatientSuifangModel;
import zj.health.fjzl.bjsy.activitys.patient.shouxie.PaintActivity;
import zj.health.fjzl.bjsy.activitys.patient.suifang.SuifangSettingActivity;
import zj.health.fjzl.bjsy.activitys.patient.suifang.task.SuifangDeleteTask;
import zj.health.fjzl.bjsy.activitys.patient.task.PatientMainFileAddTask;
import zj.health.fjzl.bjsy.activitys.patient.task.PatientMainFileDeleteTask;
import zj.health.fjzl.bjsy.activitys.patient.task.PatientMainFileTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;
import zj.health.fjzl.bjsy.ui.ScrollGridView;
import zj.health.fjzl.bjsy.ui.ScrollListView;
import zj.health.fjzl.bjsy.util.DialogHelper;
import zj.health.fjzl.bjsy.util.Toaster;
import zj.health.fjzl.bjsy.util.ViewUtils;

/**
 * 类描述：中转管理病人页面
 */


@SuppressLint("HandlerLeak")
public class PatientInfoMainActivity extends BaseLoadingActivity<PatientFileList> implements
        MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener,
        DialogInterface.OnClickListener, View.OnClickListener {

    /**
     * Bound by ButterKnife.inject in onCreate; null until then.
     */
    @InjectView(R.id.patient_name)
    TextView patient_name;
    @InjectView(R.id.sex_man)
    ImageView sex_man;
    @InjectView(R.id.sex_women)
    ImageView sex_women;
    @InjectView(R.id.age)
    TextView age;
    @InjectView(R.id.bah)
    TextView bah;
    @InjectView(R.id.dname)
    TextView dname;
    @InjectView(R.id.diag_name)
    TextView diag_name;
    @InjectView(R.id.admiss_date)
    TextView admiss_date;
    @InjectView(R.id.detail_type1)
    LinearLayout detail_type1;
    @InjectView(R.id.detail_type2)
    LinearLayout detail_type2;
    @InjectView(R.id.detail_type3)
    LinearLayout detail_type3;
    @InjectView(R.id.detail_type4)
    LinearLayout detail_type4;
    @InjectView(R.id.detail_type5)
    LinearLayout detail_type5;
    @InjectView(R.id.detail_type6)
    LinearLayout detail_type6;

    @InjectView(R.id.myphotoview)
    ScrollGridView myphotoview; // 拍照 录音 批阅列表显示
    @InjectView(R.id.mymedioview)
    ScrollListView mymedioview; // 拍照 录音 批阅列表显示
    @InjectView(R.id.myremarkview)
    ScrollGridView myremarkview; // 拍照 录音 批阅列表显示
    @InjectView(R.id.mysuifangview)
    ScrollListView mysuifangview; // 随访列表显示

    /**
     * A single file on external storage is both the camera's output and the crop output, so each
     * capture or pick overwrites the previous temp image.
     */
    private Uri imageUri;
    /**
     * Set when recording starts and read on the second tap of media_send to upload that same file.
     */
    private String mediaPath;

    /**
     * Each adapter stays null until the first onLoadFinish creates it.
     */
    private GridItemPatientPictureListAdapter photo_adapter;
    private GridItemPatientRemarkListAdapter remark_adapter;
    private GridItemPatientMedioListAdapter medio_adapter;
    private ListItemSuifangListAdapter follow_adapter;

    /**
     * photo_add_dialog is rebuilt on each tap; media_add_dialog is built once; the four
     * confirmation dialogs are built along with their lists' handlers.
     */
    private Dialog photo_add_dialog;
    private Dialog media_add_dialog, photo_dialog, remark_dialog, medio_dialog,
            follow_dialog;

    /**
     * These list objects are kept for the activity's life; onLoadFinish clears and refills them
     * instead of replacing them.
     */
    private ArrayList<PatientFileModel> photo_datas = new ArrayList<PatientFileModel>();
    private ArrayList<PatientFileModel> medio_datas = new ArrayList<PatientFileModel>();
    private ArrayList<PatientFileModel> remark_datas = new ArrayList<PatientFileModel>();
    ArrayList<PatientSuifangModel> follow_datas = new ArrayList<PatientSuifangModel>();

    /**
     * Row positions captured on long-click and read later, when the confirmation is accepted and
     * again when the delete result arrives.
     */
    private int photo_delete, medio_delete, remark_delete, follow_delete;

    private static final String path = AppConfig.UPDATE_DIR + File.separator; // 照片拍取存取路径
    /**
     * Position of the row whose recording is playing, or -1 when none is; MedioFunction uses it to
     * choose between start, stop and switch.
     */
    private int medio_flag = -1;

    /**
     * Views inside media_add_dialog, found once when that dialog is first built and reused after.
     */
    private TextView times;
    private Button sendMedia;

    @InjectExtra("model")
    PatientBedModel model;

    /**
     * Any value other than 1 leaves follow_datas empty and follow_adapter null, because
     * onLoadFinish skips the follow-up list.
     */
    @InjectExtra("flag")
    int flag; // 1随访列表

    /**
     * Derived in handler from each countdown message, sent with the recording upload, and saved
     * across recreation.
     */
    int voicetime;

    private MediaUtil mediaUtil;
    private File voiceDir;

    /**
     * Which list the pending delete targets: 0 photo, 1 recording, 2 remark, 3 follow-up. It is
     * set just before the delete request is sent.
     */
    private int delete_flag;

    /**
     * Null whenever nothing is playing; begin creates it and stop releases and clears it, so play
     * or pause need a prior begin.
     */
    public MediaPlayer mediaPlayer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the request and initView below read model and flag.
        this.init(savedInstanceState);
        setContentView(R.layout.layout_working_patient_manage_patient_main);
        // Views must be bound before initView and before any list callback uses them.
        ButterKnife.inject(this);
        imageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), IMAGE_FILE_LOCATION));
        new HeaderView(this).setTitle(R.string.patient_tip_15);
        // Requests this patient's file lists by bah; the loaded PatientFileList is applied in
        // onLoadFinish.
        new PatientMainFileTask(this, this).setParams(model.bah)
                .requestIndex();
        initView();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases any playing recording so audio doesn't continue after the activity leaves the
        // foreground.
        this.stop();
    }

    @OnClick(R.id.detail_type1)
    public void detail_type1() {
        startActivity(new Intent(this, ManagePatientFullCheckActivity.class)
                .putExtra("bah", model.bah)); // 跳转到全部项目
    }

    @OnClick(R.id.detail_type2)
    public void detail_type2() {
        // The record list gets both bah and hiszyxh.
        Intent intent = new Intent(this, PatientRecodeListActivity.class);
        intent.putExtra("bah", model.bah);
        intent.putExtra("his_zyxh", model.hiszyxh);
        startActivity(intent);
    }

    @OnClick(R.id.detail_type3)
    public void detail_type3() // 病人文件－拍照
    {
        // A new dialog is built on every tap, replacing the previous instance.
        initPhotoDialog();
        photo_add_dialog.show();
    }

    @OnClick(R.id.detail_type4)
    public void detail_type4() // 病人文件－录音
    {
        this.initMediaDialog();
    }

    @OnClick(R.id.detail_type5)
    public void detail_type5() // 病人文件-手写
    {
        Intent intent = new Intent(this, PaintActivity.class).putExtra("bah",
                model.bah).putExtra("activity_flag", 0);
        // The result returns as TUYA_PICTURE with id, path and create_time extras, which become a
        // new first remark row.
        startActivityForResult(intent, TUYA_PICTURE);
    }

    @OnClick(R.id.detail_type6)
    public void detail_type6() // 详细信息-随访
    {
        // A missing or blank phone blocks follow-up setup with a toast, since the phone is passed
        // on as an extra.
        if (model.phone == null || model.phone.trim().length() == 0) {
            Toaster.show(this, R.string.patient_tip_38);
            return;
        }
        Intent intent = new Intent(this, SuifangSettingActivity.class).putExtra(
                "bah", model.bah).putExtra("leave_time", model.cysj).putExtra("phone", model.phone);
        // On RESULT_OK the new record is put first in follow_datas by onActivityResult.
        startActivityForResult(intent, SUIFANG);
    }

    /**
     * Builds the recording dialog on first use and reuses it later. On reuse the label and button
     * text are reset, and onClick(View) reads that text to tell idle from recording.
     */
    private void initMediaDialog() {
        // Fetched on every open, so mediaUtil and voiceDir are set before media_send or
        // media_cancel is handled.
        mediaUtil = MediaUtil.getInstance();
        voiceDir = AppContext.getAppContext().getRecordDir();
        if (media_add_dialog != null) {
            times.setText(R.string.patient_tip_22);
            sendMedia.setText(R.string.patient_tip_21);
            media_add_dialog.show();
        } else {
            media_add_dialog = new Dialog(this, R.style.Media_Dialog);
            media_add_dialog.setContentView(R.layout.layout_media_dialog);
            // Back cannot close it, so the user leaves through its own buttons, and cancel stops
            // mediaUtil first.
            media_add_dialog.setCancelable(false);

            Button cancelButton = (Button) media_add_dialog
                    .findViewById(R.id.media_cancel);
            sendMedia = (Button) media_add_dialog.findViewById(R.id.media_send);
            times = (TextView) media_add_dialog.findViewById(R.id.media_text);

            // Both buttons go to onClick(View), which tells them apart by id.
            cancelButton.setOnClickListener(this);

            sendMedia.setOnClickListener(this);

            media_add_dialog.show();
        }
    }

    /**
     * 弹出选择照片提示框
     */
    public void initPhotoDialog() {
        // The take and choose buttons are routed to onClick(View), which dismisses this dialog
        // after starting either action.
        photo_add_dialog = new Dialog(this, R.style.PhotoDialog);
        View take_picture = LayoutInflater.from(this).inflate(
                R.layout.layout_take_picture, null);
        Button take_pic = (Button) take_picture.findViewById(R.id.take_pic);
        take_pic.setOnClickListener(this);
        Button choose_pic = (Button) take_picture.findViewById(R.id.choose_pic);
        choose_pic.setOnClickListener(this);

        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        // The full screen width in pixels, so the dialog spans the display at the bottom.
        int width = metric.widthPixels;

        photo_add_dialog.setContentView(take_picture,
                new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));

        photo_add_dialog.setCanceledOnTouchOutside(true); // 外部点击取消

        Window dialogWindow = photo_add_dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        dialogWindow.setAttributes(lp); // 将属性设置给窗体

    }

    private void initView() {
        patient_name.setText(model.patient_name);
        age.setText(model.age);
        bah.setText(model.bah);
        dname.setText(model.dname);
        diag_name.setText(model.ryzd);
        admiss_date.setText(model.zysj);
        // Sex code "1" shows the male icon; any other value shows the female icon.
        if (model.sex.equals("1"))
            sex_man.setVisibility(View.VISIBLE);
        else
            sex_women.setVisibility(View.VISIBLE);

        // flag 1 passes false to ViewUtils.setGone for the follow-up entry; any other flag passes
        // true.
        if (flag == 1) {
            ViewUtils.setGone(detail_type6, false);
        } else {
            ViewUtils.setGone(detail_type6, true);
        }

    }

    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    public void onLoadFinish(PatientFileList fileList) {
        // Each list is cleared and refilled in place, keeping the same object the adapter was
        // built with.
        if (photo_datas != null) photo_datas.clear();
        photo_datas.addAll(fileList.photo_datas);

        if (medio_datas != null) medio_datas.clear();
        medio_datas.addAll(fileList.medio_datas);

        if (remark_datas != null) remark_datas.clear();
        remark_datas.addAll(fileList.remark_datas);

        // Adapters and their handlers are created only on the first load; later loads only refill
        // the lists.
        if (photo_adapter == null) {
            photo_adapter = new GridItemPatientPictureListAdapter(this,
                    photo_datas);
            myphotoview.setAdapter(photo_adapter);
            PhotoFunction();
        }

        if (medio_adapter == null) {
            medio_adapter = new GridItemPatientMedioListAdapter(this,
                    medio_datas);
            mymedioview.setAdapter(medio_adapter);
            MedioFunction();
        }

        if (remark_adapter == null) {
            remark_adapter = new GridItemPatientRemarkListAdapter(this,
                    remark_datas);
            myremarkview.setAdapter(remark_adapter);
            RemarkFunction();
        }

        // Follow-up records are read from fileList only when flag is 1.
        if (flag == 1) {

            if (follow_datas != null) follow_datas.clear();
            follow_datas.addAll(fileList.follow_datas);

            if (follow_adapter == null) {
                follow_adapter = new ListItemSuifangListAdapter(this,
                        follow_datas);
                mysuifangview.setAdapter(follow_adapter);
                SuifangFunction();
            }
        }
    }

    private void SuifangFunction() {
        // The activity is the dialog listener, so its positive button is handled in
        // onClick(DialogInterface, int).
        follow_dialog = DialogHelper.alert(this, getString(R.string.patient_tip_16_), this);
        mysuifangview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Remembers the pressed position for the delete; returning true marks the
                // long-press as handled.
                follow_delete = arg2;
                follow_dialog.show();
                return true;
            }
        });

    }

    private void PhotoFunction() {
        myphotoview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Opens the stored path of the tapped photo in ImageShowActivity.
                startActivity(new Intent(PatientInfoMainActivity.this, ImageShowActivity.class).putExtra("img_url", photo_datas.get(arg2).path));
            }
        });

        photo_dialog = DialogHelper.alert(this, getString(R.string.patient_tip_16), this);

        myphotoview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> arg0, View arg1,
                                           int arg2, long arg3) {
                photo_delete = arg2;
                photo_dialog.show();
                return true;
            }
        });
    }

    private void RemarkFunction() {
        myremarkview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Remarks open in the same image viewer, using the tapped remark's path.
                startActivity(new Intent(PatientInfoMainActivity.this, ImageShowActivity.class).putExtra("img_url", remark_datas.get(arg2).path));
            }
        });

        remark_dialog = DialogHelper.alert(this, getString(R.string.patient_tip_17), this);
        myremarkview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> arg0, View arg1,
                                           int arg2, long arg3) {
                remark_delete = arg2;
                remark_dialog.show();
                return true;
            }

        });
    }

    /**
     * The tap handler has three cases by medio_flag. With none playing, it starts the tapped row;
     * tapping the playing row again stops it; tapping another row swaps the icons and plays that
     * row instead. For example, with row 2 playing, tapping row 5 resets row 2 to the play icon,
     * marks row 5 as stop, sets medio_flag to 5 and plays row 5's path. Calling this again
     * replaces both listeners.
     */
    private void MedioFunction() {
        mymedioview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                if (medio_flag == -1) {
                    ImageView ico = (ImageView) arg1.findViewById(R.id.ico);
                    ico.setImageResource(R.drawable.btn_patient_medio_stop);
                    medio_flag = arg2;
                    // stop before begin releases any earlier player, so one player exists at a
                    // time.
                    stop();
                    begin();
                    playUrl(medio_datas.get(arg2).path);

                } else if (medio_flag == arg2) {
                    ImageView ico = (ImageView) arg1.findViewById(R.id.ico);
                    ico.setImageResource(R.drawable.btn_patient_medio_play);
                    medio_flag = -1;
                    stop();
                } else {
                    ImageView ico = (ImageView) arg0.getChildAt(medio_flag).findViewById(R.id.ico);
                    ico.setImageResource(R.drawable.btn_patient_medio_play);

                    ico = (ImageView) arg1.findViewById(R.id.ico);
                    ico.setImageResource(R.drawable.btn_patient_medio_stop);
                    medio_flag = arg2;
                    stop();
                    begin();
                    playUrl(medio_datas.get(arg2).path);
                }

            }

        });

        medio_dialog = DialogHelper.alert(this, getString(R.string.patient_tip_18),
                this);
        mymedioview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int arg2,
                                           long arg3) {
                medio_delete = arg2;
                medio_dialog.show();
                return true;
            }

        });
    }

    /**
     * Creates a fresh player on the music stream with this activity as its prepared and completion
     * listener. playUrl has to follow, because the new player has no source.
     */
    public void begin() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
    }

    public void play() {
        mediaPlayer.start();
    }

    /**
     * Resets the player, sets the path and prepares synchronously. Any failure is only logged, so
     * the player is left unprepared.
     */
    public void playUrl(String videoUrl) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(videoUrl);
            mediaPlayer.prepare();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void pause() {
        mediaPlayer.pause();
    }

    /**
     * Does nothing when mediaPlayer is null, so onPause and MedioFunction can call it either way.
     * After release the player can't be reused, which is why the field is cleared and begin must
     * make a new one.
     */
    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button acts. Which dialog was clicked picks the list and its
        // remembered row, and delete_flag is set first so the finish callback updates the same
        // list.
        if (dialog == follow_dialog && which == DialogInterface.BUTTON_POSITIVE) {
            delete_flag = 3;
            new SuifangDeleteTask(this, this).setParams(follow_datas.get(follow_delete).id).requestIndex();
        }

        if (dialog == photo_dialog && which == DialogInterface.BUTTON_POSITIVE) {
            delete_flag = 0;
            new PatientMainFileDeleteTask(this, this).setParams(photo_datas.get(photo_delete).id).requestIndex();
        }

        if (dialog == medio_dialog && which == DialogInterface.BUTTON_POSITIVE) {
            delete_flag = 1;
            new PatientMainFileDeleteTask(this, this).setParams(medio_datas.get(medio_delete).id).requestIndex();
        }

        if (dialog == remark_dialog && which == DialogInterface.BUTTON_POSITIVE) {
            delete_flag = 2;
            new PatientMainFileDeleteTask(this, this).setParams(remark_datas.get(remark_delete).id).requestIndex();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Starts the player passed in once it is prepared.
        mp.start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Setting the same adapter again redraws every row, which puts back the play icons.
        // MedioFunction re-attaches the handlers, and medio_flag returns to -1 so the next tap
        // starts fresh.
        mymedioview.setAdapter(medio_adapter);
        MedioFunction();
        medio_flag = -1;
    }

    /**
     * Removes the row remembered at long-click from the list that delete_flag selects. Value 3 is
     * not handled here; follow-up deletes report through onSuifangDeleteFinish. The result string
     * is not read.
     */
    public void onDeleteFinish(String result) {
        if (delete_flag == 0) {
            photo_datas.remove(photo_delete);
            photo_adapter.notifyDataSetChanged();
        } else if (delete_flag == 1) {
            medio_datas.remove(medio_delete);
            medio_adapter.notifyDataSetChanged();
        } else if (delete_flag == 2) {
            remark_datas.remove(remark_delete);
            remark_adapter.notifyDataSetChanged();
        }
    }

    @Override
    @SuppressLint("HandlerLeak")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.choose_pic:
                // The picked image returns as CHOOSE_BIG_PICTURE and is then cropped into
                // imageUri.
                PickUtils.pickImage(this, CHOOSE_BIG_PICTURE);
                if (photo_add_dialog != null && photo_add_dialog.isShowing())
                    photo_add_dialog.dismiss();
                break;
            case R.id.take_pic:
                // The camera writes the full-size image to imageUri, and the result returns as
                // TAKE_BIG_PICTURE.
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent, TAKE_BIG_PICTURE);
                if (photo_add_dialog != null && photo_add_dialog.isShowing())
                    photo_add_dialog.dismiss();
                break;
            case R.id.media_send:
                // The button text stands in for recording state: it reads patient_tip_25 only
                // after a recording has started, so this tap stops and uploads.
                if (sendMedia.getText().toString().equals(getString(R.string.patient_tip_25))) {
                    mediaUtil.stop();
                    // Upload type "1" marks a recording; onAddFileFinish uses the same code to
                    // route the result into medio_datas.
                    new PatientMainFileAddTask(this, this).setParams(model.bah,
                            voicetime + "", "1", new File(mediaPath))
                            .requestIndex();
                    if (media_add_dialog != null
                            && media_add_dialog.isShowing())
                        media_add_dialog.dismiss();
                } else {
                    sendMedia.setText(getString(R.string.patient_tip_25));
                    // The countdown label starts at 60; handler updates it as messages arrive.
                    String s = getString(R.string.patient_tip_23, 60);
                    times.setText(s);
                    // Every recording reuses the same temp.amr file, overwriting the last one.
                    mediaPath = voiceDir + "/temp.amr";
                    mediaUtil.record(mediaPath, handler);

                }
                break;
            case R.id.media_cancel:
                // Stops mediaUtil without uploading anything.
                mediaUtil.stop();
                if (media_add_dialog != null && media_add_dialog.isShowing())
                    media_add_dialog.dismiss();
        }
    }

    /**
     * Handler passed to mediaUtil.record. Message 100 carries a count in arg1 that replaces the 60
     * shown at start, and voicetime is that count's distance from 60, so arg1 45 gives voicetime
     * 15. Other codes are ignored.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    voicetime = 60 - msg.arg1;
                    String s = getString(R.string.patient_tip_23, msg.arg1);
                    times.setText(s);
                    break;
            }
        }
    };

    /**
     * Writes the bitmap as a JPEG at quality 90 to a file named after the current time in
     * milliseconds. When external storage isn't mounted the folder is "", so the name resolves
     * against the process working directory. Returns null if the file can't be opened or written.
     */
    private File drawable2file(Bitmap bitmap) {
        File file;
        String stringDate = String.valueOf(System.currentTimeMillis());
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED);
        String folderPath = "";
        if (sdCardExist) {
            folderPath = path;
        }
        String fileName = stringDate + ".jpg";
        File fileDir = new File(folderPath);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        file = new File(folderPath + fileName);
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                // Flushed only when compression succeeds; the finally block closes the stream
                // either way.
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    out.flush();
                }
            } finally {
                out.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            file = null;
        } catch (IOException e) {
            e.printStackTrace();
            file = null;
        }
        return file;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAKE_BIG_PICTURE:
                    // Crops the captured image back onto the same imageUri, limited to 600 by 600;
                    // the case 10 branch handles the crop result.
                    new Crop(imageUri).output(imageUri).withMazSize(600, 600).start(this);
                    break;
                case 10: // 裁剪完成
                    if (imageUri != null) {
                        // Decodes the cropped temp file and rewrites it under a new timestamped
                        // name, then uploads it as type "0", the photo code onAddFileFinish
                        // checks.
                        Bitmap bitmap = BitmapFactory.decodeFile(imageUri.getPath());
                        ViewUtils.hideInputPanel(this); // 隐藏输入法
                        new PatientMainFileAddTask(this, this).setParams(model.bah, "", "0", drawable2file(bitmap)).requestIndex();
                    }
                    break;
                case CHOOSE_BIG_PICTURE:
                    // The picked content Uri is turned into a file path so Crop gets a file Uri;
                    // the output still goes to imageUri.
                    Uri uri = data.getData();
                    String path = PickUtils.getPath(this, uri);
                    new Crop(Uri.fromFile(new File(path))).output(imageUri).withMazSize(600, 600).start(this);
                    break;
                case SUIFANG:
                    // Builds the new follow-up row from the extras the settings screen returned
                    // and puts it first; id falls back to 0 if absent.
                    PatientSuifangModel suifang = new PatientSuifangModel();
                    suifang.content = data.getStringExtra("content");
                    suifang.id = data.getLongExtra("id", 0);
                    suifang.create_time = data.getStringExtra("create_time");
                    suifang.status = data.getStringExtra("status");
                    follow_datas.add(0, suifang);
                    follow_adapter.notifyDataSetChanged();
                    break;
                case TUYA_PICTURE:
                    // Builds the new remark row from PaintActivity's extras; id falls back to 0 if
                    // absent.
                    PatientFileModel file = new PatientFileModel();
                    file.id = data.getLongExtra("id", 0);
                    file.path = data.getStringExtra("path");
                    file.create_time = data.getStringExtra("create_time");
                    remark_datas.add(0, file);
                    remark_adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Puts the uploaded file first in the list that matches its type, "1" for a recording and "0"
     * for a photo, and re-attaches that list's handlers. Any other type only shows the toast.
     */
    public void onAddFileFinish(PatientFileModel file) {
        Toaster.show(this, R.string.patient_tip_34);

        if (file.type.equals("1")) {
            medio_datas.add(0, file);
            medio_adapter.notifyDataSetChanged();
            MedioFunction();
        }
        if (file.type.equals("0")) {
            photo_datas.add(0, file);
            photo_adapter.notifyDataSetChanged();
            PhotoFunction();
        }
    }

    public void onSuifangDeleteFinish(String result) {
        // Uses the position remembered by the follow-up long-click.
        follow_datas.remove(follow_delete);
        follow_adapter.notifyDataSetChanged();
    }

    /**
     * 此处是用于Intent跳转处理，不要删除
     */
    public final static int TAKE_BIG_PICTURE = 0x0001;
    /**
     * onActivityResult matches TAKE_BIG_PICTURE, CHOOSE_BIG_PICTURE, TUYA_PICTURE and SUIFANG,
     * plus the literal 10 for the crop result.
     */
    public final static int TAKE_SMALL_PICTURE = 0x0002;
    public final static int CROP_BIG_PICTURE = 0x0003;
    public final static int CROP_SMALL_PICTURE = 0x0004;
    public final static int CHOOSE_BIG_PICTURE = 0x0005;
    public final static int CHOOSE_SMALL_PICTURE = 0x0006;
    public final static int TUYA_PICTURE = 0x0007;
    public static final int SUIFANG = 0x0008;
    /**
     * File name under the external storage root that onCreate uses for imageUri.
     */
    @SuppressLint("SdCardPath")
    private final static String IMAGE_FILE_LOCATION = "temp.jpg";
}
