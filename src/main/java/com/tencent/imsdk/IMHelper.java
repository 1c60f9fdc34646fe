/*
 * Passes every login argument, the handler included, to IMManager.getInstance and calls login on
 * the manager it returns.
 */
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;

/**
 * 登录即时消息服务器
 */
public class IMHelper {

    public static void loginImServer(Context context, String userSign, String userId, String userName, String otherId,
                                     String otherName, String roomId, String acid, Handler handler) {
        IMManager.getInstance(context, userSign, userId, userName, otherId, otherName, roomId, acid, handler).login();
    }
}
