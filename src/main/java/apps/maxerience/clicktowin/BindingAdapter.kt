/*
 * Data binding adapters that turn cooler, scene, outlet, session and period data into the text,
 * colors, icons, visibility and enabled state of views named by layout attributes. Data binding
 * calls each adapter again whenever a bound value changes, so each one re-derives its view state
 * from its current arguments. Upload status strings drive the cooler and scene status adapters,
 * which share getCoolerImageStatus for the label and the progress icon. Labels come from
 * Language.getValue, and amounts go through getCurrencyAmountWithSymbol or integer truncation
 * depending on the user's round-off setting.
 */
package apps.maxerience.clicktowin

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter

import apps.maxerience.clicktowin.db.entity.SceneData
import apps.maxerience.clicktowin.db.entity.SceneTypeData
import apps.maxerience.clicktowin.extension.getCurrencyAmountWithSymbol
import apps.maxerience.clicktowin.extension.getDateInFormat
import apps.maxerience.clicktowin.extension.logI
import apps.maxerience.clicktowin.extension.getGlideOptions
import apps.maxerience.clicktowin.extension.loadImage
import apps.maxerience.clicktowin.network.model.outlet.CoolerData
import apps.maxerience.clicktowin.network.model.outlet.OutletData
import apps.maxerience.clicktowin.network.sessionSummary.SessionSummaryData
import apps.maxerience.clicktowin.utils.Constants
import apps.maxerience.clicktowin.utils.Language
import apps.maxerience.clicktowin.utils.LocaleHelper
import apps.maxerience.clicktowin.utils.getUserData
import apps.maxerience.clicktowin.utils.isDecimalRoundOff
import apps.maxerience.clicktowin.utils.SceneSubSceneUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import java.util.Locale

@BindingAdapter("coolerNameCode")
fun setCoolerNameCode(textView: TextView, coolerData: CoolerData) {
    // Picks singular or plural by capacity: averageCapacity 2 gives "2 " plus the doors string,
    // while 1 or less uses the door string.
    val coolerDoorText =
        "${coolerData.averageCapacity} ${textView.context.getString(if (coolerData.averageCapacity > 1) R.string.doors else R.string.door)}"
    // The cooler_code resource receives name, code and door text as its three format arguments, in
    // that order.
    textView.text = textView.context?.getString(
        R.string.cooler_code,
        coolerData.coolerName, coolerData.coolerCode, coolerDoorText
    )
}

@BindingAdapter("enableFinish")
fun enableFinish(button: Button, enable: Boolean?) {
    // A null value leaves both the background and the enabled state as they were.
    if (enable != null) {
        button.setBackgroundResource(if (enable) R.drawable.drawable_red_corner_28_rect else R.drawable.drawable_gray_corner_28_rect)
        button.isEnabled = enable
    }
}

@BindingAdapter("coolerData", "isNetworkAvailable")
fun setUploadStatus(textView: TextView, coolerData: CoolerData, isNetworkAvailable: Boolean) {
    logI("setUploadStatus -> uploadStatus -> ${coolerData.uploadStatus}")
    val uploadStatus: String? = coolerData.uploadStatus
    // Offline with one of the four in-flight or failed states shows noNetwork with the retry icon.
    // A non-empty status otherwise maps through getCoolerImageStatus, which also swaps in the
    // progress icon. A null or empty status yields empty text and leaves the icon unchanged.
    val imageText: String? = if (!isNetworkAvailable && (uploadStatus ==
                "NetworkNotAvailable"
                || uploadStatus == "Uploading"
                || uploadStatus == "Processing"
                || uploadStatus == "UPLOAD_FAILED"
                )
    ) {
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_retry, 0, 0, 0)
        Language.getValue("noNetwork")
    } else if (!uploadStatus.isNullOrEmpty()) {
        Log.d(
            "OutletFragment",
            "setUploadStatus -> uploadStatus -> ${coolerData.uploadStatus}"
        )
        // inQueue is the fallback label if the status lookup yields nothing.
        getCoolerImageStatus(textView, uploadStatus) ?: Language.getValue("inQueue")
    } else "";
    textView.text = imageText
    // UPLOAD_FAILED is red in every case, while NetworkNotAvailable and Processing are red only
    // offline. Offline Uploading therefore shows the noNetwork text in green.
    textView.setTextColor(
        ContextCompat.getColor(
            textView.context,
            if (uploadStatus == "UPLOAD_FAILED" || ((uploadStatus == "NetworkNotAvailable" || uploadStatus == "Processing") && !isNetworkAvailable)) R.color.error_color else R.color.green
        )
    )
}

/**
 * Scene variant of the cooler status adapter: Processed also counts as an offline state, the
 * no-signal icon replaces retry, gold replaces green, and the view can be hidden.
 */
@BindingAdapter("sceneData", "isNetworkAvailable")
fun setUploadStatus(textView: TextView, sceneData: SceneData, isNetworkAvailable: Boolean) {
    logI("setUploadStatus -> uploadStatus -> ${sceneData.uploadStatus}")
    val uploadStatus: String? = sceneData.uploadStatus
    val imageText: String? = if (!isNetworkAvailable && (uploadStatus ==
                "NetworkNotAvailable"
                || uploadStatus == "Uploading"
                || uploadStatus == "Processing"
                || uploadStatus == "UPLOAD_FAILED"
                || uploadStatus == "Processed"
                )
    ) {
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_no_signal, 0, 0, 0);
        Language.getValue("noNetwork")
    } else if (!uploadStatus.isNullOrEmpty()) {
        Log.d(
            "OutletFragment",
            "setUploadStatus -> uploadStatus -> ${sceneData.uploadStatus}"
        )
        getCoolerImageStatus(textView, uploadStatus) ?: Language.getValue("inQueue")
    } else "";
    textView.text = imageText
    // Hidden only when online and Processed; offline Processed stays visible with the noNetwork
    // text in red.
    textView.isVisible = (isNetworkAvailable && uploadStatus == "Processed").not()
    textView.setTextColor(
        ContextCompat.getColor(
            textView.context,
            if (uploadStatus == "UPLOAD_FAILED" || ((uploadStatus == "NetworkNotAvailable" || uploadStatus == "Processing" || uploadStatus == "Processed") && !isNetworkAvailable)) R.color.error_color else R.color.gold
        )
    )
}

/**
 * Sets the progress icon before choosing the label, so every call replaces any retry or no-signal
 * icon. Unknown statuses fall to inQueue, the same label as NetworkNotAvailable.
 */
private fun getCoolerImageStatus(tvStatus: TextView, coolerStatus: String): String? {
    tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_scene_progress, 0, 0, 0)
    return when (coolerStatus) {
        "UPLOAD_FAILED" -> {
            Language.getValue("failed")
        }

        "Processing" -> {
            Language.getValue("processing")
        }

        "NetworkNotAvailable" -> {
            Language.getValue("inQueue")
        }

        "Uploading" -> {
            Language.getValue("uploading")
        }

        "Processed" -> {
            Language.getValue("processed")
        }

        else -> Language.getValue("inQueue")
    }
}

@BindingAdapter("isNetworkAvailable", "uploadStatus")
fun enableTakePhoto(ivTakePhoto: ImageView, isNetworkAvailable: Boolean, uploadStatus: String?) {
    // Alpha doubles as the enabled flag. Offline or a null status gives 1f, and online Uploading
    // or Fetching gives 0.9f. The comparison with 1f below then picks the enabled state and icon.
    ivTakePhoto.alpha = if (isNetworkAvailable && uploadStatus != null) isTakePictureEnabled(uploadStatus) else 1f
    if (ivTakePhoto.alpha == 1f) {
        ivTakePhoto.isEnabled = true
        ivTakePhoto.setImageResource(R.drawable.ic_camera_round)
    } else {
        ivTakePhoto.isEnabled = false
        ivTakePhoto.setImageResource(R.drawable.ic_camera_gray)
    }
}

/**
 * Returns an alpha rather than a boolean; enableTakePhoto treats any value other than 1f as
 * disabled.
 */
fun isTakePictureEnabled(coolerStatus: String): Float {
    return when (coolerStatus) {
        "Uploading", "Fetching" -> {
            0.9f
        }

        else -> {
            1f
        }
    }
}

@BindingAdapter("fetchResultUI")
fun setFetchResultTextView(textView: TextView, uploadStatus: String?) {
    textView.isVisible.let {
        // Visible only for Processing, ERROR or Fetching; null or any other status hides the view.
        textView.isVisible = uploadStatus != null &&
                uploadStatus != "UPLOAD_FAILED" &&
                uploadStatus in listOf("Processing", "ERROR", "Fetching")
    }

    // isShown also requires every ancestor to be visible and the view attached to a window, so a
    // view under a hidden parent keeps its old colors.
    if (uploadStatus != null && textView.isShown) {
        // Fetching uses the info color and every other shown status uses the error color, applied
        // both to the text and to the refresh icon tint.
        val errorColor = ContextCompat.getColor(
            textView.context,
            if (uploadStatus == "Fetching") R.color.info else R.color.error_color
        )

        textView.setTextColor(errorColor)
        val drawable = ContextCompat.getDrawable(textView.context, R.drawable.ic_refresh)
        drawable?.setTint(errorColor)
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
}

//region Outlet Adapter Binding
@BindingAdapter("outletStatus")
fun setOutletStatus(tvStatus: TextView, outletData: OutletData?) {
    // A null outlet leaves the view untouched. Code 3 shows calculating score in red with a
    // refresh icon, 4 shows score ready in green, and 0 to 2 show pending in blue. Any other code
    // keeps the previous text, color and icon.
    if (outletData != null) {
        when (outletData.uploadStatus) {
            3 -> {
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_refresh_small, 0, 0, 0)
                tvStatus.setTextColor(ContextCompat.getColor(tvStatus.context, R.color.red))
                tvStatus.text = Language.getValue("calculatingScore")
            }
            4 -> {
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                tvStatus.setTextColor(ContextCompat.getColor(tvStatus.context, R.color.green))
                tvStatus.text = Language.getValue("scoreReady")
            }

            0, 1, 2 -> {
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                tvStatus.setTextColor(ContextCompat.getColor(tvStatus.context, R.color.period_blue))
                tvStatus.text = Language.getValue("sessionPending")
            }
        }
    }
}

@BindingAdapter("outletScore", "currencySymbol", "isPointToCurrency")
fun setOutletScore(tvAchieved: TextView, outletData: OutletData?, currencySymbol: String, isPointToCurrency: Boolean) {
    // Does nothing if the App instance, its preference, the stored user data or the outlet is
    // null.
    App.instance?.preference?.getUserData()?.let { loginResponse ->
        outletData?.let { outletData ->
            if (!outletData.isAssetsCaptured) {
                tvAchieved.text = Language.getValue("coolerImageRequire")
            } else if (TextUtils.isEmpty(currencySymbol)) {
                // Round-off truncates through toInt, so earnedRewards 12.7 prints "12"; without
                // it, it prints "12.7".
                tvAchieved.text = String.format(Language.getValue("outOfAchieved"), if (loginResponse.isDecimalRoundOff) outletData.earnedRewards.toInt().toString() else outletData.earnedRewards.toString(), if (loginResponse.isDecimalRoundOff) outletData.totalRewards.toInt().toString() else outletData.totalRewards.toString())
            } else if (isPointToCurrency) {
                val earnedRewards = getCurrencyAmountWithSymbol(outletData.earnedRewards, currencySymbol, loginResponse.isDecimalRoundOff)
                val totalRewards = getCurrencyAmountWithSymbol(outletData.totalRewards, currencySymbol, loginResponse.isDecimalRoundOff)
                tvAchieved.text = String.format(Language.getValue("outOfAchieved"), earnedRewards, totalRewards)
            } else {
                tvAchieved.text = String.format(Language.getValue("outOfAchieved"), if (loginResponse.isDecimalRoundOff) outletData.earnedRewards.toInt().toString() else outletData.earnedRewards.toString(), if (loginResponse.isDecimalRoundOff) outletData.totalRewards.toInt().toString() else outletData.totalRewards.toString())
            }
            // A non-blank server scoreColor overrides the status enum color. Color.parseColor
            // throws IllegalArgumentException if the string is not a recognised color.
            if (outletData.scoreColor.isNullOrBlank()) tvAchieved.setTextColor(ContextCompat.getColor(tvAchieved.context, outletData.getOutletStatusEnum().color))
            else tvAchieved.setTextColor(Color.parseColor(outletData.scoreColor))

            // The warning icon sits at the end only for a SAD outlet with captured assets and
            // non-negative earnings; every other case clears it.
            if (outletData.earnedRewards >= 0 &&
                outletData.getOutletStatusEnum() == Constants.OUTLET_STATUS.SAD &&
                outletData.isAssetsCaptured
            ) {
                tvAchieved.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_warning, 0)
            } else {
                tvAchieved.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }
}

@BindingAdapter("outletDataForSmiley")
fun setOutletStatus(ivSmiley: ImageView, outletData: OutletData) {
    // A missing smiley uses isInvisible, so the view keeps its layout space instead of collapsing.
    if (outletData.scoreColorSmiley.isNullOrEmpty()) {
        ivSmiley.isInvisible = true
    } else {
        ivSmiley.isVisible = true
        outletData.scoreColorSmiley?.let {
            // Loads the smiley URL with the placeholder from getGlideOptions.
            ivSmiley.loadImage(getGlideOptions(R.drawable.ic_nt_placeholder), it,
                object : RequestListener<Drawable> {
                // Returning false lets Glide carry on with its normal failure handling on the
                // target.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                // Returning false lets Glide set the loaded drawable on the view itself.
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            })
        }
    }
}

@BindingAdapter("achievementTextColor")
fun setAchievementTxtColor(textView: TextView, outletStatus: Constants.OUTLET_STATUS) {
    // The text color comes straight from the color resource held by the status enum.
    textView.setTextColor(ContextCompat.getColor(textView.context, outletStatus.color))
}
//endregion


//region dashboardAdapter Binding
@BindingAdapter("periodStartDate", "periodEndDate")
fun setPeriodStartEndDate(textView: TextView, startDate: String, endDate: String) {
    // The start date renders as day and short month, while the end date adds the year. Both parse
    // with the 12-hour hh pattern and use the locale of the current app language.
    val startPeriodDate = getDateInFormat(
        startDate,
        "yyyy-MM-dd hh:mm:ss",
        "dd MMM",
        false,
        LocaleHelper.getLangLocale(LocaleHelper.getLanguage())
    )

    val endPeriodDate = getDateInFormat(
        endDate,
        "yyyy-MM-dd hh:mm:ss",
        "dd MMM yyyy",
        false,
        LocaleHelper.getLangLocale(LocaleHelper.getLanguage())
    )
    textView.text = textView.context.getString(R.string.period_date, startPeriodDate, endPeriodDate)
}
//endregion

//region SessionAdapter Binding
@BindingAdapter("sessionDateTime")
fun setSessionDateTime(textView: TextView, startDate: String?) {
    // A null start date gives empty text. Unlike the period adapter, input and output both use the
    // 24-hour HH pattern.
    val startPeriodDate = startDate?.let {
        getDateInFormat(
            it,
            "yyyy-MM-dd HH:mm:ss",
            "dd-MMM-yyyy HH:mm:ss",
            false,
            LocaleHelper.getLangLocale(LocaleHelper.getLanguage())
        )
    } ?: ""

    textView.text = startPeriodDate
}
//endregion

@BindingAdapter("score", "periodScoreColor", "periodCurrencySymbol", "isPointToCurrencyPeriod")
fun setScore(textView: TextView, score: Double, periodScoreColor: String, periodCurrencySymbol: String, isPointToCurrencyPeriod: Boolean) {
    // If the app or its preference is missing, the score is treated as not rounded.
    val isDecimalRoundOff = App.instance?.preference?.isDecimalRoundOff() ?: false
    if (TextUtils.isEmpty(periodCurrencySymbol)) {
        // With round-off, 12.345 prints "12"; without it, it prints "12.35". Locale.US keeps a dot
        // as the decimal separator.
        textView.text = if (isDecimalRoundOff) score.toInt().toString() else String.format(Locale.US, "%.2f", score)
    } else if(isPointToCurrencyPeriod){
        textView.text = getCurrencyAmountWithSymbol(score, periodCurrencySymbol, isDecimalRoundOff)
    } else {
        textView.text = if (isDecimalRoundOff) score.toInt().toString() else String.format(Locale.US, "%.2f", score)
    }
    // A blank color keeps whatever text color the view already has.
    if (periodScoreColor.isNotBlank()) {
        textView.setTextColor(Color.parseColor(periodScoreColor))
    }
}

@BindingAdapter(
    value = ["path", "placeHolder", "radius", "scaleType"],
    requireAll = false
)
/**
 * With requireAll false, data binding can call this with only some of the four attributes set.
 */
fun loadImage(
    imageView: ImageView, path: String?, placeHolder: Drawable?, corner: Float =
        imageView.context.resources.getDimension(R.dimen.dim_8),
    scaleType: ImageView.ScaleType? = ImageView.ScaleType.FIT_CENTER,
    ) {
    // A null path does nothing, so the view keeps its previous image.
    if (path != null) {
        Glide.with(imageView.context)
            .apply {
                // Placeholder with scale type sets default options with both, and placeholder
                // alone sets only the placeholder. Without a placeholder, no default options are
                // applied.
                if (placeHolder != null && scaleType != null) applyDefaultRequestOptions(
                    getGlideOptions(
                        placeHolder, scaleType
                    )
                )
                else if (placeHolder != null) applyDefaultRequestOptions(
                    getGlideOptions(placeHolder)
                )
            }
            .load(path)
            .apply {
                // The radius is truncated to whole pixels; zero or negative radius skips the
                // rounded-corner transform.
                if (corner > 0) transform(RoundedCorners(corner.toInt()))
            }
            .apply {
                if (placeHolder != null)
                    // The placeholder is also set on this request itself, in addition to any
                    // default options.
                    placeholder(placeHolder)
            }
            .into(imageView)
    }
}

/**
 * Maps a view scale type onto the matching Glide transform; null and unlisted types fall back to
 * fitCenter.
 */
private fun setImageScaleType(requestOptions: RequestOptions, scaleType: ImageView.ScaleType?) {
    when (scaleType) {
        ImageView.ScaleType.FIT_CENTER -> requestOptions.fitCenter()
        ImageView.ScaleType.CENTER_CROP -> requestOptions.centerCrop()
        ImageView.ScaleType.CENTER_INSIDE -> requestOptions.centerInside()
        else -> requestOptions.fitCenter()
    }
}

@BindingAdapter("isExpand")
fun setExpandableViewArrow(ivDropUp: ImageView, isExpand: Boolean) {
    // Up arrow when expanded, dropdown arrow when collapsed.
    ivDropUp.setImageResource(if (isExpand) R.drawable.ic_arrow_up else R.drawable.ic_dropdown_arrow)
}

@BindingAdapter("expandableArrow")
fun setExpandableViewRightArrow(ivDropUp: ImageView, isExpand: Boolean) {
    // Down arrow when expanded, right arrow when collapsed.
    ivDropUp.setImageResource(if (isExpand) R.drawable.ic_arrow_down_black else R.drawable.ic_arrow_right_black)
}

@BindingAdapter("expandableArrowIrImage")
fun setExpandableArrowIrImage(ivDropUp: ImageView, isExpand: Boolean) {
    // Red up arrow when expanded, black down arrow when collapsed.
    ivDropUp.setImageResource(
        if (isExpand) R.drawable.ic_arrow_up_red else R.drawable.ic_arrow_down_black
    )
}

@BindingAdapter("isLoading", "isWindowDisabled")
fun isProgressLoading(
    view: View,
    isLoading: Boolean,
    isWindowDisabled: Boolean,
) {

    // FLAG_NOT_TOUCHABLE blocks touches on the whole window while loading. It is cleared only when
    // isWindowDisabled is still true on the call that ends loading, and only when the view's
    // context is an Activity itself rather than a wrapper.
    if (isLoading) {
        view.isVisible = true

        if (isWindowDisabled) {
            //Lock the pad
            if (view.context is Activity) {
                (view.context as Activity).window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )//Lock the pad
            }
        }
    } else {
        view.isVisible = false

        if (isWindowDisabled) {
            if (view.context is Activity) {
                (view.context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)//Unlock the pad
            }
        }
    }


}

@BindingAdapter("orderPlatform")
fun isOrderPlatformShowing(view: TextView, hasOrderPlatform: Boolean) {
    // GONE when false, so the view's space collapses.
    view.isVisible = hasOrderPlatform
}

@BindingAdapter("buttonView")
fun isbuttonShowing(view: TextView, text: String) {
    // Blank or whitespace-only text hides the view.
    view.isVisible = text.isNotBlank()
}

@BindingAdapter("viewVisibility")
fun isViewShowing(view: View, isShow: Boolean) {
    // isInvisible keeps the layout space, unlike the isVisible adapters above.
    view.isInvisible = !isShow
}

@BindingAdapter("isDiscountEnable", "isOfferEnable")
fun setDiscountOrOffer(
    view: TextView, isDiscountEnable: Boolean, isOfferEnable: Boolean
) {
    // Discount takes precedence when both flags are true; with neither, the view is hidden.
    if (isDiscountEnable) {
        view.isVisible = true
        // For Discount
        view.text = Language.getValue("discount")
    } else if (isOfferEnable) {
        // for offer
        view.isVisible = true
        view.text = Language.getValue("offer")
    } else {
        view.isVisible = false
    }
}

@BindingAdapter("SessionScore", "currencySymbol", "isPointToCurrency")
fun setPointToCurrency(view: TextView, sessionScore: Double, currencySymbol: String,isPointToCurrency:Boolean) {

    // The plain branches use Double.toString, so 12.5 prints "12.5", unlike the fixed two decimals
    // in setScore.
    val isDecimalRoundOff = App.instance?.preference?.isDecimalRoundOff() ?: false

    if (TextUtils.isEmpty(currencySymbol)) {
        view.text = if (isDecimalRoundOff) sessionScore.toInt().toString() else sessionScore.toString()
    } else if(isPointToCurrency){
        view.text = getCurrencyAmountWithSymbol(sessionScore, currencySymbol, isDecimalRoundOff)
    }else {
        view.text = if (isDecimalRoundOff) sessionScore.toInt().toString() else sessionScore.toString()
    }
}

@BindingAdapter("sceneData", "isNetworkAvailable")
fun isSceneDeleteEnabled(ivDelete: ImageView, sceneData: SceneData, isNetworkAvailable: Boolean) {
    // Delete is disabled and dimmed only while online and Uploading; offline it stays enabled.
    if (isNetworkAvailable && sceneData.uploadStatus == "Uploading") {
        ivDelete.isEnabled = false
        ivDelete.alpha = 0.6f
    } else {
        ivDelete.isEnabled = true
        ivDelete.alpha = 1f
    }
}

@BindingAdapter("sceneTitle")
fun setSceneTitle(tvSceneTitle: TextView, sceneData: SceneData) {
    // A non-empty assetCode shows the asset details. Otherwise it shows "subScene - scene", or
    // whichever single name is present.
    val sceneName = if (TextUtils.isEmpty(sceneData.assetCode)) {
        if (TextUtils.isEmpty(sceneData.sceneSubSceneName)) {
            sceneData.sceneName
        } else {
            if (TextUtils.isEmpty(sceneData.sceneName)) {
                sceneData.sceneSubSceneName
            } else {
                sceneData.sceneSubSceneName + " - " + sceneData.sceneName
            }
        }
    } else {
        sceneData.assetDetails
    }
    tvSceneTitle.text = sceneName
}

@BindingAdapter("localisedSceneTitle")
fun setLocalisedSceneTitle(tvSceneName: TextView, sceneTypeData: SceneTypeData) {
    // Required scene types get a "* " prefix; a null otherLanguage is passed as an empty string.
    tvSceneName.text = if (sceneTypeData.isRequired) "* ${SceneSubSceneUtils.getLocalisedSceneAndSbSceneName(sceneTypeData.otherLanguage ?: "", sceneTypeData.category)}"
    else SceneSubSceneUtils.getLocalisedSceneAndSbSceneName(sceneTypeData.otherLanguage ?: "", sceneTypeData.category)
}

@BindingAdapter("localisedSubSceneTitle")
fun setLocalisedSubSceneTitle(tvSceneName: TextView, sessionSummaryData: SessionSummaryData) {
    // A null otherLanguage or subSceneName is passed as an empty string.
    tvSceneName.text = SceneSubSceneUtils.getLocalisedSceneAndSbSceneName(sessionSummaryData.otherLanguage ?: "", sessionSummaryData.subSceneName ?: "")
}

@BindingAdapter("missingAvailableProduct")
fun setMissingAvailableProduct(textView: TextView, isMissing: Boolean) {
    // Missing products show a red label and available ones a green label.
    if (isMissing) {
        textView.text = Language.getValue("missingAtStore")
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.red))
    } else {
        textView.text = Language.getValue("availableAtStore")
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.green))
    }
}
