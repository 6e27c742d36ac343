/*
 * A suspend edit that writes each focus-mode setting only when it is given as non-null, so a
 * caller can change one setting and leave the rest as stored.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Implements suspend (MutablePreferences) -> Unit, which is the transform shape that DataStore's
 * edit accepts.
 */
class UpdateFocusSettingsModeEdit(
    private val isHardcore: Boolean?,
    private val selectedGracePeriod: Int?,
    private val isEndSessionChime: Boolean?,
    private val isPostSessionMediation: Boolean?
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(mutablePreferences: MutablePreferences) {
        // A null argument leaves its key as it was; this edit never removes a key.
        isHardcore?.let {
            mutablePreferences.set(PreferencesKeys.FOCUS_MODE_SETTINGS_IS_HARDCORE, isHardcore)
        }
        selectedGracePeriod?.let {
            mutablePreferences.set(PreferencesKeys.FOCUS_MODE_SETTINGS_GRACE_PERIOD, selectedGracePeriod)
        }
        isEndSessionChime?.let {
            mutablePreferences.set(PreferencesKeys.FOCUS_MODE_SETTINGS_IS_END_SESSION_CHIME, isEndSessionChime)
        }
        isPostSessionMediation?.let {
            mutablePreferences.set(
                PreferencesKeys.FOCUS_MODE_SETTINGS_IS_POST_SESSION_MEDIATION,
                isPostSessionMediation
            )
        }
    }
}
