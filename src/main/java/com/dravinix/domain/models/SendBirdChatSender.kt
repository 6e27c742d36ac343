/*
 * Reads a sender's id, name and profile URL from a JSON object, and returns a sender with all
 * three fields empty if any of the three keys is absent.
 */
package com.dravinix.domain.models

import org.json.JSONException
import org.json.JSONObject

data class SendBirdChatSender(
    val id: String = "",
    val name: String = "",
    val profileUrl: String = ""
) {
    companion object {
        fun fromJson(jsonObject: JSONObject): SendBirdChatSender {
            return try {
                // A JSON null value does not trigger the fallback; it is kept as the text "null".
                SendBirdChatSender(
                    id = jsonObject.get("id").toString(),
                    name = jsonObject.get("name").toString(),
                    profileUrl = jsonObject.get("profile_url").toString()
                )
            } catch (e: JSONException) {
                e.printStackTrace()
                SendBirdChatSender()
            }
        }
    }
}
