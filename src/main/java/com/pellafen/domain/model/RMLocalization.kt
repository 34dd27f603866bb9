/*
 * Stores the user's chosen app language in private shared preferences and applies it as the app's
 * locale, falling back to English for any code not listed in RMLanguage. getAppLanguage reads the
 * stored code. rememberAppLanguage hands that code to Compose together with a setter.
 * setAppLanguage saves the choice, then pushes it to the platform LocaleManager on Android 13 and
 * later or to AppCompatDelegate on older versions.
 */
package com.pellafen.domain.model

import android.app.LocaleManager
import android.content.Context
import android.os.Build
import android.os.LocaleList
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.LocaleListCompat

object RMLocalization {
    private const val PREFS_NAME = "rm_localization"
    private const val LANGUAGE_KEY = "app_language"

    /**
     * Built on first use from every RMLanguage entry's iso code; every read and write path checks
     * membership here.
     */
    private val SUPPORTED_LANGUAGES by lazy { RMLanguage.entries.map { it.iso } }

    fun getAppLanguage(context: Context, default: String): String {
        val preferencesIso = context
            .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getString(LANGUAGE_KEY, default)
        val language = preferencesIso ?: default
        // An unsupported stored value, such as a code no longer listed in RMLanguage, yields
        // English rather than the caller's default.
        return if (SUPPORTED_LANGUAGES.contains(language)) {
            language
        } else RMLanguage.EN.iso
    }

    @Composable
    fun rememberAppLanguage(): Pair<String, (String) -> Unit> {
        val context = LocalContext.current
        val lang = getAppLanguage(context, RMLanguage.EN.iso)
        Log.i("Localization","Persisted app_language RMLocalization: $lang")
        val finalLang = if (SUPPORTED_LANGUAGES.contains(lang)) lang else RMLanguage.EN.iso

        // Keyed on the context, so recompositions reuse the same lambda; the returned language
        // string is read afresh each time the composable runs, not updated by the lambda.
        val langBlock = remember(context) {
            { newLang: String ->
                if (SUPPORTED_LANGUAGES.contains(newLang)) {
                    setAppLanguage(context, newLang)
                } else {
                    setAppLanguage(context, RMLanguage.EN.iso)
                }
            }
        }
        return Pair(finalLang, langBlock)
    }

    fun setAppLanguage(context: Context, iso: String) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val chosen = if (SUPPORTED_LANGUAGES.contains(iso)) iso else RMLanguage.EN.iso
        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // a getAppLanguage call right after already sees the new value.
        prefs.edit().putString(LANGUAGE_KEY, chosen).apply()
        val locales = LocaleListCompat.forLanguageTags(chosen)


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                val lm = context.getSystemService(LocaleManager::class.java)
                val localeList = LocaleList.forLanguageTags(chosen)
                // A null LocaleManager skips the update without notice, and any exception is only
                // logged; in both cases the preference written above stays saved.
                lm?.applicationLocales = localeList
            } catch (ex: Exception) {
                Log.e("Localization", "Failed to set application locales: $ex")
            }
        } else {
            AppCompatDelegate.setApplicationLocales(locales)
        }
    }
}
