/*
 * Adapts a preferences flow into a flow of access tokens by collecting upstream through an
 * AccessTokenCollector wrapping the caller.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AccessTokenFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(AccessTokenCollector(collector))
    }
}
