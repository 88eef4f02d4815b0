// Stand-in for the permission helper library com.insigmainc.permissionutil, because it is not served.
package com.insigmainc.permissionutil;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.insigmainc.permissionutil.model.PermissionModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Asks for the callback's permissions through the platform: isGranted() once all are held; a
 * permission refused for good shows the "don't ask again" message, leading to the app settings
 * (checked again on return) or to onStopApp().
 */
public class CheckPermission {
    public static final int PERMISSION_REQUEST_CODE = 7001;
    public static final int SETTINGS_REQUEST_CODE = 7002;

    private Activity activity;
    private Fragment fragment;
    private CPCallback callback;
    private final String dontAskAgainMessage;
    private AlertDialog dialog;

    public CheckPermission(Activity activity, Fragment fragment, CPCallback callback, String dontAskAgainMessage) {
        this.activity = activity;
        this.fragment = fragment;
        this.callback = callback;
        this.dontAskAgainMessage = dontAskAgainMessage;
    }

    public void IsPermissionsGranted() {
        if (activity == null || callback == null) return;
        List<String> missing = new ArrayList<>();
        Map<String, PermissionModel> models = callback.getPermissionModelList();
        if (models != null) {
            for (String permission : models.keySet()) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        }
        if (missing.isEmpty()) {
            callback.isGranted();
            return;
        }
        String[] request = missing.toArray(new String[0]);
        if (fragment != null) {
            fragment.requestPermissions(request, PERMISSION_REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(activity, request, PERMISSION_REQUEST_CODE);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PERMISSION_REQUEST_CODE || activity == null || callback == null) return;
        // Empty arrays mean the request was interrupted: nothing is granted then.
        boolean allGranted = permissions.length > 0;
        List<String> refusedForGood = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                boolean rationale = fragment != null ? fragment.shouldShowRequestPermissionRationale(permissions[i])
                        : ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
                if (!rationale) refusedForGood.add(permissions[i]);
            }
        }
        if (allGranted) {
            callback.isGranted();
        } else if (!refusedForGood.isEmpty()) {
            showDontAskAgainDialog(refusedForGood);
        } else if (permissions.length > 0) {
            // Refused this time only: the permissions are asked for again.
            IsPermissionsGranted();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SETTINGS_REQUEST_CODE) {
            IsPermissionsGranted();
        }
    }

    public void onDestroy() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
        activity = null;
        fragment = null;
        callback = null;
    }

    private void showDontAskAgainDialog(List<String> permissions) {
        if (activity.isFinishing() || (dialog != null && dialog.isShowing())) return;
        Map<String, PermissionModel> models = callback.getPermissionModelList();
        List<String> names = new ArrayList<>();
        int icon = 0;
        for (String permission : permissions) {
            PermissionModel model = models == null ? null : models.get(permission);
            if (model == null) continue;
            if (!TextUtils.isEmpty(model.getPermissionName())) names.add(model.getPermissionName());
            if (icon == 0) icon = model.getPermissionIcon();
        }
        final Activity host = activity;
        final Fragment hostFragment = fragment;
        final CPCallback cpCallback = callback;
        dialog = new AlertDialog.Builder(host)
                .setIcon(icon)
                .setTitle(TextUtils.join(", ", names))
                .setMessage(dontAskAgainMessage)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", host.getPackageName(), null));
                    if (hostFragment != null) {
                        hostFragment.startActivityForResult(intent, SETTINGS_REQUEST_CODE);
                    } else {
                        host.startActivityForResult(intent, SETTINGS_REQUEST_CODE);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (d, which) -> cpCallback.onStopApp())
                .show();
    }
}
