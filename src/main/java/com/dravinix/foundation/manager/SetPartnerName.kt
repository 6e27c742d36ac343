/*
 * Stores the partner name and, in the same edit, derives the session-based flag from it.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.setPartnerName(partner: String) {
    this[PreferencesKeys.PARTNER_NAME] = partner
    // True only on an exact, case-sensitive match with one fixed name; any other value clears the
    // flag.
    this[PreferencesKeys.IS_SESSION_BASED] = partner == "OPTUM"
}
