package com.dravinix.domain.entities

import com.google.android.gms.location.SleepSegmentEvent
import com.dravinix.domain.models.SleepSegmentDataModel

data class SleepSegmentEventEntity(
    val startTimeMillis: Long,
    val endTimeMillis: Long,
    val status: Int,
    val hashCode: String
) {

    fun mapToModel() = SleepSegmentDataModel(
        hashCode = hashCode,
        eventType = "SleepSegmentEvent",
        status = status,
        startTimeMillis = startTimeMillis,
        endTimeMillis = endTimeMillis
    )

    companion object {
        // As in the classify entity, the event's hashCode() is stored as text, since it is only
        // readable while the SleepSegmentEvent is at hand.
        fun from(sleepSegmentEvent: SleepSegmentEvent) = SleepSegmentEventEntity(
            startTimeMillis = sleepSegmentEvent.startTimeMillis,
            endTimeMillis = sleepSegmentEvent.endTimeMillis,
            status = sleepSegmentEvent.status,
            hashCode = sleepSegmentEvent.hashCode().toString()
        )
    }
}
