/*
 * Computes camera helper values without keeping state. It builds a timestamped path for a sensor
 * data text file, works out photo rotation from camera info and screen rotation, snaps angles to
 * right angles, and packs a gallery position with its images. CameraViewModel passes calls
 * straight through to each of these methods.
 */
package com.melretia.ircamera.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Environment;

import com.melretia.ircamera.camera.model.ImageData;
import com.melretia.ircamera.fullImage.model.MediaGalleryModel;
import com.melretia.ircamera.utils.BugfenderUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class CameraRepository {

    private final static String TAG = "CameraRepository";

    /**
     * Produces JSON_<yyyyMMdd_HHmmssSSS>.txt in the app's external Documents directory. The file
     * itself is not created here, and two calls in the same millisecond return the same path.
     */
    public String getSensorDataFilePath(Context context) {

        String fileName = "JSON_"+new SimpleDateFormat("yyyyMMdd_HHmmssSSS",Locale.getDefault()).format(new Date());

        File storageDirectory = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);

        File file = new File(storageDirectory, fileName + ".txt");

        return file.getAbsolutePath();
    }

    /**
     * A cameraType of 0 reads camera id 0, and any other value reads id 1. Any failure is logged
     * and leaves the result at 0.
     */
    public int getPhotoRotation(int screenRotationDeg,int cameraType){

        int finalOrientationDegrees = 0;

        try {

            final Camera.CameraInfo info = new Camera.CameraInfo();

            if(cameraType == 0) {
                Camera.getCameraInfo(0, info);
            }
            else {
                Camera.getCameraInfo(1, info);
            }

            // For the front camera the screen rotation is subtracted, and adding 360 keeps the
            // result non-negative: orientation 270 with screen 90 gives 180. For the back camera
            // it is added: 90 + 90 gives 180.
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {

                finalOrientationDegrees = (info.orientation - screenRotationDeg + 360) % 360;

            } else {

                finalOrientationDegrees = (info.orientation + screenRotationDeg) % 360;
            }
        } catch (Exception e) {
            BugfenderUtils.v(TAG, e);
        }

        return finalOrientationDegrees;
    }

    /**
     * Snaps to the nearest multiple of 90 using bands centred on each. For example, 100 gives 90
     * and 330 gives 0. Negative values fall into the first band and give 0.
     */
    public  int normalize(int degrees) {
        if (degrees > 315 || degrees <= 45) {
            return 0;
        }

        if (degrees > 45 && degrees <= 135) {
            return 90;
        }

        if (degrees > 135 && degrees <= 225) {
            return 180;
        }

        if (degrees > 225 && degrees <= 315) {
            return 270;
        }

        throw new RuntimeException("Error....");
    }

    public MediaGalleryModel getMediaGalleryModel(int position, ArrayList<ImageData> images) {

        MediaGalleryModel mediaGalleryModel = new MediaGalleryModel();
        mediaGalleryModel.setPosition(position);
        mediaGalleryModel.setImages(images);
        return mediaGalleryModel;
    }
}
