/*
 * Cold flow of reminder lists: each collect subscribes to the upstream string flow and decodes
 * every emitted string through the list collector.
 */
package com.dravinix.foundation.manager

import com.dravinix.domain.models.reminder.ReminderLocalModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReminderListFlow(private val upstream: Flow<String>) : Flow<List<ReminderLocalModel>> {
    override suspend fun collect(collector: FlowCollector<List<ReminderLocalModel>>) {
        upstream.collect(ReminderListCollector(collector))
    }
}
