/*
 * Writes the given flag under the partner-client key, overwriting any earlier value.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.setIsPartnerClient(isPartnerClient: Boolean) {
    this[PreferencesKeys.IS_PARTNER_CLIENT] = isPartnerClient
}
