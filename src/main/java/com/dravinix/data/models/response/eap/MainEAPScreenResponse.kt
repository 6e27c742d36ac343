/*
 * Wraps the EAP main screen payload with a success flag; missing JSON fields decode to null data
 * and false success, and the class can travel in Android bundles.
 */
package com.dravinix.data.models.response.eap

import android.os.Parcelable
import com.dravinix.domain.models.eap.EAPMainScreen
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class MainEAPScreenResponse(
    var data: EAPMainScreen? = null,
    val success: Boolean? = false
) : Parcelable
