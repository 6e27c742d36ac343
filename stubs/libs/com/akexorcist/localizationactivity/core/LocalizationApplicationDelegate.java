// Stand-in for LocalizationActivity (com.akexorcist.localizationactivity), which no registry serves:
// applies the chosen language (SharedPreferences, see LanguageSetting) to the Application.
package com.akexorcist.localizationactivity.core;

import android.content.Context;
import android.content.res.Resources;
import java.util.Locale;

public class LocalizationApplicationDelegate {
    public void setDefaultLanguage(Context context, Locale locale) {
        LanguageSetting.setDefaultLanguage(context, locale);
    }

    public Context attachBaseContext(Context context) {
        return LanguageSetting.wrap(context);
    }

    /** A system configuration change resets the locale; the chosen one is put back. */
    public void onConfigurationChanged(Context context) {
        Locale.setDefault(LanguageSetting.getLanguage(context));
        LanguageSetting.apply(context, context.getResources());
    }

    /** The same context (callers rely on it being the Application), its resources in the chosen language. */
    public Context getApplicationContext(Context applicationContext) {
        LanguageSetting.apply(applicationContext, applicationContext.getResources());
        return applicationContext;
    }

    public Resources getResources(Context context, Resources resources) {
        return LanguageSetting.apply(context, resources);
    }
}
