/*
 * Shows one UserModel as a row in a RecyclerView list, built from CircleDiscoveryItemBinding with
 * an avatar, the name, a following badge and a clickable content area. create inflates the row and
 * wraps it in a holder, and the adapter then calls bind for each position it shows. bind reapplies
 * every view property on each call and passes taps to an optional TherapistListener.
 */
package com.dravinix.circles.presentation.therapist_list.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.circles.databinding.CircleDiscoveryItemBinding
import com.dravinix.common.extensions.load
import com.dravinix.domain.models.UserModel

class TherapistHolder(private val binding: CircleDiscoveryItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Holders are recycled, so every view state is set here on each call; a value left unset would
     * still show the previous user's data.
     */
    fun bind(data: UserModel, listener: TherapistListener? = null) {

        val avatar = binding.avatar
        avatar.load(data.avatarUrl)

        with(binding.title) {
            text = data.name
            maxLines = 2
        }

        // isVisible toggles between VISIBLE and GONE, so the badge takes no space for users who
        // are not being followed.
        binding.followingTextView.isVisible = data.isFollowing

        // A fresh params object is set on every bind, which replaces whatever params the layout
        // gave content: full parent width, height sized to the text.
        binding.content.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        // The lambda captures this bind's data and listener; when listener is null, tapping does
        // nothing.
        binding.content.setOnClickListener {
            listener?.onClicked(data)
        }
    }

    interface TherapistListener {
        fun onClicked(data: UserModel)
    }

    companion object {
        fun create(parent: ViewGroup): TherapistHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the row itself, while parent
            // still supplies the layout params.
            val binding = CircleDiscoveryItemBinding.inflate(inflater, parent, false)
            return TherapistHolder(binding)
        }
    }

}
