// Stand-in for the Azure Notification Hubs client com.microsoft.windowsazure.messaging.NotificationHub,
// because the push service can't be had here: registrations are kept on the device, no network.
package com.microsoft.windowsazure.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.UUID;

/** Registers a device handle with tags under a hub; one registration per hub, kept in preferences. */
public class NotificationHub {
    private final SharedPreferences preferences;

    public NotificationHub(String notificationHubPath, String connectionString, Context context) {
        if (TextUtils.isEmpty(notificationHubPath)) {
            throw new IllegalArgumentException("notificationHubPath");
        }
        if (connectionString == null || !connectionString.contains("Endpoint=")
                || !connectionString.contains("SharedAccessKeyName=")) {
            throw new IllegalArgumentException("Invalid connection string: " + connectionString);
        }
        this.preferences = context.getSharedPreferences("NotificationHub_" + notificationHubPath, Context.MODE_PRIVATE);
    }

    /** Creates the registration, or updates the stored one with the new handle and tags. */
    public Registration register(String pnsHandle, String... tags) throws Exception {
        if (TextUtils.isEmpty(pnsHandle)) {
            throw new IllegalArgumentException("pnsHandle");
        }
        String registrationId = preferences.getString("registrationId", null);
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString();
        }
        String tagList = tags == null ? "" : TextUtils.join(",", Arrays.asList(tags));
        preferences.edit().putString("registrationId", registrationId).putString("pnsHandle", pnsHandle)
                .putString("tags", tagList).apply();
        return new Registration(registrationId);
    }

    /** Deletes the stored registration, if any. */
    public void unregister() throws Exception {
        preferences.edit().clear().apply();
    }

    public static class Registration {
        private final String registrationId;

        Registration(String registrationId) {
            this.registrationId = registrationId;
        }

        public String getRegistrationId() {
            return registrationId;
        }
    }
}
