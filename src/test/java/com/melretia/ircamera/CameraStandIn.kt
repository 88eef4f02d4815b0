package com.melretia.ircamera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.util.Size
import androidx.camera.camera2.Camera2Config
import androidx.camera.lifecycle.ProcessCameraProvider
import com.melretia.ircamera.camera.ui.CameraXActivity
import com.melretia.ircamera.language.Language
import com.melretia.ircamera.utils.DialogUtil
import com.melretia.ircamera.utils.ImageSaverForCameraX
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.util.Random

/**
 * Stands in for the camera device, which this host lacks (CameraX opens Robolectric's shadow camera,
 * but no preview surface, frame or JPEG ever comes out of it): writes a real JPEG into the file that
 * ImageSaverForCameraX.createImageFile names, as CameraX's takePicture would, and then runs what the
 * activity's own OnImageSavedCallback runs (its quality dialog, then handleCapturedImage).
 */
object CameraStandIn {
    /**
     * A back camera in Robolectric's CameraManager, and CameraX set to its camera2 backend (what the
     * camera-camera2 library's manifest entry gives on a device).
     */
    fun install(context: Context) {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        val shadow = Shadow.extract<ShadowCameraCharacteristics>(characteristics)
        shadow.set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK)
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        val streams = StreamConfigurationMapBuilder.newBuilder()
        // JPEG (BLOB), YUV_420_888 and PRIVATE outputs, down to sizes that fit the preview
        for (format in intArrayOf(0x21, 0x23, 0x22)) for (size in listOf(Size(1920, 1080), Size(1280, 720), Size(640, 480), Size(320, 240)))
            streams.addOutputSize(format, size)
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streams.build())
        shadowOf(context.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
        try {
            ProcessCameraProvider.configureInstance(Camera2Config.defaultConfig())
        } catch (e: IllegalStateException) {
            // already configured by an earlier test in this process
        }
    }

    fun capture(activity: CameraXActivity, seed: Long) {
        val file = ImageSaverForCameraX.createImageFile(activity)
        val bitmap = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val random = Random(seed)
        val paint = Paint()
        for (x in 0 until 160 step 20) for (y in 0 until 120 step 20) {
            paint.color = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256))
            canvas.drawRect(x.toFloat(), y.toFloat(), x + 20f, y + 20f, paint)
        }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        CameraXActivity::class.java.getDeclaredField("mFile").apply { isAccessible = true }.set(activity, file)
        val dialog = DialogUtil.QualityCheckDialog.newInstance(11, Language.getInstance())
        dialog.show(activity.supportFragmentManager, "IRCameraDialog")
        CameraXActivity::class.java.getDeclaredMethod("handleCapturedImage", DialogUtil.QualityCheckDialog::class.java)
            .apply { isAccessible = true }.invoke(activity, dialog)
    }
}
