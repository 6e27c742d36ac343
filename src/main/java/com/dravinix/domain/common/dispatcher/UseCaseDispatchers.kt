/*
 * Bundles the IO, Default and Main coroutine dispatchers as constructor defaults, so a caller can
 * pass any of them in instead.
 */
package com.dravinix.domain.common.dispatcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

data class UseCaseDispatchers(
  val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
  val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
  val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
)
