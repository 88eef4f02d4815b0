/*
 * Gson-mapped scene type entry that binds capitalized JSON keys such as "SceneId" and
 * "CaptureCount" to these fields, including a capture count.
 */
package apps.maxerience.clicktowin.ui.camera;

import com.google.gson.annotations.SerializedName;

public class SceneType {
    @SerializedName("SceneId")
    public int sceneTypeId;
    @SerializedName("SceneTypeName")
    public String name;

    @SerializedName("SubSceneTypeId")
    public int subSceneTypeId;

    @SerializedName("SubSceneTypeCategory")
    public String subSceneTypeCategory;

    @SerializedName("CaptureCount")
    public int captureCount;

}
