/*
 * Builds navigation directions from the no-team screen to the pending-invites screen. The
 * companion factory wraps the three values in a private NavDirections. Its arguments getter packs
 * them into a new Bundle on every access.
 */
package com.dravinix.gmc.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dravinix.domain.models.gmc.PublicInviteModel
import com.dravinix.gmc.R

class GMCStartChallengeFragmentDirections private constructor() {
  private data class ActionGmcNoTeamFragmentToGMCViewPendingInvitesFragment(
    val publicInvites: Array<PublicInviteModel>?,
    val shortName: String?,
    val profilePicUrl: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_gmcNoTeamFragment_to_GMCViewPendingInvitesFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // These keys must match the argument names the destination reads; null values are stored
        // as null.
        result.putParcelableArray("publicInvites", this.publicInvites)
        result.putString("shortName", this.shortName)
        result.putString("profilePicUrl", this.profilePicUrl)
        return result
      }
  }

  companion object {
    fun actionGmcNoTeamFragmentToGMCViewPendingInvitesFragment(
      publicInvites: Array<PublicInviteModel>?,
      shortName: String?,
      profilePicUrl: String?
    ): NavDirections = ActionGmcNoTeamFragmentToGMCViewPendingInvitesFragment(publicInvites,
        shortName, profilePicUrl)
  }
}
