package com.dravinix.foundation.manager

import com.dravinix.domain.models.TrackModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A special 'map' transforming [Flow] that decodes each upstream JSON string
 * into a list of [TrackModel].
 */
class TrackListFlow2 (
    private val upstream: Flow<String>
): Flow<List<TrackModel>> {
    /**
     * Upstream strings are decoded one at a time, and a decode failure ends this collection.
     */
    override suspend fun collect(collector: FlowCollector<List<TrackModel>>) {
        upstream.collect(TrackListFlow2Collector(collector))
    }
}
