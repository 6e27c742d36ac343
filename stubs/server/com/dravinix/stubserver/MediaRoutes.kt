// Stand-in for the app's own REST backend: files it serves (avatars, the catalogue's tracks and the
// videos' files under /media/) and the upload host of post images (CircleService's fixed host, pointed here by dravinix.uploadUrl),
// which takes an S3-style form POST whose policy the backend signed; AppService's practice sessions
// (audio, breathwork, focus) with their completion, feeling index, offline sync and history; and
// Vimeo's player config service (VimeoClientAPI, pointed here by dravinix.vimeoUrl), which lists the
// files of the videos in library.json.
package com.dravinix.stubserver

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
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

/**
 * Ten seconds of silence as a WAV file (16-bit mono PCM at 8 kHz), made here: the player reads a
 * track by its content, whatever its path's extension.
 */
private val silence: ByteArray = ByteArray(8000 * 2 * 10).let { samples ->
    java.nio.ByteBuffer.allocate(44 + samples.size).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        .put("RIFF".toByteArray()).putInt(36 + samples.size).put("WAVEfmt ".toByteArray())
        .putInt(16).putShort(1).putShort(1).putInt(8000).putInt(8000 * 2).putShort(2).putShort(16)
        .put("data".toByteArray()).putInt(samples.size).put(samples).array()
}

/**
 * The same ten seconds of silence as an MP4 file, made here: one sound track of 16-bit mono PCM
 * ('sowt') at 8 kHz, whose time the video player runs on.
 */
private val silentMp4: ByteArray = run {
    val frames = 8000 * 10
    fun box(type: String, vararg parts: ByteArray) =
        parts.fold(java.nio.ByteBuffer.allocate(8).putInt(8 + parts.sumOf { it.size }).put(type.toByteArray()).array(), ByteArray::plus)
    fun ints(vararg v: Int) = java.nio.ByteBuffer.allocate(4 * v.size).apply { v.forEach { putInt(it) } }.array()
    val matrix = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)
    // Times in ms (movie) and in samples (track); the one chunk of samples starts at dataAt.
    fun moov(dataAt: Int) = box("moov",
        box("mvhd", ints(0, 0, 0, 1000, 10_000, 0x10000, 0x1000000, 0, 0), matrix, ints(0, 0, 0, 0, 0, 0, 2)),
        box("trak", box("tkhd", ints(3, 0, 0, 1, 0, 10_000, 0, 0, 0, 0x1000000), matrix, ints(0, 0)),
            box("mdia", box("mdhd", ints(0, 0, 0, 8000, frames, 0x55C40000)),
                box("hdlr", ints(0, 0), "soun".toByteArray(), ints(0, 0, 0), ByteArray(1)),
                box("minf", box("smhd", ints(0, 0)), box("dinf", box("dref", ints(0, 1), box("url ", ints(1)))),
                    box("stbl", box("stsd", ints(0, 1), box("sowt", ints(0, 1, 0, 0, 0x10010, 0, 8000 shl 16))),
                        box("stts", ints(0, 1, frames, 1)), box("stsc", ints(0, 1, 1, frames, 1)),
                        box("stsz", ints(0, 2, frames)), box("stco", ints(0, 1, dataAt)))))))
    val ftyp = box("ftyp", "isom".toByteArray(), ints(0x200), "isommp41".toByteArray())
    ftyp + moov(ftyp.size + moov(0).size + 8) + box("mdat", ByteArray(frames * 2))
}

internal fun StubServer.mediaRoutes() {
    fun serve(key: String?) = store.uploads[key]?.let { Reply(200, it.contentType, it.bytes) } ?: throw ApiError(404, "No such file")
    route("GET", "/media/*") {
        // A catalogue track's address answers with the silent track, a video's progressive file's with the silent MP4.
        when {
            store.list("catalogue").any { it.str("url") == path } -> Reply(200, "audio/wav", silence)
            app.list(app.library, "videos").any { v -> app.list(v, "progressive").any { it.str("path") == path } } -> Reply(200, "video/mp4", silentMp4)
            else -> serve(params["*"])
        }
    }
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
    practiceRoutes()
}

private fun StubServer.practiceRoutes() {
    val a = app

    fun practice(user: User, id: Int?, kind: String) = a.practices.firstOrNull { it.id == id && it.userId == user.id && it.kind == kind }
        ?: throw ApiError(404, "No such $kind session")
    fun start(user: User, kind: String) = Practice(a.nextId(), user.id, kind).also { a.practices += it }
    /** Marks [p] completed now, on the user's day; a session completes once. */
    fun Call.complete(p: Practice): Boolean {
        if (p.completedOn != null) return false
        p.completedOn = localDay(str("tz_offset"))
        p.completedAt = clock()
        return true
    }

    route("POST", "/api/v1/users/{user_id}/session") {
        val user = me(params["user_id"])
        val ids = json["media_ids"]?.jsonArray?.map { media(it.jsonPrimitive.content.toIntOrNull()).int("id")!! }
        if (ids.isNullOrEmpty()) throw ApiError(400, "No media given")
        val p = start(user, "audio").apply { mediaIds = ids; seconds = ids.sumOf { media(it).int("duration")!! }; localId = str("uuid") }
        ok("success" to true, "session_id" to p.id)
    }
    route("POST", "/api/v1/users/{user_id}/sessions/{session_id}/completed") {
        val user = me(params["user_id"])
        ok("success" to complete(practice(user, params["session_id"]?.toIntOrNull(), "audio")))
    }
    route("POST", "/api/v1/users/{user_id}/sessions/breathwork") {
        val user = me(params["user_id"])
        // The app sends whole minutes here.
        val minutes = int("selected_duration")?.takeIf { it > 0 } ?: throw ApiError(400, "No duration given")
        val p = start(user, "breathe").apply { this.seconds = minutes * 60; detail = str("breath_type").orEmpty() }
        ok("success" to true, "breathwork_session_id" to p.id)
    }
    route("POST", "/api/v1/users/{user_id}/sessions/breathwork/completed") {
        val p = practice(me(params["user_id"]), int("breathwork_session_id"), "breathe")
        ok("success" to complete(p), "breathwork_session_id" to p.id)
    }
    route("POST", "/api/v1/users/{user_id}/sessions/focusmode") {
        val user = me(params["user_id"])
        // The app sends the focus time in seconds under this name.
        val seconds = int("focus_minutes")?.takeIf { it > 0 } ?: throw ApiError(400, "No focus time given")
        val p = start(user, "focus").apply { this.seconds = seconds; detail = str("goal").orEmpty() }
        ok("success" to true, "focus_session_id" to p.id)
    }
    route("POST", "/api/v1/users/{user_id}/sessions/focusmode/completed") {
        val user = me(params["user_id"])
        val p = practice(user, int("focus_session_id"), "focus")
        // The track played during the focus time counts with it.
        int("audio_session_id")?.let { practice(user, it, "audio") }?.let { complete(it) }
        ok("success" to complete(p), "focus_session_id" to p.id)
    }
    route("POST", "/api/v1/users/{user_id}/sessions/{session_id}/feeling-index") {
        val user = me(params["user_id"])
        val p = a.practices.firstOrNull { it.userId == user.id && it.id.toString() == params["session_id"] } ?: throw ApiError(404, "No such session")
        val index = int("feelingIndex")?.takeIf { it >= 0 } ?: throw ApiError(400, "No feeling index given")
        p.feelings[if (str("isPreSession") == "true") "pre" else "post"] = index
        ok("success" to true, "focus_session_id" to p.id)
    }
    // Sessions done offline: type 0 focus, 1 breathwork, 2 a track; each local id is taken once.
    route("POST", "/api/v2/users/session/offline/sync") {
        val user = me(str("user_id"))
        json["sessions"]?.jsonArray?.map { it.jsonObject }.orEmpty().forEach { o ->
            val localId = o.str("local_session_id")
            if (localId != null && a.practices.any { it.userId == user.id && it.localId == localId }) return@forEach
            val kind = when (o.int("session_type")) { 0 -> "focus"; 1 -> "breathe"; 2 -> "audio"; else -> throw ApiError(400, "Unknown session type") }
            start(user, kind).apply {
                this.localId = localId
                when (kind) {
                    // The focus time comes in seconds under this name, as online.
                    "focus" -> { seconds = o.int("focus_minutes") ?: 0; detail = o.str("goal").orEmpty() }
                    "breathe" -> { seconds = (o.int("selected_duration") ?: 0) * 60; detail = o.str("breath_type").orEmpty() }
                    else -> { mediaIds = listOf(media(o.int("media_id")).int("id")!!); seconds = o.int("track_time") ?: 0 }
                }
                // The app stamps an offline session in UTC (yyyy-MM-ddTHH:mm:ss.SSSSSS).
                if (o.str("is_completed") == "true") {
                    completedOn = LocalDate.parse(o.str("session_date").orEmpty().take(10))
                    completedAt = LocalDateTime.parse(o.str("session_date").orEmpty().take(19)).toEpochSecond(ZoneOffset.UTC)
                }
            }
        }
        ok("success" to true)
    }
    // The sessions completed on the selected day (the app sends it as yyyy-M-dd), and the totals up to it;
    // each session's time of completion as the app reads it, in UTC (a session known only by its day: the day's start).
    val sessionTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC)
    route("POST", "/api/v1/users/{user_id}/sessions") {
        val user = me(params["user_id"])
        val day = runCatching { LocalDate.parse(str("selected_date").orEmpty().take(10), DateTimeFormatter.ofPattern("yyyy-M-d")) }.getOrElse { throw ApiError(400, "Bad date") }
        val done = a.practices.filter { it.userId == user.id && it.kind != "class" && it.completedOn?.isAfter(day) == false }
        val days = done.mapNotNull { it.completedOn }.toSet()
        ok("sessions" to done.filter { it.completedOn == day }.map { p ->
            val track = p.mediaIds.firstOrNull()?.let { trackJson(user, media(it)) }
            obj("session_date" to (p.completedAt?.let { sessionTime.format(Instant.ofEpochSecond(it)) } ?: "${p.completedOn} 00:00:00"), "title" to (track?.get("title") ?: p.detail.ifEmpty { p.kind }),
                "is_favourited" to (track?.get("is_favourited") ?: false), "is_breath_work" to (p.kind == "breathe"),
                "is_focus_mode" to (p.kind == "focus"), "media_id" to track?.get("id"), "stream_url" to track?.get("stream_url"),
                "url" to track?.get("url"), "stream_url_cdn" to track?.get("stream_url"), "url_cdn" to track?.get("url"))
        }, "stats" to obj("days_streak" to generateSequence(day) { it.minusDays(1) }.takeWhile { it in days }.count(),
            "focused_minutes" to done.filter { it.kind == "focus" }.sumOf { it.seconds } / 60,
            "mindful_minutes" to done.filter { it.mindful }.sumOf { it.seconds } / 60,
            "total_session_count" to done.size))
    }

    route("GET", "/video/{id}/config") {
        val video = a.list(a.library, "videos").firstOrNull { it.str("id") == params["id"] } ?: throw ApiError(404, "No such video")
        val files = a.list(video, "progressive").map { f ->
            obj("quality" to f.str("quality"), "width" to f.int("width"), "height" to f.int("height"), "mime" to "video/mp4",
                "id" to "${video.str("id")}-${f.str("quality")}", "url" to store.url(f.str("path")!!))
        }
        ok("files" to files.map { obj("link" to it["url"]) }, "request" to obj("files" to obj("progressive" to files)))
    }
}
