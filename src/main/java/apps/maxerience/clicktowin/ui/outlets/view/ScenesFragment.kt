/*
 * Shows one outlet's captured scenes and the scene types it offers, and drives camera capture,
 * retake, deletion and finishing of that outlet's session. init builds the adapters and registers
 * the local broadcast receiver, initViewModel feeds scene types into the horizontal list,
 * setListener wires the clicks, and process loads scene types, the active and last completed
 * session, and then runs the first sync. Camera results, upload broadcasts and matching push
 * notifications all end in syncCoolerDataWithDB, which rebuilds capturedSceneList from the view
 * model and database and then calls updateSceneUi on Main. Database and view-model work runs on
 * Dispatchers.IO, and UI changes switch back to Main.
 */
package apps.maxerience.clicktowin.ui.outlets.view

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.base.BaseActivity
import apps.maxerience.clicktowin.base.BaseFragment
import apps.maxerience.clicktowin.databinding.FragmentScenesBinding
import apps.maxerience.clicktowin.db.entity.SceneData
import apps.maxerience.clicktowin.db.entity.SceneTypeData
import apps.maxerience.clicktowin.db.entity.SubSceneTypeData
import apps.maxerience.clicktowin.dialogs.OnSingleItemClickListener
import apps.maxerience.clicktowin.dialogs.SingleSelectionAdapter
import apps.maxerience.clicktowin.dialogs.SummaryDialogFragment
import apps.maxerience.clicktowin.extension.doLogout
import apps.maxerience.clicktowin.extension.isNetworkAvailable
import apps.maxerience.clicktowin.extension.jsonToPOJO
import apps.maxerience.clicktowin.extension.logI
import apps.maxerience.clicktowin.extension.showException
import apps.maxerience.clicktowin.network.model.outlet.CoolerData
import apps.maxerience.clicktowin.network.model.outlet.OutletData
import apps.maxerience.clicktowin.notification.PushDataHolder
import apps.maxerience.clicktowin.service.ImageUploadService
import apps.maxerience.clicktowin.ui.camera.CameraModule
import apps.maxerience.clicktowin.ui.camera.CameraResponse
import apps.maxerience.clicktowin.ui.home.HomeActivity
import apps.maxerience.clicktowin.ui.outlets.model.OutletViewModel
import apps.maxerience.clicktowin.utils.Constants
import apps.maxerience.clicktowin.utils.Language
import apps.maxerience.clicktowin.utils.LocaleHelper
import apps.maxerience.clicktowin.utils.SceneSubSceneUtils
import apps.maxerience.clicktowin.utils.getBooleanPref
import apps.maxerience.clicktowin.utils.getLoginUserId
import apps.maxerience.clicktowin.utils.view.recyclerView.OnItemClickListener
import com.melretia.ircamera.fullImage.model.MediaGalleryModel
import com.melretia.ircamera.utils.customview.EqualSpacingItemDecoration
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ScenesFragment : BaseFragment<FragmentScenesBinding>() {

    /**
     * Created in init and replaced with a new instance on every scene-type camera click. Because
     * calls on it are null-safe, a null module skips opening the camera or the image viewer
     * without any error.
     */
    private var cameraModule: CameraModule? = null

    /**
     * Read from the OUTLET_DATA argument in init. When that argument is missing it stays null, and
     * process then skips loading scene types and sessions.
     */
    private var outletData: OutletData? = null
    var outletViewModel: OutletViewModel? = null

    /**
     * Starts empty in init and is replaced as a whole by each sync. The current list is passed
     * back into the view model's sync as its second argument.
     */
    lateinit var capturedSceneList: ArrayList<SceneData>
    /** Syncs run one at a time, so one that read the database earlier can't show its list after a later one. */
    private val syncMutex = Mutex()
    /**
     * Adapter for rvAssets. Holder layout positions are used as indexes into it through getItem.
     */
    lateinit var sceneAdapter: SceneAdapter
    private lateinit var sceneTypeAdapter: SceneTypeAdapter
    private var mLocalBroadcastManager: LocalBroadcastManager? = null
    /**
     * Read once when the fragment is built, and false when App.instance or its preference is null.
     * A change to the preference after that is not seen by this fragment.
     */
    private val isAssetImageCapture = App.instance?.preference?.getBooleanPref("isAssetImageCapture", false) ?: false

    private var parentJob: CompletableJob = Job()
    /**
     * Must stay declared after parentJob: property initializers run in declaration order, and
     * getCoroutineContext reads parentJob.
     */
    private val scope = CoroutineScope(getCoroutineContext())
    private fun getCoroutineContext(): CoroutineContext = parentJob + Dispatchers.Main

    private val pushDataHolder: PushDataHolder by lazy { PushDataHolder.getInstance() }

    /**
     * Handed to the camera as the capture position and set by onCameraClick. It stays -1 until a
     * cooler is picked, and the scene-type camera path passes whatever value it last held.
     */
    var currentPosition = -1
    var currentSceneSelected = -1

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): FragmentScenesBinding =
            FragmentScenesBinding.inflate(inflater, container, false)

    /**
     * capturedSceneList is lateinit, so it has to be assigned here before any sync reads it. The
     * receiver is also registered here, so upload broadcasts can arrive before process runs.
     */
    override fun init() {
        binding.language = Language
        outletData = arguments?.getParcelable("OUTLET_DATA")
        capturedSceneList = arrayListOf()
        cameraModule = CameraModule()
        sceneAdapter = SceneAdapter()
        try {
            binding.rvAssets.layoutManager = LinearLayoutManager(context)
            // Inside try, so a failing layout manager or registration is only reported and the
            // scene-type adapter below is still set up.
            registerLocalBroadCastReceiver()
        } catch (e: Exception) {
            e.showException()
        }
        sceneTypeAdapter = SceneTypeAdapter()
        binding.rvHScenes.addItemDecoration(
                EqualSpacingItemDecoration(resources.getDimensionPixelOffset(R.dimen.dim_8), 0)
        )
        binding.rvHScenes.adapter = sceneTypeAdapter
    }

    override fun initViewModel() {
        // The !! throws when the application instance is null.
        val viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance!!)
        outletViewModel = ViewModelProvider(this, viewModelFactory).get(OutletViewModel::class.java)
        // Each emission replaces nothing by itself: it is handed to sceneTypeAdapter.addAll. The
        // cast assumes the live data holds an ArrayList.
        outletViewModel?.getSceneTypeLiveData()?.observe(this, Observer {
            sceneTypeAdapter.addAll(it as ArrayList<SceneTypeData>)
        })
    }

    override fun setListener() {
        // holder.layoutPosition serves as the index into sceneAdapter for every action below.
        sceneAdapter.setOnItemClickListener(object : OnItemClickListener<SceneAdapter.SceneHolder> {
            override fun onItemClick(view: View, holder: SceneAdapter.SceneHolder) {
                when (view.id) {
                    R.id.ivDelete -> showSceneDeleteAlert(holder.layoutPosition)
                    R.id.ivExpandCollapse -> sceneAdapter.setIsExpand(holder.layoutPosition)
                    R.id.tvIRResult -> {
                        // Despite its name, this value is the SceneData row. Its session id, scene
                        // id and images are what the IR result screen receives.
                        val cooler = sceneAdapter.getItem(holder.layoutPosition)
                        val bundle = Bundle()
                        bundle.putString("session_id", cooler.sessionUid)
                        bundle.putString("scene_id", cooler.sceneUid)
                        bundle.putSerializable("scene_images", cooler.images as Serializable)
                        try {
                            // Wrapped in try so a navigation failure is reported through
                            // showException instead of ending the app.
                            findNavController().navigate(R.id.action_assetsFragment_to_irResultFragment, bundle)
                        } catch (e: Exception) {
                            e.showException()
                        }
                    }
                }
            }
        })
        sceneAdapter.setOnItemChildClickListener(object : SceneAdapter.OnItemChildClickListener {
            // parentPos picks the scene row and childPos the image inside it, which becomes the
            // first image shown in the full-screen viewer.
            override fun onChildClick(parentPos: Int, childPos: Int, childData: Any?) {
                try {
                    onImageClick(sceneAdapter.getItem(parentPos), childPos)
                } catch (e: Exception) {
                    e.showException()
                }
            }
        })

        binding.tvDetailedReport.setOnClickListener {
            val bundle = Bundle()
            bundle.putParcelable("OUTLET_DATA", outletData)
            findNavController().navigate(R.id.action_assetsFragment_to_resultReportFragment, bundle)
        }
        binding.btnFinish.setOnClickListener {
            // With no last completed session the fragment finishes at once. Otherwise it shows the
            // session summary first.
            if (outletViewModel?.lastCompleteSessionData == null) performFinishSession() else showFinishSummeryData()
        }
        sceneTypeAdapter.setOnItemClickListener(object : OnItemClickListener<SceneTypeAdapter.SceneHolder> {
            override fun onItemClick(view: View, holder: SceneTypeAdapter.SceneHolder) {
                showSubSceneDialog(holder.layoutPosition)
            }
        })
    }

    /**
     * The cast throws unless the host activity is a HomeActivity. A null outlet name shows an
     * empty header.
     */
    override fun process() {
        (activity as HomeActivity).setTopHeader(outletData?.outletName ?: "")
        sceneAdapter.setNetworkAvailable(context?.isNetworkAvailable() ?: false, false)
        binding.rvAssets.adapter = sceneAdapter
        (binding.rvAssets.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvAssets.setHasFixedSize(true)
        binding.rvAssets.addItemDecoration(
                EqualSpacingItemDecoration(resources.getDimensionPixelOffset(R.dimen.dim_8), 1)
        )
        outletData?.let {
            // sceneTypeId is a comma list of ints. For example, "3,7" becomes intArrayOf(3, 7),
            // while an empty string sends an empty array. The second argument is true only when
            // the outlet has items.
            if (it.sceneTypeId.isNotEmpty()) {
                val data = it.sceneTypeId.split(",").map { s -> s.toInt() }
                outletViewModel?.getOutletSceneTypes(data.toIntArray(), it.itemCount > 0)
            } else {
                outletViewModel?.getOutletSceneTypes(intArrayOf(), it.itemCount > 0)
            }
        }
        try {
            // These steps run in sequence: the active session is fetched, then the last completed
            // session is stored for the Finish button, and then the first sync runs with the first
            // scene expanded.
            CoroutineScope(Dispatchers.IO).launch {
                outletData?.let {
                    outletViewModel?.fetchActiveSession(it.outletCode)
                    outletViewModel?.lastCompleteSessionData = outletViewModel?.getLastCompletedSessionData(it.outletCode)
                    syncCoolerDataWithDB(true)
                }
            }
            // Registered here and unregistered in onDetach.
            pushDataHolder.register(this, pushNtObserver)
        } catch (e: Exception) {
            e.showException()
        }
    }

   /**
    * Replaces capturedSceneList with the list the view model merges from the outlet's coolers and
    * the database. A null view model gives an empty list. The image count is set on the calling
    * thread and again on Main together with the list and the finish button state.
    */
    internal suspend fun syncCoolerDataWithDB(isExpandFirst: Boolean = false) = syncMutex.withLock {
        logI("ScenesFragment syncCoolerDataWithDB")
        // Needs an outlet with a non-null items list, since casting null to the non-null ArrayList
        // type throws. A null view model yields an empty list.
        capturedSceneList = outletViewModel?.syncCoolerDataWithDB(
            outletData?.items as ArrayList<CoolerData>, capturedSceneList
        ) ?: arrayListOf()
        binding.capturedImageCount = capturedSceneList.sumOf { it.imageCount }
        // Only the first load in process passes true. Later syncs leave isExpand exactly as the
        // merged list has it.
        if (capturedSceneList.isNotEmpty() && isExpandFirst) {
            capturedSceneList[0].isExpand = true
        }
        // Still runs under the mutex, so the lock is held until the UI has taken the new list.
        withContext(Dispatchers.Main) {
            binding.capturedImageCount = capturedSceneList.sumOf { it.imageCount }
            updateSceneUi()
        }
    }

    /*
    * Enables the finish button once the required scenes have images
    * */
    internal fun handleFinishButton() {
        outletData?.let {
            // There are three cases. With items and asset capture on, every cooler needs an image,
            // so 2 of 3 coolers with images keeps Finish off. With items but asset capture off,
            // one cooler with an image is enough. With no items, every captured scene needs an
            // image, and an empty list keeps Finish off.
            binding.enableFinish = if (it.itemCount > 0) {
                if (isAssetImageCapture) {
                    it.items.isNotEmpty() && it.items.all { coolerData -> coolerData.images.isNotEmpty() }
                } else {
                    it.items.any { coolerData -> coolerData.images.isNotEmpty() }
                }
            } else {
                if (capturedSceneList.isNotEmpty()) {
                    capturedSceneList.none { scene -> scene.images.size == 0 }
                } else false
            }
        }
    }

    /**
     * Returns 0 unless both earned and total rewards are positive, which also keeps the division
     * from having a zero divisor.
     */
    private fun calculatePointsPercent(outletData: OutletData): Int {
        return if (outletData.earnedRewards > 0 && outletData.totalRewards > 0) (outletData.earnedRewards / outletData.totalRewards * 100).toInt()
        else 0
    }

    /**
     * Handles push payloads as JSON. Empty strings are ignored, and JSONException from a missing
     * key is caught by the outer catch. Only notification type 11 triggers any work.
     */
    private val pushNtObserver = Observer<String> { ntJson ->
        try {
            if (ntJson.isNotEmpty()) {
                logI("ScenesFragment -> pushNtObserver")
                val notificationType = JSONObject(ntJson).getInt("a")
                logI("ScenesFragment -> pushNtObserver -> NotificationType -> $notificationType")
                when (notificationType) {
                    11 -> {
                        val jsonMessage = JSONObject(ntJson)
                        // The s value is only logged.
                        logI("ScenesFragment Notification: success: ${jsonMessage.getInt("s")}")
                        val scUUID = jsonMessage.getString("scU")
                        // An empty oId ends the observer call without syncing.
                        val outletId = jsonMessage.getString("oId").ifEmpty { return@Observer }
                        // Compared as a string against this fragment's outletId, so notifications
                        // for other outlets are ignored.
                        if (outletId == outletData?.outletId.toString()) {
                            try {
                                logI("ScenesFragment Notification: process for this outlet")
                                CoroutineScope(Dispatchers.IO).launch { syncCoolerDataWithDB() }
                            } catch (e: Exception) {
                                e.showException()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.showException()
        }
    }

    /**
     * Pairs with the register call in process.
     */
    override fun onDetach() {
        super.onDetach()
        pushDataHolder.unregister(pushNtObserver)
    }

    /**
     * Pairs with the receiver registration done in init.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            unRegisterLocationBroadCastReceiver()
        } catch (e: Exception) {
            e.showException()
        }
    }

    /**
     * Request 1002 reloads the user profile. Request 1001 carries a camera result and is used only
     * with RESULT_OK and a non-null intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        super.onActivityResult(requestCode, resultCode, result)
        try {
            logI("ScenesFragment onActivityResult $requestCode - $result")
            when (requestCode) {
                1002 -> { getUserProfile() }
                1001 -> if (resultCode == Activity.RESULT_OK && result != null) {
                    val cameraResponse = result.getStringExtra("cameraResponse")
                    val sensorJsonPath = result.getStringExtra("sensorJsonFilePath") ?: ""
                    // This local shadows the field and defaults to -1 when the extra is absent.
                    val currentPosition = result.getIntExtra("COOLER_POS", -1)
                    captureSession(cameraResponse, currentPosition, sensorJsonPath)
                }
            }
        } catch (e: Exception) {
            e.showException()
        }
    }

    /**
     * A null JSON does nothing. A response that fails to parse or reports failure only recomputes
     * the Finish button. A successful response saves on IO in three guarded stages, and a failure
     * in any stage logs and skips the later ones.
     */
    private fun captureSession(cameraResponseJson: String?, selectedPosition: Int, sensorDataFilePath: String) {
        logI("ScenesFragment -> cameraResponseJson -> $cameraResponseJson")
        if (cameraResponseJson != null) {
            val cameraResponse = cameraResponseJson.jsonToPOJO(CameraResponse::class.java)
            logI("ScenesFragment -> cameraResponse.success -> ${cameraResponse?.success}")
            if (cameraResponse != null && cameraResponse.success) {
                CoroutineScope(Dispatchers.IO).launch {
                    var selectedCooler: CoolerData? = null
                    var sceneUUID: String? = null
                    var sessionUUID: String? = null

                    try {
                        logI("ScenesFragment -> outletViewModel?.sessionUUID -> ${outletViewModel?.sessionUUID}")
                        if (!TextUtils.isEmpty(cameraResponse.assetCode)) {
                            // With an asset code, selectedPosition indexes outletData.items. A
                            // position of -1 or one out of range throws here, the first catch
                            // handles it, and nothing is saved.
                            selectedCooler = outletData?.items?.get(selectedPosition)
                        }
                        logI("ScenesFragment sceneUUID : Insert")
                        logI("ScenesFragment onActivityResult -> outletCode : ${outletData?.outletCode} | coolerCode : ${selectedCooler?.coolerId}")

                        //save session if not exist
                        outletViewModel?.saveSessionIfDoesNotExist(outletData?.outletCode ?: "")
                    } catch (e: Exception) {
                        e.showException()
                        return@launch
                    }

                    try {
                        sessionUUID = outletViewModel?.sessionUUID ?: return@launch

                        // A capture without a cooler is saved with empty asset details and cooler
                        // id 0.
                        sceneUUID = outletViewModel?.saveSceneAndImageData(
                            sessionUUID, outletData?.outletCode ?: "", cameraResponse.assetCode,
                            selectedCooler?.assetDetails ?: "", cameraResponse.sceneTypeId,
                            cameraResponse.subSceneTypeId, cameraResponse, sensorDataFilePath, selectedCooler?.coolerId ?: 0
                        )
                    } catch (e: java.lang.Exception) {
                        e.showException()
                        return@launch
                    }

                    try {
                        logI("ScenesFragment sceneUUID -> $sceneUUID | sessionUUID ->$sessionUUID")
                        // Syncs only after the save has returned, so the refreshed list includes
                        // the new scene.
                        syncCoolerDataWithDB()
                    } catch (e: java.lang.Exception) {
                        e.showException()
                        return@launch
                    }
                }
                // Runs on the calling thread right away, without waiting for the background save.
                // A null counter value stays null.
                ImageUploadService.totalCountLiveData.value = ImageUploadService.totalCountLiveData.value?.plus(1)
            } else {
                handleFinishButton()
            }
        }
    }

    /**
     * Does nothing when the fragment has no context. The manager is kept so the receiver can be
     * unregistered later.
     */
    private fun registerLocalBroadCastReceiver() {
        try {
            context?.let {
                mLocalBroadcastManager = LocalBroadcastManager.getInstance(it)
                mLocalBroadcastManager?.registerReceiver(mLocalBroadCastReceiver, getLocalIntentFilter())
            }
        } catch (e: Exception) {
            e.showException()
        }
    }

    private fun unRegisterLocationBroadCastReceiver() {
        try {
            mLocalBroadcastManager?.unregisterReceiver(mLocalBroadCastReceiver)
        } catch (e: Exception) {
            e.showException()
        }
    }

    /**
     * Upload and error actions lead to a sync, connectivity changes update the adapter, and
     * session expiry logs out.
     */
    private fun getLocalIntentFilter(): IntentFilter {
        val intentFilter = IntentFilter()
        intentFilter.addAction("image_uploading")
        intentFilter.addAction("image_uploaded")
        intentFilter.addAction(Constants.CONNECTIVITY_CHANGE_ACTION)
        intentFilter.addAction(Constants.SESSION_EXPIRED_ACTION)
        intentFilter.addAction("duplicate_session_uid")
        intentFilter.addAction("upload_error")
        return intentFilter
    }

    private val mLocalBroadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            try {
                if (intent != null && !TextUtils.isEmpty(intent.action)) {
                    logI("ScenesFragment -> action: ${intent.action} -> ${intent.getStringExtra("status")}")
                    when (intent.action) {
                        "image_uploading",
                        "image_uploaded",
                        "upload_error" -> CoroutineScope(Dispatchers.IO).launch { syncCoolerDataWithDB() }
                        // The network state is re-read from the context instead of taken from the
                        // intent.
                        Constants.CONNECTIVITY_CHANGE_ACTION -> {
                            val isAvailable = context.isNetworkAvailable()
                            sceneAdapter.setNetworkAvailable(isAvailable)
                        }
                        // The cast assumes the host is a BaseActivity, and nothing happens once
                        // the fragment is detached.
                        Constants.SESSION_EXPIRED_ACTION -> if (activity != null) (activity as BaseActivity<*>).doLogout()
                    }
                } else {
                    logI("ScenesFragment LocalBroadCast: onReceive: with null intent/action")
                }
            } catch (e: Exception) {
                e.showException()
            }
        }

    }

    /**
     * The position is stored first, because the camera call in captureScene reads currentPosition.
     */
    fun onCameraClick(coolerData: CoolerData, position: Int) {
        currentPosition = position
        captureScene(coolerData)
    }

    /**
     * maxGroupId is the largest image groupId, but never below 1. For example, groupIds 1, 3, 2
     * give 3, and an empty image list gives 1. requireContext throws when the fragment is not
     * attached.
     */
    fun onImageClick(sceneData: SceneData, position: Int) {
        val mediaGalleryModel = MediaGalleryModel()
        mediaGalleryModel.position = position
        mediaGalleryModel.images = sceneData.images
        var maxGroupId = 1
        for (image in sceneData.images) {
            if (image.groupId > maxGroupId) maxGroupId = image.groupId
        }
        cameraModule?.openFullScreenImageView(
                requireContext(),
                LocaleHelper.getLanguage(),
                maxGroupId,
                mediaGalleryModel
        )
    }

    private fun performCameraClick(coolerData: CoolerData) {
        logI("ScenesFragment ivTakePhoto -> outletCode : ${outletData?.outletCode} | coolerCode : ${coolerData?.coolerCode}")
        activity?.let {
            // The current time in milliseconds identifies this camera session, both for the camera
            // and as the prefix of the analytics values.
            val cameraSessionId = System.currentTimeMillis().toString()
            cameraModule?.openCamera(
                it, currentPosition, coolerData?.coolerCode ?: "",
                1, "Cooler", 50, 1, "", cameraSessionId
            )
            //Send firebase event for camera click
            logI("TAG -> maxCaptureCount ${coolerData.maxCaptureCount}", false)
            sendUserEvent(
                "OUTLET_LIST", cameraSessionId, "CAMERA_CLICKED",
                "${outletData?.outletId}_${coolerData.coolerId}"
            )
        }
    }

    private fun performCameraClick(sceneTypeData: SceneTypeData, subSceneTypeData: SubSceneTypeData) {
        // A new CameraModule is built on every scene-type capture, replacing the one from init.
        cameraModule = CameraModule()
        logI("ScenesFragment ivTakePhoto -> outletCode : ${outletData?.outletCode} | sceneTypeCode : ${sceneTypeData?.code}")
        activity?.let {
            // A null otherLanguage or a null sub-scene name is passed as an empty string.
            val localised_scene_name = SceneSubSceneUtils.getLocalisedSceneAndSbSceneName(sceneTypeData.otherLanguage ?: "", sceneTypeData.category)
            val local_sub_scene_name = SceneSubSceneUtils.getLocalisedSceneAndSbSceneName(
                subSceneTypeData.otherLanguage ?: "",
                subSceneTypeData.name ?: ""
            )

            val cameraSessionId = System.currentTimeMillis().toString()
            // The number of captures allowed comes from the chosen sub-scene's captureCount.
            cameraModule?.openCamera(
                    it,
                    currentPosition,
                    "",
                    sceneTypeData.code,
                    localised_scene_name,
                    subSceneTypeData.captureCount,
                    subSceneTypeData.code,
                    local_sub_scene_name,
                    cameraSessionId
            )

            //Send firebase event for camera click
            logI("TAG -> maxCaptureCount ${subSceneTypeData.captureCount}", false)
            sendUserEvent(
                "OUTLET_LIST", cameraSessionId, "CAMERA_CLICKED",
                "${outletData?.outletId}_${sceneTypeData.code}"
            )
        }
    }

    private fun getUserProfile() {
        // Fetches the profile only while the network is available, and otherwise does nothing.
        context?.let { if (it.isNetworkAvailable()) outletViewModel?.getUserProfile() }
    }

    internal fun captureScene(coolerData: CoolerData) {
        // A cooler with no images opens the camera directly. One that already has images asks
        // whether to retake first.
        if (coolerData.images.isNullOrEmpty()) performCameraClick(coolerData) else showSceneRetakeAlert(coolerData)
    }

    internal fun captureScene(sceneTypeData: SceneTypeData, subSceneTypeData: SubSceneTypeData) {
        performCameraClick(sceneTypeData, subSceneTypeData)
    }

    private fun showSceneRetakeAlert(coolerData: CoolerData) {
        showAlertDialog(Language.getValue("retake"), Language.getValue("retakeScene"),
            Language.getValue("yes"), Language.getValue("no"), false, false,
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                // The delete is launched on IO while the camera opens right away, so opening the
                // camera does not wait for the delete to finish.
                CoroutineScope(Dispatchers.IO).launch {
                    outletViewModel?.deleteExistingSceneAndImages(coolerData.coolerCode ?: "")
                }
                performCameraClick(coolerData)
            }, DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                // Declining opens the picker for the first scene type, at position 0.
                showSubSceneDialog(0)
            })
    }

    private fun showSceneDeleteAlert(position: Int) {
        showAlertDialog(Language.getValue("deleteScene"), Language.getValue("alertSceneDelete"),
            Language.getValue("yes"), Language.getValue("no"), false, false,
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                // Delete and sync run in one coroutine, in that order, so the refreshed list no
                // longer has the scene.
                CoroutineScope(Dispatchers.IO).launch {
                    // Reads the item at the position captured when the alert was shown.
                    outletViewModel?.deleteExistingSceneAndImages(sceneAdapter.getItem(position))
                    syncCoolerDataWithDB()
                }
            }, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
    }

    private fun sendUserEvent(eventName: String, valueTag: String, type: String, data: String) {
        try {
            // A null user id becomes the string "null" through Kotlin's nullable toString.
            val userId = App.instance?.preference?.getLoginUserId().toString()
            val bundle = Bundle()
            // The values are built as tag_value, so a session tag 1700 and user id 42 give
            // "1700_42".
            bundle.putString("USER_ID", "${valueTag}_$userId")
            bundle.putString(type, "${valueTag}_${data}")
            App.instance?.firebaseAnalytics?.logEvent(eventName, bundle)
        } catch (e: Exception) {
            // Failures are only printed, so analytics problems never stop a capture.
            e.printStackTrace()
        }
    }

    private fun showSubSceneDialog(position: Int) {
        // Runs on IO because the sub-scene query below reads the database. The dialogs are shown
        // after switching back to Main.
        CoroutineScope(Dispatchers.IO).launch {
            val selectedSceneData = sceneTypeAdapter.getItem(position)
            val localizedSceneTypeName = SceneSubSceneUtils.getLocalisedSceneAndSbSceneName(selectedSceneData.otherLanguage ?: "", selectedSceneData.category)
            if (selectedSceneData.code == 0) {
                // Cooler scene type: the user picks the cooler to capture
                val coolers = outletData?.items ?: ArrayList()
                withContext(Dispatchers.Main) {
                    currentSceneSelected = position
                    showSingleSelectionDialog(
                        String.format(Language.getValue("select"), localizedSceneTypeName),
                        ArrayList(coolers), true,
                        object : OnSingleItemClickListener<SingleSelectionAdapter<*>.SingleSelectionHolder, CoolerData> {
                            override fun onSingleItemClick(dialog: Dialog?, holder: SingleSelectionAdapter<*>.SingleSelectionHolder, item: CoolerData?) {
                                dialog?.dismiss()
                                onCameraClick(item as CoolerData, holder.layoutPosition)
                            }
                        }
                    )
                }
            } else {
                outletData?.let {
                    // Parsed the same way as in process, so "3,7" gives [3, 7].
                    val sceneTypeId = it.sceneTypeId.split(",").map { id -> id.toInt() }
                    val subSceneItems = outletViewModel?.getSceneSubSceneTypes(selectedSceneData.code.toString(), sceneTypeId.toIntArray())
                    withContext(Dispatchers.Main) {
                        showSingleSelectionDialog(String.format(Language.getValue("select"), localizedSceneTypeName), subSceneItems as ArrayList<SubSceneTypeData>, true, object : OnSingleItemClickListener<SingleSelectionAdapter<*>.SingleSelectionHolder, SubSceneTypeData> {
                            override fun onSingleItemClick(dialog: Dialog?, holder: SingleSelectionAdapter<*>.SingleSelectionHolder, item: SubSceneTypeData?) {
                                dialog?.dismiss()
                                // The scene type captured in this closure and the picked sub-scene
                                // go together to the camera.
                                captureScene(selectedSceneData, item as SubSceneTypeData)
                            }
                        })
                    }
                } ?: logI("ScenesFragment -> showSubSceneDialog -> else -> OutletData is null")
            }
        }
    }

    private fun performFinishSession() {
        // The session is finished on IO before the Main follow-up is launched, so
        // performFinishSessionCoroutine runs after finishActiveSession returns.
        CoroutineScope(Dispatchers.IO).launch {
            outletData?.let { outletViewModel?.finishActiveSession(it.outletCode) }
            CoroutineScope(Dispatchers.Main).launch { performFinishSessionCoroutine() }
        }
    }

    private fun showFinishSummeryData() {
        try {
            outletData?.let {
                // Each Finish tap requests a fresh summary, which reaches the observer below.
                outletViewModel?.getSessionSummery(it.outletCode, capturedSceneList)
                // The observer is added only once, so repeated Finish taps do not stack observers.
                // Later summaries reach the first one.
                if (outletViewModel?.getSessionSummeryListLiveData()?.hasObservers() == false) {
                    outletViewModel?.getSessionSummeryListLiveData()?.observe(this) {
                        // A non-empty summary is confirmed in a dialog whose positive button
                        // finishes the session. An empty summary finishes it at once.
                        if (it.isNotEmpty()) {
                            SummaryDialogFragment.newInstance(it).apply {
                                setOnNegativeClickListener(DialogInterface.OnClickListener { dialog, _ -> dialog?.dismiss() })
                                setOnPositiveClickListener(DialogInterface.OnClickListener { dialog, _ ->
                                    dialog?.dismiss()
                                    performFinishSession()
                                })
                            }.show(parentFragmentManager, "SummaryDialogFragment")
                        } else {
                            performFinishSession()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.showException()
        }
    }

    companion object {
        const val TAG = "ScenesFragment"
    }
}
