package com.dravinix.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * QuizModel data class represents a quiz with information like quiz details, scale values, etc.
 * It implements Parcelable to allow passing data between components like activities or fragments.
 *
 * @property credits Credits information of the quiz.
 * @property description Detailed description of the quiz.
 * @property duration Duration of the quiz.
 * @property hasAttempted Boolean flag indicating if the quiz has been attempted by the user.
 * @property introBg Background for the intro screen of the quiz.
 * @property lastAttempted When the quiz was last attempted.
 * @property name Name of the quiz.
 * @property picThumbnail Thumbnail picture for the quiz.
 * @property quizRefId Reference ID for the quiz.
 * @property scaleDefaultIndex The default index for the scale of the quiz.
 * @property scaleText List of text labels for different scale values.
 * @property scaleValues List of numeric values for the scale.
 * @property screens List of screen models that represent the screens of the quiz.
 * @property sessionBg Background for the session.
 * @property shortIntro Short introduction or summary for the quiz.
 * @property shortName Short name of the quiz.
 * @property title Title of the quiz.
 * @property quizTaken Boolean flag indicating if the quiz has been taken.
 */
@Serializable
data class QuizModel(
    @SerialName("credits")
    val credits: String = "",  // Credits information about the quiz.
    @SerialName("description")
    val description: String = "",  // Full description of the quiz.
    @SerialName("duration")
    val duration: String = "",  // Duration of the quiz.

    @SerialName("has_attempted")  // Maps the JSON key "has_attempted" to this property.
    val hasAttempted: Boolean = false,  // True if the quiz has been attempted already.

    @SerialName("intro_bg")  // Maps the JSON key "intro_bg" to this property.
    val introBg: String = "",  // Background for the intro screen of the quiz.

    @SerialName("last_attempted")  // Maps the JSON key "last_attempted" to this property.
    val lastAttempted: String = "",  // When the quiz was last attempted.

    @SerialName("name")
    val name: String = "",  // Name of the quiz.

    @SerialName("pic_thumbnail")  // Maps the JSON key "pic_thumbnail" to this property.
    val picThumbnail: String = "",  // Thumbnail image representing the quiz.

    @SerialName("quiz_ref_id")  // Maps the JSON key "quiz_ref_id" to this property.
    val quizRefId: String = "",  // Reference ID for the quiz.

    @SerialName("scale_default_index")  // Maps the JSON key "scale_default_index" to this property.
    val scaleDefaultIndex: Int = 0,  // Default index for the scale used in the quiz.

    @SerialName("scale_text")  // Maps the JSON key "scale_text" to this property.
    val scaleText: List<String> = emptyList(),  // Labels for different scale points.

    @SerialName("scale_values")  // Maps the JSON key "scale_values" to this property.
    val scaleValues: List<Int> = emptyList(),  // Numeric values for the scale.

    @SerialName("screens")
    val screens: List<ScreenModel> = emptyList(),  // List of screens in the quiz.

    @SerialName("session_bg")  // Maps the JSON key "session_bg" to this property.
    val sessionBg: String = "",  // Background for the session.

    @SerialName("short_intro")  // Maps the JSON key "short_intro" to this property.
    val shortIntro: String = "",  // Short introduction or summary for the quiz.

    @SerialName("short_name")  // Maps the JSON key "short_name" to this property.
    val shortName: String = "",  // Shortened name or title for the quiz.

    @SerialName("title")
    val title: String = "",  // Full title of the quiz.

    @SerialName("quiz_taken")  // Maps the JSON key "quiz_taken" to this property.
    val quizTaken: Boolean = false  // True if the quiz has been taken.
) : Parcelable {

    // Writes data to the Parcel object for passing between Android components.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match the read order in Creator.createFromParcel field for
        // field. A Parcel carries no field names, so moving one line shifts every later read.
        parcel.writeString(credits)  // Write the credits information.
        parcel.writeString(description)  // Write the description of the quiz.
        parcel.writeString(duration)  // Write the duration of the quiz.
        // Booleans go out as an int, 1 or 0. The reader treats any nonzero value as true.
        parcel.writeInt(if (hasAttempted) 1 else 0)  // Write the hasAttempted flag as 1 (true) or 0 (false).
        parcel.writeString(introBg)  // Write the intro background image.
        parcel.writeString(lastAttempted)  // Write the lastAttempted value.
        parcel.writeString(name)  // Write the name of the quiz.
        parcel.writeString(picThumbnail)  // Write the thumbnail image.
        parcel.writeString(quizRefId)  // Write the quiz reference ID.
        parcel.writeInt(scaleDefaultIndex)  // Write the default scale index.
        // This pairs with createStringArrayList on the read side, which expects the same
        // length-prefixed layout.
        parcel.writeStringList(scaleText)  // Write the list of scale text labels.
        // The length goes first, then each element. An empty list is a single 0, and the reader's
        // repeat then runs zero times.
        parcel.writeInt(scaleValues.size)  // Write the size of the scale values list.
        scaleValues.forEach { parcel.writeInt(it) }  // Write each scale value in the list.
        parcel.writeInt(screens.size)  // Write the size of the screens list.
        // Each ScreenModel is flattened inline rather than through writeParcelable, so no class
        // name is written. The reader must therefore call parcelableCreator<ScreenModel>() directly, and both
        // sides must agree on the count and layout.
        screens.forEach { it.writeToParcel(parcel, flags) }  // Write each ScreenModel in the list.
        // Every String property is non-nullable, so the readString()!! calls on the read side get
        // back the non-null values written here.
        parcel.writeString(sessionBg)  // Write the session background image.
        parcel.writeString(shortIntro)  // Write the short introduction text.
        parcel.writeString(shortName)  // Write the short name of the quiz.
        parcel.writeString(title)  // Write the title of the quiz.
        // This is the last field, so any field appended later must be written after this flag and
        // read after it too.
        parcel.writeInt(if (quizTaken) 1 else 0)  // Write the quizTaken flag as 1 (true) or 0 (false).
    }

    // No special objects in the parceled content.
    override fun describeContents(): Int = 0

    // @JvmField exposes CREATOR as a static field, which Android looks up by that name when
    // unparceling.
    companion object {
        // Creator used by Android to recreate the object from a Parcel.
        @JvmField
        val CREATOR: Parcelable.Creator<QuizModel> = Creator()
    }

    // Arguments are passed by position in constructor order, which lines up with the write order
    // only while the parameter order stays as it is. Swapping two same-typed parameters, such as
    // two Strings, gives no error and silently exchanges their values.
    class Creator : Parcelable.Creator<QuizModel> {

        // Recreates a QuizModel object from the given Parcel.
        override fun createFromParcel(parcel: Parcel): QuizModel = QuizModel(
            parcel.readString()!!,  // Read the credits information.
            parcel.readString()!!,  // Read the description.
            parcel.readString()!!,  // Read the duration.
            parcel.readInt() != 0,  // Read the hasAttempted flag (1 = true, 0 = false).
            parcel.readString()!!,  // Read the intro background image.
            parcel.readString()!!,  // Read the last attempted value.
            parcel.readString()!!,  // Read the quiz name.
            parcel.readString()!!,  // Read the thumbnail image.
            parcel.readString()!!,  // Read the quiz reference ID.
            parcel.readInt(),  // Read the scale default index.
            parcel.createStringArrayList()!!,  // Read the scale text List.
            parcel.readInt().let { size -> ArrayList<Int>(size).apply { repeat(size) { add(parcel.readInt()) } } },  // Read the scaleValues list.
            parcel.readInt().let { size -> ArrayList<ScreenModel>(size).apply { repeat(size) { add(parcelableCreator<ScreenModel>().createFromParcel(parcel)) } } },  // Read the screens list.
            parcel.readString()!!,  // Read the session background image.
            parcel.readString()!!,  // Read the short introduction.
            parcel.readString()!!,  // Read the short name.
            parcel.readString()!!,  // Read the title.
            parcel.readInt() != 0  // Read the quizTaken flag (1 = true, 0 = false).
        )

        // Returns an array of QuizModel with a specified size.
        override fun newArray(size: Int): Array<QuizModel?> = arrayOfNulls(size)
    }
}
