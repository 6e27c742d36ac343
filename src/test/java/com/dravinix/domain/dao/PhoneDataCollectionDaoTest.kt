/*
 * Builds an in-memory PhoneDataCollectionDatabase for each test and closes it afterwards.
 * allowMainThreadQueries lets the DAO calls run on the test thread inside runBlocking. One test
 * checks that the accelerometer query lists rows newest first and that deleteByIds removes only
 * the ids given. The other checks that insert of a sleep event rejects a duplicate while insertAll
 * replaces it.
 */
package com.dravinix.domain.dao

import android.app.Application
import android.database.sqlite.SQLiteConstraintException
import androidx.room.Room
import com.dravinix.domain.database.PhoneDataCollectionDatabase
import com.dravinix.domain.entities.AccelerometerDataEntity
import com.dravinix.domain.entities.SleepClassifyEventEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The sensor DAOs over Room's generated implementation (room-compiler's `_Impl` classes). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneDataCollectionDaoTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, PhoneDataCollectionDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun accelerometerRowsComeNewestFirstAndDeleteByIdsKeepsTheRest() = runBlocking {
        val dao = db.accelerometerDao()
        // Ids are generated as 1, 2 and 3 in insert order, with timestamps 10, 20 and 30.
        dao.insertAccelerometerData((1..3).map { AccelerometerDataEntity(x = null, timeStamp = it * 10L) })
        val rows = dao.getAllAccelerometerData()
        // Newest first, so the row with timestamp 30 and id 3 leads.
        assertEquals(listOf(30L, 20L, 10L), rows.map { it.timeStamp })
        assertEquals(listOf(3, 2, 1), rows.map { it.id })

        // Removes ids 1 and 3, leaving only id 2.
        dao.deleteByIds(listOf(1, 3))
        assertEquals(listOf(2), dao.getAllAccelerometerData().map { it.id })
    }

    @Test
    fun sleepClassifyInsertRefusesADuplicateWhileInsertAllReplaces() = runBlocking {
        val dao = db.sleepClassifyEventDao()
        dao.insert(SleepClassifyEventEntity(timestamp = 1, confidence = 50, motion = 1, light = 2, hashCode = "a"))
        // A second row with timestamp 1 conflicts with the first, and insert throws instead of
        // replacing it.
        assertThrows(SQLiteConstraintException::class.java) {
            runBlocking { dao.insert(SleepClassifyEventEntity(1, 90, 1, 2, "b")) }
        }
        // Here the same conflicting row replaces the stored one, so confidence 50 becomes 90, and
        // a row with timestamp 2 is added.
        dao.insertAll(listOf(SleepClassifyEventEntity(1, 90, 1, 2, "b"), SleepClassifyEventEntity(2, 10, 0, 0, "c")))
        // Rows come ordered by timestamp descending: (2, 10) and then (1, 90).
        assertEquals(listOf(2L to 10, 1L to 90), dao.getAll().map { it.timestamp to it.confidence })
    }
}
