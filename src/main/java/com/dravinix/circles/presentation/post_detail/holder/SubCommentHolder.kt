/*
 * Binds one reply comment into a RecyclerView row: avatar, verified name, text, relative time and
 * an optional connector line. The adapter builds rows through create and calls bind for each
 * position, and every tap, including popup menu choices, goes to CommentListener. The holder keeps
 * no translation state; the caller passes the flag and the translated text on each bind.
 */
package com.dravinix.circles.presentation.post_detail.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.circles.databinding.CirclePostDetailsItemSubCommentBinding
import com.dravinix.circles.presentation.post_detail.TagCollection
import com.dravinix.circles.presentation.post_detail.adapter.CommentAdapter
import com.dravinix.common.extensions.loadAvatar
import com.dravinix.common.extensions.setVerified
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.circles.CircleCommentModel
import com.dravinix.post.presentation.post.holder.TimeAgo
import com.dravinix.resources.R

class SubCommentHolder(
    private val binding: CirclePostDetailsItemSubCommentBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Sets every view and listener on each call, so a recycled row keeps nothing from the comment
     * it showed before.
     */
    fun bind(
        comment: CircleCommentModel,
        isShowConnectedLine: Boolean,
        listener: CommentAdapter.CommentListener,
        myProfile: UserModel? = null,
        showTranslationContent: Boolean = false,
        contentTranslation: String = ""
    ) {
        binding.avatar.loadAvatar(comment.user.avatarUrl ?: "")
        binding.name.setVerified(
            comment.nameDisplay,
            comment.user.badgeInfo.isTherapist
        )
        binding.comment.text = comment.comment
        binding.lineConnection.visibility = if (isShowConnectedLine) View.VISIBLE else View.GONE
        binding.avatar.setOnClickListener { listener.onClickedProfile(comment) }
        binding.name.setOnClickListener { listener.onClickedProfile(comment) }
        // The menu is chosen at tap time, not at bind time: the commenter's own comment gets the
        // delete menu and others get the report menu. With no profile, uid.toString() passes the
        // text "null" to isMe.
        binding.report.setOnClickListener { view ->
            showReportPopup(
                view,
                if (comment.user.isMe(myProfile?.uid.toString())) {
                    com.dravinix.circles.R.menu.delete_comment
                } else {
                    com.dravinix.circles.R.menu.report_comment
                },
                listener,
                comment
            )
        }

        binding.translate.visibility = if (comment.showTranslateButton) View.VISIBLE else View.GONE

        binding.translate.setOnClickListener {
            listener.onClickedTranslation(comment)
        }

        // The translate button works as a toggle: its label switches between hide and see to match
        // which text is shown.
        if (showTranslationContent) {
            binding.comment.text = contentTranslation
            binding.translate.setText(R.string.button_hideTranslation)
            binding.translateDivider.visibility = View.VISIBLE
        } else {
            binding.translate.setText(R.string.button_seeTranslation)
            binding.comment.text = comment.comment
            binding.translateDivider.visibility = View.GONE
        }

        TimeAgo.setTimeAgo(binding.time, comment.created)
        // Runs last, so it works on whichever text the translation branch left in the views.
        TagCollection.formatAndHighlight(binding.comment)
        TagCollection.formatAndHighlight(binding.translate)
    }

    private fun showReportPopup(
        v: View,
        resMenu: Int,
        listener: CommentAdapter.CommentListener? = null,
        comment: CircleCommentModel
    ) {
        val popup = PopupMenu(v.context, v)
        popup.inflate(resMenu)
        // Item ids come from two resource modules. An unmatched id does nothing, yet returning
        // true still marks the click as consumed.
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                com.dravinix.post.R.id.report -> {
                    listener?.onClickedReport(comment)
                }

                com.dravinix.post.R.id.delete -> {
                    listener?.onClickedDelete(comment)
                }

                com.dravinix.circles.R.id.edit -> {
                    listener?.onClickedEdit(comment, false)
                }
            }
            true
        }
        popup.show()
    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView adds the row to the parent itself.
         */
        fun create(parent: ViewGroup) = SubCommentHolder(
            CirclePostDetailsItemSubCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
