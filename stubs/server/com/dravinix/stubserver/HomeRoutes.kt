// Stand-in for the app's own REST backend: the home screen's paths of AppService (layout, moods,
// daily box and its answers, goals, assessments and quiz submit, onboarding skip) and
// OnboardingService's circles to follow. What the user answers changes what the home shows.
package com.dravinix.stubserver

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import kotlin.math.roundToInt
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal fun StubServer.homeRoutes() {
    val s = store

    route("GET", "/api/v2/home/render/layout") {
        val user = this.user
        val sections = s.list("home_sections").map { section ->
            val items = section["items"]!!.jsonArray.map { it.jsonObject }.filter { item ->
                when (item.str("content_type")) {
                    "onboarding" -> !user.onboardingComplete && !user.skipOnboarding
                    "select_goals" -> user.selectedGoals.isEmpty()
                    else -> true
                }
            }.map { item ->
                val type = item.str("content_type")!!
                val data = s.catalogue(item["ref"]!!.jsonPrimitive.int)?.let { contentJson(user, it) }
                    ?: obj("name" to section.str("title"), "title" to section.str("title"))
                obj("content_type" to type, "content_data" to data + ("content_type" to type))
            }
            obj("title" to section.str("title"), "section_type" to section.str("section_type"), "items" to items)
        }.filter { (it["items"] as List<*>).isNotEmpty() }
        ok("data" to sections, "success" to true)
    }

    route("GET", "/api/v2/home/moods") {
        val user = this.user
        val ids = s.content["moods"]!!.jsonObject[queryParam("mood_id")]?.jsonArray
            ?: throw ApiError(400, "Unknown mood")
        val items = ids.mapNotNull { s.catalogue(it.jsonPrimitive.int) }.map { contentJson(user, it) }
        ok("data" to obj("recommendations" to items), "success" to true)
    }

    route("GET", "/api/v2/home/daily/recommendations") {
        val user = this.user
        val day = localDay(query["tz_offset"])
        // The app shows each item's content_data under the item's content_type: a box's question,
        // then the content it recommends.
        val items = s.list("daily_box").flatMap { box ->
            val id = box.str("unique_id")!!
            val question = obj("unique_id" to id, "title" to box.str("title"),
                "answer_options" to box["answer_options"], "answer_values" to box["answer_values"],
                "is_completed" to ("$day|$id" in user.boxAnswers))
            val content = s.catalogue(box["recommendation_id"]!!.jsonPrimitive.int)?.let { contentJson(user, it) }
            listOfNotNull(obj("content_type" to box.str("content_type"), "content_data" to question),
                content?.let { obj("content_type" to it["content_type"], "content_data" to it) })
        }
        ok("code" to 200, "status" to "success", "success" to true,
            "data" to obj("recommendation_items" to items, "recommendation_version" to "1"))
    }
    route("POST", "/api/v2/home/daily/recommendation/answer") {
        val user = this.user
        val id = str("recommendation_unique_id")
        val box = s.list("daily_box").firstOrNull { it.str("unique_id") == id } ?: throw ApiError(404, "No such question")
        val value = str("answer_value")?.toIntOrNull()
        if (box["answer_values"]!!.jsonArray.none { it.jsonPrimitive.int == value }) return@route done(false, "Not one of the answers")
        user.boxAnswers["${localDay(str("tz_offset"))}|$id"] = value!!
        done()
    }

    route("GET", "/api/v2/home/goals") {
        val user = this.user
        ok("data" to obj("all_goals" to s.content["goals"], "selected_goals" to user.selectedGoals), "success" to true)
    }
    route("POST", "/api/v2/home/goals") {
        val user = this.user
        val known = s.list("goals").map { it["id"]!!.jsonPrimitive.int }
        val chosen = json["goals_selected"]?.jsonArray?.map { it.jsonPrimitive.content.toIntOrNull() }
            ?: return@route done(false, "No goals given")
        if (chosen.any { it !in known }) return@route done(false, "Unknown goal")
        user.selectedGoals = chosen.filterNotNull().distinct()
        done()
    }
    route("POST", "/api/v2/home/users/skip_onboarding") {
        user.skipOnboarding = json["skip_onboarding"]?.jsonPrimitive?.content?.toBooleanStrictOrNull() ?: true
        done()
    }

    fun quiz(id: String?) = s.list("quizzes").firstOrNull { it.str("quiz_ref_id") == id } ?: throw ApiError(404, "No such assessment")
    for (path in listOf("/api/v2/home/assessments/{quiz_id}", "/api/v1/explore/assessments/{quiz_id}")) {
        route("GET", path) { ok("data" to quizJson(user, quiz(params["quiz_id"])), "success" to true) }
    }
    route("POST", "/api/v2/home/quiz/submit") { Jsons.ok(submit(user, quiz(str("quiz_ref_id")), json)) }
    route("POST", "/api/v1/explore/assessments/answer") {
        ok("results" to submit(user, quiz(str("quiz_ref_id")), json), "success" to true)
    }
    route("GET", "/api/v1/explore/assessments/answer/history") {
        val user = this.user
        val quiz = quiz(queryParam("quiz_ref_id"))
        val history = user.quizResults[quiz.str("quiz_ref_id")].orEmpty()
        val last = history.lastOrNull() ?: return@route ok("success" to true, "allow_retake" to true, "button_text" to "Start",
            "all_goals" to s.content["goals"], "recommended_goals" to emptyList<Int>())
        val result = resultJson(quiz, last)
        val today = LocalDate.now(ZoneOffset.UTC)
        ok("success" to true, "allow_retake" to true, "button_text" to "Retake",
            "score" to last.score, "score_breakdown" to last.breakdown,
            "all_goals" to s.content["goals"], "recommended_goals" to result["recommended_goals"],
            "results" to result - "recommended_goals" + obj("last_attempted_date" to last.date.toString(),
                "historical_score" to history.map { obj("date" to it.date.toString(), "is_today" to (it.date == today), "score" to it.score) }))
    }

    route("GET", "/api/v2/home/circles/list") { ok("data" to circleCategories(user), "success" to true) }
}

/**
 * A catalogue entry in the form home items and recommendations share. A breathe item's title is its
 * kind's key (`key`, as BreatheType names it), by which the app names and runs it; its duration is
 * in minutes, as home and the rings read it; other content's stays in seconds. A class or space
 * item carries its seeded class's or space's status, start (an HTTP date) and host. A class's type is
 * `past_class`, the class type of RecommendationItemModel (home's layout sends its items' own types).
 */
private fun StubServer.contentJson(user: User, c: JsonObject): Map<String, Any?> {
    val type = c.str("type")
    val lesson = if (type == "class" || type == "space") lessons(user).firstOrNull { it.int("id") == c.int("id") }?.let { classJson(it, user) } else null
    return lesson?.let { obj("status" to it["status"], "start_date" to it["start_time"], "therapist_name" to it["trainer_name"]) }.orEmpty() + obj(
        "content_type" to if (type == "class") "past_class" else type, "id" to c["id"], "unique_id" to "$type-${c.str("id")}", "ref_id" to c.str("ref_id"),
        "name" to c.str("title"), "title" to (c.str("key") ?: c.str("title")), "subtitle" to c.str("subtitle"), "sub_title" to c.str("subtitle"),
        "duration" to if (type == "breathe") c.int("duration")?.div(60) else c["duration"], "display_duration" to c.str("line3"), "thumbnail" to "",
        "url" to store.url(c.str("url").orEmpty()), "stream_url" to store.url(c.str("url").orEmpty()),
        "url_cdn" to store.url(c.str("url").orEmpty()), "stream_url_cdn" to store.url(c.str("url").orEmpty()),
        "is_completed" to (type == "assessment" && user.quizResults[c.str("ref_id")].orEmpty().isNotEmpty()),
        "is_locked" to false,
    )
}

internal fun quizJson(user: User, quiz: JsonObject): Map<String, Any?> {
    val history = user.quizResults[quiz.str("quiz_ref_id")].orEmpty()
    val keys = listOf("quiz_ref_id", "name", "short_name", "title", "description", "short_intro", "credits", "duration")
    return keys.associateWith { quiz.str(it) } + obj(
        "scale_text" to quiz["scale_text"], "scale_values" to quiz["scale_values"], "scale_default_index" to 0,
        "has_attempted" to history.isNotEmpty(), "quiz_taken" to history.isNotEmpty(),
        "last_attempted" to history.lastOrNull()?.let { Community.isoTime(it.at) }.orEmpty(),
        "screens" to quiz["questions"]!!.jsonArray.mapIndexed { i, q ->
            obj("sequence" to i + 1, "question" to q.jsonPrimitive.content, "screen_type" to "question",
                "answer_type" to "buttons", "scale_text" to quiz["scale_text"], "scale_values" to quiz["scale_values"])
        },
    )
}

/** Scores the answers (one scale value per question) out of 100 and keeps the result. */
private fun StubServer.submit(user: User, quiz: JsonObject, body: JsonObject): Map<String, Any?> {
    val scale = quiz["scale_values"]!!.jsonArray.map { it.jsonPrimitive.int }
    val categories = quiz["breakdown"]!!.jsonArray.map { it.jsonPrimitive.content }
    val answers = body["answers"]?.jsonArray?.map { it.jsonPrimitive.content.toIntOrNull() }.orEmpty()
    if (answers.size != categories.size || answers.any { it == null || it !in scale }) {
        throw ApiError(400, "Answer each of the ${categories.size} questions with a value from the scale")
    }
    val max = scale.max()
    val breakdown = categories.zip(answers).associate { (c, a) -> c to (a!! * 100.0 / max).roundToInt() }
    val result = QuizResult(clock(), (answers.sumOf { it!! } * 100.0 / (max * answers.size)).roundToInt(), breakdown)
    user.quizResults.getOrPut(quiz.str("quiz_ref_id")!!) { mutableListOf() } += result
    return resultJson(quiz, result) + obj("score_breakdown" to breakdown, "all_goals" to store.content["goals"], "max_score" to 100)
}

private fun resultJson(quiz: JsonObject, result: QuizResult): Map<String, Any?> {
    val bands = quiz["results"]!!.jsonArray.map { it.jsonObject }
    val index = bands.indexOfLast { it["min"]!!.jsonPrimitive.int <= result.score }
    val band = bands[index]
    val goalOf = quiz["recommended_goals"]!!.jsonObject
    return obj(
        "score" to result.score, "index" to index, "max_index" to bands.size - 1, "quiz_type" to quiz.str("quiz_ref_id"),
        "title" to band.str("title"), "description" to band.str("description"), "credits" to quiz.str("credits"),
        "show_helpline" to band.str("show_helpline").toBoolean(),
        "recommended_goals" to result.breakdown.filterValues { it < 50 }.keys.mapNotNull { goalOf[it]?.jsonPrimitive?.int },
    )
}

/** The user's calendar day, from the app's tz_offset in minutes east of UTC. */
internal fun StubServer.localDay(tzOffset: String?): LocalDate =
    LocalDate.ofInstant(Instant.ofEpochSecond(clock() + (tzOffset?.toLongOrNull() ?: 0) * 60), ZoneOffset.UTC)
