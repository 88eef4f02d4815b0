/*
 * Keeps user, session, location and setting values in one encrypted SharedPreferences file and
 * reads them back through typed extension helpers. App.getPreference opens the file, the generic
 * put/get helpers wrap the standard typed accessors, and the named helpers tie each value to a
 * fixed key and default. Writes use apply(), so memory updates at once and disk persistence
 * follows later. clearLoginDetails and removeRememberedLogin drop groups of keys in one edit each.
 */
package apps.maxerience.clicktowin.utils

import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.extension.jsonToPOJO
import apps.maxerience.clicktowin.extension.logI
import apps.maxerience.clicktowin.extension.pojoToJSONString
import apps.maxerience.clicktowin.network.model.user.LoginResponse

/**
 * Each call gets or creates the AES256-GCM master key in the Android keystore and opens the
 * "USER_INFO" file. Key names use deterministic AES256-SIV encryption, so the same key name maps
 * to the same stored entry. Values use AES256-GCM.
 */
fun App.getPreference(): SharedPreferences {
    val masterKeys = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
    return EncryptedSharedPreferences.create(
        "USER_INFO",
        masterKeys,
        applicationContext,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )
}

fun SharedPreferences.putStringPref(key: String, value: String?) {
    // Null or empty values are only logged and never written, so any earlier value under the key
    // stays; use remove to clear it.
    if (value.isNullOrEmpty()) {
        logI("Invalid key : ${key} - value : ${value}")
        return
    }
    edit()?.putString(key, value)?.apply()
}

fun SharedPreferences.putIntPref(key: String, value: Int) {
    edit()?.putInt(key, value)?.apply()
}

fun SharedPreferences.putFloatPref(key: String, value: Float) {
    edit()?.putFloat(key, value)?.apply()
}

fun SharedPreferences.putLongPref(key: String, value: Long) {
    edit()?.putLong(key, value)?.apply()
}

fun SharedPreferences.putBooleanPref(key: String, value: Boolean) {
    edit()?.putBoolean(key, value)?.apply()
}

fun SharedPreferences.getStringPref(key: String, defaultVal: String?) : String? {
    return getString(key, defaultVal)
}

fun SharedPreferences.getIntPref(key: String, defaultVal: Int): Int {
    return getInt(key, defaultVal)
}

fun SharedPreferences.getFloatPref(key: String, defaultVal: Float): Float {
    return getFloat(key, defaultVal)
}

fun SharedPreferences.getLongPref(key: String, defaultVal: Long): Long {
    return getLong(key, defaultVal)
}

fun SharedPreferences.getBooleanPref(key: String, defaultVal: Boolean): Boolean {
    return getBoolean(key, defaultVal)
}

fun SharedPreferences.setServerType(serverType: Int) {
    putIntPref("server_type", serverType)
}

fun SharedPreferences.getServerType(): Int {
    return getIntPref("server_type", 0)
}

fun SharedPreferences.getLoginUserId(): Int = getIntPref("user_id", 0)

/**
 * Joins first and last name with one space, and a missing part becomes empty. A stored first name
 * "Ann" with no last name gives "Ann ", and neither name gives " ".
 */
fun SharedPreferences.getUserName(): String =
    "${getStringPref("first_name", "") ?: ""} ${getStringPref("last_name", "") ?: ""}"

fun SharedPreferences.remove(key: String) {
    val editor = edit()
    editor?.remove(key)
    editor.apply()
}

fun SharedPreferences.removeRememberedLogin() {
    val editor = edit()
    editor?.remove("password")
    editor?.remove("remember_me")
    editor.apply()
}

/**
 * Removes the session keys below in one batched edit. Keys such as email, password, remember_me,
 * language, server_type and the location values are left untouched.
 */
fun SharedPreferences.clearLoginDetails() {
    val editor = edit()
    editor.remove("user_id")
    editor.remove("first_name")
    editor.remove("last_name")
    editor.remove("profile_pic_url")
    editor.remove("auth_token")
    editor.remove("account_token")
    editor.remove("total_earned_rewards")
    editor.remove("total_reward_balance")
    editor.remove("minimumOrderQuantity")
    editor.remove("reward_url")
    editor.remove("period_start_date")
    editor.remove("period_end_date")
    editor.remove("accountTokenDecrypted")
    editor.remove("isStoreOwner")
    editor.remove("userData")
    editor.remove("hasRewardPlatform")
    editor.remove("isVideoLink")
    editor.remove("isVideo")
    editor.remove("videoUrl")
    editor.apply()
}

fun SharedPreferences.getLanguage(default: String): String? {
    return getStringPref("language", default)
}

fun SharedPreferences.setLatitute(latitude: String) {
    putStringPref("latitude", latitude)
}

fun SharedPreferences.setLogitute(logitude: String) {
    putStringPref("longitude", logitude)
}

fun SharedPreferences.setAccuracy(accuracy: String) {
    putStringPref("accuracy", accuracy)
}

/**
 * Coordinates are stored as strings. Reads default to "0.0" for latitude and longitude and to "0"
 * for accuracy when nothing was saved.
 */
fun SharedPreferences.getLatitute(): String? {
    return getStringPref("latitude", "0.0")
}

fun SharedPreferences.getLogitute(): String? {
    return getStringPref("longitude", "0.0")
}

fun SharedPreferences.getAccuracy(): String? {
    return getStringPref("accuracy", "0")
}

fun SharedPreferences.setLocationAccuracyMode(accuracyMode: Int) {
    putIntPref("accuracy_mode", accuracyMode)
}

/**
 * Returns -1 when no mode has been stored.
 */
fun SharedPreferences.getLocationAccuracyMode(): Int {
    return getIntPref("accuracy_mode", -1)
}

fun App.getAuthToken(): String {
    return getPreference().getStringPref("auth_token", "") ?: ""
}

fun SharedPreferences.getEmail(isWithServerType: Boolean): String {
    val email = getStringPref("email", "") ?: ""

    // Strip the "qa:" server prefix unless the caller wants it kept
    if (!isWithServerType && email.contains("qa:")) {
        return email.substring(3, email.length)
    }

    return email
}

/**
 * Uses the App's preference property instead of getPreference(). When that property is null, the
 * write does nothing and the two reads below return the default and false.
 */
fun App.setLanguage(language: String?) {
    preference?.putStringPref("language", language)
}

fun App.getLanguage(default: String): String {
    return preference?.getLanguage(default) ?: default
}

fun App.isLanguageSet(): Boolean {
    return preference?.contains("language") ?: false
}

fun App.setPhotoTakingGlShown(isShown: Int) {
    getPreference().putIntPref("photo_taking_gudeline", isShown)
}

fun App.isPhotoTakingGlShown(): Int {
    return getPreference().getIntPref("photo_taking_gudeline", 0)
}

fun App.setStoreOwner(isStoreOwner: Boolean) {
    getPreference().putBooleanPref("isStoreOwner", isStoreOwner)
}

fun App.isStoreOwner(): Boolean {
    return getPreference().getBooleanPref("isStoreOwner", false)
}

/**
 * Serialises the login response to JSON under "userData". clearLoginDetails removes that key, and
 * getUserData parses it back into a LoginResponse.
 */
fun SharedPreferences.saveUserData(loginResponse: LoginResponse) {
    putStringPref("userData", loginResponse.pojoToJSONString())
}

fun SharedPreferences.getUserData(): LoginResponse? {
    val userDataJsonString = getStringPref("userData", "")
    return userDataJsonString?.let {
        return it.jsonToPOJO(LoginResponse::class.java)
    }
}

fun SharedPreferences.isDecimalRoundOff(): Boolean {
    return getBooleanPref("isDecimalRoundOff", false)
}
