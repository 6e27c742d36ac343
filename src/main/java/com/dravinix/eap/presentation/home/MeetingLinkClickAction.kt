package com.dravinix.eap.presentation.home

class MeetingLinkClickAction(
    private val meetingLink: String?,
    private val fragment: CareTeamHomeFragment
): () -> Unit {
    override fun invoke() {
        // A null meeting link makes the click do nothing at all.
        meetingLink?.let { link ->
            fragment.loadMeetingUrlToExternalBrowser(link)
        }
    }
}
