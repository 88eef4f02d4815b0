/*
 * Holds the string names under which user, session, reward and device values are stored and read.
 * Every member is a compile-time constant, so the string is inlined into each use site and
 * changing a value changes which stored entry that code reads. All values in the object are
 * distinct, so no two constants refer to the same entry.
 */
package apps.maxerience.clicktowin.utils

object PREF_KEY {

    /**
     * Unlike the other members, which name single values, this one names a whole store.
     */
    const val PREF_NAME = "USER_INFO"
    const val AUTH_TOKEN = "auth_token"
    const val EMAIL = "email"
    const val FIRST_NAME = "first_name"
    const val LAST_NAME = "last_name"
    const val USER_ID = "user_id"
    const val PROFILE_PIC_URL = "profile_pic_url"
    const val REMEMBER_ME = "remember_me"
    const val PASSWORD = "password"
    /**
     * Holds the same string as Language.Keys.language, but the two objects are separate, so
     * changing one does not change the other.
     */
    const val LANGUAGE = "language"

    const val IS_STORE_OWNER = "isStoreOwner"
    const val NOTIFICATIONS_HANDLER_CLASS = "WAMS_NotificationsHandlerClass"

    const val ACCOUNT_TOKEN = "account_token"
    const val IS_POINT_TO_CURRENCY = "isPointToCurrency"
    const val APP_VERSION = "appVersion"
    const val USER_DATA = "userData"
    const val DEVICE_REGISTERED = "deviceRegistered"
    const val LATITUDE = "latitude"
    const val LONGITUDE = "longitude"
    const val ACCURACY = "accuracy"
    const val MODIFIED_ON = "modifiedOn"
    const val TOTAL_REWARD_BALANCE = "total_reward_balance"
    const val TOTAL_EARNED_REWARDS = "total_earned_rewards"
    const val DOWNLOADED_PDF_FILE = "downloadedPdfFileName"
    const val REWARD_URL = "reward_url"
    const val PERIOD_START_DATE = "period_start_date"
    const val PERIOD_END_DATE = "period_end_date"
    const val HAS_REWARD_PLATFORM = "hasRewardPlatform"
    const val REGISTRATION_ID = "registrationID"
    const val IS_VIDEO = "isVideo"
    const val IS_VIDEO_LINK = "isVideoLink"
    const val ACCOUNT_TOKEN_DECRYPTED = "accountTokenDecrypted"
    const val ORDERING_PLATFORM = "orderingPlatform"
    const val MINIMUM_ORDER_QUANTITY = "minimumOrderQuantity"
    const val REWARD_TOKEN = "rewardToken"
    const val IS_ASSET_IMAGE_CAPTURE = "isAssetImageCapture"
    const val SERVER_TYPE = "server_type"
    const val CURRENCY_SYMBOL = "currencySymbol"
    const val CURRENCY_CODE = "currencyCode"
    /**
     * Values mix snake_case and camelCase; each must be kept exactly as written, because the
     * string itself is the stored name.
     */
    const val FCM_TOKEN = "FCMtoken"
    const val ACCURACY_MODE = "accuracy_mode"
    const val IS_NEW_EMAIL = "isNewEmail"
    const val APP_LANGUAGES = "appLanguages"
    const val IS_OFFER_ENABLED = "isOfferEnabled"
    const val IS_DISCOUNT_ENABLED = "isDiscountEnabled"
    const val IS_BALANCE_ENABLED = "isBalanceEnabled"
    const val PHOTO_TAKING_GUIDELINE = "photo_taking_gudeline"
    const val IS_EARNED_REWARD = "isEarnedReward"
    const val VIDEO_URL = "videoUrl"
    const val SCORE_DISPLAY_LEVEL = "scoreDisplayLevel"
    const val RESULT_CALCULATION_LEVEL = "resultCalculationLevel"
    const val IS_DECIMAL_ROUND_OFF = "isDecimalRoundOff"
}
