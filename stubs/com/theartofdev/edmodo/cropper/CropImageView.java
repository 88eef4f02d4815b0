// Stand-in for com.theartofdev.edmodo.cropper.CropImageView (Android-Image-Cropper), because it is not
// served: shows an image with a crop rectangle the user can resize or move, and returns its pixels.
package com.theartofdev.edmodo.cropper;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.exifinterface.media.ExifInterface;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CropImageView extends View {
    private static final String TAG = "CropImageView";
    /** Larger images are decoded with a power-of-two sample size to fit this side. */
    private static final int MAX_SIDE = 4096;
    /** The first crop window leaves this share of the image out on every side. */
    private static final float INITIAL_PADDING = 0.1f;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float touchRadius;
    private Bitmap bitmap;
    private Uri loadingUri;
    /** Where the image is drawn, in view pixels. */
    private final RectF imageRect = new RectF();
    /** The crop window as fractions (0..1) of the image's width and height. */
    private final RectF crop = new RectF();
    private boolean moveLeft, moveTop, moveRight, moveBottom;
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes reach only View here. The library reads its crop options from them, such as
     * aspect ratio, guidelines and crop shape. This stub has none of those options and always
     * shows a free rectangle with no guidelines.
     */
    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        dimPaint.setColor(Color.argb(119, 0, 0, 0));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
    }

    /** Decodes the image off the UI thread, then shows it with a new crop window. */
    public void setImageUriAsync(final Uri uri) {
        loadingUri = uri;
        final Context context = getContext().getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            final Bitmap decoded = decode(context, uri);
            main.post(() -> {
                if (uri.equals(loadingUri)) {
                    bitmap = decoded;
                    crop.set(INITIAL_PADDING, INITIAL_PADDING, 1 - INITIAL_PADDING, 1 - INITIAL_PADDING);
                    layoutImage();
                    invalidate();
                }
            });
        });
    }

    /** The image's pixels inside the crop window; null when no image is loaded. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) return null;
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int x = Math.min(Math.round(crop.left * width), width - 1);
        int y = Math.min(Math.round(crop.top * height), height - 1);
        int w = Math.max(1, Math.min(Math.round(crop.right * width), width) - x);
        int h = Math.max(1, Math.min(Math.round(crop.bottom * height), height) - y);
        // The window is cut from the decoded bitmap, which may have been sampled down. When the
        // loaded image was sampled, the library decodes the source again at full resolution, so
        // this stub's result can be smaller than the library's.
        return Bitmap.createBitmap(bitmap, x, y, w, h);
    }

    private static Bitmap decode(Context context, Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = open(context, uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // The library samples the image down to about the screen's size. This stub only keeps
            // each side at or under MAX_SIDE: for example, a 10000 by 6000 image gets sample size
            // 4 and decodes to about 2500 by 1500.
            while (bounds.outWidth / options.inSampleSize > MAX_SIDE || bounds.outHeight / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap decoded;
            try (InputStream in = open(context, uri)) {
                decoded = BitmapFactory.decodeStream(in, null, options);
            }
            int degrees;
            try (InputStream in = open(context, uri)) {
                degrees = new ExifInterface(in).getRotationDegrees();
            }
            if (decoded != null && degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                decoded = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
            }
            return decoded;
        } catch (Exception e) {
            Log.e(TAG, "Failed to load " + uri, e);
            return null;
        }
    }

    private static InputStream open(Context context, Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        return context.getContentResolver().openInputStream(uri);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    /** Fits the image inside the padding, centred, keeping its aspect ratio. */
    private void layoutImage() {
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (bitmap == null || availableWidth <= 0 || availableHeight <= 0) {
            imageRect.setEmpty();
            return;
        }
        float scale = Math.min(availableWidth / bitmap.getWidth(), availableHeight / bitmap.getHeight());
        float width = bitmap.getWidth() * scale, height = bitmap.getHeight() * scale;
        float left = getPaddingLeft() + (availableWidth - width) / 2;
        float top = getPaddingTop() + (availableHeight - height) / 2;
        imageRect.set(left, top, left + width, top + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || imageRect.isEmpty()) return;
        canvas.drawBitmap(bitmap, null, imageRect, bitmapPaint);
        RectF window = cropWindow();
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, window.top, dimPaint);
        canvas.drawRect(imageRect.left, window.bottom, imageRect.right, imageRect.bottom, dimPaint);
        canvas.drawRect(imageRect.left, window.top, window.left, window.bottom, dimPaint);
        canvas.drawRect(window.right, window.top, imageRect.right, window.bottom, dimPaint);
        canvas.drawRect(window, borderPaint);
    }

    private RectF cropWindow() {
        return new RectF(imageRect.left + crop.left * imageRect.width(), imageRect.top + crop.top * imageRect.height(),
                imageRect.left + crop.right * imageRect.width(), imageRect.top + crop.bottom * imageRect.height());
    }

    /** Dragging near an edge or corner moves those edges; dragging inside moves the whole window. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || imageRect.isEmpty()) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                RectF window = cropWindow();
                boolean withinY = y > window.top - touchRadius && y < window.bottom + touchRadius;
                boolean withinX = x > window.left - touchRadius && x < window.right + touchRadius;
                moveLeft = withinY && Math.abs(x - window.left) < touchRadius;
                moveRight = withinY && !moveLeft && Math.abs(x - window.right) < touchRadius;
                moveTop = withinX && Math.abs(y - window.top) < touchRadius;
                moveBottom = withinX && !moveTop && Math.abs(y - window.bottom) < touchRadius;
                if (!(moveLeft || moveRight || moveTop || moveBottom)) {
                    if (!window.contains(x, y)) return false;
                    moveLeft = moveRight = moveTop = moveBottom = true;
                }
                lastX = x;
                lastY = y;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveBy((x - lastX) / imageRect.width(), (y - lastY) / imageRect.height());
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveLeft = moveRight = moveTop = moveBottom = false;
                return true;
            default:
                return true;
        }
    }

    private void moveBy(float dx, float dy) {
        float minWidth = Math.min(1, 2 * touchRadius / imageRect.width());
        float minHeight = Math.min(1, 2 * touchRadius / imageRect.height());
        if (moveLeft && moveRight) {
            dx = Math.max(-crop.left, Math.min(1 - crop.right, dx));
            crop.left += dx;
            crop.right += dx;
        } else if (moveLeft) {
            crop.left = Math.max(0, Math.min(crop.right - minWidth, crop.left + dx));
        } else if (moveRight) {
            crop.right = Math.min(1, Math.max(crop.left + minWidth, crop.right + dx));
        }
        if (moveTop && moveBottom) {
            dy = Math.max(-crop.top, Math.min(1 - crop.bottom, dy));
            crop.top += dy;
            crop.bottom += dy;
        } else if (moveTop) {
            crop.top = Math.max(0, Math.min(crop.bottom - minHeight, crop.top + dy));
        } else if (moveBottom) {
            crop.bottom = Math.min(1, Math.max(crop.top + minHeight, crop.bottom + dy));
        }
    }
}
