/*
 * Holds the result of a camera capture: the scene's ids and names, an asset code, a success flag,
 * and a Data entry for each captured image with its number, group, time, file path and attributes.
 * Data is a static nested class, while ImageAttributes is a non-static inner class.
 */
package apps.maxerience.clicktowin.ui.camera;

import com.google.gson.annotations.SerializedName;

public class CameraResponse {
    public int sceneTypeId;
    public String sceneUid;
    public int subSceneTypeId;
    public String assetCode;
    public boolean success;

    public String sceneName;
    public String subSceneName;

    public Data[] data;

    public static class Data {
        public int imageNumber;
        public int groupId;
        public long captureTime;
        public String filePath;
        public ImageAttributes imageAttributes;
    }

    public class ImageAttributes {
        @SerializedName("cameraOrientation") public String cameraOrientation;
        @SerializedName("screenRotationAuto") public String screenRotationAuto;
        @SerializedName("imageVariance") public String imageVariance;
        @SerializedName("latitude") public String latitude;
        @SerializedName("longitude") public String longitude;
    }
}
