/*
 * Holds a circle category that kotlinx.serialization maps from snake_case JSON keys and that
 * Android can pass through a Parcel. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so the two must change together.
 */
package com.dravinix.domain.models.circles

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * isPrivate has no default, so decoding JSON that lacks "is_private" fails, while the other
 * missing keys fall back to their defaults.
 */
@Serializable
data class CircleCategoryModel(
    @SerialName("category_id") val categoryId: Int = 0,
    @SerialName("category_name") val categoryName: String = "",
    var circles: List<CircleModelV2> = emptyList(),
    @SerialName("is_private") val isPrivate: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryId)
        parcel.writeString(categoryName)
        // Written as a count, then each item inline with no class tag, so the reader must use
        // parcelableCreator<CircleModelV2>().
        circles.let { value ->
            parcel.writeInt(value.size)
            value.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
        // The Boolean travels as an Int, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        parcel.writeInt((if (isPrivate) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CircleCategoryModel> = Creator()
    }

    class Creator : Parcelable.Creator<CircleCategoryModel> {
        override fun createFromParcel(
            parcel: Parcel
        ): CircleCategoryModel = CircleCategoryModel(
            categoryId = parcel.readInt(),
            categoryName = parcel.readString()!!,
            circles = parcel.readInt().let { size ->
                ArrayList<CircleModelV2>(size).apply {
                    for (i in (0 until size)) {
                        add(parcelableCreator<CircleModelV2>().createFromParcel(parcel))
                    }
                }
            },
            isPrivate = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<CircleCategoryModel?> = arrayOfNulls(size)
    }
}
