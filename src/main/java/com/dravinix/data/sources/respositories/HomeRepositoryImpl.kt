/*
 * Binds the home repository interface to a remote source without adding members.
 */
package com.dravinix.data.sources.respositories

import com.dravinix.data.sources.remote.home.HomeRemoteRepository
import com.dravinix.domain.repositories.HomeRepository

class HomeRepositoryImpl(
    private val remote: HomeRemoteRepository
) : HomeRepository {
}
