/*
 * Click handler for a therapist's message button: logs a tracking event with the therapist id and
 * delivery type unless the viewer is a provider, then opens the chat channel.
 */
package com.dravinix.eap.presentation.home

import android.view.View
import com.google.android.material.button.MaterialButton
import com.dravinix.domain.models.eap.EAPTherapist
import com.dravinix.navigation.NavigationManager
import com.dravinix.tracking.DraviNixTracking

class MessageButtonClickAction(private val isProvider: Boolean, private val fragment: CareTeamHomeFragment, private val therapist: EAPTherapist, private val button: MaterialButton): (View) -> Unit {
    override fun invoke(p1: View) {
        // With no upcoming session, the null delivery type is logged as the text "null".
        if (!isProvider) DraviNixTracking.getInstance(fragment.requireContext()).logEventCareTeamActionSessionCardMessageProviderButtonClicked(
            therapist.therapistId.toString(),
            therapist.upcomingSessionDetail?.sessionDeliveryType.toString()
        )
        // A missing chat model gives an empty channel URL; the dedicated hotline value is read at
        // click time.
        NavigationManager.navChatChannel(
            button.context,
            therapist.sendbirdModel?.channelUrl ?: "",
            "", therapist.name, false, fragment.isProviderProfile, false, fragment.viewModel.dedicatedHotline.value)
    }

}
