/*
 * Boolean flow of the show-rings-on-home-screen flag, built lazily on each collect from the
 * upstream preferences through ShowRingsOnHomeScreenCollector.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowRingsOnHomeScreenFlow(
    private val upstream: Flow<Preferences>
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            ShowRingsOnHomeScreenCollector(
                collector
            )
        )
    }
}
