/*
 * Binds one circle comment row inside a RecyclerView, filling avatar, time, name, body text and
 * translation toggle from a CircleCommentModel. Every click (profile, reply, translate, popup menu
 * items) is forwarded to the CommentAdapter.CommentListener passed to bind, so the holder keeps no
 * state of its own between binds. Because holders are reused, bind sets visibility, text and
 * colour on each call instead of relying on layout defaults. Instances are built through create
 * and then bound once per displayed position.
 */
package com.dravinix.circles.presentation.post_detail.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.circles.databinding.CirclePostDetailsItemCommentBinding
import com.dravinix.circles.presentation.post_detail.TagCollection
import com.dravinix.circles.presentation.post_detail.adapter.CommentAdapter
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.loadAvatar
import com.dravinix.common.extensions.setVerified
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.circles.CircleCommentModel
import com.dravinix.post.presentation.post.holder.TimeAgo
import com.dravinix.resources.R

class CommentHolder(private val binding: CirclePostDetailsItemCommentBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Called again each time the row is reused; position is passed through to the reply callback
     * unchanged, and the translation flag and text come from the caller rather than from the
     * model.
     */
    @SuppressLint("RestrictedApi")
    fun bind(
        comment: CircleCommentModel,
        isShowConnectedLine: Boolean,
        listener: CommentAdapter.CommentListener,
        myProfile: UserModel? = null,
        isReplySelected: Boolean = false,
        showTranslationContent: Boolean = false,
        contentTranslation: String = "",
        position: Int,
        isCommentEnabled: Boolean = true
    ) {
        // Reply visibility is set in both directions so a recycled row does not keep the previous
        // comment's state.
        if (isCommentEnabled) binding.reply.show() else binding.reply.hide()

        binding.avatar.loadAvatar(comment.user.avatarUrl.orEmpty())
        TimeAgo.setTimeAgo(binding.time, comment.created)
        binding.name.setVerified(comment.nameDisplay, comment.user.badgeInfo.isTherapist)

        binding.lineSingle.isVisible = isShowConnectedLine

        binding.avatar.setOnClickListener {
            listener.onClickedProfile(comment)
        }

        binding.name.setOnClickListener {
            listener.onClickedProfile(comment)
        }

        // Own comments get the delete menu, others the report menu
        binding.report.setOnClickListener {
            showReportPopup(
                it,
                if (comment.user.isMe(myProfile?.uid.toString())) com.dravinix.circles.R.menu.delete_comment else com.dravinix.circles.R.menu.report_comment,
                listener,
                comment
            )
        }

        binding.reply.setOnClickListener {
            listener.onClickedReply(comment, position)
        }

        // Highlights the row whose reply is in progress; every other row is reset to white on
        // rebind.
        binding.containerItem.setBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                if (isReplySelected) R.color.color_F5F6FF else R.color.white
            )
        )

        binding.translate.setOnClickListener {
            listener.onClickedTranslation(comment)
        }

        // Resets to the normal colour first because the deleted and reported branches below turn
        // it grey, and a reused row would otherwise keep that grey.
        binding.comment.setTextColor(
            ContextCompat.getColor(binding.root.context, com.dravinix.circles.R.color.text_color_normal)
        )

        // Only the first matching case runs, so deleted wins over reported, and both win over
        // translation: a deleted comment with showTranslationContent true still shows the removed
        // text and hides the translate button.
        when {
            comment.isDeleted -> {
                binding.comment.setText(R.string.circle_commentRemoved)
                binding.translate.visibility = View.GONE
                binding.translateDivider.visibility = View.GONE
                binding.comment.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        com.dravinix.circles.R.color.color_text_9A9A9A
                    )
                )
            }

            comment.isReported -> {
                binding.comment.setText(R.string.circle_commentReported)
                binding.translate.visibility = View.GONE
                binding.translateDivider.visibility = View.GONE
                binding.comment.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        com.dravinix.circles.R.color.color_text_9A9A9A
                    )
                )
            }

            // Shows the caller's translated text instead of the original, with the button switched
            // to hiding the translation and the divider visible.
            showTranslationContent -> {
                binding.comment.text = contentTranslation
                binding.translate.setText(R.string.button_hideTranslation)
                binding.translate.visibility = View.VISIBLE
                binding.translateDivider.visibility = View.VISIBLE

            }

            // Original text with an offer to translate; the divider stays hidden until a
            // translation is shown.
            comment.showTranslateButton -> {
                binding.translate.setText(R.string.button_seeTranslation)
                binding.translate.visibility = View.VISIBLE
                binding.comment.text = comment.comment
                binding.translateDivider.visibility = View.GONE
            }

            else -> {
                binding.translate.visibility = View.GONE
                binding.comment.text = comment.comment
                binding.translateDivider.visibility = View.GONE
            }
        }

        // Runs after the when so it works on whichever text the chosen branch set, including the
        // translate button label.
        TagCollection.formatAndHighlight(binding.comment)
        TagCollection.formatAndHighlight(binding.translate)
    }

    /**
     * Inflates the given menu and maps item ids to listener calls; ids from both the post and
     * circles resources are matched, so a menu may contain any of them.
     */
    @SuppressLint("RestrictedApi")
    private fun showReportPopup(
        view: View,
        resMenu: Int,
        listener: CommentAdapter.CommentListener? = null,
        comment: CircleCommentModel
    ) {
        PopupMenu(view.context, view).apply {
            inflate(resMenu)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    com.dravinix.post.R.id.report -> {
                        listener?.onClickedReport(comment)
                    }

                    com.dravinix.post.R.id.delete -> {
                        // A delete tap on a comment already marked deleted is ignored.
                        if (!comment.isDeleted) {
                            listener?.onClickedDelete(comment)
                        }
                    }

                    com.dravinix.circles.R.id.edit -> {
                        listener?.onClickedEdit(comment, true)
                    }
                }
                // Returns true for every item, including unmatched ids, so the click is always
                // reported as handled.
                return@setOnMenuItemClickListener true
            }
        }.show()
    }

    companion object {
        /**
         * Inflates without attaching to the parent, since RecyclerView attaches the view itself.
         */
        fun create(parent: ViewGroup): CommentHolder {
            val binding = CirclePostDetailsItemCommentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CommentHolder(binding)
        }
    }
}
