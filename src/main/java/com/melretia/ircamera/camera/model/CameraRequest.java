/*
 * Carries the scene fields of a camera request for Gson. Each field is written under the JSON key
 * in its SerializedName annotation, so renaming the Java field keeps the key.
 */
package com.melretia.ircamera.camera.model;

import com.google.gson.annotations.SerializedName;

public class CameraRequest {

    /**
     * Fields never set stay 0, false or null. Gson writes the primitives with those defaults, but
     * by default it drops null strings.
     */
    @SerializedName("sceneTypeId")
    private int sceneTypeId;
    @SerializedName("captureCount")
    private int captureCount;
    @SerializedName("noSubScene")
    private boolean noSubScene;
    @SerializedName("subSceneTypeId")
    private int subSceneTypeId;
    @SerializedName("sceneName")
    private String sceneName;
    @SerializedName("subSceneName")
    private String subSceneName;
    @SerializedName("assetCode")
    private String assetCode;

    public int getSceneTypeId() {
        return sceneTypeId;
    }

    public void setSceneTypeId(int sceneTypeId) {
        this.sceneTypeId = sceneTypeId;
    }

    public int getCaptureCount() {
        return captureCount;
    }

    public void setCaptureCount(int captureCount) {
        this.captureCount = captureCount;
    }

    /**
     * Returns the same field as isNoSubScene().
     */
    public boolean noSubScene() {
        return noSubScene;
    }

    public void setNoSubScene(boolean noSubScene) {
        this.noSubScene = noSubScene;
    }

    public int getSubSceneTypeId() {
        return subSceneTypeId;
    }

    public void setSubSceneTypeId(int subSceneTypeId) {
        this.subSceneTypeId = subSceneTypeId;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public boolean isNoSubScene() {
        return noSubScene;
    }

    public String getSubSceneName() {
        return subSceneName;
    }

    public void setSubSceneName(String subSceneName) {
        this.subSceneName = subSceneName;
    }

    public String getAssetCode() {
        return assetCode;
    }

    public void setAssetCode(String assetCode) {
        this.assetCode = assetCode;
    }

}
