/*
 * Runs one video-consultation session over an IM SDK: it holds both parties' ids and names, the
 * room id and acid, logs the local user in, sends custom JSON call and hang-up messages to the
 * other party, and reacts to the same messages when they arrive. Progress is reported as integer
 * codes to a Handler the caller passes in. A second path works with group chat rooms: it checks
 * membership, searches for and adds the other party as a friend, invites them to or creates the
 * room, and then opens ChatNewActivity. An AsyncTask posts a createRoom request to a tools API and
 * refreshes the cached contact data. Callers construct through getInstance and then call login or
 * startChatAction; the message listener is registered only after a successful login.
 */
package com.tencent.imsdk;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.tencent.Manager.CallVideoActivity;
import com.tencent.Manager.MessageModel;
import com.tencent.TIMAddFriendRequest;
import com.tencent.TIMCallBack;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMElem;
import com.tencent.TIMElemType;
import com.tencent.TIMFriendResult;
import com.tencent.TIMFriendStatus;
import com.tencent.TIMFriendshipManager;
import com.tencent.TIMGroupDetailInfo;
import com.tencent.TIMGroupManager;
import com.tencent.TIMGroupMemberInfo;
import com.tencent.TIMGroupMemberResult;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMUser;
import com.tencent.TIMUserProfile;
import com.tencent.TIMValueCallBack;
import com.tencent.avsdk.R;
import com.tencent.avsdk.activity.AvActivity;
import com.tencent.imsdk.activity.ChatNewActivity;
import com.tencent.imsdk.c2c.UserInfo;
import com.tencent.imsdk.c2c.UserInfoManagerNew;
import com.tencent.imsdk.utils.CommonHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zj.fjzlpt.doctor.Constants;

public class IMManager {
    private static final String TAG = "IMManager";
    private String userSign;
    private String userId;
    private String userName;
    private String otherId;
    private String otherName;
    private String roomId;
    private String acid;
    private static IMManager imManager;
    /**
     * Used for toasts, starting activities and system services, so it must be a context that can
     * start activities.
     */
    private Context context;
    TIMUser user;
    /**
     * Replaced on every send by sendCustomMessage or sendHangUpMessage; sendMsgContent reads it,
     * so it is only valid after one of those has run.
     */
    private TIMConversation conversation;
    /**
     * Assigned only in ChatAsyncTask.onPostExecute, and only when this user is the group host;
     * hasInMyContacts needs it filled first.
     */
    Map<String, UserInfo> myContacts;
    int chatId;
    String sender;
    private final int MAX_PAGE_NUM = 20;
    private int mLoadMsgNum = 20;

    /**
     * The last messageType that the listener parsed; enterChat declares its own local variable of
     * the same name and does not touch this field.
     */
    String flag;

    /**
     * Builds a fresh IMManager on every call rather than returning a cached one; the static
     * imManager field is not assigned here.
     */
    public static IMManager getInstance(Context context, String userSign, String userId,String userName,String otherId,String otherName, String roomId, String acid, Handler handler) {
        return new IMManager(context,  userSign,  userId,  userName, otherId, otherName, roomId,  acid,  handler);
    }


    /**
     * Only stores the arguments and builds the TIMUser through init; no network call happens until
     * login or startChatAction.
     */
    private IMManager(Context context, String userSign, String userId,String userName,String otherId,String otherName, String roomId, String acid, Handler handler) {
        this.context = context;
        this.userSign = userSign;
        this.userId = userId;
        this.userName = userName;
        this.otherId = otherId;
        this.otherName = otherName;
        this.roomId = roomId;
        this.acid = acid;
        this.videoHandler = handler;
        init();
    }

    /**
     * Also publishes userId to the static TLSHelper.userID, which createNewGroup later reads as a
     * group member when this user is host.
     */
    public void init() {
        TLSHelper.userID = userId; //赋值给TLSHelper的全局变量
        user = new TIMUser();
        //帐号
        user.setIdentifier(userId);
        //开发者获取的账号
        user.setAccountType(String.valueOf(3905));
        //双方约定的应用号
        user.setAppIdAt3rd(String.valueOf(1400007708));
        // The app id given to setAppIdAt3rd above is the same number that login passes to the SDK,
        // so the two must change together.
        MyApplication.getInstance().setThirdIdLogin(false);
        Log.d(TAG, ":" + userId);
    }

    /**
     * Set by startChatAction when it has to log in first, so that a successful login enters the
     * chat.
     */
    private boolean enterChatAfterLogin = false;

    /**
     * first step, login to im server
     *  接下来的操作都在登陆成功的回调中
     */
    public void login() {
        // Asynchronous: control returns at once, and every later step of a session runs from these
        // callbacks.
        TIMManager.getInstance().login(
                1400007708,
                user,
                userSign,
                new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        //错误码 code 和错误描述 desc，可用于定位请求失败原因
                        Toast.makeText(context,"登录失败，可能会影响会诊功能，建议重新登录",Toast.LENGTH_SHORT).show();
                        Log.e(TAG, "login imserver failed. code: " + code + " errmsg: " + desc);
                        // Clears the pending-entry flag so that a later successful login made for
                        // another reason does not send a call invitation.
                        enterChatAfterLogin = false;
                        sendIMMessage(-1);
                    }
                    @Override
                    public void onSuccess() {
                        Log.d(TAG, "login succ");
                        //接下来进入聊天页面
                        sendIMMessage(0);
                        // Registering here means incoming call and hang-up messages are handled
                        // only after a successful login.
                        SetMessageListener();
                        if (enterChatAfterLogin) {
                            enterChatAfterLogin = false;
                            enterChat();
                        }
                    }
                });
    }

    //退出即时通信IM服务器,可以接着登录
    public void logout() {
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "logout imserver failed. code: " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess() {
                Log.d(TAG, "logout succ");
            }
        });
    }

    /**
     * Posts 12 to the caller's handler first, then opens the group chat screen, with roomId as the
     * group id and otherName as its title.
     */
    private void jumpToChatAcitiviy(){
        Log.v(TAG,"jumpToChatAcitiviy------>");
        sendIMMessage(12);
        Intent intent = new Intent(context, ChatNewActivity.class);
        intent.putExtra("chatType", ChatNewActivity.CHATTYPE_GROUP);
        intent.putExtra("groupID", roomId);
        intent.putExtra("groupName", otherName);
        intent.putExtra("groupType", "ChatRoom");
        intent.putExtra("userName", userName);
        intent.putExtra("otherName", otherName);
        // CLEAR_TOP reuses a ChatNewActivity already in the task and removes the activities above
        // it, so repeated jumps do not stack chat screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Decides between logging in first and sending the invitation at once; either way enterChat
     * ends up running once.
     */
    public void startChatAction(){
        Log.v(TAG,"startChatAction------>");
        //先登录
        if (!TIMManager.getInstance().getLoginUser().equals(userId)) {
            // login's onSuccess reads this flag and calls enterChat, so the invitation goes out
            // only after the login has completed.
            enterChatAfterLogin = true;
            login();
        } else {
            enterChat();
        }
    }

    /**
     * Sends the "calling" invitation to otherId; a peer running msgListener opens
     * CallVideoActivity when the parsed messageType is "calling".
     */
    private void enterChat(){
        Log.v(TAG,"enterChat------>");
        sendIMMessage(12);
        String flag = "calling";
        // roomId must be a decimal integer string such as "1024"; a non-numeric room id makes
        // Integer.parseInt throw NumberFormatException before anything is sent.
        MessageModel messageModel = new MessageModel(userId,userName,otherId,otherName,flag,
                Integer.parseInt(roomId),
                String.valueOf(System.currentTimeMillis()),
                acid);

        // The current time in milliseconds goes in as a string, so each invitation carries its own
        // send time.
        String  data = messageModel.getMessageJson();
        sendCustomMessage(data);
    }

    /**
     * 发送消息。
     */
    public void sendCustomMessage(String message) {
        //获取会话扩展实例
        conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, otherId);
        //构造一条消息
        TIMMessage msg = new TIMMessage();
        //添加自定义内容
        TIMCustomElem elem = new TIMCustomElem();
        // getBytes() with no argument uses the platform default charset, and the receiver decodes
        // with new String(bytes) in the same way.
        elem.setData(message.getBytes());                     //自定义 byte[]
        elem.setExt("call".getBytes());  //自定义 扩展 byte[]
        elem.setDesc(userName+"邀请你视频通话");
        // A non-zero return code only logs, and the message is not sent.
        int iRet = msg.addElement(elem);
        if (iRet != 0) {
            Log.d(TAG, "add element error:" + iRet);
        }else{
            sendMsgContent(msg);
        }
    }

    /**
     * 发送消息。
     */
    public void sendHangUpMessage(String message) {
        //获取会话扩展实例
        conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, otherId);
        //构造一条消息
        TIMMessage msg = new TIMMessage();
        //添加自定义内容
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(message.getBytes());                     //自定义 byte[]
        // Unlike the invitation, no extension bytes are set and the description is empty; the
        // receiver tells the two apart by the JSON messageType ("suspendCall" closes the call
        // screens).
        elem.setDesc("");
        int iRet = msg.addElement(elem);
        if (iRet != 0) {
            Log.d(TAG, "add element error:" + iRet);
        }else{
            sendMsgContent(msg);
        }
    }

    /**
     * Precondition: conversation has been set by one of the two send methods above.
     */
    private void sendMsgContent(TIMMessage msg){
        Log.d(TAG, "ready send  msg");
        // Without a network it shows a toast and sends nothing; there is no retry or queue.
        if(CommonHelper.GetNetWorkStatus(context)){
            conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {//发送消息回调
                @Override
                public void onError(int code, String desc) {//发送消息失败
                    //错误码 code 含义请参见错误码表
                    //错误描述 desc
                    if(code == 85){
                        // Both code replacements only change the logged text; the caller is not
                        // told that the send failed.
                        desc = "消息太长";
                    }else if(code == 6011){
                        desc =  "对方账号不存在或未登陆过！";
                    }
                    Log.e(TAG, "send message failed. code: " + code + " errmsg: " + desc);
                }

                @Override
                public void onSuccess(TIMMessage msg) {//发送消息成功
                    Log.e(TAG, "Send text Msg ok");
                }

            });
        }else{
            Toast.makeText(context,"网络不可用，请检查网络设置!",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reads the top activity of the most recent task and matches its class name by substring, so
     * any class whose name contains "CallVideoActivity" counts.
     */
    private boolean isTopActivity(){
        boolean isTop = false;
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        ComponentName cn = activityManager.getRunningTasks(1).get(0).topActivity;
        if(cn.getClassName().contains("CallVideoActivity")){
            isTop = true;
        }
        Log.d(TAG, "is Top Activity:"+isTop);
        return  isTop;
    }

    /**
     * Same check as isTopActivity, but matching the substring "AvActivity".
     */
    private boolean isATopActivity(){
        boolean isTop = false;
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        ComponentName cn = activityManager.getRunningTasks(1).get(0).topActivity;
        if(cn.getClassName().contains("AvActivity")){
            isTop = true;
        }
        Log.d(TAG, "is Top Activity:"+isTop);
        return  isTop;
    }

    /**
     * Receives the status codes from sendIMMessage: -1 or 0 for login, 1/2 friend search
     * success/failure, 3/4 add friend, 5/6 member list, 7/8 group creation, 9/10 invitation, and
     * 12 before opening chat or sending a call.
     */
    Handler videoHandler;


    public void SetMessageListener(){
        TIMManager.getInstance().addMessageListener(msgListener);
    }

    public void RemoveMessageListener(){
        TIMManager.getInstance().removeMessageListener(msgListener);
    }

    /**
     * Shared by SetMessageListener and RemoveMessageListener, so removal affects the same object
     * that was added.
     */
    private TIMMessageListener msgListener = new TIMMessageListener() {//消息监听器

        @Override
        public boolean onNewMessages(List<TIMMessage> msgs) {//收到新消息
            //消息的内容解析请参考消息收发文档中的消息解析说明
            Log.d(TAG, "new messge listnener:"+msgs.size());

            // Only the last message of a batch is acted on; for a batch of 3, indices 0 and 1 are
            // skipped.
            for(int j=0;j<msgs.size();j++){
                if(j == (msgs.size()-1)){
                    // 只处理最后一条消息的第一个元素
                    for(int i=0;i<msgs.get(j).getElementCount();i++){
                        // The inner loop returns true after its first pass, so only element 0 of
                        // the last message is examined, whatever its type.
                        TIMElem ele = msgs.get(msgs.size()-1).getElement(i);
                        //自定义消息
                        if(ele.getType() == TIMElemType.Custom){
                            TIMCustomElem customElem = (TIMCustomElem) ele;    //获取当前元素
                            String message = new String(customElem.getData());
                            Log.d(TAG, "message:"+message);
                            if(message != null){
                                try {
                                    JSONObject msg = new JSONObject(message);
                                    flag = msg.getString("messageType");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // "calling" starts the ringing screen in a new task, which is
                                // required because the context may not be an activity; "2" is
                                // accepted but does nothing.
                                if("calling".equals(flag)) {
                                    //接收响铃
                                    context.startActivity(new Intent(context, CallVideoActivity.class).putExtra("message", message).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                }else if("suspendCall".equals(flag)){//挂断消息
                                    //接收挂断
                                    if(CallVideoActivity.mActivity != null) CallVideoActivity.mActivity.finish();
                                    // Closes both the ringing screen and the live call screen
                                    // through their static instance references, whichever exist.
                                    if(AvActivity.instance != null) AvActivity.instance.finish();
                                }
                                else if("2".equals(flag)){//接听
                                }
                            }
                        }
                        // Returned after element 0, whether or not it was a custom element.
                        return true;
                    }
                }
            }
            // Reached for an empty batch, or when the last message has no elements.
            return false;

        }
    };
    /**
     * Asks the tools API to create the chat room on the server, then, on the host side, reloads
     * the friend and group data that hasInMyContacts and getChatGroup depend on.
     */
    class ChatAsyncTask extends AsyncTask<String, Void, String> {
        Context context;
        public ChatAsyncTask(Context context){
            this.context = context;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected String doInBackground(String... params) {
            // The String arguments passed to execute are ignored; the request body comes only from
            // the fields roomId, userId and otherId.
            String result = doPostAction(Constants.url("http://tools.example/api/ToolsAPI"));
            Log.v(TAG, "doInBackground=" + result);
            return result;
        }

        /**
         * Builds a GET request with the createRoom JSON appended raw to the query string, then
         * joins the response lines without separators; on any exception it returns the lines read
         * so far, or "".
         */
        private String doGetAction(String url) {
            String result = "";
            BufferedReader in = null;
            try {
                //使用StringBuffer对象
                StringBuffer sb = new StringBuffer(url);
                sb.append("/100?m=createRoom&data=");
                sb.append("{\"Type\":\"ChatRoom\",\"GroupId\":"+roomId+",\"MemberList\":[{\"Member_Account\":\""+userId+"\",\"Role\":\"Admin\"},{\"Member_Account\":\""+otherId+"\"}]}");
                String urlNameString = new String(sb);
                Log.v(TAG, urlNameString);
                URL realUrl = new URL(urlNameString);
                // 打开和URL之间的连接
                URLConnection connection = realUrl.openConnection();
                // 设置通用的请求属性
                connection.setRequestProperty("accept", "*/*");
                connection.setRequestProperty("connection", "close");
                connection.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
                // 建立实际的连接
                connection.connect();
                // 定义 BufferedReader输入流来读取URL的响应
                in = new BufferedReader(new InputStreamReader(connection.getInputStream()));

                String line;
                while ((line = in.readLine()) != null) {
                    result += line;
                }
            } catch (Exception e) {
                Log.v("HttpClient", "e");
            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (Exception ex) {
                    Log.v("HttpClient", "e2");
                }
            }
            return result;
        }

        /**
         * Creates a new client for each call and shuts its connection manager down in finally, so
         * no connection is reused between tasks.
         */
        private String doPostAction(String url) {
            String retVal = "";
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(url);
            try {
                httpPost.addHeader("Accept", "application/xml,application/xhtml+xml,text/html;q=0.9,text/plain;q=0.8,image/png,*/*;q=0.5");
                httpPost.addHeader("Content-type", "application/x-www-form-urlencoded;charset=utf-8");
                httpPost.setEntity(getRequestEntity()); //UrlEncodedFormEntity
                HttpResponse httpResponse = httpClient.execute(httpPost);
                // A non-200 status aborts the request, but the code still goes on to read the
                // entity; only IOException is caught, so on error the result stays "".
                if (httpResponse.getStatusLine().getStatusCode() != 200) {
                    httpPost.abort();
                }

                HttpEntity entity = httpResponse.getEntity();
                retVal = EntityUtils.toString(entity);
                entity.consumeContent();
            } catch (IOException ioe) {
                if (httpPost != null) {
                    httpPost.abort();
                }
                Log.d(TAG, "catch exception: " + ioe.getMessage());
            } finally {
                httpClient.getConnectionManager().shutdown();
            }
            Log.v(TAG, "dopostAction=result" + retVal);
            return retVal;
        }

        /**
         * Produces one form field, requestData, whose value is
         * {"params":{"Unionid":100,"m":"createRoom","RoomInfo":{"Type":"ChatRoom","GroupId":roomId,"Name":...,"MemberList":[{"Member_Account":userId,"Role":"Admin"},{"Member_Account":otherId}]}}}.
         */
        private UrlEncodedFormEntity getRequestEntity() throws UnsupportedEncodingException {
            JSONObject request= new JSONObject();
            try {
                JSONObject	obj= new JSONObject();
                obj.put("Unionid", 100);
                obj.put("m", "createRoom");
                JSONObject infoObj= new JSONObject();
                infoObj.put("Type","ChatRoom");
                infoObj.put("GroupId",roomId);
                infoObj.put("Name","网络问诊");
                JSONArray array = new JSONArray();
                JSONObject object = new JSONObject();
                object.put("Member_Account",userId).put("Role","Admin");
                array.put(object);
                JSONObject end = new JSONObject();
                end.put("Member_Account",otherId);
                array.put(end);
                infoObj.put("MemberList",array);
                obj.put("RoomInfo", infoObj);
                request.put("params", obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // If a JSONException was thrown above, whatever had been put so far is still
            // serialised and sent.
            String params = request.toString();
            Log.v(TAG, "request:" + params);
            List<NameValuePair> formparams = new ArrayList<NameValuePair>();
            BasicNameValuePair valuePair = new BasicNameValuePair("requestData", params);
            formparams.add(valuePair);
            UrlEncodedFormEntity uefEntity = new UrlEncodedFormEntity(formparams, "UTF_8");
            return uefEntity;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // An empty or non-JSON body (for example "" after an IOException) throws
                // JSONException here and shows the failure toast.
                JSONObject objects = new JSONObject(result);
                String result_reg = objects.optString("result");
                String msg_reg = objects.optString("data");
                // Success needs the field result to be the string "1"; optString returns "" for a
                // missing key, so a reply without result counts as failure.
                if(("1".equals(result_reg) && (msg_reg != null))){
                    //成功
                    if(MyApplication.getInstance().bHostRelaytionShip) {
                        //我是群主
                        UserInfoManagerNew.getInstance().setHandler(handler);
                        // These calls clear the cached data first and then request groups, own
                        // profile, contacts and black list, with the results reported to this
                        // class's internal handler.
                        UserInfoManagerNew.getInstance().ClearData();
                        UserInfoManagerNew.getInstance().getGroupListFromServer();
                        UserInfoManagerNew.getInstance().getSelfProfile();
                        UserInfoManagerNew.getInstance().getContactsListFromServer();
                        UserInfoManagerNew.getInstance().getBlackListFromServer();
                        // Takes the map reference right after the requests are issued; its
                        // contents depend on when UserInfoManagerNew fills it.
                        myContacts = UserInfoManagerNew.getInstance().getContactsList();
                    }

                }else {
                    //失败
                    Toast.makeText(context, R.string.im_create_room_fail, Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                Toast.makeText(context,R.string.im_create_room_fail, Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }

        }
    }

    /**
     * Runs ChatAsyncTask on the context given to this manager; the empty string argument is not
     * used.
     */
    private void startChat(){
        Log.v(TAG,"startChat------>");
        ChatAsyncTask async = new ChatAsyncTask(context);
        async.execute(new String[]{""});
    }

    /**
     * Linear scan of the cached group-id-to-name map for a key equal to roomId; returns null when
     * the room is not cached, for example before the group list has loaded.
     */
    private Map.Entry<String, String> getChatGroup(){
        Log.v(TAG,"getChatGroup------>");
        Map<String, String> groupID2Name = UserInfoManagerNew.getInstance().getChatRoomID2Name();
        Iterator<Map.Entry<String,String>> it = groupID2Name.entrySet().iterator();
        Map.Entry<String,String> entry = null;
        while(it.hasNext()){
            entry = it.next();
            Log.v(TAG,"hasGroupAleary"+entry.getKey()+"--"+entry.getValue());
            if(roomId.equals(entry.getKey())){
                return  entry;
            }
        }
        return null;
    }

    /**
     * Looks up otherId's profile; success posts 1 and continues to addNewFrind, failure posts 2
     * and the chain stops.
     */
    private void searchByID(){
        Log.v(TAG,"searchByID------>");
        TIMFriendshipManager.getInstance().searchFriend(otherId, new TIMValueCallBack<TIMUserProfile>() {
            //错误回调
            @Override
            public void onError(int code, String desc) {
                Log.d(TAG, "searchFriendByID error::" + code + ":" + desc);
                sendIMMessage(2);
            }

            //正确回调
            @Override
            public void onSuccess(TIMUserProfile result) {
                Log.d(TAG, "searchFriend ok:" + result.getIdentifier() + ":" + result.getNickName() + ":" + result.getAllowType());
                sendIMMessage(1);
                addNewFrind();
            }
        });
    }

    /**
     * Sends a single friend request for otherId with fixed remark and source strings.
     */
    private void addNewFrind(){
        Log.v(TAG,"addNewFrind------>");
        List<TIMAddFriendRequest> reqList = new ArrayList<TIMAddFriendRequest>();
        TIMAddFriendRequest req = new TIMAddFriendRequest();
        req.setIdentifier(otherId);
        req.setRemark("qq");
        req.setAddrSource("qq");
        reqList.add(req);

        // onSuccess goes on to invite or create a group for each result, so the group step runs
        // once per returned result.
        TIMFriendshipManager.getInstance().addFriend(reqList, new TIMValueCallBack<List<TIMFriendResult>>() {
            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "add friend error:" + code + ":" + desc);
                sendIMMessage(4);
            }

            @Override
            public void onSuccess(List<TIMFriendResult> result) {
                Log.d(TAG, "add friend response");
                sendIMMessage(3);
                for (TIMFriendResult res : result) {
                    Log.d(TAG, "add friend  result:" + res.getIdentifer() + res.getStatus());
                    // When the other side forbids adding friends, only a toast is shown and no
                    // group step follows.
                    if (res.getStatus() == TIMFriendStatus.TIM_ADD_FRIEND_STATUS_FRIEND_SIDE_FORBID_ADD) {
                        Toast.makeText(context, "该用户不允许添加好友!", Toast.LENGTH_SHORT).show();
                    }else{
                        //只要有群存在，就发起入群邀请，否则创建群
                        Map.Entry<String, String> entry = getChatGroup();
                        // The invite or create choice depends only on whether roomId is in the
                        // locally cached group map, not on a server query.
                        if (entry != null) {
                            //发送群邀请
                            InviteGroup(roomId);
                        }else{
                            createNewGroup();
                        }
                    }

                }


            }
        });
    }

    /**
     * Entry point of the group path: fetches roomId's members, then opens chat, invites, or goes
     * through search and add-friend, depending on what is already in place.
     */
    private void listGroupMember(){
        Log.v(TAG,"listGroupMember------>");
        TIMGroupManager.getInstance().getGroupMembers(roomId, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int code, String desc) {
                sendIMMessage(6);
            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> result) {
                Log.v(TAG, "get gruop member success: " + result.toString());
                sendIMMessage(5);
                // Caches the member list for roomId in UserInfoManagerNew before deciding.
                UserInfoManagerNew.getInstance().addGroupMembers(roomId, result);
                for (int cur = 0; cur < result.size(); cur++) {
                    Log.v(TAG, "member info " + cur + "-->" +result.get(cur).getUser() + "-" + result.get(cur).getNameCard() + "-" + result.get(cur).getCustomInfo().toString());
                    // If otherId is already a member, the chat opens at once and the friend and
                    // invite steps are skipped.
                    if(otherId.equals(result.get(cur).getUser())){
                        jumpToChatAcitiviy();
                        return;
                    }
                }
                // Inviting directly needs both a contact entry and a locally known group; if
                // either is missing, the longer search, add-friend and invite-or-create chain
                // runs.
                if(!hasInMyContacts() || (getChatGroup() == null)){
                    //好友不存在
                    searchByID();
                }else{
                    //好友存在，但是 不在群里面
                    InviteGroup(roomId);
                }
            }
        });
    }

    /**
     * Takes a pooled Message whose what holds the status; videoHandler comes from the constructor
     * and must be non-null.
     */
    private void sendIMMessage(int status){
        Message msg = Message.obtain();
        msg.what = status;
        videoHandler.sendMessage(msg);
    }

    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that
     * constructs IMManager, which therefore needs one (for example the main thread).
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //拦截并且消费程序内部消息
            if (msg != null) {
                Log.v(TAG, "" + msg.what);
                switch (msg.what) {
                    // Status 0 triggers enterChat and so sends a call invitation.
                    case 0://登录成功，接下来进入聊天页面
                        enterChat();
                    case 1:
                        break;
                    default:
                        break;
                }
            }
        }

    };

    /**
     * Linear scan of the contacts snapshot keys for otherId.
     */
    private boolean hasInMyContacts(){
        Iterator<Map.Entry<String, UserInfo>> it = myContacts.entrySet().iterator();
        while(it.hasNext()) {
            Map.Entry<String, UserInfo> entry = it.next();
            Log.v(TAG, entry.getKey() + "---" + entry.getValue());
            if (otherId.equals(entry.getKey())) {
                return true;
            }
        }
        return false;
    }

    //邀请群成员
    private void InviteGroup(String roomId){
        Log.v(TAG,"InviteGroup------>");
        ArrayList<String> users = new ArrayList<>();
        //调用邀请接口
        users.add(otherId);

        // Failure posts 10 and shows a toast with the code; code 10004 gets the fixed text about a
        // user who has never logged in. Success posts 9 and opens the chat.
        TIMValueCallBack<List<TIMGroupMemberResult>> cb = new TIMValueCallBack<List<TIMGroupMemberResult>>() {
            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "invited to group failed: " + code + " desc:" + desc);
                sendIMMessage(10);
                if(code == 10004){
                    desc = "该好友注册后还未登陆过，不能添加";
                }
                Toast.makeText(context, "邀请加人失败:" + code+":"+desc, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(List<TIMGroupMemberResult> result) {
                Log.d(TAG, "invited group succ: " + result.size());
                sendIMMessage(9);
                //返回结果成功，此时进入聊天界面
                jumpToChatAcitiviy();
            }
        };
        // Invites only otherId; the parameter roomId hides the field of the same name, though
        // callers pass the field itself.
        TIMGroupManager.getInstance().inviteGroupMember(roomId, users, cb);
    }

    //发起创建群
    private  void createNewGroup(){
        // Creates a ChatRoom group named after roomId with otherId and one more member, then
        // records it and opens the chat.
        Log.v(TAG,"createNewGroup------>");
        //群主调用，创建时需要传入一个群名参数
        ArrayList<String> lUsers = new ArrayList<>();
        lUsers.add(otherId);
        Log.d(TAG,"selected user:"+otherId);
        // The host adds its own id from TLSHelper; otherwise the application's stored user name is
        // added as the second member.
        if(MyApplication.getInstance().bHostRelaytionShip){
            lUsers.add(TLSHelper.userID);
        }else{
            lUsers.add(MyApplication.getInstance().getUserName());
        }
        // onSuccess receives the id the server assigned to the new group, which may differ from
        // roomId, the group name.
        TIMGroupManager.getInstance().createGroup("ChatRoom", lUsers, roomId, new TIMValueCallBack<String>() {
            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "create group failed: ChatRoom:" + code + " desc:" + desc);
                sendIMMessage(8);
                String toast = "创建群失败:" + code + ":" + desc;
                if (code == 80001) {
                    toast = "创建群失败.群名称为敏感词，请更换重新创建。";
                }
                Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String s) {
                Log.d(TAG, "create group succ: ChatRoom:" + s);
                sendIMMessage(7);
                // Records the new group id with roomId as its name and the "ChatRoom" type, so the
                // local caches know the group without a reload.
                UserInfoManagerNew.getInstance().UpdateGroupID2Name(s, roomId,"ChatRoom",true);
                //返回结果成功，此时进入聊天界面
                jumpToChatAcitiviy();
            }
        });
    }

    /**
     * Asks the server for roomId's public info; an error is treated as a missing room and runs the
     * createRoom task.
     */
    private void searchGroup(){
        List<String> list = new ArrayList<String>();
        list.add(roomId);
        TIMGroupManager.getInstance().getGroupPublicInfo(list, new TIMValueCallBack<List<TIMGroupDetailInfo>>() {
            @Override
            public void onError(int code, String desc) {
                Log.d(TAG, "search getGroupPublicInfo:"+roomId+":"+code+":" + desc);
                //查询群不存在，则创建群
                startChat();
            }

            @Override
            public void onSuccess(List<TIMGroupDetailInfo> result) {
                // Only a result of exactly one group opens the chat; any other size is only logged
                // and the flow stops there.
                if(result.size() != 1){
                    Log.e(TAG, "search getGroupPublicInfo error:"+result.size());
                }else{
                    TIMGroupDetailInfo info = result.get(0);
                    //返回结果成功，此时进入聊天界面
                    jumpToChatAcitiviy();
                    Log.d(TAG, "search getGroupPublicInfo scucc:"+roomId+":" + info.getGroupOwner() + ":" + info.getGroupIntroduction());
                }
            }
        });
    }

}
