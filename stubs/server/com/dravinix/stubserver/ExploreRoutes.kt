// Stand-in for the app's own REST backend: AppService's explore paths (meditation categories and
// tracks, assessments), media details and favourites, recommendations, plans (series), the bonsai
// assets and the deep-work track. Content comes from library.json and the catalogue of
// content.json; favourites, completed sessions and purchases shape what each user gets.
package com.dravinix.stubserver

import java.time.LocalTime
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

/** A catalogue entry as the app's TrackDto reads it. */
internal fun StubServer.trackJson(user: User, c: JsonObject, sequence: Int = 0, locked: Boolean = false): Map<String, Any?> {
    val id = c.int("id")!!
    val url = store.url(c.str("url").orEmpty())
    return obj("id" to id, "media_id" to id, "sequence" to sequence, "title" to c.str("title"), "description" to c.str("subtitle"),
        "duration" to c.int("duration"), "stream_url" to url, "url" to url, "stream_url_cdn" to url, "url_cdn" to url, "image" to "", "image_url" to "",
        "unique_id" to "${c.str("type")}-$id", "type_name" to c.str("type"), "belongs_to" to c.str("subtitle"),
        "is_favourited" to (id in app.favourites[user.id].orEmpty()), "isLocked" to locked)
}

internal fun StubServer.media(id: Int?) = id?.let { store.catalogue(it) } ?: throw ApiError(404, "No such media")

internal fun StubServer.exploreRoutes() {
    val s = store
    val a = app
    val lib = a.library

    fun ids(c: JsonObject, name: String = "tracks") = c[name]!!.jsonArray.map { it.jsonPrimitive.content.toInt() }
    fun tracks(user: User, ids: List<Int>, locked: Boolean = false) = ids.mapIndexed { i, id -> trackJson(user, media(id), i + 1, locked) }
    fun category(user: User, c: JsonObject) = obj("id" to c.int("id"), "title" to c.str("title"), "description" to c.str("description"),
        "image" to "", "sequence" to c.int("id"), "tracks" to tracks(user, ids(c)))
    fun meditationCategory(id: Int?) = a.list(lib, "meditation_categories").firstOrNull { it.int("id") == id }
        ?: throw ApiError(404, "No such category")
    /** Tracks the user completed a session of on the day the tz offset gives. */
    fun doneToday(user: User, tzOffset: String?) = a.practices
        .filter { it.userId == user.id && it.completedOn == localDay(tzOffset) }.flatMap { it.mediaIds }.toSet()

    route("GET", "/api/v1/explore/meditations") {
        val user = this.user
        ok("data" to obj("categories" to a.list(lib, "meditation_categories").map { category(user, it) },
            "featured" to listOf(obj("id" to 0, "title" to "Featured", "tracks" to tracks(user, ids(lib, "featured"))))))
    }
    route("GET", "/api/v1/explore/meditation/tracks") {
        ok("success" to true, "data" to category(me(query["user_id"]), meditationCategory(queryParam("category_id").toIntOrNull())))
    }
    route("POST", "/api/v2/explore/categories/tracks") {
        Jsons.ok(tracks(user, ids(meditationCategory(int("category_id")))))
    }
    // With the well-being check (library.json's wellbeing_quiz) to prompt for while the user has no result of it.
    route("GET", "/api/v1/explore/assessments") {
        val user = this.user
        val quizzes = s.list("quizzes")
        ok("data" to obj("categories" to a.list(lib, "assessment_categories").map { c ->
            obj("id" to c.int("id"), "title" to c.str("title"), "description" to c.str("description"),
                "quizzes" to c["quizzes"]!!.jsonArray.mapNotNull { q -> quizzes.firstOrNull { it.str("quiz_ref_id") == q.jsonPrimitive.content } }
                    .map { quizJson(user, it) })
        }, "assessment_prompt" to lib.str("wellbeing_quiz")?.takeIf { user.quizResults[it].isNullOrEmpty() }?.let { obj("quiz_ref_id" to it) }))
    }

    route("GET", "/api/v1/media/{media_id}") {
        Jsons.ok(trackJson(me(query["user_id"]), media(params["media_id"]?.toIntOrNull())))
    }
    route("POST", "/api/v1/media/favourites") {
        val user = me(str("user_id"))
        ok("tracks" to tracks(user, a.favourites[user.id].orEmpty().toList()))
    }
    for ((path, add) in listOf("/api/v1/users/media/favourite" to true, "/api/v1/users/media/unfavourite" to false)) {
        route("POST", path) {
            val user = me(str("user_id"))
            val id = media(int("media_id")).int("id")!!
            val set = a.favourites.getOrPut(user.id) { linkedSetOf() }
            if (add) set += id else set -= id
            ok("success" to true, "data" to obj("comment" to "", "status" to add))
        }
    }

    // Today's pick and a mood's tracks: the first the user has not completed a session of today.
    route("GET", "/api/v2/home/recommendations") {
        val user = this.user
        val done = doneToday(user, query["tz_offset"])
        val pick = ids(lib, "recommendations").let { all -> all.firstOrNull { it !in done } ?: all.first() }
        val c = media(pick)
        ok("success" to true, "data" to obj("id" to pick, "content_type" to c.str("type"), "title" to c.str("title"),
            "name" to c.str("title"), "subtitle" to c.str("subtitle"), "duration" to c.int("duration"), "display_duration" to c.str("line3"),
            "ref_id" to c.str("ref_id"), "url" to s.url(c.str("url").orEmpty()), "stream_url" to s.url(c.str("url").orEmpty()),
            "url_cdn" to s.url(c.str("url").orEmpty()), "stream_url_cdn" to s.url(c.str("url").orEmpty()),
            "unique_id" to "${c.str("type")}-$pick", "is_completed" to (pick in done)))
    }
    route("POST", "/api/v1/recommendation/{user_id}/tracks") {
        val user = me(params["user_id"])
        val done = doneToday(user, str("tz_offset"))
        val list = ids(meditationCategory(int("category_id"))).sortedBy { it in done }
        val special = media(list.first())
        ok("special" to obj("title" to special.str("title"), "image" to "", "track" to trackJson(user, special)),
            "tracks" to tracks(user, list))
    }

    fun series(user: User, c: JsonObject) = (c.str("premium") == "true" && !a.premium(s, user)).let { locked ->
        obj("id" to c.int("id"), "title" to c.str("title"), "description" to c.str("description"), "image" to "",
            "sequence" to c.int("id"), "isLocked" to locked, "tracks_count" to ids(c).size, "tracks" to tracks(user, ids(c), locked))
    }
    route("GET", "/api/v1/users/{user_id}/plans/series") {
        val user = me(params["user_id"])
        ok("series" to a.list(lib, "series").map { series(user, it) })
    }
    route("GET", "/api/v1/users/{user_id}/plans/series/{id}") {
        val user = me(params["user_id"])
        val info = series(user, a.list(lib, "series").firstOrNull { it.int("id").toString() == params["id"] } ?: throw ApiError(404, "No such plan"))
        ok("seriesInfo" to info - "tracks", "tracks" to info["tracks"])
    }

    route("POST", "/api/v1/assets/bonsai") {
        session()
        ok("images" to a.list(lib, "bonsai").map { obj("sequence" to it.int("sequence"), "url" to s.url(it.str("url")!!)) })
    }
    // The deep-work track for the time of day the app sends (HH:mm).
    route("POST", "/api/v1/users/{user_id}/context/deep-work") {
        val user = me(params["user_id"])
        val time = runCatching { LocalTime.parse(str("time")) }.getOrElse { throw ApiError(400, "Send the time as HH:mm") }
        val slot = a.list(lib, "deep_work").last { !LocalTime.parse(it.str("from")).isAfter(time) }
        ok("activity" to obj("media" to trackJson(user, media(slot.int("track")))))
    }
}
