/*
 * Wraps the remote call that opens a support ticket in a cold Flow. Each collection emits loading
 * first, then the channel URL or an error.
 */
package com.dravinix.data.sources.respositories

import com.dravinix.data.sources.remote.desk.DeskDataRemoteRepository
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.repositories.DeskRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeskRepositoryImpl(
    private val remote: DeskDataRemoteRepository
) : DeskRepository {
    override fun createSendbirdTicket(userId: String): Flow<Resource<String>> = flow {
        emit(Resource.loading())
        try {
            val model = remote.createSendbirdTicket(userId)
            // success is nullable, so null counts as failure, just like false.
            if (model.success == true) {
                emit(Resource.success(model.channelUrl))
            } else {
                emit(Resource.error("Error creating a ticket", null))
            }
        } catch (e: Exception) {
            // A thrown exception ends in the same error result as an unsuccessful response.
            emit(Resource.error("Error creating a ticket", null))
        }
    }
}
