/*
 * Reads the user e-mail from each preferences snapshot and forwards it downstream, one string per
 * snapshot.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

public class UserEmailCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<Preferences> {
    public override suspend fun emit(`value`: Preferences) {
        val string: String? = value[PreferencesKeys.USER_EMAIL]
        // A missing key yields "", so downstream never receives null.
        downstream.emit(string ?: "")
    }
}
