/*
 * Holds research settings decoded by kotlinx.serialization from snake_case JSON keys, falling back
 * to an empty URL and false flags when a key is absent, and carries the same values through an
 * Android Parcel. writeToParcel and Creator.createFromParcel must agree on order: URL string,
 * opt-in flag, then opt-out flag, each flag stored as int 1 or 0.
 */
package com.dravinix.domain.models.setting

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResearchModel(

    @SerialName("research_about_url")
    val researchAboutUrl: String = "",

    @SerialName("show_research_opt_in_option")
    val showResearchOptInOption: Boolean = false,

    @SerialName("show_research_opt_out_option")
    val showResearchOptOutOption: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(researchAboutUrl)
        parcel.writeInt(if (showResearchOptInOption) 1 else 0)
        parcel.writeInt(if (showResearchOptOutOption) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ResearchModel> {
        override fun createFromParcel(parcel: Parcel): ResearchModel {
            // The !! throws if the parcel holds null here; writeToParcel always writes a non-null
            // string.
            return ResearchModel(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<ResearchModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResearchModel> = Creator()
    }
}
