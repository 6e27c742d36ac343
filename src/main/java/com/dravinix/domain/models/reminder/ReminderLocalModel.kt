/*
 * Holds a reminder's hour, minute and on flag, writable to Parcels and kotlinx serialization.
 */
package com.dravinix.domain.models.reminder

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ReminderLocalModel(
    val hour: Int,
    val minute: Int,
    val isOn: Boolean
) : Parcelable
