/*
 * Shows a circle post's like count, like icon and comment count in one RecyclerView row, and
 * passes like and share taps to an optional PostActionListener. The factory inflates the row
 * binding, and bind fills it from a CirclePostModel, setting the displayed state before any tap
 * can run.
 */
package com.dravinix.circles.presentation.post_detail.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.circles.databinding.CirclePostDetailsItemPostReactCountBinding
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.post.R
import com.dravinix.post.presentation.post.interfaces.PostActionListener

class PostReactCountHolder(private val binding: CirclePostDetailsItemPostReactCountBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): PostReactCountHolder {
            val binding = CirclePostDetailsItemPostReactCountBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PostReactCountHolder(binding)
        }
    }

    fun bind(data: CirclePostModel, postListener: PostActionListener? = null) {
        // A tap redraws the icon and count as the reverse of data.isLiked before the listener is
        // told. For example, with likeCount 5 and isLiked false it shows the liked icon and "6",
        // then calls onClickedLike(data, true).
        binding.reactionLoveIcon.setOnClickListener {
            binding.reactionLoveIcon.load(if (data.isLiked) R.drawable.post_ic_love else R.drawable.post_ic_love_liked)
            binding.reactionLoveCount.text =
                if (data.isLiked) "${data.likeCount - 1}" else "${data.likeCount + 1}"
            postListener?.onClickedLike(data, !data.isLiked)
        }
        binding.shareContainer.onSingleClick {
            postListener?.onClickedShare(data.postId, data.shareText)
        }
        // Only a count of exactly 1 gets the singular string, while 0 and every larger count use
        // the plural.
        binding.commentCount.text =
            if (data.commentCount == 1) "${data.commentCount} ${binding.root.context.getString(
                com.dravinix.resources.R.string.global_comment
            )}" else "${data.commentCount} ${binding.root.context.getString(com.dravinix.resources.R.string.global_comments)}"
        binding.reactionLoveCount.text = data.likeCount.toString()
        binding.reactionLoveIcon.load(if (data.isLiked) R.drawable.post_ic_love_liked else R.drawable.post_ic_love)
    }
}
