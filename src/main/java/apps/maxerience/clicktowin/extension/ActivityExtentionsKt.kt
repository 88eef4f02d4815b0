/*
 * Extension functions for activities and fragments that set up a toolbar as the support action
 * bar, start and finish activities with a chosen slide animation, tint the status bar, read the
 * theme's action bar height, show alert and single-choice dialogs, and hide the soft keyboard.
 * Each toolbar variant registers the toolbar first and only then touches supportActionBar, since
 * that property stays null until a toolbar is attached. The start and finish helpers call
 * overridePendingTransition right after startActivity or finish, because the animation only
 * applies to the transition that was just requested.
 */
package apps.maxerience.clicktowin.extension

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.base.BaseActivity
import apps.maxerience.clicktowin.base.BaseFragment
import apps.maxerience.clicktowin.databinding.ToolbarBinding
import apps.maxerience.clicktowin.dialogs.AlertDialogFragment
import apps.maxerience.clicktowin.dialogs.OnSingleItemClickListener
import apps.maxerience.clicktowin.dialogs.SingleSelectionAdapter
import apps.maxerience.clicktowin.dialogs.SingleSelectionDialog
import apps.maxerience.clicktowin.utils.Constants
import apps.maxerience.clicktowin.utils.Language

import java.util.ArrayList

fun BaseActivity<*>.setSupportActionBar(toolbar: Toolbar,bgColorRes:Int,titleColorRes:Int, title : String ,hasBackNavg:Boolean) {

    // Registering the toolbar first is what makes supportActionBar non-null for the calls below.
    setSupportActionBar(toolbar)

    if (!TextUtils.isEmpty(title)){

        // The toolbar layout must contain R.id.tvTitle whenever a title is given; otherwise
        // findViewById returns null and assigning it to a non-null TextView throws.
        val textView : TextView = toolbar.findViewById(R.id.tvTitle)
        textView.text = capFirstChar(title)
        textView.setTextColor(ContextCompat.getColor(this,titleColorRes))
        textView.visibility = View.VISIBLE
    }

    // The title is stored on the action bar but hidden by the next two lines, so only the custom
    // tvTitle view shows text.
    supportActionBar?.title = title
    supportActionBar?.setDisplayShowHomeEnabled(false)
    supportActionBar?.setDisplayShowTitleEnabled(false)
    supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this,bgColorRes)))
    // Only this variant lets the caller switch the up arrow off; the other variants always enable
    // it.
    supportActionBar?.setDisplayHomeAsUpEnabled(hasBackNavg)

}

/**
 * Same setup as the String variant, but the title is a string resource id resolved with getString,
 * and up navigation is always on with navIcon as its indicator.
 */
fun BaseActivity<*>.setSupportActionBar(
    toolbar: Toolbar, bgColorRes: Int,
    titleColorRes: Int, title: Int, navIcon: Int
) {

    setSupportActionBar(toolbar)
    this.apply {
        // The id is checked with isValidString before being resolved.
        if (isValidString(title)) {
            val textView: TextView = toolbar.findViewById(R.id.tvTitle)
            textView.text = capFirstChar(getString(title))
            textView.setTextColor(ContextCompat.getColor(this, titleColorRes))
            textView.visibility = View.VISIBLE
        }

        supportActionBar?.let {
            it.setDisplayShowHomeEnabled(false)
            it.setDisplayShowTitleEnabled(false)
            it.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, bgColorRes)))
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(navIcon)
        }
    }
}

fun BaseActivity<*>.setSupportActionBar(
    toolbarBinding: ToolbarBinding, bgColorRes: Int,
    titleColorRes: Int, title: String, navIcon: Int
) {

    // Uses the view-binding fields directly, so no findViewById lookup can come back null here.
    setSupportActionBar(toolbarBinding.toolbar)
    this.apply {
        if (title.isNotEmpty()) {
            toolbarBinding.tvTitle.text = capFirstChar(title)
            toolbarBinding.tvTitle.setTextColor(ContextCompat.getColor(this, titleColorRes))
            toolbarBinding.tvTitle.visibility = View.VISIBLE
        }

        // The icon is set on the toolbar itself and again as the action bar's up indicator below.
        toolbarBinding.toolbar.setNavigationIcon(navIcon)
        supportActionBar?.let {
            it.setDisplayShowHomeEnabled(false)
            it.setDisplayShowTitleEnabled(false)
            it.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, bgColorRes)))
            it.setDisplayHomeAsUpEnabled(true)

            it.setHomeAsUpIndicator(navIcon)
        }
    }
}

/**
 * The background drawable goes straight onto the toolbar, and a null drawable clears it; unlike
 * the other variants, no ActionBar background is set.
 */
fun BaseActivity<*>.setSupportActionBar(
    toolbar: Toolbar,
    background: Drawable?,
    titleColorRes: Int,
    title: String,
    navIcon: Int
) {

    setSupportActionBar(toolbar)
    this.apply {
        toolbar.background = background
        if (title.isNotEmpty()) {
            val textView: TextView = toolbar.findViewById(R.id.tvTitle)
            textView.text = capFirstChar(title)
            textView.setTextColor(ContextCompat.getColor(this, titleColorRes))
            textView.visibility = View.VISIBLE
        }

        supportActionBar?.let {
            it.setDisplayShowHomeEnabled(false)
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(navIcon)
        }
    }
}

/**
 * RIGHT_OPEN slides the new screen in from the right, TOP_OPEN slides it up, and NONE or any other
 * value uses (0, 0), which turns the animation off.
 */
fun BaseActivity<*>.startActivity(intent: Intent, transition: Constants.ACTIVITY_TRANSITION) {

    startActivity(intent)
    when (transition) {
        Constants.ACTIVITY_TRANSITION.RIGHT_OPEN -> overridePendingTransition(
            R.anim.slide_from_right,
            R.anim.slide_to_left
        )

        Constants.ACTIVITY_TRANSITION.TOP_OPEN -> overridePendingTransition(
            R.anim.slide_in_up,
            R.anim.slide_out_up
        )

        Constants.ACTIVITY_TRANSITION.NONE -> overridePendingTransition(0, 0)

        else -> {
            overridePendingTransition(0, 0)
        }
    }
}

/**
 * Same mapping as the BaseActivity version, for any AppCompatActivity.
 */
fun AppCompatActivity.startActivity(intent: Intent, transition: Constants.ACTIVITY_TRANSITION) {

    startActivity(intent)
    when (transition) {
        Constants.ACTIVITY_TRANSITION.RIGHT_OPEN -> overridePendingTransition(
            R.anim.slide_from_right,
            R.anim.slide_to_left
        )

        Constants.ACTIVITY_TRANSITION.TOP_OPEN -> overridePendingTransition(
            R.anim.slide_in_up,
            R.anim.slide_out_up
        )

        Constants.ACTIVITY_TRANSITION.NONE -> overridePendingTransition(0, 0)

        else -> {
            overridePendingTransition(0, 0)
        }
    }
}

/**
 * The transition mapping matches startActivity; the requestCode comes back in onActivityResult.
 */
fun BaseActivity<*>.startActivityForResult(intent: Intent, requestCode: Int, transition: Constants.ACTIVITY_TRANSITION) {

    startActivityForResult(intent, requestCode)
    when (transition) {
        Constants.ACTIVITY_TRANSITION.RIGHT_OPEN -> overridePendingTransition(
            R.anim.slide_from_right,
            R.anim.slide_to_left
        )

        Constants.ACTIVITY_TRANSITION.TOP_OPEN -> overridePendingTransition(
            R.anim.slide_in_up,
            R.anim.slide_out_up
        )

        Constants.ACTIVITY_TRANSITION.NONE -> overridePendingTransition(0, 0)

        else -> {
            overridePendingTransition(0, 0)
        }
    }
}

/**
 * Same mapping as the BaseActivity version, for any AppCompatActivity.
 */
fun AppCompatActivity.startActivityForResult(intent: Intent, requestCode: Int, transition: Constants.ACTIVITY_TRANSITION) {

    startActivityForResult(intent, requestCode)
    when (transition) {
        Constants.ACTIVITY_TRANSITION.RIGHT_OPEN -> overridePendingTransition(
            R.anim.slide_from_right,
            R.anim.slide_to_left
        )

        Constants.ACTIVITY_TRANSITION.TOP_OPEN -> overridePendingTransition(
            R.anim.slide_in_up,
            R.anim.slide_out_up
        )

        Constants.ACTIVITY_TRANSITION.NONE -> overridePendingTransition(0, 0)

        else -> {
            overridePendingTransition(0, 0)
        }
    }
}

/**
 * Only two animations exist here: RIGHT_OPEN slides in from the right, and every other value, NONE
 * included, slides up.
 */
fun BaseFragment<*>.startActivity(intent: Intent, transition: Constants.ACTIVITY_TRANSITION) {

    startActivity(intent)
    if (transition == Constants.ACTIVITY_TRANSITION.RIGHT_OPEN) {
        // The animation is set on the host activity; when the fragment is detached, activity is
        // null and no override is made.
        activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    } else {
        activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
    }
}


/**
 * Uses the same two-way choice as the fragment startActivity above.
 */
fun BaseFragment<*>.startActivityForResult(intent: Intent, requestCode: Int, transition: Constants.ACTIVITY_TRANSITION) {

    startActivityForResult(intent, requestCode)
    if (transition == Constants.ACTIVITY_TRANSITION.RIGHT_OPEN) {
        activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    } else {
        activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
    }
}

/**
 * Finishes with no result code set, then applies the exit animation.
 */
fun BaseActivity<*>.finish(transition: Constants.ACTIVITY_TRANSITION) {
    finish()
    exitTransition(transition)
}

fun BaseActivity<*>.finish(transition: Constants.ACTIVITY_TRANSITION, resultCode: Int) {
    // The result must be set before finishing, otherwise it is not delivered
    setResult(resultCode)
    finish()
    exitTransition(transition)
}

/**
 * RIGHT_CLOSE slides the screen out to the right; any other value slides it down.
 */
fun BaseActivity<*>.exitTransition(transition: Constants.ACTIVITY_TRANSITION) {
    if (transition == Constants.ACTIVITY_TRANSITION.RIGHT_CLOSE) {
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    } else overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
}

/**
 * The color parameter is a color resource id, resolved against this activity's context.
 */
fun BaseActivity<*>.setStatusBarColor(color: Int) {

    // Without this flag the window does not draw the status bar background, so the color would not
    // show.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = ContextCompat.getColor(this, color)
}

/**
 * Unlike setStatusBarColor, color here is an already-resolved ARGB value, not a resource id.
 */
fun BaseActivity<*>.setStatusBarColorAsToolbar(color: Int) {

    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = color
}

fun AppCompatActivity.getActionBarHeight(): Int {
    // Looks up the theme's actionBarSize. If the theme does not define it, the 0f default makes
    // the result 0, and toInt() drops any fraction, so 56.75 gives 56.
    val styledAttributes = theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
    val actionBarHeight = styledAttributes.getDimension(0, 0f).toInt()
    // The TypedArray must be recycled once read; it is a shared resource.
    styledAttributes.recycle()

    return actionBarHeight
}

/**
 * Returns the shown dialog so the caller can dismiss it later, or null when nothing was shown. The
 * positiveBtn default is looked up through Language.getValue each time the function is called
 * without it.
 */
fun AppCompatActivity.showAlertDialog(
    title: String?="",
    message: String,
    onPositiveClickListener: DialogInterface.OnClickListener? = null,
    onNegativeClickListener: DialogInterface.OnClickListener? = null,
    positiveBtn: String = Language.getValue("ok"),
    negativeBtn: String = "",
    chkText: String = "",
    isCancelable: Boolean = true,
    isTitleColorChange: Boolean = false,
    onCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null,
    onDialogCloseListener: View.OnClickListener? = null
): DialogFragment? {
    try {
        // An empty message is rejected before any dialog is built.
        if (message.isEmpty()) {
            logI("Message should have value")
            return null
        }
        val alertDialog = AlertDialogFragment.newInstance(title, message, positiveBtn, negativeBtn,chkText,isTitleColorChange)
        alertDialog.setOnPositiveClickListener(onPositiveClickListener)
        alertDialog.setOnNegativeClickListener(onNegativeClickListener)
        alertDialog.setOnCheckChangedListener(onCheckedChangeListener)
        alertDialog.setOnDialogCloseListener(onDialogCloseListener)
        alertDialog.setCancelableDialog(isCancelable)
        // Both dialog helpers show under the same "alert" tag.
        alertDialog.show(supportFragmentManager, "alert")
        return alertDialog
    } catch (e: Exception) {
        e.showException()
        return null
    }
}

/**
 * Shows a single-choice list of Parcelable items. It returns null, without showing anything, for
 * an empty list or when an exception is thrown.
 */
fun <K : Parcelable> AppCompatActivity.showSingleSelectionDialog(
    title: String="",
    dataList: ArrayList<K>,
    isCancelable: Boolean,
    onOnSingleItemClickListener: OnSingleItemClickListener<in SingleSelectionAdapter<*>.SingleSelectionHolder, *>? = null,
): DialogFragment? {
    try {
        if (dataList.isEmpty()) {
            logI("Message should have value")
            return null
        }
        // The list is handed to newInstance, and taps are reported through the listener set on the
        // next line.
        val singleSelectionDialog = SingleSelectionDialog.newInstance(title, dataList)
        singleSelectionDialog.setOnSingleItemClickListener(onOnSingleItemClickListener)
        singleSelectionDialog.setCancelableDialog(isCancelable)
        singleSelectionDialog.show(supportFragmentManager, "alert")
        return singleSelectionDialog
    } catch (e: Exception) {
        e.showException()
        return null
    }
}

/**
 * A null view leaves the keyboard as it is.
 */
fun Activity.hideKeyboard(view: View?) {

    view?.let {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // The flags value 0 passes no extra hide options.
        inputManager.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

fun Activity.hideSoftKeyboard() {

    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // When nothing has focus, the fallback is a new View that is not attached to any window, so
    // the token passed is null.
    inputMethodManager.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
}
