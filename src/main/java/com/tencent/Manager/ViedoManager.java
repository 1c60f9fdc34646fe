/*
 * A process-wide singleton that holds the current call's identities, room, signature and id, and
 * drives video and IM sessions for them. Callers first call setData, then an action method. The
 * video actions set TLS configuration and start the audio-video context. Its results arrive on
 * videoHandler, which enters the room and then opens AvActivity. The IM methods pass the same
 * stored fields to IMHelper or IMManager. GetUseSignTask can fetch a signature over HTTP and then
 * route it to either the video login or the IM login.
 */
package com.tencent.Manager;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.tencent.avsdk.R;
import com.tencent.avsdk.activity.AvActivity;
import com.tencent.avsdk.control.QavsdkControl;
import com.tencent.avsdk.listener.QavControlListener;
import com.tencent.imsdk.IMHelper;
import com.tencent.imsdk.IMManager;
import com.tencent.tls.TLSConfiguration;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import zj.fjzlpt.doctor.Constants;

/**
 * 音视频video管理类
 */
public class ViedoManager {

    private static final String TAG = "ViedoManager";
    // TLS SDK app id
    private static final long SDK_APP_ID = 0L;
    /**
     * doctorId and doctorName hold the remote party; CallVideoActivity passes the caller's id and
     * name here.
     */
    String userId,userName,doctorId,doctorName,acid;
    int roomId;

    Context context;

    /**
     * videoHandler clears this flag on every message except code 101.
     */
    boolean isRunning = false;

    static ViedoManager instance;

    /**
     * If set, this dialog is dismissed on every handler message except code 101.
     */
    Dialog loadDialog;

    boolean isReceive = false;

    String userSign;

    private ViedoManager(Context context){
        this.context = context;
    }

    /**
     * 构建方法
     */
    public static ViedoManager getInstance(Context context) {

        // The context from the first call is kept for the singleton's lifetime; later calls return
        // the same instance and ignore their argument.
        if (instance == null) {
            instance = new ViedoManager(context);
        }
        return instance;
    }

    /**
     * Overwrites every per-call field at once. Every action method reads these fields, so call
     * this before each action.
     */
    public void setData(String userId,String userName,String doctorId,String doctorName,int roomId,String userSign,String acid){
        this.userId = userId;
        this.userName = userName;
        this.doctorId = doctorId;
        this.doctorName = doctorName;
        this.roomId = roomId;
        this.userSign = userSign;
        this.acid = acid;

    }

    /**
     * 视频操作
     * */
    public void startVideoAction() {

        isReceive = true;
        doLoginAndEnterRoom(userSign);


    }

    public void receiveVideoAction() {

        isReceive = false;

        doLoginAndEnterRoom(userSign);

    }

    /**
     * 即时消息操作
     * */
    public void startChatAction() {

        // Goes straight to IM login with the stored signature; sendChatAction instead goes through
        // IMManager.
        LoginToIMServer(userSign);

    }

    public void sendChatAction() {

        StartChatAction();
    }


    /**
     * An isVideo value of "0" makes onPostExecute start the video login; any other value starts
     * the IM login.
     */
    private void startGetUserSign(Context context,String userId,String isVideo) {

        Log.v(TAG,"startGetUserSign -->");

        new GetUseSignTask(context).execute(userId,isVideo);
    }

    class GetUseSignTask extends AsyncTask<String, Void, String> {

        boolean isVideoAction = false;
        Context context;

        public GetUseSignTask(Context context){
            this.context = context;
        }

        @Override protected void onPreExecute() {
            super.onPreExecute();

        }

        /**
         * Builds {"Userid": id}, URL-encodes it as UTF-8 into the query, and passes the address
         * through Constants.url. The response lines are concatenated without separators. Any
         * failure is only logged, and whatever text was read so far is returned, possibly empty.
         * The reader is closed in finally.
         */
        @Override protected String doInBackground(String... params) {

            // isVideoAction is set here on the worker thread; AsyncTask runs onPostExecute
            // afterwards on the main thread, where it is read.
            if("0".equals(params[1])){
                isVideoAction = true;
            }else{
                isVideoAction = false;
            }

            BufferedReader in = null;
            String result = "";
            try
            {
                JSONObject data = new JSONObject();
                data.put("Userid", params[0]);
                String urlNameString = Constants.url("https://qav.service.example/api/TLS/115?data=" + URLEncoder.encode(data.toString(), "UTF-8"));

                URL read = new URL(urlNameString);
                URLConnection connection = read.openConnection();
                connection.setRequestProperty("accept", "*/*");
                connection.setRequestProperty("connection", "close");
                connection.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
                connection.connect();
                in = new BufferedReader(new InputStreamReader(connection.getInputStream()));

                String line = "";
                while ((line = in.readLine()) != null)
                {
                    result += line;
                }
            } catch (Exception e)
            {
                Log.v("HttpClient", "e");
            } finally
            {
                try
                {
                    if (in != null)
                    {
                        in.close();
                    }
                } catch (Exception e2)
                {
                    Log.v("HttpClient", "e2");
                }
            }
            Log.v("HttpClient", "doInBackground=" + result);

            return result;
        }

        /**
         * A response that is not JSON makes JSONObject throw, so neither login starts. A JSON
         * response without "sig" still triggers a login with optString's default.
         */
        @Override protected void onPostExecute(String s) {
            super.onPostExecute(s);

            try {
                JSONObject json = new JSONObject(s);
                if(isVideoAction) {//音视频
                    doLoginAndEnterRoom(json.optString("sig"));
                }else{//文字chat

                    LoginToIMServer(json.optString("sig"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 登录
     * @param userid 用户名
     * @param sign 登录sig
     */
    private void login(String userid, String sign) {

        // The Application object must implement QavControlListener, or this cast throws.
        // startContext reports its results to videoHandler as messages; a nonzero return code is
        // only logged.
        QavsdkControl mQavsdkControl = ((QavControlListener) context.getApplicationContext()).getQavsdkControl();

        int mLoginErrorCode = mQavsdkControl.startContext(userid, sign, videoHandler);
        if (mLoginErrorCode != 0) {
            Log.v(TAG,"login=error");

        }
    }

    /**
     * 登录进入房间
     */
    private void doLoginAndEnterRoom(String sign) {

        // These are static settings on TLSConfiguration, written before every login so that each
        // login uses them.
        TLSConfiguration.setSdkAppid(SDK_APP_ID);
        TLSConfiguration.setAccountType(6017);
        TLSConfiguration.setAppVersion("2.1.0");
        TLSConfiguration.setTimeout(8000);
        login(userId, sign);
    }

    private void LoginToIMServer(String userSign){

        // roomId is passed as a string, and videoHandler receives the login callbacks.
        IMHelper.loginImServer(context, userSign, userId, userName, doctorId, doctorName, String.valueOf(roomId), acid,videoHandler);

    }

    public void StartChatAction(){
        //去IM主界面
        IMManager mIMManager = IMManager.getInstance(context, userSign, userId, userName, doctorId, doctorName, String.valueOf(roomId),acid, videoHandler);

        mIMManager.startChatAction();
    }


    public void IMLogin(String userSign){
        IMManager mIMManager = IMManager.getInstance(context, userSign, userId, userName, doctorId, doctorName, String.valueOf(roomId),acid, videoHandler);

        mIMManager.login();
    }

    public void IMLogout(String userSign){
        IMManager mIMManager = IMManager.getInstance(context, userSign, userId, userName, doctorId, doctorName, String.valueOf(roomId),acid, videoHandler);

        mIMManager.logout();
    }

    public void SendMessage(String msg){

        IMManager mIMManager = IMManager.getInstance(context, userSign, userId, userName, doctorId, doctorName, String.valueOf(roomId),acid, videoHandler);

        mIMManager.sendCustomMessage(msg);

    }


    public void SendHangUpMessage(String msg){

        IMManager mIMManager = IMManager.getInstance(context, userSign, userId, userName, doctorId, doctorName, String.valueOf(roomId),acid, videoHandler);

        mIMManager.sendHangUpMessage(msg);

    }

    /**
     * Handler() binds to the looper of the thread that builds the singleton, so the first
     * getInstance call must run on a thread with a Looper, such as the main thread.
     */
    private Handler videoHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg != null) {

                int what = msg.what;

                Log.v(TAG,what+"");

                switch (what) {
                    // Enters the stored room and reports back to this same handler, so the flow
                    // continues with a later message; loading state is kept until then.
                    case 101:

                        QavsdkControl mQavsdkControl = ((QavControlListener) context.getApplicationContext()).getQavsdkControl();
                        mQavsdkControl.enterRoom(roomId, "",videoHandler);
                        break;

                    // FLAG_ACTIVITY_NEW_TASK is needed because the stored context may not be an
                    // Activity. The extras pass the room and both parties to the call screen.
                    case 103:

                        if (loadDialog != null) {
                            loadDialog.dismiss();
                        }

                        isRunning = false;
                        context.startActivity(new Intent(context, AvActivity.class)
                                .putExtra("relationId", roomId)
                                .putExtra("selfIdentifier", userId)
                                .putExtra("identifier", doctorId)
                                .putExtra("selfName", userName)
                                .putExtra("otherName", doctorName)
                                .putExtra("acid",acid)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                       break;
                    // Only clears the loading state.
                    case 12:
                        if (loadDialog != null) {
                            loadDialog.dismiss();
                        }

                        isRunning = false;

                        break;
                    // Both codes clear the loading state and also show the login-failure toast.
                    case 100:
                    case 102:
                        if (loadDialog != null) {
                            loadDialog.dismiss();
                        }

                        isRunning = false;
                        Toast.makeText(context, R.string.qav_login_fail, Toast.LENGTH_SHORT).show();
                        break;


                    // Any other code clears the loading state without telling the user.
                    default:
                        if (loadDialog != null) {
                            loadDialog.dismiss();
                        }

                        isRunning =false;
                        break;
                }
            }
        }
    };



}
