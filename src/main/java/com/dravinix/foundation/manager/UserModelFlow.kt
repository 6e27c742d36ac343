/*
 * Decodes each upstream JSON string into a UserModel.
 */
package com.dravinix.foundation.manager

import com.dravinix.domain.models.UserModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json

class UserModelFlow(
    private val upstream: Flow<String>
): Flow<UserModel> {

    override suspend fun collect(collector: FlowCollector<UserModel>) {
        // No catch wraps the decode, so an undecodable string throws out of collect and ends
        // collection.
        upstream.collect { value ->
            collector.emit(Json.decodeFromString<UserModel>(value))
        }
    }
}
