/*
 * Holds sponsored and expiry values as nullable strings that default to empty, for transfer
 * through kotlinx serialization or Android parcels.
 */
package com.dravinix.domain.models.employeebenefit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class CreditDetailModel(
    val sponsored: String? = "",
    val expiryDate: String? = "",
) : Parcelable
