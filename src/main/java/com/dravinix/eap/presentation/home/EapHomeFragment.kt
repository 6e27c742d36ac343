/*
 * Shows the EAP care-team home screen: one booking-state card driven by EapHomeViewModel, plus a
 * custom action section, a top icon and title, and a past-sessions list. Each state flows into
 * onViewStateChange, which fills one of five card bindings and returns it, and setCardState then
 * shows that card and hides the others. Card buttons start BookingFlowActivity with request code 1
 * or the meeting session screen with request code 2. onActivityResult either reloads the main
 * screen or asks the view model whether the finished session needs a rating. While a session card
 * is showing and the fragment is resumed, a main-thread Runnable re-checks once a second whether
 * the join button should be enabled, and onPause stops it.
 */
package com.dravinix.eap.presentation.home

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.CalendarContract
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import com.dravinix.common.extensions.observe
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.domain.models.eap.EAPTherapist
import com.dravinix.eap.R
import com.dravinix.eap.databinding.EapCareteamCardEmptyBinding
import com.dravinix.eap.databinding.EapCareteamCardPendingrequestBinding
import com.dravinix.eap.databinding.EapCareteamCardTherapistBinding
import com.dravinix.eap.databinding.EapCareteamCardTherapistPaymentBinding
import com.dravinix.eap.databinding.EapCareteamCardTherapistSessionBinding
import com.dravinix.eap.databinding.EapHomeFragmentBinding
import com.dravinix.eap.dialogs.SessionRatingDialog
import com.dravinix.eap.presentation.common_booking_flow.BookingFlowActivity
import com.dravinix.eap.presentation.home.adapter.PastSessionsAdapter
import com.dravinix.eap.presentation.home.adapter.ScreenSlidePagerAdapter
import com.dravinix.foundation.manager.UserManager
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.StartDestination
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt injects userManager when the fragment attaches, so it is ready before onCreateView reads
 * the user's name.
 */
@AndroidEntryPoint
class EapHomeFragment : Hilt_EapHomeFragment() {

    /**
     * Kept across view recreation: onCreateView inflates only when this is still unset, so the
     * view hierarchy, its adapters and the first load happen once per fragment instance.
     */
    private lateinit var binding: EapHomeFragmentBinding

    /**
     * Scoped to the fragment, so its state survives view recreation and replays to the observers
     * that are registered again on each new view.
     */
    private val viewModel: EapHomeViewModel by viewModels()

    /**
     * Created together with the binding in initRecycleViews, and filled by the sessions observer.
     */
    private lateinit var pastSessionsAdapter: PastSessionsAdapter

    private var customEapButtonValue: String? = null

    /**
     * Built on the main looper in onCreate, before any view or state callback can post
     * updateTextTask to it.
     */
    lateinit var mainHandler: Handler

    @Inject
    lateinit var userManager: UserManager

    /**
     * Display name sent to the session screen when the user joins. It stays "Anon" until the first
     * user emission from userManager replaces it.
     */
    private var name = "Anon"

    /**
     * Runs checkJoinSessionAvailable and then posts itself again 1000 ms later, so one post starts
     * a tick every second that lasts until onPause removes it.
     */
    private val updateTextTask = object : Runnable {
        override fun run() {
            checkJoinSessionAvailable()
            mainHandler.postDelayed(this, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs the care-team tab once per fragment instance, not once per view creation.
        DraviNixTracking.getInstance(requireContext()).logCareTeamTab(requireActivity())

        mainHandler = Handler(Looper.getMainLooper())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If the fragment's view is destroyed and created again, this guard reuses the old binding
        // and skips both the adapter setup and the network load.
        if (!this::binding.isInitialized) {
            binding = EapHomeFragmentBinding.inflate(inflater, container, false)
            initRecycleViews()
            // Loads the main screen only on first inflation. Later reloads come from
            // onActivityResult after the booking flow returns RESULT_OK.
            viewModel.getEapMainScreen()
        }
        // Takes only the first emission of the user flow and copies its name. Because it runs in
        // the view model's scope, it is not cancelled with the view.
        viewModel.viewModelScope.launch {
            userManager.user.first().let { user ->
                name = user.name
            }
        }
        // Registered on every onCreateView, tied to viewLifecycleOwner, so the observers of a
        // destroyed view are dropped and the new view gets the latest values.
        setupObservers()
        return binding.root
    }

    private fun initRecycleViews() {
        // The pager holds fragments, so the adapter is given this fragment as host. The mediator's
        // configure lambda is empty, so it sets no tab text or icon.
        binding.vpEaphome.adapter = ScreenSlidePagerAdapter(this)
        TabLayoutMediator(binding.tabLayout, binding.vpEaphome) { _, _ ->
        }.attach()

        pastSessionsAdapter = PastSessionsAdapter()
        binding.rvPastSessions.adapter = pastSessionsAdapter
        binding.rvPastSessions.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    private fun setupObservers() {
        // Routes every EapHomeViewState emission to onViewStateChange.
        observe(viewModel.state, ::onViewStateChange)
        // A null section hides both the title row and the card. A non-null one shows them and
        // rewires the button.
        viewModel.customEapSection.observe(viewLifecycleOwner) { customEapSection ->
            if (customEapSection != null) {
                binding.clCustomEapTitle.visibility = View.VISIBLE
                binding.cardCustomEap.visibility = View.VISIBLE
                binding.tvCustomeapTitle.text = customEapSection!!.title
                binding.tvCustomEapDesc.text = customEapSection!!.description
                binding.buttonCustomEap.text = customEapSection!!.buttonText
                // The listener is replaced on each emission and captures that emission's section,
                // so a click always acts on the latest one.
                binding.buttonCustomEap.setOnClickListener {
                    DraviNixTracking.getInstance(requireContext()).logEventEAPCustomActionButtonClicked()
                    // Example: buttonType "url" with a web address opens it through ACTION_VIEW,
                    // and "phone" hands buttonValue to onCall. Any other type, including null,
                    // only shows a toast.
                    when (customEapSection!!.buttonType) {
                        "url" -> {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(customEapSection!!.buttonValue)
                            startActivity(intent)
                        }

                        "phone" -> {
                            onCall(customEapSection!!.buttonValue)
                        }

                        else -> {
                            Toast.makeText(
                                requireContext(),
                                "Unable to perform action",
                                Toast.LENGTH_LONG
                            ).show()
                        }

                    }

                }
            } else {
                binding.clCustomEapTitle.visibility = View.GONE
                binding.cardCustomEap.visibility = View.GONE
            }

        }
        // A null list hides the past-sessions block. Any non-null list, empty or not, shows it and
        // replaces the adapter data.
        viewModel.sessions.observe(viewLifecycleOwner) { sessions ->
            if (sessions != null) {
                binding.llPastSessions.visibility = View.VISIBLE
                pastSessionsAdapter.setData(sessions)
            } else {
                binding.llPastSessions.visibility = View.GONE
            }
        }
        // The section is a pair of icon type and title. Example: ("free", null) shows the gift
        // icon and hides the title, and a null pair hides both.
        viewModel.cardTopSection.observe(viewLifecycleOwner) { section ->
            if (section != null) {
                if (section.first != null) {
                    // Only "copay" and "free" map to icons. Any other string hides the icon view.
                    when (section.first) {
                        "copay" -> {
                            binding.ivTcIcon.visibility = View.VISIBLE
                            binding.ivTcIcon.setBackgroundResource(R.drawable.ic_copay)
                        }

                        "free" -> {
                            binding.ivTcIcon.visibility = View.VISIBLE
                            binding.ivTcIcon.setBackgroundResource(R.drawable.ic_purple_gift_box)
                        }

                        else -> {
                            binding.ivTcIcon.visibility = View.GONE
                        }
                    }
                } else {
                    binding.ivTcIcon.visibility = View.GONE
                }

                if (section.second != null) {
                    binding.tvTcTitle.text = section.second
                    binding.tvTcTitle.visibility = View.VISIBLE
                } else {
                    binding.tvTcTitle.visibility = View.GONE
                }
            } else {
                binding.ivTcIcon.visibility = View.GONE
                binding.tvTcTitle.visibility = View.GONE
            }

        }
    }

    /**
     * Asks for CALL_PHONE through TedPermission. When it is granted, the dialer opens prefilled
     * with "tel:" plus the given number; when it is denied, a short toast lists the permissions
     * that were refused.
     */
    private fun onCall(tel: String) {
        val permissionListener = object : PermissionListener {
            override fun onPermissionGranted() {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$tel")
                requireContext().startActivity(intent)

            }

            // deniedPermissions is printed as the list's string form inside the toast.
            override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
                Toast.makeText(
                    requireContext(),
                    "Permission Denied\n$deniedPermissions",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        checkPermission(permissionListener)
    }

    private fun checkPermission(listener: PermissionListener) {
        // If the user refuses, TedPermission shows the denied message that points to the app's
        // permission settings before it calls onPermissionDenied.
        TedPermission.create()
            .setPermissionListener(listener)
            .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
            .setPermissions(android.Manifest.permission.CALL_PHONE)
            .check()
    }

    /**
     * Every state first hides the announcement card, and only BookingRequestApprove and
     * BookingRequestPayment show it again. Each branch evaluates to the card binding it filled,
     * because apply returns its receiver. Branches that change no card evaluate to null or Unit,
     * which setCardState leaves alone apart from hiding the progress bar.
     */
    private fun onViewStateChange(viewState: EapHomeViewState) {
        binding.cardHomeAnnouncement.visibility = View.GONE

        // Set proper layout based on view state
        val layout = when (viewState) {
            is EapHomeViewState.Loading -> {
                binding.pbEapCareteamCard.visibility = View.VISIBLE
                null
            }

            is EapHomeViewState.NoSessionLoaded -> {
                // With no session loaded, the empty card's button starts the booking flow at topic
                // selection.
                binding.eapCareteamCardEmpty.apply {
                    buttonFindYourTherapist.setOnClickListener {
                        val intent = Intent(context, BookingFlowActivity::class.java)
                        val startDestination = StartDestination.EAPBooking.SELECT_TOPICS
                        intent.putExtra(
                            EXTRA_START_DESTINATION,
                            startDestination
                        )
                        // Request code 1 marks a booking-flow launch. On RESULT_OK,
                        // onActivityResult reloads the main screen.
                        startActivityForResult(intent, 1)
                    }
                }
            }

            is EapHomeViewState.TherapistLoaded -> {
                // The therapist card shows the assigned therapist and offers two ways into the
                // booking flow.
                binding.eapCareteamCardTherapist.apply {
                    val therapist = viewState.therapist
                    eapCareteamCardTherapistContent.apply {
                        Glide.with(requireContext()).load(therapist.profilePic)
                            .into(ivTcTherapistProfile)
                        tvTherapistContentName.text = therapist.name
                        tvTherapistContentSpeak.text = therapist.language
                        tvTherapistContentDescription.text = therapist.longBio
                        tvTherapistContentSpecialization.text = therapist.specialization
                    }
                    // Changing therapist starts the same topic-selection flow but sends no
                    // therapist extras.
                    llEapCareteamCardChangeTherapist.setOnClickListener {
                        DraviNixTracking.getInstance(requireContext()).logEventEAPCareTeamClicked()
                        val intent = Intent(context, BookingFlowActivity::class.java)
                        val startDestination = StartDestination.EAPBooking.SELECT_TOPICS
                        intent.putExtra(
                            EXTRA_START_DESTINATION,
                            startDestination
                        )
                        startActivityForResult(intent, 1)
                    }
                    buttonScheduleSession.setOnClickListener {
                        DraviNixTracking.getInstance(requireContext()).logEventEAPScheduleSessionClicked()
                        val intent = Intent(context, BookingFlowActivity::class.java)
                        val startDestination = StartDestination.EAPBooking.SELECT_TOPICS
                        // Scheduling sends the skip flag together with this therapist's id, so the
                        // flow is told which therapist to keep while it still starts at topic
                        // selection.
                        intent.putExtra(EXTRA_SKIP_THERAPIST, true)
                        intent.putExtra(EXTRA_THERAPIST_ID, therapist.therapistId)
                        intent.putExtra(
                            EXTRA_START_DESTINATION,
                            startDestination
                        )
                        startActivityForResult(intent, 1)
                    }
                }
            }

            is EapHomeViewState.TherapistWithSessionLoaded, is EapHomeViewState.BookingRequestApprove -> {
                // Both outer states carry a therapist, so the else branch can't be reached here
                // and the !! below holds.
                val therapist = when (viewState) {
                    is EapHomeViewState.TherapistWithSessionLoaded -> {
                        viewState.therapist
                    }
                    is EapHomeViewState.BookingRequestApprove -> {
                        viewState.therapist
                    }
                    else -> {
                        null
                    }
                }
                // Fills the session card through updateTherapistCardWithSession, which also needs
                // upcomingSessionDetail to be non-null.
                binding.eapCareteamCardTherapistSession.apply {
                    updateTherapistCardWithSession(therapist!!)
                }

                // Periodically refresh the join session button state
                if (isResumed) {
                    mainHandler.post(updateTextTask)
                }

                if (viewState is EapHomeViewState.BookingRequestApprove) {
                    binding.cardHomeAnnouncement.visibility = View.VISIBLE
                    // The announcement joins three spans in order: the green congrats text, the
                    // scheduled-session sentence, and a clickable "add to calendar" link in its
                    // own color.
                    val string: SpannableStringBuilder = SpannableStringBuilder()
                    val globalCongrats = SpannableString(resources.getString(R.string.global_congrats))
                    globalCongrats.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_green)), 0, globalCongrats.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val spannableTherapistName =
                        SpannableString(resources.getString(R.string.eap_haveScheduledASession))
                    // On tap, the session's UTC start and end are turned into local dates and
                    // passed as epoch milliseconds to a calendar insert intent, which also carries
                    // the title, description and location and marks the time as busy. calendarData
                    // and both datetimes must be non-null.
                    val clickableSpan: ClickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            val beginTime = Calendar.getInstance()
                            val endTime = Calendar.getInstance()

                            val formattedFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
                            formattedFormat.timeZone = TimeZone.getDefault()

                            beginTime.time = DravinixDateUtils.convertUTCtoLocalDate(viewState.therapist.upcomingSessionDetail!!.calendarData!!.start_datetime!!)
                            endTime.time = DravinixDateUtils.convertUTCtoLocalDate(viewState.therapist.upcomingSessionDetail!!.calendarData!!.end_datetime!!)
                            val intent: Intent = Intent(Intent.ACTION_INSERT)
                                .setData(CalendarContract.Events.CONTENT_URI)
                                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.timeInMillis)
                                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.timeInMillis)
                                .putExtra(CalendarContract.Events.TITLE, viewState.therapist.upcomingSessionDetail!!.calendarData?.title)
                                .putExtra(CalendarContract.Events.DESCRIPTION, viewState.therapist.upcomingSessionDetail!!.calendarData?.description)
                                .putExtra(CalendarContract.Events.EVENT_LOCATION, viewState.therapist.upcomingSessionDetail!!.calendarData?.location)
                                .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
                            startActivity(intent)
                        }

                        // Keeps the default link styling from ClickableSpan but removes the
                        // underline. The colour comes from the ForegroundColorSpan set on the same
                        // range.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                        }
                    }

                    val addToCalendar = SpannableString(resources.getString(R.string.button_addToCalendar))
                    // Both spans cover the whole "add to calendar" text, so a tap anywhere on it
                    // reaches onClick. SPAN_EXCLUSIVE_EXCLUSIVE stops them from spreading over
                    // text appended next to it.
                    addToCalendar.setSpan(clickableSpan, 0, addToCalendar.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    addToCalendar.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_8083E8)), 0, addToCalendar.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    string.append(globalCongrats).append(spannableTherapistName).append(addToCalendar)

                    binding.tvCardHomeAnnouncement.setText(string, TextView.BufferType.SPANNABLE)
                    // Without LinkMovementMethod the TextView would never send taps to the
                    // ClickableSpan. The transparent highlight removes the coloured background
                    // shown while it is pressed.
                    binding.tvCardHomeAnnouncement.setMovementMethod(LinkMovementMethod.getInstance())
                    binding.tvCardHomeAnnouncement.setHighlightColor(Color.TRANSPARENT)
                }
                // Returns the session card binding as the value of this branch, so setCardState
                // shows that card.
                binding.eapCareteamCardTherapistSession
            }

            is EapHomeViewState.PendingRequestLoaded -> {
                binding.eapCareteamCardPendingrequest.apply {
                    // Opens the booking flow on the view-booking-request screen for this request's
                    // id, and logs the same id to tracking.
                    buttonViewYourRequest.setOnClickListener {
                        DraviNixTracking.getInstance(requireContext()).logEventEAPViewYourRequestClicked(viewState.bookingRequestId)
                        val intent = Intent(context, BookingFlowActivity::class.java)
                        intent.putExtra(
                            EXTRA_BOOKING_REQUEST_ID,
                            viewState.bookingRequestId
                        )
                        val startDestination =
                            StartDestination.EAPBooking.VIEW_BOOKING_REQUEST
                        intent.putExtra(
                            EXTRA_START_DESTINATION,
                            startDestination
                        )
                        startActivityForResult(intent, 1)
                    }
                }
            }

            is EapHomeViewState.EAPMainScreenFailure,
            is EapHomeViewState.RatingSessionLoading,
            is EapHomeViewState.RatingSessionFailure,
            -> null

            is EapHomeViewState.RatingSessionLoaded -> {
                // The rating dialog opens only when isRatingRequired is set, and a submit sends
                // this state's bookingId with the rating and comment to the view model. The branch
                // returns null, so the visible card stays as it was.
                if (viewState.isRatingRequired) {
                    SessionRatingDialog.show(
                        childFragmentManager,
                        viewState.therapist,
                        object : SessionRatingDialog.SessionRatingListener {
                            override fun onSubmit(rating: Int, comment: String) {
                                viewModel.submitRating(
                                    viewState.bookingId,
                                    rating,
                                    comment
                                )
                            }
                        },
                    )
                }
                null
            }

            is EapHomeViewState.BookingRequestPayment -> {
                // The payment card shows the therapist and booking details. Its button opens the
                // booking flow at booking confirmation for the upcoming booking's id.
                binding.eapCareteamCardTherapistPayment.apply {
                    updateTherapistCardPayment(viewState.therapist)
                    buttonCompleteBooking.setOnClickListener {
                        DraviNixTracking.getInstance(requireContext()).logEventEAPBookingPaymentProceedToPaymentClicked()
                        val intent = Intent(context, BookingFlowActivity::class.java)
                        intent.putExtra(
                            EXTRA_BOOKING_ID,
                            viewState.therapist.upcomingSessionDetail!!.bookingId
                        )
                        val startDestination =
                            StartDestination.EAPBooking.BOOKING_CONFIRMATION
                        intent.putExtra(
                            EXTRA_START_DESTINATION,
                            startDestination
                        )
                        startActivityForResult(intent, 1)
                    }
                }
                // The announcement is HTML with font colour tags. The payment deadline text is
                // inserted as it is, and Html.fromHtml in compact mode turns the tags into spans.
                val labelDeadlineTime = "<font color=${"#48C16A"}>Congrats!</font> We are have scheduled a session with your therapist! Confirm booking by <font color=${"#48C16A"}>${viewState.therapist!!.upcomingSessionDetail!!.paymentDeadline}</font>"
                binding.tvCardHomeAnnouncement.text = Html.fromHtml(labelDeadlineTime, Html.FROM_HTML_MODE_COMPACT)
                binding.cardHomeAnnouncement.visibility = View.VISIBLE
                binding.eapCareteamCardTherapistPayment
            }
            else -> {}
        }

        // Runs for every state, including the ones whose branch produced no card.
        setCardState(layout)
    }

    /**
     * Shows the card whose root belongs to the given binding type and hides the other four.
     * Example: a binding of type EapCareteamCardTherapistBinding makes the therapist card visible
     * and hides the empty, pending, session and payment cards. Null or Unit only hides the
     * progress bar, which this method does first on every call.
     */
    private fun setCardState(layout: Any?) {
        binding.pbEapCareteamCard.visibility = View.GONE

        when (layout) {
            is EapCareteamCardEmptyBinding -> {
                layout.root.visibility = View.VISIBLE
                binding.eapCareteamCardTherapist.root.visibility = View.GONE
                binding.eapCareteamCardPendingrequest.root.visibility = View.GONE
                binding.eapCareteamCardTherapistSession.root.visibility = View.GONE
                binding.eapCareteamCardTherapistPayment.root.visibility = View.GONE
            }
            is EapCareteamCardTherapistBinding -> {
                layout.root.visibility = View.VISIBLE
                binding.eapCareteamCardEmpty.root.visibility = View.GONE
                binding.eapCareteamCardPendingrequest.root.visibility = View.GONE
                binding.eapCareteamCardTherapistSession.root.visibility = View.GONE
                binding.eapCareteamCardTherapistPayment.root.visibility = View.GONE
            }
            is EapCareteamCardTherapistSessionBinding -> {
                layout.root.visibility = View.VISIBLE
                binding.eapCareteamCardEmpty.root.visibility = View.GONE
                binding.eapCareteamCardTherapist.root.visibility = View.GONE
                binding.eapCareteamCardPendingrequest.root.visibility = View.GONE
                binding.eapCareteamCardTherapistPayment.root.visibility = View.GONE
            }
            is EapCareteamCardPendingrequestBinding -> {
                layout.root.visibility = View.VISIBLE
                binding.eapCareteamCardEmpty.root.visibility = View.GONE
                binding.eapCareteamCardTherapist.root.visibility = View.GONE
                binding.eapCareteamCardTherapistSession.root.visibility = View.GONE
                binding.eapCareteamCardTherapistPayment.root.visibility = View.GONE
            }

            is EapCareteamCardTherapistPaymentBinding -> {
                layout.root.visibility = View.VISIBLE
                binding.eapCareteamCardEmpty.root.visibility = View.GONE
                binding.eapCareteamCardTherapist.root.visibility = View.GONE
                binding.eapCareteamCardTherapistSession.root.visibility = View.GONE
                binding.eapCareteamCardPendingrequest.root.visibility = View.GONE
            }

            else -> {

            }
        }
    }

    /**
     * Fills the shared therapist block, the session date and topics, and the edit and join
     * buttons. upcomingSessionDetail must be non-null.
     */
    private fun updateTherapistCardWithSession(therapist: EAPTherapist) {
        binding.eapCareteamCardTherapistSession.eapCareteamCardTherapistContent.apply {
            Glide.with(requireContext()).load(therapist.profilePic).into(ivTcTherapistProfile);
            tvTherapistContentName.text = therapist.name
            tvTherapistContentSpeak.text = therapist.language
            tvTherapistContentDescription.text = therapist.longBio
            tvTherapistContentSpecialization.text = therapist.specialization
        }
        binding.eapCareteamCardTherapistSession.apply {
            tvEapCareteamCardTherapistSessionDatetime.text =
                therapist.upcomingSessionDetail!!.displayDatetime
            tvEapCareteamCardTherapistSessionBookingTopics.text =
                therapist.upcomingSessionDetail!!.topics
            // The edit button is disabled only when editBookingEnabled is false. A null flag
            // leaves it enabled.
            buttonEditBooking.isEnabled = therapist.upcomingSessionDetail?.editBookingEnabled ?: true
            // Opens the booking flow at the edit-booking screen. The booking id must be non-null
            // when the button is tapped.
            buttonEditBooking.setOnClickListener {
                val intent = Intent(context, BookingFlowActivity::class.java)
                intent.putExtra(
                    EXTRA_BOOKING_ID,
                    therapist.upcomingSessionDetail!!.bookingId!!
                )
                val startDestination = StartDestination.EAPBooking.EDIT_BOOKING
                intent.putExtra(
                    EXTRA_START_DESTINATION,
                    startDestination
                )
                startActivityForResult(intent, 1)
            }
        }
        // The listener captures the therapist passed to this call, so a tap uses the session
        // details from the latest render.
        binding.eapCareteamCardTherapistSession.buttonJoinSession.setOnClickListener {
            DraviNixTracking.getInstance(requireContext()).logEventEAPJoinSessionClicked()
            val upcomingSessionDetail = therapist.upcomingSessionDetail!!
            // A missing or empty meeting id or passcode stops the join with an error toast, and
            // the session screen is never opened.
            if (upcomingSessionDetail.sessionMeetingId == null
                || upcomingSessionDetail.sessionMeetingId!!.isEmpty()
                || upcomingSessionDetail.sessionMeetingPasscode == null
                || upcomingSessionDetail.sessionMeetingPasscode!!.isEmpty()
            ) {
                Toast.makeText(
                    requireContext(),
                    "Oops! Something went wrong. Please try again. If the problem still persists, please contact ExampleCo for help ",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            // The session screen reads these keys. The name is read when the button is tapped, so
            // it is the one from userManager if that has arrived by then.
            val bundle = Bundle()
            bundle.putString(
                "MEETING_ID",
                upcomingSessionDetail.sessionMeetingId
            )
            bundle.putString(
                "PASSWORD",
                upcomingSessionDetail.sessionMeetingPasscode
            )
            bundle.putString("DISPLAY_NAME", name)
            // A null booking id is sent as 0.
            bundle.putInt(
                "BOOKING_ID",
                upcomingSessionDetail.bookingId ?: 0
            )
            bundle.putBoolean("ENABLE_DECRYPT", false)
            // Request code 2 marks a session launch. On RESULT_OK, onActivityResult checks whether
            // that session needs a rating.
            NavigationManager.navZoomSessionOnResult(this@EapHomeFragment, 2, bundle)
        }
    }

    /**
     * Fills the payment card with the therapist's details and the booking's date and topics.
     * upcomingSessionDetail must be non-null.
     */
    private fun updateTherapistCardPayment(therapist: EAPTherapist) {
        binding.eapCareteamCardTherapistPayment.eapCareteamCardTherapistContent.apply {
            Glide.with(requireContext()).load(therapist.profilePic).into(ivTcTherapistProfile);
            tvTherapistContentName.text = therapist.name
            tvTherapistContentSpeak.text = therapist.language
            tvTherapistContentDescription.text = therapist.longBio
            tvTherapistContentSpecialization.text = therapist.specialization
        }
        binding.eapCareteamCardTherapistPayment.apply {
            tvBookingDatetime.text =
                therapist.upcomingSessionDetail!!.displayDatetime
            tvBookingTopics.text =
                therapist.upcomingSessionDetail!!.topics
        }
    }

    /**
     * Does nothing when there is no upcoming start time. Otherwise the join button is enabled
     * exactly when checkIsDateInTheFuture, called with that start time and 5, returns false.
     */
    private fun checkJoinSessionAvailable() {
        if (viewModel.upcomingSession.value?.startDatetime != null) {
            try {
                binding.eapCareteamCardTherapistSession.buttonJoinSession.isEnabled =
                    !DravinixDateUtils.checkIsDateInTheFuture(
                        viewModel.upcomingSession.value!!.startDatetime!!, 5
                    )
            } catch (e: ParseException) {
                // A start time that fails to parse leaves the join button enabled.
                binding.eapCareteamCardTherapistSession.buttonJoinSession.isEnabled = true
                e.printStackTrace()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Removes every pending post of the task, so no tick touches the views while the fragment
        // is paused.
        mainHandler.removeCallbacks(updateTextTask)
    }

    override fun onResume() {
        super.onResume()
        // Restarts the once-a-second join check only when the view model holds an upcoming
        // session.
        if (viewModel.upcomingSession.value != null) {
            mainHandler.post(updateTextTask)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.e("onActivityResult called $requestCode")
        // Results other than RESULT_OK are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                viewModel.getEapMainScreen()
            }
            if (requestCode == 2) {
                // Returning from a Zoom session: check whether the session needs a rating
                val bookingId = data?.getIntExtra("bookingId", 0)
                Timber.e("checking if rating is required: $bookingId")
                // bookingId comes from the returned "bookingId" extra and falls back to 0 when
                // that extra is absent.
                viewModel.checkIfRatingNeeded(bookingId!!)
            }
        }
    }

    /**
     * Keys for the intent extras sent to BookingFlowActivity. This fragment puts the booking,
     * therapist, booking-request, start-destination and skip-therapist keys.
     */
    companion object {
        const val EXTRA_BOOKING_ID = "booking_id"
        const val EXTRA_THERAPIST_ID = "therapist_id"
        const val EXTRA_SELECTED_TOPIC_IDS = "selected_topic_ids"
        const val EXTRA_BOOKING_REQUEST_ID = "booking_request_id"
        const val EXTRA_START_DESTINATION = "start_destination"
        const val EXTRA_SKIP_THERAPIST = "skip_therapist"
        const val EXTRA_SKIP_ASSESSMENT = "skip_assessment"
    }
}
