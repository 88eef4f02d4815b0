// Stand-in for com.ortiz.touchview.TouchImageView (TouchImageView library), because it is not served:
// a pinch-zoom and pan ImageView built on the served zoomlayout's ZoomImageView.
package com.ortiz.touchview;

import android.content.Context;
import android.util.AttributeSet;

import com.otaliastudios.zoom.ZoomImageView;

public class TouchImageView extends ZoomImageView {

    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
