/*
 * Adapts a Preferences flow into a flow of challenge and team ID pairs by wrapping the caller's
 * collector in a GmcChallengeTeamCollector on every collect.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GmcChallengeTeamFlow(
    private val source: Flow<Preferences>
) : Flow<Pair<Int, Int>> {
    override suspend fun collect(collector: FlowCollector<Pair<Int, Int>>) {
        source.collect(GmcChallengeTeamCollector(collector))
    }
}
