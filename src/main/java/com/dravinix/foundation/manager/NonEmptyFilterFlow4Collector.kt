/*
 * Drops empty strings and passes every string with at least one character to the downstream
 * collector.
 */
package com.dravinix.foundation.manager

import kotlinx.coroutines.flow.FlowCollector

public class NonEmptyFilterFlow4Collector(
    private val downstream: FlowCollector<String>
) : FlowCollector<String> {
    public override suspend fun emit(`value`: String) {
        if (value.length > 0) downstream.emit(value)
    }
}
