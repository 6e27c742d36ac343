/*
 * Describes one feed entry with a title, subtitle, date and nested user details, mapped from
 * snake_case JSON keys and made Parcelable by hand. writeToParcel writes the three strings, then
 * an int presence flag before the nested model, and CREATOR reads them back in exactly that order.
 */
package com.dravinix.domain.models.gmc

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeedItemModel(
    @SerialName("title")
    val title: String? = "",
    @SerialName("subtitle")
    val subtitle: String? = "",
    @SerialName("date")
    val date: String? = "",
    @SerialName("user_details")
    val userDetails: UserDetailsModel? = UserDetailsModel()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.title)
        parcel.writeString(this.subtitle)
        parcel.writeString(this.date)
        // Presence flag followed by the nested model's own parcel data
        val userDetails = this.userDetails
        if (userDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userDetails.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedItemModel> {
        override fun createFromParcel(parcel: Parcel): FeedItemModel {
            // A 0 flag yields null userDetails, and any other value lets the nested creator read
            // the rest. A null model is written as just the 0 flag, so there are no further bytes
            // to skip.
            return FeedItemModel(parcel.readString(),parcel.readString(),parcel.readString(),if (parcel.readInt() == 0) null else parcelableCreator<UserDetailsModel>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<FeedItemModel?> {
            return arrayOfNulls(size)
        }
    }


}
