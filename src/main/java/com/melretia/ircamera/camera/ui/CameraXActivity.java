/*
 * Captures photos with CameraX for one scene described by a JSON camera request in the launching
 * intent, and returns the collected images as a JSON camera response in the activity result. The
 * init, setListener and process overrides read the intent, wire the views, create the view model
 * and register a layout listener. That listener measures the preview view and calls startCamera,
 * which gets the camera provider and lets bindPreview bind the preview, analysis and capture use
 * cases. A capture writes into a fresh file, a background task re-saves it with the rotation kept
 * current by the orientation listener, and the image is tagged with the current group id, appended
 * to imageDataList and shown in a horizontal strip. Images can be removed by long click, by the
 * delete listener interface or by a local broadcast, and the done, back, home and manual buttons
 * finish the activity with a result.
 */
package com.melretia.ircamera.camera.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melretia.ircamera.R;
import com.melretia.ircamera.base.BaseActivity;
import com.melretia.ircamera.base.DeleteImageListener;
import com.melretia.ircamera.camera.model.CameraRequest;
import com.melretia.ircamera.camera.model.CameraResponse;
import com.melretia.ircamera.camera.model.CameraViewModel;
import com.melretia.ircamera.camera.model.ImageData;
import com.melretia.ircamera.databinding.ActivityCameraxBinding;
import com.melretia.ircamera.fullImage.FullImageActivity;
import com.melretia.ircamera.utils.BugfenderUtils;
import com.melretia.ircamera.utils.DialogUtil;
import com.melretia.ircamera.utils.ImageSaverForCameraX;
import com.melretia.ircamera.utils.PermissionUtil;
import com.melretia.ircamera.utils.Utils;
import com.melretia.ircamera.utils.customview.EqualSpacingItemDecoration;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implements DeleteImageListener so other code can remove an image by position,
 * View.OnClickListener for the done, add-group and manual survey buttons, and
 * PermissionUtilListener so PermissionUtil can report a granted camera permission back to
 * startCamera.
 */
public class CameraXActivity extends BaseActivity<ActivityCameraxBinding> implements DeleteImageListener,
        View.OnClickListener, PermissionUtil.PermissionUtilListener {

    private static final String TAG = "CameraXActivity";
    /**
     * Both request codes are passed to DialogUtil.QualityCheckDialog.newInstance to choose which
     * dialog it builds: 11 for the one shown while a capture is saved, 12 for the one shown after
     * a failed capture.
     */
    private static final int REQUEST_QUALITY_CHECK_IN_PROGRESS = 11;
    private static final int REQUEST_QUALITY_IS_NOT_GOOD_ENOUGH = 12;

    /**
     * Stays null until the first saved capture or until a cancel sets it back to null. The adapter
     * is built on this same list, so adapter positions and list positions match.
     */
    private ArrayList<ImageData> imageDataList;
    /**
     * All three flags come from intent extras in handleIntent; single image and cancel-call mode
     * skip the stitch pattern dialog and the scene title.
     */
    private boolean mForNestedScene, mSingleImage, mCancelCallImage;
    private String mNestedSceneName;
    /**
     * Set when a strip item opens the full image screen, and used in onActivityResult to scroll
     * back to that item.
     */
    private int mCurrentImagePosition;
    /**
     * Single worker thread on which CameraX delivers takePicture callbacks; it is shut down in
     * onDestroy.
     */
    private ExecutorService executor;

    /**
     * Last screen rotation (0, 90, 180 or 270) picked from the orientation table; mOrientation is
     * only changed when this value changes.
     */
    private int iOrientation = 0;
    private int mPhotoAngle = 90;
    private int mOrientation = 90;
    private int flag = 0;
    /**
     * Rotation computed by the view model on each orientation event and handed to
     * ImageSaverForCameraX when the captured file is re-saved.
     */
    private int rotation_;

    private ImageCapture mImageCapture;
    private Timer mTimer;
    private LiveData<PreviewView.StreamState> mPreviewStreamState;
    /**
     * Latest preview stream state from the observer; capture clicks are ignored while it is known
     * and not STREAMING.
     */
    private PreviewView.StreamState mStreamState;
    /**
     * File of the capture in progress. It is set before takePicture, read by the saving task and
     * by returnCameraResponseToCallingActivityIfNeeded, and set to null once the image entry has
     * been recorded.
     */
    private File mFile;
    /**
     * Scene type code from the intent, default 1; 1 selects the door labels and any other value
     * the side labels.
     */
    private int mSceneCategory;
    private CameraViewModel mCameraViewModel;
    /**
     * Number of saved images. It is incremented after each save and decremented on each delete, so
     * it matches imageDataList's size, and it is used as the image number and checked against
     * mMaxImageCount.
     */
    private int mImageCaptureCount = 0;
    /**
     * Copied into every image's attributes; nothing in this class assigns it, so it stays 0.
     */
    private double mImageVariance = 0;
    /**
     * Group id stamped on new images and in their EXIF. It starts at 1, grows only through the
     * add-group button, and goes back to 1 when the image count drops to 0.
     */
    private int mCurrentGroupId = 1;
    /**
     * Measured size of the preview view from the layout listener; bindPreview needs both to be
     * non-zero before it binds the camera.
     */
    private int mPreviewHeight;
    private int mPreviewWidth;
    /**
     * Set when bindPreview had to wait for a measurement, so the layout listener counts that
     * attempt in mTryToGetPreviewHeight; after one counted attempt bindPreview shows an error
     * toast instead of waiting again.
     */
    private boolean mGettingPreviewHeight;
    private int mTryToGetPreviewHeight;
    private boolean mIsStitchGuidePatternEnabled;
    /**
     * -1 means no stitch guide pattern; 0, 1 and 2 are the Top, Left and TopAndLeft choices from
     * handleStitchGuideEnable.
     */
    private int mSelectedStitchPatternIndex = -1;
    /**
     * Time of the last accepted strip item click, used to ignore taps that come less than 900 ms
     * apart.
     */
    private long mLastClickTime;
    private OrientationEventListener myOrientationEventListener;
    private CapturedImageAdapter mAdapter;
    private CameraRequest mCameraRequest;
    private CameraResponse mCameraResponse;
    private PermissionUtil mPermissionUtil;
    private boolean mIsManualEnabled;
    /**
     * 12 when the request has no sub scene, otherwise the capture count the request asks for.
     */
    private int mMaxImageCount;
    private ProcessCameraProvider cameraProvider;
    /**
     * Number of times bindPreview has restarted the camera because no back camera was reported;
     * after 3 restarts the activity finishes.
     */
    private int retry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates the orientation listener and enables it if the device can detect orientation;
        // the following call enables it again when it exists.
        identifyOrientationEvents();
        addOrientationListener();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_camerax;
    }

    @Override
    public void init() {
        // Must run first, because the request, limits and flags it reads are used by the rest of
        // init and by process.
        handleIntent();
        mBinding.gridLines.setGridColor(ContextCompat.getColor(this, R.color.white));
        setToolBar(mBinding.toolbar, true);
        mPreviewStreamState = mBinding.texture.getPreviewStreamState();
        // The observer is tied to this activity's lifecycle and keeps mStreamState current for the
        // capture click check.
        mPreviewStreamState.observe(this, streamState -> mStreamState = streamState);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.recyclerview.addItemDecoration(new EqualSpacingItemDecoration((int)
                getResources().getDimension(R.dimen.size_5)));
        // The group and done controls stay disabled until setImageCount sees at least one image.
        mBinding.addGroupButton.setEnabled(false);
        mBinding.addGroupButtonLayout.setEnabled(false);
        mBinding.doneBtn.setEnabled(false);
        mBinding.doneBtnLayout.setEnabled(false);
        // The receiver is unregistered and the executor shut down in onDestroy.
        registerLocalBroadCastReceiver();
        executor = Executors.newSingleThreadExecutor();
    }

    @Override
    public void setListener() {
        mBinding.doneBtn.setOnClickListener(this);
        mBinding.addGroupButton.setOnClickListener(this);
        mBinding.manualSurveyButton.setOnClickListener(this);
        mBinding.capture.setOnClickListener(view -> {
            Utils.memoryStatsLog(this, TAG);
            Log.i(TAG, "mStreamState: " + (mStreamState==null ? "null" : mStreamState));
            // A null state is let through, so a capture is not blocked before the first state
            // arrives.
            if (mStreamState != null && mStreamState != PreviewView.StreamState.STREAMING) {
                return;
            }
            try {
                // If the storage check throws, the error is only logged and the capture goes
                // ahead.
                double availableSpace = getAvailableSpace(getExternalFilesDir(null).getParent(), 3);
                // checking space should be greater than 200mb for capturing image
                if (availableSpace < 200) {
                    showToast(mLanguage.get("NoEnoughSpace"));
                    return;
                }
            } catch (Exception e) {
                BugfenderUtils.e(TAG, "capture->onClick()->StorageCheck -> ", e);
            }
            // Disabled so one capture finishes before the next one starts, since mFile is shared
            // with the saving task. The limit branch, the exception path, the error callback, a
            // failed save and the post-save UI update each enable it again.
            setEnableCaptureButton(false);
            // For example, with a limit of 12 and 12 saved images, no capture is taken and the
            // limit toast shows 12.
            if(mImageCaptureCount < mMaxImageCount) {
                DialogUtil.QualityCheckDialog qualityCheckInProgressDialog = DialogUtil.QualityCheckDialog.newInstance(REQUEST_QUALITY_CHECK_IN_PROGRESS, mLanguage);
                try {
                    qualityCheckInProgressDialog.show(getSupportFragmentManager(), "IRCameraDialog");

                    // A fresh file for each capture; CameraX writes the photo here before
                    // onImageSaved runs.
                    mFile = ImageSaverForCameraX.createImageFile(this);
                    ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(mFile).build();
                    // The callbacks run on the single-thread executor, so all UI work inside them
                    // is posted with runOnUiThread.
                    mImageCapture.takePicture(outputFileOptions, executor, new ImageCapture.OnImageSavedCallback() {
                        @Override
                        public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    handleCapturedImage(qualityCheckInProgressDialog);
                                }
                            });
                        }

                        @Override
                        public void onError(@NonNull ImageCaptureException error) {
                            BugfenderUtils.e(TAG, error);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // The callback can arrive after the activity has started
                                        // finishing, and then no dialog is touched.
                                        if (isFinishing() || isDestroyed()) {
                                            //ignore
                                        } else {
                                            if (null != qualityCheckInProgressDialog) {
                                                qualityCheckInProgressDialog.dismiss();
                                            }
                                            createPoorImageQualityDialog();
                                            setEnableCaptureButton(true);
                                        }
                                    } catch (Exception e) {
                                        BugfenderUtils.v(TAG, e);
                                    }
                                }
                            });
                        }
                    });
                } catch (final Exception e){
                    // dismissAllowingStateLoss avoids the exception dismiss would throw if the
                    // activity state has already been saved.
                    qualityCheckInProgressDialog.dismissAllowingStateLoss();
                    setEnableCaptureButton(true);
                    BugfenderUtils.e(TAG, e);
                }
            } else {
                setEnableCaptureButton(true);
                showToast(String.format(mLanguage.get("maxCaptureLimit"), ""+mMaxImageCount));
            }
        });
    }

    @Override
    public void process() {
        // The view model is scoped to this activity and survives configuration changes.
        mCameraViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(CameraViewModel.class);
        mBinding.setCameraViewModel(mCameraViewModel);
        //handle visibility of manual survey button based from scene configuration
        mBinding.manualSurveyButton.setVisibility(mIsManualEnabled ? View.VISIBLE : View.GONE);
        mCameraViewModel.handleSingleFlag(mSingleImage);
        mCameraViewModel.handleCancelCallFlag(mCancelCallImage);
        DialogUtil dialogUtil = new DialogUtil(getSupportFragmentManager());
        mPermissionUtil = new PermissionUtil(this, dialogUtil, this, mLanguage);

        // Names for the nested-scene message come from the intent extras and default to empty
        // strings when missing.
        if(mForNestedScene){
            String sceneName = "", subSceneName = "";
            if(getIntent().getStringExtra("sceneName") != null){
                sceneName = getIntent().getStringExtra("sceneName");
            }
            if(getIntent().getStringExtra("subSceneName") != null){
                subSceneName = getIntent().getStringExtra("subSceneName");
            }
            mBinding.captureChildSubsceneMsgTextview.setText(
                    String.format(mLanguage.get("PleaseCaptureChildSceneForParentScene"), subSceneName, sceneName));
        }

        // The pattern dialog is offered only for multi-image captures; otherwise the view model
        // gets the current index, which is -1 unless a pattern was chosen earlier.
        if(mIsStitchGuidePatternEnabled && !mSingleImage && !mCancelCallImage){
            handleStitchGuideEnable();
        } else {
            mCameraViewModel.handleSelectedStitchPatternChange(mSelectedStitchPatternIndex);
        }

        handleLocalizationAfterProcess();

        // The camera is not started here; startCamera runs from this listener once the preview
        // view has been laid out and measured.
        mBinding.texture.getViewTreeObserver().addOnGlobalLayoutListener(mPreviewLayoutObserver);
        Utils.memoryStatsLog(this, TAG);
    }

    private void handleLocalizationAfterProcess() {
        // Category 1 uses the door texts and any other value the side texts, with the current
        // group id in the label.
        mBinding.addGroupTextview.setText(mSceneCategory == 1 ? mLanguage.get("nextDoor") : mLanguage.get("nextSide"));
        mBinding.currentGroupTextview.setText(mSceneCategory == 1 ? String.format(mLanguage.get("door"), mCurrentGroupId) : String.format(mLanguage.get("side"), mCurrentGroupId));
    }

    private void displayCaptureNestedSceneDialog(){
        // Pressing OK returns the response already filled by the done click; there is no progress
        // dialog to dismiss.
        Utils.displayAlertDialog(this, false, getString(R.string.app_name), String.format(mLanguage.get("ProceedWithTheNestedScene"), mNestedSceneName), mLanguage.get("ok"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sendCameraResponseIntent(null);
                    }
                });
    }

    private void handleStitchGuideEnable(){
        // The list order fixes the index stored in mSelectedStitchPatternIndex: 0 Top, 1 Left, 2
        // TopAndLeft.
        List<String> items = new ArrayList<>();
        items.add(mLanguage.get("Top"));
        items.add(mLanguage.get("Left"));
        items.add(mLanguage.get("TopAndLeft"));

        Utils.displayAlertDialogWithList(this, mLanguage.get("SelectStitchGuidePattern"), items.toArray(new String[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                mSelectedStitchPatternIndex = which;
                mCameraViewModel.handleSelectedStitchPatternChange(mSelectedStitchPatternIndex);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                // The second listener clears the selection back to -1 and tells the view model.
                mSelectedStitchPatternIndex = -1;
                mCameraViewModel.handleSelectedStitchPatternChange(mSelectedStitchPatternIndex);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //handle the toolbar back press event based on the return response
        if (item.getItemId() == android.R.id.home) {
            // The home arrow sends the cancel response, which finishes the activity before super
            // runs.
            returnCameraResponseWhenCancel();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * super is not called; returnCameraResponseWhenCancel sets the result and finishes the
     * activity itself.
     */
    @Override
    public void onBackPressed() {
        //handle the back press event based on the return response
        returnCameraResponseWhenCancel();
    }

    private void handleIntent(){
        // The language defaults to "en" when the intent has no language_name extra.
        String languageName = "en", cameraRequestJson = null;
        Intent intent = getIntent();
        if (intent.hasExtra("language_name")) {
            languageName = intent.getStringExtra("language_name");
        }
        if(intent != null){
            cameraRequestJson = intent.getStringExtra("cameraRequestJson");
            mLanguage.setLanguageName(this, languageName);
        }
        // Changes the default locale for the whole process, not just this screen.
        Locale.setDefault(new Locale(languageName));
        mIsManualEnabled = getIntent().getBooleanExtra("isManualEnable", false);
        mSceneCategory = getIntent().getIntExtra("sceneTypeCode", 1);
        // Gson builds the request from the JSON string in the cameraRequestJson extra.
        mCameraRequest = new Gson().fromJson(cameraRequestJson, CameraRequest.class);
        // For example, a request with no sub scene allows up to 12 images, while one with a sub
        // scene and a capture count of 5 allows 5.
        mMaxImageCount = mCameraRequest.noSubScene() ? 12 : mCameraRequest.getCaptureCount();
        mIsStitchGuidePatternEnabled = getIntent().getBooleanExtra("isStitchGuideEnable", false);
        mNestedSceneName = getIntent().getStringExtra("nestedSubSceneName");
        mSingleImage = getIntent().getBooleanExtra("singleImage", false);
        mCancelCallImage = getIntent().getBooleanExtra("cancelCallImage", false);
        mForNestedScene = getIntent().getBooleanExtra("forNestedScene", false);
        setDefaultTitle();
    }

    /**
     * The title is built only for multi-image captures: "Scene - Sub" when a sub scene name is
     * present, otherwise just the scene name, which defaults to empty.
     */
    private void setDefaultTitle(){
        if(!(mSingleImage || mCancelCallImage)){
            String sceneName = "", subSceneName = "";
            if(getIntent().getStringExtra("sceneName") != null){
                sceneName = getIntent().getStringExtra("sceneName");
            }
            subSceneName = getIntent().getStringExtra("subSceneName");
            String title = sceneName;
            if(subSceneName != null && !subSceneName.isEmpty()){
                title += " - "+subSceneName;
            }
            mBinding.titleTextview.setText(title);
        }
    }

    private void startCamera() {
        BugfenderUtils.v(TAG, "startCamera");
        // Without the permission, PermissionUtil asks for it and calls onCameraPermissionGranted,
        // which comes back here.
        if(ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
            mPermissionUtil.requestCameraPermission();
        } else {
            ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
            // The listener runs on the main thread through the main executor, so bindPreview can
            // change views directly.
            cameraProviderFuture.addListener(new Runnable() {
                @Override
                public void run() {
                    try {
                        cameraProvider = cameraProviderFuture.get();
                        if(null == cameraProvider){
                            showToast("Camera initialization failed.");
                            BugfenderUtils.e(TAG, "Camera initialization failed.");
                            finish();
                        }
                        bindPreview();
                    } catch (Exception e){
                        BugfenderUtils.e(TAG, e);
                    }
                }
            }, ContextCompat.getMainExecutor(this));
        }
    }

    /**
     * Sizes the preview view, then binds a back-camera preview, an analysis use case and an image
     * capture use case to this activity's lifecycle.
     */
    public void bindPreview() {
        String tag = "bindPreview";
        BugfenderUtils.v(TAG, tag);
        // Without a measured size, bindPreview waits for one more layout pass through the
        // observer; if it has already waited once, it shows an error toast instead.
        if (mPreviewHeight == 0 || mPreviewWidth == 0) {
            if (mTryToGetPreviewHeight < 1) {
                mGettingPreviewHeight = true;
                mBinding.texture.getViewTreeObserver().addOnGlobalLayoutListener(mPreviewLayoutObserver);
            } else {
                showToast(mLanguage.get("SomethingWentWrong"));
            }
        }else {

            // Both sizes are ints, so this is integer division. The float only holds the
            // whole-number quotient, which is only logged. setTargetAspectRatio below takes the
            // constant from aspectRatio.
            float ratio = mPreviewWidth / mPreviewHeight;
            int rationForCalculation = mCameraViewModel.aspectRatio(mPreviewWidth, mPreviewHeight);
            // aspectRatio returns a CameraX AspectRatio constant, where 0 is RATIO_4_3. A width of
            // 1080 then gives a height of 1440 for 4:3, or 1920 for 16:9.
            float height = rationForCalculation == 0 ? (mPreviewWidth * 4) / 3 : (mPreviewWidth * 16) / 9;
            mBinding.texture.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ((int) height)));
            BugfenderUtils.v(TAG, "rationForCalculation: "+rationForCalculation+", ratio: "+ratio+", height:"+height+", mPreviewWidth:"+mPreviewWidth+", mPreviewHeight:"+mPreviewHeight);

            // Unbinding first means that repeated calls, such as the one in onActivityResult,
            // replace the bound use cases instead of adding to them.
            cameraProvider.unbindAll();

            Preview preview = new Preview.Builder()
                    .setTargetAspectRatio(rationForCalculation)
                    .build();
            preview.setSurfaceProvider(mBinding.texture.getSurfaceProvider());

            CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
            try {
                 // When no back camera is reported, the camera is restarted up to three times,
                 // with retry going from 0 to 3, and then the activity finishes with a toast.
                 if(!cameraProvider.hasCamera(cameraSelector)){
                     BugfenderUtils.v(TAG, "Camera Not Available: cameraProvider.hasCamera() returns false.");
                     if (retry < 3) {
                         retry++;
                         startCamera();
                         return;
                     } else {
                         showToast("Camera error, please retry.");
                         finish();
                         return;
                     }
                 }
            } catch (CameraInfoUnavailableException cie) {
                BugfenderUtils.e(TAG, "Camera Info Not Available: "+cie);
                showToast("Camera error, please retry.");
                finish();
                return;
            }

            // Bound without an analyzer, so no frames are delivered to this class.
            ImageAnalysis imageAnalysis = new ImageAnalysis.Builder().build();

            // Target rotation comes from the display rotation at bind time; the orientation of the
            // saved file is handled later through rotation_.
            mImageCapture = new ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .setTargetRotation(getWindowManager().getDefaultDisplay().getRotation())
                    .setTargetAspectRatio(rationForCalculation)
                    .build();

            // The camera opens and closes with this activity's lifecycle.
            cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageAnalysis, mImageCapture);
        }
    }

    private final ViewTreeObserver.OnGlobalLayoutListener mPreviewLayoutObserver =
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Records the preview view's measured size and starts the camera; this is the
                    // only place that fills mPreviewWidth and mPreviewHeight.
                    BugfenderUtils.v(TAG, "onGlobalLayout");
                    // We have to remove the listener first, or else we'll be getting tons of
                    // callbacks back to back.
                    mBinding.texture.getViewTreeObserver().removeOnGlobalLayoutListener(
                            mPreviewLayoutObserver);

                    mPreviewHeight = mBinding.texture.getMeasuredHeight();
                    mPreviewWidth = mBinding.texture.getMeasuredWidth();
                    // Counts the attempt only when bindPreview asked for this measurement, which
                    // limits bindPreview to one retry.
                    if (mGettingPreviewHeight) { mTryToGetPreviewHeight++; }
                    startCamera();
                }
            };

    private void handleCapturedImage(DialogUtil.QualityCheckDialog qualityCheckInProgressDialog){
        // Runs on the main thread after onImageSaved; the re-save is moved to the shared thread
        // pool so it does not block the UI.
        new HandleCapturedImageInAsync(qualityCheckInProgressDialog)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * doInBackground re-saves mFile with the current rotation off the main thread; onPostExecute
     * then runs on the main thread to record the image or report a failure.
     */
    private class HandleCapturedImageInAsync extends AsyncTask<Void, Void, Void> {

        private DialogUtil.QualityCheckDialog qualityCheckInProgressDialog;
        private boolean isSave;

        public HandleCapturedImageInAsync(DialogUtil.QualityCheckDialog qualityCheckInProgressDialog) {
            this.qualityCheckInProgressDialog = qualityCheckInProgressDialog;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // If saveImage throws, isSave keeps its default of false and onPostExecute takes
                // the failure branch.
                isSave = new ImageSaverForCameraX(rotation_, mFile).saveImage(CameraXActivity.this);
            } catch (final Exception e){
                BugfenderUtils.e(TAG, e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            try {
                if(isSave){
                    try {
                        //tag with the group id
                        ExifInterface exifInterface = new ExifInterface(mFile.getAbsolutePath());
                        // Stores the current group id as text in the EXIF image description, so an
                        // image taken in group 2 carries "2".
                        exifInterface.setAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION, String.valueOf(mCurrentGroupId));
                        exifInterface.saveAttributes();
                        String imageDesc = exifInterface.getAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION);
                        BugfenderUtils.v("Image Desc", imageDesc + "");
                    } catch (Exception e){
                        BugfenderUtils.e(TAG, e);
                    }

                    // Incremented first, because returnCameraResponseToCallingActivityIfNeeded
                    // adds an entry only when the count is above 0 and uses the count as the image
                    // number; the first capture becomes image 1.
                    mImageCaptureCount++;
                    BugfenderUtils.v(TAG, "Image quality is good");
                    returnCameraResponseToCallingActivityIfNeeded();
                    // In single image mode the progress dialog stays open and is passed on, and
                    // sendCameraResponseIntent dismisses it just before finishing.
                    if(!mSingleImage){
                        qualityCheckInProgressDialog.dismiss();
                    }
                    mFile = null; // to avoid duplicate entry
                    if(mSingleImage){
                        handleDoneButtonClick(qualityCheckInProgressDialog);
                    }
                } else {
                    //failure case
                    BugfenderUtils.v(TAG, "Image not saved");
                    // A failed save dismisses the progress dialog, shows the poor quality dialog
                    // and enables capture again.
                    qualityCheckInProgressDialog.dismiss();
                    createPoorImageQualityDialog();
                    setEnableCaptureButton(true);
                }
            } catch (Exception e){
                setEnableCaptureButton(true);
                BugfenderUtils.e(TAG, e);
            }
        }
    }

    @Override
    public void onCameraPermissionGranted() {
        startCamera();
    }

    @Override
    public void onStoragePermissionGranted() {
    }

    @Override
    public void setLoading(boolean isLoading) {
    }

    @Override
    public void setLocalizeText() { }

    /**
     * Single image path: the response built after the capture is sent right away. An empty or
     * missing list marks the response as failed.
     */
    private void handleDoneButtonClick(DialogUtil.QualityCheckDialog qualityCheckInProgressDialog){
        BugfenderUtils.v(TAG, "Returning the camera response for successful image capture");
        // This only happens if no capture was recorded; the new response then has only success set
        // to false.
        if (null == mCameraResponse) {
            mCameraResponse = new CameraResponse();
            mCameraResponse.setSuccess(false);
        }

        if(null == imageDataList || imageDataList.isEmpty()){
            mCameraResponse.setSuccess(false);
        }
        mCameraResponse.setData(imageDataList);
        sendCameraResponseIntent(qualityCheckInProgressDialog);
    }

    @Override
    public void onClick(View v) {
        // Blocks touches on the window so a second tap cannot send the response twice; the window
        // is not made touchable again because the activity finishes.
        if (v.getId() == R.id.doneBtn) {
            //prevent multi click on done button
            preventWindowFromTouch();
            BugfenderUtils.v(TAG, "Returning the camera response for successful image capture");
            if (null == mCameraResponse) {
                mCameraResponse = new CameraResponse();
                mCameraResponse.setSuccess(false);
            }

            if(null == imageDataList || imageDataList.isEmpty()){
                mCameraResponse.setSuccess(false);
            }
            mCameraResponse.setData(imageDataList);
            // With a nested scene name, the response is sent only after the user confirms the
            // nested-scene dialog.
            if (!TextUtils.isEmpty(mNestedSceneName)) {
                displayCaptureNestedSceneDialog();
            } else {
                sendCameraResponseIntent(null);
            }
        } else if (v.getId() == R.id.add_group_button){
            handleAddGroupClick();
        } else if (v.getId() == R.id.manual_survey_button){
            handleManualSurveyButtonClick();
        }
    }

    /**
     * Returns the original launch intent with isManualEnable set to true, instead of a camera
     * response.
     */
    private void handleManualSurveyButtonClick() {
        BugfenderUtils.v(TAG, "manualSurveySelected");
        Intent intent = getIntent();
        intent.putExtra("isManualEnable", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Moves to the next group only if some image still carries the current group id. For example,
     * if group 2 has an image, the label changes to group 3; if all of group 2 was deleted, a
     * toast is shown instead.
     */
    private void handleAddGroupClick(){
        boolean isGroupCreated = false;
        if(imageDataList != null){
            for(ImageData imageData : imageDataList){
                if(imageData.getGroupId() == mCurrentGroupId){
                    isGroupCreated = true;
                    mCurrentGroupId++;
                    handleGroupCreation();
                    break;
                }
            }
        }

        if(!isGroupCreated){
            showToast(mLanguage.get("noImageInGroup"));
        }
    }

    /**
     * Updates the group label and shows the "created" text for one second. Any earlier pending
     * hide is cancelled first, so only the newest timer hides the text.
     */
    private void handleGroupCreation(){
        mBinding.currentGroupTextview.setText(mSceneCategory == 1
                ? String.format(mLanguage.get("door"), mCurrentGroupId) : String.format(mLanguage.get("side"), mCurrentGroupId));
        mBinding.groupCreatedTextview.setText(mSceneCategory == 1
                ? String.format(mLanguage.get("doorCreated"), mCurrentGroupId) : String.format(mLanguage.get("sideCreated"), mCurrentGroupId));
        mBinding.groupCreatedTextview.setVisibility(View.VISIBLE);
        if(mTimer != null){
            mTimer.cancel();
        }
        mTimer = new Timer(false);
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own thread, so the view change is posted to the UI
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.groupCreatedTextview.setVisibility(View.GONE);
                    }
                });
            }
        }, 1000);
    }

    /**
     * Creates the response once per activity with success true, fields copied from the request and
     * a random scene UID. It then appends an entry for mFile with the current count, time, group
     * id and device attributes.
     */
    private void returnCameraResponseToCallingActivityIfNeeded() {
        if (null == mCameraResponse) {
            mCameraResponse = new CameraResponse();
            mCameraResponse.setSuccess(true);
            mCameraResponse.setSceneTypeId(mCameraRequest.getSceneTypeId());
            mCameraResponse.setSubSceneTypeId(mCameraRequest.getSubSceneTypeId());
            mCameraResponse.setSceneUid(UUID.randomUUID().toString());
            mCameraResponse.setAssetCode(mCameraRequest.getAssetCode());
            mCameraResponse.setSceneName(mCameraRequest.getSceneName());
            mCameraResponse.setSubSceneName(mCameraRequest.getSubSceneName());
        }

        if (null == imageDataList) {
            imageDataList = new ArrayList<>();
        }

        if (mImageCaptureCount > 0) {
            ImageData imageData = new ImageData();
            imageData.setImageNumber(mImageCaptureCount);
            imageData.setCaptureTime(System.currentTimeMillis());
            imageData.setFilePath(mFile.getAbsolutePath());
            imageData.setGroupId(mCurrentGroupId);


            ImageData imageData2 = new ImageData();
            // imageData2 is used only as the outer instance needed to create the inner
            // ImageAttributes; the attributes are attached to imageData.
            ImageData.ImageAttributes imageAttributes = imageData2.new ImageAttributes();
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                imageAttributes.setCameraOrientation("Landscape");
            } else {
                imageAttributes.setCameraOrientation("Portrait");
            }
            // The system auto-rotate setting is 1 when auto-rotation is on, and the default 0 is
            // used if the setting is missing.
            if (Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
                imageAttributes.setScreenRotationAuto("On");
            } else {
                imageAttributes.setScreenRotationAuto("Off");
            }
            imageAttributes.setImageVariance(mImageVariance);
            imageData.setImageAttributes(imageAttributes);


            imageDataList.add(imageData);
            handleAddingImageDataInList();
        }
    }

    private void handleAddingImageDataInList() {
        // Updates the count, the strip and the capture button on the UI thread; runOnUiThread runs
        // the code at once when it is already on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setImageCount(mImageCaptureCount);
                setAdapter(true);
                setEnableCaptureButton(true);
            }
        });
    }

    /**
     * Creates the adapter once on imageDataList and afterwards only refreshes it; onActivityResult
     * clears mAdapter to force a new one. The scroll brings the newest image into view.
     */
    private void setAdapter(boolean isScrollNeed) {
        if(null == mAdapter){
            mAdapter = new CapturedImageAdapter(imageDataList, true, mCaptureImageAdapterListener);
            mBinding.recyclerview.setAdapter(mAdapter);
        } else {
            if(mBinding.recyclerview.getAdapter() == null){
                mBinding.recyclerview.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }

        if(isScrollNeed){
            int size = mBinding.recyclerview.getAdapter().getItemCount() -1;
            if(size >= 0){
                mBinding.recyclerview.smoothScrollToPosition(size);
            }
        }

        handleTopAndLeftImage();
    }

    /**
     * Loads the last image in the list into whichever of the top and left guide views are visible,
     * shifted up or left by Utils.getPercentageValue of their size at 67. When the strip is empty,
     * an empty path is loaded into the visible views.
     */
    private void handleTopAndLeftImage() {
        if(mBinding.recyclerview.getAdapter().getItemCount() > 0){

            //Handling Top Image
            if(mBinding.topImageview.getVisibility() == View.VISIBLE) {
                int translationY = Utils.getPercentageValue(mBinding.topImageview.getHeight(), 67);
                mBinding.topImageview.setTranslationY(-translationY);
                loadLeftAndTopImage("file://" + imageDataList.get(imageDataList.size() - 1).getFilePath(), mBinding.topImageview);
            }

            //Handling Left Image
            if(mBinding.leftImageview.getVisibility() == View.VISIBLE) {
                int translationX = Utils.getPercentageValue(mBinding.leftImageview.getWidth(), 67);
                mBinding.leftImageview.setTranslationX(-translationX);
                loadLeftAndTopImage("file://" + imageDataList.get(imageDataList.size() - 1).getFilePath(), mBinding.leftImageview);
            }

        } else {

            if(mBinding.topImageview.getVisibility() == View.VISIBLE){
                loadLeftAndTopImage("", mBinding.topImageview);
            }

            if(mBinding.leftImageview.getVisibility() == View.VISIBLE){
                loadLeftAndTopImage("", mBinding.leftImageview);
            }
        }
    }

    /**
     * Loads through Glide with no disk cache and no animation; load errors are only logged.
     */
    private void loadLeftAndTopImage(String url, ImageView imageView){
        try {
            Glide.with(this)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                    .into(imageView);
        } catch (Exception e){
            BugfenderUtils.e("CapturedImageAdapter", e);
        }
    }

    // send cancel response  on calling activity
    private void returnCameraResponseWhenCancel() {
        //prevent multi click on cancel button
        preventWindowFromTouch();
        // Marks the response as failed, keeps the scene ids from the request, clears the UID,
        // drops all images and sends the result.
        BugfenderUtils.v(TAG, "Returning the camera response for cancel btn clicked.");
        if (null == mCameraResponse) {
            mCameraResponse = new CameraResponse();
        }
        mCameraResponse.setSuccess(false);
        mCameraResponse.setSceneTypeId(mCameraRequest.getSceneTypeId());
        mCameraResponse.setSubSceneTypeId(mCameraRequest.getSubSceneTypeId());
        mCameraResponse.setSceneUid(null);
        imageDataList = null;
        mCameraResponse.setData(null);
        sendCameraResponseIntent(null);
    }

    /**
     * Serializes mCameraResponse with Gson and returns it with OUTLET_POS and COOLER_POS copied
     * from the launch intent, -1 when they are missing, and an empty sensor path.
     */
    private void sendCameraResponseIntent(DialogUtil.QualityCheckDialog qualityCheckInProgressDialog) {
        BugfenderUtils.v(TAG, "Sending the camera response intent.");
        String cameraResponseString = new Gson().toJson(mCameraResponse);
        Intent intent = new Intent();
        intent.putExtra("cameraResponse", cameraResponseString);
        intent.putExtra("sensorJsonFilePath", "");
        intent.putExtra("OUTLET_POS", getIntent().getIntExtra("OUTLET_POS", -1));
        intent.putExtra("COOLER_POS", getIntent().getIntExtra("COOLER_POS", -1));
        setResult(RESULT_OK, intent);
        if (null != qualityCheckInProgressDialog) {
            qualityCheckInProgressDialog.dismiss();
        }
        BugfenderUtils.v(TAG, "Camera Response sent");
        finish();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (String permission : permissions) {
            BugfenderUtils.v(TAG, "Requesting the permission: " + permission);
        }
        // PermissionUtil handles the result and calls onCameraPermissionGranted when the camera
        // permission is granted.
        mPermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Shows the poor quality dialog and dismisses it after 2500 ms; the 500 ms ticks do nothing.
     * It is skipped when the activity is finishing or destroyed.
     */
    private void createPoorImageQualityDialog() {
        if (isFinishing() || isDestroyed()) {
            //ignore
        } else {
            //show poor quality image dialog
            final DialogUtil.QualityCheckDialog qualityIsNotGoodEnoughDialog = DialogUtil.QualityCheckDialog.newInstance(REQUEST_QUALITY_IS_NOT_GOOD_ENOUGH, mLanguage);
            qualityIsNotGoodEnoughDialog.show(getSupportFragmentManager(), "IRCameraDialog");
            CountDownTimer countDownTimer = new CountDownTimer(2500, 500) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    qualityIsNotGoodEnoughDialog.dismissAllowingStateLoss();
                }
            };
            countDownTimer.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All cleanup shares one try block, so an exception in one step skips the steps after it
        // and is only logged.
        try {
            //reset ui
            removePreviewObserver();
            //shut down the executor
            shutDownExecutor();
            //cancel the timer
            if(mTimer != null){
                mTimer.cancel();
            }
            //un-register the broad cast receiver
            unRegisterBroadCastReceiver();
            //disable the orientation listener
            if (myOrientationEventListener != null) {
                myOrientationEventListener.disable();
                myOrientationEventListener = null;
            }
        } catch (final Exception e){
            BugfenderUtils.v(TAG, e);
        }
        BugfenderUtils.v(TAG, "onDestroy");
    }

    private void shutDownExecutor(){
        try {
            if(executor != null){
                executor.shutdown();
            }
        } catch (final Exception e){
            BugfenderUtils.v(TAG, e);
        }
    }

    private void removePreviewObserver() {
        try {
            if(mPreviewStreamState != null){
                mPreviewStreamState.removeObservers(this);
            }
        } catch (final Exception e){
            BugfenderUtils.v(TAG, e);
        }
    }

    private final CapturedImageAdapter.CapturedImageAdapterListener mCaptureImageAdapterListener = new CapturedImageAdapter.CapturedImageAdapterListener() {
        @Override
        public void onItemClick(int position) {
            // For example, a second tap 500 ms after an accepted tap is ignored, while one 1000 ms
            // later is accepted.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 900){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The full image screen opens only while capture is enabled, that is, when no capture
            // is being saved; request code 1002 brings control back to onActivityResult.
            if(imageDataList != null && mBinding.capture.isEnabled()) {
                mCurrentImagePosition = position;
                Intent fullImageActivity = new Intent(CameraXActivity.this, FullImageActivity.class);
                fullImageActivity.putExtra("key_model", mCameraViewModel.getMediaGalleryModel(position, imageDataList));
                fullImageActivity.putExtra("max_group", mCurrentGroupId);
                fullImageActivity.putExtra("scene_category", mSceneCategory);
                fullImageActivity.putExtra("current_position", position);
                startActivityForResult(fullImageActivity, 1002);
            }
        }

        @Override
        public void onLongItemClick(int position) {
            handleDeleteImage(position);
        }
    };

    @Override
    public void setDeleteImageListener(int position) {
        handleDeleteImage(position);
    }

    /**
     * Positions out of range and a null list are ignored. Otherwise the list and the count drop
     * together, so they stay equal.
     */
    private void handleDeleteImage(int position){
        if(imageDataList == null || position < 0 || position >= imageDataList.size()){

        } else {
            BugfenderUtils.v(TAG, "Deleted image: "+imageDataList.get(position).getFilePath());
            imageDataList.remove(position);
            setImageCount(--mImageCaptureCount);
            setAdapter(false);
        }
    }

    /**
     * With at least one image, the group and done controls are enabled, the count is shown and the
     * manual survey button is hidden. With none, the controls are disabled, the group goes back to
     * 1 and the manual button comes back if the scene allows it.
     */
    private void setImageCount(int size){
        if(size > 0){
            mBinding.addGroupButton.setEnabled(true);
            mBinding.addGroupButtonLayout.setEnabled(true);
            mBinding.doneBtn.setEnabled(true);
            mBinding.doneBtnLayout.setEnabled(true);
            mBinding.imageCountTextview.setVisibility(View.VISIBLE);
            mBinding.imageCountTextview.setText(String.format(Locale.US, "%d", size));
            mBinding.manualSurveyButton.setVisibility(View.GONE);
        } else {
            mBinding.addGroupButton.setEnabled(false);
            mBinding.addGroupButtonLayout.setEnabled(false);
            mBinding.doneBtn.setEnabled(false);
            mBinding.doneBtnLayout.setEnabled(false);
            mBinding.imageCountTextview.setVisibility(View.GONE);
            mBinding.imageCountTextview.setText(null);
            mCurrentGroupId = 1;
            mBinding.currentGroupTextview.setText(mSceneCategory == 1
                    ? String.format(mLanguage.get("door"), mCurrentGroupId) : String.format(mLanguage.get("side"), mCurrentGroupId));
            if (mIsManualEnabled) {
                mBinding.manualSurveyButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /*
     * Camera Orientation
     * */

    private void addOrientationListener() {
        // Enables the listener built by identifyOrientationEvents; it does nothing when that
        // listener was never created.
        try {
            if (myOrientationEventListener != null) {
                myOrientationEventListener.enable();
            }
        } catch (final Exception e){
            BugfenderUtils.v(TAG, e);
        }
    }

    //listen for orientation event
    private void identifyOrientationEvents() {
        // Builds a sensor listener that reacts only while the activity is resumed and keeps
        // iOrientation, mOrientation, mPhotoAngle and rotation_ in step with how the device is
        // held.
        try {
            myOrientationEventListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
                @Override
                public void onOrientationChanged(int orientation) {
                    if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        // maps each 15-degree sector of the device orientation to a screen rotation
                        int[] iArr = {
                                0, 0, 0, 90,
                                90, 90, 90, 90,
                                90, 180, 180, 180,
                                180, 180, 180, 270,
                                270, 270, 270, 270,
                                270, 0, 0, 0
                        };
                        // ORIENTATION_UNKNOWN is reported when the device lies flat; those events
                        // are skipped and the last rotation is kept.
                        if (orientation != ORIENTATION_UNKNOWN) {

                            int mBackupRotateValue = orientation;
                            // Values from 0 to 359 give indexes 0 to 23. For example, 100 degrees
                            // gives index 6, which maps to 90 and sets mOrientation to 180; a
                            // mapped rotation of 180 leaves mOrientation unchanged.
                            int orientationDegreeIndex = orientation / 15;

                            int iRotate = iArr[orientationDegreeIndex];

                            if (iOrientation != iRotate) {
                                iOrientation = iRotate;

                                //Portrait
                                if (iOrientation == 0)
                                    mOrientation  = 90;

                                    // Reverse Landscape
                                else if (iOrientation == 270)
                                    mOrientation  = 0;

                                    //Landscape
                                else if (iOrientation == 90)
                                    mOrientation  = 180;
                            }

                            // Computed on every known orientation event, so the saving task uses
                            // the rotation from the latest event before the save.
                            mPhotoAngle =  mCameraViewModel.normalize(mBackupRotateValue);
                            rotation_ = mCameraViewModel.getPhotoRotation(mPhotoAngle, flag);
                        }
                    }
                }
            };

            if (myOrientationEventListener.canDetectOrientation()) {
                myOrientationEventListener.enable();
            }
        } catch (final Exception e){
            BugfenderUtils.v(TAG, e);
        }
    }

    // set broadcast listener for delete operation
    private BroadcastReceiver mImageDeleteBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is matched without regard to case. A missing key_position defaults to 0,
            // which deletes the first image.
            if(intent != null && intent.getAction() != null){
                if(intent.getAction().equalsIgnoreCase("com.melretia.ircamera.action.IMAGE_DELETE_ACTION")){
                    int position = intent.getIntExtra("key_position", 0);
                    Log.d(TAG, "mImageDeleteBroadcastReceiver: Position => "+position);
                    handleDeleteImage(position);
                }
            }
        }
    };

    /**
     * RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
     */
    private void registerLocalBroadCastReceiver(){
        registerReceiver(mImageDeleteBroadcastReceiver, getLocalIntentFilter(),
                Context.RECEIVER_NOT_EXPORTED);
    }

    private IntentFilter getLocalIntentFilter() {
        //local_broadcast_action
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.melretia.ircamera.action.IMAGE_DELETE_ACTION");
        return intentFilter;
    }

    private void unRegisterBroadCastReceiver(){
        if(mImageDeleteBroadcastReceiver != null){
            unregisterReceiver(mImageDeleteBroadcastReceiver);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult");
        // The preview is rebound every time control returns here, whatever the result code.
        bindPreview();
        if (resultCode == RESULT_OK) {
            // On success the adapter is rebuilt on the same list and the strip scrolls back to the
            // image that was opened; each file's path, existence and size are then logged.
            mAdapter = null;
            setAdapter(false);
            if (imageDataList != null && mCurrentImagePosition >= 0 && mCurrentImagePosition < imageDataList.size()) {
                mBinding.recyclerview.smoothScrollToPosition(mCurrentImagePosition);
            }
            int index = 0;
            if (imageDataList != null) {
                for (ImageData imageData : imageDataList) {
                    String filePath = imageData.getFilePath();
                    File file = new File(filePath);
                    BugfenderUtils.e(TAG, "onActivityResult -> "+index+" -> path -> "+filePath+" | isExists -> "+file.exists()+" | size "+file.length());
                    index++;
                }
            }
        }
    }

    private void preventWindowFromTouch(){
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Skipped once the activity is finishing or destroyed. It is posted to the UI thread because
     * it is also called from camera and background callbacks.
     */
    private void setEnableCaptureButton(boolean isEnable) {
        if(!(isFinishing() || isDestroyed())){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mBinding.capture.setEnabled(isEnable);
                }
            });
        }
    }
}
