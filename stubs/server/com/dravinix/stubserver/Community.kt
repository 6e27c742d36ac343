// Stand-in for the app's own REST backend: the state of circles (posts, comments, follows of
// therapists), the team challenge, rings and device data, and family sharing, kept in memory next
// to Store; read-only content from stubserver/community.json.
package com.dravinix.stubserver

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class PollChoice(val id: Int, val text: String) { val votes = mutableSetOf<Int>() }

class Post(val id: Int, val authorId: Int, var circleId: Int, var body: String, var link: String?, var imagePath: String?,
           var anonymous: Boolean, val created: Long, val poll: List<PollChoice>, val classId: Int? = null) {
    var modified = created
    val likes = mutableSetOf<Int>()
    val reports = mutableMapOf<Int, Int>()
}

class Comment(val id: Int, val postId: Int, val parentId: Int?, val authorId: Int, var text: String, var anonymous: Boolean, val created: Long) {
    var deleted = false
    val reports = mutableMapOf<Int, Int>()
}

class Invite(val id: Int, val email: String) { var rejected = false }

class Team(val id: Int, val challengeId: Int, var name: String, var adminId: Int) {
    val members = mutableListOf<Int>()
    val invites = mutableListOf<Invite>()
    val feed = mutableListOf<Pair<Long, String>>()
}

class Steps(val userId: Int, val steps: Int, val startMs: Long, val endMs: Long, val source: String)

class FamilyInvite(val id: Int, val organizerId: Int, val email: String, val relationshipId: Int)

class Community(private val server: StubServer) {
    val seed: JsonObject = server.store.seed("community.json")
    private var nextId = 1

    fun id() = nextId++

    val posts = mutableListOf<Post>()
    val comments = mutableListOf<Comment>()
    /** Therapist user ids each user follows. */
    val therapistFollows = mutableMapOf<Int, MutableSet<String>>()

    val teams = mutableListOf<Team>()
    /** Users who said "count me in", users removed from a team who have not yet seen it. */
    val interested = mutableSetOf<Int>()
    val removed = mutableSetOf<Int>()

    val steps = mutableListOf<Steps>()
    val accelerometer = mutableMapOf<Int, Int>()
    val sleep = mutableMapOf<Int, MutableList<JsonObject>>()
    val stepsGoal = mutableMapOf<Int, Int>()
    val mindGoal = mutableMapOf<Int, Int>()
    val ringsOnHome = mutableMapOf<Int, Boolean>()
    /** Connected providers and the primary one, by user. */
    val connected = mutableMapOf<Int, MutableSet<String>>()
    val primary = mutableMapOf<Int, String>()
    /** Open web sign-ins of providers (Fitbit) by their one-time code: user id and provider. */
    val authorizations = mutableMapOf<String, Pair<Int, String>>()

    val family = mutableListOf<FamilyInvite>()
    val familyOnboarded = mutableSetOf<Int>()

    fun ring(name: String) = seed["rings"]!!.jsonObject[name]!!.jsonPrimitive.int

    fun list(vararg path: String): List<JsonObject> =
        path.dropLast(1).fold(seed) { o, k -> o[k]!!.jsonObject }[path.last()]!!.jsonArray.map { it.jsonObject }

    /** The user's calendar day of [epochMs], from the app's tz_offset in minutes east of UTC. */
    /** A seeded therapist by user id, if [userId] is one. */
    fun therapist(userId: String?) = list("therapists").firstOrNull { it.str("user_id") == userId }

    fun day(epochMs: Long, tzOffset: Long) = LocalDate.ofInstant(Instant.ofEpochMilli(epochMs + tzOffset * 60_000), ZoneOffset.UTC)

    fun today(tzOffset: Long) = day(server.clock() * 1000, tzOffset)

    fun stepsOn(userId: Int, date: LocalDate, tzOffset: Long) =
        steps.filter { it.userId == userId && day(it.startMs, tzOffset) == date }.sumOf { it.steps }

    init {
        // The seeded posts (a therapist's, who has no account in users.json), each days_ago days before the server's start.
        list("posts").forEach { p ->
            posts += Post(id(), p.int("user_id")!!, p.int("circle_id")!!, p.str("body")!!, null, null, false,
                server.clock() - p.int("days_ago")!! * 86_400L, emptyList())
        }
    }

    /** A post author or commenter as the app's UserDto reads it; a named therapist with the therapist badge. */
    fun author(userId: Int, anonymous: Boolean): Map<String, Any?> {
        val user = server.store.user(userId)
        val therapist = therapist(userId.toString())?.takeIf { !anonymous }
        val anonymousName = "Member $userId"
        return obj("id" to userId, "user_id" to if (anonymous) "" else userId.toString(),
            "name" to if (anonymous || user == null) therapist?.str("name") ?: anonymousName else user.name, "anonymous_name" to anonymousName,
            "profile_pic_url" to if (anonymous) "" else user?.profilePicUrl.orEmpty(),
            "badge_info" to obj("badge_type" to if (therapist != null) "therapist" else ""))
    }

    companion object {
        internal val httpDate = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.ENGLISH)
        private val isoDate = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

        /** The form post, comment, activity and class start times are read in ("Tue, 05 Mar 2024 14:30:00 GMT"). */
        fun httpTime(seconds: Long): String = httpDate.format(LocalDateTime.ofEpochSecond(seconds, 0, ZoneOffset.UTC))

        /** The UTC stamp the other screens read ("2024-03-05T14:30:00"). */
        fun isoTime(seconds: Long): String = isoDate.format(LocalDateTime.ofEpochSecond(seconds, 0, ZoneOffset.UTC))
    }
}

private val profileColors = listOf("#F28B82", "#FBBC04", "#34A853", "#4285F4", "#A142F4", "#24C1E0")

/** The colour a member's (or an invite's) initials are drawn on, by id. */
internal fun profileColor(id: Int) = profileColors[id % profileColors.size]

internal fun Call.bool(name: String): Boolean? = json.str(name)?.toBooleanStrictOrNull()

internal fun Call.tz(): Long = (query["tz_offset"] ?: json.str("tz_offset"))?.toLongOrNull() ?: 0
