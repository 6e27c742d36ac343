/*
 * Dagger bindings that build one Room database and hand out its four DAOs. Every DAO provider
 * takes the same singleton database, so all DAOs read and write the same file.
 */
package com.dravinix.domain.di

import android.content.Context
import androidx.room.Room
import com.dravinix.domain.dao.AccelerometerDao
import com.dravinix.domain.dao.PedometerDao
import com.dravinix.domain.dao.SleepClassifyEventDao
import com.dravinix.domain.dao.SleepSegmentEventDao
import com.dravinix.domain.database.PhoneDataCollectionDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object DatabaseModule {
  /**
   * File name of the on-disk database; changing it opens an empty database and leaves the old file
   * in place.
   */
  private const val DEVICE_SYNCING_DATABASE = "device_syncing_db"

  @Provides
  @Singleton
  fun providePedometerDatabase(
    @ApplicationContext context: Context
  ): PhoneDataCollectionDatabase {
    // fallbackToDestructiveMigration wipes every stored sensor and sleep row whenever the schema
    // version no longer matches the file, instead of failing to open it.
    return Room.databaseBuilder(
      context,
      PhoneDataCollectionDatabase::class.java,
      DEVICE_SYNCING_DATABASE,
    )
      .fallbackToDestructiveMigration()
      .build()
  }

  @Provides
  @Singleton
  fun providePedometerDao(database: PhoneDataCollectionDatabase): PedometerDao = database.pedometerDao()

  @Provides
  @Singleton
  fun provideSleepClassifyEventDao(database: PhoneDataCollectionDatabase): SleepClassifyEventDao = database.sleepClassifyEventDao()

  @Provides
  @Singleton
  fun provideSleepSegmentEventDao(database: PhoneDataCollectionDatabase): SleepSegmentEventDao = database.sleepSegmentEventDao()

  @Provides
  @Singleton
  fun providesAccelerometerDao(database: PhoneDataCollectionDatabase): AccelerometerDao = database.accelerometerDao()
}
