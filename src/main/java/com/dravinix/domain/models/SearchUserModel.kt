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
        // Needs "anon:" and a later '|' in the tag; otherwise the user is not anonymous.
        val keyIndex = internalTag.indexOf(KEY_ANON)
        val endIndex = internalTag.lastIndexOf('|')
        if (keyIndex < 0 || endIndex < keyIndex + KEY_ANON.length) return false
        val nameIndex = keyIndex + KEY_ANON.length
        return internalTag.substring(nameIndex, endIndex).lowercase() == "true"
    }

    // Reads the value after "display_name:" up to the last '}' in the internal tag.
    val displayName: String
        get() {
            // Needs "display_name:" and a later '}', else the user's name is used; anything between
            // the name and that last '}' is returned too.
            val keyIndex = internalTag.indexOf(KEY_DISPLAY_NAME)
            val endIndex = internalTag.lastIndexOf('}')
            if (keyIndex < 0 || endIndex < keyIndex + KEY_DISPLAY_NAME.length) return name
            val nameIndex = keyIndex + KEY_DISPLAY_NAME.length
            return internalTag.substring(nameIndex, endIndex)
        }

    companion object {
        val KEY_DISPLAY_NAME = "display_name:"
        val KEY_ANON = "anon:"
    }
}
