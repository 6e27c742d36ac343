// Stand-in for LocalizationActivity (com.akexorcist.localizationactivity), which no registry serves:
// keeps the chosen language in SharedPreferences and applies it to contexts and resources.
package com.akexorcist.localizationactivity.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import java.util.Locale;

final class LanguageSetting {
    private static final String PREFERENCES = "localization_activity";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_DEFAULT_LANGUAGE = "default_language";

    private LanguageSetting() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private static String write(Locale locale) {
        return locale.getLanguage() + "_" + locale.getCountry();
    }

    private static Locale read(String value) {
        int split = value.indexOf('_');
        return new Locale(value.substring(0, split), value.substring(split + 1));
    }

    static void setDefaultLanguage(Context context, Locale locale) {
        preferences(context).edit().putString(KEY_DEFAULT_LANGUAGE, write(locale)).apply();
    }

    /** The chosen language, else the default one, else the system's. */
    static Locale getLanguage(Context context) {
        SharedPreferences preferences = preferences(context);
        String value = preferences.getString(KEY_LANGUAGE, preferences.getString(KEY_DEFAULT_LANGUAGE, null));
        return value == null ? Locale.getDefault() : read(value);
    }

    static void setLanguage(Context context, Locale locale) {
        preferences(context).edit().putString(KEY_LANGUAGE, write(locale)).apply();
    }

    /** A context whose Configuration carries the chosen language. */
    static Context wrap(Context context) {
        Locale locale = getLanguage(context);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(configuration);
    }

    /** The given resources, switched in place to the chosen language where they carry another. */
    static Resources apply(Context context, Resources resources) {
        Locale locale = getLanguage(context);
        Configuration configuration = resources.getConfiguration();
        if (!locale.equals(configuration.getLocales().get(0))) {
            Configuration changed = new Configuration(configuration);
            changed.setLocale(locale);
            changed.setLocales(new LocaleList(locale));
            resources.updateConfiguration(changed, resources.getDisplayMetrics());
        }
        return resources;
    }
}
