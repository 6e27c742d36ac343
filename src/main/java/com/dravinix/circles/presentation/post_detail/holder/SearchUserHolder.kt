/*
 * Shows one user in the tag-search list with an avatar and a name that carries the verified mark,
 * and reports a tap on the row to SearchUserAdapter.SearchUserListener.
 */
package com.dravinix.circles.presentation.post_detail.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.circles.databinding.ItemUserTagBinding
import com.dravinix.circles.presentation.post_detail.adapter.SearchUserAdapter
import com.dravinix.common.extensions.loadAvatar
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.setVerified
import com.dravinix.domain.models.SearchUserModel

class SearchUserHolder(private val binding: ItemUserTagBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): SearchUserHolder {
            val binding =
                ItemUserTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SearchUserHolder(binding)
        }
    }

    fun bind(user: SearchUserModel, listener: SearchUserAdapter.SearchUserListener) {
        binding.run {
            // The result of isAnon() decides whether loadAvatar treats the user as anonymous.
            ivProfilePic.loadAvatar(user.profilePic, user.isAnon())
            tvDisplayName.setVerified(user.displayName, user.isTherapist)
        }
        // The handler is set on the whole row through itemView, so a tap anywhere on it passes
        // this user to onClickedUserTag. It is registered through onSingleClick rather than a
        // plain click listener.
        itemView.onSingleClick {
            listener.onClickedUserTag(user)
        }
    }
}
