/*
 * Wraps the user id in a JSON body under the key user_id, passes it to DeskService and returns the
 * service's CreateTicketModel as it is.
 */
package com.dravinix.data.sources.remote.desk

import com.dravinix.data.common.toRequestBody
import com.dravinix.data.sources.services.DeskService
import com.dravinix.domain.models.CreateTicketModel
import org.json.JSONObject

class DeskDataRemoteRepositoryImpl(
    private val service: DeskService
) : DeskDataRemoteRepository {
    override suspend fun createSendbirdTicket(userId: String): CreateTicketModel =
        service.createSendbirdTicket(
            requestBody = JSONObject().apply {
                put("user_id", userId)
            }.toRequestBody()
        )
}
