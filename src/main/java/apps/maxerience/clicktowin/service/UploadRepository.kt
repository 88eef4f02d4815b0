/*
 * Keeps the local record of capture sessions, scenes and scene images in sync with the server,
 * backed by three Room DAOs taken from the app database. Data flows in a set order:
 * saveSessionData opens a session, saveSceneData and saveSceneImagesData record the captures, and
 * saveFinishCall adds a finish-marker scene row. Later uploadSessionSceneImages and
 * uploadFinishData read those rows, set the scene's upload status to 2 and pass multipart requests
 * to UploadImageCallback. completePreviousDaySceneSession closes sessions left open from earlier
 * days so they can be uploaded too. When the app instance or its database is missing, the DAO
 * fields are null, so reads return null and writes do nothing.
 */
package apps.maxerience.clicktowin.service

import android.content.Intent
import android.os.Build
import android.support.bugfender.MyBugfender
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.sqlite.db.SimpleSQLiteQuery
import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.db.dao.SceneDataDao
import apps.maxerience.clicktowin.db.dao.SceneImagesDataDao
import apps.maxerience.clicktowin.db.dao.SessionDataDao
import apps.maxerience.clicktowin.db.entity.SceneData
import apps.maxerience.clicktowin.db.entity.SceneImagesData
import apps.maxerience.clicktowin.db.entity.SessionData
import apps.maxerience.clicktowin.extension.getAndroidVersionName
import apps.maxerience.clicktowin.extension.getPreviousDateEndTimeStamp
import apps.maxerience.clicktowin.extension.getRandomUUID
import apps.maxerience.clicktowin.extension.logE
import apps.maxerience.clicktowin.extension.logI
import apps.maxerience.clicktowin.extension.memoryStatsLog
import apps.maxerience.clicktowin.extension.startServiceAndRestartBroadcast
import apps.maxerience.clicktowin.extension.timestampToDate
import apps.maxerience.clicktowin.network.ApiCallback
import apps.maxerience.clicktowin.network.ApiClient
import apps.maxerience.clicktowin.network.model.upload.SimpleResponse
import apps.maxerience.clicktowin.network.model.upload.UploadSceneResponse
import apps.maxerience.clicktowin.network.sessionSummary.SessionSummaryData
import apps.maxerience.clicktowin.network.upload.UploadImageCallback
import apps.maxerience.clicktowin.service.utils.FinishUtils
import apps.maxerience.clicktowin.service.utils.SceneUtils
import apps.maxerience.clicktowin.ui.camera.CameraResponse
import apps.maxerience.clicktowin.utils.getStringPref
import com.melretia.ircamera.camera.model.ImageData
import java.io.File
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no state of its own beyond the DAO references and a lazily created upload callback, so
 * each instance reads and writes the same shared database.
 */
class UploadRepository {
    /**
     * Resolved once at construction; if App.instance or its database is null at that moment, this
     * DAO stays null for the whole life of the instance.
     */
    private val sessionDataDao: SessionDataDao? = App.instance?.database?.sessionDataDao
    private val sceneDataDao: SceneDataDao? = App.instance?.database?.sceneDataDao
    private val sceneImagesDataDao: SceneImagesDataDao? = App.instance?.database?.sceneImagesDataDao
    /**
     * Created on the first delete or upload call and then reused by every later request from this
     * instance.
     */
    private val uploadImageCallback: UploadImageCallback by lazy { UploadImageCallback() }

    fun callDeleteSceneApi(
        sessionUid: String, sceneUid: String, apiCallback: ApiCallback<SimpleResponse>
    ) {
        // Returns silently when no ApiClient exists, so apiCallback is never invoked in that case.
        val apiClient = ApiClient.instance ?: return
        // The auth token falls back to an empty string when the preference or the app instance is
        // missing.
        val param = hashMapOf(
            "authToken" to apiClient.createStringPart(App.instance?.preference?.getStringPref(
                "auth_token", ""
            ).orEmpty()),
            "sessionUid" to apiClient.createStringPart(sessionUid),
            "sceneUid" to apiClient.createStringPart(sceneUid)
        )
        uploadImageCallback.callSceneDelete(param, apiCallback)
    }

    suspend fun uploadFinishData(
        sessionData: SessionData, sceneData: SceneData,
        apiCallback: ApiCallback<UploadSceneResponse>
    ) {
        // Like the delete call, a missing ApiClient ends the method before the scene status is
        // changed.
        val apiClient = ApiClient.instance ?: return
        val param = hashMapOf(
            "authToken" to apiClient.createStringPart(App.instance?.preference?.getStringPref("auth_token", "").orEmpty()),
            "data" to apiClient.createStringPart(
                FinishUtils.getRequestJsonForFinishSession(
                    sessionData, sceneData.surveyStatus
                )
            )
        )
        val sceneUid = sceneData.sceneUid
        // The scene's status is written as 2 before the finish request is handed to the callback.
        changeStatusOfScenes(sceneUid, 2)
        uploadImageCallback.callFinishUpload(param, apiCallback)
    }

    suspend fun uploadSessionSceneImages(
        sessionData: SessionData, sceneData: SceneData,
        apiCallback: ApiCallback<UploadSceneResponse>
    ) {
        // Images are loaded before the ApiClient check, so a missing client still costs one
        // database read.
        val sceneUid = sceneData.sceneUid
        val sceneImages = getSceneImages(sceneUid)
        val apiClient = ApiClient.instance ?: return
        val param = hashMapOf(
            "authToken" to apiClient.createStringPart(App.instance?.preference?.getStringPref("auth_token", "").orEmpty()),
            "data" to apiClient.createStringPart(SceneUtils.getRequestJson(sessionData, sceneData, sceneImages))
        )
        // The size is logged as 0 when the image list is null.
        logE("UploadRepository -> uploadSessionSceneImages -> sceneUid -> " + sceneData.sceneUid + " | sceneImages.size -> " + (sceneImages?.size ?: 0) + '}')
        // If the DAO returns null, no status change, broadcast or request happens, and apiCallback
        // is not invoked here.
        sceneImages?.let { scene ->
            val imageList = arrayOfNulls<MultipartBody.Part>(scene.size)
            scene.forEachIndexed { key, value ->
                val file = File(value.imagePath)
                // Logs each image's path, existence and byte length before the file is attached.
                MyBugfender.Log.i(
                    TAG, "$key -> sessionUid -> " + sessionData.sessionUid + " | " +
                            "uploadSessionSceneImages -> " + value.imagePath + " | " +
                            "isExists -> ${file.exists()} | size -> ${file.length()}"
                )
                if (file.exists()) {
                    // The part name and file name are both "im" plus the 1-based index, so the
                    // first image is sent as im1.
                    imageList[key] = MultipartBody.Part.createFormData(
                        "im${(key + 1)}", "im${(key + 1)}", file.asRequestBody(
                            "image/jpg".toMediaTypeOrNull()
                        )
                    )
                }
            }

            // This size counts every slot, including null slots for missing files.
            logE("UploadRepository -> uploadSessionSceneImages -> imageList.size -> ${imageList.size}")
            App.instance?.let {
                it.memoryStatsLog("UploadRepository:UPLOADING")
            }

            // The status is set to 2 and the "Uploading" broadcast is sent before the request is
            // queued.
            changeStatusOfScenes(sceneData.sceneUid, 2)

            sendLocalBroadcastForImage(
                "image_uploading",
                sceneData,
                "Uploading"
            )


            // Slots of missing files stay null; Retrofit skips null parts.
            uploadImageCallback.callSceneImagesUpload(param, imageList as Array<MultipartBody.Part>, apiCallback)
        }
    }

    /**
     * Each of these lookups returns null when its DAO is unavailable.
     */
    suspend fun getSessionData(sessionUid: String?): SessionData? {
        return sessionDataDao?.getSessionData(sessionUid)
    }

    suspend fun getPendingSessionList(): List<SessionData>? {
        return sessionDataDao?.getPendingSessionList()
    }

    suspend fun getPendingScene(): SceneData? {
        return sceneDataDao?.getPendingScene()
    }

    suspend fun getPendingScenes(sessionUid: String): List<SceneData>? {
        return sceneDataDao?.getAllPendingScene(sessionUid)
    }

    /**
     * A null DAO counts as zero active sessions, so the result is false.
     */
    suspend fun hasPendingUploads(): Boolean {
        return (sessionDataDao?.getActiveSessionCount() ?: 0) > 0
    }

    suspend fun getNotUploadedCount(): Int? {
        return sceneDataDao?.getNotUploadedSceneCount()
    }

    suspend fun getPendingFinishScene(sessionUid: String): SceneData? {
        return sceneDataDao?.getFinishScene(sessionUid)
    }

    /**
     * Returns the scene row from the DAO, or null, rather than a Boolean.
     */
    suspend fun isSessionFinishUploaded(sessionUid: String): SceneData? {
        return sceneDataDao?.isSessionFinishUploaded(sessionUid)
    }


    suspend fun getSceneImages(sceneUid: String?): List<SceneImagesData>? {
        return sceneImagesDataDao?.getSceneImages(sceneUid)
    }

    /**
     * Writes the given status into the scene's upload field; the same method sets the value 2 used
     * by both upload paths.
     */
    suspend fun changeStatusOfScenes(sceneUid: String?, status: Int) {
        sceneDataDao?.updateIsUploaded(sceneUid, status)
    }

    suspend fun changeStatusOfSession(sessionUid: String?, status: Int) {
        sessionDataDao?.updateIsUploaded(sessionUid, status)
    }

    suspend fun getActiveOutletSession(outletCode: String): SessionData? {
        return sessionDataDao?.getActiveOutletSessionData(outletCode)
    }

    suspend fun getNotUploadedOutlet(outletCode: String): Int? {
        return sessionDataDao?.getNotUploadedOutlet(outletCode)
    }

    suspend fun getSessionDataUsingOutletCode(outletCode: String): SessionData? {
        return sessionDataDao?.getSessionDataUsingOutletCode(outletCode)
    }

    /**
     * Returns the new session's UUID so callers can attach scenes to it.
     */
    suspend fun saveSessionData(outletCode: String, sessionStartTime: Long): String {
        val sessionUid = getRandomUUID()

        // sessionStartTime is in milliseconds and is divided by 1000 before formatting, so
        // 1,500,000 ms becomes 1,500 s, formatted as "yyyy-MM-dd".
        val session_date = timestampToDate(sessionStartTime / 1000, "yyyy-MM-dd")

        val timeZone = TimeZone.getDefault()

        // Coordinates default to "0" when the app instance or its stored value is null.
        val latitude = App.instance?.latitude ?: "0"
        val longitude = App.instance?.longitude ?: "0"
        val attributes = getAttributes()

        // The end time starts at 0; finishActiveSession and uploadNotHavingSceneSession later
        // overwrite it, and the summary queries only consider sessions whose end time is non-zero.
        val sessionData = SessionData(
            sessionUid = sessionUid,
            sessionStartTime = sessionStartTime,
            sessionEndTime = 0,
            outletCode = outletCode,
            visitDate = session_date,
            localTimeZone = timeZone.id,
            latitude = latitude,
            longitude = longitude,
            attributes = attributes
        )
        sessionDataDao?.insert(sessionData)
        return sessionUid
    }

    /**
     * Maps each stored image to an ImageData in the order serial number, capture time, path and
     * group id; returns null when the DAO is unavailable.
     */
    suspend fun getSceneImagesData(sceneUid: String): MutableList<ImageData>? {
        val sceneImages = sceneImagesDataDao?.getSceneImages(sceneUid)
        return sceneImages?.map {
            ImageData(
                it.imageSerialNumber,
                it.imageCapturedTime,
                it.imagePath,
                it.imageGroupId
            )
        }?.toMutableList()
    }

    suspend fun getLastSession(): SessionData? {
        return sessionDataDao?.getLastSession()
    }

    /**
     * Builds a JSON string of device manufacturer, model and OS version, with the camera fields
     * stored as empty strings.
     */
    private fun getAttributes(): String {
        val attributes = JSONObject()
        try {
            attributes.put(SessionData.Attributes.DEVICE_NAME, Build.MANUFACTURER)
            attributes.put(SessionData.Attributes.DEVICE_MODEL, Build.MODEL)
            attributes.put(SessionData.Attributes.DEVICE_OS_VERSION, getAndroidVersionName())
            attributes.put(SessionData.Attributes.DEVICE_CAMERA_MANUFACTURER, "")
            attributes.put(SessionData.Attributes.DEVICE_CAMERA_MODEL, "")
            attributes.put(SessionData.Attributes.DEVICE_CAMERA_RESOLUTION, "")
        } catch (e: JSONException) {
            // On a JSONException the keys added so far are kept and the partial object is still
            // returned.
            MyBugfender.Log.e(TAG, e)
        }

        return attributes.toString()
    }


    suspend fun saveSceneData(
        sessionUid: String,
        sceneUid: String,
        sceneCapturedTime: Long,
        outletCode: String,
        coolerCode: String,
        assetDetails: String,
        sceneTypeId: Int,
        subSceneTypeId: Int,
        cameraResponse: CameraResponse,
        sensorDataFilePath: String,
        uploadState: Int,
        coolerId: Int
    ) {
        // The stored image count is the number of entries in the camera response, not the number
        // of image rows saved later.
        val sceneImages = cameraResponse.data.size
        val sceneData = SceneData(
            sceneUid = sceneUid,
            sessionUid = sessionUid,
            outletCode = outletCode,
            assetCode = coolerCode,
            assetDetails = assetDetails,
            sceneCapturedTime = sceneCapturedTime,
            sceneTypeId = sceneTypeId,
            subSceneType = subSceneTypeId,
            imageCount = sceneImages,
            sensorDataFilePath = sensorDataFilePath,
            isUploaded = uploadState,
            coolerId = coolerId
        )
        sceneDataDao?.insert(sceneData)
    }

    suspend fun saveSceneImagesData(
        sessionUid: String,
        sceneUid: String,
        image_time: Long,
        localImagePath: String,
        sequence: Int,
        groupId: Int,
        imageAttributes: String
    ) {
        val sceneImagesData = SceneImagesData(
            imageUid = getRandomUUID(),
            sceneUid = sceneUid,
            sessionUid = sessionUid,
            imageCapturedTime = image_time,
            imagePath = localImagePath,
            imageSerialNumber = sequence,
            imageGroupId = groupId,
            imageAttributes = imageAttributes
        )
        sceneImagesDataDao?.insert(sceneImagesData)
    }

    /**
     * Inserts a finish-marker scene with no asset, scene type 0 and zero images, tagged with
     * surveyStatus (1 unless the caller passes another value), then restarts the service and
     * returns the marker's UUID.
     */
    suspend fun saveFinishCall(
        sessionUid: String, outletCode: String, surveyStatus: Int = 1
    ): String {
        val sceneUid = getRandomUUID()
        val sceneTimestamp = System.currentTimeMillis()

        val sceneData = SceneData(
            sceneUid = sceneUid,
            sessionUid = sessionUid,
            outletCode = outletCode,
            assetCode = "",
            sceneCapturedTime = sceneTimestamp,
            sceneTypeId = 0,
            subSceneType = 0,
            imageCount = 0,
            surveyStatus = surveyStatus
        )
        logI("UploadRepository -> saveFinishCall -> $sceneData")
        sceneDataDao?.insert(sceneData)

        App.instance?.startServiceAndRestartBroadcast()

        return sceneUid
    }

    /**
     * Removes the scene row first and then its image rows, both matched by sceneUid.
     */
    suspend fun deleteSceneAndImages(sceneUid: String) {
        sceneDataDao?.delete(sceneUid)
        sceneImagesDataDao?.delete(sceneUid)
    }

    /**
     * Flags the scene instead of deleting it, then restarts the service.
     */
    suspend fun markSceneDeleted(sceneUid: String) {
        sceneDataDao?.setSceneDeleted(sceneUid)

        App.instance?.startServiceAndRestartBroadcast()
    }

    suspend fun markSceneFailed(sceneUid: String) {
        sceneDataDao?.setSceneFailed(sceneUid)
    }

    /**
     * Both counts pass a fixed 0 as the second DAO argument, and both return null when the DAO is
     * missing.
     */
    suspend fun getSceneCount(sessionUid: String?): Int? {
        return sceneDataDao?.getSceneCount(sessionUid, 0)
    }

    suspend fun getSceneImageCount(sessionUid: String?): Int? {
        return sceneDataDao?.getSceneImageCount(sessionUid, 0)
    }

    suspend fun updateSessionData(sessionData: SessionData) {
        sessionDataDao?.update(sessionData)
    }

    companion object {
        private const val TAG = "UploadRepository"
    }

    /**
     * Sends a local broadcast carrying the scene, session, cooler and outlet ids plus a status
     * text for in-app listeners.
     */
    fun sendLocalBroadcastForImage(action: String, sceneData: SceneData, status: String) {
        logI("UploadRepository sendLocalBroadcastForImage action: $action, status: $status")
        val intent = Intent(action)
        intent.putExtra("scene_id", sceneData.sceneUid)
        intent.putExtra("session_id", sceneData.sessionUid)
        intent.putExtra("COOLER_CODE", sceneData.assetCode)
        intent.putExtra("COOLER_ID", sceneData.coolerId)
        intent.putExtra("OUTLET_CODE", sceneData.outletCode)
        intent.putExtra("status", status)
        // Requires App.instance to be set; the non-null assertion throws if it is null.
        val localBroadcastManager = LocalBroadcastManager.getInstance(App.instance!!)
        localBroadcastManager.sendBroadcast(intent)
    }

    /**
     * Starts a new IO coroutine and returns at once, so callers cannot wait for the cleanup to
     * finish.
     */
    fun completePreviousDaySceneSession() {
        CoroutineScope(Dispatchers.IO).launch {
            val previousDayTimeStamp = getPreviousDateEndTimeStamp()
            // Plain let, not ?.let, so the block still runs with a null list when the DAO is
            // missing, and uploadNotHavingSceneSession runs either way.
            sessionDataDao?.getPendingSession(previousDayTimeStamp).let { pendingSession ->
                if (!pendingSession.isNullOrEmpty()) {
                    pendingSession.forEach {
                        val finishScene = sceneDataDao?.getFinishScene(it.sessionUid)
                        // Only sessions that have no finish scene yet are closed, which avoids a
                        // second finish marker for the same session.
                        if (finishScene == null) finishActiveSession(it.outletCode)
                    }
                }

                uploadNotHavingSceneSession()
            }

            // Runs after all cleanup in this coroutine has completed.
            App.instance?.startServiceAndRestartBroadcast()
        }
    }

    /**
     * Scene counts are read before saveFinishCall inserts the finish row, so that row cannot be
     * part of them. updateSessionData stores the end time and totals before saveFinishCall
     * restarts the service, so the finish call that the upload sends carries them.
     */
    private suspend fun finishActiveSession(outletCode: String) {
        // Does nothing when the outlet has no active session.
        val session = getActiveOutletSession(outletCode)
        if (session != null) {
            session.sessionEndTime = System.currentTimeMillis()
            val sessionUid = session.sessionUid
            val scene_count = getSceneCount(sessionUid)
            // A null count from a missing DAO is stored as 0.
            session.totalScenes = scene_count ?: 0
            val scene_images_count = getSceneImageCount(sessionUid)
            session.totalScenesImages = scene_images_count ?: 0
            logI("UploadRepository - > finishActiveSession -> $session")
            updateSessionData(session)
            saveFinishCall(sessionUid, outletCode)
        }
    }

    suspend fun getSceneData(sceneUid: String?): SceneData? {
        return sceneDataDao?.getSceneData(sceneUid)
    }

    /**
     * Room's clearAllTables empties every table and must not run on the main thread; this method
     * is not suspend, so the caller picks the thread.
     */
    fun deleteAllData() {
        App.instance?.database?.clearAllTables()
    }

    /**
     * This overload matches on session and asset code with a fixed 0 as the third DAO argument.
     */
    suspend fun getSceneData(sessionUid: String, assetCode: String): SceneData? {
        return sceneDataDao?.getSceneData(sessionUid, assetCode, 0)
    }

    /**
     * Closes pending sessions whose scenes are all deleted by giving them a finish marker with
     * surveyStatus -2 and zero totals.
     */
    private suspend fun uploadNotHavingSceneSession() {
        val pendingSessions = getPendingSessionList().orEmpty()
        logI("UploadRepository -> uploadNotHavingSceneSession -> sessionList Size -> ${pendingSessions.size}")
        pendingSessions.forEach { sessionData ->
            val nonDeletedScenes = sceneDataDao?.getAllNonDeletedSessionSceneCount(sessionData.sessionUid)

            logI("UploadRepository -> uploadNotHavingSceneSession -> nonDeletedScenes -> $nonDeletedScenes")
            // True only for a count of exactly 0: a null count gives null, and a count of 3 fails
            // takeIf and also gives null.
            if (nonDeletedScenes?.takeIf { it == 0 } != null) {
                saveFinishCall(sessionData.sessionUid, sessionData.outletCode, -2) // surveyStatus -2
                sessionData.sessionEndTime = System.currentTimeMillis()
                sessionData.totalScenes = 0
                sessionData.totalScenesImages = 0
                logI("UploadRepository - > finishActiveSession -> $sessionData")
                updateSessionData(sessionData)
            }
        }
    }

    /**
     * Returns an empty list instead of null when the DAO is missing.
     */
    suspend fun getNonDeletedAllScenes(sessionUid: String): List<SceneData> {
        return sceneDataDao?.getNonDeletedAllScenes(sessionUid) ?: ArrayList()
    }

    suspend fun getLastCompletedOutletSession(outletCode: String) = sessionDataDao?.getLastCompletedOutletSession(outletCode)

    /**
     * Raw query for the outlet's latest session with a non-zero end time (highest ID), counting
     * non-asset scenes with surveyStatus 0 per sub-scene type and joining the type table for
     * names. The outlet code is bound as an argument, not spliced into the SQL.
     */
    fun getLastCompletedSessionSubSceneSummery(outletCode: String): List<SessionSummaryData>? {
        val query = SimpleSQLiteQuery(
            "SELECT sc.*, sct.name as subSceneName, count(SC.subSceneTypeId) as previousSceneCount, sct.otherLanguage as otherLanguage FROM tblSceneData SC INNER JOIN tblSubSceneType sct ON sc.sceneTypeId = SCT.sceneTypeCode and SC.subSceneTypeId = sct.code WHERE surveyStatus = 0 AND assetCode = '' AND sessionUid = (SELECT sessionUid FROM tblSessionData WHERE outletCode = ? AND sessionEndTime <> 0 ORDER BY ID DESC LIMIT 1) GROUP BY SC.subSceneTypeId",
            arrayOf<Any?>(outletCode)
        )
        return sessionDataDao?.getLastCompletedSessionSubSceneSummery(query)
    }

    /**
     * Same session choice as the sub-scene summary, but counts scenes with a non-empty asset code
     * per asset code and reports assetDetails as the name.
     */
    fun getLastCompletedSessionAssetSummery(outletCode: String): List<SessionSummaryData>? {
        val query = SimpleSQLiteQuery(
            "SELECT *, assetDetails as subSceneName, count(assetCode) as previousSceneCount FROM tblSceneData WHERE surveyStatus = 0 AND assetCode <> '' AND sessionUid = (SELECT sessionUid FROM tblSessionData WHERE outletCode = ? AND sessionEndTime <> 0 ORDER BY ID DESC LIMIT 1) GROUP BY assetCode",
            arrayOf<Any?>(outletCode)
        )
        return sessionDataDao?.getLastCompletedSessionAssetSummery(query)
    }

    /**
     * Deletes only the session row; its scene and image rows are not touched by this method.
     */
    suspend fun deleteDiscardedSession(sessionUid: String?){
        sessionDataDao?.delete(sessionUid)
    }
}
