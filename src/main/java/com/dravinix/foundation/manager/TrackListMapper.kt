/*
 * Decodes each incoming JSON string as a list of TrackModel, with the target type inferred from
 * the collector's parameter type.
 */
package com.dravinix.foundation.manager

import com.dravinix.domain.models.TrackModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class TrackListMapper(private val collector: FlowCollector<List<TrackModel>>) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Every string, empty included, goes straight to decodeFromString, so undecodable input
        // throws into the collector.
        collector.emit(Json.decodeFromString(value))
    }

}
