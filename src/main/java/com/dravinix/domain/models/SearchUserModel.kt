package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SearchUserModel(
    @SerialName("user_id")
    val userId: String = "",

    @SerialName("name")
    val name: String = "",

    @SerialName("profile_pic")
    val profilePic: String = "",

    @SerialName("internal_tag")
    val internalTag: String = "",

    @SerialName("is_therapist")
    val isTherapist: Boolean = false
) : Parcelable {

    // Reads the value after "anon:" up to the last '|' in the internal tag.
    fun isAnon(): Boolean {
        // Needs "anon:" and a later '|' in the tag; the default empty tag makes substring throw.
        val nameIndex = internalTag.indexOf(KEY_ANON) + KEY_ANON.length
        return internalTag.substring(nameIndex, internalTag.lastIndexOf('|')).lowercase() == "true"
    }

    // Reads the value after "display_name:" up to the last '}' in the internal tag.
    val displayName: String
        get() {
            // Needs "display_name:" and a later '}'; anything between the name and that last '}'
            // is returned too.
            val nameIndex = internalTag.indexOf(KEY_DISPLAY_NAME) + KEY_DISPLAY_NAME.length
            return internalTag.substring(nameIndex, internalTag.lastIndexOf('}'))
        }

    companion object {
        val KEY_DISPLAY_NAME = "display_name:"
        val KEY_ANON = "anon:"
    }
}
