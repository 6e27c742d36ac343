/*
 * Nullable Boolean flow of the phone-data-collection setting: each collect call subscribes to the
 * upstream preferences and delivers values through PhoneDataCollectionEnabledCollector.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PhoneDataCollectionEnabledFlow(
    private val upstream: Flow<Preferences>
): Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(
            PhoneDataCollectionEnabledCollector(
                collector
            )
        )
    }
}
