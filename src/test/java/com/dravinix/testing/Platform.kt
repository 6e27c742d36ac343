package com.dravinix.testing

import android.app.AlarmManager
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.os.Bundle
import android.os.PersistableBundle
import androidx.work.WorkManager
import androidx.work.impl.background.systemjob.SystemJobService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/*
 * The platform's part in the app's background work, which Robolectric records but leaves undone.
 */

/** Fires the app's alarm whose broadcast goes to [receiver], as AlarmManager does at its time. */
fun fireAlarm(receiver: Class<*>) {
    val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java))
    alarms.fireAlarm(alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.component?.className == receiver.name })
}

/**
 * Runs the job that the app's WorkManager gave JobScheduler for the unique work [name], as the
 * platform does once the work is due (WorkManager keeps the wall clock's time, which the looper's
 * clock does not move).
 */
fun runScheduledWork(name: String) {
    val app = RuntimeEnvironment.getApplication()
    val id = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().single().id.toString()
    val job = app.getSystemService(JobScheduler::class.java).allPendingJobs.single { it.extras.getString("EXTRA_WORK_SPEC_ID") == id }
    val constructor = JobParameters::class.java.constructors.maxBy { it.parameterCount }
    var ints = 0
    val args = constructor.parameterTypes.map {
        when (it) {
            Int::class.java -> if (ints++ == 0) job.id else 0
            Boolean::class.java -> false
            PersistableBundle::class.java -> job.extras
            Bundle::class.java -> job.transientExtras
            else -> null
        }
    }
    Robolectric.buildService(SystemJobService::class.java).create().get()
        .onStartJob(constructor.newInstance(*args.toTypedArray()) as JobParameters)
}
