/*
 * Carries per-platform version strings and a force-update flag, serialized under snake-case JSON
 * keys and parcelable between components.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AppVersionModel(
    @SerialName("android_version")
    var androidVersion: String? = "",
    @SerialName("force_update")
    var forceUpdate: Boolean? = false,
    @SerialName("iOS_version")
    var iOSVersion: String? = ""
) : Parcelable
