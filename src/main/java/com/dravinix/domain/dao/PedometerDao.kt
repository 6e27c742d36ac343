/*
 * Room access to the pedometer_data table, matching the accelerometer DAO except that inserts take
 * one row at a time; a row whose key already exists is replaced.
 */
package com.dravinix.domain.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dravinix.domain.entities.PedometerDataEntity

@Dao
interface PedometerDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertPedometerData(data: PedometerDataEntity)

  @Query("SELECT * FROM pedometer_data ORDER BY time DESC")
  suspend fun getAllPedometerData(): List<PedometerDataEntity>

  @Query("DELETE FROM pedometer_data")
  suspend fun deleteAll()

  @Query("DELETE FROM pedometer_data WHERE id IN (:ids)")
  suspend fun deleteByIds(ids: List<Int>)
}
