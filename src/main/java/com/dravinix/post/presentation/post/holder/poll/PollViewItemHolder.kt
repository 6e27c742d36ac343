/*
 * Inflates one poll option row and binds it in one of two modes. In results mode, a tracker bar is
 * sized to the option's share of total votes and a percentage is shown; the selected option also
 * gets its own drawables and white text. In pre-vote mode, tapping the row asks the listener to
 * show results. The instance bind only forwards to the companion bind, so a caller holding just an
 * ItemPollViewBinding can bind it too.
 */
package com.dravinix.post.presentation.post.holder.poll

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.domain.models.circles.poll.PollOption
import com.dravinix.navigation.common.PostPollActionListener
import com.dravinix.post.R
import com.dravinix.post.databinding.ItemPollViewBinding
import kotlin.math.roundToInt

class PollViewItemHolder(val binding: ItemPollViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        position: Int,
        post: CirclePostModel,
        data: PollOption,
        totalVotes: Int,
        listener: PostPollActionListener? = null,
        showResults: Boolean,
        size: Int,
        hasJoinedPoll: Boolean
    ) {
        Companion.bind(binding, position, post, data, totalVotes, listener, showResults, size, hasJoinedPoll)
    }

    companion object {
        fun create(parent: ViewGroup): PollViewItemHolder {
            val inflater = LayoutInflater.from(parent.context)
            // The binding is not attached to the parent here, because RecyclerView attaches the
            // row view itself.
            val binding = ItemPollViewBinding.inflate(
                inflater, parent, false
            )
            return PollViewItemHolder(binding)
        }

        fun bind(
            binding: ItemPollViewBinding,
            position: Int,
            post: CirclePostModel,
            data: PollOption,
            totalVotes: Int,
            listener: PostPollActionListener?,
            showResults: Boolean,
            size: Int,
            hasJoinedPoll: Boolean
        ) {
            // Once the user has voted or results were requested, every row shows results. Before
            // that, tapping a row asks the listener to show results, and the tracker stays hidden.
            if (hasJoinedPoll || showResults) {
                showResults(binding, data, totalVotes)
            } else {
                binding.pollProgressBorderLayout.onSingleClick {
                    // The listener gets the post and this row's position. With a null listener the
                    // tap does nothing.
                    listener?.showPollResults(post, position)
                }
                binding.pollProgressTracker.hide()
                binding.ellipseItemImageView.show()
            }
            // The option text is set in both modes.
            binding.pollItemTextView.text = data.option
        }

        private fun showResults(
            binding: ItemPollViewBinding,
            data: PollOption,
            totalVotes: Int
        ) {
            // This is a fraction from 0 to 1, not a percentage; for example, 3 votes out of 12
            // gives 0.25. A null voteCount gives 0.
            val percentage = data.voteCount?.div(totalVotes.toDouble())?.toFloat() ?: 0f
            if (data.isSelected == true) {
                // The percentage is truncated here, so 0.999 becomes 99 and keeps the regular
                // tracker drawable.
                if ((100 * percentage).toInt() == 100) {
                    binding.pollProgressTracker.background =
                        binding.root.context.getDrawable(R.drawable.poll_item_view_tracker_complete)
                } else {
                    binding.pollProgressTracker.background =
                        binding.root.context.getDrawable(R.drawable.poll_item_view_tracker)
                }
                binding.pollProgressBorderLayout.background =
                    binding.root.context.getDrawable(R.drawable.poll_item_view_border)
                binding.pollItemTextView.setTextColor(Color.WHITE)
                binding.percentTextView.setTextColor(Color.WHITE)
            }

            // The percentage is rounded here, so 0.999 shows "100%" even though the check above
            // chose the regular tracker.
            binding.percentTextView.text = "${(100 * percentage).roundToInt()}%"
            val layoutParams =
                binding.pollProgressTracker.layoutParams as ConstraintLayout.LayoutParams
            // The tracker's width is this fraction of its constraint span, so 0.25 fills a quarter
            // of the row.
            layoutParams.matchConstraintPercentWidth = percentage
            // The layout params are changed in place, so a relayout has to be requested for the
            // new width to take effect.
            binding.pollProgressTracker.requestLayout()
        }
    }
}
