/*
 * Holds one category of classes (its class list, id, title, image link and class count) and
 * decodes it from JSON, where image_url and class_count feed the two camel-case fields.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order: classes,
 * id, title, imageUrl, classCount. CREATOR in the companion hands Creator to Android's Parcel
 * machinery.
 */
package com.dravinix.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClassCategoryModel(
    var classes: List<ClassModel>? = emptyList(),
    var id: Int? = 0,
    var title: String? = "",
    @SerialName(value = "image_url")
    var imageUrl: String? = "",
    @SerialName(value = "class_count")
    var classCount: Int? = 0
): Parcelable {

    // Nullable values are written with a leading 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The property is a var, so it is copied to a local to allow the null check and smart
        // cast.
        val classes = classes
        if (classes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader can presize its list and loop
            // exactly that many times. For example, two classes write 1, 2, then each ClassModel's
            // own data inline.
            parcel.writeInt(classes.size)
            for (model in classes) {
                model.writeToParcel(parcel, flags)
            }
        }
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // The strings carry no extra flag, because Parcel.writeString accepts null and readString
        // returns it.
        parcel.writeString(title)
        parcel.writeString(imageUrl)
        val classCount = classCount
        if (classCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(classCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClassCategoryModel> = Creator()
    }

    class Creator : Parcelable.Creator<ClassCategoryModel> {
        override fun createFromParcel(parcel: Parcel): ClassCategoryModel {
            // A leading 0 means the list was null, so nothing more is read for it.
            val classes: List<ClassModel>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ClassModel>(size)
                var i = 0
                while (i != size) {
                    // ClassModel's creator must consume exactly what ClassModel.writeToParcel
                    // wrote, or every later field is misread.
                    list.add(parcelableCreator<ClassModel>().createFromParcel(parcel))
                    i++
                }
                list
            }
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val title = parcel.readString()
            val imageUrl = parcel.readString()
            // This is the same presence check as for id with the branches swapped: a nonzero flag
            // means a count follows.
            val classCount = if (parcel.readInt() != 0) parcel.readInt() else null
            return ClassCategoryModel(classes, id, title, imageUrl, classCount)
        }

        override fun newArray(size: Int): Array<ClassCategoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
