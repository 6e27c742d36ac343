/*
 * Reads JWT payload claims without checking the signature, to decide whether a token has expired.
 * Both expiry checks compare the exp claim with the current time in epoch seconds. The payload
 * segment is URL-safe Base64 decoded and parsed as a JSON object. Decode failures are logged and
 * yield 0 or null. For access tokens this makes the token count as expired, and a parse failure in
 * the refresh check also returns true. An email check built on the platform pattern sits here as
 * well.
 */
package com.dravinix.common.utils

import android.text.TextUtils
import android.util.Base64
import android.util.Patterns
import java.nio.charset.StandardCharsets
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import timber.log.Timber

object JWT {

    fun isExpired(token: String): Boolean {
        // Current time in epoch seconds, the same unit as the exp claim.
        val now = Clock.System.now()
            .toLocalDateTime(TimeZone.UTC)
            .toInstant(TimeZone.UTC)
            .toEpochMilliseconds() / 1000
        val expiration = decode(token)
        Timber.d("JWT  $expiration $now   ${expiration - now}")
        // A token whose exp is missing or unreadable decodes to 0, so it always counts as expired.
        return expiration - now <= 0
    }

    fun isRefreshTokenExpired(token: String): Boolean {
        val now = Clock.System.now()
            .toLocalDateTime(TimeZone.UTC)
            .toInstant(TimeZone.UTC)
            .toEpochMilliseconds() / 1000
        try {
            val json = decodeObject(token)
            if (json?.containsKey("type") == true) {
                // toString keeps the JSON quotes, e.g. "\"refresh\"", which is why contains is
                // used rather than equality.
                val type = json["type"].toString()
                // A token typed as refresh counts as not expired, whatever its exp says.
                if (type.contains("refresh"))
                    return false
            }
            // A missing or non-numeric exp becomes 0, so the token counts as expired.
            val expiration = (json?.get("exp")?.toString() ?: "").toLongOrNull() ?: 0
            Timber.d("JWT  $expiration $now   ${expiration - now}")
            return expiration - now <= 0
        } catch (e: Exception) {
            Timber.e(e)
            return true
        }
    }

    private fun decode(token: String): Long {
        val parts = token.split(".")
        // Picks the payload, the second of the dot-separated parts; a token with no dot is decoded
        // as a whole.
        val string = when {
            parts.size >= 2 -> parts[1]
            else -> parts.last()
        }
        return try {
            val json = Json.parseToJsonElement(string.decode())
            (json.jsonObject["exp"]?.toString() ?: "").toLongOrNull() ?: 0
        } catch (e: Exception) {
            Timber.e(e)
            0
        }
    }

    private fun decodeObject(token: String): JsonObject? {
        val parts = token.split(".")
        val string = when {
            parts.size >= 2 -> parts[1]
            else -> parts.last()
        }
        return try {
            Json.parseToJsonElement(string.decode()).jsonObject
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    private fun base64Decode(string: String): String {
        return try {
            String(Base64.decode(string, Base64.URL_SAFE), StandardCharsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
            ""
        }
    }

    /**
     * Null or empty input returns false before the pattern runs.
     */
    fun isValidEmail(target: CharSequence?): Boolean {
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }
}
