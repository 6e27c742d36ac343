/*
 * Cold Boolean flow of the app-from-background flag: nothing is read until collect, which
 * subscribes upstream through IsAppFromBackgroundCollector.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsAppFromBackgroundFlow(
    private val upstream: Flow<Preferences>
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            IsAppFromBackgroundCollector(
                collector
            )
        )
    }
}
