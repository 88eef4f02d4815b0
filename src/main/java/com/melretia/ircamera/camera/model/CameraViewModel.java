/*
 * Holds screen state for the camera view. Data-binding visibility fields are switched by a stitch
 * pattern value and two boolean flags. Labels come from the inherited mLanguage lookup. The
 * remaining methods pass through to a CameraRepository created in the constructor, and aspectRatio
 * tells which of two preview ratios a size is nearer.
 */
package com.melretia.ircamera.camera.model;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.melretia.ircamera.base.BaseViewModel;
import com.melretia.ircamera.camera.CameraRepository;
import com.melretia.ircamera.fullImage.model.MediaGalleryModel;

import java.util.ArrayList;

public class CameraViewModel extends BaseViewModel {

    /**
     * Each value is a View visibility constant. Calling set() notifies any bound view, so changes
     * must go through it.
     */
    public ObservableInt leftImageViewVisibility = new ObservableInt(View.GONE);
    public ObservableInt topImageViewVisibility = new ObservableInt(View.GONE);
    public ObservableInt doneVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt addGroupVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt currentGroupVisibility = new ObservableInt(View.VISIBLE);
    private double RATIO_4_3_VALUE = 4.0 / 3.0;
    private double RATIO_16_9_VALUE = 16.0 / 9.0;
    private final CameraRepository mCameraRepository;

    public CameraViewModel(Application application) {
        super(application);

        mCameraRepository = new CameraRepository();
    }

    public String getDoneText() {
        return mLanguage.get("done");
    }

    public String getManualSurveyText() {
        return mLanguage.get("ManualSurvey");
    }

    /**
     * -1 hides both side images, 0 shows only the top one, and 1 shows only the left one; any
     * other value shows both.
     */
    public void handleSelectedStitchPatternChange(int selectedStitchPattern) {

        if (selectedStitchPattern == -1) {
            leftImageViewVisibility.set(View.GONE);
            topImageViewVisibility.set(View.GONE);
        } else if (selectedStitchPattern == 0) {
            leftImageViewVisibility.set(View.GONE);
            topImageViewVisibility.set(View.VISIBLE);
        } else if (selectedStitchPattern == 1) {
            topImageViewVisibility.set(View.GONE);
            leftImageViewVisibility.set(View.VISIBLE);
        } else {
            leftImageViewVisibility.set(View.VISIBLE);
            topImageViewVisibility.set(View.VISIBLE);
        }
    }

    /**
     * Only a true flag changes anything, and nothing here sets these back to VISIBLE. INVISIBLE
     * keeps the add-group space in the layout, while GONE frees it.
     */
    public void handleSingleFlag(boolean singleFlag) {

        if (singleFlag) {
            doneVisibility.set(View.GONE);
            addGroupVisibility.set(View.INVISIBLE);
            currentGroupVisibility.set(View.GONE);
        }
    }

    public void handleCancelCallFlag(boolean isCancelledCall) {

        if (isCancelledCall) {
            addGroupVisibility.set(View.INVISIBLE);
            currentGroupVisibility.set(View.GONE);
        }
    }

    public String getSensorDataFilePath(Context context) {

        return mCameraRepository.getSensorDataFilePath(context);
    }

    public int getPhotoRotation(int screenRotation, int cameraType) {

        return mCameraRepository.getPhotoRotation(screenRotation, cameraType);
    }

    public int normalize(int degrees) {

        return mCameraRepository.normalize(degrees);
    }

    public MediaGalleryModel getMediaGalleryModel(int position, ArrayList<ImageData> images) {

        return mCameraRepository.getMediaGalleryModel(position, images);
    }

    // Returns 0 for a ratio closer to 4:3, 1 for one closer to 16:9
    public int aspectRatio(int width, int height) {
        // Long side over short side, so orientation does not matter: 1920x1080 gives 1.78, nearer
        // 16:9, so 1; 640x480 gives 1.33, so 0. A tie returns 0, and a single zero side gives
        // Infinity, which also returns 0.
        double previewRatio = (double) Math.max(width, height) / Math.min(width, height);
        if (Math.abs(previewRatio - RATIO_4_3_VALUE) <= Math.abs(previewRatio - RATIO_16_9_VALUE)) {
            return 0;
        }
        return 1;
    }
}
