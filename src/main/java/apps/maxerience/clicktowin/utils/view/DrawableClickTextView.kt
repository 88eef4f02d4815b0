package apps.maxerience.clicktowin.utils.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView that reports taps on its compound drawables (left, top, right, bottom) to a
 * [DrawableClickListener]; other taps are handled as usual.
 */
class DrawableClickTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var clickListener: DrawableClickListener? = null

    fun setDrawableClickListener(listener: DrawableClickListener?) {
        clickListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val listener = clickListener
        if (listener != null && event.action == MotionEvent.ACTION_UP) {
            val position = getTouchedDrawable(event.x.toInt(), event.y.toInt())
            if (position != null) {
                listener.onClick(this, position)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * The drawable whose strip along the view's edge (its width or height plus padding) holds the
     * point, or null.
     */
    private fun getTouchedDrawable(x: Int, y: Int): DrawableClickListener.DrawablePosition? {
        val (left, top, right, bottom) = compoundDrawables
        return when {
            left != null && x <= paddingLeft + left.bounds.width() -> DrawableClickListener.DrawablePosition.LEFT
            right != null && x >= width - paddingRight - right.bounds.width() -> DrawableClickListener.DrawablePosition.RIGHT
            top != null && y <= paddingTop + top.bounds.height() -> DrawableClickListener.DrawablePosition.TOP
            bottom != null && y >= height - paddingBottom - bottom.bounds.height() -> DrawableClickListener.DrawablePosition.BOTTOM
            else -> null
        }
    }
}
