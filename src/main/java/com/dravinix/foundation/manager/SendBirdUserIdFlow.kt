package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the stored preferences to the Sendbird user id, empty when unset.
 */
public class SendBirdUserIdFlow(
    private val sourceFlow: Flow<Preferences>
) : Flow<String> {
    public override suspend fun collect(collector: FlowCollector<String>): Unit {
        // Every preferences snapshot yields exactly one emission, even when the stored Sendbird id
        // is unchanged.
        sourceFlow.collect(SendBirdUserIdCollector(collector))
    }
}
