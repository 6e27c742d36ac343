/*
 * Standalone helpers for opening a URL in the in-app web view, checking or asking about battery
 * optimization, switching locale, finding a running service, turning a GMT date string into
 * relative text and writing ordinal numbers. None of them calls another.
 */
package com.dravinix.common.extensions

import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.PowerManager
import android.provider.Settings

import androidx.annotation.StringRes

import com.dravinix.foundation.webview.WebViewActivity
import com.dravinix.resources.R

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import org.ocpsoft.prettytime.PrettyTime

import timber.log.Timber

fun Context.startWebView(url: String, finishOnRestart: Boolean = true) {
    Intent(this, WebViewActivity::class.java).apply {
        putExtra("LinkURL", url)
        putExtra("FinishOnRestart", finishOnRestart)
    }.also {
        startActivity(it)
    }
}

/**
 * action runs on every path: at once when the app already ignores optimizations, otherwise after
 * either dialog button; only declining also calls onDeclined, and it does so after action.
 */
fun Context.verifyBatteryOptimization(@StringRes stringRes: Int? = null, onDeclined: (() -> Unit)? = null, action: () -> Unit) {
    val powerManager = applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
    val isIgnoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(packageName)

    if (!isIgnoringBatteryOptimizations) {

        AlertDialog.Builder(this)
            .setTitle(R.string.ignore_battery_optimizations)
            .setMessage(stringRes ?: R.string.ignore_optimizations_message)
            .setPositiveButton(R.string.go_to_settings) { dialog, _ ->
                action()
                // action runs before the settings screen opens, so it does not wait for the user's
                // choice there.
                startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
                dialog.dismiss()
            }
            .setNegativeButton(R.string.button_notNow) { dialog, _ ->
                dialog.dismiss()
                action()
                onDeclined?.invoke()
            }
            .show()
    } else {
        action()
    }
}

fun Context.isAppBatteryOptimized(): Boolean {
    val powerManager = applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
    return !powerManager.isIgnoringBatteryOptimizations(packageName)
}


/**
 * Changes the process-wide default locale, but only the returned context resolves resources in the
 * new language.
 */
fun Context.setAppLocale(language: String): Context {
    val locale = Locale(language)
    Locale.setDefault(locale)

    val configuration: Configuration = resources.configuration
    configuration.setLocale(locale)
    configuration.setLayoutDirection(locale)

    return createConfigurationContext(configuration)
}

inline fun <reified T: Any> Context.isServiceRunning(): Boolean {
    (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).apply {
        getRunningServices(Integer.MAX_VALUE).forEach {
            // Returns at the first class name equal to T's; with no match, or no running services,
            // the result is false.
            if (it.service.className == T::class.java.name) return true
        }
    }
    return false
}

/**
 * Removes "GMT", parses the rest as an English weekday, date and time, then PrettyTime gives
 * relative text such as "3 hours ago"; text that does not match the pattern makes parse throw.
 */
fun String.timeAgo(): String = this
    .replace("GMT", "")
    .trim().let { trimmed ->
        SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss", Locale.ENGLISH).also {
            // GMT is set here because the suffix was stripped; without it the device zone would be
            // used.
            it.timeZone = TimeZone.getTimeZone("GMT")
        }.parse(trimmed).also {
            Timber.d("time ago : $trimmed -> ${it?.toString()}")
        }
    }
    .let {
        PrettyTime().format(it)
    }

fun Int.convertToRank(): String {
    return when {
        // Numbers ending in 11, 12 and 13 take "th" despite their last digit: 112 gives "112th", 22 gives "22nd".
        this % 100 in 11..13 -> "${this}th"
        // Otherwise the last digit picks the suffix: 21 gives "21st" and 103 gives "103rd".
        this % 10 == 1 -> "${this}st"
        this % 10 == 2 -> "${this}nd"
        this % 10 == 3 -> "${this}rd"
        else -> "${this}th"
    }
}
