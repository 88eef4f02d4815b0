/*
 * A process-wide singleton holds one language's texts as a single JSON object. init, or a direct
 * setLanguageName call, must run before get can return anything other than empty strings.
 * setLanguageName tries the downloaded file first and then the asset. It replaces mTexts only when
 * it gets through without an exception. read drains a stream into memory and parses it as JSON.
 */
package com.melretia.ircamera.language;

import android.content.Context;

import com.melretia.ircamera.utils.BugfenderUtils;
import com.melretia.ircamera.utils.Config;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Texts of the camera screens in one language, read from the app's localization data: the
 * downloaded files/localization/localization.json when it has the language, else the bundled
 * localization.json asset (its "en" texts when it lacks the language). A missing key gives "".
 */
public class Language {
    private static final String TAG = "Language";
    private static final String FILE_NAME = "localization.json";
    /**
     * Created lazily by getInstance and shared by every screen that reads texts.
     */
    private static Language sInstance;
    /**
     * Null until a load succeeds, and set back to null when a load finds neither the language nor
     * "en".
     */
    private JSONObject mTexts;

    /** Loads the texts of Config's language. */
    public static void init(Context context) {
        getInstance().setLanguageName(context, Config.getAppLanguageCode());
    }

    public static synchronized Language getInstance() {
        if (sInstance == null) {
            sInstance = new Language();
        }
        return sInstance;
    }

    public void setLanguageName(Context context, String languageName) {
        try {
            File stored = new File(context.getFilesDir(), "localization" + File.separator + FILE_NAME);
            JSONObject texts = null;
            if (stored.exists()) {
                try {
                    // A language missing from the downloaded file gives null, which falls through
                    // to the asset, as does a read or parse error.
                    texts = read(new FileInputStream(stored)).optJSONObject(languageName);
                } catch (Exception e) {
                    BugfenderUtils.e(TAG, "Unable to read downloaded language texts", e);
                }
            }
            if (texts == null) {
                JSONObject bundled = read(context.getAssets().open(FILE_NAME));
                // Example: asking for "fr" when the asset has only "en" and "de" gives the "en"
                // texts.
                texts = bundled.has(languageName) ? bundled.optJSONObject(languageName) : bundled.optJSONObject("en");
            }
            // Reached only without an exception, so a failing asset read keeps the previous texts.
            mTexts = texts;
        } catch (Exception e) {
            BugfenderUtils.e(TAG, "Unable to load language texts", e);
        }
    }

    public String get(String key) {
        return mTexts == null ? "" : mTexts.optString(key, "");
    }

    private static JSONObject read(InputStream inputStream) throws Exception {
        // try-with-resources closes the caller's stream, including the FileInputStream opened in
        // setLanguageName.
        try (InputStream in = inputStream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // The text is decoded only after the whole stream is buffered, so a UTF-8 character
            // split across two 8192-byte reads stays intact.
            return new JSONObject(out.toString("UTF-8"));
        }
    }
}
