/*
 * Groups a topic flag, an EAPTherapist provider and a list of sessions, and writes them to a
 * Parcel in a fixed order: the topic string, the provider's fields, then a null flag, the count
 * and each session. The nested Creator reads them back in exactly that order, using
 * parcelableCreator for the provider and UpcomingSessionModel.CREATOR for each session, so a
 * change to one side must be mirrored on the other.
 */
package com.dravinix.domain.models.eap

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
data class UpcomingSessionsModel(
    var topicSelected: String? = "false",
    var provider: EAPTherapist = EAPTherapist(),
    var sessions: List<UpcomingSessionModel>? = emptyList())
    : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(topicSelected)
        // The provider's fields are written inline with no null flag, so the reader has to take
        // them right after the topic string.
        provider.writeToParcel(dest, flags)
        if(sessions == null) {
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            // Two sessions give 1, then 2, then both sessions' own fields.
            dest.writeInt(sessions!!.size)
            for(s in sessions!!){
                s.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<UpcomingSessionsModel> {
        override fun createFromParcel(parcel: Parcel): UpcomingSessionsModel {

            val topicSelected = parcel.readString()
            val therapist = parcelableCreator<EAPTherapist>().createFromParcel(parcel)
            // A zero flag means the list was written as null
            var sessions: MutableList<UpcomingSessionModel>? = null
            if(parcel.readInt() != 0) {
                val total = parcel.readInt()
                sessions = ArrayList(total)
                for(i in 0 until total){
                    sessions.add(UpcomingSessionModel.CREATOR.createFromParcel(parcel))
                }
            }
            return UpcomingSessionsModel(
                topicSelected = topicSelected,
                provider = therapist,
                sessions = sessions
            )
        }

        override fun newArray(size: Int): Array<UpcomingSessionsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
