/*
 * Declares a home remote contract that lists no operations at all.
 */
package com.dravinix.data.sources.remote.home

interface HomeRemoteRepository
