package com.dravinix.classes

import android.app.AlarmManager
import android.content.Intent
import com.dravinix.app.Host
import com.dravinix.classes.presentation.detail.worker.CompleteClassReceiver
import com.dravinix.classes.presentation.detail.worker.CompleteClassService
import com.dravinix.stubserver.Practice
import com.dravinix.testing.AppScreens
import com.dravinix.testing.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The credit for a class left before its end, in the real application against the stand-in server:
 * CompleteClassService (started with the extras the class screen passes) sets an alarm, the alarm's
 * broadcast reaches CompleteClassReceiver, which queues CompleteClassWorker for when a network is
 * there; on the host's network WorkManager runs it, and it completes the class session.
 */
@RunWith(RobolectricTestRunner::class)
class CompleteClassChainTest : AppScreens() {
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    private fun leave(extras: Intent) {
        Host.start()
        Robolectric.buildService(CompleteClassService::class.java, extras).create().startCommand(0, 1)
    }

    @Test
    fun aClassLeftBeforeItsEndIsCompletedInTheBackground() {
        val user = server.signIn()
        val session = Practice(server.app.nextId(), user.id, "class").apply { classId = 403 }.also { server.app.practices += it }
        leave(Intent().putExtra(CompleteClassService.EXTRA_CLASS_SESSION_ID, session.id)
            .putExtra(CompleteClassService.EXTRA_CLASS_TOTAL_WATCH_TIME, 95))

        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(CompleteClassReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component?.className)
        alarm.operation!!.send()
        until { session.completedOn != null }
        assertEquals(95, session.seconds)
    }

    @Test
    fun twoClassesLeftOneAfterTheOtherAreBothCompleted() {
        val user = server.signIn()
        val sessions = listOf(60, 95).map { seconds ->
            Practice(server.app.nextId(), user.id, "class").apply { classId = 403 }.also { server.app.practices += it }.also {
                leave(Intent().putExtra(CompleteClassService.EXTRA_CLASS_SESSION_ID, it.id)
                    .putExtra(CompleteClassService.EXTRA_CLASS_TOTAL_WATCH_TIME, seconds))
                alarms.peekNextScheduledAlarm()!!.operation!!.send()
            }
        }
        until { sessions.all { it.completedOn != null } }
        assertEquals(listOf(60, 95), sessions.map { it.seconds })
    }

    @Test
    fun aStartWithoutTheSessionSetsNoAlarm() {
        leave(Intent().putExtra(CompleteClassService.EXTRA_CLASS_SESSION_ID, 31))

        assertEquals(null, alarms.peekNextScheduledAlarm())
    }
}
