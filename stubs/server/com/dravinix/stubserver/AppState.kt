// Stand-in for the app's own REST backend: the state behind AppService's care team (EAP), explore,
// media sessions, classes and settings paths, kept in memory, and the content they only read
// (care.json, library.json). No payment gateway stands behind it: a booking that needs payment
// stays unpaid, and an Android purchase counts only once a test has put its receipt in
// [AppState.paidReceipts].
package com.dravinix.stubserver

import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** A counselling session; status confirmed, cancelled, or proposed (a follow-up the user must confirm). */
class Booking(val id: Int, val userId: Int, val therapistId: Int, var start: Long, val minutes: Int, var zone: ZoneId,
              val topicIds: List<Int>, val delivery: String, var status: String, val paymentRequired: Boolean) {
    val end get() = start + minutes * 60
    var rating: Int? = null
    var reason = ""
}

/** Preferred times sent to a therapist who takes booking requests; status pending or cancelled. */
class BookingRequest(val id: Int, val userId: Int, val therapistId: Int, val topicIds: List<Int>, val delivery: String,
                     val minutes: Int, val slots: Map<Int, String>) {
    var status = "pending"
}

/** A practice session of one kind: audio, breathe, focus or class. */
class Practice(val id: Int, val userId: Int, val kind: String) {
    var mediaIds = listOf<Int>()
    var seconds = 0
    var detail = ""
    var classId = 0
    var localId: String? = null
    var completedOn: LocalDate? = null
    /** When it completed (epoch seconds). */
    var completedAt: Long? = null
    val feelings = mutableMapOf<String, Int>()

    /** Mindful minutes (the Me screen's and the mind ring's) are those of tracks and breathwork. */
    val mindful get() = kind == "audio" || kind == "breathe"
}

class AppState(store: Store) {
    val care = store.seed("care.json")
    /** An organisation's care settings (care.json): its offer, hotline and benefits card. */
    fun orgCare(code: String?) = code?.let { care["organizations"]!!.jsonObject[it]?.jsonObject }
    val library = store.seed("library.json")
    val bookings = mutableListOf<Booking>()
    val requests = mutableListOf<BookingRequest>()
    /** The chat channel's url of a user and a therapist the user booked, by (user id, therapist id). */
    val chatChannels = mutableMapOf<Pair<Int, Int>, String>()
    val productRequests = mutableListOf<Triple<Int, Int, String>>()
    val practices = mutableListOf<Practice>()
    val favourites = mutableMapOf<Int, MutableSet<Int>>()
    /** User ids by class id. */
    val registrations = mutableMapOf<Int, MutableSet<Int>>()
    /** Ratings by (user id, class id). */
    val classRatings = mutableMapOf<Pair<Int, Int>, Int>()
    val clicks = mutableListOf<Pair<Int, String>>()
    val pushIds = mutableMapOf<String, String>()
    /** The billing stand-in: receipts a test marks as paid; every other purchase is unpaid. */
    val paidReceipts = mutableSetOf<String>()
    /** Product bought, by user id. */
    val purchases = mutableMapOf<Int, String>()
    private var lastId = 0

    fun nextId() = ++lastId

    fun list(content: JsonObject, name: String) = content[name]!!.jsonArray.map { it.jsonObject }

    /** Seconds of the user's sessions completed on [day] (their own calendar day) that [count]. */
    fun practiced(userId: Int, day: LocalDate, count: (Practice) -> Boolean = { true }) =
        practices.filter { it.userId == userId && it.completedOn == day && count(it) }.sumOf { it.seconds }

    /** Paid content is open to users of a premium organisation and to those who bought a plan. */
    fun premium(store: Store, user: User) = store.org(user)?.premium == true || user.id in purchases
}

internal fun JsonObject.int(name: String) = this[name]?.jsonPrimitive?.intOrNull

internal fun Call.int(name: String) = str(name)?.toIntOrNull()

/** The caller, who must be the user the path or body names. */
internal fun Call.me(userId: String?): User {
    val user = this.user
    if (userId != null && userId != user.id.toString()) throw ApiError(403, "Not your account")
    return user
}

/** The zone of a time zone name, else of the app's tz_offset (minutes east of UTC). */
internal fun zoneOf(name: String?, tzOffset: String?): ZoneId =
    name?.let { runCatching { ZoneId.of(it) }.getOrNull() } ?: ZoneOffset.ofTotalSeconds((tzOffset?.toIntOrNull() ?: 0) * 60)
