/*
 * Declares the callbacks a post row uses to report taps. Most pass the whole CirclePostModel,
 * while share and option pass only the post id.
 */
package com.dravinix.post.presentation.post.interfaces

import com.dravinix.domain.models.circles.CirclePostModel

interface PostActionListener {
    fun onClickedProfile(data: CirclePostModel)
    fun onClickedImage(data: CirclePostModel, url: String)
    fun onClickedText(data: CirclePostModel, isShowMore: Boolean)
    /**
     * isLiked carries the like state that goes with this tap.
     */
    fun onClickedLike(data: CirclePostModel, isLiked: Boolean)
    fun onClickedTranslation(data: CirclePostModel, isShow: Boolean)
    /**
     * Share receives the link to share along with the post id.
     */
    fun onClickedShare(postId: Int, link: String)
    fun onClickedEdit(data: CirclePostModel)
    fun onClickedDelete(data: CirclePostModel)
    fun onClickedAttend(data: CirclePostModel)
    fun onClickedOption(postId: Int)
    fun onClickedReport(data: CirclePostModel)
    fun onClickedContent(data: CirclePostModel)
    fun onClickedCircleName(data: CirclePostModel)
}
