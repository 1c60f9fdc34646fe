/*
 * Shows an incoming video call screen: it reads a JSON call message from the launching intent or
 * from saved state, plays a ringtone and starts a 30-second countdown. Accepting stops the ring
 * and timer and asks the shared ViedoManager to join the call. Declining also sends a
 * "suspendCall" message back through ViedoManager and closes the screen. If the countdown runs
 * out, the screen stops ringing and closes. The most recently created instance is exposed in the
 * static mActivity field.
 */
package com.tencent.Manager;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.tencent.avsdk.R;

import org.json.JSONException;
import org.json.JSONObject;

import zj.fjzlpt.doctor.FJZL_AppConfig;
import zj.fjzlpt.doctor.QAV.QAVData;

public class CallVideoActivity extends Activity {

    String message;
    ImageView qav_wait_doctor_header;
    Button qav_call_ok,qav_call_hangup;

    private TimeCount timeCount;

    String sender,senderName,flag, userId,userName,userSign,acid;
    int roomId;

    MediaPlayer mPlayer;

    public static Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_call_video);

        // init must run before getData, which parses message. On recreation message comes from
        // the saved bundle.
        init(savedInstanceState);

        mActivity = this;

        getData();
        playMP3();
        initView();

    }

    /**
     * Fields are filled in order, so if the text is not JSON or a key is missing, the exception is
     * only printed and every field after the failing one keeps its default (null, or 0 for
     * roomId).
     */
    private void getData(){
        try {
            JSONObject json = new JSONObject(message);

            sender = json.getString("senderId");
            senderName = json.getString("senderName");
            flag = json.getString("messageType");
            roomId =json.getInt("roomId");
            acid = json.getString("acid");
            userId = json.getString("receiveId");
            // The user name and signature come from app-wide static state, not from the message.
            userName = FJZL_AppConfig.UserName;
            userSign = QAVData.sig;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initView(){

        qav_wait_doctor_header = (ImageView)findViewById(R.id.qav_wait_doctor_header);
        qav_call_ok = (Button)findViewById(R.id.qav_call_ok);
        qav_call_hangup = (Button)findViewById(R.id.qav_call_hangup);

        //接听
        qav_call_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Stops the ring and clears the timer first, so the countdown cannot close the
                // screen while the call is being joined.
                hangUpCall();

                // ViedoManager is a singleton whose fields are shared by all callers, so setData
                // must overwrite them before each action.
                ViedoManager mViedoManager = ViedoManager.getInstance(CallVideoActivity.this);

                mViedoManager.setData(userId,userName,sender,senderName,roomId,userSign,acid);

                mViedoManager.receiveVideoAction();

            }
        });
        //拒绝
        qav_call_hangup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                hangUpCall();

                // Sender and receiver are swapped relative to the incoming message, so the reply
                // goes back to the caller. The current time in milliseconds is used as the
                // timestamp.
                MessageModel message = new MessageModel( userId, userName,  sender, senderName, "suspendCall", roomId, String.valueOf(System.currentTimeMillis()), acid);

                ViedoManager mViedoManager = ViedoManager.getInstance(CallVideoActivity.this);

                mViedoManager.setData(userId,userName,sender,senderName,roomId,userSign,acid);

                // SendHangUpMessage builds its IM call from the fields just set by setData, so the
                // order of these two calls matters.
                mViedoManager.SendHangUpMessage(message.getMessageJson());

                finish();
            }
        });

    }

    /**
     * Can be called repeatedly: the player is stopped only while playing, and the timer is
     * cancelled and cleared only if present. The player is not released here; onDestroy does that.
     */
    public void hangUpCall(){

        if(mPlayer.isPlaying()){
            mPlayer.stop();
        }

        if(timeCount!=null){
            timeCount.cancel();
            timeCount = null;
        }
    }

    public void playMP3(){

        // MediaPlayer.create returns a prepared player, so start can follow directly. The
        // countdown starts together with the ringing.
        mPlayer = MediaPlayer.create(this,R.raw.call);

        if(!mPlayer.isPlaying()) {
            mPlayer.start();
            start();
        }

    }

    /**
     * A fresh launch reads the message extra from the intent. After recreation, the message comes
     * from the bundle that onSaveInstanceState filled, so a rotated screen keeps its call data.
     */
    private void init(Bundle savedInstanceState){
        if (savedInstanceState == null) {
            message = getIntent().getStringExtra("message");

        } else {
            message = savedInstanceState.getString("message");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one init reads back.
        outState.putString("message", message);
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();

        if(mPlayer!=null)
            mPlayer.release();

        if(timeCount!=null) {
            timeCount.cancel();
            timeCount = null;
        }
    }


    public void start(){
        // 30000 ms total with 1000 ms ticks, so the call rings for 30 seconds before onFinish
        // stops it. onTick does nothing.
        timeCount = new TimeCount(30000, 1000);
        timeCount.start();
    }

    /* 定义一个倒计时的内部类 */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            hangUpCall();
            finish();
        }

        @Override
        public void onTick(long millisUntilFinished) {


        }

    }

    @Override
    protected void onNewIntent(Intent newIntent){
        super.onNewIntent(newIntent);
        // Only the stored intent is replaced; message and the parsed fields are not re-read, so a
        // new call delivered to a running instance does not change the shown call.
        setIntent(newIntent);
    }

}
