// Stand-in for the permission helper library com.insigmainc.permissionutil, because it is not served.
package com.insigmainc.permissionutil;

import com.insigmainc.permissionutil.model.PermissionModel;

import java.util.Map;

/** Implemented by the screen that asks for permissions through CheckPermission. */
public interface CPCallback {
    /** The permissions to hold, keyed by their Manifest.permission name. */
    Map<String, PermissionModel> getPermissionModelList();

    /** Called once every permission of the list is held. */
    void isGranted();

    /** Called when the user refuses to grant the permissions from the app settings. */
    void onStopApp();
}
