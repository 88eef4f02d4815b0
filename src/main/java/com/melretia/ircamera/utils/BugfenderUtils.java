package com.melretia.ircamera.utils;

import android.support.bugfender.MyBugfender;

/** Logs of the camera module, sent through Bugfender: v for trace lines, e for errors. */
public class BugfenderUtils {

    public static void v(String tag, String message) {
        MyBugfender.Log.d(tag, message);
    }

    public static void v(String tag, Throwable throwable) {
        MyBugfender.Log.d(tag, String.valueOf(throwable));
    }

    public static void e(String tag, String message) {
        MyBugfender.Log.e(tag, message);
    }

    public static void e(String tag, Throwable throwable) {
        MyBugfender.Log.e(tag, throwable);
    }

    public static void e(String tag, String message, Throwable throwable) {
        MyBugfender.Log.e(tag, message, throwable);
    }
}
