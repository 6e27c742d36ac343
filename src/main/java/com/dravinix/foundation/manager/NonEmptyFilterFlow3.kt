package com.dravinix.foundation.manager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the non-empty strings of [upstream],
 * like `upstream.filter { it.isNotEmpty() }`.
 */
class NonEmptyFilterFlow3(private val upstream: Flow<String>) : Flow<String> {

  override suspend fun collect(collector: FlowCollector<String>) {
    upstream.collect { value ->
      if (value.isNotEmpty()) {
        // Runs inside the upstream's collect, so a slow collector also suspends the upstream.
        collector.emit(value)
      }
    }
  }

}
