/*
 * Shows a swipeable full-screen gallery of the images passed in the launching intent's serialized
 * MediaGalleryModel, with a page counter, an optional group label, and optional crop and delete
 * buttons. process reads the intent extras and builds a FullImageAdapter over the image list,
 * which this activity also edits; page scrolls refresh the labels through selectedPosition.
 * Deleting broadcasts the current index, then removes that entry and refreshes the pager.
 * Returning from the crop screen rebuilds the adapter so the edited file reloads, and marks that
 * RESULT_OK should be sent on leaving.
 */
package com.melretia.ircamera.fullImage;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.melretia.ircamera.R;
import com.melretia.ircamera.base.BaseActivity;
import com.melretia.ircamera.base.DeleteImageListener;
import com.melretia.ircamera.camera.model.ImageData;
import com.melretia.ircamera.cropimage.CropImageActivity;
import com.melretia.ircamera.databinding.ActivityFullimageBinding;
import com.melretia.ircamera.fullImage.model.MediaGalleryModel;
import com.melretia.ircamera.utils.BugfenderUtils;
import com.melretia.ircamera.utils.Utils;

import java.io.File;
import java.util.List;
import java.util.Locale;

public class FullImageActivity extends BaseActivity<ActivityFullimageBinding> implements ViewPager.OnPageChangeListener {
    public static final String TAG = FullImageActivity.class.getSimpleName();
    /**
     * Held in a static field, so one listener is shared by every instance of this activity until
     * it is replaced.
     */
    static DeleteImageListener sDeleteImageListener;

    private FullImageAdapter mFullImageAdapter;
    /**
     * The same list instance the adapter reads, so a removal here changes what the pager shows
     * once the adapter is notified.
     */
    private List<ImageData> mImageList;
    /**
     * Set after any return from the crop screen; the back key and the up button then report
     * RESULT_OK to the caller.
     */
    private boolean mSetResult;

    private int mSceneCategory;
    /**
     * Both stay 0 when the caller disables groups, because process reads them only when groups are
     * enabled.
     */
    private int mMaxGroup;

    @Override
    public int getLayout() {
        return R.layout.activity_fullimage;
    }

    @Override
    public void setLocalizeText() {
        mBinding.cropImageButton.setText(mLanguage.get("crop"));
    }

    @Override
    public void init() {
        setToolBar(mBinding.toolbar, true);

        // Keeps one page on each side of the current one alive, so a neighbouring image is already
        // loaded when it is swiped in.
        mBinding.viewPager.setOffscreenPageLimit(1);
        mBinding.viewPager.setClipChildren(false);
        if (getIntent().hasExtra("language_name")) {
            mLanguage.setLanguageName(this, getIntent().hasExtra("language_name") ? getIntent().getStringExtra("language_name"):"en");
        }
    }

    @Override
    public void setLoading(boolean isLoading) {

    }

    @Override
    public void setListener() {
        mBinding.ivDelete.setOnClickListener(view -> {
            showPopup();
        });

        mBinding.cropImageButton.setOnClickListener(view -> {
            Intent intent = new Intent(this, CropImageActivity.class);
            // Passes the file path of the image on the visible page; the result comes back to
            // onActivityResult under request code 1001.
            intent.putExtra("image_uri", mImageList.get(mBinding.viewPager.getCurrentItem()).getFilePath());
            startActivityForResult(intent, 1001);
        });
    }

    @Override
    public void process() {
        if (getIntent() != null && getIntent().getExtras() != null) {

            mBinding.imageLabel.setText(mLanguage.get("imageColon"));
            // Check image is crop available on not from incoming activity.
            mBinding.setIsCropAvailable(getIntent().getBooleanExtra("crop_image", true));
            mBinding.setIsDeleteAvailable(getIntent().getBooleanExtra("delete_image", true));

            // Check is group available on not from incoming activity.
            boolean isDisableGroup = getIntent().getBooleanExtra("disable_group", false);
            mBinding.setIsGroupDisabled(isDisableGroup);
            if (!isDisableGroup) {
                // Defaults to 1 group and scene category 1 when the caller leaves these extras
                // out.
                mMaxGroup = getIntent().getIntExtra("max_group", 1);
                mSceneCategory = getIntent().getIntExtra("scene_category", 1);
            }

            MediaGalleryModel mediaGalleryModel = ((MediaGalleryModel) getIntent().getExtras().getSerializable("key_model"));

            if (mediaGalleryModel != null) {
                mImageList = mediaGalleryModel.getImages();
                int setItem = mediaGalleryModel.getPosition();
                // The saved position must fall inside the list, e.g. position 2 needs at least 3
                // images; otherwise no adapter is set and the pager stays empty.
                if (mImageList != null && mImageList.size() > 0 && mImageList.size() > setItem) {
                    mFullImageAdapter = new FullImageAdapter(this, mImageList);
                    mBinding.viewPager.setAdapter(mFullImageAdapter);
                    // Fills the labels for the starting page directly, because the page change
                    // listener is added only afterwards and gives no callback for this first jump.
                    selectedPosition(setItem);
                    mBinding.viewPager.setCurrentItem(setItem, false);
                    mBinding.viewPager.addOnPageChangeListener(this);
                }
            }
        }
    }

    public static void setOnDeleteImageListener(DeleteImageListener deleteImageListener) {
        sDeleteImageListener = deleteImageListener;
    }

    private void showPopup() {
        Utils.displayAlertDialog(this,
                false,
                mLanguage.get("deleteImage"),
                mLanguage.get("deleteImageConfirmation"),
                mLanguage.get("yes"),
                (dialog, i) -> {
                    Intent intent = new Intent("com.melretia.ircamera.action.IMAGE_DELETE_ACTION");
                    // The index is broadcast before the local removal, so receivers get the
                    // position the image had before this list shrank.
                    intent.putExtra("key_position", mBinding.viewPager.getCurrentItem());
                    sendBroadcast(intent);

                    mImageList.remove(mBinding.viewPager.getCurrentItem());

                    // The adapter reports every page as changed, so this redraws all pages from
                    // the shortened list.
                    mFullImageAdapter.notifyDataSetChanged();

                    // With no images left there is nothing to show, so the screen closes.
                    if (mImageList.isEmpty()) {
                        finish();
                    }
                },
                mLanguage.get("no"));
    }

    @Override
    public void onBackPressed() {
        if (mSetResult) {
            setResult(Activity.RESULT_OK, null);
        }
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (mSetResult) {
                setResult(Activity.RESULT_OK, null);
            }
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPageScrolled(int position, float v, int i1) {
        // Called repeatedly during a swipe with the leftmost visible page, so the labels can
        // change before the swipe settles.
        selectedPosition(position);
    }

    private void selectedPosition(int position) {
        if (mImageList != null && mBinding != null) {
            if (mImageList.size() > 0) {
                mBinding.txtCount.setVisibility(View.VISIBLE);
                // E.g. position 0 in a list of 3 shows 1/3; on the next line a group id of 2 with
                // a max group of 4 shows 2/4.
                mBinding.txtCount.setText(String.format(Locale.US, "%d/%d", (position + 1), mImageList.size()));
                mBinding.groupIdTextview.setText(String.format(Locale.US, "%d/%d", mImageList.get(position).getGroupId(), mMaxGroup));
                // Scene category 1 takes the door label; any other value, including 0 when groups
                // are disabled, takes the side label.
                mBinding.groupLabel.setText(mSceneCategory == 1 ? mLanguage.get("doorColon") : mLanguage.get("sideColon"));
            } else {
                mBinding.txtCount.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Set for any request and result code, including a cancelled crop.
        mSetResult = true;
        int setItem = mBinding.viewPager.getCurrentItem();
        // A new adapter makes every page inflate again, and since each load uses a fresh cache
        // signature the cropped file is read again rather than served from Glide's cache.
        mFullImageAdapter = new FullImageAdapter(this, mImageList);
        mBinding.viewPager.setAdapter(mFullImageAdapter);
        selectedPosition(setItem);
        mBinding.viewPager.setCurrentItem(setItem, false);

        // Records the current image's path, whether the file exists and its byte length at error
        // level after the crop screen returns.
        String filePath = mImageList.get(mBinding.viewPager.getCurrentItem()).getFilePath();
        File file = new File(filePath);
        if (!TextUtils.isEmpty(filePath)) {
            BugfenderUtils.e(TAG, "onActivityResult -> FilePath -> " + filePath + " | isExists -> " + file.exists() + " | size -> " + file.length());
        } else {
            BugfenderUtils.e(TAG, "onActivityResult -> FilePath -> blank");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity from the pager so it gets no further page callbacks once
        // destroyed.
        mBinding.viewPager.removeOnPageChangeListener(this);
    }
}
