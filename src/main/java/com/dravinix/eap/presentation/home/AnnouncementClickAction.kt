/*
 * Click handler for an announcement: logs a "care_team" open-web-app tap, then opens the model's
 * URL in an external browser, skipping the open when the URL is null.
 */
package com.dravinix.eap.presentation.home

import android.view.View
import com.dravinix.domain.models.NewBookingAnnounceModel

class AnnouncementClickAction(private val fragment: CareTeamHomeFragment, private val model: NewBookingAnnounceModel): (View) -> Unit {
    override fun invoke(it: View) {
        fragment.draviNixTracking.logEventAnnouncementOpenWebAppTapped("care_team")

        model.url?.let { uri ->
            fragment.loadMeetingUrlToExternalBrowser(uri)
        }
    }

}
