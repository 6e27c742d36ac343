/*
 * Reads the user UUID from each preferences snapshot and forwards it downstream, one string per
 * snapshot.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

public class UserUuidCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<Preferences> {
    public override suspend fun emit(`value`: Preferences) {
        val string: String? = value[PreferencesKeys.USER_UUID]
        // An unset key is emitted as "", so downstream never receives null.
        downstream.emit(string ?: "")
    }
}
