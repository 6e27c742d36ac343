// Stand-in for the app's own REST backend: RingsService's daily rings and activity sessions and
// ActivityService's goals and ring setting. Steps are those the user's device uploads (see
// DeviceSyncRoutes); mind minutes are those of the tracks and breathwork completed that day.
package com.dravinix.stubserver

import java.time.LocalDate

internal fun StubServer.ringsRoutes() {
    val c = community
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
            obj("date" to d.toString(), "activity_history" to walks.map {
                obj("activity_id" to it.startMs, "activity_type" to "WALK", "activity_name" to "Walk", "title" to "Walk",
                    "line_2" to "${it.steps} steps", "source" to (source ?: it.source), "duration" to ((it.endMs - it.startMs) / 1000).toInt(),
                    "activity_datetime" to Community.httpTime(it.startMs / 1000), "start_time_ts" to it.startMs / 1000f, "session_date" to d.toString())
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
