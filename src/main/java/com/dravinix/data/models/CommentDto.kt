/*
 * Holds one comment as decoded from JSON, with snake_case keys bound by SerialName, and converts
 * it and its nested replies into a domain comment model. Every field is nullable with a default,
 * and map turns each null into an empty string, zero, false or an empty UserModel.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.circles.CircleCommentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommentDto(
    var comment: String? = "",
    @SerialName("comment_id")
    var commentId: Int? = 0,
    var created: String? = "",
    var replies: ArrayList<CommentDto>? = arrayListOf(),
    @SerialName("replies_count")
    var repliesCount: Int? = 0,
    var status: Boolean? = false,
    var user: UserDto? = UserDto(),
    @SerialName("is_anonymous")
    var isAnonymous: Boolean? = false,
    @SerialName("is_deleted")
    var isDeleted: Boolean? = false,
    @SerialName("is_reported")
    var isReported: Boolean? = false,
    @SerialName("show_translate_button")
    var showTranslateButton: Boolean? = false
) : Mapper<CommentDto, CircleCommentModel> {
    /**
     * Each reply is converted by calling map on it, so replies at any depth convert recursively,
     * and a null replies list becomes an empty one.
     */
    override suspend fun map(): CircleCommentModel {
        // The positional arguments pass status before created, which is not the order the fields
        // are declared in.
        return CircleCommentModel(
            this.comment ?: "",
            this.commentId ?: 0,
            this.status ?: false,
            this.created ?: "",
            this.replies.orEmpty().map { it.map() } as ArrayList<CircleCommentModel>,
            this.repliesCount ?: 0,
            this.user?.map() ?: UserModel(),
            isAnonymous = this.isAnonymous ?: false,
            isDeleted = this.isDeleted ?: false,
            isReported = this.isReported ?: false,
            showTranslateButton = this.showTranslateButton ?: false
        )
    }
}
