/*
 * Binds a CircleModel to the header tile of the discovery list. It repeats the regular tile's
 * avatar, name, following label and tap handling, but uses its own listener type that receives
 * CircleModel. Privacy here also toggles a private label and suppresses the following label, and
 * for non-private circles the stroke color is replaced rather than set to null.
 */
package com.dravinix.circles.presentation.discovery.holders

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.circles.databinding.CircleDiscoveryHeaderItemBinding
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.circles.CircleModel

class HeaderDiscoveryHolder(private val binding: CircleDiscoveryHeaderItemBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): HeaderDiscoveryHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = CircleDiscoveryHeaderItemBinding.inflate(inflater, parent, false)
            return HeaderDiscoveryHolder(binding)
        }
    }

    interface CircleListener {
        fun onClicked(data: CircleModel)
        fun follow(data: CircleModel)
        fun unFollow(data: CircleModel)
    }

    fun bind(data: CircleModel,
             shouldShowFollowing: Boolean,
             listener: CircleListener? = null,
    ) {
        binding.avatar.load(data.thumbnailUrl)
        binding.title.text = data.name
        binding.followingTextView.visibility = if (data.isFollowing && shouldShowFollowing) VISIBLE else GONE

        // A plain click listener; taps on coming-soon circles, or with a null listener, are
        // dropped.
        binding.content.setOnClickListener {
            if (!data.isComingSoon) {
                listener?.onClicked(data)
            }
        }
        if (data.isPrivate) {
            val colorInt: IntArray = intArrayOf(Color.parseColor("#88469F"))
            binding.avatar.strokeColor = ColorStateList(arrayOf(intArrayOf(-android.R.attr.stateNotNeeded)), colorInt);
            binding.avatar.strokeWidth = 7.0f;
            // Overrides the visibility set above: a private circle never shows the following
            // label, even when it is followed and shouldShowFollowing is true.
            binding.followingTextView.hide()
            binding.privateTextView.show()
        } else {
            // Non-private circles get a zero-width stroke and keep whatever following visibility
            // the earlier line set.
            val colorInt: IntArray = intArrayOf(Color.parseColor("#00FFFFFF"))
            binding.avatar.strokeColor = ColorStateList(arrayOf(intArrayOf(-android.R.attr.stateNotNeeded)), colorInt);
            binding.avatar.strokeWidth = 0f;
            binding.privateTextView.hide()
        }
    }
}
