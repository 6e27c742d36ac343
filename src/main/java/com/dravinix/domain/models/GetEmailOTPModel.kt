/*
 * Wraps one nullable results string, serializable and parcelable; a missing field decodes to its
 * default.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class GetEmailOTPModel constructor(
    var results: String? = ""
) : Parcelable
