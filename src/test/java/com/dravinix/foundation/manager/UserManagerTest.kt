/*
 * Checks what UserManager stores and exposes through its flows, each read with first() inside
 * runBlocking after the suspend setter has returned. The tests cover the signed-in user and
 * logout, the challenge and team pair, the rings announcement, reminders keyed by their time, and
 * a flag derived from the partner name.
 */
package com.dravinix.foundation.manager

import android.app.Application
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.reminder.ReminderLocalModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserManagerTest {

    /**
     * All tests use the one instance getInstance returns for the Robolectric application.
     */
    private val userManager = UserManager.getInstance(RuntimeEnvironment.getApplication())

    @Test
    fun signedInUserIsStoredAndLogoutClearsItButKeepsTheInstallationId() = runBlocking {
        // initUUID runs before the id is read so that one exists; it runs again after clear, and
        // the same id must come back.
        userManager.initUUID()
        val uuid = userManager.uuid.first()
        userManager.updateUser(UserModel(userId = "42", accessToken = "token", email = "a@b.c"), "")

        assertEquals("42", userManager.getUserId().first())
        assertEquals("token", userManager.token.first())
        assertEquals("a@b.c", userManager.email.first())
        assertEquals("42", userManager.user.first().userId)

        // clear empties the user id and token, and the checks below show the installation id
        // survives it.
        userManager.clear()
        userManager.initUUID()
        assertEquals("", userManager.userId.first())
        assertEquals("", userManager.token.first())
        assertEquals(uuid, userManager.uuid.first())
    }

    @Test
    fun updatingTheTeamKeepsTheChallenge() = runBlocking {
        userManager.updateGMC(challengeId = 7, teamId = 3)
        // Passing only teamId leaves the stored challenge at 7, and gmcInfo gives the pair as
        // challenge then team.
        userManager.updateGMC(teamId = 9)
        assertEquals(7 to 9, userManager.gmcInfo.first())
    }

    @Test
    fun ringsAnnouncementStopsOnceDismissed() = runBlocking {
        // Enabling the rings is what turns the announcement on, until it is dismissed.
        userManager.setEnableActivityRings(true)
        assertTrue(userManager.showRingsFeatureAnnouncement.first())
        userManager.setShowRingsFeatureAnnouncement(false)
        assertFalse(userManager.showRingsFeatureAnnouncement.first())
    }

    @Test
    fun remindersAreReplacedAndDeletedByTheirTime() = runBlocking {
        userManager.saveReminderLocalModel(ReminderLocalModel(7, 30, true))
        // This reminder has the same 7:30 as the one before, so it replaces it: the list keeps one
        // 7:30 entry, with the later flag, in its first place.
        userManager.saveReminderLocalModel(ReminderLocalModel(7, 30, false))
        userManager.saveReminderLocalModel(ReminderLocalModel(21, 0, true))
        assertEquals(listOf(ReminderLocalModel(7, 30, false), ReminderLocalModel(21, 0, true)), userManager.reminderList.first())

        // Deletion matches on hour and minute: this reminder's flag differs from the stored one,
        // yet the 7:30 entry is removed.
        userManager.deleteReminderLocalModel(ReminderLocalModel(7, 30, true))
        assertEquals(listOf(ReminderLocalModel(21, 0, true)), userManager.reminderList.first())
    }

    @Test
    fun partnerNameDecidesSessionBasedCare() = runBlocking {
        // One partner name yields session-based care and any other name yields none.
        userManager.setPartnerName("OPTUM")
        assertTrue(userManager.isSessionBased.first())
        userManager.setPartnerName("OTHER")
        assertFalse(userManager.isSessionBased.first())
    }
}
