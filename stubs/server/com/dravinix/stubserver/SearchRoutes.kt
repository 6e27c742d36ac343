// Stand-in for the app's own REST backend: SearchService's search over the seeded catalogue and its
// trending list, made from what users searched.
package com.dravinix.stubserver

import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

internal fun StubServer.searchRoutes() {
    val s = store

    route("POST", "/api/v1/search") {
        val user = this.user
        val query = str("query").orEmpty().trim()
        val words = query.lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        val limit = str("limit")?.toIntOrNull() ?: 20
        if (words.isNotEmpty()) user.searches += query.lowercase()
        val hits = s.list("catalogue").filter { c ->
            val text = listOf("title", "subtitle", "line3", "type").joinToString(" ") { c.str(it).orEmpty() }.lowercase()
            words.isNotEmpty() && words.all { it in text }
        }.take(limit)
        ok("success" to true, "data" to hits.mapIndexed { i, c ->
            val id = c["id"]!!.jsonPrimitive.int
            val circleId = c.str("ref_id")!!.removePrefix("circle-").toIntOrNull()
            obj("sequence" to i + 1, "item_id" to id, "id" to id.toString(), "item_type" to c.str("type"),
                "item_title" to c.str("title"), "item_subtitle" to c.str("subtitle"), "item_line_3" to c.str("line3"),
                "item_thumbnail" to "", "ref_id" to c.str("ref_id"), "duration" to c["duration"],
                "media_url" to s.url(c.str("url").orEmpty()), "stream_url" to s.url(c.str("url").orEmpty()),
                "url_cdn" to s.url(c.str("url").orEmpty()), "stream_url_cdn" to s.url(c.str("url").orEmpty()),
                "is_following" to when (c.str("type")) {
                    "circle" -> user.id in s.follows[circleId].orEmpty()
                    "provider" -> id.toString() in community.therapistFollows[user.id].orEmpty()
                    else -> false
                })
        })
    }

    route("GET", "/api/v1/search/trending") {
        val user = this.user
        val counts = s.users.filter { it != user }.flatMap { it.searches }.groupingBy { it }.eachCount()
        val trending = (counts.entries.sortedByDescending { it.value }.map { it.key } +
            s.content["trending"]!!.jsonArray.map { it.jsonPrimitive.content }).distinct().take(5)
        ok("success" to true, "data" to listOf(
            obj("section_title" to "Trending", "section_type" to "trending", "items" to trending),
        ))
    }
}
