/*
 * Wires the CameraViewModel to the camera screen: five ObservableInt fields set the visibility of
 * five views, and two plain getters supply two labels. Changes are kept as bits in mDirtyFlags:
 * 0x1 to 0x10 for the five observables in registration order, 0x20 for a new view model and 0x40
 * for invalidateAll. executeBindings takes and clears those bits under the lock and updates only
 * the views whose mask meets them. updateRegistration ties each observable to a local field id,
 * and onFieldChange maps that id back to its bit, so a later set() on one observable marks just
 * its own view.
 */
package com.melretia.ircamera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melretia.ircamera.BR;
import com.melretia.ircamera.R;
import com.melretia.ircamera.utils.customview.GridLinesLayout;

public class ActivityCameraxBindingImpl extends ActivityCameraxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills. Slots 0 to 7 are not listed;
     * they are the root and the seven views with bound values, whose tags the constructor clears
     * after mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.title_textview, 9);
        sViewsWithIds.put(R.id.target_size_layout, 10);
        sViewsWithIds.put(R.id.texture, 11);
        sViewsWithIds.put(R.id.grid_lines, 12);
        sViewsWithIds.put(R.id.capture_child_subscene_msg_textview, 13);
        sViewsWithIds.put(R.id.image_count_textview, 14);
        sViewsWithIds.put(R.id.group_created_textview, 15);
        sViewsWithIds.put(R.id.foreground_view, 16);
        sViewsWithIds.put(R.id.details_layout, 17);
        sViewsWithIds.put(R.id.control, 18);
        sViewsWithIds.put(R.id.recyclerview, 19);
        sViewsWithIds.put(R.id.manual_survey_button, 20);
        sViewsWithIds.put(R.id.manual_survey_button_layout, 21);
        sViewsWithIds.put(R.id.capture, 22);
        sViewsWithIds.put(R.id.add_group_button_layout, 23);
        sViewsWithIds.put(R.id.add_group_textview, 24);
        sViewsWithIds.put(R.id.doneBtn_layout, 25);
        sViewsWithIds.put(R.id.progressBar, 26);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x40
     * before any binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCameraxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array, one slot for each index from 0 to 26 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityCameraxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding registers, matching local field ids 0
        // to 4 in onFieldChange. Each index picks a view from the mapped array in the order the
        // base constructor expects, e.g. slot 5 is addGroupButton and slot 0 is rootView.
        super(bindingComponent, root, 5
            , (CardView) bindings[5]
            , (RelativeLayout) bindings[23]
            , (AppCompatTextView) bindings[24]
            , (ImageButton) bindings[22]
            , (AppCompatTextView) bindings[13]
            , (FrameLayout) bindings[18]
            , (AppCompatTextView) bindings[1]
            , (RelativeLayout) bindings[17]
            , (CardView) bindings[6]
            , (RelativeLayout) bindings[25]
            , (AppCompatTextView) bindings[7]
            , (View) bindings[16]
            , (GridLinesLayout) bindings[12]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[14]
            , (AppCompatImageView) bindings[3]
            , (CardView) bindings[20]
            , (RelativeLayout) bindings[21]
            , (AppCompatTextView) bindings[4]
            , (ProgressBar) bindings[26]
            , (RecyclerView) bindings[19]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[10]
            , (PreviewView) bindings[11]
            , (AppCompatTextView) bindings[9]
            , (Toolbar) bindings[8]
            , (AppCompatImageView) bindings[2]
            );
        // The eight views reached through slots 0 to 7 have their tags cleared once mapping has
        // found them.
        this.addGroupButton.setTag(null);
        this.currentGroupTextview.setTag(null);
        this.doneBtn.setTag(null);
        this.doneTextview.setTag(null);
        this.leftImageview.setTag(null);
        this.manualSurveyTextview.setTag(null);
        this.rootView.setTag(null);
        this.topImageview.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x40 is enough because every mask tested in executeBindings
                // includes that bit. It also drops any bits already pending, which the full pass
                // covers anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x40 from invalidateAll, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // cameraViewModel is the only variable; any other id returns false so the caller knows
        // nothing was set.
        if (BR.cameraViewModel == variableId) {
            // A variable of another type throws ClassCastException here.
            setCameraViewModel((com.melretia.ircamera.camera.model.CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCameraViewModel(@Nullable com.melretia.ircamera.camera.model.CameraViewModel cameraViewModel) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // model. Because bit 0x20 is in every mask, replacing the model refreshes all seven bound
        // values.
        this.mCameraViewModel = cameraViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules the
        // pass that reads the new model.
        notifyPropertyChanged(BR.cameraViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 current
        // group, 1 left image, 2 add group, 3 done, 4 top image visibility. A true result signals
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCameraViewModelCurrentGroupVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeCameraViewModelLeftImageViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeCameraViewModelAddGroupVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeCameraViewModelDoneVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeCameraViewModelTopImageViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCameraViewModelCurrentGroupVisibility(androidx.databinding.ObservableInt CameraViewModelCurrentGroupVisibility, int fieldId) {
        // ObservableInt reports a new value with the BR._all id, so only that id sets the bit; any
        // other id is ignored and returns false. Each of the five handlers follows this pattern
        // with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraViewModelLeftImageViewVisibility(androidx.databinding.ObservableInt CameraViewModelLeftImageViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraViewModelAddGroupVisibility(androidx.databinding.ObservableInt CameraViewModelAddGroupVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraViewModelDoneVisibility(androidx.databinding.ObservableInt CameraViewModelDoneVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraViewModelTopImageViewVisibility(androidx.databinding.ObservableInt CameraViewModelTopImageViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are taken and cleared under the lock, a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or an observable is null: visibility 0, which is
        // View.VISIBLE, and null text.
        int cameraViewModelCurrentGroupVisibilityGet = 0;
        String cameraViewModelDoneText = null;
        androidx.databinding.ObservableInt cameraViewModelCurrentGroupVisibility = null;
        int cameraViewModelTopImageViewVisibilityGet = 0;
        androidx.databinding.ObservableInt cameraViewModelTopImageViewVisibility = null;
        com.melretia.ircamera.camera.model.CameraViewModel cameraViewModel = mCameraViewModel;
        java.lang.String cameraViewModelManualSurveyText = null;
        int cameraViewModelAddGroupVisibilityGet = 0;
        androidx.databinding.ObservableInt cameraViewModelAddGroupVisibility = null;
        int cameraViewModelDoneVisibilityGet = 0;
        androidx.databinding.ObservableInt cameraViewModelDoneVisibility = null;
        int cameraViewModelLeftImageViewVisibilityGet = 0;
        androidx.databinding.ObservableInt cameraViewModelLeftImageViewVisibility = null;

        // 0x7f covers all seven bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {



                // 0x61 is bit 0x1 plus 0x20 and 0x40, so this value is read again when its own
                // observable changes, the model is replaced or everything is invalidated. For
                // example, dirtyFlags 0x2 skips this block.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (cameraViewModel != null) {
                            // read cameraViewModel.currentGroupVisibility
                            cameraViewModelCurrentGroupVisibility = cameraViewModel.currentGroupVisibility;
                        }
                        // Registering under id 0 moves the listener to the current observable, or
                        // removes it when the model is null, so a set() on the old model's field
                        // no longer reaches this binding.
                        updateRegistration(0, cameraViewModelCurrentGroupVisibility);


                        if (cameraViewModelCurrentGroupVisibility != null) {
                            // read cameraViewModel.currentGroupVisibility.get()
                            cameraViewModelCurrentGroupVisibilityGet = cameraViewModelCurrentGroupVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (cameraViewModel != null) {
                            // read cameraViewModel.leftImageViewVisibility
                            cameraViewModelLeftImageViewVisibility = cameraViewModel.leftImageViewVisibility;
                        }
                        updateRegistration(1, cameraViewModelLeftImageViewVisibility);


                        if (cameraViewModelLeftImageViewVisibility != null) {
                            // read cameraViewModel.leftImageViewVisibility.get()
                            cameraViewModelLeftImageViewVisibilityGet = cameraViewModelLeftImageViewVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (cameraViewModel != null) {
                            // read cameraViewModel.addGroupVisibility
                            cameraViewModelAddGroupVisibility = cameraViewModel.addGroupVisibility;
                        }
                        updateRegistration(2, cameraViewModelAddGroupVisibility);


                        if (cameraViewModelAddGroupVisibility != null) {
                            // read cameraViewModel.addGroupVisibility.get()
                            cameraViewModelAddGroupVisibilityGet = cameraViewModelAddGroupVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (cameraViewModel != null) {
                            // read cameraViewModel.doneVisibility
                            cameraViewModelDoneVisibility = cameraViewModel.doneVisibility;
                        }
                        updateRegistration(3, cameraViewModelDoneVisibility);


                        if (cameraViewModelDoneVisibility != null) {
                            // read cameraViewModel.doneVisibility.get()
                            cameraViewModelDoneVisibilityGet = cameraViewModelDoneVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        if (cameraViewModel != null) {
                            // read cameraViewModel.topImageViewVisibility
                            cameraViewModelTopImageViewVisibility = cameraViewModel.topImageViewVisibility;
                        }
                        updateRegistration(4, cameraViewModelTopImageViewVisibility);


                        if (cameraViewModelTopImageViewVisibility != null) {
                            // read cameraViewModel.topImageViewVisibility.get()
                            cameraViewModelTopImageViewVisibilityGet = cameraViewModelTopImageViewVisibility.get();
                        }
                }
                // Both texts come from plain getters with no observable, so they refresh only when
                // the model is replaced or everything is invalidated, never on their own.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (cameraViewModel != null) {
                            // read cameraViewModel.doneText
                            cameraViewModelDoneText = cameraViewModel.getDoneText();
                            // read cameraViewModel.manualSurveyText
                            cameraViewModelManualSurveyText = cameraViewModel.getManualSurveyText();
                        }
                }
        }
        // View updates use the same masks as the reads, so a view is touched only when the value
        // read for it above may have changed.
        if ((dirtyFlags & 0x64L) != 0) {

            this.addGroupButton.setVisibility(cameraViewModelAddGroupVisibilityGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.currentGroupTextview.setVisibility(cameraViewModelCurrentGroupVisibilityGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.doneBtn.setVisibility(cameraViewModelDoneVisibilityGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doneTextview, cameraViewModelDoneText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manualSurveyTextview, cameraViewModelManualSurveyText);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.leftImageview.setVisibility(cameraViewModelLeftImageViewVisibilityGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.topImageview.setVisibility(cameraViewModelTopImageViewVisibilityGet);
        }
    }
}
