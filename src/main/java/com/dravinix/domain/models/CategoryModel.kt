/*
 * Holds a category's quizzes, tracks, classes and display fields, read from JSON by
 * kotlinx.serialization (two fields use snake_case keys) and passed between Android components as
 * a Parcelable. writeToParcel writes the fields in a fixed order, with each list preceded by its
 * size. Creator.createFromParcel reads them back in exactly that order, so any change to one must
 * be mirrored in the other.
 */
package com.dravinix.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CategoryModel(
    val quizzes: List<QuizModel> = listOf(),
    val title: String = "",
    val description: String = "",
    val id: Int = 0,
    val image: String = "",
    val isLocked: Boolean = false,
    val sequence: Int = 0,
    val tracks: List<TrackModel> = listOf(),
    @SerialName("class_count")
    val classCount: Int = 0,
    val classes: List<ClassModel> = listOf(),
    @SerialName("image_url")
    val imageUrl: String = "",
    val subtitle: String = ""
) : Parcelable {
    /**
     * Nested models are written inline through their own writeToParcel, so this parcel also
     * carries their layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(quizzes.size)
        quizzes.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(id)
        parcel.writeString(image)
        // The Boolean is stored as an Int, 1 or 0.
        parcel.writeInt(if (isLocked) 1 else 0)
        parcel.writeInt(sequence)
        parcel.writeInt(tracks.size)
        tracks.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(classCount)
        parcel.writeInt(classes.size)
        classes.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(imageUrl)
        parcel.writeString(subtitle)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CategoryModel> {
        override fun createFromParcel(parcel: Parcel): CategoryModel {
            val quizzesSize = parcel.readInt()
            // The stored size decides how many payloads are read; a size of 2 consumes two
            // QuizModel payloads before the title string.
            val quizzes = MutableList(quizzesSize) { QuizModel.CREATOR.createFromParcel(parcel) }
            // writeToParcel only stores non-null strings, so `!!` holds for parcels it produced.
            val title = parcel.readString()!!
            val description = parcel.readString()!!
            val id = parcel.readInt()
            val image = parcel.readString()!!
            // Any nonzero value reads as locked.
            val isLocked = parcel.readInt() != 0
            val sequence = parcel.readInt()
            val tracksSize = parcel.readInt()
            val tracks = MutableList(tracksSize) { parcelableCreator<TrackModel>().createFromParcel(parcel) }
            val classCount = parcel.readInt()
            val classesSize = parcel.readInt()
            val classes = MutableList(classesSize) { parcelableCreator<ClassModel>().createFromParcel(parcel) }
            val imageUrl = parcel.readString()!!
            val subtitle = parcel.readString()!!
            return CategoryModel(
                quizzes, title, description, id, image, isLocked, sequence, tracks, classCount, classes, imageUrl, subtitle
            )
        }

        override fun newArray(size: Int): Array<CategoryModel?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android finds this static CREATOR field to rebuild instances from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryModel> = Creator()
    }
}
