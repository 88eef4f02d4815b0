/*
 * Static helpers with no state between calls. memoryStatsLog writes one log line through
 * BugfenderUtils. The dialog helpers build an AlertDialog and show it at once. getPercentageValue
 * does integer arithmetic.
 */
package com.melretia.ircamera.utils;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** Helpers of the camera screens. */
public class Utils {

    /** Logs the app heap in use and the device's available memory, in MB. */
    public static void memoryStatsLog(Context context, String tag) {
        Runtime runtime = Runtime.getRuntime();
        // The heap in use is the allocated heap minus its free part. For example, 96 MB allocated
        // with 32 MB free logs 64MB.
        long usedMb = (runtime.totalMemory() - runtime.freeMemory()) / (1024 * 1024);
        // maxMemory is the ceiling the heap may grow to, not what is allocated now.
        long maxMb = runtime.maxMemory() / (1024 * 1024);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Without the service, memoryInfo keeps its defaults, so the log shows 0MB available and
        // low memory false.
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
        }
        BugfenderUtils.v(tag, "Memory -> heap used " + usedMb + "MB of " + maxMb + "MB | device available "
                + memoryInfo.availMem / (1024 * 1024) + "MB | low memory " + memoryInfo.lowMemory);
    }

    public static void displayAlertDialog(Context context, boolean cancelable, String title, String message,
                                          String positiveText, DialogInterface.OnClickListener positiveListener) {
        // Passes a null negative text, so only the positive button is added.
        displayAlertDialog(context, cancelable, title, message, positiveText, positiveListener, null);
    }

    /** The negative button, when its text is given, only closes the dialog. */
    public static void displayAlertDialog(Context context, boolean cancelable, String title, String message,
                                          String positiveText, DialogInterface.OnClickListener positiveListener,
                                          String negativeText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setCancelable(cancelable)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener);
        if (negativeText != null) {
            // The negative button takes no callback and closes the dialog only, so the caller
            // hears nothing when it is pressed.
            builder.setNegativeButton(negativeText, (dialog, which) -> dialog.dismiss());
        }
        builder.show();
    }

    /** Picking an item calls itemListener with its index; cancelling calls cancelListener. */
    public static void displayAlertDialogWithList(Context context, String title, String[] items,
                                                  DialogInterface.OnClickListener itemListener,
                                                  DialogInterface.OnClickListener cancelListener) {
        // Back or a touch outside the list calls cancelListener with BUTTON_NEGATIVE as which, a
        // negative constant, so one listener can tell a cancel from an item index.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items, itemListener)
                .setOnCancelListener(dialog -> cancelListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE))
                .show();
    }

    /** percentage percent of value, rounded down: 67 percent of 300 gives 201. */
    public static int getPercentageValue(int value, int percentage) {
        // Multiplying first keeps small percentages from truncating to 0. value times percentage
        // must stay within the int range, and 30,000,000 times 100 already goes past it.
        return value * percentage / 100;
    }
}
