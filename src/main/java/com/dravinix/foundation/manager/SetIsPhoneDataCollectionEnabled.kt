/*
 * Stores the phone data collection switch as a Boolean under its own key.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.setIsPhoneDataCollectionEnabled(isEnabled: Boolean) {
    this[PreferencesKeys.IS_PHONE_DATA_COLLECTION_ENABLED] = isEnabled
}
