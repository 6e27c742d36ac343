/*
 * Turns a JSON object with id and name keys into a recipient; if either key is missing, it returns
 * a recipient with both fields empty.
 */
package com.dravinix.domain.models

import org.json.JSONException
import org.json.JSONObject

data class SendBirdChatRecipient(
    val id: String = "",
    val name: String = ""
) {
    companion object {
        fun fromJson(jsonObject: JSONObject): SendBirdChatRecipient {
            return try {
                // Non-string values are converted to text, so a numeric id 42 becomes "42".
                SendBirdChatRecipient(
                    id = jsonObject.get("id").toString(),
                    name = jsonObject.get("name").toString()
                )
            } catch (e: JSONException) {
                e.printStackTrace()
                SendBirdChatRecipient()
            }
        }
    }
}
