package com.melretia.ircamera.utils;

/** Settings the app hands to the camera module before opening its screens. */
public class Config {
    /** Language code of the module's texts and locale, e.g. "en". */
    public static String appLanguageCode = "en";

    public static String getAppLanguageCode() {
        return appLanguageCode;
    }
}
