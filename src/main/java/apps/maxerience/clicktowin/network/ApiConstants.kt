/*
 * Collects the network layer's fixed values: a timeout, server roots and endpoint paths, request
 * and response key strings, media type strings and numeric error codes. baseUrl is the only
 * computed value. It is worked out again on every read, from a system property or the stored
 * server type, and the relative paths below are joined to whatever it returns. Every other value
 * is a literal, so the exact spelling and letter case of each string is the key itself.
 */
package apps.maxerience.clicktowin.network

import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.utils.Constants
import apps.maxerience.clicktowin.utils.getServerType

class ApiConstants {
    companion object {
        /**
         * 120000 ms is 120 s, and the value fits in Int, the type the timeout interceptor parses
         * header values into.
         */
        const val SERVER_TIMEOUT_120: Int = 120000
    }
    object URL {

        /**Dev**/
        private const val BASE_URL_DEV: String = "https://dev.service.example/"

        /**Staging**/
        private const val BASE_URL_STAGING: String = "https://staging.service.example/"

        /**Prod**/
        private const val BASE_URL_PROD: String = "https://prod.service.example/"

        /**CCH Prod**/
        private const val BASE_URL_CCH_PROD: String = "https://prod-regional.service.example/"

        /**QA**/
        private const val BASE_URL_QA: String = "https://qa.service.example/"


        /**
         * A custom getter, so a changed server type or property affects the next read.
         * ApiClient.create keeps its first URL, though, and throws if a different one is passed
         * later.
         */
        val baseUrl: String get() {
            // The backend stand-in (stubs/backend) is reached through this system property.
            System.getProperty("clicktowin.baseUrl")?.let { return it }
            // A null App.instance, a null preference or an unmapped value falls to the else
            // branch. For example, type 3 or no preference gives the dev URL, while 0 gives one of
            // the two production URLs depending on Constants.Flavor.isHungary().
            return when(App.instance?.preference?.getServerType()) {
                0 -> {
                    if (Constants.Flavor.isHungary()) {
                        BASE_URL_CCH_PROD
                    } else {
                        BASE_URL_PROD
                    }
                }
                2 -> BASE_URL_STAGING
                1 -> BASE_URL_QA
                else -> BASE_URL_DEV
            }
        }

        /**
         * Relative paths, joined to whichever base URL baseUrl returned.
         */
        const val USER_ONBOARD: String = "ClickToWinApiV2/userOnBoard"
        /**
         * Paths carry no leading slash, because Retrofit resolves a path that starts with /
         * against the host root and drops any path in the base URL.
         */
        const val SIGNUP: String = "ClickToWinApiV2/signUp"
        const val LOGIN: String = "ClickToWinApiV2/login"
        const val PROFILE_UPDATE: String = "ClickToWinApiV2/profileUpdate"
        const val GET_PROFILE: String = "ClickToWinApiV2/userProfile"
        const val OUTLET: String = "ClickToWinApiV2/getUserOutletV2"
        /**
         * This path sits under IrHandler rather than ClickToWinApiV2, but it still resolves
         * against the same base URL.
         */
        const val VERSION_CHECK: String = "IrHandler/versionCheck"
        const val VERIFY_EMAIL: String = "ClickToWinApiV2/emailVerification"
        const val GET_LOCALIZATION: String = "ClickToWinApiV2/getLocalization"
        const val TERMS_CONDITION: String = "ClickToWinApiV2/tncdocumentv2"
        const val IR_RESULT: String = "ClickToWinApiV2/getIrResult"
        const val SESSION_RESULT: String = "ClickToWinApiV2/getSessionResult"
        const val GET_SCENE_TYPES: String = "ClickToWinApiV2/getSceneTypes"
        const val CHANGE_LANGUAGE: String = "ClickToWinApiV2/changeUserLanguage"
        const val CHANGE_EMAIL: String = "ClickToWinApiV2/userEmailUpdate"
        const val FORGOT_PASSWORD: String = "ClickToWinApiV2/forgotPassword"
        const val TARGET_PORTFOLIO_RESULT: String = "ClickToWinApiV2/getTargetPortfolioResult"
        /**
         * Ends with ?, so any text appended after it becomes the query string.
         */
        const val RESULT_REPORT: String = "ClickToWinReport?"
        const val NOTIFICATION_LIST:String="ClickToWinApiV2/notification/list"
        const val DELETE_NOTIFICATION:String="ClickToWinApiV2/deleteNotification"
        const val NOTIFICATION_REGISTER:String="ClickToWinApiV2/push/deviceRegister"
        const val  NOTIFICATION_READ_UPDATE:String="ClickToWinApiV2/notification/readUpdate"
        const val  DELETE_SCENE: String="ClickToWinApiV2/deleteSessionAndScene"
        /**
         * This path and the next two have no declared type, and Kotlin infers String for each.
         */
        const val UPLOAD_SESSION_SCENE_IMAGES="controllers/consumer/v1/uploadSessionSceneImages"
        const val SCENE_RESULT="controllers/consumer/sessionirsurvey/checkSceneResult"
        const val METRIC_RESULT = "ClickToWinApiV2/checkMetricResult"
        const val PLACE_ORDER:String="ClickToWinApiV2/getPlaceOrder"
    }

    /**
     * These names are camelCase, so VersionCheck.APPIDENTIFIER holds appIdentifier while
     * RQ_KEY.APPIDENTIFIER holds AppIdentifier, a different string.
     */
    object VersionCheck{
        const val API_VERSION_RESPONSE = "apiVersionResponse"
        const val APPIDENTIFIER = "appIdentifier"
        const val DOWNLOAD_LINK = "downloadLink"
        const val TEXT = "text"
        const val APPLICATION_VERSION = "applicationVersion"
    }

    /**
     * Some keys differ only in letter case and must stay separate. PASSWORD is password while
     * PASSWORD_SIGNUP is Password, and LATITUDE and LONGITUDE are lowercase while _LATITUDE and
     * _LONGITUDE are capitalized.
     */
    object RQ_KEY {
        const val EMAIL: String = "email"
        const val PASSWORD: String = "password"
        const val USERNAME: String = "UserName"
        const val PASSWORD_SIGNUP: String = "Password"
        const val USERID: String = "UserId"
        const val FIRSTNAME: String = "firstName"
        const val LASTNAME: String = "lastName"
        const val LANGUAGE_CODE: String = "languageCode"
        const val TERMS_AND_CONDITION: String = "termsAndConditions"
        const val TOKEN: String = "token"
        const val AUTH_TOKEN: String = "authToken"
        const val BDTOKEN: String = "bdToken"

        //device param
        const val ANDROIDID: String = "AndroidId"
        const val APPIDENTIFIER: String = "AppIdentifier"
        const val APPINFO: String = "AppInfo"
        const val APPNAME: String = "AppName"
        const val APPVERSION: String = "AppVersion"
        const val APPVERSIONCODE: String = "AppVersionCode"
        const val COOLERID: String = "CoolerId"
        const val DEVICEMANUFACTURER: String = "DeviceManufacturer"
        const val DEVICEMODEL: String = "DeviceModel"
        const val LATITUDE: String = "latitude"
        const val LONGITUDE: String = "longitude"
        const val OSAPILEVEL: String = "OSAPILevel"
        const val OSNAME: String = "OSName"
        const val OSVERSION: String = "OSVersion"
        const val OUTLETID: String = "OutletId"
        const val PLATFORM: String = "Platform"
        const val REGID: String = "RegId"
        const val SKU: String = "SKU"
        const val UPLOADED_IMAGE_ID = "UploadedImageId"
        const val UUID: String = "Uuid"
        const val WIFIMACADDRESS: String = "WifiMacAddress"
        const val NEW_PASSWORD: String = "newpassword"
        /**
         * OLD_PASSWORD and DATA have no declared type, so both are String by inference.
         * RS_KEY.DATA holds the same text, data.
         */
        const val OLD_PASSWORD = "oldpassword"
        const val DATA  = "data"
        const val ABORTED: String = "aborted"
        const val NEW_EMAIL_ADDRESS: String = "newEmailAddress"
        const val CONFIRM_EMAIL_ADDRESS: String = "confirmEmailAddress"
        const val IS_NEW_EMAIL: String = "isNewEmail"
        const val VISIT_DATE: String = "visitDate"
        const val LOCATIONID: String = "locationId"
        const val LOCAL_TIMEZONE: String = "localTimezone"
        const val TOTAL_IMAGES_CLICKED: String = "totalImagesClicked"
        const val SESSION_UID: String = "sessionUid"
        const val CLIENT_REFERENCE_ID: String = "clientReferenceId"
        const val SESSION_START_TIME: String = "sessionStartTime"
        const val SESSION_END_TIME: String = "sessionEndTime"
        const val PRODUCTS: String = "products"
        const val ATTRIBUTES: String = "attributes"
        const val CLIENT_SCENE_DATA: String = "clientSceneData"
        const val SCENE_UID: String = "sceneUid"
        const val SCENE_TYPE: String = "sceneType"
        const val SCENE_SUB_TYPE: String = "sceneSubType"
        const val SCENE_CAPTURE_TIME: String = "sceneCaptureTime"
        const val IMAGE_COUNT: String = "imageCount"
        const val IMAGE_SERIAL: String = "imageSerial"
        const val IMAGE_UID: String = "imageUid"
        const val IMAGE_FILE: String = "imageFile"
        const val IMAGE_CAPTURE_TIME: String = "imageCaptureTime"
        const val IMAGE_UPLOAD_TIME: String = "imageUploadTime"
        const val IMAGE_ATTRIBUTES: String = "imageAttributes"
        const val IMAGE_VARIANCE: String = "imageVariance"
        const val SCREEN_ROTATION_AUTO: String = "screenRotationAuto"
        const val COOLER_DOORS: String = "coolerDoors"
        const val CAMERA_ORIENTATION: String = "cameraOrientation"
        const val SENSOR_DATA: String = "sensorData"
        const val CONSUMERID: String = "consumerId"
        const val EMPLOYEE_EMAIL: String = "employeeEmail"
        /**
         * OUTLETCODE here and OUTLET_CODE further down both hold outletCode, so either name gives
         * the same key.
         */
        const val OUTLETCODE: String = "outletCode"
        const val COUNT: String = "Count"
        const val PUSH_NOTIFICATION_HISTORY_ID: String = "pushNotificationHistoryId"
        /**
         * A capitalized pair, distinct from the lowercase latitude and longitude keys above.
         */
        const val _LATITUDE: String = "Latitude"
        const val _LONGITUDE: String = "Longitude"
        const val NOTIFICATION_IDS: String = "notificationIds"
        const val ASSET_CODE: String = "assetCode"
        const val OUTLET_CODE: String = "outletCode"
        const val IMAGE_ID: String = "imageId"
    }

    /**
     * Each value is a literal key string, so changing one changes the key itself and not only the
     * Kotlin name.
     */
    object RS_KEY {
        const val ANDROID_VIDEO_URL: String = "androidVideoUrl"
        const val STATUS: String = "status"
        const val MESSAGE: String = "message"
        const val LANGUAGE: String = "language"
        const val DATA: String = "data"
        const val CODE: String = "code"
        const val HAS_REWARD_PLATFROM: String = "hasRewardPlatfrom"
        const val ORDERING_PLATFORM: String = "orderingPlatform"
        const val CALCULATION_LEVEL: String = "calculationLevel"
        const val REWARD_TOKEN: String = "rewardToken"
        const val REWARD_URL: String = "rewardUrl"
        const val IS_EARNED_REWARD: String = "isEarnedReward"
        const val SCORE_DISPLAY_LEVEL: String = "scoreDisplayLevel"
        const val IS_BALANCE_ENABLED: String = "isBalanceEnabled"
        const val CURRENCY_CODE: String = "currencyCode"
        const val CURRENCY_SYMBOL: String = "currencySymbol"
        const val IS_DISCOUNT_ENABLED: String = "isDiscountEnabled"
        const val IS_DECIMAL_ROUND_OFF: String = "isDecimalRoundOff"
        const val IS_POINT_TO_CURRENCY: String = "isPointToCurrency"
        const val IS_OFFER_ENABLED: String = "isOfferEnabled"
        const val RESULT_CALCULATION_LEVEL: String = "resultCalculationLevel"
        const val SUCCESS: String = "success"
        const val IS_ASSET_IMAGE_CAPTURE: String = "isAssetImageCapture"
        const val IS_VIDEO: String = "isVideo"
        const val IS_VIDEO_LINK: String = "isVideoLink"



    }

    /**
     * These are plain strings, not MediaType objects. They must be converted, for example with
     * OkHttp's toMediaType(), before ApiClient.createFilePart can take them.
     */
    object MEDIA_TYPE {

        const val TEXT_PLAIN: String = "text/plain"
        const val OCTET_STREAM: String = "application/octet-stream"
    }

    /**
     * All 22 codes are distinct, so a when over them has no overlapping branches. SESSION_EXPIRED,
     * 401, is the only three-digit value, and the rest fall between 1401 and 1818.
     */
    object KnownErrorCodes {
        const val INVALID_REQUEST: Int = 1401
        const val NOT_FOUND: Int = 1404
        const val REQUESTED_ITEM_NOT_FOUND: Int = 1804
        const val OUTLET_NOT_ONBOARDED: Int = 1816
        const val UUID_EXIST: Int = 1505
        const val SESSION_EXPIRED: Int = 401
        const val EMAIL_NOT_ACTIVE: Int = 1805
        const val EMAIL_NOT_EXISTS: Int = 1803
        const val MISSING_PARAMETER: Int = 1801
        const val NOT_MATCH: Int = 1802
        const val OUTLET_NOT_FOUND: Int = 1817
        const val ALREADY_REQUESTED: Int = 1818
        const val EMAIL_EXISTS: Int = 1813
        const val SIGNUP_FIRST: Int = 1808
        const val EMAIL_ADDRESS_NOT_REGISTERED_OR_ACTIVE: Int = 1809
        const val NEW_EMAIL_CONFIRM_EMAIL_NOT_MATCH: Int = 1812
        const val EMPLOYEE_NOT_ONBOARDED_MORE_THAN_ONE_OUTLET: Int = 1811
        const val NOTIFICATION_HUB_NOT_FOUND: Int = 1815
        const val OLD_PASSWORD_NOT_MATCH: Int = 1807
        const val NO_NOTIFICATION_FOUND: Int = 1814
        const val ALREADY_EXISTS: Int = 1806
        const val NO_IMAGE_HAS_PROCEED: Int = 1504
    }
}
