/*
 * A FrameLayout that draws its grid after its children, so the lines sit over the preview. The
 * lines are white and one density-independent pixel wide until setGridColor changes the color.
 */
package com.melretia.ircamera.utils.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Draws a 3 x 3 grid (two lines each way) over its content, as a framing guide on the camera preview. */
public class GridLinesLayout extends FrameLayout {
    private static final int LINES = 2;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GridLinesLayout(Context context) {
        this(context, null);
    }

    public GridLinesLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridLinesLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.WHITE);
        // density converts 1 dp to pixels, giving a 3 px line on a density-3 screen.
        mPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    public void setGridColor(int color) {
        mPaint.setColor(color);
        // Redraws so the new color shows without waiting for another layout pass.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so that the lines land on top of them.
        super.dispatchDraw(canvas);
        float width = getWidth(), height = getHeight();
        for (int i = 1; i <= LINES; i++) {
            // Lines fall at one third and two thirds of each side: a 900 px wide view gets
            // vertical lines at x = 300 and x = 600.
            float x = width * i / (LINES + 1), y = height * i / (LINES + 1);
            canvas.drawLine(x, 0, x, height, mPaint);
            canvas.drawLine(0, y, width, y, mPaint);
        }
    }
}
