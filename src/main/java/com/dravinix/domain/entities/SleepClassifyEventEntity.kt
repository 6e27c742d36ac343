/*
 * Stores Play services sleep classify events as Room rows and turns them back into domain models.
 * The from factory copies the event's timestamp, confidence, motion and light, and keeps the
 * event's hashCode as text. mapToModel reverses this, carrying the stored timestamp into
 * dateTimeUTC. Rows are keyed by timestamp, so two events with the same timestamp share one key.
 */
package com.dravinix.domain.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.android.gms.location.SleepClassifyEvent
import com.dravinix.domain.models.SleepClassifyDataModel

@Entity(tableName = "sleep_classify_event_table")
data class SleepClassifyEventEntity(
    @PrimaryKey
    val timestamp: Long,
    val confidence: Int,
    val motion: Int,
    val light: Int,
    val hashCode: String
) {

    /**
     * The fixed dataType tag tells classify models apart from segment ones.
     */
    fun mapToModel() = SleepClassifyDataModel(
        hashCode = hashCode,
        dataType = "SleepClassifyEvent",
        motion = motion,
        light = light,
        confidence = confidence,
        dateTimeUTC = timestamp
    )

    companion object {
        // The event's hashCode() becomes decimal text, so a hash of -42 is stored as "-42".
        fun from(sleepClassifyEvent: SleepClassifyEvent) = SleepClassifyEventEntity(
            timestamp = sleepClassifyEvent.timestampMillis,
            confidence = sleepClassifyEvent.confidence,
            motion = sleepClassifyEvent.motion,
            light = sleepClassifyEvent.light,
            hashCode = sleepClassifyEvent.hashCode().toString()
        )
    }
}
