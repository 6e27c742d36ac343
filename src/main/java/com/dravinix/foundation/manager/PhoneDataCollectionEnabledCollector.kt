/*
 * Forwards the phone-data-collection setting from each preferences snapshot unchanged.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PhoneDataCollectionEnabledCollector(
    private val downstream: FlowCollector<Boolean?>
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // No default is applied, so an unset key reaches downstream as null.
        downstream.emit(
            value[PreferencesKeys.IS_PHONE_DATA_COLLECTION_ENABLED]
        )
    }
}
