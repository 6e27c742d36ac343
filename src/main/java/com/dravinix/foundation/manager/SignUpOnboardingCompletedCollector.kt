/*
 * Reads the IS_SIGNUP_ONBOARDING_COMPLETED flag from each Preferences snapshot and forwards it;
 * SignUpOnboardingCompletedFlow wraps its collectors in this class.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SignUpOnboardingCompletedCollector(
    private val collector: FlowCollector<Boolean>
): FlowCollector<Preferences>{
    override suspend fun emit(value: Preferences) {
        val thisValue = value[PreferencesKeys.IS_SIGNUP_ONBOARDING_COMPLETED]
        // An absent key counts as completed and emits true, unlike the other flags here, which
        // default to false.
        return collector.emit(thisValue ?: true)
    }
}
