package com.dravinix.domain.entities

import com.google.android.gms.location.SleepClassifyEvent
import com.dravinix.domain.models.SleepClassifyDataModel

data class SleepClassifyEventEntity(
    val timestamp: Long,
    val confidence: Int,
    val motion: Int,
    val light: Int,
    val hashCode: String
) {

    /**
     * The fixed eventType tag tells classify models apart from segment ones.
     */
    fun mapToModel() = SleepClassifyDataModel(
        hashCode = hashCode,
        eventType = "SleepClassifyEvent",
        motion = motion,
        light = light,
        confidence = confidence,
        timestamp = timestamp
    )

    companion object {
        // The event's hashCode() is kept as text because it can only be read here, while the
        // SleepClassifyEvent is at hand.
        fun from(sleepClassifyEvent: SleepClassifyEvent) = SleepClassifyEventEntity(
            timestamp = sleepClassifyEvent.timestampMillis,
            confidence = sleepClassifyEvent.confidence,
            motion = sleepClassifyEvent.motion,
            light = sleepClassifyEvent.light,
            hashCode = sleepClassifyEvent.hashCode().toString()
        )
    }
}
