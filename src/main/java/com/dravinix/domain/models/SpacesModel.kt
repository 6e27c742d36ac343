/*
 * Carries the featured, private and public space groups, keyed by the JSON names featured, private
 * and public for kotlinx serialization, and also passes through Android parcels by a hand-written
 * Parcelable. writeToParcel and CREATOR must handle the same fields in the same order: featured,
 * private, then the public list.
 */
package com.dravinix.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SpacesModel(
    @SerialName("featured") val featuredSpace: ClassModel = ClassModel(),
    @SerialName("private") val privateSpaces: PrivateSpacesModel = PrivateSpacesModel(),
    @SerialName("public") val publicSpacesList: List<ClassModel> = emptyList()
) : Parcelable {
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            featuredSpace.writeToParcel(parcel, flags)
            privateSpaces.writeToParcel(parcel, flags)
            // The count goes first so the reader knows how many entries follow; with three public
            // spaces the parcel holds 3 then three ClassModel records, and 0 leaves none.
            writeInt(publicSpacesList.size)
            publicSpacesList.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<SpacesModel> =
            object : Parcelable.Creator<SpacesModel> {
                override fun createFromParcel(parcel: Parcel): SpacesModel {
                    // Named arguments are evaluated in the written order, which mirrors
                    // writeToParcel; reordering them would misread the parcel.
                    return SpacesModel(
                        featuredSpace = parcelableCreator<ClassModel>().createFromParcel(parcel),
                        privateSpaces = parcelableCreator<PrivateSpacesModel>().createFromParcel(parcel),
                        publicSpacesList = List(parcel.readInt()) {
                            parcelableCreator<ClassModel>().createFromParcel(parcel)
                        }
                    )
                }
                override fun newArray(size: Int): Array<SpacesModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
