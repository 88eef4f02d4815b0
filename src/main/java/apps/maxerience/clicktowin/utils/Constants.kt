/*
 * Groups the app's fixed keys, codes and resource pairings into nested objects and enums, and maps
 * an outlet score to a status. Callers read the values directly, and no object here holds mutable
 * state. The flavor checks return fixed values, which keeps getScoreStatusCode on its percentage
 * path. On that path the score becomes a share of totalRewards, and the two private threshold
 * helpers, tested in order after the SAD check, choose between NATURAL and HAPPY.
 */
package apps.maxerience.clicktowin.utils

import apps.maxerience.clicktowin.R

class Constants {
    /**
     * isRica is a property while the other two are functions, so callers read Flavor.isRica
     * without parentheses but call isECCBC() and isHungary().
     */
    object Flavor {
        private const val ECCBC = "eccbc"
        private const val HUNGARY = "hungary"
        private const val RICA = "rica"

        // Flavor checks are fixed for this build
        val isRica: Boolean
            get() = false
        fun isECCBC(): Boolean = true
        fun isHungary(): Boolean = false
    }

    object SERVER_TYPE {
        const val PRODUCTION = 0
        const val QA = 1
        const val STAGING = 2
        const val DEVELOPMENT = 3
    }

    object FRAGMENT_TRANSITION {
        const val RIGHT_OPEN_LEFT_CLOSE = 1
        const val TOP_OPEN_BOTTOM_CLOSE = 2
    }

    /**
     * Bundle keys are case-sensitive and the casing here varies from entry to entry, so the same
     * constant must be used for both the put and the get.
     */
    object INTENT_KEY {
        const val TITLE = "title"
        const val MESSAGE = "message"

        const val SESSION_ID = "session_id"
        const val OLD_SESSION_ID = "old_session_id"
        const val NEW_SESSION_ID = "new_session_id"
        const val LANGUAGE = "LANGUAGE"
        const val USER_NAME = "USER_NAME"
        const val USER_ID = "USER_ID"
        const val COOLER_ID = "COOLER_ID"
        const val COOLER_NAME = "COOLER_NAME"
        const val COOLER_IMAGE = "COOLER_IMAGE"
        const val COOLER_CODE = "COOLER_CODE"
        const val OUTLET_ID = "OUTLET_ID"
        const val OUTLET_CODE = "OUTLET_CODE"
        const val DISCOUNT_CRITERIA = "DISCOUNT_CRITERIA"
        const val OUTLET_DATA = "OUTLET_DATA"
        const val COOLER_DATA = "COOLER_DATA"
        const val DATA = "DATA"
        const val IS_TITLE_COLOR_CHANGE = "is_title_color_change"
        const val IS_ACCEPT = "IS_ACCEPT"
        const val TAB = "tab"
        const val FORCE_UPDATE_DOWNLOAD_LINK = "app.forceupdate.downloadlink"
        const val EMAIL = "EMAIL"
        const val PICTURE_OF_SUCCESS = "PICTURE_OF_SUCCESS"
        const val COOLER_POS = "COOLER_POS"
        const val OUTLET_POS = "OUTLET_POS"
        const val PERIOD_DATA = "PERIOD_DATA"

        const val SCENE_ID = "scene_id"
        const val SCENE_NAME = "scene_name"
        const val SCENE_IMAGES = "scene_images"
        const val DIALOG_CHECKBOX_TXT = "dialog_checkbox_txt"
        const val POSITIVE_BTN = "positive_btn"
        const val NEGATIVE_BTN = "negative_btn"
        const val STATUS = "status"
        const val ANALYTICS_TAG = "analytics_tag"
        const val NOTIFICATION_DATA = "notification_data"
        const val NOTIFICATION_TYPE = "notification_type"
        const val URL = "url"

    }

    /**
     * The values mix capitalised words with upper-case snake forms, so any comparison against a
     * stored status must match each string exactly as written.
     */
    object IMAGE_STATUS {
        const val PROCESSED = "Processed"
        const val UPLOADED = "Uploaded"
        const val UPLOAD_FAILED = "UPLOAD_FAILED"
        const val ERROR = "ERROR"
        const val STORED = "Stored"
        const val UPLOADING = "Uploading"
        const val FETCHING = "Fetching"
        const val PROCESSING = "Processing"
        const val NETWORK_NOT_AVAILABLE = "NetworkNotAvailable"
        const val UNKNOWN = "unkown"
    }

    /**
     * IMAGE_UPLOAD_ERROR holds "upload_error", which is not derived from the constant's name, so
     * lookups must use the constant itself.
     */
    object SCENE_ACTIONS {
        //global actions
        const val START_SESSION = "start_session"
        const val END_SESSION = "end_session"
        const val AUTO_LOGIN = "auto_login"
        const val AUTO_LOGIN_FAIL = "auto_login_fail"
        const val SESSION_EXPIRED = "session_expired"
        const val RESTART_UPLOADING = "restart_uploading"
        const val DUPLICATE_SESSION_UID = "duplicate_session_uid"

        //Image upload state scene actions
        const val UPLOAD_IMAGE = "upload_image"
        const val FINISH_CALL_UPLOADED = "finish_call_uploaded"
        const val IMAGE_UPLOADED = "image_uploaded"
        const val DATA_UPLOADED = "data_uploaded"
        const val IMAGE_UPLOADING = "image_uploading"
        const val IMAGE_UPLOAD_ERROR = "upload_error"
    }

    object COOLER_STATUS {
        const val GREAT = "Great"
        const val IMPROVE = "Improvement needed"
        const val PHOTO_NEEDED = "Photo needed"
    }

    /**
     * code runs from 1 for SAD to 3 for HAPPY, and NONE is 0. NONE reuses SAD's smiley, colour and
     * drawable, so any view built from these fields renders the two alike, and they differ only in
     * status and code.
     */
    enum class OUTLET_STATUS(val status: String, val code: Int, val smiley: Int, val color: Int, val drawable: Int) {
        SAD("Sad", 1, R.mipmap.ic_smily_sad, R.color.error_color, R.drawable.drawable_round_corner_rect_red),
        NATURAL("Neutral", 2, R.mipmap.ic_smily_ok, R.color.gold, R.drawable.drawable_round_corner_rect_gold),
        HAPPY("Happy", 3, R.mipmap.ic_smily_good, R.color.green, R.drawable.drawable_round_corner_rect_green),
        NONE("None", 0, R.mipmap.ic_smily_sad, R.color.error_color, R.drawable.drawable_round_corner_rect_red)
    }

    object REQUEST_CODE {
        const val CAMERA_REQUEST = 1001
        const val SHOW_REWARDS = 1002
        const val NOTIFICATION = 1003
        const val NOTIFICATION_DETL = 1004
    }

    enum class ACTIVITY_TRANSITION {
        RIGHT_OPEN, RIGHT_CLOSE, TOP_OPEN, TOP_CLOSE, NONE
    }

    object NOTIFICATION_TYPE {
        const val IR_RESULT = 11
        const val MESSAGE = 12
        const val SCORE_RESULT = 13
    }

    object FLAG_INTENT {
        const val LAUNCH_FROM_HISTORY = 0x10108000
        const val LAUNCH_FROM_NT_APP_IN_BG = 0x10408000
        const val LAUNCH_FROM_NT_APP_IN_FG_OR_KILLED = 0x10008000
    }

    object RESULT_CALCULATION_LEVEL_VALUE {
        const val INTSTANT = 1
        const val PERIOD = 2
    }

    object SCORE_DISPLAY_LEVEL_VALUE {
        const val SCORE_LABEL = 1
        const val SCORE_VALUE = 2
    }

    object CalculationLevel {
        const val ASSET_LEVEL = 1
        const val OUTLET_LEVEL = 2
    }

    /**
     * The values rise from 0 to 4, so a check such as state >= UPLOADED matches both UPLOADED and
     * PROCESSED.
     */
    object UploadState {
        const val OFFLINE = 0
        const val FAILED = 1
        const val UPLOADING = 2
        const val UPLOADED = 3
        const val PROCESSED = 4
    }

    /**
     * DISCARDED and CANCELLED are the only negative codes, so a test for status < 0 picks out
     * exactly those two.
     */
    object SurveyStatus {
        const val DISCARDED = -2
        const val CANCELLED = -1
        const val NOT_COMPLETED = 0
        const val COMPLETED = 1
    }

    object TagView {
        const val DRAWABLE_POSITION = "101"
    }

    /**
     * NONE carries an empty group string, and GOLD is the only entry with white textColor; every
     * other entry uses black.
     */
    enum class GROUP(val group: String, val background: Int, val color: Int, val textColor: Int) {
        GOLD("Gold", R.drawable.drawable_circle_gold, R.color.gold, android.R.color.white),
        SILVER("Silver", R.drawable.drawable_silver_circle, R.color.signup_btn, android.R.color.black),
        PLATINUM("Platinum", R.drawable.drawable_platinum_circle, android.R.color.white, android.R.color.black),
        NONE("", R.drawable.drawable_white_circle, android.R.color.white, android.R.color.black)
    }

    object INTERNAL_FILES {
        const val LOCALIZATION_FOLDER = "localization"
        const val LOCALIZATION_TEXT = "localization.json"
    }


    companion object {
        // Room table names of Notifications, SceneData and SceneImagesData (DBConstant.TABLE_NAME)
        const val TABLE_NOTIFICATIONS = "Notifications"
        const val DB_TABLE_NAME_SCENE = "tblSceneData"
        const val DB_TABLE_NAME_SCENE_IMAGE = "tblSceneImagesData"

        /**
         * Both return true on every call, and this isECCBC agrees with Flavor.isECCBC.
         */
        fun isFirstPhase(): Boolean {
            return true
        }

        fun isECCBC(): Boolean {
            return true
        }

        /**
         * Upper bound for NATURAL: below 85 on the Rica path and at most 90 otherwise, so 90
         * counts as NATURAL here, while 85 would be HAPPY under Rica.
         */
        private fun getMaxNaturalPoint(achieved: Double): Boolean {
            return if (Flavor.isRica) achieved < 85 else achieved <= 90
        }

        /**
         * This is the complement of getMaxNaturalPoint for the same flavor, so any non-NaN value
         * above 40 satisfies exactly one of the two helpers.
         */
        private fun getMinimumHappyPoint(achieved: Double): Boolean {
            return if (Flavor.isRica) achieved >= 85 else achieved > 90
        }

        fun getScoreStatusCode(score: Double, totalRewards: Double): OUTLET_STATUS {
            // With isRica false, achived is a percentage. For example, score 45 of totalRewards 50
            // gives 90 and so NATURAL, 46 of 50 gives 92 and so HAPPY, and 20 of 50 gives 40 and
            // so SAD.
            val achived: Double = if (Flavor.isRica) score else score * 100 / totalRewards
            return when {
                achived <= 40 -> OUTLET_STATUS.SAD
                (achived > 40) && getMaxNaturalPoint(achived) -> OUTLET_STATUS.NATURAL
                // The division is on Double, so a totalRewards of 0 never throws. A positive score
                // gives Infinity and reaches HAPPY, a negative one gives -Infinity and reaches
                // SAD, and 0 of 0 gives NaN, which fails every comparison and falls through to
                // NONE.
                getMinimumHappyPoint(achived) -> OUTLET_STATUS.HAPPY
                else -> OUTLET_STATUS.NONE
            }
        }

        /**
         * These two are plain val rather than const val, so they cannot be used where Kotlin
         * requires a compile-time constant, such as in annotation arguments.
         */
        val SESSION_EXPIRED_ACTION = "com.melretia.action.SESSION_EXPIRED"
        val CONNECTIVITY_CHANGE_ACTION = "selberex_connectivity_change_action"
    }
}
