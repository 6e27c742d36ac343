/*
 * Forwards a request for a Sendbird ticket for one user to DeskRepository.
 */
package com.dravinix.domain.usecases

import com.dravinix.domain.repositories.DeskRepository

class DeskUseCase(private val repository: DeskRepository) {
    /**
     * Not a suspend function, unlike most use-case methods here.
     */
    fun createSendbirdTicket(userId: String) = repository.createSendbirdTicket(userId)
}
