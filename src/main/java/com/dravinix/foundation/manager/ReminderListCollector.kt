/*
 * Wraps a downstream collector so that each JSON string it receives is parsed into reminder models
 * before being emitted. A string that fails to parse makes emit throw, which ends the collection.
 */
package com.dravinix.foundation.manager

import com.dravinix.domain.models.reminder.ReminderLocalModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

class ReminderListCollector(private val collector: FlowCollector<List<ReminderLocalModel>>) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Decodes the stored JSON array of reminders
        val result = Json.decodeFromString(Json.serializersModule.serializer<List<ReminderLocalModel>>(), value)
        collector.emit(result)
    }
}
