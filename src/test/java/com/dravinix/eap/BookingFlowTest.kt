package com.dravinix.eap

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.app.Host
import com.dravinix.common.calendar.SessionCalendarView
import com.dravinix.eap.presentation.add_preferred_datetime.AddPreferredDatetimeFragment
import com.dravinix.eap.presentation.booking_confirmation.NewBookingConfirmationFragment
import com.dravinix.eap.presentation.booking_confirmed.NewBookingConfirmedFragment
import com.dravinix.eap.presentation.common_booking_flow.BookingFlowActivity
import com.dravinix.eap.presentation.payment_webview.PaymentWebview
import com.dravinix.eap.presentation.request_booking.NewRequestBookingFragment
import com.dravinix.eap.presentation.request_booking.RequestBookingSuccessFragment
import com.dravinix.eap.presentation.select_datetime_slot.SelectDatetimeSlotViewState
import com.dravinix.eap.presentation.select_topics.SelectTopicsViewModel
import com.dravinix.eap.presentation.session_calendar.SessionCalendarFragment
import com.dravinix.home.HomeFragment
import com.dravinix.navigation.StartDestination
import com.dravinix.stubserver.Booking
import com.dravinix.stubserver.QuizResult
import com.dravinix.stubserver.int
import com.dravinix.stubserver.str
import com.dravinix.testing.AppScreens
import com.dravinix.testing.nextStarted
import com.dravinix.testing.open
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import java.net.HttpURLConnection
import java.net.URL
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The care team's booking flow, as a signed-in user takes it from the main screen or a link. */
@RunWith(RobolectricTestRunner::class)
class BookingFlowTest : AppScreens() {
    private fun Activity.tap(id: Int) = shown(id).performClick()

    /** Taps [item] of the [index]th row of [list] once the row shows its current data. */
    private fun Activity.tapRow(list: Int, index: Int, item: Int) {
        until { findViewById<RecyclerView>(list)?.run { !hasPendingAdapterUpdates() && childCount > index } == true }
        findViewById<RecyclerView>(list).getChildAt(index).findViewById<View>(item).performClick()
    }

    /** The page in front of the activity's nav host. */
    private val Activity.page: Fragment?
        get() = (this as FragmentActivity).supportFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments?.lastOrNull()

    /** The main screen from the launcher, with its care-team tab tapped. */
    private fun careTab(): Activity {
        val main = Host.settle(Host.launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)))
        main.tap(R.id.navigation_careteam)
        return main
    }

    /** The booking flow's calendar with [therapist], as the home's recommended-provider card opens it. */
    private fun calendar(therapist: Int, topics: String): Activity = open(Intent(Intent.ACTION_VIEW, Uri.parse("dravinix://eap_book"))
        .setPackage(app.packageName).putExtras(bundleOf("start_destination" to StartDestination.EAPBooking.CALENDAR,
            "from_recommendation" to true, "skip_therapist" to true, "therapist_id" to therapist, "topic_ids" to topics)))

    /** The days of the calendar's month in view that it marks as having free slots: each day's view and date. */
    private fun Activity.markedDays(): List<Pair<View, LocalDate>> {
        val calendar = findViewById<SessionCalendarView>(R.id.calendarView)
        val month = calendar.findLastVisibleMonth()?.yearMonth ?: return emptyList()
        fun days(v: View): List<View> = if (v.id == R.id.dayContainer) listOf(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { days(g.getChildAt(it)) } }.orEmpty()
        return days(calendar).map { it to it.findViewById<TextView>(R.id.calendarDayTextView) }
            .filter { (day, number) -> number.isShown && day.findViewById<View>(R.id.calendarDayTextDotView).isShown }
            .map { (day, number) -> day to month.atDay(number.text.toString().toInt()) }
    }

    /** Picks the first slot and goes on to the summary, once it is loaded. */
    private fun Activity.slotToSummary() {
        tapRow(R.id.sessionTimeRecyclerView, 0, R.id.cl_eap_select_time_item)
        tap(R.id.nextButton)
        until { page is NewBookingConfirmationFragment && findViewById<View>(R.id.contentScrollView).isShown }
    }

    /** The booking flow its link starts with [extras], on a controller that can re-create it. */
    private fun flowScreen(vararg extras: Pair<String, Any?>): ActivityController<BookingFlowActivity> {
        Host.launch(Intent(Intent.ACTION_VIEW, Uri.parse("dravinix://eap_book")).setPackage(app.packageName).putExtras(bundleOf(*extras)))
        return Robolectric.buildActivity(BookingFlowActivity::class.java, nextStarted()).setup()
    }

    /** The sheet [tag] of the page in front of [screen], once [open] has shown it; re-created, the sheet has lost the page it answers to and closes. */
    private fun sheetClosesWhenRecreated(screen: ActivityController<BookingFlowActivity>, tag: String, open: () -> Unit) {
        fun sheet() = screen.get().page?.childFragmentManager?.findFragmentByTag(tag)
        open()
        until { sheet() != null }
        val page = screen.get().page!!.javaClass
        screen.recreate()
        until { screen.get().page?.javaClass == page && sheet() == null }
        assertEquals(page to null, screen.get().page?.javaClass to sheet())
    }

    /** Sam Rivera's row of the provider list, once it is laid out. */
    private fun sam(providers: RecyclerView): View? = (0 until providers.childCount).map(providers::getChildAt)
        .firstOrNull { it.findViewById<TextView>(R.id.providerNameTextView).text.startsWith("Sam Rivera") }

    @Test
    fun findAProviderBooksTheChosenLength() {
        signIn()
        // Alex took the assessment last week, so the topics lead straight on to the providers.
        server.store.userByEmail("alex@acme.example")!!.quizResults["EAP"] = mutableListOf(QuizResult(server.clock() - 7 * 86400, 10, emptyMap()))
        val main = careTab()
        main.tap(R.id.careTeamFindProviderButton)
        // The topics page also asks whether the assessment may be skipped: Next waits for its answer.
        val flow = Host.launch(nextStarted())
        until { flow.page?.let { ViewModelProvider(it)[SelectTopicsViewModel::class.java].skipAssessment.value } == true }
        flow.tapRow(R.id.rv_topics, 0, R.id.cl_topics_item_holder)
        // Relationships too, so that Sam Rivera is among the providers.
        val topics = flow.findViewById<RecyclerView>(R.id.rv_topics)
        until { !topics.hasPendingAdapterUpdates() && topics.rowShowing("Relationships") != null }
        topics.rowShowing("Relationships")!!.findViewById<View>(R.id.cl_topics_item_holder).performClick()
        flow.tap(R.id.button_select_topics_next)
        // His "View profile" opens his profile, asked for by his user id: his name and its tabs show.
        until { flow.findViewById<RecyclerView>(R.id.providersRecyclerView)?.let { sam(it) } != null }
        tapOn(sam(flow.findViewById(R.id.providersRecyclerView))!!.findViewById(R.id.viewProfileChip))
        val profile = open(nextStarted())
        until { profile.findViewById<TextView>(R.id.providerNameTextView).text.isNotEmpty() }
        assertEquals("Sam Rivera", profile.findViewById<TextView>(R.id.providerNameTextView).text.toString())
        assertEquals(3, profile.findViewById<TabLayout>(R.id.tabLayout).tabCount)
        assertTrue(profile.findViewById<View>(R.id.bookButton).run { isShown && isEnabled })
        profile.finish()
        flow.tapRow(R.id.providersRecyclerView, 0, R.id.bookSessionButton)
        // A first booking asks for the session's length as the calendar opens.
        until { flow.page is SessionCalendarFragment }
        (flow.page!!.childFragmentManager.findFragmentByTag("DurationProviderBottomSheet") as DialogFragment)
            .requireView().findViewById<View>(R.id.thirtyMinutesCardView).performClick()
        // Where a day is chosen already, its slots are asked again: wait for the half-hour ones.
        until { ((flow.page as? SessionCalendarFragment)?.viewModel?.state?.value as? SelectDatetimeSlotViewState.TimeslotsLoaded)
            ?.timeslots?.firstOrNull()?.timeslotId?.endsWith("-30") == true }
        // Another marked day than the first, tapped in the calendar (in the next month if this one has none): its slots show.
        val calendar = flow.page as SessionCalendarFragment
        val first = calendar.viewModel.selectedDate.value?.displayDate
        until { flow.markedDays().any { it.second.toString() != first } }
        if (flow.markedDays().none { it.second.toString() != first }) {
            flow.tap(R.id.calendarRightArrow)
            until { flow.markedDays().any { it.second.toString() != first } }
        }
        val (dayView, day) = flow.markedDays().first { it.second.toString() != first }
        dayView.performClick()
        until { (calendar.viewModel.state.value as? SelectDatetimeSlotViewState.TimeslotsLoaded)?.timeslots?.firstOrNull()
            ?.let { Instant.ofEpochSecond(it.timeslotId.substringBefore('-').toLong()).atZone(ZoneId.systemDefault()).toLocalDate() } == day }
        assertEquals(day.toString(), calendar.viewModel.selectedDate.value?.displayDate)
        flow.slotToSummary()
        // A first booking asks for consent: Confirm takes taps only once the box is ticked.
        val consent = flow.shown(R.id.consentCheckBox)
        val confirm = flow.shown(R.id.confirmMaterialButton)
        assertFalse(confirm.isEnabled)
        tapOn(consent)
        assertTrue((consent as CheckBox).isChecked)
        assertTrue(confirm.isEnabled)
        tapOn(confirm)

        until { flow.page is NewBookingConfirmedFragment && "30 minutes" in Host.texts(flow.window.decorView) }
        assertEquals(30, server.app.bookings.last().minutes)
        assertEquals(day, server.app.bookings.last().run { Instant.ofEpochSecond(start).atZone(zone).toLocalDate() })
        assertTrue("30 minutes" in Host.texts(flow.window.decorView))
    }

    @Test
    fun aBookingToPayComesBackFromThePaymentPageUnpaid() {
        val chris = signIn("chris@mail.example") // no organisation covers Chris's sessions
        val flow = calendar(601, "2")
        flow.slotToSummary()
        val summary = Host.texts(flow.window.decorView)
        assertTrue(summary.containsAll(listOf("Dr. Dana Koh", "SGD 120.0")))
        flow.tap(R.id.confirmMaterialButton)
        until { flow.page is PaymentWebview }
        val web = flow.findViewById<WebView>(R.id.webview)
        assertEquals("${server.baseUrl}eap/payment/${server.app.bookings.last().id}", shadowOf(web).lastLoadedUrl)

        // The web view's engine: it loads the page, follows it to where it ends and reports that.
        val page = URL(shadowOf(web).lastLoadedUrl).openConnection() as HttpURLConnection
        page.inputStream.close()
        shadowOf(web).webViewClient.onPageFinished(web, page.url.toString())
        until { flow.page is NewBookingConfirmationFragment }
        assertEquals(NewBookingConfirmationFragment::class.java, flow.page!!.javaClass)
        // The summary shows the booking and its price again; the booking is still to pay.
        until { Host.texts(flow.window.decorView) == summary }
        assertEquals(summary, Host.texts(flow.window.decorView))
        assertEquals(listOf(true), server.app.bookings.filter { it.userId == chris.id }.map { it.paymentRequired })
    }

    @Test
    fun aPaymentPageReportedFinishedTwiceGoesBackOnlyToTheSummary() {
        signIn("chris@mail.example")
        val flow = calendar(601, "2")
        flow.slotToSummary()
        flow.tap(R.id.confirmMaterialButton)
        until { flow.page is PaymentWebview }
        // The web view reports the failed page it ends at twice, as it may after a redirect.
        val web = flow.findViewById<WebView>(R.id.webview)
        val failed = "${server.baseUrl}eap/payment/${server.app.bookings.last().id}/failed"
        repeat(2) { shadowOf(web).webViewClient.onPageFinished(web, failed) }
        until { flow.page is NewBookingConfirmationFragment }
        assertEquals(NewBookingConfirmationFragment::class.java, flow.page!!.javaClass)
    }

    @Test
    fun aRequestWithThreeTimesIsSentThenViewedAndCancelled() {
        signIn()
        val flow = calendar(602, "3")
        // The button takes its tap once the therapist's profile, which allows requests, is loaded.
        until { flow.findViewById<TextView>(R.id.nameTextView)?.text?.isNotEmpty() == true }
        // Half an hour is chosen on the calendar: each time asked for takes that length.
        flow.tap(R.id.dropdownContainer)
        (flow.page!!.childFragmentManager.findFragmentByTag("DurationProviderBottomSheet") as DialogFragment)
            .requireView().findViewById<View>(R.id.thirtyMinutesCardView).performClick()
        flow.tap(R.id.requestBookingButton)
        // Three times are added; the second one's remove takes it off, and a fourth takes its place.
        for (day in 2L..5L) {
            until { flow.page is NewRequestBookingFragment && flow.findViewById<View>(R.id.contentScrollView)?.isShown == true }
            // Alex's organisation pays for the session: as on the booking summary, no total to pay shows.
            assertFalse(flow.findViewById<View>(R.id.totalToPayTextView).isShown)
            if (day == 5L) {
                val rows = flow.findViewById<RecyclerView>(R.id.preferredTimingsRecyclerView)
                until { rows.childCount == 3 }
                // Each row reads its date, time and duration one under another.
                val tops = listOf(R.id.tv_eap_preferred_datetime_datetime, R.id.timeTextView, R.id.durationTextView)
                    .map { IntArray(2).also(rows.getChildAt(1).findViewById<View>(it)::getLocationOnScreen)[1] }
                assertEquals(tops.sorted().distinct(), tops)
                tapOn(rows.getChildAt(1).findViewById(R.id.iv_eap_preferred_datetime_close))
                until { rows.childCount == 2 }
                assertEquals(2, rows.childCount)
            }
            flow.tap(R.id.addDateCardView)
            until { flow.page is AddPreferredDatetimeFragment }
            // The page reads the length that the time it adds takes.
            assertEquals("30 mins", (flow.shown(R.id.durationTextView) as TextView).text.toString())
            // The date field shows its hint above the value the page puts in.
            assertEquals(app.getString(R.string.eap_date), (flow.shown(R.id.preferredDateTimeTextInput) as TextInputLayout).hint)
            flow.tap(R.id.dateTimeDateAutoComplete)
            val date = LocalDate.now().plusDays(day)
            (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
                updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            val range = flow.findViewById<AutoCompleteTextView>(R.id.timeRangeAutoComplete)
            range.adapter.getView(1, null, range.parent as ViewGroup).performClick()
            val next = flow.shown(R.id.addDateTimeNextButton)
            until { next.isEnabled }
            next.performClick()
        }
        val send = flow.shown(R.id.requestMaterialButton)
        until { send.isEnabled }
        send.performClick()
        until { flow.page is RequestBookingSuccessFragment }
        val sent = server.app.requests.last()
        assertEquals(3, sent.slots.size)
        // The topic of the calendar's entry, once, though the request page was made again after each time added.
        assertEquals(listOf(3), sent.topicIds)
        // The sent page shows its tick over what comes next, and Next at its foot ends the flow.
        val tick = flow.shown(R.id.iv_request_booking_success_tick) as ImageView
        val done = flow.shown(R.id.button_request_booking_success_next)
        assertTrue(tick.drawable != null)
        assertTrue(app.getString(R.string.eap_requestSent_description) in Host.texts(flow.window.decorView))
        assertTrue(IntArray(2).also(tick::getLocationOnScreen)[1] + tick.height < IntArray(2).also(done::getLocationOnScreen)[1])
        tapOn(done)
        until { flow.isFinishing }
        assertTrue(flow.isFinishing)

        val main = careTab()
        val view = main.shown(R.id.careTeamBookingActionButton) as TextView
        until { view.text == app.getString(R.string.button_viewYouRequest) }
        // The card names the provider the request went to.
        val provider = server.app.list(server.app.care, "therapists").first { it.int("therapist_id") == sent.therapistId }
        assertEquals(provider.str("name"), (main.shown(R.id.therapistNameTextView) as TextView).text.toString())
        view.performClick()
        val screen = Host.launch(nextStarted())
        val timings = screen.findViewById<RecyclerView>(R.id.preferredTimingsRecyclerView)
        until { timings.isShown && timings.childCount == 3 }
        assertEquals(3, timings.childCount)
        screen.tap(R.id.cancelMaterialButton)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick() // "Yes"
        until { screen.isFinishing }
        assertEquals("cancelled", sent.status)
    }

    @Test
    fun afterJoiningASessionThatEndedTheCareTabAsksForItsRating() {
        signIn("bea@acme.example")
        val bea = server.store.userByEmail("bea@acme.example")!!
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val now = System.currentTimeMillis() / 1000
        val session = Booking(server.app.nextId(), bea.id, 601, now - 3000, 60, ZoneId.of("UTC"), listOf(1), "virtual", "confirmed", false)
        server.app.bookings += session
        val main = careTab()
        val join = main.shown(R.id.careTeamBookingActionButton) as TextView
        until { join.text == app.getString(R.string.button_joinSession) }
        join.performClick()
        assertEquals("${server.baseUrl}meeting/${session.id}", nextStarted().dataString)

        // The session ends while Bea is in the meeting; back in the app, Bea opens the care tab again.
        server.clock = { now + 660 }
        main.tap(R.id.home_navigation)
        until { main.page is HomeFragment }
        main.tap(R.id.navigation_careteam)
        fun rating() = main.page?.childFragmentManager?.findFragmentByTag("SessionRatingDialog")?.view
        until { rating() != null }
        val sheet = rating()!!
        assertTrue(Host.texts(sheet).containsAll(listOf(app.getString(R.string.class_rating_title), app.getString(R.string.class_rating_subtitle))))
        // Submit takes no taps before a star is chosen; the fourth star gives 4.
        val submit = sheet.findViewById<View>(R.id.button_session_rating_submit)
        tapOn(submit)
        assertTrue(submit.isShown)
        assertEquals(null, session.rating)
        val stars = sheet.findViewById<RatingBar>(R.id.rb_class_rating)
        tapOn(stars, 0.75f)
        assertEquals(4f, stars.rating)
        tapOn(submit)
        until { session.rating != null }
        assertEquals(4, session.rating)
    }

    @Test
    fun aFrequencySheetOpenWhenTheScreenIsRecreatedCloses() {
        signIn()
        // As the care tab's provider card opens the calendar of a provider who takes repeated sessions.
        val screen = flowScreen("start_destination" to StartDestination.EAPBooking.CALENDAR, "from_recommendation" to true,
            "skip_therapist" to true, "therapist_id" to 601, "topic_ids" to "2", "enable_multiple_bookings" to true)
        sheetClosesWhenRecreated(screen, "SessionFrequencyBottomSheet") {
            screen.get().tapRow(R.id.sessionTimeRecyclerView, 0, R.id.cl_eap_select_time_item)
        }
    }

    @Test
    fun aTimeZoneSheetOpenWhenTheScreenIsRecreatedCloses() {
        signIn()
        val screen = flowScreen("start_destination" to StartDestination.EAPBooking.CALENDAR, "from_recommendation" to true,
            "skip_therapist" to true, "therapist_id" to 601, "topic_ids" to "2")
        sheetClosesWhenRecreated(screen, "TimeZoneBottomSheet") { tapOn(screen.get().shown(R.id.timezoneDropdownContainer)) }
    }

    @Test
    fun aLanguageListOpenWhenTheScreenIsRecreatedCloses() {
        signIn()
        server.store.userByEmail("alex@acme.example")!!.quizResults["EAP"] = mutableListOf(QuizResult(server.clock() - 7 * 86400, 10, emptyMap()))
        // As the care tab's Find your provider starts the flow, on to the providers of the first topic.
        val screen = flowScreen("start_destination" to StartDestination.EAPBooking.SELECT_TOPICS)
        val flow = screen.get()
        until { flow.page?.let { ViewModelProvider(it)[SelectTopicsViewModel::class.java].skipAssessment.value } == true }
        flow.tapRow(R.id.rv_topics, 0, R.id.cl_topics_item_holder)
        flow.tap(R.id.button_select_topics_next)
        sheetClosesWhenRecreated(screen, "LanguageProviderBottomSheet") { tapOn(flow.shown(R.id.languageDropdownContainer)) }
    }
}
