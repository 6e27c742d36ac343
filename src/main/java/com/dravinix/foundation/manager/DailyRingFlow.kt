/*
 * Exposes a preferences flow as a flow of DailyRingModel values; each collect call passes upstream
 * snapshots through a DailyRingCollector wrapping the caller's collector.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import com.dravinix.domain.models.rings.DailyRingModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DailyRingFlow(private val upstream: Flow<Preferences>) : Flow<DailyRingModel> {
    override suspend fun collect(collector: FlowCollector<DailyRingModel>) {
        upstream.collect(DailyRingCollector(collector))
    }
}
