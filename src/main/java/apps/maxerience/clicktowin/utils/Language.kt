/*
 * Loads the app's display texts for one language from JSON and serves them by key. The text set
 * comes from a downloaded localization file in app storage when one exists, and otherwise from the
 * English section of a file bundled in the assets. The object keeps only the chosen language's
 * object in memory, and getValue reads from it. The language code comes from LocaleHelper when the
 * object is first loaded, when clear runs and when setLanguage runs, so changing language re-reads
 * the JSON rather than switching a cached table.
 */
package apps.maxerience.clicktowin.utils

import android.support.bugfender.MyBugfender
import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.extension.logI
import apps.maxerience.clicktowin.extension.readFromStream
import apps.maxerience.clicktowin.extension.readJsonFile
import apps.maxerience.clicktowin.extension.showException
import apps.maxerience.clicktowin.extension.showToast
import java.io.File
import org.json.JSONObject

/**
 * Being a Kotlin object, it runs its init block on first access, so the first getValue call
 * already sees loaded texts.
 */
object Language {

    private val TAG = "Language"

    /**
     * Each constant is a property name looked up inside the selected language's JSON object, so a
     * value must match the JSON spelling exactly, including case.
     */
    object Keys {
        const val home = "home"
        const val inQueue = "inQueue"
        const val scoringData = "scoringData"
        const val summary = "summary"
        const val done = "done"
        const val finish = "finish"
        const val dateTime= "dateTime"
        const val points= "points"
        const val processing = "processing"
        const val processed = "processed"
        const val submit = "submit"
        const val calculatingScore = "calculatingScore"
        /**
         * The trailing underscore is needed only because continue is a reserved word in Kotlin;
         * the JSON key is still "continue".
         */
        const val continue_ = "continue"
        const val yes = "yes"
        const val no = "no"
        const val uploading = "uploading"
        const val registration = "registration"
        const val instruction = "instruction"
        const val scoreReady = "scoreReady"
        const val scoreNotReady = "scoreNotReady"

        const val signUp ="signUp"
        const val rewards ="rewards"
        const val orderNow = "orderNow"
        const val orderPlaced = "orderPlaced"
        const val orderError = "orderError"
        const val orderSize = "orderSize"
        const val improveScoreUpload = "improveScoreUpload"
        const val guide = "guide"
        const val rewardValue = "rewardValue"
        const val changeLanguage = "changeLanguage"
        const val selectOutlet = "selectOutlet"
        const val uploadingUnderProcess = "uploadingUnderProcess"
        const val uploadPendingData= "uploadPendingData"
        const val language = "language"
        const val password = "password"
        const val noUser = "noUser"
        const val newUser = "newUser"
        const val accountExist = "accountExist"
        const val missingAtStore = "missingAtStore"
        const val availableAtStore = "availableAtStore"
        const val alertSceneDelete = "alertSceneDelete"
        const val quantity = "quantity"
        const val report ="report"
        const val discount = "discount"
        const val order = "order"
        const val privacyPolicy = "privacyPolicy"
        const val retake = "retake"
        const val imageCaptured = "imageCaptured"
        const val coolerImageRequire = "coolerImageRequire"

        const val asset ="asset"
        const val lastPeriod ="lastPeriod"
        const val previousScene ="previousScene"
        const val currentPeriod ="currentPeriod"
        const val currentScene ="currentScene"
        const val outOfAchieved ="outOfAchieved"
        const val termsAndCondition = "termsAndCondition"
        const val messageOfferRangeFormat ="messageOfferRangeFormat"
        const val messageDiscountRangeFormat ="messageDiscountRangeFormat"
        const val offer ="offer"
        const val percentCompletion ="percentCompletion"
        const val deleteScene ="deleteScene"
        const val retakeScene ="retakeScene"
        const val resultIR ="resultIR"
        const val resultImage ="resultImage"
        const val verifyEmail ="verifyEmail"
        const val verifyEmailMessage ="verifyEmailMessage"
        const val notification ="notification"
        const val deleteNotificationMessage ="deleteNotificationMessage"
        const val deleteImage ="deleteImage"
        const val emailNotActive ="emailNotActive"
        const val sessionPending ="sessionPending"
        const val resumeScene ="resumeScene"

        const val verifyEmailResponse ="verifyEmailResponse"

        const val sku ="sku"
        const val orderPlacedSuccess ="orderPlacedSuccess"
        const val signUpHere ="signUpHere"
        const val nameSubScene ="nameSubScene"
        const val totalScene ="totalScene"
        const val itemNotAvailable ="itemNotAvailable"
        const val forgotPassword ="forgotPassword"
        const val enterYourFirstName ="enterYourFirstName"
        const val validFirstName ="validFirstName"
        const val enterYourLastName ="enterYourLastName"
        const val validLastName ="validLastName"
        const val enterYourPassword ="enterYourPassword"
        const val newPassword ="newPassword"
        const val confirmPassword ="confirmPassword"
        const val userAlreadyRegistered ="userAlreadyRegistered"

        const val acceptTermsConditions = "acceptTermsConditions"
        const val addEmployee = "addEmployee"
        const val agreeWithTermsAndConditions = "agreeWithTermsAndConditions"
        const val balance = "balance"
        const val brand = "brand"
        const val camera = "camera"
        const val cancel = "cancel"
        const val categories = "categories"
        const val changeEmail = "changeEmail"
        const val changeLanguageSuccess = "changeLanguageSuccess"
        const val confirm = "confirm"
        const val confirmEmail = "confirmEmail"
        const val confirmEmailSame = "confirmEmailSame"
        const val confirmNewEmail = "confirmNewEmail"
        const val confirmPasswordNotMatch = "confirmPasswordNotMatch"
        const val delete = "delete"
        const val email = "email"
        const val emailMisMatch = "emailMisMatch"
        const val enterEmail = "enterEmail"
        const val enterYourNewPassword = "enterYourNewPassword"
        const val enterYourOldPassword = "enterYourOldPassword"
        const val errorEmailUpdate = "errorEmailUpdate"
        const val failed = "failed"
        const val firstName = "firstName"
        const val forgotPasswordMessage = "forgotPasswordMessage"
        const val forgotPasswordSuccess = "forgotPasswordSuccess"
        const val group = "group"
        const val internetNotAvailable = "internetNotAvailable"
        const val languageChangeConfirmation = "languageChangeConfirmation"
        const val lastName = "lastName"
        const val locationAndroid = "locationAndroid"
        const val locationTitleAndroid = "locationTitleAndroid"
        const val login = "login"
        const val logout = "logout"
        const val logoutAlert = "logoutAlert"
        const val messageLocationAndroid = "messageLocationAndroid"
        const val msgAcceptTermsConditions = "msgAcceptTermsConditions"
        const val msgEmailNotRegister = "msgEmailNotRegister"
        const val msgInternetInterruptedAndroid = "msgInternetInterruptedAndroid"
        const val msgPermissionDontAskAgainAndroid = "msgPermissionDontAskAgainAndroid"
        const val msgRequireAutoStartAndroid = "msgRequireAutoStartAndroid"
        const val msgUserOnBoardSuccess = "msgUserOnBoardSuccess"
        const val newConfirmPasswordNotMatch = "newConfirmPasswordNotMatch"
        const val newEmail = "newEmail"
        const val newPasswordValidation = "newPasswordValidation"
        const val newUpdate = "newUpdate"
        const val noNetwork = "noNetwork"
        const val notEligibleDiscount = "notEligibleDiscount"
        const val notEligibleOffer = "notEligibleOffer"
        const val ok = "ok"
        const val oldPassword = "oldPassword"
        const val passwordMissMatch = "passwordMissMatch"
        const val passwordValidation = "passwordValidation"
        const val products = "products"
        const val profile = "profile"
        const val profileUpdate = "profileUpdate"
        const val profileUpdated = "profileUpdated"
        const val rememberMe = "rememberMe"
        const val requestTimeOut = "requestTimeOut"
        const val reward = "reward"
        const val save = "save"
        const val score = "score"
        const val select = "select"
        const val selectScene = "selectScene"
        const val serverUnreachable = "serverUnreachable"
        const val signUpFirst = "signUpFirst"
        const val skuId = "skuId"
        const val storageAndroid = "storageAndroid"
        const val subPeriods = "subPeriods"
        const val successEmailUpdate = "successEmailUpdate"
        const val takeAssetImage = "takeAssetImage"
        const val update = "update"
        const val uploaded = "uploaded"
        const val userOnBoardSuccess = "userOnBoardSuccess"
        const val version = "version"
        const val wrongEmail = "wrongEmail"
    }

    /**
     * Holds the single language's object, for example the value under "fr", not the whole file;
     * when it is null, getValue returns an empty string for every key.
     */
    private var jsonObject : JSONObject? = null
    private var rootJsonObject : JSONObject? = null
    /**
     * This is the name of the asset read for the English fallback; the stored file uses the same
     * file name but is built separately in getStoredJSONFilePath.
     */
    private var jsonFileName = "localization.json"

    /**
     * Builds "<filesDir>/localization/localization.json", which is where reload looks for
     * downloaded texts and what clear deletes.
     */
    fun getStoredJSONFilePath() : String {
        val fileDir = "localization" + File.separator + "localization.json"
        return App.instance?.filesDir.toString() + File.separator + fileDir
    }


    /**
     * Clear the Downloaded Language Files
     * */
    fun clear(){
        // The file is deleted and the cached objects are dropped before reload runs, so the reload
        // that follows finds no stored text and uses the bundled English section.
        val fileName = getStoredJSONFilePath()
        File(fileName).delete()
        rootJsonObject = null
        jsonObject = null
        /**
         * Init the Localization file and set the proper localization file based on current selected
         * language.
         * */
        reload(LocaleHelper.getLanguage())
    }

    /**
     * Uses the language LocaleHelper reports, which on a first run also saves the system-derived
     * choice.
     */
    init {
        reload(LocaleHelper.getLanguage())
    }

    /**
     * The languageName is only checked against the stored file; if the stored file is missing or
     * empty, English is used whatever language was asked for.
     */
    private fun reload(languageName : String) {
        /**
         * Read the localization file from storage
         * */
        try {
            val storePath = getStoredJSONFilePath()

            // The raw text is logged in full before parsing, so a parse failure can be matched to
            // the exact content that caused it.
            val mSectionConfigJSON = readJsonFile(storePath)
            MyBugfender.Log.i(TAG, "LocalizationData -> $mSectionConfigJSON")

            // A null or empty result counts as having no downloaded file and sends control to the
            // bundled-asset branch below.
            if (!mSectionConfigJSON.isNullOrEmpty()) {
                val rootObject = JSONObject(mSectionConfigJSON)
                // For example, with a stored root of {"en":{...},"fr":{...}} and languageName
                // "fr", the "fr" object is chosen; with "ar", which is absent, the English object
                // is taken from the bundled asset, not from the stored file.
                val localizationDefaultJSONObject =
                    if (rootObject.has(languageName)){
                        // optJSONObject yields null if the value under the key isn't an object,
                        // which leaves every later lookup empty.
                        rootObject.optJSONObject(languageName)
                    }else{
                        // Fall back to the bundled English texts
                        val stream = App.instance?.assets?.open(jsonFileName)
                        val locationJSONObject = JSONObject(readFromStream(stream!!))
                        locationJSONObject.optJSONObject("en")
                    }
                jsonObject = localizationDefaultJSONObject
            } else {
                // The asset file must contain an "en" object, since it is the only section read
                // here.
                val stream = App.instance?.assets?.open(jsonFileName)
                val locationJSONObject = JSONObject(readFromStream(stream!!))
                jsonObject = locationJSONObject.optJSONObject("en")
            }

        }catch (e : Exception){
            // Any failure in reading or parsing ends up here and leaves jsonObject as it was
            // before the call, which is null on the first load.
            App.instance?.showToast("Unable to load language text")
            e.showException()
        }

    }

    /**
     * Returns an empty string rather than null or an exception, both for a missing key and for
     * texts that never loaded, so callers can bind the result directly.
     */
    fun getValue(key : String) : String {
        var value = ""
        // The elvis branch runs only when jsonObject is null, because apply returns its non-null
        // receiver otherwise.
        jsonObject?.apply {
            if (has(key)){
                value = optString(key, "")
            }else{
                logI("$key not found in localization file")
            }
        }?: logI("language jsonObject is null")
        return value
    }

    fun getLanguage() {
        LocaleHelper.getLanguage()
    }

    /**
     * The locale is stored and applied first so later reads of LocaleHelper.getLanguage agree with
     * the text set; the Context it returns is not kept here.
     */
    fun setLanguage(languageName : String) {
        LocaleHelper.setNewLocale(App.instance!!,languageName)
        reload(languageName)
    }

}
