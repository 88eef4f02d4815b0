package com.melretia.ircamera.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Files of the captured images: createImageFile names the file CameraX writes, in the app's
 * pictures folder (where the crop screen saves its result under the same name); saveImage then
 * turns the written image upright by the photo rotation and saves it again as a JPEG.
 */
public class ImageSaverForCameraX {
    private static final String TAG = "ImageSaverForCameraX";

    private final int mRotation;
    private final File mFile;

    public ImageSaverForCameraX(int rotation, File file) {
        mRotation = rotation;
        mFile = file;
    }

    /** A new IMG_<timestamp>.jpg in the app's external pictures folder; the folder is made if needed. */
    public static File createImageFile(Context context) throws IOException {
        File storageDirectory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (storageDirectory == null) {
            throw new IOException("Shared storage is not available");
        }
        if (!storageDirectory.exists() && !storageDirectory.mkdirs()) {
            throw new IOException("Unable to create " + storageDirectory);
        }
        String fileName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(new Date());
        return new File(storageDirectory, fileName + ".jpg");
    }

    /** False when the file holds no image or can't be written again. */
    public boolean saveImage(Context context) {
        if (mFile == null || !mFile.exists() || mFile.length() == 0) {
            BugfenderUtils.v(TAG, "saveImage: no image at " + mFile);
            return false;
        }
        Bitmap bitmap;
        try (InputStream in = new FileInputStream(mFile)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            bitmap = null;
        }
        if (bitmap == null) {
            BugfenderUtils.v(TAG, "saveImage: undecodable image " + mFile);
            return false;
        }
        if (mRotation % 360 == 0) {
            bitmap.recycle();
            return true;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(mRotation);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        try (OutputStream os = new FileOutputStream(mFile)) {
            return rotated.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (IOException e) {
            BugfenderUtils.e(TAG, e);
            return false;
        } finally {
            bitmap.recycle();
            rotated.recycle();
        }
    }
}
