// Stand-in for the app's own REST backend: JSON building, replies and multipart bodies.
package com.dravinix.stubserver

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object Jsons {
    private val json = Json { ignoreUnknownKeys = true }

    fun parse(text: String): JsonElement = json.parseToJsonElement(text)

    /** Kotlin values to JSON; null values are left out of objects, so the app's defaults apply. */
    fun of(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is String -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is Map<*, *> -> JsonObject(value.entries.filter { it.value != null }
            .associate { it.key.toString() to of(it.value) })
        is Iterable<*> -> JsonArray(value.map { of(it) })
        else -> throw IllegalArgumentException("No JSON form for ${value::class}")
    }

    fun ok(body: Any?, status: Int = 200) =
        Reply(status, "application/json; charset=utf-8", of(body).toString().toByteArray())

    /**
     * The body of a failed call: the app's error mapping reads the status code; models that carry
     * an error read `error.message` (BaseResponseWithErrorObject, CommonResponseWithErrorObject) next to `success` and `message`.
     */
    fun error(status: Int, message: String) =
        ok(obj("success" to false, "code" to status, "message" to message, "error" to obj("message" to message)), status)
}

fun obj(vararg pairs: Pair<String, Any?>): Map<String, Any?> = linkedMapOf(*pairs)

fun ok(vararg pairs: Pair<String, Any?>) = Jsons.ok(obj(*pairs))

/** A reply in the app's CommonResponseWithErrorObject / BaseResponseWithErrorObject shape. */
fun done(success: Boolean = true, message: String = "") =
    ok("success" to success, "error" to obj("message" to message))

object Multipart {
    class Part(val name: String, val fileName: String?, val contentType: String?, val bytes: ByteArray) {
        val text: String get() = String(bytes, Charsets.UTF_8)
    }

    fun parse(contentType: String, body: ByteArray): Map<String, Part> {
        val boundary = contentType.split(';').map { it.trim() }
            .firstOrNull { it.startsWith("boundary=") }?.substringAfter('=')?.trim('"')
            ?: throw ApiError(400, "Not a multipart body")
        // ISO-8859-1 maps each byte to one char and back, so file bytes pass through unchanged.
        val text = String(body, Charsets.ISO_8859_1)
        return text.split("--$boundary").drop(1).filter { !it.startsWith("--") }.mapNotNull { chunk ->
            val head = chunk.substringBefore("\r\n\r\n").trim()
            val content = chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val lines = head.lines().associate { it.substringBefore(':').lowercase() to it.substringAfter(':').trim() }
            val disposition = lines["content-disposition"] ?: return@mapNotNull null
            val name = Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1) ?: return@mapNotNull null
            val fileName = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
            name to Part(name, fileName, lines["content-type"], content.toByteArray(Charsets.ISO_8859_1))
        }.toMap()
    }
}
