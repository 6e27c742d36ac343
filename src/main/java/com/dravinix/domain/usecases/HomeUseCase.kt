/*
 * Wraps a HomeRepository and declares no operations on it.
 */
package com.dravinix.domain.usecases

import com.dravinix.domain.repositories.HomeRepository

class HomeUseCase(
    private val repository: HomeRepository
)
