/*
 * Turns a flow of JSON strings into a flow of TrackModel lists by routing each collect through a
 * new TrackListMapper.
 */
package com.dravinix.foundation.manager

import com.dravinix.domain.models.TrackModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TrackListFlow( private val flow: Flow<String>) : Flow<List<TrackModel>> {

    override suspend fun collect(collector: FlowCollector<List<TrackModel>>) {
        flow.collect(TrackListMapper(collector))
    }
}
