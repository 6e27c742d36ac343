/*
 * Pairs an optional selected id with a mutable list of RequestTopicModel and flattens both into a
 * Parcel by hand. writeToParcel emits a presence flag, then the id if present, then the list size,
 * then each topic through RequestTopicModel's own writer. createFromParcel reads these back in
 * exactly that order.
 */
package com.dravinix.domain.models.eap

import android.os.Parcel
import android.os.Parcelable

data class RequestTopicResponseModel(
    val selectedId: Int? = null,
    val topics: MutableList<RequestTopicModel>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the optional id
        if (selectedId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selectedId)
        }
        // The count tells the reader how many topics follow, because a topic's bytes carry no end
        // marker.
        parcel.writeInt(topics.size)
        topics.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RequestTopicResponseModel> {
        override fun createFromParcel(parcel: Parcel): RequestTopicResponseModel {
            // The flag is read first; 0 yields null without reading an id, so a null id takes one
            // int and a set id takes two.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val size = parcel.readInt()
            val topics: MutableList<RequestTopicModel> = mutableListOf()
            // An empty list writes size 0, so repeat reads nothing and returns an empty mutable
            // list.
            repeat(size) {
                topics.add(RequestTopicModel.createFromParcel(parcel))
            }
            return RequestTopicResponseModel(id, topics)
        }

        override fun newArray(size: Int): Array<RequestTopicResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
