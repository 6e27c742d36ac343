/*
 * Writes the challenge and team ids into preferences in one edit, each only when it is non-null,
 * so either id can be updated without touching the other.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences

class UpdateGmcEdit(
    private val challengeId: Int?,
    private val teamId: Int?
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(mutablePreferences: MutablePreferences) {
        challengeId?.let {
            mutablePreferences.set(PreferencesKeys.USER_GMC_CHALLENGE_ID, challengeId)
        }

        teamId?.let {
            mutablePreferences.set(PreferencesKeys.USER_GMC_TEAM_ID, teamId)
        }
    }
}
