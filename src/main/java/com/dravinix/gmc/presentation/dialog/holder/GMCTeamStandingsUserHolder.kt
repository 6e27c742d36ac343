/*
 * Inflates one standings row and fills it from a team member. create builds the holder from an
 * inflated binding, and bind writes the name, department and avatar.
 */
package com.dravinix.gmc.presentation.dialog.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.common.extensions.loadAvatarWithDefaultName
import com.dravinix.domain.models.gmc.TeamMemberModel
import com.dravinix.gmc.databinding.GmcItemStandingsUserBinding

internal class GMCTeamStandingsUserHolder(
    private val binding: GmcItemStandingsUserBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): GMCTeamStandingsUserHolder {
            // Passing false leaves attaching the row to its parent to the RecyclerView.
            val binding = GmcItemStandingsUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return GMCTeamStandingsUserHolder(binding)
        }
    }

    fun bind(data: TeamMemberModel) {
        // A null field becomes an empty string, so a recycled row's text is overwritten rather
        // than showing the previous member's values.
        binding.title.text = data.name ?: ""
        binding.subTitle.text = data.department ?: ""
        binding.avatar.loadAvatarWithDefaultName(data.shortName ?: "", data.profilePicUrl ?: "")
    }
}
