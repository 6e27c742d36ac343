package com.dravinix.stubserver

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The account flow against the stand-in backend, over HTTP with the app's paths, JSON and the
 * headers its OkHttp interceptor sends (the data layer is not compiled yet, so not through its
 * Retrofit services).
 */
class StubServerAuthTest {
    private var now = 1_800_000_000L
    private val server = StubServer(accessTtlSeconds = 600).apply { clock = { now } }.start()
    private val client = OkHttpClient()

    @After
    fun stop() = server.stop()

    private class Answer(val code: Int, val json: JsonObject) {
        fun str(name: String) = json[name]?.jsonPrimitive?.content
    }

    private fun call(path: String, body: String? = null, bearer: String? = null): Answer {
        val request = Request.Builder().url(server.baseUrl + path.removePrefix("/"))
            .header("Secret", "YOUR_API_SECRET").header("Accept", "application/json; charset=utf-8")
            .apply { bearer?.let { header("Authorization", "Bearer $it") } }
            .apply { body?.let { post(it.toRequestBody("application/json".toMediaType())) } }
            .build()
        return client.newCall(request).execute().use { Answer(it.code, Json.parseToJsonElement(it.body!!.string()).jsonObject) }
    }

    private fun userInfo(userId: String, token: String) =
        call("/api/v2/home/users/info/?user_id=$userId&tz_offset=480&uuid=u1&platform=android", bearer = token)

    @Test
    fun signUpActivateLoginRefreshLogout() {
        val email = "dana@acme.example"
        val signUp = call("/api/v2/users/", """{"name":"Dana","email":"$email","password":"Secret123","group_code":"ACME2024","uuid":"u1","tz_offset":480}""")
        val userId = signUp.str("user_id")!!
        assertEquals("false", signUp.str("is_account_activated"))
        assertEquals("acme", signUp.json["user_organization"]!!.jsonObject["organization_code"]!!.jsonPrimitive.content)

        val wrong = call("/api/v2/users/account/activate/otp/", """{"user_id":"$userId","otp":"000000x"}""")
        assertEquals("false", wrong.str("is_account_activated"))
        val otp = server.store.lastCode(email)
        assertEquals("true", call("/api/v2/users/account/activate/otp/", """{"user_id":"$userId","otp":"$otp"}""").str("is_account_activated"))

        val login = call("/api/v1/users/login/", """{"email":"$email","password":"Secret123","tz_offset":480,"uuid":"u1"}""")
        val access = login.str("access_token")!!
        val refresh = login.str("refresh_token")!!
        val info = userInfo(userId, access).json["data"]!!.jsonObject
        assertEquals(userId, info["user_id"]!!.jsonPrimitive.content)
        assertTrue(info["email_verification_data"]!!.jsonObject["is_account_activated"]!!.jsonPrimitive.boolean)

        now += 601
        assertEquals(401, userInfo(userId, access).code)
        val renewed = call("/api/v1/users/login/refresh/", """{"email":"$email"}""", bearer = refresh)
        assertEquals(200, userInfo(userId, renewed.str("access_token")!!).code)

        assertEquals(200, call("/api/v1/users/logout/", """{"email":"$email"}""", bearer = renewed.str("access_token")).code)
        assertEquals(401, userInfo(userId, renewed.str("access_token")!!).code)
        assertEquals(401, call("/api/v1/users/login/refresh/", """{"email":"$email"}""", bearer = refresh).code)
    }

    @Test
    fun wrongPasswordAndTakenEmailAreRefused() {
        val login = call("/api/v1/users/login/", """{"email":"alex@acme.example","password":"not-it"}""")
        assertEquals(400, login.code)
        assertFalse(login.json["success"]!!.jsonPrimitive.boolean)
        assertEquals(null, login.str("access_token"))

        val again = call("/api/v2/users/", """{"name":"Alex","email":"alex@acme.example","password":"Secret123"}""")
        assertEquals("An account with this email already exists", again.json["error"]!!.jsonObject["email"]!!.jsonPrimitive.content)
    }
}
