/*
 * Writes a user model into the preferences being edited. The whole model is stored as JSON, and
 * the organization name, tokens, id and therapist flag are also stored as separate keys. Email and
 * premium are written only when given or set.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences

import com.dravinix.domain.models.UserModel

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal fun MutablePreferences.updateUser(
    user: UserModel,
    email: String? = null
) {
    this[PreferencesKeys.USER_INFO_COMPANY] = user.userOrganization.organizationName
    this[PreferencesKeys.USER_INFO] = Json.encodeToString(user)
    this[PreferencesKeys.USER_INFO_ACCESS_TOKEN] = user.accessToken
    this[PreferencesKeys.USER_INFO_REFRESH_TOKEN] = user.refreshToken
    this[PreferencesKeys.USER_INFO_ID] = user.userId
    this[PreferencesKeys.USER_IS_THERAPIST] = user.isTherapist
    // A null email leaves any stored email unchanged.
    if (email != null) {
        this[PreferencesKeys.USER_EMAIL] = email
    }
    // The premium flag is only ever raised here, never cleared.
    if(user.isPaidUser) {
        this[PreferencesKeys.USER_IS_PREMIUM] = true
    }
}
