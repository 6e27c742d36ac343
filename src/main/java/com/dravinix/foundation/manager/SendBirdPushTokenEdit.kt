/*
 * Writes the push token into the SENDBIRD_PUSH_TOKEN preference, overwriting any previous value.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.sendBirdPushTokenEdit(pushToken: String) {
    this[PreferencesKeys.SENDBIRD_PUSH_TOKEN] = pushToken
}
