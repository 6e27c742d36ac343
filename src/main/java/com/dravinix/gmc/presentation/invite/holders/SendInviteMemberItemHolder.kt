/*
 * Builds one row of the invite email list. create inflates the row binding without attaching it to
 * the parent. bind writes the email into the text view and makes a tap anywhere on the row report
 * that email.
 */
package com.dravinix.gmc.presentation.invite.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.gmc.databinding.SendInviteMemberItemHolderBinding
import com.dravinix.gmc.presentation.invite.adapters.SendInviteMembersAdapter

class SendInviteMemberItemHolder(
    private val binding: SendInviteMemberItemHolderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(email: String, listener: SendInviteMembersAdapter.SendInviteMemberAdapterListener) {
        binding.tvSendInviteMemberItem.text = email
        // Each bind replaces the earlier click listener, so a recycled row reports only the email
        // it currently shows.
        binding.root.setOnClickListener {
            listener.onClickRemove(email)
        }
    }

    companion object {

        fun create(parent: ViewGroup): SendInviteMemberItemHolder {
            val binding = SendInviteMemberItemHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SendInviteMemberItemHolder(binding)
        }
    }

}
