/*
 * A screen creates it with its activity, dialog helper, listener and texts, then calls
 * requestCameraPermission. The activity must forward its onRequestPermissionsResult here. The
 * listener hears of a grant either at once, when the permission is already held, or after the
 * system prompt. Only the camera permission is requested here.
 */
package com.melretia.ircamera.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.melretia.ircamera.language.Language;

/**
 * Runtime permissions of the camera screens. A refusal shows the permission message: OK asks
 * again, or opens the app settings when the permission was refused for good; cancel, or leaving
 * for the settings, closes the screen.
 */
public class PermissionUtil {
    private static final String TAG = "PermissionUtil";
    /**
     * Results that carry any other request code are ignored by onRequestPermissionsResult.
     */
    public static final int REQUEST_CAMERA_PERMISSION = 2001;

    private final Activity mActivity;
    private final DialogUtil mDialogUtil;
    private final PermissionUtilListener mListener;
    private final Language mLanguage;

    public PermissionUtil(Activity activity, DialogUtil dialogUtil, PermissionUtilListener listener, Language language) {
        mActivity = activity;
        mDialogUtil = dialogUtil;
        mListener = listener;
        mLanguage = language;
    }

    public void requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // Already granted: no prompt is shown and the listener is called synchronously.
            mListener.onCameraPermissionGranted();
        } else {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty permissions array comes back when the request was interrupted, and it is
        // ignored rather than treated as a refusal.
        if (requestCode != REQUEST_CAMERA_PERMISSION || permissions.length == 0) {
            return;
        }
        // Only the first result is checked, which matches the single permission requested.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mListener.onCameraPermissionGranted();
            return;
        }
        BugfenderUtils.v(TAG, "Camera permission refused");
        // Read when the refusal arrives: it is false after the user chose not to be asked again,
        // which sends OK to the settings instead of another prompt.
        final boolean canAskAgain = ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.CAMERA);
        mDialogUtil.showMessageDialog(mLanguage.get("msgPermissionDontAskAgainAndroid"), mLanguage.get("ok"), () -> {
            if (canAskAgain) {
                requestCameraPermission();
            } else {
                // Opens this app's page in the system settings. The screen finishes right after,
                // so coming back from the settings does not return to it.
                mActivity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", mActivity.getPackageName(), null)));
                mActivity.finish();
            }
        }, mLanguage.get("cancel"), mActivity::finish);
    }

    public interface PermissionUtilListener {
        void onCameraPermissionGranted();

        void onStoragePermissionGranted();
    }
}
