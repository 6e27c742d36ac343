package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences
import com.dravinix.domain.models.ChatInfo
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Sets [ChatInfo] values to the app Preferences Data store
 */
inline fun MutablePreferences.setChatInfo(chatInfo: ChatInfo) {
    // Overwrites any earlier ChatInfo, and renaming its serialized fields makes previously stored
    // JSON fail to decode.
    return set(key = PreferencesKeys.CHAT_INFO,
        Json.encodeToString(serializer = serializer<ChatInfo>(), value = chatInfo))
}
