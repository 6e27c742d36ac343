/*
 * Text and JSON helpers for HTTP requests: one strips combining accent marks from a string, the
 * others wrap a JSONObject as a JSON-typed OkHttp request body.
 */
package com.dravinix.data.common

import java.text.Normalizer

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

fun String.removeNonSpacingMarks(): String {
    var value = this
    value = Normalizer.normalize(value, Normalizer.Form.NFD)
    // NFD splits "é" into "e" plus a combining mark, which \p{Mn} then removes, leaving "e".
    return value.replace("\\p{Mn}+".toRegex(), "")
}

fun JSONObject.toRequestBody() = this
        .toString()
        .toRequestBody("application/json".toMediaTypeOrNull())

@JvmName("jsonToRequestBody")
fun toRequestBody(json: JSONObject) = json.toRequestBody()
