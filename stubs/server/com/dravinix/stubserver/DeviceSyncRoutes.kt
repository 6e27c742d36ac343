// Stand-in for the app's own REST backend: DeviceSyncingService's integrations (community.json's
// providers), their connection and the primary source, and the phone's sensor uploads. Uploaded
// steps feed the rings and the challenge. A provider that signs in on the web (Fitbit) gets the
// server's own authorize page, which connects it and lands on a ".../success" page, as the app's
// web view expects. The token refresh of this service is AuthenticationRoutes' path.
package com.dravinix.stubserver

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

/** A one-time page of the server's own where [user] signs in to the web provider [code] and connects it. */
internal fun StubServer.authorizeUrl(user: User, code: String) =
    "${baseUrl}device_integration/authorize/" + store.code(16).also { community.authorizations[it] = user.id to code }

internal fun StubServer.deviceSyncRoutes() {
    val c = community
    fun provider(code: String?) = c.list("providers").firstOrNull { it.str("provider_code") == code } ?: throw ApiError(404, "No such provider")
    fun Call.samples() = (json["data"] as? JsonArray)?.map { it.jsonObject }.orEmpty()
    fun millis(o: kotlinx.serialization.json.JsonObject, name: String) = o[name]?.jsonPrimitive?.long ?: 0L

    route("GET", "/api/v1/users/device_integration") {
        val user = this.user
        ok("success" to true, "data" to c.list("providers").map { p ->
            val code = p.str("provider_code")!!
            val url = if (p.str("authorization") == "true") authorizeUrl(user, code) else null
            obj("provider_code" to code, "provider_name" to p.str("provider_name"), "provider_description" to p.str("provider_description"),
                "is_connected" to (code in c.connected[user.id].orEmpty()), "is_coming_soon" to false,
                "authorization_url" to url)
        })
    }
    route("GET", "/device_integration/authorize/{code}") {
        if (params["code"] == "success") return@route Reply(200, "text/html", "<html><body>Connected.</body></html>".toByteArray())
        val (userId, code) = c.authorizations.remove(params["code"]) ?: throw ApiError(404, "This link has expired")
        c.connected.getOrPut(userId) { mutableSetOf() } += code
        c.primary.getOrPut(userId) { code }
        Reply(302, "text/html", ByteArray(0), mapOf("Location" to "${baseUrl}device_integration/authorize/success"))
    }
    route("POST", "/api/v1/users/device_integration/connection") {
        val user = this.user
        val code = provider(str("provider_code")).str("provider_code")!!
        val connected = c.connected.getOrPut(user.id) { mutableSetOf() }
        if (bool("is_connected") == true) { connected += code; c.primary.getOrPut(user.id) { code } } else {
            connected -= code
            if (c.primary[user.id] == code) c.primary -= user.id
        }
        ok("success" to true, "data" to true)
    }
    route("GET", "/api/v1/users/device_integration/connection/primary") {
        ok("success" to true, "data" to obj("primary_provider" to c.primary[user.id]))
    }
    route("POST", "/api/v1/users/device_integration/connection/primary") {
        val user = this.user
        val code = provider(str("provider_code")).str("provider_code")!!
        if (code !in c.connected[user.id].orEmpty()) return@route ok("success" to false, "error" to obj("message" to "Connect this source first"))
        c.primary[user.id] = code
        ok("success" to true, "data" to true)
    }

    route("POST", "/api/v1/collect/pedometer") {
        val user = this.user
        val samples = samples().map { Steps(user.id, it.str("step_count")?.toIntOrNull() ?: 0, millis(it, "start_dt_utc"), millis(it, "end_dt_utc"), "APHONE") }
        if (samples.any { it.steps < 0 || it.endMs < it.startMs }) throw ApiError(400, "Step counts must be positive and end after they start")
        samples.forEach { s -> c.steps.removeIf { it.userId == user.id && it.startMs == s.startMs && it.endMs == s.endMs } }
        c.steps += samples.filter { it.steps > 0 }
        ok("success" to true, "data" to true)
    }
    route("POST", "/api/v1/collect/accelerometer") {
        val user = this.user
        c.accelerometer[user.id] = (c.accelerometer[user.id] ?: 0) + samples().size
        ok("success" to true, "data" to true)
    }
    for (kind in listOf("segment", "classify")) route("POST", "/api/v1/collect/sleep/$kind") {
        val user = this.user
        c.sleep.getOrPut(user.id) { mutableListOf() } += samples()
        ok("success" to true, "data" to true)
    }
}
