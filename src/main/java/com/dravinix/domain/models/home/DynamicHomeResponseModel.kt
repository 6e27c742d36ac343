/*
 * Wraps the list of home sections from the dynamic home JSON and makes it Parcelable, so it can
 * pass between Android components. writeToParcel and the Creator share one layout: a presence
 * flag, then the count, then each section written inline.
 */
package com.dravinix.domain.models.home

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
data class DynamicHomeResponseModel(
    val sections: List<DynamicHomeSectionsModel>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Two sections are written as 1, 2, section, section. An empty list writes 1, 0 and comes back
     * as an empty list, not null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (sections == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(sections.size)
            for (section in sections) {
                section.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<DynamicHomeResponseModel> {
        override fun createFromParcel(source: Parcel): DynamicHomeResponseModel = with(source) {
            val sections = if (readInt() == 0) {
                null
            } else {
                val sectionsSize = readInt()
                // The list is presized to the written count. Each section is read with its own
                // creator because the writer stored no class name.
                val sectionsList = ArrayList<DynamicHomeSectionsModel>(sectionsSize)
                repeat(sectionsSize) {
                    sectionsList.add(parcelableCreator<DynamicHomeSectionsModel>().createFromParcel(this))
                }
                sectionsList
            }

            return DynamicHomeResponseModel(sections)
        }

        override fun newArray(size: Int): Array<DynamicHomeResponseModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicHomeResponseModel> = Creator()
    }
}
