/*
 * Writes the user ID and access token to two keys, storing null fields as empty strings so both
 * keys are always set.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences
import com.dravinix.domain.models.setting.SendBirdModel

fun MutablePreferences.setSendBirdData(model: SendBirdModel) {
    this[PreferencesKeys.SENDBIRD_USER_ID] = model.userId.orEmpty()
    this[PreferencesKeys.SENDBIRD_ACCESS_TOKEN] = model.accessToken.orEmpty()
}
