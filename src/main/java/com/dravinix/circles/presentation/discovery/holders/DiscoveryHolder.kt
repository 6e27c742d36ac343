/*
 * Binds one CircleModelV2 to a discovery tile: avatar, name, an optional following label, a
 * coming-soon overlay and a stroke around private circles. The overlay and the stroke are set in
 * both branches of their conditions, so a recycled view carries neither over from an earlier item.
 * Taps go to a CircleListener, whose follow and unFollow methods take CircleModel rather than
 * CircleModelV2.
 */
package com.dravinix.circles.presentation.discovery.holders

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.circles.databinding.CircleDiscoveryItemBinding
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.domain.models.circles.CircleModel
import com.dravinix.domain.models.circles.CircleModelV2

class DiscoveryHolder(private val binding: CircleDiscoveryItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): DiscoveryHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = CircleDiscoveryItemBinding.inflate(inflater, parent, false)
            return DiscoveryHolder(binding)
        }
    }

    /**
     * Callbacks supplied by the parent screen; this holder only ever calls onClicked.
     */
    interface CircleListener {
        fun onClicked(data: CircleModelV2)
        fun follow(data: CircleModel)
        fun unFollow(data: CircleModel)
    }

    fun bind(data: CircleModelV2,
             shouldShowFollowing: Boolean,
             listener: DiscoveryHolder.CircleListener? = null,
    ) {
        binding.avatar.load(data.thumbnailUrl)
        binding.title.text = data.name
        // Both flags must hold, so a followed circle still hides the label when
        // shouldShowFollowing is false.
        binding.followingTextView.visibility = if (data.isFollowing && shouldShowFollowing) VISIBLE else GONE
        // Only in follow-showing mode is content given full width and wrapped height; otherwise
        // its existing layout params are left as they are.
        if (shouldShowFollowing) {
            binding.content.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
        if (data.isComingSoon) {
            binding.avatarIsComingShadow.visibility = VISIBLE
            binding.textIsComing.visibility = VISIBLE
        } else {
            binding.avatarIsComingShadow.visibility = GONE
            binding.textIsComing.visibility = GONE
        }

        // The lambda captures this bind's data, so a rebound holder reports its new circle.
        // Coming-soon circles ignore taps, as does a null listener.
        binding.content.onSingleClick {
            if (!data.isComingSoon) {
                listener?.onClicked(data)
            }
        }

        if (data.isPrivate) {
            val colorInt: IntArray = intArrayOf(Color.parseColor("#88469F"))
            // A one-entry ColorStateList whose spec requires stateNotNeeded to be absent, giving
            // the avatar a single stroke color for its ordinary states.
            binding.avatar.strokeColor = ColorStateList(arrayOf(intArrayOf(-android.R.attr.stateNotNeeded)), colorInt);
            binding.avatar.strokeWidth = 7.0f;
        } else {
            binding.avatar.strokeColor = null
            binding.avatar.strokeWidth = 0f
        }
    }
}
