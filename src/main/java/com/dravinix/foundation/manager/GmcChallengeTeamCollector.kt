/*
 * Turns each Preferences value into a pair of USER_GMC_CHALLENGE_ID and USER_GMC_TEAM_ID, each
 * defaulting to 0 when missing, so a snapshot holding only a team ID of 7 yields (0, 7).
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class GmcChallengeTeamCollector<T>(
    private val collector: FlowCollector<Pair<Int, Int>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val pair = Pair(
            (value as Preferences)[PreferencesKeys.USER_GMC_CHALLENGE_ID] ?: 0,
            value[PreferencesKeys.USER_GMC_TEAM_ID] ?: 0
        )
        collector.emit(pair)
    }
}
