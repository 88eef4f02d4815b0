/*
 * Starts two activities from an external camera library and passes their settings as intent
 * extras. openCamera builds a SceneType from its arguments and keeps it in sceneType. It writes
 * the app language into the shared Config, then launches CameraXActivity for a result with scene,
 * user and asset extras plus a JSON copy of the scene. openFullScreenImageView sets the caller's
 * language in Config and opens FullImageActivity with a serialized gallery model. The companion
 * object holds scene constants and a preset scene type.
 */
package apps.maxerience.clicktowin.ui.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log

import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.utils.LocaleHelper
import apps.maxerience.clicktowin.utils.getEmail
import apps.maxerience.clicktowin.utils.getLanguage
import apps.maxerience.clicktowin.utils.getLoginUserId
import apps.maxerience.clicktowin.utils.getUserName

import com.melretia.ircamera.camera.ui.CameraXActivity
import com.melretia.ircamera.fullImage.FullImageActivity
import com.melretia.ircamera.fullImage.model.MediaGalleryModel
import com.melretia.ircamera.utils.Config

import java.io.Serializable
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

class CameraModule {
    /**
     * Holds the scene type built by the latest openCamera call, so callers can read it after the
     * camera returns; null until openCamera runs.
     */
    var sceneType: SceneType? = null
    var sceneSubTypeId: Int = SCENE_SUB_TYPE_ID

    /**
     * Copies the five arguments into a new SceneType, keeping the same pairing that
     * getCameraRequestJson later reads back.
     */
    private fun getSceneType(
        sceneTypeId: Int,
        sceneTypeName: String,
        maxCaptureCount: Int,
        subSceneTypeId: Int,
        subSceneTypeName: String,
    ): SceneType {
        val sceneType = SceneType()
        sceneType.sceneTypeId = sceneTypeId
        sceneType.name = sceneTypeName
        sceneType.captureCount = maxCaptureCount
        sceneType.subSceneTypeId = subSceneTypeId
        sceneType.subSceneTypeCategory = subSceneTypeName
        return sceneType
    }

    fun openCamera(
        activity: Activity,
        coolerPos: Int,
        assetCode: String,
        sceneTypeId: Int,
        sceneTypeName: String,
        maxCaptureCount: Int,
        subSceneTypeId: Int,
        subSceneTypeName: String,
        analyticsTag: String,
    ) {

        // Each launch resets the sub-scene id to the constant, discarding any value set since the
        // previous launch.
        sceneSubTypeId = SCENE_SUB_TYPE_ID
        // Written before the activity is created so the library sees the current language; without
        // App.instance it falls back to the English language code.
        Config.appLanguageCode =
            (App.instance?.let { it.getLanguage(LocaleHelper.getLanguage()) } ?: Locale.ENGLISH.language)

        val intent = Intent(activity, CameraXActivity::class.java)
        val sceneType = getSceneType(
            sceneTypeId,
            sceneTypeName,
            maxCaptureCount,
            subSceneTypeId,
            subSceneTypeName
        )
        this.sceneType = sceneType

        sceneType?.let {
            intent.putExtra(
                "COOLER_POS",
                coolerPos
            )
            intent.putExtra(
                "language_name",
                App.instance?.let { it.getLanguage(LocaleHelper.getLanguage()) } ?: ""
            )
            // The user id, name and email come from the app's stored preferences, each passed as a
            // string.
            intent.putExtra(
                "USER_ID",
                App.instance?.preference?.let { it.getLoginUserId() }.toString()
            )
            intent.putExtra(
                "USER_NAME",
                App.instance?.preference?.let { it.getUserName() }.toString()
            )
            intent.putExtra(
                "EMAIL",
                App.instance?.preference?.let { it.getEmail(false) }.toString()
            )
            intent.putExtra(
                "analytics_tag",
                analyticsTag
            )
            // Sends the same scene fields again as one JSON string, plus assetCode and a fixed
            // noSubScene flag.
            intent.putExtra(
                "cameraRequestJson",
                getCameraRequestJson(sceneType, assetCode)
            )
            intent.putExtra("sceneName", sceneTypeName)
            intent.putExtra("sceneTypeCode", sceneTypeId)
            intent.putExtra("subSceneName", subSceneTypeName)
            intent.putExtra("assetCode", assetCode)
            // Manual mode and the stitch guide are always turned off, and the nested sub-scene
            // name is empty.
            intent.putExtra("isManualEnable", false)
            intent.putExtra("isStitchGuideEnable", false)
            intent.putExtra("nestedSubSceneName", "")
            // The camera's result comes back to the calling activity's onActivityResult with
            // request code 1001.
            activity.startActivityForResult(intent, 1001)
        }
    }

    /**
     * Builds the JSON from the SceneType fields. For example, sceneTypeId 2 and captureCount 3
     * become the keys sceneTypeId and captureCount with those values. If a put throws
     * JSONException, the trace is printed and the keys added so far are still returned.
     */
    private fun getCameraRequestJson(sceneType: SceneType, assetCode: String): String {
        val jsonRequestObj = JSONObject()
        try {
            jsonRequestObj.put("sceneTypeId", sceneType.sceneTypeId)
            jsonRequestObj.put("sceneName", sceneType.name)
            jsonRequestObj.put("captureCount", sceneType.captureCount)
            jsonRequestObj.put("subSceneTypeId", sceneType.subSceneTypeId)
            jsonRequestObj.put("subSceneName", sceneType.subSceneTypeCategory)
            jsonRequestObj.put("assetCode", assetCode)
            jsonRequestObj.put("noSubScene", false)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Log.i("CameraModule", "request: $jsonRequestObj")
        return jsonRequestObj.toString()
    }

    fun openFullScreenImageView(
        context: Context,
        appLanguage: String,
        maxGroup: Int,
        mediaGalleryModel: MediaGalleryModel,
        hasCropOption: Boolean = false,
        hasDeleteImage: Boolean = false,
    ) {
        // Unlike openCamera, the language here comes from the caller and is not looked up from
        // App.
        Config.appLanguageCode = appLanguage

        val intent = Intent(context, FullImageActivity::class.java)
        intent.putExtra("max_group", maxGroup)
        // The cast needs MediaGalleryModel to implement Serializable; otherwise it throws
        // ClassCastException before the activity starts.
        intent.putExtra("key_model", mediaGalleryModel as Serializable)
        // Crop and delete are off unless the caller turns them on.
        intent.putExtra("crop_image", hasCropOption)
        intent.putExtra("delete_image", hasDeleteImage)
        intent.putExtra("language_name", appLanguage)
        // Started without a request code, so no result comes back to the caller.
        context.startActivity(intent)
    }

    companion object {
        const val SCENE_TYPE_AMBIENT_ID = 2
        const val SCENE_SUB_TYPE_ID = 1
        const val SCENE_TYPE_COOLER_ID = 1
        const val SCENE_TYPE_AMBIENT = "Ambient"
        const val SCENE_TYPE_COOLER = "Cooler"

        /**
         * Returns a new preset cooler scene with a capture count of 3. It does not change any
         * instance's sceneType field.
         */
        fun getDefaultSceneType(): SceneType {
            val sceneType = SceneType()
            sceneType.captureCount = 3
            sceneType.name = "Double Door"
            sceneType.sceneTypeId = SCENE_TYPE_COOLER_ID;
            sceneType.subSceneTypeCategory = SCENE_TYPE_COOLER;
            return sceneType
        }
    }

}
