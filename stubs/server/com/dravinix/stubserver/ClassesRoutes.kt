// Stand-in for the app's own REST backend: AppService's live classes paths (list, detail,
// categories, register/unregister, meeting info, class sessions and their rating). Classes come
// from library.json: live ones recur weekly at a UTC time, recorded ones play their video. Spaces
// (community.json) are classes at a fixed UTC time or recorded: SpaceService lists them, and the app registers,
// joins, starts and rates them on these paths by their ids. The meeting details (id, link and
// password) go only to registered users; paid classes need a premium account.
package com.dravinix.stubserver

import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.temporal.TemporalAdjusters
import kotlinx.serialization.json.JsonObject

/** The spaces [user] may see: a private one (with an organization) only by that organisation's users. */
internal fun StubServer.spaces(user: User) =
    community.list("spaces", "items").filter { it.str("organization").let { org -> org == null || org == user.orgCode } }

/** The classes and the spaces [user] may see, which share the classes' paths and form. */
internal fun StubServer.lessons(user: User) = app.list(app.library, "classes") + spaces(user)

/** The start (epoch seconds) of the class's running or next meeting; a recording's or a space's own time. */
private fun StubServer.classStart(c: JsonObject): Long = c.str("recorded")?.let { Instant.parse(it).epochSecond }
    ?: c.str("start_time")?.let { LocalDateTime.parse(it).toEpochSecond(ZoneOffset.UTC) } ?: run {
        val now = Instant.ofEpochSecond(clock()).atZone(ZoneOffset.UTC)
        val at = now.with(TemporalAdjusters.previousOrSame(DayOfWeek.valueOf(c.str("weekday")!!))).with(LocalTime.parse(c.str("time")))
        (if (at.plusMinutes(c.int("duration_min")!!.toLong()).isAfter(now)) at else at.plusWeeks(1)).toEpochSecond()
    }

private fun StubServer.classStatus(c: JsonObject) = when {
    c.str("recorded") != null -> "PAST"
    classStart(c) + c.int("duration_min")!! * 60 <= clock() -> "PAST"
    classStart(c) <= clock() -> "LIVE"
    else -> "SCHEDULED"
}

private fun StubServer.attendees(c: JsonObject) = app.registrations[c.int("id")].orEmpty()

private fun StubServer.locked(c: JsonObject, user: User) = c.str("premium") == "true" && !app.premium(store, user)

/** The class's meeting, as its registered users join it; none for a class without one. */
private fun meeting(c: JsonObject) = c.str("zoom_meeting_id")?.let { id ->
    obj("zoom_meeting_id" to id, "zoom_meeting_link" to "https://zoom.us/j/$id", "zoom_meeting_password" to c.str("zoom_meeting_password"))
}

/** A class (or space) as the app's ClassDto reads it; the detail screens read the start as an HTTP date. */
internal fun StubServer.classJson(c: JsonObject, user: User): Map<String, Any?> {
    val registered = user.id in attendees(c)
    val minutes = c.int("duration_min")!!
    return obj("id" to c.int("id"), "name" to c.str("name"), "description" to c.str("description"),
        "duration" to "$minutes min", "duration_min" to minutes, "has_registered" to registered, "image_url" to "",
        "is_locked" to locked(c, user), "no_of_attendees" to attendees(c).size, "share_link" to "${baseUrl}classes/${c.int("id")}",
        "start_time" to Community.httpTime(classStart(c)), "status" to classStatus(c), "video_url" to c.str("video_url"),
        "trainer_name" to c.str("trainer_name"), "show_agreement" to (c.str("show_agreement") == "true")) +
        meeting(c).takeIf { registered }.orEmpty()
}

/** The detail of a class (or space), as ClassDetailResponse reads it. */
internal fun StubServer.classDetailJson(c: JsonObject, user: User): Map<String, Any?> {
    val people = attendees(c).mapNotNull { store.user(it) }
    return classJson(c, user) + obj("trainer_bio" to c.str("trainer_bio"), "trainer_profile_pic" to "",
        "language" to c.str("language"), "share_text" to "Join me at ${c.str("name")}: ${baseUrl}classes/${c.int("id")}",
        "attendee_list" to people.map { obj("short_name" to it.name.split(' ').joinToString("") { w -> w.take(1) },
            "color_code" to profileColor(it.id), "profile_pic_url" to it.profilePicUrl) })
}

internal fun StubServer.classesRoutes() {
    val a = app
    val classes = a.list(a.library, "classes")
    val categories = a.list(a.library, "class_categories")

    fun lesson(id: Int?, user: User) = lessons(user).firstOrNull { it.int("id") == id } ?: throw ApiError(404, "No such class")
    fun categoryJson(cat: JsonObject, user: User, list: List<JsonObject>) = obj("id" to cat.int("id"), "title" to cat.str("title"),
        "image_url" to cat.str("image_url"), "class_count" to list.size, "classes" to list.map { classJson(it, user) })

    route("GET", "/api/v1/users/classes") {
        val user = this.user
        val (past, live) = classes.partition { it.str("recorded") != null }
        ok("success" to true, "data" to obj("live_classes" to live.sortedBy { classStart(it) }.map { classJson(it, user) },
            "past_classes_categories" to categories.map { cat -> categoryJson(cat, user, past.filter { it.int("category_id") == cat.int("id") }) }
                .filter { it["class_count"] != 0 }))
    }
    route("GET", "/api/v1/users/class/category/{id}") {
        val user = this.user
        val cat = categories.firstOrNull { it.int("id").toString() == params["id"] } ?: throw ApiError(404, "No such category")
        ok("success" to true, "data" to categoryJson(cat, user, classes.filter { it.str("recorded") != null && it.int("category_id") == cat.int("id") }))
    }
    route("GET", "/api/v1/users/class/{class_id}") {
        val user = me(query["user_id"])
        ok("success" to true, "data" to classDetailJson(lesson(params["class_id"]?.toIntOrNull(), user), user))
    }
    route("POST", "/api/v1/users/classes/register") {
        val user = me(str("user_id"))
        val c = lesson(int("class_id"), user)
        when {
            locked(c, user) -> done(false, "This class is for premium members")
            classStatus(c) == "PAST" -> done(false, "This class has ended")
            else -> { a.registrations.getOrPut(c.int("id")!!) { linkedSetOf() } += user.id; done() }
        }
    }
    route("POST", "/api/v1/users/classes/unregister") {
        val user = me(str("user_id"))
        if (a.registrations[lesson(int("class_id"), user).int("id")]?.remove(user.id) != true) return@route done(false, "You are not registered")
        done()
    }
    route("GET", "/api/v1/class/{class_id}/meeting/info") {
        val user = me(query["user_id"])
        val c = lesson(params["class_id"]?.toIntOrNull(), user)
        if (user.id !in attendees(c)) throw ApiError(403, "Register for the class first")
        val meeting = meeting(c) ?: throw ApiError(404, "This class has no meeting")
        ok("success" to true, "data" to obj("id" to c.int("id")) + meeting)
    }

    // A live class is joined by its registered users while it runs; a recording by anyone it is open to.
    route("POST", "/api/v1/users/{user_id}/sessions/class") {
        val user = me(params["user_id"])
        val c = lesson(int("class_id"), user)
        if (locked(c, user)) throw ApiError(403, "This class is for premium members")
        if (str("is_live") == "true" && (classStatus(c) != "LIVE" || user.id !in attendees(c))) throw ApiError(400, "This class is not live for you")
        val p = Practice(a.nextId(), user.id, "class").apply { classId = c.int("id")!! }
        a.practices += p
        ok("success" to true, "class_session_id" to p.id)
    }
    route("POST", "/api/v1/users/{user_id}/sessions/class/completed") {
        val user = me(params["user_id"])
        val p = a.practices.firstOrNull { it.userId == user.id && it.kind == "class" && it.id == int("class_session_id") }
            ?: throw ApiError(404, "No such class session")
        if (p.completedOn == null) {
            p.completedOn = localDay(str("tz_offset"))
            p.seconds = int("duration_secs") ?: (lesson(p.classId, user).int("duration_min")!! * 60)
        }
        ok("success" to true, "class_session_id" to p.id)
    }
    // The app sends the class id under class_session_id; a class is rated once, after joining it or, by
    // a registered user, once it has started (a live class joined without its agreement starts no session).
    route("POST", "/api/v1/users/class/rating") {
        val user = me(str("user_id"))
        val c = lesson(int("class_session_id"), user)
        val id = c.int("id")!!
        val rating = int("rating")?.takeIf { it in 1..5 } ?: throw ApiError(400, "Rate from 1 to 5")
        val attended = a.practices.any { it.userId == user.id && it.classId == id } || (user.id in attendees(c) && classStart(c) <= clock())
        if (!attended || (user.id to id) in a.classRatings) {
            return@route ok("success" to false)
        }
        a.classRatings[user.id to id] = rating
        ok("success" to true)
    }
}
