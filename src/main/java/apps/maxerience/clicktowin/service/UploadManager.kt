/*
 * Works through pending uploads one scene per pass. A scene whose surveyStatus is nonzero sends
 * its session's finish data, a scene flagged isDeleted calls the delete API, and any other scene
 * has its images uploaded. Network results come back through ApiCallback handlers, which launch an
 * IO coroutine to write the scene status (1 on failure, 3 on success) and then broadcast
 * "restart_uploading" so the next pass can pick the following scene. The shared ImageUploadService
 * counters are written only inside Main-dispatcher coroutines. A 401 instead resets the scene to
 * 0, clears isUploadingRunning and broadcasts "session_expired" with no restart.
 */
package apps.maxerience.clicktowin.service

import android.support.bugfender.MyBugfender

import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.db.entity.SceneData
import apps.maxerience.clicktowin.db.entity.SessionData
import apps.maxerience.clicktowin.extension.logI
import apps.maxerience.clicktowin.extension.memoryStatsLog
import apps.maxerience.clicktowin.extension.sendLocalBroadCast
import apps.maxerience.clicktowin.network.ApiCallback
import apps.maxerience.clicktowin.network.model.upload.SimpleResponse
import apps.maxerience.clicktowin.network.model.upload.UploadSceneResponse

import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * Uploads pending scenes, finish calls and scene deletions, then restarts the upload queue.
 */
class UploadManager {

    companion object {
        private const val TAG = "UploadManager"
    }

    private val uploadRepository = UploadRepository()

    /**
     * Handles only the first pending scene the repository returns; later scenes are reached
     * through the restart broadcast sent once this scene's outcome is recorded.
     */
    suspend fun uploadSessionData() {
        MyBugfender.Log.i(TAG,"uploading started")
        getSessionSceneImageRequest()
    }

    private suspend fun getSessionSceneImageRequest() {
        val sceneData = uploadRepository.getPendingScene()
        // An empty queue resets both counters and stops the run without sending a restart, so
        // nothing further happens until uploading is started again from outside.
        if (sceneData == null) {

            // LiveData.value may only be set on the main thread, hence the Main coroutine; the
            // reset can land after this function has already returned.
            CoroutineScope(Dispatchers.Main).launch {
                ImageUploadService.totalCountLiveData.value = 0
                ImageUploadService.uploadedCountLiveData.value = 0
            }

            ImageUploadService.isUploadingRunning = false
            MyBugfender.Log.i(TAG,"No data available for upload")
            return
        }

        if (sceneData.surveyStatus != 0) {
            //this means scene has finish call

            val sessionData = uploadRepository.getSessionData(sceneData.sessionUid)
            // The finish flag passed here has no effect, because changeSceneStatusAndRestartQueue
            // only reads it together with status 3.
            if (sessionData == null) {
                //this means session is deleted from db
                changeSceneStatusAndRestartQueue(sceneData, 1, true)
            } else
                uploadFinishDataIfAvailable(sessionData)

            return
        }

        if (sceneData.isDeleted != 0) {
            //scene is in deleting state
            callDeleteSceneApi(sceneData)
        } else {
            //scene is available to be uploaded
            uploadSceneImages(sceneData)
            // Runs once uploadSceneImages returns, not once its callback fires, and only fills the
            // total if it is still 0, for example after the empty-queue reset.
            syncUploadStatusFromDB()
        }
    }

    /**
     * Marks the scene failed (status 1) when its session row is gone; otherwise it hands the
     * upload to the repository and lets the callback decide the status.
     */
    private suspend fun uploadSceneImages(sceneData: SceneData) {
        //get session to upload
        val sessionData = uploadRepository.getSessionData(sceneData.sessionUid)
        if (sessionData == null) {
            //this means session is deleted from db
            changeSceneStatusAndRestartQueue(sceneData, 1, false)
            return
        }
        sessionData?.let { session ->
            uploadRepository.uploadSessionSceneImages(session, sceneData, object :
                ApiCallback<UploadSceneResponse> {
                override fun onError(t: Throwable) {
                    MyBugfender.Log.e(TAG,t)
                    // The callback methods are not suspend functions, so every status change is
                    // run in a fresh IO coroutine.
                    CoroutineScope(Dispatchers.IO).launch {
                        changeSceneStatusAndRestartQueue(
                            sceneData,
                            1, false
                        )
                    }
                }

                override fun onResponse(response: Response<UploadSceneResponse>) {
                    App.instance?.let { it.memoryStatsLog("UploadManager:UPLOADED") }
                    CoroutineScope(Dispatchers.IO).launch {
                        printResponseLog(TAG, response)
                        if (!response.isSuccessful) {
                            // An expired login puts the scene back to status 0 rather than failed,
                            // so it stays eligible once the user signs in again, and the queue
                            // stops without a restart.
                            if(response.code() == 401) {
                                uploadRepository.changeStatusOfScenes(sceneData.sceneUid, 0)
                                ImageUploadService.isUploadingRunning = false
                                sendSessionExpiredBroadCast()
                            }
                            else
                                changeSceneStatusAndRestartQueue(
                                    sceneData,
                                    1, false
                                )
                            return@launch
                        }
                        val body = response.body()
                        if (body == null)
                            changeSceneStatusAndRestartQueue(
                                sceneData,
                                1, false
                            )
                        else {
                            if (body.success != true)
                                changeSceneStatusAndRestartQueue(
                                    sceneData,
                                    1, false
                                )
                            else {
                                // The increment is queued on Main before the restart broadcast is
                                // sent, so the new pass starts after this count is scheduled.
                                updateProgressCounter()
                                changeSceneStatusAndRestartQueue(
                                    sceneData,
                                    3,
                                    false
                                )
                                // The success broadcast goes out after the status change and
                                // restart request, so listeners may see it after the next pass has
                                // begun.
                                uploadRepository.sendLocalBroadcastForImage("image_uploaded", sceneData, "Uploaded")
                            }
                        }
                    }
                }

                override fun isLoading(isLoading: Boolean) {

                }
            })
        }
    }

    /**
     * Status 1 broadcasts "upload_error"; status 3 with finish true also sets the session to 3. A
     * discarded finish scene (surveyStatus -2) that succeeds therefore marks its session 3 and
     * then deletes it. That deletion runs in its own coroutine that is not awaited, so
     * restartQueue can fire before it completes.
     */
    private suspend fun changeSceneStatusAndRestartQueue(sceneData: SceneData, status: Int, finish: Boolean) {
        uploadRepository.changeStatusOfScenes(sceneData.sceneUid, status)
        if(status == 1)
            uploadRepository.sendLocalBroadcastForImage("upload_error", sceneData, "UPLOAD_FAILED")
        else
            if (finish && status == 3)
                uploadRepository.changeStatusOfSession(sceneData.sessionUid, 3)
        //if data has been discarded then delete session
        if(sceneData.surveyStatus == -2){
            CoroutineScope(Dispatchers.IO).launch {
                uploadRepository.deleteDiscardedSession(sceneData.sessionUid)
            }
        }
        restartQueue()
    }

    private suspend fun uploadFinishDataIfAvailable(sessionData: SessionData) {
        // Finish data is sent only when the session has no pending scenes left, so the finish call
        // is never uploaded ahead of that session's images.
        val sceneDataList = uploadRepository.getPendingScenes(sessionData.sessionUid)
        if (sceneDataList.isNullOrEmpty()) {
            val sceneData = uploadRepository.getPendingFinishScene(sessionData.sessionUid)
            if (sceneData != null) {
                uploadRepository.uploadFinishData(sessionData, sceneData, object :
                    ApiCallback<UploadSceneResponse> {
                    override fun onError(t: Throwable) {
                        MyBugfender.Log.e(TAG,t)
                        CoroutineScope(Dispatchers.IO).launch {
                            changeSceneStatusAndRestartQueue(
                                sceneData,
                                1, true)
                        }
                    }

                    override fun onResponse(response: Response<UploadSceneResponse>) {
                        CoroutineScope(Dispatchers.IO).launch {
                            printResponseLog(TAG, response)
                            if (!response.isSuccessful) {
                                if(response.code() == 401) {
                                    uploadRepository.changeStatusOfScenes(sceneData.sceneUid, 0)
                                    ImageUploadService.isUploadingRunning = false
                                    sendSessionExpiredBroadCast()
                                }
                                else
                                    changeSceneStatusAndRestartQueue(
                                        sceneData,
                                        1, true
                                    )
                                return@launch
                            }
                            val body = response.body()
                            // A missing body or success other than true counts as a failure: for
                            // example success == null gives status 1, which broadcasts
                            // "upload_error".
                            val status =
                                if (body == null || body.success != true) 1
                                else
                                    3

                            // Only successful finish scenes with surveyStatus 1 count toward uploaded
                            // progress. Discarded ones (-2) do not. As for scenes, the counter is
                            // bumped before the restart, so the next pass's reset comes after it.
                            if (status == 3 && sceneData.surveyStatus == 1) {
                                updateProgressCounter()
                            }
                            changeSceneStatusAndRestartQueue(sceneData, status, true)
                            if (status == 3)
                                uploadRepository.sendLocalBroadcastForImage("finish_call_uploaded", sceneData, "Uploaded")
                        }
                    }

                    // Loading state is ignored here and in the other callbacks.
                    override fun isLoading(isLoading: Boolean) {

                    }
                })
            } else
                restartQueue()
        } else {

            //Scenes of this session are still pending, so the finish call came too early;
            // mark the finish call as failed
            val sceneFromDb = uploadRepository.getPendingFinishScene(sessionData.sessionUid)
            // Only a finish scene still pending is marked failed; the queue restarts whether or
            // not one was found.
            sceneFromDb?.let {
                logI("UploadManager -> Got the finish call before scene pending for upload, so mark the finish call as failed: session id ${sceneFromDb.sessionUid}, scene id ${sceneFromDb.sceneUid}")
                uploadRepository.markSceneFailed(sceneFromDb.sceneUid)
            }
            restartQueue()
        }
    }

    /**
     * Keeps a non-zero total untouched, so the total is only recounted from the database when it
     * is 0. The count is read on the calling dispatcher and published on Main together with a
     * zeroed uploaded count.
     */
    private suspend fun syncUploadStatusFromDB() {
        val count = ImageUploadService.totalCountLiveData.value ?: 0
        if (count != 0) return
        val newCount = uploadRepository.getNotUploadedCount()
        CoroutineScope(Dispatchers.Main).launch {
            ImageUploadService.totalCountLiveData.value = newCount
            ImageUploadService.uploadedCountLiveData.value = 0
        }
        logI("$TAG Upload counter synced with DB : ${ImageUploadService.totalCountLiveData.value}")
    }

    /**
     * Adds one on the main thread, for example 2 becomes 3; if the value was never set it stays
     * null.
     */
    private fun updateProgressCounter() {
        CoroutineScope(Dispatchers.Main).launch {
            val count = ImageUploadService.uploadedCountLiveData.value
            ImageUploadService.uploadedCountLiveData.value = count?.plus(1)
        }
    }

    /**
     * A 2xx reply with a null body or a success other than true restarts the queue without
     * changing the scene's status. Only a confirmed success removes the scene and its images
     * locally.
     */
    fun callDeleteSceneApi(sceneData: SceneData) {
        uploadRepository.callDeleteSceneApi(
            sceneData.sessionUid,
            sceneData.sceneUid,
            object : ApiCallback<SimpleResponse> {
                override fun onError(t: Throwable) {
                    MyBugfender.Log.e(TAG,t)
                    CoroutineScope(Dispatchers.IO).launch {
                        changeSceneStatusAndRestartQueue(
                            sceneData,
                            1, false)
                    }
                }

                override fun onResponse(response: Response<SimpleResponse>) {
                    CoroutineScope(Dispatchers.IO).launch {
                        printResponseLog(TAG, response)
                        if (!response.isSuccessful) {
                            if(response.code() == 401) {
                                uploadRepository.changeStatusOfScenes(sceneData.sceneUid, 0)
                                ImageUploadService.isUploadingRunning = false
                                sendSessionExpiredBroadCast()
                            }
                            else
                                changeSceneStatusAndRestartQueue(
                                    sceneData,
                                    1, false
                                )
                            return@launch
                        }
                        val body = response.body()
                        if (body == null)
                            restartQueue()
                        else {
                            if (body.success != true)
                                restartQueue()
                            else {
                                uploadRepository.deleteSceneAndImages(sceneData.sceneUid)
                                restartQueue()
                            }
                        }
                    }

                }

                override fun isLoading(isLoading: Boolean) {
                }
            })
    }

    /**
     * Serializes the parsed body with Gson, so an error response logs "null"; a null tag throws
     * because of the non-null assertion.
     */
    fun printResponseLog(tag: String?, response: Response<*>) {
        val json = Gson().toJson(response.body())
        MyBugfender.Log.d(tag!!, "OKHttp RESPONSE -> $json")
    }

    /**
     * The flag is cleared before the broadcast, so it is already false when the restart request is
     * sent.
     */
    private fun restartQueue() {
        ImageUploadService.isUploadingRunning = false
        sendRestartBroadCast()
    }

    private fun sendRestartBroadCast() {
        // If App.instance is null no restart is sent, leaving the queue stopped with
        // isUploadingRunning already false.
        App.instance?.let { sendLocalBroadCast(it,"restart_uploading") }
    }

    private fun sendSessionExpiredBroadCast() {
        App.instance?.let { sendLocalBroadCast(it,"session_expired") }
    }
}
