package com.dravinix.common.bases

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.ConfigurationCompat
import java.util.Locale

/**
 * Plain base for the app's screens that need no injection.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * The locale this activity's resources are shown in.
     */
    val currentLanguage: Locale
        get() = ConfigurationCompat.getLocales(resources.configuration)[0] ?: Locale.getDefault()
}
