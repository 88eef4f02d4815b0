// Stand-in for the permission helper library com.insigmainc.permissionutil, because it is not served.
package com.insigmainc.permissionutil.model;

/** A permission's display name and the icon (a drawable id, 0 for none) shown when it is refused. */
public class PermissionModel {
    private final String permissionName;
    private final int permissionIcon;

    public PermissionModel(String permissionName, int permissionIcon) {
        this.permissionName = permissionName;
        this.permissionIcon = permissionIcon;
    }

    public String getPermissionName() {
        return permissionName;
    }

    public int getPermissionIcon() {
        return permissionIcon;
    }
}
