// Stand-in for the Bugfender remote-logging wrapper android.support.bugfender.MyBugfender, because the
// service can't be had here: it keeps the session's key, token and user and writes every line to
// android.util.Log.
package android.support.bugfender;

import android.content.Context;

public final class MyBugfender {
    private static final String TAG = "MyBugfender";
    private static String appKey;
    private static String authToken;
    private static String user;

    private MyBugfender() {
    }

    public static void init(Context context, String key) {
        appKey = key;
        android.util.Log.i(TAG, "init for " + (context == null ? null : context.getPackageName()));
    }

    public static void setAuthToken(String token) {
        authToken = token;
        android.util.Log.i(TAG, "auth token " + (token == null ? "cleared" : "set"));
    }

    public static void setUser(String userName) {
        user = userName;
        android.util.Log.i(TAG, "user " + userName);
    }

    /** Log lines; a null tag is logged under MyBugfender's own. */
    public static final class Log {
        private Log() {
        }

        public static void i(String tag, String message) {
            android.util.Log.i(tag == null ? TAG : tag, String.valueOf(message));
        }

        public static void d(String tag, String message) {
            android.util.Log.d(tag == null ? TAG : tag, String.valueOf(message));
        }

        public static void e(String tag, String message) {
            android.util.Log.e(tag == null ? TAG : tag, String.valueOf(message));
        }

        public static void e(String tag, Throwable throwable) {
            android.util.Log.e(tag == null ? TAG : tag, String.valueOf(throwable), throwable);
        }

        public static void e(String tag, String message, Throwable throwable) {
            android.util.Log.e(tag == null ? TAG : tag, String.valueOf(message), throwable);
        }
    }
}
