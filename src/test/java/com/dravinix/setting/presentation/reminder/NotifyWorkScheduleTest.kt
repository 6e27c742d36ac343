/*
 * Checks how NotifyWork.schedulePeriodicNotifications and NotifyWork.cancel lay out daily reminder
 * work. Each test runs against a WorkManager whose database lives in memory and whose executors
 * run tasks on the calling thread, so enqueued work can be queried as soon as the call returns.
 * Work is looked up by its unique name, the hour and minute joined by an underscore, and only
 * ENQUEUED entries count. The stored WorkSpec of each entry is then read for its initial delay and
 * repeat interval.
 */
package com.dravinix.setting.presentation.reminder

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.dravinix.setting.presentation.reminder.worker.NotifyWork
import java.util.Calendar
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotifyWorkScheduleTest {

    private val context = RuntimeEnvironment.getApplication()
    private lateinit var workManager: WorkManager

    @Before
    fun setUp() {
        // Runs each task at once on the calling thread, so enqueue and query calls finish before
        // the next line and the tests need no waiting.
        val direct = Executor { it.run() }
        val configuration = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build()
        // An in-memory work database per test, as WorkManager's own test helper sets it up.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(direct), true))
        // Comes after setDelegate, so getInstance returns the in-memory instance set up above.
        workManager = WorkManager.getInstance(context)
    }

    /**
     * The name has no zero padding, so 8 and 0 give "8_0". Cancelled entries can stay in the
     * database in another state, so only ENQUEUED ones count.
     */
    private fun scheduled(hour: Int, minute: Int): List<WorkInfo> =
        workManager.getWorkInfosForUniqueWork("${hour}_${minute}").get()
            .filter { it.state == WorkInfo.State.ENQUEUED }

    /**
     * WorkInfo carries no initial delay or interval, so the spec is read from WorkManagerImpl's
     * database by the work's id. The cast holds for the delegate installed in setUp.
     */
    private fun specOf(info: WorkInfo) =
        (workManager as WorkManagerImpl).workDatabase.workSpecDao().getWorkSpec(info.id.toString())!!

    @Test
    fun firstReminderComesAtTheNextOccurrenceOfItsTime() {
        val now = Calendar.getInstance()
        val minute = now[Calendar.MINUTE]
        // These hours are two ahead and two behind, wrapped into 0–23. At 23:xx, later is 1 and
        // earlier is (23+22)%24 = 21. The earlier time has already passed today, so its next
        // occurrence is tomorrow, 22 hours on.
        val later = (now[Calendar.HOUR_OF_DAY] + 2) % 24
        val earlier = (now[Calendar.HOUR_OF_DAY] + 22) % 24

        NotifyWork.schedulePeriodicNotifications(context, later, minute)
        NotifyWork.schedulePeriodicNotifications(context, earlier, minute)

        val laterDelay = specOf(scheduled(later, minute).single()).initialDelay
        val earlierDelay = specOf(scheduled(earlier, minute).single()).initialDelay
        // One minute of slack either side of 120 and 1320 minutes covers the seconds already gone
        // in the current minute. For example, 10:15:40 to 12:15:00 is 119 min 20 s.
        assertTrue(laterDelay in TimeUnit.MINUTES.toMillis(119)..TimeUnit.MINUTES.toMillis(121))
        assertTrue(earlierDelay in TimeUnit.MINUTES.toMillis(1319)..TimeUnit.MINUTES.toMillis(1321))
    }

    @Test
    fun eachTimeHasOneDailyScheduleThatItsOwnCancelStops() {
        // Scheduling the same time twice must leave a single enqueued entry, and a second time is
        // kept under its own name.
        NotifyWork.schedulePeriodicNotifications(context, 8, 0)
        NotifyWork.schedulePeriodicNotifications(context, 8, 0)
        NotifyWork.schedulePeriodicNotifications(context, 21, 30)

        val morning = scheduled(8, 0).single()
        assertEquals(TimeUnit.DAYS.toMillis(1), specOf(morning).intervalDuration)

        // Cancelling 8:00 must leave 21:30 enqueued, so cancel only touches one unique name.
        NotifyWork.cancel(context, 8, 0)
        assertEquals(0, scheduled(8, 0).size)
        assertEquals(1, scheduled(21, 30).size)
    }
}
