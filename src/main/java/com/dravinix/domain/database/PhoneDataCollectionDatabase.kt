/*
 * Declares the Room database that holds the four phone-collected tables and exposes one DAO per
 * table. Room generates the subclass that implements these abstract getters.
 */
package com.dravinix.domain.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.dravinix.domain.dao.AccelerometerDao
import com.dravinix.domain.dao.PedometerDao
import com.dravinix.domain.dao.SleepClassifyEventDao
import com.dravinix.domain.dao.SleepSegmentEventDao
import com.dravinix.domain.entities.AccelerometerDataEntity
import com.dravinix.domain.entities.PedometerDataEntity
import com.dravinix.domain.entities.SleepClassifyEventEntity
import com.dravinix.domain.entities.SleepSegmentEventEntity

/**
 * Adding or changing an entity needs a version bump, and the builder in DatabaseModule then drops
 * and recreates every table because it registers no migrations.
 */
@Database(
  entities = [
    PedometerDataEntity::class,
    SleepClassifyEventEntity::class,
    SleepSegmentEventEntity::class,
    AccelerometerDataEntity::class],
  version = 1,
)
abstract class PhoneDataCollectionDatabase : RoomDatabase() {
  abstract fun accelerometerDao(): AccelerometerDao
  abstract fun pedometerDao(): PedometerDao
  abstract fun sleepClassifyEventDao(): SleepClassifyEventDao
  abstract fun sleepSegmentEventDao(): SleepSegmentEventDao
}
