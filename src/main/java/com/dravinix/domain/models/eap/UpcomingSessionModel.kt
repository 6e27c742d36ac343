/*
 * Holds one session's id, date and time and writes them to a Parcel by hand; the nested Creator
 * reads the fields back in the same order writeToParcel writes them, and CREATOR exposes it to
 * Android.
 */
package com.dravinix.domain.models.eap

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class UpcomingSessionModel (
	var id : Int? = 0,
	var date : String? = "",
	var time : String? = ""
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// A 0 or 1 flag comes before the id so that a null id survives the round trip.
		if(id == null) {
			dest.writeInt(0)
		}else {
			dest.writeInt(1)
			dest.writeInt(id!!)
		}
		dest.writeString(date)
		dest.writeString(time)
	}

	class Creator : Parcelable.Creator<UpcomingSessionModel> {
		override fun createFromParcel(parcel: Parcel): UpcomingSessionModel {
			val id = if(parcel.readInt() == 0) null else parcel.readInt()
			return UpcomingSessionModel(
				id= id,
				date = parcel.readString(),
				time = parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<UpcomingSessionModel?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR = Creator()
	}
}
