// Stand-in for the Azure Notification Hubs SDK's static NotificationHub, because the push service
// can't be had here: the installation is made and saved on the device, no network.
package com.microsoft.windowsazure.messaging.notificationhubs;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import java.util.UUID;

/**
 * start() makes this device's installation (an installation id and a push channel: the FCM token
 * when Firebase is set up, else a generated one, both kept in preferences) and reports it once to
 * the installation-saved listener, from the main looper. A push message reaches the listener set
 * with setListener through relayMessage, which the app's messaging service (or a test) calls.
 */
public final class NotificationHub {
    private static Application application;
    private static NotificationListener listener;
    private static InstallationSavedListener installationSavedListener;
    private static String pushChannel;

    private NotificationHub() {
    }

    public static void start(Application app, String hubName, String connectionString) {
        if (app == null || hubName == null || connectionString == null) {
            throw new IllegalArgumentException("application, hub name and connection string are required");
        }
        application = app;
        SharedPreferences preferences = app.getSharedPreferences("NotificationHub_" + hubName, Context.MODE_PRIVATE);
        String installationId = preferences.getString("installationId", null);
        if (installationId == null) {
            installationId = UUID.randomUUID().toString();
        }
        String channel = preferences.getString("pushChannel", null);
        if (channel == null) {
            channel = UUID.randomUUID().toString().replace("-", "");
        }
        preferences.edit().putString("installationId", installationId).putString("pushChannel", channel).apply();
        pushChannel = channel;
        final String id = installationId;
        if (!FirebaseApp.getApps(app).isEmpty()) {
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
                preferences.edit().putString("pushChannel", token).apply();
                pushChannel = token;
                saved(new Installation(id, token));
            });
        } else {
            new Handler(Looper.getMainLooper()).post(() -> saved(new Installation(id, pushChannel)));
        }
    }

    private static void saved(Installation installation) {
        if (installationSavedListener != null) {
            installationSavedListener.onInstallationSaved(installation);
        }
    }

    public static void setListener(NotificationListener notificationListener) {
        listener = notificationListener;
    }

    public static void setInstallationSavedListener(InstallationSavedListener savedListener) {
        installationSavedListener = savedListener;
    }

    /** The push channel of this device, null before start(). */
    public static String getPushChannel() {
        return pushChannel;
    }

    /** Hands a received push message to the listener set with setListener. */
    public static void relayMessage(Context context, RemoteMessage message) {
        if (listener != null) {
            listener.onPushNotificationReceived(context != null ? context : application, message);
        }
    }

    public interface InstallationSavedListener {
        void onInstallationSaved(Installation installation);
    }

    public static final class Installation {
        private final String installationId;
        private final String pushChannel;

        Installation(String installationId, String pushChannel) {
            this.installationId = installationId;
            this.pushChannel = pushChannel;
        }

        public String getInstallationId() {
            return installationId;
        }

        public String getPushChannel() {
            return pushChannel;
        }
    }
}
