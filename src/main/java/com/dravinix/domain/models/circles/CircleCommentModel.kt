/*
 * Models a circle comment that is both parcelable and JSON-serializable, nesting replies of the
 * same type under its author. The JSON key for each field is taken from SerialName, or from the
 * property name where none is given.
 */
package com.dravinix.domain.models.circles

import android.os.Parcelable
import com.dravinix.domain.models.UserModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding succeeds when a key is absent; commentParentId falls back
 * to -1.
 */
@Parcelize
@Serializable
data class CircleCommentModel(
    @SerialName("comment") val comment: String = "",
    @SerialName("comment_id") val commentId: Int = 0,
    @SerialName("status") val status: Boolean = false,
    @SerialName("created") var created: String = "",
    @SerialName("replies") val replies: ArrayList<CircleCommentModel> = arrayListOf(),
    @SerialName("replies_count") var repliesCount: Int = 0,
    @SerialName("user") val user: UserModel = UserModel(),
    val commentParentId: Int = -1,
    val isEnd: Boolean = true,
    val errorSend: String = "",
    @SerialName("is_anonymous") val isAnonymous: Boolean = false,
    @SerialName("is_deleted") var isDeleted: Boolean = false,
    @SerialName("is_reported") val isReported: Boolean = false,
    @SerialName("show_translate_button") val showTranslateButton: Boolean = false
) : Parcelable {
    /**
     * Without a backing field this is neither serialized nor parcelled, and it reads user.name on
     * each access.
     */
    val nameDisplay: String
        get() = user.name
}
