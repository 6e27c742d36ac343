package com.dravinix.eap.presentation.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.permission.CallPermissionDialogFragment
import com.dravinix.domain.models.eap.CustomEap
import com.dravinix.domain.models.eap.EAPTherapist
import com.dravinix.domain.models.eap.EmployeeBenefits
import com.dravinix.eap.databinding.FragmentCareTeamHomeBinding
import com.dravinix.eap.presentation.edit_booking.CancelBookingDialogFragment
import com.dravinix.eap.presentation.home.adapter.ExclusiveAdapter
import com.dravinix.eap.presentation.home.adapter.FeaturedProvidersAdapter
import com.dravinix.eap.presentation.home.adapter.PastSessionsAdapter
import com.dravinix.eap.presentation.home.adapter.TutorialsAdapter
import com.dravinix.eap.presentation.home.manager.CareTeamLayoutManager
import com.dravinix.foundation.manager.UserManager
import com.dravinix.media.audio.LocalMediaDataKey
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The care team home screen. It listens for provider, tutorial, exclusive, call-permission and
 * cancel-booking callbacks, and it drives a one-second timer that checks whether a session can be
 * joined.
 */
@AndroidEntryPoint
class CareTeamHomeFragment
    : Hilt_CareTeamHomeFragment(),
    FeaturedProvidersAdapter.FeaturedProvidersListener,
    TutorialsAdapter.TutorialsListener,
    CallPermissionDialogFragment.CallPermissionDialogListener,
    CancelBookingDialogFragment.CancelDialogListener,
    ExclusiveAdapter.ExclusiveListener {

    companion object {
        private const val REGEX_DATE_TIME = "<.*>"
        private const val TYPE_IN_PERSON = "in_person"
        private const val EXTRA_SESSION_TYPE = "sessionType"
        private const val PERMISSION_REQUEST_CODE = 101
        private const val EXTRA_PREF_PERMISSION = "EXTRA_PREF_SHOW_PERMISSION"
        private const val EXTRA_PREF_PERMISSION_ERROR = "EXTRA_PREF_PERMISSION_ERROR"
        private const val EXTRA_PREF_GO_TO_SETTINGS = "EXTRA_PREF_GO_TO_SETTINGS"
        const val EXTRA_PREF_BOOKING_ID = "bookingId"
        const val EXTRA_FROM_UPCOMING = "from_upcoming"
        const val EXTRA_BOOKING_ID = "booking_id"
        const val EXTRA_FIRST_BOOKING = "first_booking"
        const val EXTRA_BOOKING_REQUEST_ID = "booking_request_id"
        const val EXTRA_SKIP_THERAPIST = "skip_therapist"
        const val EXTRA_TOPIC_IDS = "topic_ids"
        const val EXTRA_THERAPIST_ID = "therapist_id"
        const val EXTRA_STARTED_MEETING = "startedMeeting"
        const val EXTRA_REQUEST_BOOKING_PAYMENT = "request_booking_payment"
        const val EXTRA_ENABLE_MULTIPLE_BOOKINGS = "enable_multiple_bookings"
        const val EXTRA_IS_INDIVIDUAL_SESSION = "is_individual_session"
        const val EXTRA_START_DESTINATION = "start_destination"
        const val KEY_INDIVIDUAL = "individual"
        private const val EXTRA_FROM_RECOMMENDATION = "from_recommendation"
        const val EXTRA_TUTORIAL_TYPE = "tutorial_type"
        const val EXTRA_TUTORIAL_CUSTOM_EAP = "tutorial_custom_eap"
        const val EXTRA_CURRENT_DURATION = "current_duration"
    }

    @Inject
    lateinit var draviNixTracking: DraviNixTracking

    val viewModel: CareTeamHomeViewModel by viewModels()

    @Inject
    lateinit var progressDialog: ProgressBarDialog

    var isProviderProfile: Boolean = false

    var currentHowItWorksIndex = 0

    lateinit var mainHandler: Handler

    lateinit var tutorialsAdapter: TutorialsAdapter
    private lateinit var providersAdapter: FeaturedProvidersAdapter
    private var pastSessionsAdapter: PastSessionsAdapter? = null
    private var exclusiveAdapter: ExclusiveAdapter? = null

    private lateinit var binding: FragmentCareTeamHomeBinding

    @Inject
    lateinit var userManager: UserManager

    private var customEap: CustomEap? = null
    private var therapist: EAPTherapist? = null
    private var benefit: EmployeeBenefits? = null
    private var viewStateTherapistLoaded: EapHomeViewState.TherapistLoaded? = null
    private var name: String = "Anon"
    private var callId: String = ""

    private var meetingWebLink: String? = null
    private lateinit var sharedPreference: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor
    private var shouldResetCard: Boolean = false

    // Booking cancellation dialog
    private var dialog: CancelBookingDialogFragment? = null

    // Opens the calendar for the loaded therapist once the assessment finishes successfully
    private val assessmentScreenLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The result is dropped if no therapist state has been loaded yet.
                viewStateTherapistLoaded?.let { navigateToCalendar(it) }
            }
        }

    // Re-checks every second whether the session can be joined
    private val updateTextTask = object : Runnable {
        override fun run() {
            checkJoinSessionAvailable()
            // The task reposts itself every 1000 ms and keeps running until it is removed from
            // mainHandler.
            mainHandler.postDelayed(this, 1000L)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DraviNixTracking.getInstance(requireContext()).logCareTeamTab(requireActivity())
        // Created here so that it exists before updateTextTask can run, because the task reads
        // mainHandler on every tick.
        mainHandler = Handler(Looper.getMainLooper())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreate(savedInstanceState)

        // The binding is kept across view recreations, so inflation, adapter setup and the first
        // screen load run only once per fragment instance. Later calls reuse the same views and
        // only re-register observers and preferences.
        if (!::binding.isInitialized) {
            binding = FragmentCareTeamHomeBinding.inflate(inflater, container, false)
            initRecycleViews()
            viewModel.getEapMainScreen()
        }
        // This runs in viewModelScope, so the lookup can finish after the view is gone. name stays
        // "Anon" until the first user value arrives.
        viewModel.viewModelScope.launch {
            userManager.user.first().let {
                name = it.name
            }
        }
        setupObservers()
        // The preferences and their editor are fetched again on every view creation, not only on
        // the first inflation.
        sharedPreference = requireContext().getSharedPreferences(
            LocalMediaDataKey.getLocalData(),
            Context.MODE_PRIVATE
        )
        editor = sharedPreference.edit()
        return binding.root
    }

    private fun initRecycleViews() {
        providersAdapter = FeaturedProvidersAdapter(this)
        tutorialsAdapter = TutorialsAdapter(this)
        // exclusiveAdapter stays null until the company flow emits its first value. first() throws
        // NoSuchElementException if the flow completes without emitting.
        lifecycleScope.launch {
            userManager.company.first().let {
                exclusiveAdapter = ExclusiveAdapter(this@CareTeamHomeFragment, it)
            }
        }

        binding.exclusiveRecyclerView.apply {
            layoutManager = CareTeamLayoutManager.getCommonCareTeamLayoutManager(requireContext())
        }

        binding.providersRecyclerView.apply {
            layoutManager = CareTeamLayoutManager.getCommonCareTeamLayoutManager(requireContext())
        }

        binding.tutorialsRecyclerView.apply {
            layoutManager = CareTeamLayoutManager.getCommonCareTeamLayoutManager(requireContext())

            adapter = tutorialsAdapter

            val pagerSnapHelper = PagerSnapHelper()
            // attachToRecyclerView throws IllegalStateException if an OnFlingListener is already
            // set, so any existing listener is cleared before the snap helper is attached.
            this.onFlingListener = null
            pagerSnapHelper.attachToRecyclerView(this)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Track the tutorial page that is currently fully shown
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val position = layoutManager.findLastCompletelyVisibleItemPosition()
                    // NO_POSITION is reported while no item is fully visible, for example
                    // mid-swipe. Ignoring it keeps the index on the last page that was completely
                    // shown.
                    if (currentHowItWorksIndex == position || position == RecyclerView.NO_POSITION) {
                        return
                    }
                    currentHowItWorksIndex = position
                }
            })
        }

        binding.providersRecyclerView.apply {
            adapter = providersAdapter

            val pagerSnapHelper = PagerSnapHelper()

            // Same requirement as for the tutorials list: PagerSnapHelper refuses to attach while
            // another fling listener is present.
            this.onFlingListener = null; // Important to clear the previous flingListener

            pagerSnapHelper.attachToRecyclerView(this)
        }

        pastSessionsAdapter = PastSessionsAdapter()
    }

}
