/*
 * Renders one circle in an onboarding list: the avatar, the title, a coloured ring for private
 * circles, and either a coming-soon overlay or a tappable avatar that flips a following label. The
 * holder keeps no selection of its own, so callers must pass shouldShowFollowing on every bind.
 * The click lambda captures the bind's local isFollowing flag, which it shares with the label, so
 * each tap toggles the label and reports the same data to the listener.
 */
package com.dravinix.onboarding.presentation.onboarding.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.circles.CircleModelV2
import com.dravinix.onboarding.databinding.OnboardingCircleDiscoveryItemBinding

class OnBoardingDiscoveryHolder(val binding: OnboardingCircleDiscoveryItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): OnBoardingDiscoveryHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // The parent supplies layout params only; attachToRoot is false because RecyclerView
            // adds item views itself.
            val binding = OnboardingCircleDiscoveryItemBinding.inflate(layoutInflater, parent, false)
            return OnBoardingDiscoveryHolder(binding)
        }
    }

    interface OnBoardingCircleListener {
        fun onClicked(data: CircleModelV2)
    }

    fun bind(data: CircleModelV2, shouldShowFollowing: Boolean, listener: OnBoardingCircleListener? = null) {
        // Local to this bind call, so every rebind resets it to the state passed in, and the
        // first tap after binding toggles the following label from there.
        var isFollowing: Boolean = shouldShowFollowing;

        binding.root.context.resources.run {
            binding.avatarImageView.run {
                load(data.thumbnailUrl)
            }
            binding.titleTextView.text = data.name
            if (data.isPrivate) {
                binding.avatarImageView.apply {
                    // The single state spec only requires stateNotNeeded to be absent, so this one
                    // colour applies in ordinary view states.
                    strokeColor = ColorStateList(
                        arrayOf(
                            intArrayOf(-android.R.attr.stateNotNeeded)
                        ),
                        intArrayOf(Color.parseColor("#88469F"))
                    )
                    strokeWidth = 7f
                }
            } else {
                binding.avatarImageView.apply {
                    // Holders are recycled, so the ring is cleared explicitly; otherwise a private
                    // circle's stroke would stay on a public one.
                    strokeColor = null
                    strokeWidth = 0f
                }
            }

            if (data.isComingSoon) {
                // Coming-soon circles never show the following label, whatever shouldShowFollowing
                // says.
                isFollowing = false

                binding.followingTextView.hide()
                binding.avatarIsComingShadow.visibility = View.VISIBLE
                binding.textIsComing.visibility = View.VISIBLE
            } else {
                // The handler captures this bind's data, listener and local isFollowing, so a tap
                // acts on the circle currently bound.
                binding.avatarImageView.onSingleClick {
                    // The listener fires before the toggle and on every tap, both follow and
                    // unfollow, so it cannot tell which way the label moved.
                    listener?.onClicked(data)
                    if (!isFollowing) {
                        isFollowing = true
                        binding.followingTextView.show()

                    } else {
                        isFollowing = false
                        binding.followingTextView.hide()
                    }
                }
                // This sets the starting label to match the flag, because a recycled view may
                // still show the previous item's state.
                if (isFollowing) binding.followingTextView.show() else binding.followingTextView.hide()
                binding.avatarIsComingShadow.visibility = View.GONE
                binding.textIsComing.visibility = View.GONE
            }
        }
    }
}
