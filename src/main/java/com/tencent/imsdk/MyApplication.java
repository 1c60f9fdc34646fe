/*
 * Eagerly created singleton for instant messaging state. getUserName asks TIMManager for the
 * logged-in account on each call instead of storing it.
 */
package com.tencent.imsdk;

import com.tencent.TIMManager;

/**
 * 即时消息的全局状态 (应用的 Application 是 AppContext, 这里只是单例)
 */
public class MyApplication {
    private static final MyApplication instance = new MyApplication();

    /** 当前用户是否为群主 */
    public boolean bHostRelaytionShip = false;
    private boolean thirdIdLogin = false;

    public static MyApplication getInstance() {
        return instance;
    }

    public void setThirdIdLogin(boolean thirdIdLogin) {
        this.thirdIdLogin = thirdIdLogin;
    }

    /** 当前登录的即时消息帐号 */
    public String getUserName() {
        return TIMManager.getInstance().getLoginUser();
    }
}
