/*
 * Builds a channel's URL and name from a JSON object, and falls back to a channel with both fields
 * empty when either key is missing.
 */
package com.dravinix.domain.models

import org.json.JSONException
import org.json.JSONObject

data class SendBirdChatChannel(
    val channelUrl: String = "",
    val name: String = ""
) {
    companion object {
        fun fromJson(jsonObject: JSONObject): SendBirdChatChannel {
            return try {
                SendBirdChatChannel(
                    channelUrl = jsonObject.get("channel_url").toString(),
                    name = jsonObject.get("name").toString()
                )
            } catch (e: JSONException) {
                e.printStackTrace()
                // If one key is missing, both values are dropped, even one that was already read.
                SendBirdChatChannel()
            }
        }
    }
}
