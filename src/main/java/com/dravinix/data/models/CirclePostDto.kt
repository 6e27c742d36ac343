/*
 * Describes a circle post as received in JSON and converts it into the domain CirclePostModel. The
 * kotlinx serializer reads snake_case keys through @SerialName into mostly nullable fields, and
 * each field carries a default for when its key is absent. The suspend map() then replaces every
 * null with an empty string, zero, false or an empty list, and converts the nested moderators,
 * comments, post details and user through their own map() calls. Callers must therefore run the
 * conversion inside a coroutine.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.circles.CircleCommentModel
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.domain.models.circles.PostDetailsModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only isMy and isDataQuestion are non-nullable, so they reach the model unchanged. Keys such as
 * "is_anon" and "is_anonymous" are separate fields that are copied separately. The circleName
 * default is null rather than an empty string, but map() turns it into "".
 */
@Serializable
data class CirclePostDto(
    var id: Int? = 0,
    @SerialName("short_description")
     var shortDescription: String? = "",
    var description: String? = "",
    var link: String? = "",
    @SerialName("image_url")
    var imageUrl: String? = "",
    @SerialName("is_followed")
    var isFollowed: Boolean? = false,
    @SerialName("is_anon")
    var isAnon: Boolean? = false,
    @SerialName("created_by")
    var createdBy: String? = "",
    @SerialName("created_at")
    var createdAt: String? = "",
    @SerialName("modified_at")
    var modifiedAt: String? = "",
    @SerialName("circle_id")
     var circleId: Int? = 0,
     var status: String? = "",
     var moderators: List<UserDto>? = listOf(),
    @SerialName("comment_count")
     var commentCount: Int? = 0,
     var comments: ArrayList<CommentDto>? =ArrayList(),
     var created: String? = "",
    @SerialName("is_anonymous")
     var isAnonymous: Boolean? = false,
    @SerialName("anonymous_name")
     var anonymousName: String? = "",
     @SerialName("is_liked")
    var isLiked: Boolean? = false,
     @SerialName("is_pinned")
    var isPinned: Boolean? = false,

    @SerialName("is_my")
    var isMy: Boolean = false,

    @SerialName("like_count")
     var likeCount: Int? = 0,
    @SerialName("post_details")
     var postDetails: PostDetailsDto? = PostDetailsDto(),
    @SerialName("post_id")
     var postId: Int? = 0,
     @SerialName("post_type")
    var postType: String? = "",
     @SerialName("share_text")
     val shareText: String? = "",
     var user:UserDto?=UserDto(),
     @SerialName("circle_name")
     var circleName: String? = null,
    @SerialName("show_translate_button")
    var showTranslateButton: Boolean? = false,
    @SerialName("is_data_question")
     var isDataQuestion: Boolean = false
) : Mapper<CirclePostDto,CirclePostModel>{
    // An absent key and an explicit JSON null end up the same. If like_count is missing, the
    // default 0 is used; if the JSON has "like_count": null, the field holds null and the elvis
    // operator still gives 0.
    override suspend fun map(): CirclePostModel {
       // A null moderators list becomes an empty list, and each UserDto is mapped in its original
       // order.
       val listModerators = moderators?.map { it.map() } ?: emptyList()
       // A null comments list is treated as empty before mapping, so listComments is never null.
       val listComments = (comments ?: emptyList()).map { it.map() } as ArrayList<CircleCommentModel>
        // A missing post_details object is replaced by a default PostDetailsModel, so the model
        // never holds null details.
        val details:PostDetailsModel = postDetails?.map()?: PostDetailsModel()
        // The same default rule applies to user: a null UserDto becomes a default UserModel.
        val getUser:UserModel = user?.map()?: UserModel()
        return CirclePostModel(
            id = id ?:0,
            shortDescription = shortDescription ?: "",
            description = description?: "",
            link = link ?:"",
            imageUrl = imageUrl ?: "",
            isPinned = isPinned ?: false,
            isFollowed = isFollowed ?: false,
            isAnon = isAnon ?: false,
            isMy = isMy,
            createdBy = createdBy ?: "",
            createdAt = createdAt?: "",
            modifiedAt = modifiedAt ?: "",
            circleId = circleId ?: 0,
            status = status ?: "",
            moderators = listModerators,
            commentCount = commentCount ?: 0,
            comments = listComments,
            created = created ?: "",
            isAnonymous = isAnonymous ?: false,
            isLiked = isLiked ?: false,
            likeCount = likeCount ?: 0,
            postDetails = details,
            postId = postId?: 0,
            postType = postType ?: "",
            shareText = shareText?: "",
            user = getUser,
            circleName = circleName ?: "",
            showTranslateButton = showTranslateButton ?: false,
            isDataQuestion = isDataQuestion
        )
    }
}
