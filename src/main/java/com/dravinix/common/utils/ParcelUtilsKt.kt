/*
 * Reads a Parcelable of a reified type from a Bundle or Intent extras by key. The class is passed
 * to the AndroidX compat helpers, so callers need no platform-version check, and the result is
 * null when the key is absent.
 */
package com.dravinix.common.utils

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat

inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? =
    BundleCompat.getParcelable(this, key, T::class.java)

inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? =
    IntentCompat.getParcelableExtra(this, key, T::class.java)
