/*
 * Builds the JSON request body for uploading one captured scene with its images. The result has
 * the shape {"session":[{…session fields…,"scene":[{…scene fields…,"images":[…]}]}]}, with exactly
 * one session and one scene. getRequestJson wraps the array from getSceneData, and getSceneData in
 * turn embeds the array from getSceneImagesData. Each builder catches JSONException, logs it and
 * returns whatever it had built so far. A failure therefore yields a truncated payload, never an
 * exception to the caller.
 */
package apps.maxerience.clicktowin.service.utils;

import android.support.bugfender.MyBugfender;

import apps.maxerience.clicktowin.db.entity.SceneData;
import apps.maxerience.clicktowin.db.entity.SceneImagesData;
import apps.maxerience.clicktowin.db.entity.SessionData;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SceneUtils {
    private final static String TAG = "SceneUtils";

    public static String getRequestJson(SessionData sessionData, SceneData sceneData, List<SceneImagesData> sceneImageData) {
        JSONObject requestJson = new JSONObject();

        try {
            requestJson.put("session", getSceneData(sceneData, sceneImageData, sessionData));

        } catch (JSONException e) {
            MyBugfender.Log.e(TAG, "getRequestJson: ", e);
        }


        MyBugfender.Log.i(TAG, "requestJson -> " + requestJson.toString());

        return requestJson.toString();
    }

    private static JSONArray getSceneData(SceneData sceneData, List<SceneImagesData> sceneImage, SessionData sessionData) {
        JSONArray fileCase = new JSONArray();
        JSONArray session = new JSONArray();
        JSONObject tabletimage = new JSONObject();
        JSONObject scene = new JSONObject();
        try {
            scene.put("sessionUid", sessionData.getSessionUid());
            scene.put("sessionStartTime", sessionData.getSessionStartTime());
            // The session end time sent here is the scene's capture time, not the session's stored
            // end time.
            scene.put("sessionEndTime", sceneData.getSceneCapturedTime());
            scene.put("outletCode", sessionData.getOutletCode());
            scene.put("visitDate", sessionData.getVisitDate());
            scene.put("localTimeZone", sessionData.getLocalTimeZone());
            scene.put("latitude", sessionData.getLatitude());
            scene.put("longitude", sessionData.getLongitude());
            // Unlike the finish payload, this one carries the session's stored attributes.
            scene.put("attribute", sessionData.getAttributes());

            tabletimage.put("sceneUid", sceneData.getSceneUid());
            tabletimage.put("sceneCaptureTime", sceneData.getSceneCapturedTime());
            tabletimage.put("sceneType", sceneData.getSceneTypeId());
            tabletimage.put("sceneSubType", sceneData.getSubSceneType());
            tabletimage.put("imageCount", sceneData.getImageCount());
            tabletimage.put("surveyStatus", sceneData.getSurveyStatus());
            tabletimage.put("assetCode", sceneData.getAssetCode());
            tabletimage.put("sceneMode", 0);
            // When the list is null the "images" key is omitted entirely, while an empty list
            // still produces an empty array.
            if (sceneImage != null) {
                tabletimage.put("images", getSceneImagesData(sceneImage));
            }

            fileCase.put(tabletimage);
            scene.put("scene", fileCase);
            // The scene object enters the returned array only after all its fields are set, so a
            // JSONException above leaves the result as an empty array, sent as "session": [].
            session.put(scene);
        } catch (JSONException e) {
            MyBugfender.Log.e(TAG, e);
        }
        return session;
    }

    /**
     * Every image gets the same fixed attributes and an empty upload time; only the uid, capture
     * time, serial number and group id vary. For a list of three images the file names are im1,
     * im2 and im3, following list order. If put fails mid-loop, only the images appended before it
     * are returned.
     */
    private static JSONArray getSceneImagesData(List<SceneImagesData> sceneImageDataModel) {
        JSONArray image = new JSONArray();
        try {

            for (int i = 0; i < sceneImageDataModel.size(); i++) {
                JSONObject images = new JSONObject();
                JSONObject imageAttributes = new JSONObject();
                imageAttributes.put("cameraOrientation", "Portrait");
                imageAttributes.put("screenRotationAuto", "off");
                images.put("imageUid", sceneImageDataModel.get(i).getImageUid());
                images.put("imageCaptureTime", sceneImageDataModel.get(i).getImageCapturedTime());
                images.put("imageUploadTime", "");
                images.put("imageSerialNumber", sceneImageDataModel.get(i).getImageSerialNumber());
                images.put("imageGroupId", sceneImageDataModel.get(i).getImageGroupId());
                images.put("imageAttributes", imageAttributes);
                // File names are numbered from 1
                images.put("imageFileName", "im" + (i + 1));
                image.put(images);
            }
        } catch (JSONException e) {
            MyBugfender.Log.e(TAG, e);
        }
        return image;
    }
}
