// Stand-in for the app's own REST backend: GMCService's team challenge (community.json) and
// GMCService's referral details. Users make teams, invite colleagues of their organisation's email
// domains (the invites go to Store.outbox) and earn points from the steps they upload, their daily
// check-in (the well-being check), the minutes they practise and the bonus of a day the whole team practised.
package com.dravinix.stubserver

import java.time.LocalDate
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal fun StubServer.gmcRoutes() {
    val c = community
    val seed = c.seed["challenge"]!!.jsonObject
    fun setting(name: String) = seed[name]!!.jsonPrimitive.int
    val challengeId = setting("id")
    val start by lazy { (clock() / 86400 + setting("starts_in_days")) * 86400 }
    val end by lazy { start + setting("length_days") * 86400L }
    val referrals = mutableMapOf<Int, MutableSet<String>>()

    fun shortName(u: User) = u.name.split(' ').filter { it.isNotEmpty() }.take(2).joinToString("") { it.take(1).uppercase() }
    fun teamOf(userId: Int) = c.teams.firstOrNull { it.challengeId == challengeId && userId in it.members }
    val quizId = app.library.str("wellbeing_quiz")!!
    val quizName = store.list("quizzes").first { it.str("quiz_ref_id") == quizId }.str("name")
    fun checkIn(userId: Int, day: LocalDate, tz: Long) = store.user(userId)?.quizResults?.get(quizId).orEmpty().firstOrNull { c.day(it.at * 1000, tz) == day }
    fun practised(userId: Int, day: LocalDate) = app.practiced(userId, day) > 0
    /**
     * What the user earned on [day], each of its kind: capped steps, the day's check-in, a point a practised minute
     * (capped daily, in the order the sessions completed) and the bonus of a full team whose every member practised.
     */
    fun activities(userId: Int, day: LocalDate, tz: Long): List<Map<String, Any?>> {
        val steps = c.stepsOn(userId, day, tz)
        val team = teamOf(userId)
        var seconds = 0
        fun capped() = minOf(seconds / 60, setting("capped_minutes"))
        return listOfNotNull(steps.takeIf { it > 0 }?.let {
            obj("type" to "steps", "title" to "Steps", "point" to minOf(it, setting("capped_step")) / setting("steps_per_point"), "steps" to it, "created" to "${day}T00:00:00")
        }, checkIn(userId, day, tz)?.let {
            obj("type" to "assessment", "title" to quizName,
                "point" to setting("assessment_points"), "created" to Community.isoTime(it.at))
        }) + app.practices.filter { it.userId == userId && it.completedOn == day }.sortedBy { it.completedAt ?: 0 }.map { p ->
            val before = capped()
            seconds += p.seconds
            obj("type" to p.kind, "title" to (p.mediaIds.firstOrNull()?.let { media(it).str("title") } ?: p.kind.replaceFirstChar { it.uppercase() }),
                "point" to capped() - before, "duration" to p.seconds / 60, "created" to Community.isoTime(p.completedAt ?: (day.toEpochDay() * 86400)))
        } + listOfNotNull(team?.takeIf { it.members.size >= setting("max_members") && it.members.all { m -> practised(m, day) } }?.let {
            obj("type" to "bonus", "title" to "Team bonus", "point" to setting("bonus_points_per_day"), "created" to "${day}T00:00:00")
        })
    }
    fun points(userId: Int, day: LocalDate, tz: Long) = activities(userId, day, tz).sumOf { it["point"] as Int }
    fun Call.days(): List<LocalDate> {
        val first = c.day(start * 1000, 0)
        val last = minOf(c.today(tz()), c.day(end * 1000 - 1, 0))
        return generateSequence(first) { it.plusDays(1) }.takeWhile { it <= last }.toList()
    }
    fun Call.score(userId: Int, until: LocalDate = c.today(tz())) = days().filter { it <= until }.sumOf { points(userId, it, tz()) }
    fun Call.teamScore(t: Team, until: LocalDate = c.today(tz())) = t.members.sumOf { score(it, until) }
    fun Call.ranked(until: LocalDate = c.today(tz())) = c.teams.filter { it.challengeId == challengeId }.sortedByDescending { teamScore(it, until) }
    /** The challenge's team the call names by team_id. */
    fun Call.team(): Team {
        if (int("challenge_id") ?: query["challenge_id"]?.toIntOrNull() != challengeId) throw ApiError(404, "No such challenge")
        val id = int("team_id") ?: query["team_id"]?.toIntOrNull()
        return c.teams.firstOrNull { it.challengeId == challengeId && it.id == id } ?: throw ApiError(404, "No such team")
    }
    fun Call.myTeam(): Team = team().also { if (user.id !in it.members) throw ApiError(403, "You are not in this team") }
    fun Call.member(t: Team, id: Int): Map<String, Any?> {
        val u = store.user(id)!!
        return obj("person_id" to id.toString(), "name" to u.name, "email" to u.email, "department" to u.department,
            "short_name" to shortName(u), "profile_color" to profileColor(id), "profile_pic_url" to u.profilePicUrl,
            "is_admin" to (t.adminId == id), "self" to (id == user.id), "score" to score(id),
            "today_session_completed" to practised(id, c.today(tz())))
    }
    fun Team.log(userId: Int, text: String) { feed += clock() to "$userId|$text" }
    fun Call.invitable(email: String): String? {
        val me = user
        val domains = store.org(me)?.domains.orEmpty()
        val invitee = store.userByEmail(email)
        val team = teamOf(me.id)
        return when {
            !EMAIL.matches(email) -> "Please enter a valid email address"
            domains.isNotEmpty() && email.substringAfter('@').lowercase() !in domains -> "Only colleagues at ${domains.joinToString()} can join"
            email.equals(me.email, true) -> "You cannot invite yourself"
            invitee != null && teamOf(invitee.id) != null -> "$email is already in a team"
            team?.invites?.any { it.email.equals(email, true) && !it.rejected } == true -> "$email has already been invited"
            else -> null
        }
    }
    fun Call.invitesLeft(t: Team) = setting("max_members") - t.members.size - t.invites.count { !it.rejected }

    route("GET", "/api/v1/challenge") {
        val user = this.user
        val now = clock()
        val interested = c.interested.count { store.user(it)?.orgCode == user.orgCode }
        ok("success" to true, "data" to obj(
            "user_data" to obj("user_short_name" to shortName(user), "profile_pic_url" to user.profilePicUrl),
            "challenges_data" to listOf(obj("id" to challengeId, "name" to seed.str("name"), "challenge_logo" to "", "organization_logo" to "",
                "start_time" to Community.isoTime(start), "end_time" to Community.isoTime(end),
                "has_challenge_started" to (now >= start), "has_challenge_ended" to (now >= end), "has_been_removed" to (user.id in c.removed),
                "team_id" to (teamOf(user.id)?.id ?: 0), "max_members" to setting("max_members"), "is_team_challenge" to true,
                "include_steps" to true, "capped_step" to setting("capped_step"), "hide_feed" to false, "hide_standings" to false,
                "interested" to (user.id in c.interested), "interested_count" to interested))))
    }
    route("POST", "/api/v1/challenge/countmein") {
        val user = this.user
        if (bool("interested") != false) c.interested += user.id else c.interested -= user.id
        done()
    }
    route("POST", "/api/v1/challenge/team") {
        val user = this.user
        if (int("challenge_id") != challengeId) throw ApiError(404, "No such challenge")
        if (teamOf(user.id) != null) return@route ok("success" to false, "error" to obj("message" to "You are already in a team"))
        val team = Team(c.id(), challengeId, "${user.name.substringBefore(' ')}'s team", user.id)
        team.members += user.id
        team.log(user.id, "created the team")
        c.teams += team
        c.removed -= user.id
        ok("success" to true, "data" to obj("team_id" to team.id))
    }
    // Any team of the challenge, to read (the standings open other teams); changes need membership.
    route("GET", "/api/v1/challenge/team") {
        val user = this.user
        val team = team()
        val now = clock()
        val ranking = ranked()
        val today = c.today(tz())
        // The days in a row (up to today, or yesterday while today's are still to come) the whole team practised.
        val streak = generateSequence(today) { it.minusDays(1) }.takeWhile { d -> d >= days().firstOrNull() ?: today }
            .drop(if (!team.members.all { practised(it, today) }) 1 else 0)
            .takeWhile { d -> team.members.all { practised(it, d) } }.count()
        val left = invitesLeft(team)
        ok("success" to true, "data" to obj("id" to team.id, "team_id" to team.id, "challenge_id" to challengeId, "name" to team.name,
            "challenge_name" to seed.str("name"), "members" to team.members.map { member(team, it) },
            "invites" to team.invites.map { obj("invite_id" to it.id, "email" to it.email, "rejected" to it.rejected,
                "short_name" to it.email.take(2).uppercase(), "profile_color" to profileColor(it.id), "profile_pic_url" to "") },
            "invites_left" to left, "max_members" to setting("max_members"), "is_team_full" to (team.members.size >= setting("max_members")),
            "can_invite_members" to (left > 0), "is_current_user_admin" to (team.adminId == user.id),
            "score" to teamScore(team), "rank" to ranking.indexOf(team) + 1, "streak" to streak,
            "bonus_points_per_day" to setting("bonus_points_per_day"), "points_per_referral" to setting("points_per_referral"),
            "challenge_start_time" to Community.isoTime(start), "challenge_end_time" to Community.isoTime(end),
            "has_challenge_started" to (now >= start), "has_challenge_ended" to (now >= end), "is_team_challenge" to true,
            "include_steps" to true, "is_steps_connected" to c.connected[user.id].orEmpty().isNotEmpty(),
            "steps_clocked_today" to c.stepsOn(user.id, today, tz()), "capped_step" to setting("capped_step"),
            "minutes_clocked_today" to app.practiced(user.id, today) / 60, "capped_minutes" to setting("capped_minutes"),
            "points_earn_by_steps" to setting("capped_step") / setting("steps_per_point"), "interested" to (user.id in c.interested),
            "can_take_quiz" to (checkIn(user.id, today, tz()) == null), "quiz_ref_id" to quizId, "assessment_points_gained" to setting("assessment_points"),
            "show_history_button" to true, "show_manage_button" to (team.adminId == user.id),
            "completed_text" to seed.str("completed_text"), "user_guide_link" to seed.str("user_guide_link")))
    }
    route("POST", "/api/v1/challenge/team/edit") {
        val team = myTeam()
        val name = str("team_name")?.trim().orEmpty()
        when {
            team.adminId != user.id -> done(false, "Only the team admin can rename the team")
            name.isEmpty() -> done(false, "Give the team a name")
            else -> { team.name = name; done() }
        }
    }
    route("DELETE", "/api/v1/challenge/team/leave") {
        val user = this.user
        val team = myTeam()
        team.members -= user.id
        team.log(user.id, "left the team")
        if (team.members.isEmpty()) c.teams -= team else if (team.adminId == user.id) team.adminId = team.members.first()
        done()
    }
    route("DELETE", "/api/v1/challenge/team/member") {
        val team = myTeam()
        val id = str("member_id")?.toIntOrNull()
        when {
            team.adminId != user.id -> done(false, "Only the team admin can remove members")
            id == user.id || id !in team.members -> done(false, "No such member")
            else -> { team.members -= id!!; c.removed += id; team.log(id, "was removed from the team"); done() }
        }
    }
    route("POST", "/api/v1/challenge/team/remove/view") { c.removed -= user.id; done() }

    route("GET", "/api/v1/challenge/team/invites/domains") {
        ok("success" to true, "data" to store.org(user)?.emailDomains.orEmpty())
    }
    route("GET", "/api/v1/challenge/team/invites/check") {
        invitable(queryParam("invite_email").trim())?.let { done(false, it) } ?: done()
    }
    route("POST", "/api/v1/challenge/team/invites") {
        val user = this.user
        val team = myTeam()
        val emails = json["invite_list"]?.let { list -> (list as kotlinx.serialization.json.JsonArray).map { it.jsonPrimitive.content.trim().lowercase() } }.orEmpty().distinct()
        val refused = emails.firstNotNullOfOrNull { invitable(it) }
        when {
            emails.isEmpty() -> ok("success" to false, "error" to obj("message" to "Add an email address"))
            refused != null -> ok("success" to false, "error" to obj("message" to refused))
            emails.size > invitesLeft(team) -> ok("success" to false, "error" to obj("message" to "The team has room for ${invitesLeft(team)} more"))
            else -> {
                emails.forEach { email ->
                    team.invites += Invite(c.id(), email)
                    store.send(email, "${user.name} invites you to join ${team.name}", team.id.toString())
                }
                referrals.getOrPut(user.id) { mutableSetOf() } += emails
                team.log(user.id, "invited ${emails.size} colleague(s)")
                ok("success" to true, "data" to obj("team_id" to team.id))
            }
        }
    }
    route("DELETE", "/api/v1/challenge/team/invites") {
        val team = myTeam()
        if (team.adminId != user.id) return@route done(false, "Only the team admin can withdraw invites")
        if (!team.invites.removeIf { it.id == int("invite_id") }) return@route done(false, "No such invite")
        done()
    }
    route("GET", "/api/v1/challenge/invite") {
        val user = this.user
        val invites = c.teams.filter { it.challengeId == queryParam("challenge_id").toIntOrNull() }.flatMap { t ->
            t.invites.filter { it.email == user.email && !it.rejected }.map { i ->
                obj("challenge_id" to t.challengeId, "team_id" to t.id, "invite_id" to i.id, "name" to t.name, "members" to t.members.map { member(t, it) })
            }
        }
        ok("success" to true, "data" to invites)
    }
    route("POST", "/api/v1/challenge/invite") {
        val user = this.user
        val team = c.teams.firstOrNull { it.id == int("team_id") && it.challengeId == int("challenge_id") } ?: throw ApiError(404, "No such team")
        val invite = team.invites.firstOrNull { it.email == user.email && !it.rejected }
            ?: return@route ok("success" to false, "error" to obj("message" to "This invite is no longer open"))
        if (int("status") != 1) {
            invite.rejected = true
            return@route ok("success" to true)
        }
        if (teamOf(user.id) != null) return@route ok("success" to false, "error" to obj("message" to "You are already in a team"))
        if (team.members.size >= setting("max_members")) return@route ok("success" to false, "error" to obj("message" to "This team is full"))
        team.invites -= invite
        team.members += user.id
        c.removed -= user.id
        team.log(user.id, "joined the team")
        ok("success" to true)
    }

    route("GET", "/api/v1/challenge/leaderboard") {
        myTeam()
        val yesterday = ranked(c.today(tz()).minusDays(1))
        ok("success" to true, "data" to ranked().mapIndexed { i, t ->
            obj("rank" to i + 1, "rank_change" to yesterday.indexOf(t) - i, "score" to teamScore(t), "team_id" to t.id, "name" to t.name,
                "members" to t.members.map { member(t, it) })
        })
    }
    route("GET", "/api/v1/challenge/feed") {
        val team = myTeam()
        ok("success" to true, "data" to team.feed.reversed().map { (time, entry) ->
            val u = store.user(entry.substringBefore('|').toInt())
            obj("title" to "${u?.name} ${entry.substringAfter('|')}", "subtitle" to team.name, "date" to Community.isoTime(time),
                "user_details" to obj("short_name" to u?.let { shortName(it) }, "color" to profileColor(u?.id ?: 0),
                    "profile_pic_url" to u?.profilePicUrl))
        })
    }
    route("GET", "/api/v1/challenge/history") {
        val user = this.user
        val weeks = (setting("length_days") + 6) / 7
        val first = c.day(start * 1000, 0)
        val current = ((c.today(tz()).toEpochDay() - first.toEpochDay()) / 7 + 1).toInt().coerceIn(1, weeks)
        val week = query["week_number"]?.toIntOrNull() ?: current
        val history = days().filter { (it.toEpochDay() - first.toEpochDay()) / 7 + 1 == week.toLong() }.reversed().map { d ->
            val activities = activities(user.id, d, tz())
            obj("date" to d.toString(), "total_daily_points" to activities.sumOf { it["point"] as Int }, "activities" to activities)
        }
        ok("success" to true, "data" to obj("current_week" to current, "total_weeks" to weeks, "history" to history))
    }
    route("GET", "/api/v1/users/refer") {
        val user = this.user
        val joined = referrals[user.id].orEmpty().mapNotNull { store.userByEmail(it) }.take(setting("max_referrals"))
        ok("success" to true, "data" to obj("invite_code" to "REF${user.id}", "invite_link" to "${baseUrl}invite/${user.id}",
            "max_referrals" to setting("max_referrals"), "points_per_referral" to setting("points_per_referral"),
            "share_text" to "Join my team on Dravinix: ${baseUrl}invite/${user.id}", "successful_referrals" to joined.size,
            "total_points_received" to joined.size * setting("points_per_referral"), "group_code" to store.org(user)?.groupCode,
            "referral_list" to joined.map { obj("email" to it.email, "sign_up_date" to it.signUpDate) }))
    }
}
