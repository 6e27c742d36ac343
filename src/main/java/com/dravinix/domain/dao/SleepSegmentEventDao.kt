/*
 * Room access to sleep_segment_event_table, read back by start_time with the latest first; delete
 * matches the row by its primary key.
 */
package com.dravinix.domain.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dravinix.domain.entities.SleepSegmentEventEntity

@Dao
interface SleepSegmentEventDao {
  /**
   * The default conflict strategy aborts on a duplicate key; insertAll is the path that overwrites
   * existing rows instead.
   */
  @Insert
  suspend fun insert(sleepSegmentEventEntity: SleepSegmentEventEntity)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertAll(sleepSegmentEventEntities: List<SleepSegmentEventEntity>)

  @Delete
  suspend fun delete(sleepSegmentEventEntity: SleepSegmentEventEntity)

  @Query("SELECT * FROM sleep_segment_event_table ORDER BY start_time DESC")
  suspend fun getAll(): List<SleepSegmentEventEntity>

  @Query("DELETE FROM sleep_segment_event_table")
  suspend fun deleteAll()
}
