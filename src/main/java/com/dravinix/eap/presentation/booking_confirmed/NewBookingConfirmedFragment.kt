/*
 * Shows the confirmation screen at the end of a booking flow. It posts a booking-complete event
 * when created, asks NewBookingConfirmedViewModel to load the confirmed booking, and renders the
 * Loading, loaded and failure states from that view model's state stream. The loaded
 * EAPConfirmedBookingInfo is kept in confirmedBookingInfo, which feeds the therapist card, the
 * assessment banner and both calendar paths, so the calendar actions do nothing until a load has
 * arrived. A booking with more than one entry in multipleSessionCalendars is written straight to
 * the calendar provider after a permission request; any other booking is handed to a calendar app
 * as a single insert intent. Back press and the decline button both finish the host activity with
 * RESULT_OK.
 */
package com.dravinix.eap.presentation.booking_confirmed

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentProviderOperation
import android.content.ContentProviderResult
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.CalendarContract
import android.provider.CalendarContract.Events
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.domain.models.AssessmentPromptModel
import com.dravinix.domain.models.eap.EAPConfirmedBookingInfo
import com.dravinix.eap.databinding.FragmentNewBookingConfirmedBinding
import com.dravinix.eap.presentation.bottom_sheet.CancellationPolicyBottomSheet
import com.dravinix.eap.presentation.common_booking_flow.BookingFlowViewModel
import com.dravinix.events.EventBookingComplete
import com.dravinix.events.EventBookingCompleteType
import com.dravinix.explore.presentation.assess.bottomsheet.WellBeingBottomSheetFragment
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.isSessionBased
import com.dravinix.media.audio.LocalMediaDataKey
import com.dravinix.navigation.NavigationManager
import com.dravinix.resources.R
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

@AndroidEntryPoint
class NewBookingConfirmedFragment : Hilt_NewBookingConfirmedFragment() {
    /**
     * Assigned in onCreateView, so any access before the view exists throws.
     */
    private lateinit var binding: FragmentNewBookingConfirmedBinding
    /**
     * Scoped to the activity, so the booking id, single-view flag and time zone chosen on earlier
     * booking-flow screens are read from here.
     */
    private val bookingFlowViewModel: BookingFlowViewModel by activityViewModels()
    private val viewModel: NewBookingConfirmedViewModel by viewModels()
    /**
     * Stays null until a BookingConfirmationLoaded state arrives; the card and calendar methods do
     * nothing while it is null.
     */
    private var confirmedBookingInfo: EAPConfirmedBookingInfo? = null
    private val args: NewBookingConfirmedFragmentArgs by navArgs()

    @Inject
    lateinit var userManager: UserManager

    /**
     * Both preference fields are set in onViewCreated and read in onResume, which the lifecycle
     * always calls after the view is created.
     */
    private lateinit var editor: SharedPreferences.Editor
    private lateinit var sharedPreference: SharedPreferences

    companion object {
        /**
         * displayDatetimeV2 is split on this delimiter: "A | B" gives date "A" and time "B"; with
         * no delimiter, the date and the time both get the whole string.
         */
        private const val DATE_TIME_DELIMETER = " | "
        /**
         * Session type shown when the therapist's booking options give none.
         */
        private const val TYPE_VIRTUAL = "virtual"
    }

    /**
     * Attach callback to onBackPress
     */
    private val callback = object :
        OnBackPressedCallback(
            true
        ) {
        // Back press leaves the whole booking activity instead of returning to the previous
        // booking screen.
        override fun handleOnBackPressed() {
            finishBooking()
        }
    }

    /**
     * Registered in a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            var allAreGranted = true
            // The loop does not stop at the first denial, so each denied permission gets its own
            // toast naming it.
            for (entry in permissions.entries) {
                if (!entry.value) {
                    allAreGranted = false
                    Toast.makeText(
                        requireContext(),
                        "${entry.key} is required for this feature.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            if (allAreGranted) {
                // Inserts the events only when every requested permission was granted, after a 1.5
                // second delay; isAdded skips the insert if the fragment was detached meanwhile.
                Handler().postDelayed(
                    {
                        if (isAdded) onAddEventsToCalendar()
                        }, 1500
                    )
            }
        }

  override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // Posted from onCreate, so it is sent each time this fragment instance is created, before
      // any view exists.
      EventBus.getDefault().post(EventBookingComplete(EventBookingCompleteType.REQUEST_BOOKING))
  }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewBookingConfirmedBinding.inflate(inflater, container, false)
        return binding.root
    }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the flag that reloadRecommendations reads in onResume; commit writes it
        // synchronously.
        sharedPreference = requireContext().getSharedPreferences(LocalMediaDataKey.localData, Context.MODE_PRIVATE)
        editor = sharedPreference.edit()
        editor.putBoolean("reloadRecommendations", true)
        editor.commit()
        // The booking id prefers the shared view model value and falls back to the navigation
        // argument; the load call below uses the same rule.
        DraviNixTracking.getInstance(requireContext()).logEAPBookingConfirmed(requireActivity(),
            bookingFlowViewModel.selectedBookingId.value ?: args.bookingId)
      // initUI registers the state observer first, so it is in place before the load request
      // starts.
      initUI()
      viewModel.getConfirmedBookingConfirmation(
          bookingFlowViewModel.selectedBookingId.value ?: args.bookingId,
          bookingFlowViewModel.isSingleView.value ?: false
      )
  }

  /* ---------- initialization ---------- */

    private fun initUI() = with(binding) {
        setupToolbar()
        setupObservers()
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        nopeButton.setOnClickListener {
            DraviNixTracking.getInstance(requireContext()).logEventEAPDoneWithScheduling()
            finishBooking()
        }
        addToCalendarMaterialButton.setOnClickListener {
            // Chooses between batch insert and a single insert intent based on the loaded booking;
            // does nothing before the booking loads.
            prepareCalendarEvents()
        }

        val fullString = getString(R.string.eap_readPolicy)
        val spannableString = SpannableString(fullString)
        // The whole string is underlined; the clickable span below adds only the colour and bold
        // face, while taps are handled by onSingleClick on the TextView.
        spannableString.setSpan(UnderlineSpan(), 0, fullString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {}
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(requireContext(), com.dravinix.sendbird.R.color.color_8083E8)
                ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            }
        }
        // Covers the same range as the underline, starting at index 0.
        spannableString.setSpan(clickableSpan, spannableString.indices.first, fullString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        policyTextView.text = spannableString
        policyTextView.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logCancelationReadPolicy(requireActivity(), "booking_confirmed")
            var isSessionBased = false
            lifecycleScope.launch {
                isSessionBased = userManager.isSessionBased().first()
            }
            // The bottom sheet callback logs that the user acknowledged the policy.
            CancellationPolicyBottomSheet.show(childFragmentManager, isSessionBased) {
                DraviNixTracking.getInstance(requireContext()).logCancelationUnderstandPolicy(requireActivity(), "booking_confirmed")
            }
        }
    }

    private fun setupToolbar() {
        // Back and close buttons are hidden, so the screen is left only through the back press
        // callback or the decline button.
        binding.toolbar.title.text = getString(R.string.eap_bookingHasBeenConfirmed)
        binding.toolbar.title.gravity = Gravity.CENTER
        binding.toolbar.buttonBack.hide()
        binding.toolbar.buttonClose.hide()
    }

  private fun setupObservers() {
      observe(viewModel.state, ::onViewStateChange)
  }

    /**
     * Loading swaps content for the progress bar; the loaded state reverses that and fills the
     * screen; failure shows only a toast and leaves visibility as it was; any other state is
     * ignored.
     */
    fun onViewStateChange(viewState: BookingConfirmedViewState) =
      when (viewState) {
          BookingConfirmedViewState.Loading -> {
              binding.contentScrollView.hide()
              binding.progressBar.show()
          }

          is BookingConfirmedViewState.BookingConfirmationLoaded -> {
              binding.contentScrollView.show()
              binding.progressBar.hide()
              // Stored before updateTherapistCard because that method reads the field, not the
              // view state.
              confirmedBookingInfo = viewState.confirmedBookingInfo
              updateTherapistCard()

              // ASSESSMENT BANNER
              viewState.confirmedBookingInfo.assessmentPrompt?.let {assessment ->
                  showAssessmentPrompt(assessment)
              }
          }

          is BookingConfirmedViewState.BookingConfirmationFailure ->
              Toast.makeText(requireContext(), viewState.message, Toast.LENGTH_LONG).show()
          else -> {}
      }

    /**
     * Update Booking CARD
     */
    private fun updateTherapistCard() = confirmedBookingInfo?.let { therapistCardData ->
        val timezone = therapistCardData.selectedTimeZone ?: ""
        // A missing selectedTimeZone is passed to setTime as an empty string.
        binding.therapistCard.apply {
            therapistCardData.therapist.let { profile ->
                setImage(profile?.profilePic)
                setName(profile?.name)
            }
            setTopics(
               therapistCardData.topics


            )
            setDate(
                therapistCardData.displayDatetimeV2?.split(DATE_TIME_DELIMETER)?.first()
            )
            setTime(
                therapistCardData.displayDatetimeV2?.split(DATE_TIME_DELIMETER)?.last(),
                timezone
            )
            // A sessionDuration of 50 shows as "50" followed by a space and the localized minutes
            // word.
            setLength(
                "${therapistCardData.sessionDuration}" +
                    " ${getString(R.string.home_breathe_minutes)}"
            )
            setSessionType(therapistCardData.therapist?.newBookingOptions?.sessionType ?: TYPE_VIRTUAL)
        }
    }


  /* ---------- actions ---------- */

    private fun prepareCalendarEvents(){
        confirmedBookingInfo?.let { booking ->
          val sessions = booking.multipleSessionCalendars
          // More than one session takes the batch path; a null list, or one with zero or one
          // session, falls back to the single event in calendarData.
          if (sessions != null && sessions.count() > 1) {
              // Only M and above ask for calendar permissions here. Older versions insert at once.
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                  // The launcher callback inserts the events only once both calendar permissions
                  // are granted.
                  requestPermissionLauncher.launch(
                      arrayOf(
                          Manifest.permission.WRITE_CALENDAR,
                          Manifest.permission.READ_CALENDAR
                      )
                  )
              } else {
                  onAddEventsToCalendar()
              }
          } else {
              addToCalendar()
          }
        }
    }


  /**
   * Builds one insert operation per session and applies them all in a single applyBatch call, with
   * no calendar app involved.
   */
  private fun onAddEventsToCalendar() {
      DraviNixTracking.getInstance(requireContext())
          .logEventEAPAddToCalendarAfterSchedulingASession()
      val localTimeZone = DravinixDateUtils.getDeviceTimeZone()
        val dateStart = Calendar.getInstance()
        val dateEnd = Calendar.getInstance()
      confirmedBookingInfo?.let { booking ->
          booking.multipleSessionCalendars?.let { sessions ->
              if (sessions.count() > 1) {
                  val operations = ArrayList<ContentProviderOperation>()
                  val contentResolver = requireContext().contentResolver
                  sessions.forEach {
                      // The booking's own time zone wins; the shared view model's selection is the
                      // fallback, and an empty string is passed if both are null.
                      val timeZone = booking.selectedTimeZone ?: bookingFlowViewModel.selectedTimeZone.value
                      val localStartDateTime = DravinixDateUtils.convertUTCtoLocalDateWithTimezone(it.start_datetime ?: "", timeZone ?: "")
                      val localEndDateTime =  DravinixDateUtils.convertUTCtoLocalDateWithTimezone(it.end_datetime ?: "", timeZone ?: "")
                      // The two Calendar objects are reused across sessions, but timeInMillis is
                      // read while building each operation, so each event keeps its own start and
                      // end.
                      dateStart.time = localStartDateTime
                      dateEnd.time = localEndDateTime
                      TimeZone.getDefault()
                      // The calendar is looked up again for each session; when none is found that
                      // session adds no operation.
                      getCalendarId(requireContext())?.let { calId ->
                              operations.add(
                                  ContentProviderOperation.newInsert(CalendarContract.Events.CONTENT_URI)
                                      .withValue(CalendarContract.Events.DTSTART, dateStart.timeInMillis)
                                      .withValue(CalendarContract.Events.DTEND, dateEnd.timeInMillis)
                                      .withValue(CalendarContract.Events.TITLE, it.title ?: "")
                                      .withValue(CalendarContract.Events.DESCRIPTION, it.description ?: "")
                                      .withValue(CalendarContract.Events.CALENDAR_ID, calId)
                                      .withValue(CalendarContract.Events.EVENT_TIMEZONE, localTimeZone)
                                      .withValue(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
                                      .build()
                              )
                          }
                      }

                  // With no usable calendar the list stays empty, so nothing is written and no
                  // toast appears.
                  if (operations.isNotEmpty()) {
                      val result: Array<out ContentProviderResult> =
                          contentResolver.applyBatch(CalendarContract.AUTHORITY, operations)
                      Timber.v("addBatchToCalendar: $result")
                      Toast.makeText(requireContext(), getString(R.string.eap_addedToCalendar), Toast.LENGTH_LONG).show()
                  }
              }
          }
      }
    }

    /**
     * Opens a calendar app with a prefilled event for the user to confirm; no calendar permission
     * is asked for on this path.
     */
    private fun addToCalendar() {
      DraviNixTracking.getInstance(requireContext())
          .logEventEAPAddToCalendarAfterSchedulingASession()
      confirmedBookingInfo?.let { booking ->

          val selectedTimeZone = booking.selectedTimeZone
              ?: bookingFlowViewModel.selectedTimeZone.value

          SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US).apply {
              timeZone = TimeZone.getTimeZone(
                  selectedTimeZone
              )
          }
          val dateStart = Calendar.getInstance()
          val dateEnd = Calendar.getInstance()
          // Without calendarData only the tracking event is logged and no intent is sent.
          booking.calendarData?.let { data ->
              val localStartDateTime = DravinixDateUtils.convertUTCtoLocalDateWithTimezone(
                  data.start_datetime ?: "", selectedTimeZone ?: ""
              )
              val localEndDateTime = DravinixDateUtils.convertUTCtoLocalDateWithTimezone(
                  data.end_datetime ?: "", selectedTimeZone ?: ""
              )
              dateStart.time = localStartDateTime
              dateEnd.time = localEndDateTime
              // The start and end are converted from UTC with the selected time zone before being
              // passed as epoch milliseconds.
              val intent = Intent(Intent.ACTION_INSERT)
                  .setData(Events.CONTENT_URI)
                  .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, dateStart.timeInMillis)
                  .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, dateEnd.timeInMillis)
                  .putExtra(Events.TITLE, data.title ?: "")
                  .putExtra(Events.DESCRIPTION, data.description ?: "")
                  .putExtra(Events.EVENT_LOCATION, data.location ?: "")
                  .putExtra(
                      Events.AVAILABILITY,
                      Events.AVAILABILITY_BUSY
                  )
              // If no installed app handles the insert intent, the error is only logged and the
              // user sees nothing.
              try {
                  startActivity(intent)
              } catch (e: ActivityNotFoundException) {
                  Timber.e(e)
              }
          }
      }
    }

    private fun finishBooking() {
        // RESULT_OK tells the launching activity that the booking flow finished.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    /**
     * Returns the lowest _ID among visible primary calendars; if there is none, it returns the
     * lowest _ID among all visible calendars. It returns null when neither query finds a row or
     * the resolver returns no cursor.
     */
    private fun getCalendarId(context: Context): Long? {
        val calendarProjection = arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME)
        val calendarUri = CalendarContract.Calendars.CONTENT_URI
        var cursor = context.contentResolver.query(calendarUri, calendarProjection, CalendarContract.Calendars.VISIBLE + " = 1 AND " + CalendarContract.Calendars.IS_PRIMARY + "=1", null, CalendarContract.Calendars._ID + " ASC")
        // The first cursor is closed before it is replaced, so only the fallback query's cursor is
        // still open below.
        if (cursor != null && cursor.count <= 0) {
            cursor.close()
            cursor = context.contentResolver.query(calendarUri, calendarProjection, CalendarContract.Calendars.VISIBLE + " = 1", null, CalendarContract.Calendars._ID + " ASC")
        }
        if (cursor != null && cursor.moveToFirst()) {
            // The _ID column is read as text and parsed to a Long.
            val calIdText = cursor.getString(cursor.getColumnIndex(calendarProjection[0]))
            val calId = calIdText.toLong()
            cursor.close()
            return calId
        }
        // Closes the cursor when it exists but has no rows.
        cursor?.close()
        return null
    }

    private fun showAssessmentPrompt(assessmentPromptModel: AssessmentPromptModel){

        // The banner is shown only for a prompt with a non-empty quiz id.
        if (assessmentPromptModel.quizRefId.isNullOrEmpty()) return

        // The string is cut at its "<link>" markers: for "Do it <link>now<link>." the description
        // is "Do it " and the action text is "now". Without a marker, both get the whole string.
        val description = getString(R.string.notice_completeWellbeingAssessment)
                .substringBefore("<link>")
        val actionText = getString(R.string.notice_completeWellbeingAssessment)
            .substringAfter("<link>").substringBefore("<link>")

        binding.assessmentBanner.apply {
            setDescription(description)
            setActionText(actionText)
            setAction {
                DraviNixTracking.getInstance(requireContext()).logEventAssessmentReminderTapped("booking_confirmed", assessmentPromptModel.quizRefId ?: "")
                // Tapping the action opens the wellbeing bottom sheet; its callback opens the quiz
                // with the quiz id under "DATA_ID".
                WellBeingBottomSheetFragment.show(childFragmentManager, {
                    val bundle = Bundle().apply {
                    putString("DATA_ID", assessmentPromptModel.quizRefId)
                    }
                    NavigationManager.navQuiz(requireContext(), bundle)
                })
            }
            show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated has set the reload flag, so the first resume of each new view
        // takes the branch that hides the banner.
        reloadRecommendations()

    }

    private fun reloadRecommendations() {
        val isReload = sharedPreference.getBoolean(
            "reloadRecommendations",
            false
        )
        // Clears the flag so later resumes leave the assessment banner as it is.
        if(isReload){
            editor.putBoolean("reloadRecommendations", false)
            editor.commit()
            binding.assessmentBanner.hide()
        }
    }
}
