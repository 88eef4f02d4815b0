package apps.maxerience.clicktowin.utils.view

import android.view.View

/**
 * Reports the clicked view together with which of its four drawables was hit.
 */
interface DrawableClickListener {
  fun onClick(view: View, drawablePosition: DrawablePosition)

  /**
   * Indicates which of the four drawables was clicked.
   */
  enum class DrawablePosition {
    TOP, BOTTOM, LEFT, RIGHT
  }
}
