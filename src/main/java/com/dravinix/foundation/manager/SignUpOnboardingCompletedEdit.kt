/*
 * Records in the preferences being edited whether the sign-up onboarding has been completed.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.updateSignUpOnboardingCompleted(isCompleted: Boolean) {
    this[PreferencesKeys.IS_SIGNUP_ONBOARDING_COMPLETED] = isCompleted
}
