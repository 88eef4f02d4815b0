/*
 * Holds a Gson-parsed camera result: a success flag, a sceneUid, the same scene id, name and asset
 * keys as CameraRequest, and the captured images as ImageData under "data".
 */
package com.melretia.ircamera.camera.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CameraResponse {

    /**
     * Keys missing from the JSON leave fields at their defaults: false for success, 0 for the ids
     * and null for strings and data.
     */
    @SerializedName("success")
    private boolean success;
    @SerializedName("sceneTypeId")
    private int sceneTypeId;
    @SerializedName("sceneUid")
    private String sceneUid;
    @SerializedName("data")
    private ArrayList<ImageData> data;
    @SerializedName("subSceneTypeId")
    private int subSceneTypeId;
    @SerializedName("sceneName")
    private String sceneName;
    @SerializedName("subSceneName")
    private String subSceneName;
    @SerializedName("assetCode")
    private String assetCode;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getSceneTypeId() {
        return sceneTypeId;
    }

    public void setSceneTypeId(int sceneTypeId) {
        this.sceneTypeId = sceneTypeId;
    }

    public String getSceneUid() {
        return sceneUid;
    }

    public void setSceneUid(String sceneUid) {
        this.sceneUid = sceneUid;
    }

    /**
     * Returns the stored list itself, so it can be null, and changes made through it change this
     * response.
     */
    public ArrayList<ImageData> getData() {
        return data;
    }

    public void setData(ArrayList<ImageData> data) {
        this.data = data;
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
