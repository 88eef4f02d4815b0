/*
 * Describes one captured image: its number, capture time as a long, file path, group id and
 * optional attributes. It can be read and written as Gson JSON and as a Java Serializable object.
 * CameraResponse carries lists of these, and CapturedImageAdapter shows their files and group ids.
 */
package com.melretia.ircamera.camera.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageData implements Serializable {

    @SerializedName("imageNumber")
    private int imageNumber;
    @SerializedName("captureTime")
    private long captureTime;
    @SerializedName("filePath")
    private String filePath;

    /**
     * Has no SerializedName annotation, but Gson still maps it under the key "groupId" because it
     * handles every non-transient field by default.
     */
    private int groupId;

    @SerializedName("imageAttributes")
    private ImageAttributes imageAttributes;

    /**
     * Leaves every field at its default. The other two constructors differ only in whether
     * imageAttributes is set; otherwise it stays null.
     */
    public ImageData() {
    }

    public ImageData(int imageNumber, long captureTime, String filePath, int groupId) {
        this.imageNumber = imageNumber;
        this.captureTime = captureTime;
        this.filePath = filePath;
        this.groupId = groupId;
    }

    public ImageData(int imageNumber, long captureTime, String filePath, int groupId, ImageAttributes imageAttributes) {
        this.imageNumber = imageNumber;
        this.captureTime = captureTime;
        this.filePath = filePath;
        this.groupId = groupId;
        this.imageAttributes = imageAttributes;
    }

    public int getImageNumber() {
        return imageNumber;
    }

    public void setImageNumber(int imageNumber) {
        this.imageNumber = imageNumber;
    }

    public long getCaptureTime() {
        return captureTime;
    }

    public void setCaptureTime(long captureTime) {
        this.captureTime = captureTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public ImageAttributes getImageAttributes() {
        return imageAttributes;
    }

    public void setImageAttributes(ImageAttributes imageAttributes) {
        this.imageAttributes = imageAttributes;
    }

    /**
     * Non-static inner class, so outside code must create it from an ImageData instance with
     * imageData.new ImageAttributes(). Java serialization of it also writes the enclosing
     * ImageData.
     */
    public class ImageAttributes implements Serializable {

        @SerializedName("cameraOrientation")
        private String cameraOrientation;
        @SerializedName("screenRotationAuto")
        private String screenRotationAuto;
        /**
         * Boxed Double, so a missing value stays null, and unboxing it into a double would throw.
         */
        @SerializedName("imageVariance")
        private Double imageVariance;

        public String getCameraOrientation() {
            return cameraOrientation;
        }

        public void setCameraOrientation(String cameraOrientation) {
            this.cameraOrientation = cameraOrientation;
        }

        public String getScreenRotationAuto() {
            return screenRotationAuto;
        }

        public void setScreenRotationAuto(String screenRotationAuto) {
            this.screenRotationAuto = screenRotationAuto;
        }

        public Double getImageVariance() {
            return imageVariance;
        }

        public void setImageVariance(Double imageVariance) {
            this.imageVariance = imageVariance;
        }
    }
}
