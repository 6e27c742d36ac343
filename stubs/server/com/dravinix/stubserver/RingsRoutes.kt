// Stand-in for the app's own REST backend: RingsService's daily rings and activity sessions and
// ActivityService's goals and ring setting. Steps are those the user's device uploads (see
// DeviceSyncRoutes); mind minutes are those of the tracks and breathwork completed that day. The
// recent activity lists each day's walks and completed breathwork.
package com.dravinix.stubserver

import java.time.LocalDate
import java.time.ZoneOffset

internal fun StubServer.ringsRoutes() {
    val c = community
    val breathTypes = mapOf("4-7-8" to ("478" to "4-7-8 breathing"), "4-4-4" to ("BOX" to "Box breathing"), "2-2" to ("EQUAL" to "Equal breathing"))
    fun Call.range(): List<LocalDate> {
        val from = runCatching { LocalDate.parse(queryParam("start_date")) }.getOrElse { throw ApiError(400, "Dates are yyyy-MM-dd") }
        val to = runCatching { LocalDate.parse(queryParam("end_date")) }.getOrElse { throw ApiError(400, "Dates are yyyy-MM-dd") }
        if (to < from || to.toEpochDay() - from.toEpochDay() > 366) throw ApiError(400, "Bad date range")
        return generateSequence(from) { it.plusDays(1) }.takeWhile { it <= to }.toList()
    }

    route("GET", "/api/v1/activity/rings") {
        val user = this.user
        val lastSync = c.steps.filter { it.userId == user.id }.maxOfOrNull { it.endMs }
        ok("success" to true, "data" to obj("is_steps_connected" to c.connected[user.id].orEmpty().isNotEmpty(),
            "rings_data" to range().map { d ->
                obj("date" to d.toString(), "steps" to c.stepsOn(user.id, d, tz()), "steps_goal" to (c.stepsGoal[user.id] ?: c.ring("steps_goal")),
                    "mind" to app.practiced(user.id, d) { it.mindful } / 60, "mind_goal" to (c.mindGoal[user.id] ?: c.ring("mind_goal")),
                    "steps_last_sync" to lastSync?.let { Community.isoTime(it / 1000) }.orEmpty())
            }))
    }
    route("GET", "/api/v1/activity/sessions") {
        val user = this.user
        val source = c.primary[user.id]
        ok("success" to true, "data" to range().map { d ->
            val walks = c.steps.filter { it.userId == user.id && c.day(it.startMs, tz()) == d }
            val breaths = app.practices.filter { it.userId == user.id && it.kind == "breathe" && it.completedOn == d }
            obj("date" to d.toString(), "activity_history" to walks.map {
                obj("activity_id" to it.startMs, "activity_type" to "WALK", "activity_name" to "Walk", "title" to "Walk",
                    "line_2" to "${it.steps} steps", "source" to (source ?: it.source), "duration" to ((it.endMs - it.startMs) / 1000).toInt(),
                    "activity_datetime" to Community.httpTime(it.startMs / 1000), "start_time_ts" to it.startMs / 1000f, "session_date" to d.toString())
            } + breaths.map {
                // The sub-type as the app names the breath_type it sent (4-7-8, 4-4-4, 2-2); the duration in seconds;
                // the time of completion (a session known only by its day: the day's start).
                val (subtype, title) = breathTypes[it.detail] ?: ("EQUAL" to "Equal breathing")
                val at = it.completedAt ?: (d.atStartOfDay().toEpochSecond(ZoneOffset.UTC) - tz() * 60)
                obj("activity_id" to it.id, "activity_type" to "BREATHE", "activity_subtype" to subtype, "is_breath_work" to true,
                    "activity_name" to title, "title" to title, "line_2" to "${it.seconds / 60} min", "duration" to it.seconds,
                    "activity_datetime" to Community.httpTime(at), "start_time_ts" to at.toFloat(), "session_date" to d.toString())
            })
        })
    }

    fun goal(path: String, goals: MutableMap<Int, Int>, kind: String) = route("POST", path) {
        val user = this.user
        val goal = int("goal")
        if (goal == null || goal !in c.ring("min_${kind}_goal")..c.ring("max_${kind}_goal")) {
            return@route ok("success" to false, "error" to obj("message" to "Choose a goal from ${c.ring("min_${kind}_goal")} to ${c.ring("max_${kind}_goal")}"))
        }
        goals[user.id] = goal
        ok("success" to true, "data" to true)
    }
    goal("/api/v1/activity/goal/steps", c.stepsGoal, "steps")
    goal("/api/v1/activity/goal/mind", c.mindGoal, "mind")
    route("POST", "/api/v1/activity/rings/setting") {
        c.ringsOnHome[user.id] = bool("show_in_home") ?: throw ApiError(400, "show_in_home is required")
        ok("success" to true, "data" to true)
    }
}
