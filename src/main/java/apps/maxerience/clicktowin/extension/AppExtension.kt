/*
 * Gathers the app's shared helpers as top-level and extension functions: logging through
 * MyBugfender, toasts, input checks, date and timestamp conversion, file reading and writing, Gson
 * mapping, currency formatting, navigation results and device queries. Many helpers catch their
 * own failures, pass them to showException and return a neutral value such as "", null, 0 or
 * false. showException sends the throwable to MyBugfender, tagged with the app name from
 * App.instance, and prints the stack trace. Timestamps are epoch seconds unless a name says
 * milliseconds, so dateToTimestamp output can be passed straight to timestampToDate. doLogout and
 * startServiceAndRestartBroadcast work through shared singletons (App.instance,
 * ApiClient.instance, ImageUploadService.instance) and local broadcasts.
 */
package apps.maxerience.clicktowin.extension

import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.support.bugfender.MyBugfender
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController

import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.base.BaseActivity
import apps.maxerience.clicktowin.network.ApiClient
import apps.maxerience.clicktowin.network.model.user.LanguageResponseData
import apps.maxerience.clicktowin.notification.PushNotificationHandler
import apps.maxerience.clicktowin.service.ImageUploadService
import apps.maxerience.clicktowin.ui.SingleActivity
import apps.maxerience.clicktowin.utils.Constants
import apps.maxerience.clicktowin.utils.Language
import apps.maxerience.clicktowin.utils.clearLoginDetails
import apps.maxerience.clicktowin.utils.view.OnSingleClickListener

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.InputStream
import java.io.InputStreamReader
import java.net.NetworkInterface
import java.nio.charset.Charset
import java.sql.Timestamp
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Passing false for attachToRoot lets the receiver supply layout params for the new view without
 * adding it, so the caller still has to add the returned view.
 */
fun ViewGroup.inflate(inflater: LayoutInflater, layout: Int): View {
    return inflater.inflate(layout, this, false)
}

/**
 * Passing false skips logging completely. The tag is the app_name string, or null while
 * App.instance is not set.
 */
fun logI(message: String, isBugfenderEnabled: Boolean = true) {
    if (isBugfenderEnabled) {
        MyBugfender.Log.i(App.instance?.getString(R.string.app_name), message)
    }
}

/**
 * Same switch and tag as logI, but the line is logged at error level.
 */
fun logE(message: String, isBugfenderEnabled: Boolean = true) {
    if (isBugfenderEnabled) {
        MyBugfender.Log.e(App.instance?.getString(R.string.app_name), message)
    }
}

/**
 * Integer division truncates to whole megabytes, e.g. 3221225472 bytes becomes 3072 MB. A failure
 * to get the service or memory info is logged and not thrown.
 */
fun Context.memoryStatsLog(logTag: String) {
    try {
        val memoryInfo = ActivityManager.MemoryInfo()
        val activityManager = getSystemService(Activity.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(memoryInfo)
        logI(
            "$logTag -> Total Memory (MB) ${memoryInfo.totalMem.div(
                (1024 * 1024)
            )}, " +
                    "Available (MB) ${memoryInfo.availMem.div(
                        (1024 * 1024)
                    )}"
        )
    } catch (e: Exception) {
        logE(e.message ?: "Exception while logging memory stats")
    }
}


fun Exception.showException() {
    try {
        // An exception whose message is null is not sent to MyBugfender, but its stack trace is
        // still printed below.
        if (message != null) {
            MyBugfender.Log.e(App.instance?.getString(R.string.app_name), this)
        }

        printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Unlike the Exception overload, this one sends every throwable whatever its message. Kotlin picks
 * the more specific Exception overload whenever the receiver is typed as Exception.
 */
fun Throwable.showException() {
    try {
        MyBugfender.Log.e(App.instance?.getString(R.string.app_name), this)
        printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Activity.showToast(message: String) {
    try {
        // Empty strings show no toast. The Context and Fragment string overloads below have no
        // such check.
        if (message.isNotEmpty()) {
            Toast.makeText(
                this,
                message,
                Toast.LENGTH_LONG
            ).show()
        }
    } catch (e: Exception) {
        e.showException()
    }
}

/**
 * The Int overloads take a string resource id and let Toast resolve it.
 */
fun Activity.showToast(message: Int) {
    try {
        Toast.makeText(
            this,
            message,
            Toast.LENGTH_LONG
        ).show()
    } catch (e: Exception) {
        e.showException()
    }
}

fun Context.showToast(message: String) {
    try {
        Toast.makeText(
            this,
            message,
            Toast.LENGTH_LONG
        ).show()
    } catch (e: Exception) {
        e.showException()
    }
}

fun Context.showToast(message: Int) {
    try {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    } catch (e: Exception) {
        e.showException()
    }
}

fun Fragment.showToast(message: String) {
    try {
        // context is null while the fragment is not attached. Any exception makeText raises is
        // caught and logged.
        Toast.makeText(
            context,
            message,
            Toast.LENGTH_LONG
        ).show()
    } catch (e: Exception) {
        e.showException()
    }
}

fun Fragment.showToast(message: Int) {
    try {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    } catch (e: Exception) {
        e.showException()
    }
}


/**
 * Splits only on single spaces and capitalizes the first character of each piece, leaving the rest
 * unchanged. For example, "hello big wORLD" becomes "Hello Big WORLD". Runs of spaces give empty
 * pieces that are kept, so the original spacing survives the join.
 */
fun capFirstChar(string: String) =
    string.split(' ').joinToString(" ") { it.capitalize() }

/*To check if event specific string id is available or not*/
fun Context.isValidString(string: Int): Boolean {
    // Turns the id back into its entry name and looks that name up again as a string in this
    // package. An unknown id makes getResourceEntryName throw, and that gives false. A true result
    // needs the lookup to return an id above 1.
    var isValidString: Boolean = false
    try {
        var defaultStringId: Int = this.resources
            .getIdentifier(
                this.resources.getResourceEntryName(string),
                "string",
                this.packageName
            )
        if (defaultStringId > 1) {
            isValidString = true
        }
    } catch (e: Exception) {
        isValidString = false
    }
    return isValidString
}

fun shareData(activity: Activity, body: String) {
    // No chooser is wrapped around the intent, so the system decides how to present the apps that
    // match.
    var intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.putExtra(Intent.EXTRA_TEXT, body)
    intent.type = "text/plain"
    activity.startActivity(intent)
}

fun shareData(activity: Activity, body: String, uri: Uri?) {
    var intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.putExtra(Intent.EXTRA_TEXT, body)
    // A null uri sends text only. FLAG_GRANT_READ_URI_PERMISSION lets the receiving app open a
    // content uri given as EXTRA_STREAM.
    if (uri != null) {
        intent.putExtra(Intent.EXTRA_STREAM, uri)
    }
    intent.type = "text/plain"
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    activity.startActivity(intent)
}

fun makeDir(dirPath: String): File? {
    // A path that already exists is returned as it is. A missing one is created together with any
    // missing parents. null is returned only when mkdirs reports failure.
    var file: File = File(dirPath)
    var isDirectory: Boolean = true
    if (!file.exists()) {
        isDirectory = file.mkdirs()
    }
    return if (isDirectory) file else null
}

fun String.fromHtml(): Spanned {
    // FROM_HTML_MODE_LEGACY on API 24 and later matches the behaviour of the single-argument call
    // used on older versions.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
}

/**
 * matches() needs the whole string to fit Android's email pattern, so text around an address makes
 * it fail.
 */
fun String.isValidEmail() = Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun EditText.isValidEmail() =
    Patterns.EMAIL_ADDRESS.matcher(this.text.toString()).matches()

/**
 * Accepts 8 to 16 characters drawn only from letters, digits and @$!%*#?&. At least one uppercase
 * letter, one digit and one of those symbols are required, and a lowercase letter is not. For
 * example, "Abcdef1!" passes, while "abcdef1!" fails because it has no uppercase letter.
 */
fun String.isValidPassword(): Boolean {
    val pass = this
    return Pattern.matches("^(?=.*[A-Z])(?=.*\\d)(?=.*[@\$!%*#?&])[A-Za-z\\d@\$!%*#?&]{8,16}\$", pass)
}

fun EditText.isValidPassword(): Boolean {
    val pass = this.text.toString()
    // Same rule as String.isValidPassword. Both patterns must be edited together to keep the two
    // checks in step.
    return Pattern.matches("^(?=.*[A-Z])(?=.*\\d)(?=.*[@\$!%*#?&])[A-Za-z\\d@\$!%*#?&]{8,16}\$", pass)
}

fun EditText.isValidName(): Boolean {
    // Pattern.matches needs the whole text to be ASCII letters. Empty text, spaces and accented
    // letters fail, so "Ann Lee" is rejected.
    return Pattern.matches("[A-Za-z]+$", this.text)
}

fun appInstalledOrNot(uri: String): Boolean {
    // The argument is a package name. While App.instance is not set, this returns true without
    // checking.
    val pm: PackageManager = App.instance?.packageManager ?: return true
    var app_installed: Boolean
    try {
        pm.getPackageInfo(
            uri,
            PackageManager.GET_ACTIVITIES
        )
        app_installed = true
    } catch (e: PackageManager.NameNotFoundException) {
        e.showException()
        app_installed = false
    }
    return app_installed
}

/**
 * Keeps everything from the last dot, dot included: "a/b/img.jpg" gives ".jpg", and "a/b.c/file"
 * gives ".c/file". With no dot, lastIndexOf returns -1 and substring throws
 * StringIndexOutOfBoundsException.
 */
fun getFileExtFromUrl(url: String) = url.substring(url.lastIndexOf("."))

fun getMediaDirPath(): String {
    // The result is the public Pictures directory, a separator, then the app_dir string resource.
    return StringBuilder().append(
        Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES
        ).path
    ).append(File.separator).append(
        App.instance?.getString(
            R.string.app_dir
        )
    ).toString()
}

fun getFilePath(fileName: String): File {
    // If makeDir returns null, the File constructor treats fileName as a path on its own.
    return File(makeDir(getMediaDirPath()), fileName)
}

fun EditText.isEmpty(): Boolean {
    // Text made only of whitespace counts as empty.
    return this.text.trim().isEmpty()
}

fun getRandomUUID(): String {
    return UUID.randomUUID().toString()
}

fun timestampToDate(
    timeStamp: Long,
    format: String,
    timeZone: TimeZone = TimeZone.getDefault()
): String {
    // timeStamp is in seconds and is multiplied by 1000 for Date. For example, 0 with "yyyy" and
    // the UTC zone gives "1970". Month and day names use the device locale.
    var date = ""
    try {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        sdf.timeZone = timeZone
        date = sdf.format(Date(timeStamp * 1000))
    } catch (e: NumberFormatException) {
        e.showException()
        date = ""
    }
    return date
}

fun dateToTimestamp(date: String?, format: String): Long {
    // Parses the text as UTC with the US locale and returns epoch seconds, with milliseconds
    // truncated. For example, "1970-01-02" with "yyyy-MM-dd" gives 86400. Null or unparsable input
    // also gives 0.
    if (date != null) {
        try {
            val formatter = SimpleDateFormat(format, Locale.US)
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            val value = formatter.parse(date)
            val ts = Timestamp(value.time)
            return ts.time / 1000
        } catch (e: Exception) {
            e.showException()
        }
    }
    return 0L
}

fun dateToTimestampInMillisecondInDefaultTimeZone(date: String?, format: String): Long {
    // Unlike dateToTimestamp, the text is read in the device's default zone and the result stays
    // in milliseconds.
    if (date != null) {
        try {
            val formatter = SimpleDateFormat(format, Locale.US)
            formatter.timeZone = TimeZone.getDefault()
            val value = formatter.parse(date)
            val ts = Timestamp(value.time)
            return ts.time
        } catch (e: Exception) {
            e.showException()
        }
    }
    return 0L
}

fun getDateInFormat(
    oldDate: String,
    oldDateFormat: String,
    newDateFormat: String,
    isOldInUTC: Boolean = true,
    newDateLocale: Locale = Locale.US
): String {
    // Empty input is returned as it is, with no parsing.
    if (TextUtils.isEmpty(oldDate)) return oldDate

    var newDateString = ""
    val sdfinput = SimpleDateFormat(oldDateFormat, Locale.US)
    // When isOldInUTC is false, the input is parsed in the device zone. The output formatter
    // always uses the device zone, so UTC input is shifted to local time. For example, "23:30"
    // with "HH:mm" becomes "00:30" on a UTC+1 device.
    if (isOldInUTC) {
        sdfinput.timeZone = TimeZone.getTimeZone("UTC")
    }
    try {
        val convertedDate: Date = sdfinput.parse(oldDate)
        val sdfOutput = SimpleDateFormat(newDateFormat, newDateLocale)
        newDateString = sdfOutput.format(convertedDate)
    } catch (e: Exception) {
        // A parse failure is logged and the result stays "".
        e.showException()
    }
    return newDateString
}

fun getAndroidVersionName(): String {
    var version = StringBuilder()
    version.append("Android").append(" ")
    // API levels not listed append no codename, which leaves two spaces before the release, e.g.
    // "Android  14".
    when (Build.VERSION.SDK_INT) {
        Build.VERSION_CODES.KITKAT -> version.append("KitKat")
        Build.VERSION_CODES.LOLLIPOP -> version.append("Lollipop")
        Build.VERSION_CODES.LOLLIPOP_MR1 -> version.append("Lollipop")
        Build.VERSION_CODES.M -> version.append("Marshmallow")
        Build.VERSION_CODES.N -> version.append("Nougat")
        Build.VERSION_CODES.N_MR1 -> version.append("Nougat")
        Build.VERSION_CODES.O -> version.append("Oreo")
        Build.VERSION_CODES.O_MR1 -> version.append("Oreo")
        Build.VERSION_CODES.P -> version.append("Pie")
        else -> {
        }
    }
    version.append(" ").append(Build.VERSION.RELEASE)
    return version.toString()
}


fun Context.startService(service: Service) {
    // Only the class of the given instance is used. From API 26 the service is started as a
    // foreground service, and the platform then expects it to call startForeground soon after.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        startForegroundService(
            Intent(this, service::class.java)
        )
    } else {
        startService(Intent(this, service::class.java))
    }
}

fun sendLocalBroadCast(mContext: Context, action: String) {
    // Action-only broadcast delivered within this process through LocalBroadcastManager.
    val intent = Intent(action)
    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent)
}

fun Context.sendLocalBroadCast(action: String, bundle: Bundle?) {
    val intent = Intent(action)
    // Receivers must read the bundle under the "DATA" key. A null bundle sends the action with no
    // extra.
    bundle?.let {
        intent.putExtra("DATA", it)
    }
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
}

fun Context.isNetworkAvailable(): Boolean {
    try {
        // Uses the deprecated activeNetworkInfo. The result is true only when a network is
        // reported as connected. Any failure, such as a SecurityException, gives false.
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
            return true
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

fun Context.translateUploadStatus(uploadStatus: String, isNetworkAvailable: Boolean): String {
    var status = uploadStatus
    // Maps upload status codes to text from Language.getValue. "NetworkNotAvailable" is shown as
    // queued once connectivity is back, and any status not listed is also shown as queued.
    status = when (status) {
        "UPLOAD_FAILED" -> {
            Language.getValue("failed")
        }
        "Processing" -> {
            Language.getValue("processing")
        }
        "NetworkNotAvailable" -> {
            if (isNetworkAvailable) {
                Language.getValue("inQueue")
            } else {
                Language.getValue("noNetwork")
            }
        }
        "Uploading" -> {
            Language.getValue("uploading")
        }
        "Processed" -> {
            Language.getValue("processed")
        }
        else -> {
            Language.getValue("inQueue")
        }
    }
    return status
}

fun BaseActivity<*>.doLogout(forceUpdateDownloadLink: String = "") {
    // Runs the cleanup on the IO dispatcher: it clears notifications and scene types from the
    // database, unregisters the push token, clears login preferences and resets ApiClient. The UI
    // steps run afterwards on Main. An exception at any step skips every step after it and is only
    // logged, so the user stays on the current screen.
    CoroutineScope(Dispatchers.IO).launch {
        try {
            App.instance?.database?.notificationDao?.deleteAll()
            App.instance?.database?.sceneSubSceneDao?.deleteSubSceneTypes()
            App.instance?.database?.sceneSubSceneDao?.deleteSceneTypes()
            // The push token is unregistered only while App.instance is set.
            App.instance?.let {
                val pushNotificationHandler = PushNotificationHandler()
                pushNotificationHandler.unRegisterToken()
            }
            App.instance?.preference?.let {
                it.clearLoginDetails()
            }
            ApiClient.instance?.clear()
            // Stopping the upload service, cancelling notifications and starting an activity are
            // done on the main thread after all the IO cleanup.
            withContext(Dispatchers.Main) {
                ImageUploadService.instance?.stopSelf()
                (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
                val intent = Intent(this@doLogout, SingleActivity::class.java)
                intent.putExtra("app.forceupdate.downloadlink", forceUpdateDownloadLink)
                // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing SingleActivity
                // in the task, and finish() then closes this one.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                this@doLogout.startActivity(
                    intent,
                    Constants.ACTIVITY_TRANSITION.RIGHT_CLOSE
                )
                finish()
            }
        } catch (e: Exception) {
            e.showException()
        }
    }
}

fun getCurrentTimeInUTC() =
    Calendar.getInstance().apply {
        timeZone = TimeZone.getTimeZone("gmt")
    }.run { timeInMillis }

/**
 * startDate is in epoch seconds. Only the largest nonzero unit is reported, checked in the order
 * years, months, days, hours, minutes, seconds, and "now" comes last. For example, a start 90
 * seconds ago in the same month gives minutes = 1, so "1 minute ago". A start 3 days earlier
 * within the same month gives "3 days ago".
 */
fun getDateTimeDurationDiffInStyle(startDate: Long): String? {
    try {
        /*CURRENT UTC TIME*/
        val currentCalendar = Calendar.getInstance().apply {
            timeZone = TimeZone.getTimeZone("gmt")
        }
        // Dividing by 1000 and multiplying back drops the sub-second part of now, so diff is a
        // whole number of seconds.
        val now = currentCalendar.run { timeInMillis / 1000 }

        var toDate = now * 1000
        var fromDate = startDate * 1000

        val diff = toDate - fromDate
        val seconds = diff / 1000 % 60
        val minutes = diff / (60 * 1000) % 60
        val hours = diff / (60 * 60 * 1000)
        val days = (diff / (24 * 60 * 60 * 1000)).toInt()
        val tempStartDate =
            Calendar.getInstance().apply { timeInMillis = startDate * 1000 }
        // The zone is switched to gmt after the time is set, so both calendars read their month
        // and year fields in the same zone.
        tempStartDate.apply {
            timeZone = TimeZone.getTimeZone("gmt")
        }
        val mo = currentCalendar[Calendar.MONTH] -
                tempStartDate[Calendar.MONTH]
        val mm = if (mo < 0) 12 - 1 + mo else 0
        val y = currentCalendar[Calendar.YEAR] -
                tempStartDate[Calendar.YEAR]

        val time = StringBuffer("")
        // The year count drops by one when the current month falls earlier in the year than the
        // start month, so a gap across a new year is not counted as a full year.
        val yy = if (mo < 0) y - 1 else y
        if (yy > 0)
            time.append(yy.toString()).append(" year").append(if (yy == 1) "" else "s")
                .append(" ago")
        else if (mo > 0 || mm > 0) {
            val m = if (mm > 0) mm else mo
            time.append(m.toString()).append(" month").append(if (m == 1) "" else "s")
                .append(" ago")
        } else if (days > 0)
            time.append(days.toString()).append(" day").append(if (days == 1) "" else "s")
                .append(" ago")
        else if (hours > 0)
            time.append(hours.toString()).append(" hour").append(if (hours == 1L) "" else "s")
                .append(" ago")
        else if (minutes > 0)
            time.append(minutes.toString()).append(" minute")
                .append(if (minutes == 1L) "" else "s")
                .append(" ago")
        else if (seconds > 0)
            time.append(seconds.toString()).append(" second")
                .append(if (seconds == 1L) "" else "s")
                .append(" ago")
        else
            time.append("now")
        return time.toString()
    } catch (e: Exception) {
        e.showException()
    }
    return null

}

fun Context.getLocalizedResources(): Resources {
    // The configuration is copied before the locale is set, so the context's own configuration
    // object is not changed.
    var conf = this.getResources().getConfiguration();
    conf = Configuration(conf);
    conf.setLocale(Locale.getDefault());
    // use create context to update resources with the above locale config
    var localeContext = createConfigurationContext(conf);
    return localeContext.getResources();
}

fun String.printEachChar() {
    for (ch in this) {
        logI("Output:${ch}1", false)
    }
}


fun View.setOnSingleClickListener(onSingleClick: (View) -> Unit) {
    // The lambda is wrapped in OnSingleClickListener. setOnClickListener replaces any listener the
    // view already had.
    val clickListener = OnSingleClickListener { view ->
        onSingleClick(view)
    }
    setOnClickListener(clickListener)
}

fun <K : Any> K.pojoToJSONString(): String {
    return try {
        // A new Gson instance is created on each call. Any serialization failure is logged and
        // gives "".
        Gson().toJson(this).toString()
    } catch (e: Exception) {
        e.showException()
        return ""
    }
}

fun <K> String.jsonToPOJO(type: Class<K>): K? {
    return try {
        // Malformed JSON or a type mismatch is logged and gives null.
        Gson().fromJson(this, type)
    } catch (e: Exception) {
        e.showException()
        return null
    }
}

fun getAndroidId(): String? {
    // Reads the ANDROID_ID secure setting through the app's content resolver.
    return Settings.Secure.getString(
        App.instance?.contentResolver,
        Settings.Secure.ANDROID_ID
    )
}

fun String.jsonToArray(): List<LanguageResponseData?>? {
    return try {
        // The anonymous TypeToken subclass keeps the generic List<LanguageResponseData?> type that
        // a plain Class cannot express, so Gson builds LanguageResponseData elements.
        val listType = object : TypeToken<List<LanguageResponseData?>>() {}.type
        Gson().fromJson<List<LanguageResponseData?>>(this, listType)
    } catch (e: Exception) {
        e.showException()
        return null
    }
}


fun getOSName(): String {
    try {
        // Takes the name of the field at index SDK_INT + 1 in the reflected VERSION_CODES field
        // array. It returns "" when the array is too short or reflection fails.
        val fields = Build.VERSION_CODES::class.java.fields
        if (fields.size > Build.VERSION.SDK_INT + 1) {
            return fields[Build.VERSION.SDK_INT + 1].name
        }
    } catch (e: Exception) {
        e.showException()
    }
    return ""

}


fun getWifiMacAddress(): String {
    try {
        val all = Collections.list(NetworkInterface.getNetworkInterfaces())
        for (nif in all) {
            // Only the interface named wlan0, in any letter case, is read. The first match ends
            // the loop either way.
            if (!nif.name.equals("wlan0", ignoreCase = true)) continue

            val macBytes: ByteArray? = nif.hardwareAddress
            // A null hardware address gives "", not the fallback string below.
            if (macBytes == null) {
                return ""
            }

            val res1 = StringBuilder()
            for (b in macBytes) {
                // With %02X, each byte becomes two uppercase hex digits and a colon, so bytes 0x0A
                // and 0xFF give "0A:FF:".
                res1.append(String.format("%02X:", b))
            }
            // Removes the trailing colon. The check covers an empty address array.
            if (res1.isNotEmpty()) {
                res1.deleteCharAt(res1.length - 1)
            }
            return res1.toString()
        }
    } catch (ex: Exception) {
        ex.showException()
    }
    // Returned when no wlan0 interface exists or listing the interfaces fails.
    return "02:00:00:00:00:00"
}

/*copy db to SD card*/
fun Activity.dbBackup(): File? {
    // Copies the app database file to the root of external storage. The backup name starts with
    // the current epoch milliseconds. A non-null result only means the storage was writable,
    // because the copy runs only when the database file exists.
    var backupDB: File? = null
    try {
        val sd = Environment.getExternalStorageDirectory()

        if (sd.canWrite()) {
            val currentDBPath =
                "/data/data/" + applicationContext.packageName + "/databases/ClickToWin.sqlite"
            val backupDBPath = "${System.currentTimeMillis()}_2_ClickToWin.sqlite"
            val currentDB = File(currentDBPath)
            backupDB = File(sd, backupDBPath)

            if (currentDB.exists()) {
                // use closes both channels even if transferFrom throws. The whole source size is
                // requested in a single transfer.
                FileInputStream(currentDB).channel.use { src ->
                    FileOutputStream(backupDB).channel.use { dst ->
                        dst.transferFrom(src, 0, src.size())
                    }
                }
                (this as BaseActivity<*>)
                    .showAlertDialog(
                        "Database backup",
                        "Database copied to => ${backupDB.absolutePath}"
                    )
            }
        }
    } catch (e: Exception) {
        e.showException()
    }

    return backupDB
}

/*is this Chinese Manufacturer*/
fun isChineseManufacturer() = (Build.MANUFACTURER.equals(
    "xiaomi",
    ignoreCase = true
)
        || Build.MANUFACTURER.equals(
    "oppo",
    ignoreCase = true
) ||
        Build.MANUFACTURER.equals(
            "vivo",
            ignoreCase = true
        ) || Build.MANUFACTURER.equals(
    "Letv",
    ignoreCase = true
)
        || Build.MANUFACTURER.equals(
    "Honor",
    ignoreCase = true
)
        )

/*to find out if settings page provided by specific manufacturer or not*/
fun PackageManager.hasAutostartSettings(): Intent? {
    // Chooses a manufacturer-specific startup-settings component by comparing Build.MANUFACTURER
    // without regard to case. Other manufacturers leave the intent with no component.
    val intent = Intent()
    val manufacturer = Build.MANUFACTURER

    if (manufacturer.equals("xiaomi", ignoreCase = true))
        intent.component = ComponentName(
            "com.miui.securitycenter",
            "com.miui.permcenter.autostart.AutoStartManagementActivity"
        )
    else if (manufacturer.equals("oppo", ignoreCase = true))
        intent.component = ComponentName(
            "com.coloros.safecenter",
            "com.coloros.safecenter.permission.startup.StartupAppListActivity"
        )
    else if (manufacturer.equals("vivo", ignoreCase = true))
        intent.component = ComponentName(
            "com.vivo.permissionmanager",
            "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"
        )
    else if (manufacturer.equals("Letv", ignoreCase = true))
        intent.component = ComponentName(
            "com.letv.android.letvsafe",
            "com.letv.android.letvsafe.AutobootManageActivity"
        )
    else if (manufacturer.equals("Honor", ignoreCase = true))
        intent.component = ComponentName(
            "com.huawei.systemmanager",
            "com.huawei.systemmanager.optimize.process.ProtectActivity"
        )

    // The intent is returned only when resolveActivity finds a matching activity. Otherwise the
    // result is null.
    return if (resolveActivity(intent, -1) != null) {
        intent
    } else {
        null
    }
}


fun TextView.setDrawableStartWithTint(icon: Int, color: Int) {
    // Both arguments are resource ids. A null drawable clears the start drawable.
    val drawable = ContextCompat.getDrawable(context, icon)
    drawable?.setTint(
        ContextCompat.getColor(
            context,
            color
        )
    )
    // Relative placement puts the icon on the left in left-to-right layouts and on the right in
    // right-to-left ones, sized to its intrinsic bounds.
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(
        drawable,
        null,
        null,
        null
    )
}


fun EditText.clear() {
    this.setText("")
}

fun TextView.createClickableSpan(clickableText: String, click: (View) -> Unit) {

    // The text is rebuilt from toString(), so any spans already on the TextView are dropped.
    val spannableString =
        SpannableString(this.text.toString())
    val clickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            click(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Keeps the default link styling and colours the span with R.color.hyper_link.
            ds.color = ContextCompat.getColor(context, R.color.hyper_link)
        }
    }

    // Only the first occurrence is made clickable. clickableText must appear in the current text,
    // because -1 makes setSpan throw IndexOutOfBoundsException.
    val startIndex = this.text.toString().indexOf(clickableText)
    val endIndex = startIndex + clickableText.length

    spannableString.setSpan(
        clickableSpan,
        startIndex,
        endIndex,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // Without LinkMovementMethod, taps never reach the span. The transparent highlight hides the
    // colour flash on press.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = ContextCompat.getColor(context, android.R.color.transparent)

    setText(spannableString)
}

fun Toolbar.setup(
    bgColor: Int = R.color.colorPrimary,
    navIcon: Int = R.drawable.ic_arrow_back_black,
    navIconColor: Int = -1
) {
    // bgColor and navIconColor are colour resource ids. The default of -1 for navIconColor leaves
    // the icon untinted.
    this.background = ColorDrawable(ContextCompat.getColor(context, bgColor))
    this.setNavigationIcon(navIcon)
    if (navIconColor != -1)
        navigationIcon?.setTint(ContextCompat.getColor(context, navIconColor))
}

fun <K> Fragment.setResult(key: String, result: K, isPopBackstack: Boolean = false) {
    // The value goes into the SavedStateHandle of the previous back stack entry, where that screen
    // reads it with getResult or getResultLiveData. With no previous entry, nothing is stored.
    val navController = findNavController()
    navController.previousBackStackEntry?.savedStateHandle?.set(key, result)
    if (isPopBackstack) {
        navController.popBackStack()
    }
}

fun <K> Fragment.getResult(key: String) =
    findNavController().currentBackStackEntry?.savedStateHandle?.get<K>(key)

fun <K> Fragment.getResultLiveData(key: String) =
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<K>(key)

fun Context.startServiceAndRestartBroadcast() {
    // The service is started only while ImageUploadService.instance is null. From API 26,
    // ContextCompat starts it as a foreground service.
    if (ImageUploadService.instance == null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(
                this@startServiceAndRestartBroadcast,
                Intent(
                    this@startServiceAndRestartBroadcast,
                    ImageUploadService::class.java
                )
            )
        } else {
            startService(
                Intent(
                    this@startServiceAndRestartBroadcast,
                    ImageUploadService::class.java
                )
            )
        }
    }
    // Sent whether or not a start was needed.
    sendLocalBroadCast(this, "restart_uploading")
}

fun getPreviousDateEndTimeStamp(): Long {
    // Formats now as a local date and parses it back to local midnight. It then steps back one day
    // and asks for 11:59:59.999 PM of that day in milliseconds. For example, on day 15 the result
    // is the last millisecond of day 14 in the device zone.
    val currentDate = timestampToDate(
        System.currentTimeMillis() / 1000,
        "dd-MM-yyyy"
    )
    val formatter = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    val date = formatter.parse(currentDate)

    val cal: Calendar = Calendar.getInstance()
    cal.time = date
    cal.add(Calendar.DAY_OF_MONTH, -1)
    val previousDate: String = formatter.format(cal.time)
    logI("getPreviousDateEndTimeStamp -> completePreviousDaySceneSession -> inputDate -> $previousDate 11:59:59.999 PM")
    // The Locale.US formatter in the helper reads "PM", and "S" takes 999 as milliseconds. A parse
    // failure gives 0.
    val timestamp =
        dateToTimestampInMillisecondInDefaultTimeZone(
            "$previousDate 11:59:59.999 PM",
            "dd-MM-yyyy hh:mm:ss.S a"
        )
    logI("getPreviousDateEndTimeStamp -> completePreviousDaySceneSession -> outDate -> $timestamp")
    return timestamp
}

fun readFromStream(inputStream: InputStream): String {
    val sb = java.lang.StringBuilder()
    try {
        // Each line is appended with "\n", so the result always ends with a newline, and CRLF line
        // endings become LF.
        val inputStreamReader = InputStreamReader(inputStream, Charset.forName("utf-8"))
        val bufferedReader = BufferedReader(inputStreamReader)
        try {
            var line = bufferedReader.readLine()
            while (line != null) {
                sb.append(line).append("\n")
                line = bufferedReader.readLine()
            }
        } finally {
            // The stream is closed in finally even if reading fails. A failure at any point is
            // logged, and the text read so far is returned.
            try {
                inputStream.close()
                inputStreamReader.close()
            } catch (e: java.lang.Exception) {
                e.showException()
            }
        }
    } catch (e: Exception) {
        e.showException()
    }
    return sb.toString()
}

fun writeFileOnInternalStorage(filePath: String, data: String): Boolean {
    val file = File(filePath)
    // Any existing file is deleted before writing. Only the immediate parent is created with
    // mkdir, so a missing grandparent makes the write fail and return false.
    if (file.exists()) {
        file.delete()
    }
    val parent = file.parentFile
    if (parent == null || !parent.exists()) {
        parent?.mkdir()
    }

    return try {
        // FileWriter uses the platform default charset, and use closes it even on failure.
        FileWriter(file).use { fileWriter ->
            fileWriter.append(data)
            fileWriter.flush()
        }
        true
    } catch (e: java.lang.Exception) {
        e.showException()
        false
    }
}

fun readJsonFile(filePath: String): String {
    val file = File(filePath)
    logI("readJsonFile -> $filePath -> FileExists -> ${file.exists()}")
    // Creates a missing parent directory as a side effect, even when only reading.
    val parent = file.parentFile
    if (parent == null || !parent.exists()) {
        parent?.mkdir()
    }

    return try {
        // A missing file or a read error gives "". Otherwise the whole file is read as UTF-8.
        if (!file.exists()) {
            ""
        } else {
            FileInputStream(file).bufferedReader().use { it.readText() }
        }

    } catch (e: Exception) {
        e.showException()
        ""
    }
}

fun String.getCurrencySymbol(): String {
    return try {
        // Expects an ISO 4217 code such as "USD". The symbol follows the default locale, and an
        // invalid code gives "".
        Currency.getInstance(this).symbol
    } catch (e: Exception) {
        ""
    }
}

fun getCurrencyAmountWithSymbol(
    amount: Double,
    currencySymbol: String = "",
    isDecimalRoundOff: Boolean = false
): String {
    return try {
        // The symbol is prefixed with no space. Rounding off truncates through toInt, so 12.99
        // gives "12". Otherwise the amount has two decimals in the US locale, so "€" with 12.5
        // gives "€12.50".
        if (currencySymbol.isNotEmpty()) {
            "$currencySymbol${if (isDecimalRoundOff) amount.toInt() else "%.2f".format(Locale.US, amount)}"
        } else {
            if (isDecimalRoundOff) {
                amount.toInt().toString()
            } else {
                "%.2f".format(Locale.US, amount)
            }
        }
    } catch (e: Exception) {
        // The fallback repeats the formatting without the symbol.
        if (isDecimalRoundOff) {
            amount.toInt().toString()
        } else {
            "%.2f".format(Locale.US, amount)
        }
    }
}

fun Double.getInCurrencyAmount(
    currencyCode: String = ""
): String {
    return try {
        // Uses the device locale's currency format. A given code replaces the currency. Otherwise
        // only the fraction digits are capped at the default for USD, which is 2. For example,
        // 1234.5 with "EUR" on a US-locale device gives "€1,234.50".
        val nf = NumberFormat.getCurrencyInstance()
        if (currencyCode.isNotEmpty()) {
            nf.currency = Currency.getInstance(currencyCode)
        } else {
            nf.maximumFractionDigits = Currency.getInstance("USD").defaultFractionDigits
        }
        nf.format(this)
    } catch (e: Exception) {
        "%.2f".format(Locale.US, this)
    }
}

fun getScreenWidth(): Int {
    // Reads the system display metrics, which are not scaled to the app's own configuration.
    return Resources.getSystem().displayMetrics.widthPixels
}

fun getScreenHeight(): Int {
    return Resources.getSystem().displayMetrics.heightPixels
}

/**
 * The whole string must match Android's WEB_URL pattern.
 */
fun String.isValidUrl() = Patterns.WEB_URL.matcher(this).matches()


fun Context.openBrowser(uri: Uri) {
    // The uri is handed to whatever activity handles ACTION_VIEW for it.
    val intent = Intent(
        Intent.ACTION_VIEW,
        uri
    )
    startActivity(intent)
}

fun getAppDatabase() {}
