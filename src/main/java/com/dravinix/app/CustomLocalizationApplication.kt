/*
 * Wraps the application's base context, resources and application context in a
 * LocalizationApplicationDelegate, so one chosen locale applies across the whole app. Subclasses
 * give the fallback language through getDefaultLanguage, which attachBaseContext calls before
 * onCreate, so it must not rely on state that is built later. Configuration changes reach the
 * delegate only after the framework has applied them.
 */
package com.dravinix.app

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.multidex.MultiDexApplication
import com.akexorcist.localizationactivity.core.LocalizationApplicationDelegate
import java.util.Locale

abstract class CustomLocalizationApplication : MultiDexApplication() {
    private val localizationDelegate = LocalizationApplicationDelegate()

    protected override fun attachBaseContext(base: Context) {
        localizationDelegate.setDefaultLanguage(base, getDefaultLanguage(base))
        super.attachBaseContext(localizationDelegate.attachBaseContext(base))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        localizationDelegate.onConfigurationChanged(this)
    }

    override fun getApplicationContext(): Context =
        localizationDelegate.getApplicationContext(super.getApplicationContext())

    override fun getResources(): Resources =
        localizationDelegate.getResources(this, super.getResources())

    abstract fun getDefaultLanguage(context: Context): Locale
}
