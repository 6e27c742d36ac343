/*
 * Cold String flow: each collect subscribes upstream and passes every snapshot's stored reminder
 * string to the caller.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserReminderFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(UserReminderCollector(collector))
    }
}
