/*
 * Shows team member avatars in a fixed row of image slots: all slots are hidden, then the member
 * at position i makes slot i visible and loads its avatar, so at most five members appear.
 */
package com.dravinix.gmc.common

import android.view.View
import android.widget.ImageView
import com.dravinix.common.extensions.loadAvatarWithDefaultName
import com.dravinix.domain.models.gmc.TeamMemberModel

object AvatarUtils {
    fun loadListAvatar(views: ArrayList<ImageView>, members: List<TeamMemberModel>) {
        views.forEach {
            // Hiding first keeps slots from an earlier, longer list from staying visible.
            it.visibility = View.GONE
        }
        // Indexes from 5 on match no branch, so seven members fill slots 0 to 4; views needs at
        // least min(members.size, 5) entries.
        members.onEachIndexed { index, teamMemberModel ->
            when (index) {
                0 -> views[0].apply {
                    visibility = View.VISIBLE
                    // A null name or URL is passed as an empty string.
                    loadAvatarWithDefaultName(teamMemberModel.shortName.orEmpty(), teamMemberModel.profilePicUrl.orEmpty())
                }
                1 -> views[1].apply {
                    visibility = View.VISIBLE
                    loadAvatarWithDefaultName(teamMemberModel.shortName.orEmpty(), teamMemberModel.profilePicUrl.orEmpty())
                }
                2 -> views[2].apply {
                    visibility = View.VISIBLE
                    loadAvatarWithDefaultName(teamMemberModel.shortName.orEmpty(), teamMemberModel.profilePicUrl.orEmpty())
                }
                3 -> views[3].apply {
                    visibility = View.VISIBLE
                    loadAvatarWithDefaultName(teamMemberModel.shortName.orEmpty(), teamMemberModel.profilePicUrl.orEmpty())
                }
                4 -> views[4].apply {
                    visibility = View.VISIBLE
                    loadAvatarWithDefaultName(teamMemberModel.shortName.orEmpty(), teamMemberModel.profilePicUrl.orEmpty())
                }

            }
        }
    }
}
