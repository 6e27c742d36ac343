package com.dravinix.core.presentation.audio_session

import android.app.Application
import com.dravinix.core.presentation.audio_session.local_data.SessionDatabase
import com.dravinix.domain.models.OfflineSessionModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Sessions finished without a network are kept on the device until the sync takes them off. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfflineSessionStoreTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun storedSessionsAreReadBackForTheSyncAndRemovedOnceSynced() {
        val dao = SessionDatabase.getSessionDatabase(context).sessionLocalDataDao()
        val audio = OfflineSessionModel(sessionType = 2, sessionDate = "2024-01-01T10:00:00.000000", isCompleted = true,
            mediaId = 5, trackTime = 300, focusMinutes = null, goal = null, isHardcoreFocusMode = null,
            selectedDuration = null, breathType = null)
        val focus = OfflineSessionModel(0, 0, "2024-01-01T11:00:00.000000", true, null, null, 1500, "write", true, null, null)
        dao.insertSession(audio)
        dao.insertSession(focus)

        val stored = dao.getAllSessions()
        assertEquals(listOf(2 to 5, 0 to null), stored.map { it.sessionType to it.mediaId })
        assertTrue(stored.all { it.localSessionId > 0 })

        stored.forEach(dao::deleteSession)
        assertEquals(emptyList<OfflineSessionModel>(), dao.getAllSessions())
    }
}
