/*
 * Decodes each JSON string from upstream into a List<TrackModel> and passes it on; TrackListFlow2
 * wraps its collectors in this class.
 */
package com.dravinix.foundation.manager

import com.dravinix.domain.models.TrackModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

class TrackListFlow2Collector(
    private val collector: FlowCollector<List<TrackModel>>
): FlowCollector<String>{
    override suspend fun emit(value: String) {
        // The serializer is looked up again on every emitted string.
        val typeSafeSerializer = Json.serializersModule.serializer<List<TrackModel>>()
        // Malformed JSON throws here, and the exception ends collection of the whole flow.
        val trackList = Json.decodeFromString(typeSafeSerializer, value)
        collector.emit(trackList)
    }
}
