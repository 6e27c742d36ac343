/*
 * Holds a list of public invite models, serializable with kotlinx.serialization and parcelable for
 * passing between Android components.
 */
package com.dravinix.data.models.gmc

import android.os.Parcelable
import com.dravinix.domain.models.gmc.PublicInviteModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PublicInviteDto(
    var data : List<PublicInviteModel> = listOf()
): Parcelable
