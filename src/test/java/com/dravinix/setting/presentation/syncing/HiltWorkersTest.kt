package com.dravinix.setting.presentation.syncing

import androidx.room.Room
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dravinix.domain.database.PhoneDataCollectionDatabase
import com.dravinix.domain.entities.PedometerDataEntity
import com.dravinix.setting.presentation.syncing.pedometer.PedometerWorker
import com.dravinix.testing.AppScreens
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The step worker as WorkManager builds it through the app's Configuration.Provider (Hilt's worker factory). */
@RunWith(RobolectricTestRunner::class)
class HiltWorkersTest : AppScreens() {
    @Test
    fun thePedometerWorkerUploadsTheStoredStepsAndEmptiesTheStore() {
        signIn()
        // Robolectric leaves the default process name unset; WorkManager runs work only in that process.
        app.applicationInfo.processName = app.packageName
        val end = System.currentTimeMillis()
        val dao = Room.databaseBuilder(app, PhoneDataCollectionDatabase::class.java, "device_syncing_db").build().pedometerDao()
        runBlocking { dao.insertPedometerData(PedometerDataEntity(stepCount = 120, startDtUTC = end - 60_000, endDtUTC = end)) }

        val work = OneTimeWorkRequestBuilder<PedometerWorker>().build()
        WorkManager.getInstance(app).enqueue(work).result.get()
        until { WorkManager.getInstance(app).getWorkInfoById(work.id).get().state.isFinished }

        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(app).getWorkInfoById(work.id).get().state)
        assertEquals(listOf(120), server.community.steps.map { it.steps })
        assertEquals(0, runBlocking { dao.getAllPedometerData() }.size)
    }
}
