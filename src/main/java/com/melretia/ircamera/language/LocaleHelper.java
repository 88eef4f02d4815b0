/*
 * Copies the context's configuration, sets the given locale on it, and returns a new context built
 * from that copy, so the original context keeps its resources.
 */
package com.melretia.ircamera.language;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

/** Gives a context whose resources use the given language. */
public class LocaleHelper {

    public Context setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        // Process-wide: formatting that uses the JVM default locale follows this language from now
        // on.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(configuration);
    }
}
