/*
 * Binds one comment row: avatar, name with verified mark, relative time, body text and the
 * translation toggle. The companion bind works on any CommentItemContentBinding, and the instance
 * bind passes its own binding to it. Translation state is not kept here: the caller passes
 * showTranslationContent and contentTranslation on each bind, and taps on the translate views only
 * report the comment to the listener. Inside bind, the translation panel is set up first, then the
 * deleted, reported or normal branch sets the body text, and tag highlighting runs last on both
 * text views.
 */
package com.dravinix.circles.presentation.post_detail.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.circles.databinding.CommentItemContentBinding
import com.dravinix.circles.presentation.post_detail.TagCollection
import com.dravinix.circles.presentation.post_detail.interfaces.CommentActionListener
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.loadAvatar
import com.dravinix.common.extensions.setVerified
import com.dravinix.domain.models.circles.CircleCommentModel
import com.dravinix.post.R
import com.dravinix.post.presentation.post.holder.TimeAgo

class ReplyCommentHolder(private val binding: CommentItemContentBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): ReplyCommentHolder {
            val binding = CommentItemContentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ReplyCommentHolder(binding)
        }

        /**
         * Takes the binding as a parameter, so it can fill a CommentItemContentBinding without a
         * ReplyCommentHolder instance.
         */
        fun bind(
            binding: CommentItemContentBinding,
            data: CircleCommentModel,
            listener: CommentActionListener? = null,
            inTherapistProfile: Boolean = false,
            showTranslationContent: Boolean = false,
            contentTranslation: String = "",
        ) {
            binding.avatar.loadAvatar(data.user.avatarUrl ?: "", data.isAnonymous)
            binding.content.text = data.comment
            TimeAgo.setTimeAgo(binding.timeAgo, data.created)

            // For anonymous comments, the avatar loaded above is replaced by the fixed anonymous
            // drawable and forced visible.
            if (data.isAnonymous) {
                binding.avatar.visibility = View.VISIBLE
                binding.avatar.load(R.drawable.post_ic_anonymous_avatar)
            }
            binding.name.setVerified(data.nameDisplay, data.user.badgeInfo.isTherapist)
            // All three translation views report the same event. Whether to show or hide the
            // translation is decided by the listener and comes back on the next bind.
            binding.translate.setOnClickListener {
                listener?.onClickedCommentTransition(data)
            }
            binding.translateHideText.setOnClickListener {
                listener?.onClickedCommentTransition(data)
            }
            binding.contentTranslation.setOnClickListener {
                listener?.onClickedCommentTransition(data)
            }
            // This runs before the branch below, so for a comment that is neither deleted nor
            // reported, that branch has the last word on translate and translateDivider
            // visibility.
            if (data.showTranslateButton) {
                showContentTranslation(showTranslationContent, contentTranslation, binding)
            }
            when {
                // Deleted is checked before reported, so a comment that is both shows the removed
                // text. These two branches replace the body text but leave the translation views
                // as set above.
                data.isDeleted -> {
                    binding.content.setText(com.dravinix.resources.R.string.circle_commentRemoved)
                    binding.content.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            com.dravinix.circles.R.color.color_text_9A9A9A
                        )
                    )
                }

                data.isReported -> {
                    binding.content.setText(com.dravinix.resources.R.string.circle_commentReported)
                    binding.content.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            com.dravinix.circles.R.color.color_text_9A9A9A
                        )
                    )
                }

                else -> {
                    binding.translate.visibility =
                        if (data.showTranslateButton) View.VISIBLE else View.GONE
                    // With showTranslationContent true, the body itself shows contentTranslation
                    // and the button offers to hide it. Otherwise the original comment is shown,
                    // with a see-translation button only when showTranslateButton is set.
                    when {
                        showTranslationContent -> {
                            binding.content.text = contentTranslation
                            binding.translate.setText(com.dravinix.resources.R.string.button_hideTranslation)
                            binding.translate.visibility = View.VISIBLE
                            binding.translateDivider.visibility = View.VISIBLE
                        }

                        data.showTranslateButton -> {
                            binding.translate.setText(com.dravinix.resources.R.string.button_seeTranslation)
                            binding.translate.visibility = View.VISIBLE
                            binding.content.text = data.comment
                            binding.translateDivider.visibility = View.GONE
                        }
                        else -> {
                            binding.translate.visibility = View.GONE
                            binding.content.text = data.comment
                            binding.translateDivider.visibility = View.GONE
                        }
                    }

                }
            }
            // This runs after every branch, so highlighting applies to whichever text ended up in
            // each view.
            TagCollection.formatAndHighlight(binding.content)
            TagCollection.formatAndHighlight(binding.contentTranslation)
        }

        /**
         * Switches between the expanded state and the collapsed state. In the expanded state the
         * translation panel, hide text and divider are shown and the translate button is gone; the
         * collapsed state reverses all four. The translation text is set in both cases.
         */
        fun showContentTranslation(
            showTranslationContent: Boolean,
            content: String,
            binding: CommentItemContentBinding
        ) {
            binding.contentTranslation.text = content
            if (showTranslationContent) {
                binding.translate.visibility = View.GONE
                binding.translateHideText.visibility = View.VISIBLE
                binding.translateDivider.visibility = View.VISIBLE
                binding.contentTranslation.visibility = View.VISIBLE
            } else {
                binding.translate.visibility = View.VISIBLE
                binding.translateHideText.visibility = View.GONE
                binding.translateDivider.visibility = View.GONE
                binding.contentTranslation.visibility = View.GONE
            }
        }
    }

    fun bind(
        data: CircleCommentModel,
        listener: CommentActionListener? = null,
        inTherapistProfile: Boolean = false,
        showTranslationContent: Boolean = false,
        contentTranslation: String = "",
    ) {
        bind(
            binding,
            data,
            listener = listener,
            inTherapistProfile = inTherapistProfile,
            showTranslationContent = showTranslationContent,
            contentTranslation = contentTranslation,
        )
    }
}
