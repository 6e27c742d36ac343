/*
 * Room access to offline sessions in the user_sessions table: read every row, insert or replace,
 * and delete.
 */
package com.dravinix.core.presentation.audio_session.local_data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dravinix.domain.models.OfflineSessionModel

@Dao
interface SessionLocalDataDAO {
    @Query("SELECT * FROM user_sessions")
    fun getAllSessions(): MutableList<OfflineSessionModel>

    /**
     * Inserting a row whose primary key already exists overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSession(session: OfflineSessionModel)

    @Delete
    fun deleteSession(session: OfflineSessionModel)
}
