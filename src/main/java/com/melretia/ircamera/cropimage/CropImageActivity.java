/*
 * Lets the user crop an image file and save the result as a JPEG in the app's external pictures
 * directory. process reads a file path from the launching intent, keeps the text after its last
 * slash as the output name and loads the file into the crop view. The save button then builds the
 * output File from that name and compresses the cropped bitmap into it, so process must have set
 * the name before save is tapped. Cancel and save both finish the activity, and the result code
 * tells the caller whether a file was written.
 */
package com.melretia.ircamera.cropimage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.melretia.ircamera.R;
import com.melretia.ircamera.base.BaseActivity;
import com.melretia.ircamera.databinding.ActivityCropImageBinding;
import com.melretia.ircamera.utils.BugfenderUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class CropImageActivity extends BaseActivity<ActivityCropImageBinding> {

    private static final String TAG = "CropImageActivity";
    /**
     * File path from the "image_uri" extra; it is used both to load the crop view and to derive
     * mImageFileName.
     */
    private String mImagePath;
    private String mImageFileName;
    /**
     * Destination set by createImageFile and read by saveImage; it stays null until save is first
     * tapped.
     */
    private File mFile;

    @Override
    public int getLayout() {
        BugfenderUtils.v(TAG, "onCreate");
        return R.layout.activity_crop_image;
    }

    @Override
    public void init() {

    }

    @Override
    public void setLocalizeText() {
        mBinding.cancelBtn.setText(mLanguage.get("cancel"));
        mBinding.saveButton.setText(mLanguage.get("save"));
    }

    @Override
    public void setListener() {
        mBinding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mBinding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap cropped = mBinding.cropImageView.getCroppedImage();
                // Must run before saveImage, which writes to mFile.
                createImageFile();
                // RESULT_OK only when the crop was written; a null crop or a failed write cancels.
                setResult(saveImage(cropped) ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
                finish();
            }
        });
    }

    @Override
    public void setLoading(boolean isLoading) {

    }

    @Override
    public void process() {
        if (getIntent() != null) {
            mImagePath = getIntent().getStringExtra("image_uri");
            // Keeps the text after the last slash, e.g. "/sdcard/DCIM/a.jpg" gives "a.jpg"; with
            // no slash lastIndexOf is -1, so the index becomes 0 and the whole path is kept.
            mImageFileName = mImagePath.substring(mImagePath.lastIndexOf("/") + 1);
        }

        // Loading is asynchronous, so the crop view may still be empty just after this returns.
        mBinding.cropImageView.setImageUriAsync(Uri.fromFile(new File(mImagePath)));

    }

    /**
     * A null bitmap is only logged. Exceptions are logged and swallowed; the click handler learns of
     * either from the false result.
     */
    private boolean saveImage(Bitmap cropped) {
        if (cropped != null) {
            // FileOutputStream replaces an existing file of the same name, and try-with-resources
            // closes the stream on every path, including an exception.
            try (OutputStream os = new FileOutputStream(mFile)) {
                // Quality 90 on the 0–100 JPEG scale; compress returns false when it cannot
                // encode, and that value becomes the result.
                boolean written = cropped.compress(Bitmap.CompressFormat.JPEG,
                        90, os);
                os.flush();
                return written;
            } catch (Exception e) {
                BugfenderUtils.v(TAG, "saveImage error");
                BugfenderUtils.e(TAG, e);
            }
        } else {
            BugfenderUtils.v(TAG, "cropped == null");
        }
        return false;
    }

    // The cropped image keeps the original file name inside the app's pictures directory
    private void createImageFile() {
        try {
            File mFileDir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            mFile = new File(mFileDir, mImageFileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
