// Stand-in for the app's own REST backend: files it serves (avatars under /media/) and the
// upload host of post images (CircleService's fixed host, pointed here by dravinix.uploadUrl),
// which takes an S3-style form POST whose policy the backend signed.
package com.dravinix.stubserver

import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.long

private val uploadKey = java.util.UUID.randomUUID().toString().toByteArray()

private fun signPolicy(policy: String): String = Base64.getEncoder().encodeToString(
    Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(uploadKey, "HmacSHA1")) }.doFinal(policy.toByteArray()))

/** The form fields a signed upload of [key] carries, valid for an hour. */
fun StubServer.uploadForm(key: String): Map<String, String> {
    val policy = Base64.getEncoder().encodeToString(
        Jsons.of(obj("key" to key, "expiration" to clock() + 3600)).toString().toByteArray())
    return mapOf("AWSAccessKeyId" to "stub-uploads", "key" to key, "policy" to policy, "signature" to signPolicy(policy))
}

internal fun StubServer.mediaRoutes() {
    fun serve(key: String?) = store.uploads[key]?.let { Reply(200, it.contentType, it.bytes) } ?: throw ApiError(404, "No such file")
    route("GET", "/media/*") { serve(params["*"]) }
    route("GET", "/ugc-media/*") { serve(params["*"]) }
    route("POST", "/ugc-media") {
        val key = parts["key"]?.text ?: throw ApiError(400, "No key")
        val policy = parts["policy"]?.text.orEmpty()
        val granted = runCatching { Jsons.parse(String(Base64.getDecoder().decode(policy))).jsonObject }.getOrNull()
        if (parts["signature"]?.text != signPolicy(policy) || granted?.str("key") != key) throw ApiError(403, "Signature does not match")
        if ((granted["expiration"] as kotlinx.serialization.json.JsonPrimitive).long < clock()) throw ApiError(403, "Policy expired")
        val file = parts["file"] ?: parts.values.firstOrNull { it.fileName != null } ?: throw ApiError(400, "No file")
        store.uploads[key] = Upload(file.contentType ?: "application/octet-stream", file.bytes)
        Reply(204, "text/plain", ByteArray(0))
    }
}
