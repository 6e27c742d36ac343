/*
 * Room access to the accelerometer_data table: a batch insert that overwrites rows with a clashing
 * key, a read of every row newest first by time, and deletion of all rows or of chosen ids.
 */
package com.dravinix.domain.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dravinix.domain.entities.AccelerometerDataEntity

@Dao
interface AccelerometerDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertAccelerometerData(data:List<AccelerometerDataEntity>)

  @Query("SELECT * FROM accelerometer_data ORDER BY time DESC")
  suspend fun getAllAccelerometerData(): List<AccelerometerDataEntity>

  @Query("DELETE FROM accelerometer_data")
  suspend fun deleteAll()

  @Query("DELETE FROM accelerometer_data WHERE id IN (:ids)")
  suspend fun deleteByIds(ids: List<Int>)
}
