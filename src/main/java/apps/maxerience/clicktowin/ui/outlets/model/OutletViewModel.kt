/*
 * Backs the outlet screens. It loads outlets, outlet session results, metric results, the user
 * profile and scene types over the network, and publishes them through LiveData. It also keeps
 * local capture sessions, scenes and images in the upload database. Each network callback follows
 * the same order: a 200 response with a successful body fills a LiveData, a response with success
 * false or a 401 fills the error or unauthorized LiveData, and any other code posts a generic
 * localized error. The shared sessionUUID must be set by saveSessionIfDoesNotExist or
 * fetchActiveSession before syncCoolerDataWithDB or deleteExistingSceneAndImages(assetCode) can
 * find the current session's scenes. getSessionSummery merges the last completed session's
 * summaries with the scenes captured now.
 */
package apps.maxerience.clicktowin.ui.outlets.model

import android.app.Application
import android.support.bugfender.MyBugfender
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.base.BaseViewModel
import apps.maxerience.clicktowin.db.entity.SceneData
import apps.maxerience.clicktowin.db.entity.SceneImagesData
import apps.maxerience.clicktowin.db.entity.SceneTypeData
import apps.maxerience.clicktowin.db.entity.SessionData
import apps.maxerience.clicktowin.db.entity.SubSceneTypeData
import apps.maxerience.clicktowin.extension.getRandomUUID
import apps.maxerience.clicktowin.extension.logE
import apps.maxerience.clicktowin.extension.logI
import apps.maxerience.clicktowin.extension.pojoToJSONString
import apps.maxerience.clicktowin.extension.showException
import apps.maxerience.clicktowin.extension.startServiceAndRestartBroadcast
import apps.maxerience.clicktowin.network.ApiCallback
import apps.maxerience.clicktowin.network.model.outlet.CoolerData
import apps.maxerience.clicktowin.network.model.outlet.OutletData
import apps.maxerience.clicktowin.network.model.outlet.OutletResponse
import apps.maxerience.clicktowin.network.model.outlet.OutletSessionResultResponse
import apps.maxerience.clicktowin.network.model.result.SceneResultResponse
import apps.maxerience.clicktowin.network.model.upload.SimpleResponse
import apps.maxerience.clicktowin.network.model.user.LoginResponse
import apps.maxerience.clicktowin.network.sceneType.SceneTypeResponse
import apps.maxerience.clicktowin.network.sessionSummary.SessionSummaryData
import apps.maxerience.clicktowin.service.UploadRepository
import apps.maxerience.clicktowin.ui.camera.CameraResponse
import apps.maxerience.clicktowin.ui.outlets.repo.OutletRepository
import apps.maxerience.clicktowin.ui.user.profile.repo.ProfileRepository
import apps.maxerience.clicktowin.utils.Language
import apps.maxerience.clicktowin.utils.SceneSubSceneUtils
import apps.maxerience.clicktowin.utils.getBooleanPref
import apps.maxerience.clicktowin.utils.getIntPref
import apps.maxerience.clicktowin.utils.getStringPref
import apps.maxerience.clicktowin.utils.putStringPref
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response
import kotlin.coroutines.CoroutineContext

/**
 * Launches coroutines in three ways: viewModelScope, its own scope bound to parentJob, and a fresh
 * unbound IO scope inside callOutletsRequest.
 */
class OutletViewModel(private val app: Application) : BaseViewModel(app) {

    companion object {
        private const val TAG = "OutletViewModel"
    }

    /**
     * Serves both network requests and local scene-type lookups.
     */
    internal val outletRepo: OutletRepository = OutletRepository()
    /**
     * Backing field that the outletData getter exposes as the same instance, so external posts and
     * internal posts reach one observer set.
     */
    private val outletDataLiveData = MutableLiveData<OutletResponse>()
    /**
     * Gets a value only from callOutletSessionRequest, and only when the body does not report
     * success false.
     */
    val outletSessionData = MutableLiveData<OutletSessionResultResponse>()
    val sceneImagesData: LiveData<List<SceneImagesData>> = MutableLiveData()

    val outletData: MutableLiveData<OutletResponse>
        get() = outletDataLiveData

    private val sceneResultObserver = MutableLiveData<SceneResultResponse>()
    val sceneResultResponse: MutableLiveData<SceneResultResponse>
        get() = sceneResultObserver

    /**
     * Local store for sessions, scenes and images. Every suspend method here reads or writes
     * through it.
     */
    internal val uploadRepository = UploadRepository()
    /**
     * Stays null until a session is created or found. While null, syncCoolerDataWithDB returns an
     * empty list and the asset-code delete looks up scenes under an empty session id.
     */
    var sessionUUID: String? = null

    private var parentJob: CompletableJob = Job()
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Main
    private val scope = CoroutineScope(coroutineContext)

    /**
     * Created on first use, which happens only in getUserProfile.
     */
    private val profileRepo: ProfileRepository by lazy { ProfileRepository() }
    private val profileLiveData = MutableLiveData<LoginResponse>()
    private val sceneTypeResLiveData = MutableLiveData<SceneTypeResponse>()
    /**
     * Set only when saveSessionIfDoesNotExist creates a session. It keeps its old value, or 0,
     * when an active session already exists.
     */
    var sessionStartTime = 0L
    var lastCompleteSessionData: SessionData? = null

    val profileData: MutableLiveData<LoginResponse>
        get() = profileLiveData

    /**
     * Checks for an existing active session first. If one exists, nothing changes here, including
     * sessionUUID, so callers that need its id must call fetchActiveSession.
     */
    suspend fun saveSessionIfDoesNotExist(outletCode: String) {
        val sessionData = uploadRepository.getActiveOutletSession(outletCode)
        if (sessionData == null) {
            sessionStartTime = System.currentTimeMillis()
            sessionUUID = uploadRepository.saveSessionData(outletCode, sessionStartTime)
        }
    }

    suspend fun finishActiveSession(outletCode: String) {
        val sessionData = uploadRepository.getActiveOutletSession(outletCode)
        // Without an active session no finish call is saved, so calling this twice saves at most
        // one finish.
        if (sessionData == null) {
            return
        }

        sessionData.apply {
            sessionEndTime = System.currentTimeMillis()
            // A null count from the repository is stored as 0.
            totalScenes = uploadRepository.getSceneCount(sessionUid) ?: 0
            totalScenesImages = uploadRepository.getSceneImageCount(sessionUid) ?: 0

            logI("OutletViewModel - > finishActiveSession -> $sessionData")

            // The session row gets its end time and counts before the finish call is saved, so
            // the upload that the saved finish call starts sends them.
            uploadRepository.updateSessionData(sessionData)
            uploadRepository.saveFinishCall(sessionUid, outletCode)
        }
    }

    /**
     * Copies each outlet's local session upload status into the network model. Outlets with no
     * local session keep the values they arrived with.
     */
    suspend fun syncOutletDataWithDB(outletList: List<OutletData>) {
        for (outletData in outletList) {
            val sessionData = uploadRepository.getSessionDataUsingOutletCode(outletData.outletCode)
            if (sessionData != null) {
                outletData.uploadStatus = sessionData.isUploaded
                // The raw status is kept in uploadStatus, and isUploaded becomes true from 3
                // upward. For example, status 2 gives false and status 3 gives true.
                outletData.isUploaded = sessionData.isUploaded >= 3
            }
            // getLastSession takes no outlet code, so every outlet in the list receives the same
            // id, or an empty string when no session exists.
            val lastSessionUid = uploadRepository.getLastSession()?.sessionUid ?: ""
            outletData.lastSessionUid = lastSessionUid
        }
    }

    /**
     * Rebuilds the image lists from the database. Asset scenes hand their images to the matching
     * cooler; other scenes get localized scene and sub-scene names. Returns the non-deleted scenes
     * of the current sessionUUID.
     */
    suspend fun syncCoolerDataWithDB(
        coolers: ArrayList<CoolerData>,
        capturedSceneList: ArrayList<SceneData>?
    ): ArrayList<SceneData> {
        logI("syncCoolerDataWithDB")
        // Emptying every cooler's images first means repeated calls do not stack duplicates from
        // the earlier run.
        coolers.forEach { it.images.let { it1 -> if (it1.isNotEmpty()) it1.clear() } }

        val sceneDataList = sessionUUID?.let { uploadRepository.getNonDeletedAllScenes(it) } ?: ArrayList()
        for (i in sceneDataList.indices) {
            val sceneData = sceneDataList[i]
            if (!capturedSceneList.isNullOrEmpty()) {
                val capturedScene = capturedSceneList.findLast { it.sceneUid == sceneData.sceneUid }
                // A scene already shown keeps its expand state. A scene missing from
                // capturedSceneList is expanded only if it is the last one. For example, with
                // three scenes where only the first two were shown, the third gets i == 2 == size
                // - 1 and is expanded.
                val isExpand = capturedScene?.isExpand ?: (i == sceneDataList.size - 1)
                sceneData.isExpand = isExpand
            } else if (sceneDataList.size == 1) {
                sceneData.isExpand = true
            }

            // Clearing before adding keeps the images from doubling when the same scene object is
            // synced again.
            sceneData.images.clear()
            sceneData.updateUploadStatus(sceneData.isUploaded)
            sceneData.images.addAll(uploadRepository.getSceneImagesData(sceneData.sceneUid) ?: ArrayList())

            // Asset scenes skip the name lookup below. Their images go to the cooler, and the
            // scene is done.
            if (!TextUtils.isEmpty(sceneData.assetCode)) {
                // The probe holds only the scene's assetCode as coolerCode, so a match depends on
                // CoolerData equality comparing coolerCode.
                val coolerIndex = coolers.indexOf(CoolerData(coolerCode = sceneData.assetCode))
                // When no cooler matches the asset code, the images stay only on the scene.
                if (coolerIndex > -1)
                    coolers[coolerIndex].images.addAll(sceneData.images)
                continue
            }
            // Missing type or sub-type rows lead to empty strings passed to the localisation
            // helper instead of a failure.
            val sceneTypeData: SceneTypeData? = outletRepo.getSceneTypeDetails(sceneData.sceneTypeId)
            val subSceneTypeData: SubSceneTypeData? = outletRepo.getSubSceneTypeDetails(sceneData.sceneTypeId, sceneData.subSceneType)
            sceneData.sceneName = SceneSubSceneUtils.getLocalisedSceneAndSbSceneName(
                sceneTypeData?.otherLanguage ?: "", sceneTypeData?.category ?: ""
            )
            sceneData.sceneSubSceneName = SceneSubSceneUtils.getLocalisedSceneAndSbSceneName(
                subSceneTypeData?.otherLanguage ?: "", subSceneTypeData?.name ?: ""
            )
        }
        return sceneDataList as ArrayList<SceneData>
    }

    suspend fun fetchActiveSession(outletCode: String) {
        // Replaces any earlier value, and becomes null when the outlet has no active session.
        sessionUUID = uploadRepository.getActiveOutletSession(outletCode)?.sessionUid
        logI("active sessionUUID: $sessionUUID")
    }

    /**
     * Writes one row per captured image and then one scene row, all under a new scene UUID, and
     * returns that UUID. The upload service is started afterwards so it finds the rows already
     * saved.
     */
    suspend fun saveSceneAndImageData(
        sessionUid: String, outletCode: String, assetCode: String, assetDetails: String,
        sceneTypeId: Int, subSceneTypeId: Int, cameraResponse: CameraResponse, sensorDataFilePath: String, coolerId: Int
    ): String {

        // The scene time is the first image's capture time. With no images it is the current time,
        // and the scene row is still saved with no image rows.
        val captureTime =
            if (cameraResponse.data.isNullOrEmpty()) System.currentTimeMillis() else cameraResponse.data[0].captureTime
        // The same UUID links every image row to the scene row written afterwards.
        val sceneUUID = getRandomUUID()

        cameraResponse.data.apply {
            logE("OutletViewModel -> saveSceneAndImageData -> cameraResponse.data.size -> $size")
            for (imageData in this) {
                logE(
                    "OutletViewModel -> saveSceneAndImageData -> imageData" +
                            "${imageData.imageNumber} -> ${imageData.filePath}"
                )
                uploadRepository.saveSceneImagesData(
                    sessionUid, sceneUUID,
                    imageData.captureTime,
                    imageData.filePath, imageData.imageNumber, imageData.groupId,
                    imageData.imageAttributes.pojoToJSONString()
                )
            }
        }

        uploadRepository.saveSceneData(
            sessionUid, sceneUUID, captureTime, outletCode, assetCode, assetDetails,
            sceneTypeId, subSceneTypeId, cameraResponse, sensorDataFilePath, 0, coolerId
        )
        logI("ScenesFragment new sceneUUID : $sceneUUID")

        // Runs only after both writes, and is skipped when App.instance is null.
        App.instance?.startServiceAndRestartBroadcast()
        return sceneUUID
    }

    /**
     * The scene is only marked deleted, not removed. Scenes whose isUploaded is below 3 also lower
     * the upload counters; that step is launched on Main and does not finish before this method
     * returns.
     */
    suspend fun deleteExistingSceneAndImages(sceneData: SceneData) {
        logI("OutletViewModel -> mark the scene deleted from DB, sceneUid: ${sceneData.sceneUid}")
        uploadRepository.markSceneDeleted(sceneData.sceneUid)

        if (sceneData.isUploaded < 3) {
            logI("OutletViewModel scene deleted before upload, decrease upload counter")
            viewModelScope.launch(Dispatchers.Main) {
                decrementUploadCounts()
            }
        }
    }

    suspend fun deleteExistingSceneAndImages(assetCode: String) {
        // Looks the scene up by session and asset code. When nothing matches, nothing is marked
        // and no counter changes.
        val sceneData: SceneData? = uploadRepository.getSceneData(sessionUUID ?: "", assetCode)
        sceneData?.let {
            deleteExistingSceneAndImages(it)
        }
    }

    /**
     * Requests the outlet list. On success it starts a background database sync and posts the
     * model to outletData.
     */
    fun callOutletsRequest() {
        outletRepo.getOutlets(
            object : ApiCallback<OutletResponse> {
                override fun onResponse(response: Response<OutletResponse>) {
                    if (response.code() == 200 && response.isSuccessful) {
                        printResponseLog(TAG, response)

                        val dataResponse = response.body()
                        dataResponse?.let { model ->
                            if (model.success == false) {
                                // A body reporting success false posts only an error, so
                                // outletData keeps its previous value.
                                errorLiveData().value = model.getErrorMessage(getApplication())
                            } else {
                                // save data in database.
                                if (model.outlets != null) {
                                    // The sync runs in a new IO scope tied to no lifecycle, at the
                                    // same time as the post below. Observers can therefore receive
                                    // the model before the sync has finished.
                                    CoroutineScope(Dispatchers.IO).launch {
                                        syncOutlets(model)
                                    }
                                }
                                // Posted even when outlets is null, so observers must handle a
                                // model without a list.
                                outletData.postValue(model)
                            }
                        }

                    } else if (response.code() == 401) {
                        // A 401 sets both the unauthorized flag and the body's message, or an
                        // empty string.
                        unauthorizedLiveData().value = true
                        errorLiveData().value = response.body()?.message ?: ""

                    } else {
                        errorLiveData().value = Language.getValue("serverUnreachable")
                    }
                }

                override fun onError(t: Throwable) {
                    t.showException()
                    // Falls back to the localized interrupted-connection text when the throwable
                    // gives no message.
                    errorLiveData().value = t.getErrorMessage() ?: Language.getValue("msgInternetInterruptedAndroid")
                }

                override fun isLoading(isLoading: Boolean) {
                    loadingLiveData().postValue(isLoading)
                }
            })
    }

    /**
     * Follows the same response handling as callOutletsRequest, but only posts outletSessionData
     * and touches no database.
     */
    fun callOutletSessionRequest() {
        outletRepo.getOutletSessionResult(
            object : ApiCallback<OutletSessionResultResponse> {
                override fun onResponse(
                    response: Response<OutletSessionResultResponse>
                ) {
                    if (response.code() == 200 && response.isSuccessful) {
                        printResponseLog(TAG, response)

                        val dataResponse = response.body()
                        dataResponse?.let { model ->
                            if (model.success == false) {
                                errorLiveData().value = model.getErrorMessage(getApplication())
                            } else {
                                outletSessionData.postValue(model)
                            }
                        }
                    } else if (response.code() == 401) {
                        unauthorizedLiveData().value = true
                        errorLiveData().value = response.body()?.message ?: ""

                    } else {
                        errorLiveData().value =
                            Language.getValue("serverUnreachable")
                    }
                }

                override fun onError(t: Throwable) {
                    t.showException()
                    errorLiveData().value =
                        t.getErrorMessage() ?: Language.getValue("msgInternetInterruptedAndroid")
                }

                override fun isLoading(isLoading: Boolean) {
                    loadingLiveData().postValue(isLoading)
                }
            })
    }

    /**
     * Requests the metric result for the given session. A body reporting success false is shown as
     * the localized score-not-ready text rather than the server message.
     */
    fun callMetricResult(lastSessionUid: String) {
        outletRepo.getMetricResult(
            lastSessionUid,
            object : ApiCallback<SimpleResponse> {
                override fun onResponse(response: Response<SimpleResponse>) {
                    if (response.code() == 200 && response.isSuccessful) {
                        printResponseLog(TAG, response)

                        val dataResponse = response.body()
                        dataResponse?.let { model ->
                            if (model.success == false) {
                                errorLiveData().value = Language.getValue("scoreNotReady")
                            } else {
                                // With the metric result ready, the session is marked processed
                                // (status 4) in the background while the outlet list is
                                // requested again at the same time.
                                scope.launch(Dispatchers.IO) {
                                    changeSessionStatus(lastSessionUid)
                                }
                                callOutletsRequest()
                            }
                        }
                    } else if (response.code() == 401) {
                        unauthorizedLiveData().value = true
                        errorLiveData().value = response.body()?.message ?: ""

                    } else {
                        errorLiveData().value =
                            Language.getValue("serverUnreachable")
                    }
                }

                override fun onError(t: Throwable) {
                    t.showException()
                    errorLiveData().value =
                        t.getErrorMessage() ?: Language.getValue("msgInternetInterruptedAndroid")
                }

                override fun isLoading(isLoading: Boolean) {
                    loadingLiveData().postValue(isLoading)
                }
            })
    }

    /*Get UserPrifle request*/
    fun getUserProfile() {
        // A missing preference, or a null App.instance, gives an empty token and user id 0. The
        // request is still sent with them.
        val userToken: String = App.instance?.preference?.getStringPref("auth_token", "") ?: ""
        val userID: Int = App.instance?.preference?.getIntPref("user_id", 0) ?: 0
        // The token and user id go to the profile request as string entries under these keys.
        val hashMap: MutableMap<String, String> = HashMap()
        hashMap["authToken"] = userToken
        hashMap["UserId"] = userID.toString()

        profileRepo.getUserProfile(hashMap, object : ApiCallback<LoginResponse> {

            override fun onResponse(response: Response<LoginResponse>) {
                // The response is logged before its status code is checked, so failures are logged
                // too.
                printResponseLog(TAG, response)
                val data = response.body()
                if (response.code() == 200 && response.isSuccessful) {
                    // The profile is posted only when the body explicitly reports success true. A
                    // null body posts a null error message.
                    if (data != null && data.success == true) {
                        profileLiveData.value = data!!
                    } else {
                        errorLiveData().value = data?.getErrorMessage(getApplication())
                    }
                } else if (response.code() == 401) {
                    // Unlike the outlet calls, a 401 here sets only the unauthorized flag and
                    // posts no message.
                    unauthorizedLiveData().value = true
                } else {
                    errorLiveData().value = data?.message ?: ""
                }
            }

            override fun onError(t: Throwable) {
                t.showException()
                errorLiveData().value =
                    t.getErrorMessage() ?: Language.getValue("msgInternetInterruptedAndroid")
            }

            // Loading changes are ignored, so this request never shows the loading indicator.
            override fun isLoading(isLoading: Boolean) {
            }
        })
    }

    suspend fun getSceneData(sceneUid: String?) = uploadRepository.getSceneData(sceneUid)

    fun completePreviousDaySceneSession() {
        uploadRepository.completePreviousDaySceneSession()
    }

    /**
     * Fetches scene types from the network. On success they are saved from viewModelScope, which
     * runs on the main dispatcher unless the save function switches itself.
     */
    private fun getSceneTypes() {
        outletRepo.getSceneTypes(object : ApiCallback<SceneTypeResponse> {
            override fun onResponse(response: Response<SceneTypeResponse>) {
                printResponseLog(TAG, response)
                val dataResponse = response.body()
                if (response.code() == 200 && response.isSuccessful) {
                    if (dataResponse != null && dataResponse.success == true) {
                        viewModelScope.launch {
                            saveSceneTypes(dataResponse)
                        }
                    } else {
                        errorLiveData().value = dataResponse?.message ?: ""
                    }
                } else if (response.code() == 401) {
                    unauthorizedLiveData().value = true
                } else {
                    errorLiveData().value = dataResponse?.message ?: ""
                }
            }

            override fun isLoading(isLoading: Boolean) {
                loadingLiveData().postValue(isLoading)
            }

            override fun onError(t: Throwable) {
                t.showException()
                errorLiveData().value = t.getErrorMessage() ?: Language.getValue("msgInternetInterruptedAndroid")
            }
        })
    }

    /**
     * Runs on IO and returns early when there is no app instance or no login. Types are fetched
     * when the local table is empty. When rows exist but no appVersion preference is stored, both
     * tables are cleared first and then refetched.
     */
    fun checkAndGetSceneTypes() {
        viewModelScope.launch(Dispatchers.IO) {
            val app = App.instance
            if (app == null || !app.isLogin())
                return@launch
            val list = outletRepo.getSceneTypeDetails()

            val prefVersion: String =
                App.instance?.preference?.getStringPref("appVersion", "") ?: ""
            MyBugfender.Log.i("APP_VERSION", "Previous $prefVersion")
            if (list.isEmpty()) {
                getSceneTypes()

            } else if (prefVersion.isBlank()) {
                MyBugfender.Log.i("MigrationUpdate", " getSceneTypes APi called")
                App.instance?.database?.sceneSubSceneDao?.deleteSubSceneTypes()
                App.instance?.database?.sceneSubSceneDao?.deleteSceneTypes()
                getSceneTypes()
            }

            MyBugfender.Log.i("APP_VERSION", "Installed 1.5.3")
            // Written on every run that passes the login check. Once stored, later runs no longer
            // reach the clearing branch unless the preference is removed.
            App.instance?.preference?.putStringPref("appVersion", "1.5.3")
        }
    }

    /**
     * Created on the first getSceneTypeLiveData call and never reset, so every caller after that
     * gets the same instance.
     */
    private var sceneTypeDataLiveData: MutableLiveData<List<SceneTypeData>>? = null
    fun getSceneTypeLiveData(): MutableLiveData<List<SceneTypeData>>? {
        if (sceneTypeDataLiveData == null) {
            sceneTypeDataLiveData = MutableLiveData()
        }
        return sceneTypeDataLiveData
    }

    /**
     * Publishes the scene types to offer for an outlet, with the asset entry first when the outlet
     * has assets. For example, no sub-scene ids with assets posts only the asset entry right away,
     * and ids [5, 7] with assets post the asset entry followed by the repository's results for
     * those ids.
     */
    fun getOutletSceneTypes(subSceneIds: IntArray, hasAssets: Boolean) {
        if (subSceneIds.isEmpty() && hasAssets) {
            getSceneTypeLiveData()?.postValue(mutableListOf(getDefaultSceneType()))
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                // Runs even for an empty id array when there are no assets, so that case posts
                // whatever the repository returns for no ids.
                val subSceneTypeData = outletRepo.getSceneTypes(subSceneIds).toMutableList()
                if (hasAssets) {
                    // add asset scene in scene list to capture asset image
                    if (subSceneTypeData.isEmpty())
                        subSceneTypeData.add(getDefaultSceneType())
                    else
                        subSceneTypeData.add(0, getDefaultSceneType())
                }
                getSceneTypeLiveData()?.postValue(subSceneTypeData)
                logI("OutletViewModel -> getOutletSceneTypes -> subSceneTypeData -> ${subSceneTypeData.size}")
            }
        }
    }

    /**
     * The asset entry uses id 0 and the localized "asset" label. Its last field comes from the
     * isAssetImageCapture preference and defaults to false.
     */
    private fun getDefaultSceneType() = SceneTypeData(
        0, Language.getValue("asset"), "",
        App.instance?.preference?.getBooleanPref("isAssetImageCapture", false) ?: false
    )

    suspend fun getSceneSubSceneTypes(sceneTypeName: String, subSceneIds: IntArray) =
        outletRepo.getSceneSubSceneTypes(sceneTypeName, subSceneIds)

    suspend fun getActiveSessionData(outletCode: String): SessionData? {
        val sessionData = uploadRepository.getActiveOutletSession(outletCode)
        return sessionData
    }

    suspend fun getLastCompletedSessionData(outletCode: String): SessionData? {
        val sessionData = uploadRepository.getLastCompletedOutletSession(outletCode)
        return sessionData
    }

    /**
     * Same lazy pattern as the scene-type LiveData: created on first request and reused
     * afterwards.
     */
    private var sessionSummeryListLiveData: MutableLiveData<ArrayList<SessionSummaryData>>? = null
    fun getSessionSummeryListLiveData(): MutableLiveData<ArrayList<SessionSummaryData>>? {
        if (sessionSummeryListLiveData == null) {
            sessionSummeryListLiveData = MutableLiveData()
        }
        return sessionSummeryListLiveData
    }

    /**
     * Combines the last completed session's asset and sub-scene summaries with the scenes captured
     * now, and posts one list with asset entries first. Entries for new assets and sub-scenes are
     * added with currentSceneCount 1.
     */
    fun getSessionSummery(outletCode: String, sceneDataList: ArrayList<SceneData>) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null result from the repository becomes an empty list, so an outlet with no
            // completed session yields only entries for current scenes.
            val assetSessionSummeryList =
                (uploadRepository.getLastCompletedSessionAssetSummery(outletCode)
                    ?: arrayListOf()) as ArrayList<SessionSummaryData>
            val subSceneSessionSummeryList =
                (uploadRepository.getLastCompletedSessionSubSceneSummery(outletCode)
                    ?: arrayListOf()) as ArrayList<SessionSummaryData>

            // Each previous asset entry counts the current scenes with the same asset code. For
            // example, two current scenes for one asset set its count to 2.
            for (data in assetSessionSummeryList) {
                // count current session scenes of this asset
                val currentAssetScenes =
                    sceneDataList.filter { last ->
                        last.assetCode == data.assetCode
                    }
                data.currentSceneCount = currentAssetScenes.size
            }
            // A sub-scene entry counts only current scenes without an asset code, so asset scenes
            // sharing the same sub-scene type are left out.
            for (data in subSceneSessionSummeryList) {
                // count current session scenes of this subscene without asset
                val currentSubSceneScenes =
                    sceneDataList.filter { last ->
                        TextUtils.isEmpty(last.assetCode) &&
                        last.subSceneType == data.subSceneTypeCode
                    }
                data.currentSceneCount = currentSubSceneScenes.size
            }

            // From here on, both kinds of entry are searched and extended in this one list.
            assetSessionSummeryList.addAll(subSceneSessionSummeryList)

            /**
             * iterate over current session scene list to identify new scenes.
             * asset based scenes missing from the summary are added.
             * subscenes missing from the summary are added, otherwise the current
             * scene count is increased when the previous session had none.
             */
            for (data in sceneDataList) {
                if (TextUtils.isEmpty(data.assetCode)) {
                    // Matches the first entry without an asset code and with the same sub-scene
                    // type.
                    val currentScenes = assetSessionSummeryList.find { last ->
                        TextUtils.isEmpty(last.assetCode) &&
                        data.subSceneType == last.subSceneTypeCode
                    }
                    // add new subscene
                    if (currentScenes == null) {
                        // A new sub-scene entry takes its display name from the scene's localized
                        // sub-scene name.
                        assetSessionSummeryList.add(
                            SessionSummaryData(
                                data.sceneUid,
                                data.sessionUid,
                                data.assetCode,
                                data.assetDetails,
                                data.sceneTypeId,
                                data.subSceneType,
                                data.imageCount,
                                data.sceneSubSceneName,
                                currentSceneCount = 1
                            )
                        )
                    } else if (currentScenes.previousSceneCount == 0) {
                        // Only an entry whose previousSceneCount is 0 is incremented per matching
                        // scene. Entries with a nonzero previousSceneCount keep the count set by
                        // the counting loop above.
                        currentScenes.currentSceneCount += 1
                        assetSessionSummeryList.indexOf(currentScenes).let { index ->
                            if (index > -1)
                                assetSessionSummeryList[index] = currentScenes
                        }
                    }

                } else {
                    // Asset scenes match on asset code alone. A match is left unchanged, because
                    // its count was already set by the counting loop.
                    val previousScene =
                        assetSessionSummeryList.find {
                            data.assetCode == it.assetCode
                        }
                    if (previousScene == null) {
                        // A new asset entry uses assetDetails in both the details and name
                        // positions.
                        assetSessionSummeryList.add(
                            SessionSummaryData(
                                data.sceneUid,
                                data.sessionUid,
                                data.assetCode,
                                data.assetDetails,
                                data.sceneTypeId,
                                data.subSceneType,
                                data.imageCount,
                                data.assetDetails,
                                currentSceneCount = 1
                            )
                        )
                    }
                }
            }
            // postValue is used because this runs on the IO dispatcher.
            getSessionSummeryListLiveData()?.postValue(assetSessionSummeryList)
        }
    }


}
