package com.dravinix.foundation.manager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the non-empty strings of the source flow.
 */
public class NonEmptyFilterFlow4(
    private val sourceFlow: Flow<String>
) : Flow<String> {
    public override suspend fun collect(collector: FlowCollector<String>): Unit {
        // Each collection wraps the downstream collector anew, so separate collections stay
        // independent.
        sourceFlow.collect(NonEmptyFilterFlow4Collector(collector))
    }
}
