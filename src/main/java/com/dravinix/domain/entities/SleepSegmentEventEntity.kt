/*
 * Persists Play services sleep segment events in Room and maps them back to domain models. Rows
 * are keyed by start time, stored in the start_time column. from copies the event's start and end
 * times and its status, plus its hashCode as text.
 */
package com.dravinix.domain.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.android.gms.location.SleepSegmentEvent
import com.dravinix.domain.models.SleepSegmentDataModel

@Entity(tableName = "sleep_segment_event_table")
data class SleepSegmentEventEntity(
    @PrimaryKey
    @ColumnInfo(name = "start_time")
    val startTimeMillis: Long,
    @ColumnInfo(name = "end_time")
    val endTimeMillis: Long,
    val status: Int,
    val hashCode: String
) {

    /**
     * Stored start and end millis become startDtUTC and endDtUTC unchanged. The fixed
     * "SleepSegmentEvent" tag sets these models apart from classify ones.
     */
    fun mapToModel() = SleepSegmentDataModel(
        hashCode = hashCode,
        dataType = "SleepSegmentEvent",
        status = status,
        startDtUTC = startTimeMillis,
        endDtUTC = endTimeMillis
    )

    companion object {
        fun from(sleepSegmentEvent: SleepSegmentEvent) = SleepSegmentEventEntity(
            startTimeMillis = sleepSegmentEvent.startTimeMillis,
            endTimeMillis = sleepSegmentEvent.endTimeMillis,
            status = sleepSegmentEvent.status,
            hashCode = sleepSegmentEvent.hashCode().toString()
        )
    }
}
