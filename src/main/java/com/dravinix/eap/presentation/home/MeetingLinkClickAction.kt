/*
 * No-argument click action for a meeting link: sets showRating to true in private shared
 * preferences, then opens the link in an external browser.
 */
package com.dravinix.eap.presentation.home

import android.content.Context
import com.dravinix.media.audio.LocalMediaDataKey

class MeetingLinkClickAction(
    private val meetingLink: String?,
    private val fragment: CareTeamHomeFragment
): () -> Unit {
    override fun invoke() {
        // A null link does nothing: the flag is not set and nothing opens.
        meetingLink?.let { link ->
            fragment.requireContext().getSharedPreferences(LocalMediaDataKey.localData, Context.MODE_PRIVATE).edit().putBoolean(LocalMediaDataKey.showRating, true).apply()
            fragment.loadMeetingUrlToExternalBrowser(link)
        }
    }
}
