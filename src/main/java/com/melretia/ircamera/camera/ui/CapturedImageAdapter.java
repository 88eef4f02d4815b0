/*
 * Shows a list of ImageData as RecyclerView rows, each with its image file and optionally its
 * group id. Taps and long presses are forwarded to a listener as adapter positions. The list is
 * kept by reference, so whoever changes it must notify the adapter.
 */
package com.melretia.ircamera.camera.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.melretia.ircamera.camera.model.ImageData;
import com.melretia.ircamera.databinding.AdapterCapturedImageBinding;
import com.melretia.ircamera.utils.BugfenderUtils;

import java.util.ArrayList;
import java.util.Locale;

public class CapturedImageAdapter extends RecyclerView.Adapter<CapturedImageAdapter.ViewHolder> {

    private ArrayList<ImageData> mImageList;
    /**
     * Set once in the constructor; when false, every bound row hides the group id text.
     */
    private boolean mDisplayGroupId;
    private CapturedImageAdapterListener mCapturedImageAdapterListener;

    public CapturedImageAdapter(ArrayList<ImageData> mImageList, boolean mDisplayGroupId,
                                CapturedImageAdapterListener capturedImageAdapterListener) {
        this.mImageList = mImageList;
        this.mDisplayGroupId = mDisplayGroupId;
        this.mCapturedImageAdapterListener = capturedImageAdapterListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        AdapterCapturedImageBinding adapterCapturedImageBinding = AdapterCapturedImageBinding.inflate(layoutInflater);
        return new ViewHolder(adapterCapturedImageBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The flag never changes after construction, so a row hidden here never needs showing
        // again on recycle. The text is still set while hidden.
        if (!mDisplayGroupId) {
            holder.mAdapterCapturedImageBinding.groupIdTextview.setVisibility(View.GONE);
        }

        // Locale.US keeps the digits Western Arabic whatever the device locale is.
        holder.mAdapterCapturedImageBinding.groupIdTextview.setText(String.format(Locale.US, "%d", mImageList.get(position).getGroupId()));

        ImageData imageData = mImageList.get(position);

        try {
            // Using the current time as the signature gives a new Glide cache key on every bind,
            // so the file is decoded again and changes at the same path show. The application
            // context ties the load to the app rather than to the row's activity.
            Glide.with(holder.mAdapterCapturedImageBinding.getRoot().getContext().getApplicationContext()).load("file://" + imageData.getFilePath()).signature(new ObjectKey(String.valueOf(System.currentTimeMillis()))).dontAnimate().into(holder.mAdapterCapturedImageBinding.sceneImageview);
        }catch (Exception e) {
            BugfenderUtils.e("CapturedImageAdapter",e);

        }

        holder.mAdapterCapturedImageBinding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCapturedImageAdapterListener != null) {
                    // getAdapterPosition is read at click time rather than using the bound
                    // position, so it stays right after items move. It returns
                    // RecyclerView.NO_POSITION (-1) while the row is being removed.
                    mCapturedImageAdapterListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });

        holder.mAdapterCapturedImageBinding.rootLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mCapturedImageAdapterListener != null) {
                    mCapturedImageAdapterListener.onLongItemClick(holder.getAdapterPosition());
                }
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return mImageList != null ? mImageList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final AdapterCapturedImageBinding mAdapterCapturedImageBinding;

        public ViewHolder(AdapterCapturedImageBinding adapterCapturedImageBinding) {
            super(adapterCapturedImageBinding.getRoot());
            mAdapterCapturedImageBinding = adapterCapturedImageBinding;
        }
    }

    public interface CapturedImageAdapterListener {

        void onItemClick(int position);

        void onLongItemClick(int position);
    }
}
