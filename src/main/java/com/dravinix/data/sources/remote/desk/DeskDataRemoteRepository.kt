/*
 * Declares a single call that takes a user id and returns a CreateTicketModel.
 */
package com.dravinix.data.sources.remote.desk

import com.dravinix.domain.models.CreateTicketModel

interface DeskDataRemoteRepository {
    suspend fun createSendbirdTicket(userId: String): CreateTicketModel
}
