package com.dravinix.domain.models.setting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Google Fit Configuration
@Parcelize
@Serializable
data class GoogleFitModel(
    @SerialName("show_google_fit_option")
    val showGoogleFitOption: Boolean = true
) : Parcelable
