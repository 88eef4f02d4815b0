/*
 * Supplies the pages of a ViewPager, one inflated zoomable image view per entry of an ImageData
 * list it shares with its owner. instantiateItem builds each page and hands its file path to
 * setZoomImage, which waits for the view's first pre-draw and then loads the file with Glide,
 * hiding the progress bar when the load ends either way. Because getItemPosition reports every
 * page as gone, any notifyDataSetChanged rebuilds all live pages from the current list.
 */
package com.melretia.ircamera.fullImage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.melretia.ircamera.R;
import com.melretia.ircamera.camera.model.ImageData;
import com.ortiz.touchview.TouchImageView;

import java.util.List;

public class FullImageAdapter extends PagerAdapter {

    private static final String TAG = FullImageAdapter.class.getName();
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<ImageData> mImageList;

    public FullImageAdapter(Context context, List<ImageData> imageDataList) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        // Stored by reference, so the owner's removals show up in getCount and instantiateItem
        // after a notify.
        mImageList = imageDataList;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing.
        return mImageList == null ? 0 : mImageList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View itemView = mLayoutInflater.inflate(R.layout.full_image_item, container, false);
        ViewHolder viewHolder = new ViewHolder();

        ImageData imageData = mImageList.get(position);

        viewHolder.imageViewTouch = itemView.findViewById(R.id.img_zoom);
        viewHolder.progressBar = itemView.findViewById(R.id.progress_bar);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        // Gives the zoom view match-parent width and height.
        viewHolder.imageViewTouch.setLayoutParams(layoutParams);
        if (!TextUtils.isEmpty(imageData.getFilePath())) {
            setZoomImage(imageData.getFilePath(), viewHolder.imageViewTouch, viewHolder.progressBar);
        } else {
            // An empty path has nothing to load, so the progress bar is hidden and the page stays
            // blank.
            viewHolder.progressBar.setVisibility(View.GONE);
        }

        // The returned view is also the page's key object, matched by identity in isViewFromObject
        // and removed as-is in destroyItem.
        container.addView(itemView, 0);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }


    private synchronized void setZoomImage(final String imagePath, final TouchImageView imageView, final View progressBar) {
        if (!TextUtils.isEmpty(imagePath)) {
            // Waiting for the first pre-draw means the view has been measured, so the logged width
            // and height are real sizes rather than 0.
            imageView.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {

                        @Override
                        public boolean onPreDraw() {
                            progressBar.setVisibility(View.VISIBLE);
                            // Removed at once so the load runs a single time per page, not on
                            // every redraw.
                            imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                            Log.d(TAG, "Zoom width = " + imageView.getMeasuredWidth() + " Zoom height = " + imageView.getMeasuredHeight());
                            try {
                                Glide.with(mContext)
                                        .load("file://" + imagePath)
                                        .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                                        .placeholder(R.drawable.ic_loading)
                                        .listener(new RequestListener<Drawable>() {

                                            @Override
                                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                progressBar.setVisibility(View.GONE);
                                                // Returning false in both callbacks leaves Glide to
                                                // update the target itself; the listener only hides
                                                // the progress bar.
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                progressBar.setVisibility(View.GONE);
                                                return false;
                                            }
                                        })
                                        .into(imageView);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Returning true lets the current draw go ahead.
                            return true;
                        }
                    }
            );
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public Parcelable saveState() {
        // Nothing is saved, so no pager state is restored from this adapter.
        return null;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes notifyDataSetChanged destroy and rebuild all live
        // pages, keeping them in step after a removal shifts the indexes.
        return POSITION_NONE;
    }

    /**
     * Only groups the two views while a page is built; it is not attached to the view or reused.
     */
    private static class ViewHolder {
        TouchImageView imageViewTouch = null;
        View progressBar = null;
    }
}
