/*
 * Holds a consultation fee record that kotlinx.serialization maps from snake_case JSON keys, and
 * that Android can pass between components as a Parcelable.
 */
package com.dravinix.domain.models.eap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON that lacks a key still decodes, giving an empty string, a
 * zero amount or false.
 */
@Parcelize
@Serializable
data class EAPConsultationFee(
    @SerialName("currency_code")
    var currencyCode: String = "",
    @SerialName("fee_amount")
    var feeAmount: Double = 0.0,
    @SerialName("fee_amount_v2")
    var feeAmountV2: String = "",
    @SerialName("is_subsidized")
    var isSubsidized: Boolean = false,
    @SerialName("line_1")
    var line1: String = "",
    @SerialName("line_2")
    var line2: String = "",
    @SerialName("line_2_v2")
    var line2V2: String = ""
) : Parcelable
