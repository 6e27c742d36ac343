/*
 * Implements the operation-free home contract, keeping an injected HomeService as its only state.
 */
package com.dravinix.data.sources.remote.home

import com.dravinix.data.sources.services.HomeService

class HomeRemoteRepositoryImpl(
    private val service: HomeService
) : HomeRemoteRepository
