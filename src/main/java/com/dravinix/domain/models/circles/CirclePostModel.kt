/*
 * A post in a circle, decoded from JSON with snake_case keys and passed between Android components
 * as a Parcelable. Small helpers classify the post by its post type string and read nested user
 * and post details.
 */
package com.dravinix.domain.models.circles

import android.os.Parcelable
import com.dravinix.domain.models.UserModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the JSON decode to empty values. The var
 * fields (like, comment and data-question state) can be updated in place.
 */
@Serializable
@Parcelize
data class CirclePostModel(
    val id: Int = 0,
    @SerialName("short_description") val shortDescription: String = "",
    val description: String = "",
    val link: String = "",
    @SerialName("image_url") val imageUrl: String = "",
    @SerialName("is_pinned") val isPinned: Boolean = false,
    @SerialName("is_followed") val isFollowed: Boolean = false,
    @SerialName("is_anon") val isAnon: Boolean = false,
    @SerialName("is_my") val isMy: Boolean = false,
    @SerialName("created_by") val createdBy: String = "",
    @SerialName("created_at") val createdAt: String = "",
    @SerialName("modified_at") val modifiedAt: String = "",
    @SerialName("circle_id") val circleId: Int = 0,
    val status: String = "",
    val moderators: List<UserModel> = listOf(),
    @SerialName("comment_count") var commentCount: Int = 0,
    val comments: ArrayList<CircleCommentModel> = arrayListOf(),
    val created: String = "",
    @SerialName("is_anonymous") val isAnonymous: Boolean = false,
    @SerialName("is_liked") var isLiked: Boolean = false,
    @SerialName("like_count") var likeCount: Int = 0,
    @SerialName("post_details") val postDetails: PostDetailsModel = PostDetailsModel(),
    @SerialName("post_id") val postId: Int = 0,
    @SerialName("post_type") val postType: String = "",
    @SerialName("share_text") val shareText: String = "",
    val user: UserModel = UserModel(),
    @SerialName("circle_name") val circleName: String = "",
    @SerialName("show_translate_button") val showTranslateButton: Boolean = false,
    @SerialName("is_data_question") var isDataQuestion: Boolean = false,
) : Parcelable {
    // Declared in the body rather than the constructor, so it is left out of equals, hashCode,
    // copy and parcelling.
    var isCommentIconClicked: Boolean = false

    // Both type checks compare the raw post type string with the matching PostType value.
    fun isPostUrl(): Boolean {
        return PostType.URL.value == postType
    }

    fun isPostPoll(): Boolean {
        return PostType.POLL.value == postType
    }

    fun getNameDisplay(): String {
        return this.user.name
    }

    // A classId of zero or below means the post has no class.
    fun hasClass(): Boolean {
        return this.postDetails.classId > 0
    }
}
