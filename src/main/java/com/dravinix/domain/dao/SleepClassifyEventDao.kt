/*
 * Room access to sleep_classify_event_table, with reads ordered by timestamp, newest first.
 */
package com.dravinix.domain.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dravinix.domain.entities.SleepClassifyEventEntity

@Dao
interface SleepClassifyEventDao {

  /**
   * Uses Room's default ABORT strategy, so a key already in the table makes this call throw,
   * whereas insertAll replaces the old row.
   */
  @Insert
  suspend fun insert(sleepClassifyEventEntity: SleepClassifyEventEntity)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertAll(sleepClassifyEventEntities: List<SleepClassifyEventEntity>)

  @Delete
  suspend fun delete(sleepClassifyEventEntity: SleepClassifyEventEntity)

  @Query("SELECT * FROM sleep_classify_event_table ORDER BY timestamp DESC")
  suspend fun getAll(): List<SleepClassifyEventEntity>

  @Query("DELETE FROM sleep_classify_event_table")
  suspend fun deleteAll()
}
