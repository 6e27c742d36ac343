// Stand-in for the app's own REST backend: AppService's care team (EAP) paths, product requests and
// the home's recommended therapists. Therapists, topics and working hours come from care.json; the
// dates and timeslots offered are computed from those hours and the bookings made, so a booked slot
// is no longer offered and a cancelled or moved one is offered again. A timeslot's id names its start
// and length, so the summary and the booking take the length the user chose. No payment gateway stands
// behind it: a booking's payment page ends at once in the failed page, and the booking stays unpaid.
package com.dravinix.stubserver

import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

private val dayText = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy", Locale.ENGLISH)
private val timeText = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)
private val requestTime = DateTimeFormatter.ofPattern("H:mm")

/** A timeslot's id: its start (epoch seconds) and length in minutes. */
private fun slotId(start: Long, minutes: Int) = "$start-$minutes"
private fun slotOf(id: String?) = id?.split('-')?.takeIf { it.size == 2 }
    ?.let { (start, minutes) -> start.toLongOrNull()?.let { s -> minutes.toIntOrNull()?.let { s to it } } }

internal fun StubServer.eapRoutes() {
    val s = store
    val a = app
    val care = a.care
    val therapists = a.list(care, "therapists")
    val topics = a.list(care, "topics") + a.list(care, "group_topics")

    fun therapist(id: Int?) = therapists.firstOrNull { it.int("therapist_id") == id } ?: throw ApiError(404, "No such therapist")
    fun topicNames(ids: List<Int>) = topics.filter { it.int("id") in ids }.map { it.str("name")!! }
    fun ids(text: String?) = text.orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }
    fun strings(t: JsonObject, name: String) = t[name]!!.jsonArray.map { it.jsonPrimitive.content }
    fun at(epoch: Long, zone: ZoneId) = Instant.ofEpochSecond(epoch).atZone(zone)
    fun active(b: Booking) = b.status != "cancelled"

    /** Starts (epoch seconds) of [t]'s free slots of [minutes] on [date] in [zone]; booking [except] keeps its own. */
    fun slots(t: JsonObject, date: LocalDate, zone: ZoneId, minutes: Int, except: Int? = null): List<Long> {
        val home = ZoneId.of(t.str("zone"))
        val earliest = clock() + care.int("min_notice_hours")!! * 3600
        val busy = a.bookings.filter { it.therapistId == t.int("therapist_id") && active(it) && it.id != except }
        return (-1L..1L).flatMap { d ->
            val day = date.plusDays(d)
            val hours = t["hours"]!!.jsonObject[day.dayOfWeek.name]?.jsonArray?.map { LocalTime.parse(it.jsonPrimitive.content) }
                ?: return@flatMap emptyList()
            val close = day.atTime(hours[1]).atZone(home)
            generateSequence(day.atTime(hours[0]).atZone(home)) { it.plusHours(1) }
                .takeWhile { !it.plusMinutes(minutes.toLong()).isAfter(close) }.map { it.toEpochSecond() }.toList()
        }.filter { start ->
            at(start, zone).toLocalDate() == date && start >= earliest && busy.none { start < it.end && it.start < start + minutes * 60 }
        }.sorted()
    }

    fun dates(t: JsonObject, zone: ZoneId, minutes: Int, except: Int? = null): List<String> {
        val today = at(clock(), zone).toLocalDate()
        return (0L until care.int("booking_days")!!).map { today.plusDays(it) }
            .filter { slots(t, it, zone, minutes, except).isNotEmpty() }.map { it.toString() }
    }

    fun fee(t: JsonObject, user: User): Map<String, Any?> {
        val org = s.org(user)
        val currency = t["fee"]!!.jsonObject.str("currency_code")
        val amount = if (org != null) 0.0 else t["fee"]!!.jsonObject["fee_amount"]!!.jsonPrimitive.double
        return obj("currency_code" to currency, "fee_amount" to amount, "fee_amount_v2" to "%s %.2f".format(currency, amount),
            "is_subsidized" to (org != null), "line_1" to (org?.let { "Covered by ${it.name}" } ?: "Per session"),
            "line_2" to "${t.int("session_duration")} min")
    }

    /** The price as the booking summary and the request page show it: the total to pay, in the fee's currency. */
    fun creditPaymentDetail(b: Booking, fee: Map<String, Any?>) = obj("payment_required" to b.paymentRequired,
        "show_total_pay" to b.paymentRequired, "total_to_pay" to fee["fee_amount"], "credit_payment_fee_currency" to listOf(fee))

    fun mine(user: User) = a.bookings.filter { it.userId == user.id }
    fun booking(user: User, id: String?) = mine(user).firstOrNull { it.id.toString() == id } ?: throw ApiError(404, "No such booking")
    /** Ahead, or ended less than a day ago and not yet rated (the care tab then asks for its rating). */
    fun upcoming(user: User, therapistId: Int) = mine(user).filter {
        it.therapistId == therapistId && active(it) && (it.end > clock() || it.rating == null && it.end > clock() - 86400)
    }.sortedBy { it.start }

    fun times(b: Booking): Triple<String, String, String> {
        val start = at(b.start, b.zone)
        return Triple(start.format(dayText), start.format(timeText), at(b.end, b.zone).format(timeText))
    }

    fun calendar(b: Booking, t: JsonObject) = obj("title" to "Session with ${t.str("name")}", "description" to topicNames(b.topicIds).joinToString(", "),
        "location" to if (b.delivery == "in_person") t.str("address") else "Online",
        "start_datetime" to Instant.ofEpochSecond(b.start).toString(), "end_datetime" to Instant.ofEpochSecond(b.end).toString())

    /** The start the care-team countdown reads: the wall time in the caller's [zone], labelled GMT as the app's stamps are. */
    fun upcomingJson(b: Booking, t: JsonObject, zone: ZoneId): Map<String, Any?> {
        val (day, from, to) = times(b)
        return obj("booking_id" to b.id, "calendar_data" to calendar(b, t), "display_datetime" to "$day, $from - $to",
            "display_date" to day, "display_time" to "$from - $to",
            "edit_booking_enabled" to (b.start - clock() >= care.int("edit_notice_hours")!! * 3600),
            "start_datetime" to Community.httpDate.format(at(b.start, zone)), "end_datetime" to Community.httpDate.format(at(b.end, zone)),
            "is_payment_required" to b.paymentRequired, "is_booking_request_successful" to false, "session_address" to t.str("address").takeIf { b.delivery == "in_person" },
            "session_delivery_type" to b.delivery, "therapist_email" to t.str("email"), "topics" to topicNames(b.topicIds).joinToString(", "),
            "is_user_confirmation_required" to (b.status == "proposed"), "selected_timezone" to b.zone.id,
            "dyte_meeting_link" to "${baseUrl}meeting/${b.id}".takeIf { b.delivery == "virtual" })
    }

    /**
     * The conversation of [user] and [t] once the user booked it: made once in the chat service, of the
     * user's chat user and the therapist's (by its user id, under its name), as the backend does.
     */
    fun channelUrl(t: JsonObject, user: User) = if (mine(user).none { it.therapistId == t.int("therapist_id") }) null
        else a.chatChannels.getOrPut(user.id to t.int("therapist_id")!!) {
            val therapist = SendbirdChat.createUser(t.int("user_id").toString(), t.str("name")!!, "").userId
            GroupChannel.createChannel(listOf(user.id.toString(), therapist), t.str("name"), "").url
        }

    fun therapistJson(t: JsonObject, user: User, zone: ZoneId, selected: Boolean = false): Map<String, Any?> {
        val id = t.int("therapist_id")!!
        val languages = t["languages"]!!.jsonArray.map { it.jsonObject.str("language")!! }
        val specializations = topicNames(t["topic_ids"]!!.jsonArray.map { it.jsonPrimitive.content.toInt() })
        val next = upcoming(user, id)
        return obj("therapist_id" to id, "user_id" to t.int("user_id"), "name" to t.str("name"), "country" to t.str("country"),
            "short_bio" to t.str("short_bio"), "long_bio" to t.str("long_bio"), "therapist_email" to t.str("email"),
            "language" to languages.joinToString(", "), "language_list" to languages, "session_type_name" to t.str("session_type_name"),
            "specialization" to specializations.joinToString(", "), "specializations_list" to specializations,
            "session_delivery_type" to strings(t, "delivery").first(), "session_duration" to t.int("session_duration"),
            "can_request_booking" to (t.str("request_booking") == "true"), "enable_view_profile" to true, "is_selected" to selected,
            "consultation_fee" to listOf(fee(t, user)), "next_available_date" to dates(t, zone, t.int("session_duration")!!).firstOrNull(),
            "upcoming_session_details" to next.firstOrNull()?.let { upcomingJson(it, t, zone) }, "multiple_upcoming_session" to (next.size > 1),
            "sendbird_data" to channelUrl(t, user)?.let { obj("channel_url" to it) })
    }

    fun paymentUrl(b: Booking) = "${baseUrl}eap/payment/${b.id}".takeIf { b.paymentRequired && b.id != 0 }

    fun sessionDetails(b: Booking, t: JsonObject, user: User): Map<String, Any?> {
        val (day, from, to) = times(b)
        val fee = fee(t, user)
        return obj("display_datetime" to "$day, $from - $to", "display_datetime_v2" to "$day | $from - $to",
            "topics" to topicNames(b.topicIds).joinToString(", "), "payment_required" to b.paymentRequired,
            "consultation_fee_str" to fee["fee_amount_v2"], "consultation_fee" to listOf(fee),
            "slot_start_date" to at(b.start, b.zone).toOffsetDateTime().toString(), "slot_end_date" to at(b.end, b.zone).toOffsetDateTime().toString(),
            "session_duration" to b.minutes, "selected_timezone" to b.zone.id, "session_delivery_type" to b.delivery,
            "session_address" to t.str("address").takeIf { b.delivery == "in_person" }, "payment_url" to paymentUrl(b))
    }

    /** The booking a summary or confirm body describes, checked against the free slots; not yet kept. */
    fun draft(call: Call, user: User, except: Int? = null): Pair<Booking, JsonObject> {
        val t = therapist(call.int("therapist_id"))
        val zone = zoneOf(call.str("timezone"), call.str("tz_offset"))
        val (start, minutes) = slotOf(call.str("timeslot_id")) ?: throw ApiError(400, "No timeslot chosen")
        val date = runCatching { LocalDate.parse(call.str("date_selected")) }.getOrElse { throw ApiError(400, "No date chosen") }
        if (start !in slots(t, date, zone, minutes, except)) throw ApiError(409, "This time is no longer available")
        // A topic named twice (the summary the app asks again after a failed payment repeats them) counts once.
        val topicIds = ids(call.str("topic_ids")).distinct()
        if (topicIds.isEmpty() || topicNames(topicIds).size != topicIds.size) throw ApiError(400, "Choose the topics to talk about")
        val delivery = call.str("session_delivery_type")?.takeIf { it in strings(t, "delivery") } ?: strings(t, "delivery").first()
        return Booking(0, user.id, t.int("therapist_id")!!, start, minutes, zone, topicIds, delivery, "confirmed", s.org(user) == null) to t
    }

    /** The caller's own booking still to pay on the slot the body names (its payment failed or was left). */
    fun unpaid(call: Call, user: User) = mine(user).firstOrNull {
        active(it) && it.paymentRequired && it.therapistId == call.int("therapist_id") && slotId(it.start, it.minutes) == call.str("timeslot_id")
    }

    /** A booking may skip the assessment when the user took one in the last 30 days. */
    fun skipAssessment(user: User) = user.quizResults.values.flatten().any { !it.date.isBefore(at(clock(), ZoneId.of("UTC")).toLocalDate().minusDays(30)) }

    route("GET", "/api/v1/eap") {
        val user = this.user
        val org = s.org(user)
        val zone = zoneOf(null, query["tz_offset"])
        val latest = mine(user).filter(::active).maxByOrNull { it.id }
        val t = latest?.let { therapist(it.therapistId) }
        val pending = a.requests.lastOrNull { it.userId == user.id && it.status == "pending" }
        val orgCare = a.orgCare(user.orgCode)
        ok("success" to true, "data" to obj(
            "enable_eap" to (org != null), "company_offer_info" to orgCare?.str("offer"),
            // With no active booking, the provider of a pending request.
            "therapist" to (t ?: pending?.let { therapist(it.therapistId) })?.let { therapistJson(it, user, zone, true) },
            "past_sessions" to mine(user).filter { it.status == "confirmed" && it.end <= clock() }.map { b ->
                obj("date" to Community.httpDate.format(at(b.start, b.zone)), "day" to at(b.start, b.zone).dayOfWeek.name, "therapist_name" to therapist(b.therapistId).str("name"),
                    "topics" to topicNames(b.topicIds).joinToString(", "))
            },
            "pending_request" to pending?.let { obj("booking_request_id" to it.id) },
            "new_booking_options" to obj("is_selected_provider" to (t != null), "selected_topic_ids" to latest?.topicIds?.joinToString(","),
                "skip_assessment" to skipAssessment(user), "first_booking" to (latest == null)),
            "dedicated_hotline" to orgCare?.get("hotline"), "employee_benefits" to orgCare?.get("benefits"),
            "enable_care_team_chat" to (org != null),
            "featured_providers" to therapists.filter { it.str("featured") == "true" }.map {
                obj("therapist_id" to it.int("therapist_id"), "therapist_user_id" to it.int("user_id"), "name" to it.str("name"), "short_bio" to it.str("short_bio"))
            },
        ))
    }
    route("GET", "/api/v1/eap/assessment/validate") { ok("skip_assessment" to skipAssessment(user), "success" to true) }
    route("GET", "/api/v1/eap/book/topics") {
        val chosen = mine(user).filter(::active).maxByOrNull { it.id }?.topicIds.orEmpty()
        fun list(name: String) = a.list(care, name).map { it + ("is_selected" to Jsons.of(it.int("id") in chosen)) }
        ok("success" to true, "data" to obj("topics" to list("topics"), "group_topics" to list("group_topics")))
    }
    route("GET", "/api/v1/eap/book/therapists") {
        val user = this.user
        val wanted = ids(query["topic_ids"])
        val type = query["session_delivery_type"]
        val language = query["language"]
        val current = mine(user).filter(::active).maxByOrNull { it.id }?.therapistId
        val found = therapists.filter { t ->
            (wanted.isEmpty() || t["topic_ids"]!!.jsonArray.any { it.jsonPrimitive.content.toInt() in wanted }) &&
                (type.isNullOrEmpty() || type in strings(t, "delivery")) &&
                (language.isNullOrEmpty() || t["languages"]!!.jsonArray.any { l -> l.jsonObject.values.any { it.jsonPrimitive.content.equals(language, true) } })
        }
        ok("success" to true, "data" to obj("show_session_delivery_type_filter" to therapists.any { strings(it, "delivery").size > 1 },
            "therapist_available_display_string" to "${found.size} providers available",
            "therapists" to found.map { therapistJson(it, user, zoneOf(null, query["tz_offset"]), it.int("therapist_id") == current) }))
    }
    route("GET", "/api/v1/eap/book/therapists/languages") {
        val type = queryParam("session_delivery_type")
        val languages = therapists.filter { type.isEmpty() || type in strings(it, "delivery") }
            .flatMap { it["languages"]!!.jsonArray }.distinctBy { it.jsonObject.str("code") }
        ok("success" to true, "data" to obj("languages" to languages))
    }
    route("GET", "/api/v2/home/daily/recommendations/therapists") {
        val user = this.user
        val chosen = mine(user).filter(::active).maxByOrNull { it.id }?.topicIds ?: topics.map { it.int("id")!! }
        val zone = zoneOf(null, query["tz_offset"])
        val found = therapists.filter { t -> t["topic_ids"]!!.jsonArray.any { it.jsonPrimitive.content.toInt() in chosen } }
            .map { therapistJson(it, user, zone) }.sortedBy { it["next_available_date"] as String? ?: "9999" }
        ok("success" to true, "data" to obj("selected_topic_ids" to chosen.joinToString(","),
            "topics" to topicNames(chosen).joinToString(", "), "therapists" to found))
    }
    route("GET", "/api/v1/eap/book/therapist") {
        val user = this.user
        val t = therapist(queryParam("therapist_id").toIntOrNull())
        val zone = zoneOf(null, query["tz_offset"])
        ok("success" to true, "data" to obj("therapist" to therapistJson(t, user, zone), "dates_available" to dates(t, zone, t.int("session_duration")!!)))
    }
    route("GET", "/api/v1/eap/book/therapist/timeslots") {
        val user = this.user
        val t = therapist(queryParam("therapist_id").toIntOrNull())
        val zone = zoneOf(query["timezone"], query["tz_offset"])
        val selected = query["selected_slot_id"].orEmpty()
        val date = runCatching { LocalDate.parse(queryParam("date_selected")) }.getOrElse { throw ApiError(400, "Bad date") }
        // The slot of the caller's own booking being moved stays on offer.
        val own = mine(user).firstOrNull { active(it) && it.therapistId == t.int("therapist_id") && slotId(it.start, it.minutes) == selected }
        val minutes = query["duration"]?.toIntOrNull()?.takeIf { it > 0 } ?: t.int("session_duration")!!
        ok("success" to true, "data" to obj("timeslots" to slots(t, date, zone, minutes, own?.id).map { start ->
            val from = at(start, zone).format(timeText)
            obj("timeslot_id" to slotId(start, minutes), "display_time" to "$from - ${at(start + minutes * 60, zone).format(timeText)}",
                "display_time_v2" to from, "is_selected" to (slotId(start, minutes) == selected))
        }))
    }
    route("GET", "/api/v1/eap/book/timezones") { ok("success" to true, "data" to obj("timezones" to care["timezones"])) }

    route("POST", "/api/v1/eap/book/summary") {
        val user = me(str("user_id"))
        val (b, t) = try { draft(this, user, int("booking_id") ?: unpaid(this, user)?.id) } catch (e: ApiError) {
            if (e.status == 404) throw e else return@route done(false, e.message.orEmpty())
        }
        val fee = fee(t, user)
        ok("success" to true, "data" to obj("confirm_button" to if (b.paymentRequired) "Pay and confirm" else "Confirm booking",
            "payment_amount" to fee["fee_amount"], "payment_required" to b.paymentRequired,
            "credit_payment_detail" to creditPaymentDetail(b, fee),
            "person_details" to obj("name" to user.name, "email" to user.email, "birth_month" to user.birthMonth.takeIf { it > 0 },
                "birth_year" to user.birthYear.takeIf { it > 0 }, "is_primary_email_editable" to true),
            "session_details" to sessionDetails(b, t, user), "therapist_details" to therapistJson(t, user, b.zone)))
    }
    route("POST", "/api/v1/eap/book/confirm") {
        val user = me(str("user_id"))
        // Confirming a slot the caller holds unpaid pays for that booking again.
        val b = unpaid(this, user) ?: draft(this, user).first.let { d ->
            Booking(a.nextId(), user.id, d.therapistId, d.start, d.minutes, d.zone, d.topicIds, d.delivery, "confirmed", d.paymentRequired)
                .also { a.bookings += it }
        }
        ok("success" to true, "data" to obj("booking_id" to b.id, "payment_required" to b.paymentRequired, "payment_url" to paymentUrl(b)))
    }
    route("GET", "/api/v1/eap/book/payment") {
        val user = me(query["user_id"])
        val b = booking(user, queryParam("booking_id"))
        val t = therapist(b.therapistId)
        ok("success" to true, "data" to obj("booking_id" to b.id, "session_details" to sessionDetails(b, t, user),
            "therapist_details" to therapistJson(t, user, b.zone)))
    }
    // The page the app's payment web view opens. No gateway stands behind it, so the payment fails
    // at once: the page ends at the failed address, and the booking stays unpaid.
    route("GET", "/eap/payment/{id}") {
        val b = a.bookings.firstOrNull { it.id.toString() == params["id"] && it.paymentRequired } ?: throw ApiError(404, "No such payment")
        Reply(302, "text/html", ByteArray(0), mapOf("Location" to "${baseUrl}eap/payment/${b.id}/failed"))
    }
    route("GET", "/eap/payment/{id}/failed") {
        Reply(200, "text/html", "<html><body>Payment not completed: nothing was charged.</body></html>".toByteArray())
    }
    // The care team's page on the web (the user info's new_booking_announce): the organisation's offer and its therapists.
    route("GET", "/eap/web/{code}") {
        val org = s.organizations.firstOrNull { it.code == params["code"] } ?: throw ApiError(404, "No such organisation")
        val list = therapists.joinToString("") { "<li>${it.str("name")}, ${it.str("session_type_name")}</li>" }
        Reply(200, "text/html", "<html><body><h1>${org.name}</h1><p>${a.orgCare(org.code)?.str("offer").orEmpty()}</p><ul>$list</ul></body></html>".toByteArray())
    }
    route("GET", "/api/v1/eap/booking") {
        val user = me(query["user_id"])
        val b = booking(user, queryParam("booking_id"))
        if (!active(b)) return@route done(false, "This booking was cancelled")
        val t = therapist(b.therapistId)
        val (day, from, to) = times(b)
        ok("success" to true, "data" to obj("booking_id" to b.id, "therapist_details" to therapistJson(t, user, b.zone),
            "topics" to topicNames(b.topicIds).joinToString(", "), "display_datetime" to "$day, $from - $to",
            "display_datetime_v2" to "$day | $from - $to", "calendar_data" to calendar(b, t), "session_duration" to b.minutes,
            "is_multiple_session" to false, "selected_timezone" to b.zone.id))
    }
    route("GET", "/api/v1/eap/booking/edit") {
        val user = me(query["user_id"])
        val b = booking(user, queryParam("booking_id"))
        val t = therapist(b.therapistId)
        val (day, from, to) = times(b)
        ok("success" to true, "data" to obj("can_reschedule" to (active(b) && b.start - clock() >= care.int("edit_notice_hours")!! * 3600),
            "current_date" to at(b.start, b.zone).toLocalDate().toString(), "current_display_date" to day, "current_display_date_v2" to day,
            "current_display_time" to "$from - $to", "current_timeslot_id" to slotId(b.start, b.minutes),
            "dates_available" to dates(t, b.zone, b.minutes, b.id), "therapist" to therapistJson(t, user, b.zone),
            "session_address" to t.str("address").takeIf { b.delivery == "in_person" }, "session_delivery_type" to b.delivery,
            "session_duration" to b.minutes, "topics" to topicNames(b.topicIds).joinToString(", "), "selected_timezone" to b.zone.id))
    }
    route("POST", "/api/v1/eap/booking/edit") {
        val user = me(str("user_id"))
        val b = booking(user, str("booking_id"))
        if (!active(b) || b.start - clock() < care.int("edit_notice_hours")!! * 3600) throw ApiError(400, "This booking can no longer be changed")
        val zone = zoneOf(str("timezone"), str("tz_offset"))
        val start = slotOf(str("new_timeslot_id"))?.first ?: throw ApiError(400, "No timeslot chosen")
        val date = runCatching { LocalDate.parse(str("new_date_selected")) }.getOrElse { throw ApiError(400, "No date chosen") }
        if (start !in slots(therapist(b.therapistId), date, zone, b.minutes, b.id)) throw ApiError(409, "This time is no longer available")
        b.start = start
        b.zone = zone
        ok("success" to true, "data" to obj("payment_required" to b.paymentRequired, "booking_id" to b.id))
    }
    route("POST", "/api/v1/eap/booking/cancel") {
        val b = booking(me(str("user_id")), str("booking_id"))
        if (!active(b) || b.end <= clock()) throw ApiError(400, "This booking can no longer be cancelled")
        b.status = "cancelled"
        b.reason = str("reason").orEmpty()
        ok("success" to true)
    }
    route("GET", "/api/v1/eap/upcoming-sessions") {
        val user = me(query["user_id"])
        val t = therapist(queryParam("provider_id").toIntOrNull())
        val next = upcoming(user, t.int("therapist_id")!!)
        ok("success" to true, "data" to obj("topic_selected" to next.firstOrNull()?.let { topicNames(it.topicIds).joinToString(", ") },
            "provider_object" to therapistJson(t, user, zoneOf(null, query["tz_offset"])),
            "items" to next.map { obj("id" to it.id, "date" to times(it).first, "time" to "${times(it).second} - ${times(it).third}") }))
    }
    fun ratingDue(b: Booking) = b.status == "confirmed" && b.end <= clock() && b.rating == null
    route("GET", "/api/v1/eap/booking/rating") {
        val user = me(query["user_id"])
        val b = booking(user, queryParam("booking_id"))
        ok("success" to true, "data" to obj("booking_id" to b.id, "is_rating_required" to ratingDue(b),
            "therapist_data" to therapistJson(therapist(b.therapistId), user, b.zone)))
    }
    route("POST", "/api/v1/eap/booking/rating") {
        val b = booking(me(str("user_id")), str("booking_id"))
        val rating = int("rating")?.takeIf { it in 1..5 } ?: throw ApiError(400, "Rate from 1 to 5")
        if (!ratingDue(b)) throw ApiError(400, "This session cannot be rated")
        b.rating = rating
        ok("success" to true, "results" to "success")
    }
    route("POST", "/api/v1/eap/external/book/confirm") {
        val user = this.user
        val b = mine(user).firstOrNull { it.id == int("session_id") && it.status == "proposed" }
            ?: return@route done(false, "No follow-up session waits for your confirmation")
        if (b.start !in slots(therapist(b.therapistId), at(b.start, b.zone).toLocalDate(), b.zone, b.minutes, b.id)) {
            return@route done(false, "This time is no longer available")
        }
        b.status = "confirmed"
        ok("success" to true, "data" to obj("booking_id" to b.id))
    }

    route("POST", "/api/v1/eap/book/request") {
        val user = me(str("user_id"))
        val t = therapist(int("therapist_id"))
        if (t.str("request_booking") != "true") return@route done(false, "${t.str("name")} takes bookings only on open timeslots")
        val delivery = str("session_delivery_type")?.takeIf { it in strings(t, "delivery") } ?: strings(t, "delivery").first()
        val minutes = int("duration")?.takeIf { it > 0 } ?: t.int("session_duration")!!
        val draft = Booking(0, user.id, t.int("therapist_id")!!, clock(), minutes, zoneOf(null, str("tz_offset")), ids(str("topic_ids")),
            delivery, "pending", s.org(user) == null)
        val fee = fee(t, user)
        ok("success" to true, "data" to obj("confirm_button" to "Send request", "payment_amount" to fee["fee_amount"],
            "payment_required" to draft.paymentRequired, "session_delivery_type" to delivery,
            "credit_payment_detail" to creditPaymentDetail(draft, fee),
            "person_details" to obj("name" to user.name, "email" to user.email, "is_primary_email_editable" to true),
            "session_details" to sessionDetails(draft, t, user) - "display_datetime" + obj(
                "slot_start_date" to Community.httpTime(clock() + care.int("min_notice_hours")!! * 3600),
                "slot_end_date" to Community.httpTime(clock() + care.int("booking_days")!! * 86400L)),
            "therapist_details" to therapistJson(t, user, draft.zone)))
    }
    route("POST", "/api/v1/eap/book/request/confirm") {
        val user = me(str("user_id"))
        val t = therapist(int("therapist_id"))
        val errors = mutableListOf<Map<String, Any?>>()
        if ((str("name")?.ifBlank { null } ?: user.name).isBlank()) errors += obj("field" to "name", "message" to "Please enter your name")
        if (!(str("email")?.ifBlank { null } ?: user.email).contains('@')) errors += obj("field" to "email", "message" to "Please enter a valid email address")
        val slots = json["request_timeslots"]?.jsonArray?.map { it.jsonObject }.orEmpty().mapNotNull { slot ->
            runCatching {
                val zone = zoneOf(slot.str("timezone"), str("tz_offset"))
                val date = LocalDate.parse(slot.str("date"))
                val (from, to) = LocalTime.parse(slot.str("start_time"), requestTime) to LocalTime.parse(slot.str("end_time"), requestTime)
                // A range up to 0:00 ends at midnight.
                "${date.format(dayText)}, $from - $to (${zone.id})".takeIf { (from < to || to == LocalTime.MIDNIGHT) && date.atTime(from).atZone(zone).toEpochSecond() > clock() }
            }.getOrNull()
        }
        if (slots.isEmpty() || slots.size != json["request_timeslots"]?.jsonArray?.size) {
            errors += obj("field" to "request_timeslots", "message" to "Choose times that are still ahead")
        }
        if (t.str("request_booking") != "true") errors += obj("field" to "therapist_id", "message" to "This provider takes no requests")
        if (errors.isNotEmpty()) return@route ok("success" to false, "form_errors" to errors)
        val request = BookingRequest(a.nextId(), user.id, t.int("therapist_id")!!, ids(str("topic_ids")),
            str("session_delivery_type") ?: strings(t, "delivery").first(),
            json["request_timeslots"]!!.jsonArray.first().jsonObject.int("duration") ?: t.int("session_duration")!!, slots.associateBy { a.nextId() })
        a.requests += request
        ok("success" to true, "data" to obj("booking_request_id" to request.id, "booking_request_timeslot_ids" to request.slots.keys))
    }
    fun request(user: User, id: String?) = a.requests.firstOrNull { it.userId == user.id && it.id.toString() == id }
        ?: throw ApiError(404, "No such booking request")
    route("GET", "/api/v1/eap/book/request") {
        val user = me(query["user_id"])
        val r = request(user, queryParam("booking_request_id"))
        val t = therapist(r.therapistId)
        ok("success" to true, "data" to obj("therapist_details" to therapistJson(t, user, zoneOf(null, query["tz_offset"])),
            "session_details" to obj("requested_timings" to r.slots.values, "topics" to topicNames(r.topicIds).joinToString(", "),
                "session_duration" to r.minutes, "session_delivery_type" to r.delivery, "payment_required" to (s.org(user) == null),
                "consultation_fee" to listOf(fee(t, user)), "display_datetime" to "", "display_datetime_v2" to "")))
    }
    route("POST", "/api/v1/eap/book/request/cancel") {
        val r = request(me(str("user_id")), str("booking_request_id"))
        if (r.status != "pending") throw ApiError(400, "This request is no longer pending")
        r.status = "cancelled"
        ok("success" to true, "data" to obj("booking_request_id" to r.id))
    }

    route("GET", "/api/v1/product-request/topics") {
        val user = this.user
        ok("success" to true, "data" to obj("selected_id" to a.productRequests.lastOrNull { it.first == user.id }?.second,
            "topics" to care["request_topics"]))
    }
    route("POST", "/api/v1/product-request/create") {
        val user = me(str("user_id"))
        val topic = int("topic_selected")
        if (a.list(care, "request_topics").none { it.int("id") == topic }) return@route done(false, "Choose a topic")
        a.productRequests += Triple(user.id, topic!!, str("message").orEmpty())
        done()
    }
}

/** A follow-up session a therapist proposes; it holds the slot until the user confirms it through the app. */
fun StubServer.proposeFollowUp(userId: Int, therapistId: Int, start: Long, minutes: Int, zone: ZoneId, topicIds: List<Int>): Booking =
    Booking(app.nextId(), userId, therapistId, start, minutes, zone, topicIds, "virtual", "proposed",
        store.org(store.user(userId)!!) == null).also { app.bookings += it }
