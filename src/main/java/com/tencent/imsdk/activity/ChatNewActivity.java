package com.tencent.imsdk.activity;

import android.app.Activity;

/**
 * 群聊界面 (只由 IMManager 中不会执行到的建群流程打开, 这里只给出其类型常量)
 */
public class ChatNewActivity extends Activity {
    public static final int CHATTYPE_C2C = 1;
    public static final int CHATTYPE_GROUP = 2;
}
