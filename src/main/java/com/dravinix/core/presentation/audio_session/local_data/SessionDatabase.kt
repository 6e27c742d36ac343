package com.dravinix.core.presentation.audio_session.local_data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dravinix.domain.models.OfflineSessionModel

@Database(
    entities = [OfflineSessionModel::class],
    version = 2,
    exportSchema = false
)
abstract class SessionDatabase : RoomDatabase() {
    abstract fun sessionLocalDataDao(): SessionLocalDataDAO

    companion object {
        @Volatile
        private var INSTANCE: SessionDatabase? = null

        private var DATABASE_NAME = "session-database-local"

        fun getSessionDatabase(context: Context): SessionDatabase =
            INSTANCE ?: synchronized(SessionDatabase::class) {
                // Builds with the application context so the cached instance never holds an
                // Activity. allowMainThreadQueries stops Room from throwing when blocking DAO
                // calls run on the main thread. Destructive fallback: a store of an older version,
                // which has no migration, is dropped and recreated, losing its unsynced sessions.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    SessionDatabase::class.java,
                    DATABASE_NAME
                ).allowMainThreadQueries().fallbackToDestructiveMigration().build().also { INSTANCE = it }
            }
    }
}
