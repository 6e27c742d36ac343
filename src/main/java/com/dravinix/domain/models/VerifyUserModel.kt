/*
 * Account activation flags read from snake_case keys, and parcelable so they can be passed in
 * Android bundles.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class VerifyUserModel(
    @SerialName("force_email_activation") val forceEmailActivation: Boolean? = false,
    @SerialName("is_account_activated") val isAccountActivated: Boolean? = false
) : Parcelable
