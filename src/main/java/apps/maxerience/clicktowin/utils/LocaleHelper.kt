/*
 * Decides which language the app uses and applies it to Android resource configurations.
 * getLanguage returns the stored choice when one exists; otherwise it takes the system language,
 * keeps it only if it is one of en, es, ru, hu, fr or ar (English otherwise) and saves it, so
 * later calls take the stored path. setNewLocale saves a new choice, and updateResources sets the
 * JVM and Android default locales before building a Context with that configuration.
 */
package apps.maxerience.clicktowin.utils

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.LocaleList
import android.support.bugfender.MyBugfender
import apps.maxerience.clicktowin.App
import java.util.Locale

object LocaleHelper {

    private const val TAG = "LocaleHelper"

    fun onAttach(context: Context): Context {
        return setLocale(context)
    }

    fun setLocale(context: Context?): Context {
        // Reads the current choice through getLanguage, so the first call on a fresh install also
        // saves a default.
        return context?.let { updateResources(it, getLanguage()) } ?: ContextWrapper(context)
    }

    fun setNewLocale(context: Context, language: String): Context {
        persist(language)
        return updateResources(context, language)
    }

    /**
     * The system language is passed through as the default for App's lookup, and getLanguage also
     * falls back to it when this returns null.
     */
    private fun getPersistedData(defaultLanguage: String): String? {
        MyBugfender.Log.i(TAG, "getLanguage -> Default -> ${App.instance?.getLanguage(defaultLanguage)}")
        return App.instance?.getLanguage(defaultLanguage)
    }

    private fun persist(language: String) {
        App.instance?.setLanguage(language)
    }


    /**
     * Get the app language: the stored one, or a supported system language (English otherwise)
     * */
    fun getLanguage(): String {
        val isLSet = App.instance?.isLanguageSet() ?: false
        val defaultSystemLocale = Locale.getDefault()

        var defaultLanguage = defaultSystemLocale.language

        if (isLSet){
            return getPersistedData(defaultLanguage) ?: defaultLanguage
        }else{
            // For example, a German system gives "de", which fails every comparison and becomes
            // "en", while "fr" is kept as is.
            if ((defaultLanguage != Locale.ENGLISH.language)
                && (defaultLanguage != Locale("es").language)
                && (defaultLanguage != Locale("ru").language)
                && (defaultLanguage != Locale("hu").language)
                && (defaultLanguage != Locale("fr").language)
                && (defaultLanguage != Locale("ar").language)){
                defaultLanguage = Locale.ENGLISH.language
            }

            persist(defaultLanguage)

            MyBugfender.Log.i(TAG, "getLanguage -> Default -> $defaultLanguage")
            return defaultLanguage
        }



    }

    /**
     * The language's Locale is applied both process-wide and to this context's configuration; on
     * API 24 and above the LocaleList defaults are also replaced so list-based lookups agree.
     */
    private fun updateResources(context: Context, language: String): Context {
        val locale = getLangLocale(language)

        val res = context.resources
        val configuration = res.configuration

        Locale.setDefault(locale)
        configuration.setLocale(locale)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val localeList = LocaleList(locale)
            LocaleList.setDefault(localeList)
            configuration?.setLocales(localeList)
        }

        return context.createConfigurationContext(configuration)

    }

    /**
     * Any code outside the five listed, including "en", maps to Locale.US.
     */
    fun getLangLocale(language : String): Locale {
        return when{
            (language == Locale("ar").language)-> Locale("ar")
            (language == Locale("hu").language)-> Locale("hu")
            (language == Locale("ru").language)-> Locale("ru")
            (language == Locale("es").language)-> Locale("es")
            (language == Locale("fr").language)-> Locale("fr")
            else-> Locale.US
        }
    }
}
