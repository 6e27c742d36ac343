/*
 * Cold Boolean flow that, on every collect, subscribes upstream and routes each preferences
 * snapshot through the mediation collector to the caller.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PostSessionMediationFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(PostSessionMediationCollector(collector))
    }
}
