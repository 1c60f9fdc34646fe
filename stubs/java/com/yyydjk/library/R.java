/*
 * Stand-in for the resource class of the BannerLayout library (com.yyydjk.library, not served): as
 * in an app build, where a library's R fields take the app's numbers, each id the app reaches
 * through it is the app's own id of that name.
 */
package com.yyydjk.library;

public final class R {

    public static final class id {
        public static int time = zj.health.fjzl.bjsy.R.id.time;
    }
}
