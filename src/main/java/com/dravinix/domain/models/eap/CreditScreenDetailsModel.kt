/*
 * Describes a credit screen through detail items, info items and whether session requests are
 * enabled, read from JSON and carried between Android components as a Parcelable. Each nullable
 * field is written as a 0/1 presence flag. A list that is present is followed by its size and then
 * each item's own writeToParcel output, and a Boolean that is present is followed by 1 or 0.
 * createFromParcel reads the same ints in exactly that order, so any added field must be placed at
 * the same position on both sides.
 */
package com.dravinix.domain.models.eap

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreditScreenDetailsModel(
    @SerialName("credit_items")
    val creditItems: List<CreditDetailItemModel>? = listOf(),
    @SerialName("enable_request_session")
    val enableRequestSession: Boolean? = true,
    @SerialName("info_items")
    val infoItems: List<CreditInfoItemModel>? = listOf()
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0, while an empty list writes 1 then size 0, so null and empty
        // stay distinct after a round trip.
        if (creditItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(creditItems.size)
            creditItems.forEach { it.writeToParcel(parcel, flags) }
        }
        if (enableRequestSession == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, false writes 1 then 0, while null writes only 0.
            parcel.writeInt(if (enableRequestSession) 1 else 0)
        }
        if (infoItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(infoItems.size)
            infoItems.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditScreenDetailsModel> = Creator()
    }

    class Creator : Parcelable.Creator<CreditScreenDetailsModel> {
        override fun createFromParcel(parcel: Parcel): CreditScreenDetailsModel {
            // Each list is written as a presence flag, then its size, then its items
            val creditItems = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<CreditDetailItemModel>(size).apply {
                    // parcelableCreator looks up the item class's CREATOR, which must consume
                    // exactly what the item's writeToParcel produced, or the reads that follow
                    // drift.
                    repeat(size) { add(parcelableCreator<CreditDetailItemModel>().createFromParcel(parcel)) }
                }
            }
            // A 0 flag yields null without reading further. Otherwise the next int gives the
            // value, and any nonzero int becomes true.
            val enableRequestSession = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
            val infoItems = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<CreditInfoItemModel>(size).apply {
                    repeat(size) { add(parcelableCreator<CreditInfoItemModel>().createFromParcel(parcel)) }
                }
            }
            // Positional arguments follow the constructor order: credit items, session flag, info
            // items.
            return CreditScreenDetailsModel(creditItems, enableRequestSession, infoItems)
        }

        override fun newArray(size: Int): Array<CreditScreenDetailsModel?> {
            return arrayOfNulls(size)
        }
    }
}
