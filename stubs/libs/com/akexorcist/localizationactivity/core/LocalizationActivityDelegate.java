// Stand-in for LocalizationActivity (com.akexorcist.localizationactivity), which no registry serves:
// keeps an activity in the chosen language (SharedPreferences, see LanguageSetting) and recreates it,
// with its listeners told before and after, when the language changes.
package com.akexorcist.localizationactivity.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocalizationActivityDelegate {
    private final Activity activity;
    private final List<OnLocaleChangedListener> listeners = new ArrayList<>();
    private Locale currentLanguage;

    public LocalizationActivityDelegate(Activity activity) {
        this.activity = activity;
    }

    public void addOnLocaleChangedListener(OnLocaleChangedListener listener) {
        listeners.add(listener);
    }

    public void onCreate() {
        currentLanguage = LanguageSetting.getLanguage(activity);
        Locale.setDefault(currentLanguage);
    }

    /** Recreates the activity when the language was changed elsewhere while it was away. */
    public void onResume(Context context) {
        Locale language = LanguageSetting.getLanguage(context);
        if (currentLanguage != null && !currentLanguage.equals(language)) {
            changeTo(language);
        }
    }

    public void setLanguage(Context context, Locale locale) {
        if (!locale.equals(LanguageSetting.getLanguage(context))) {
            LanguageSetting.setLanguage(context, locale);
            changeTo(locale);
        }
    }

    public Locale getLanguage(Context context) {
        return LanguageSetting.getLanguage(context);
    }

    private void changeTo(Locale locale) {
        for (OnLocaleChangedListener listener : listeners) {
            listener.onBeforeLocaleChanged();
        }
        currentLanguage = locale;
        Locale.setDefault(locale);
        activity.recreate();
        for (OnLocaleChangedListener listener : listeners) {
            listener.onAfterLocaleChanged();
        }
    }

    public Context attachBaseContext(Context context) {
        return LanguageSetting.wrap(context);
    }

    /** The same context, its resources in the chosen language. */
    public Context getApplicationContext(Context context) {
        LanguageSetting.apply(context, context.getResources());
        return context;
    }

    public Resources getResources(Resources resources) {
        return LanguageSetting.apply(activity, resources);
    }
}
