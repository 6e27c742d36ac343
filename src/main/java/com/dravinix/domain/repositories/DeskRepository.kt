/*
 * Declares ticket creation for a user, delivered as a Flow of Resource.
 */
package com.dravinix.domain.repositories

import com.dravinix.domain.models.base.Resource
import kotlinx.coroutines.flow.Flow

interface DeskRepository {
    fun createSendbirdTicket(userId: String): Flow<Resource<String>>
}
