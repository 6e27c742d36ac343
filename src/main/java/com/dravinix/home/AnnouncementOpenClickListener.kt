/*
 * Handles a tap on a new-booking announcement by logging it with the source "home", then opening
 * the model's URL in an external browser.
 */
package com.dravinix.home

import android.view.View
import com.dravinix.domain.models.NewBookingAnnounceModel
import com.dravinix.tracking.DraviNixTracking

class AnnouncementOpenClickListener(private val fragment: DynamicHomeFragment, private val model: NewBookingAnnounceModel) : (View) -> Unit {
    override fun invoke(view: View) {
        DraviNixTracking.getInstance(fragment.requireContext()).logEventAnnouncementOpenWebAppTapped("home")
        // A null url still logs the tap but opens nothing.
        model.url?.let { fragment.loadMeetingUrlToExternalBrowser(it) }
    }
}
