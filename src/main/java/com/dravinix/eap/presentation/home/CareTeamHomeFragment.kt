/*
 * Renders the care-team home screen: one main card that switches between an empty, therapist,
 * pending-request and session layout, plus sections for featured providers, tutorials, exclusive
 * offers, credits and SOS or support. CareTeamHomeViewModel drives it. The state observer feeds
 * onViewStateChange, which picks a card binding, fills it through updateTherapistCard and
 * updateTherapistSessions, and passes it to setCardState to switch card visibility. Each action
 * opens BookingFlowActivity with a start destination and extras, and an OK result comes back
 * through onActivityResult, which reloads the screen. SharedPreferences flags carry one-shot work
 * between visits, and a main-thread Handler repeats the countdown task only while the fragment is
 * resumed.
 */
package com.dravinix.eap.presentation.home

import android.Manifest
import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.bindings.setVisible
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.orFalse
import com.dravinix.common.extensions.setVerified
import com.dravinix.common.extensions.show
import com.dravinix.common.extensions.underline
import com.dravinix.common.permission.CallPermissionDialogFragment
import com.dravinix.common.permission.CallPermissionsUtil
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.domain.models.AssessmentPromptModel
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.eap.CustomEap
import com.dravinix.domain.models.eap.EAPTherapist
import com.dravinix.domain.models.eap.EmployeeBenefits
import com.dravinix.domain.models.eap.FeaturedProvider
import com.dravinix.eap.R
import com.dravinix.eap.databinding.CareteamCardEmptyBinding
import com.dravinix.eap.databinding.CareteamCardPendingrequestBinding
import com.dravinix.eap.databinding.CareteamCardTherapistBinding
import com.dravinix.eap.databinding.CareteamCardTherapistSessionBinding
import com.dravinix.eap.databinding.FragmentCareTeamHomeBinding
import com.dravinix.eap.dialogs.SessionRatingDialog
import com.dravinix.eap.presentation.common_booking_flow.BookingFlowActivity
import com.dravinix.eap.presentation.edit_booking.CancelBookingDialogFragment
import com.dravinix.eap.presentation.home.adapter.ExclusiveAdapter
import com.dravinix.eap.presentation.home.adapter.FeaturedProvidersAdapter
import com.dravinix.eap.presentation.home.adapter.PastSessionsAdapter
import com.dravinix.eap.presentation.home.adapter.TutorialsAdapter
import com.dravinix.eap.presentation.home.adapter.TutorialsAdapter.TutorialType
import com.dravinix.eap.presentation.home.manager.CareTeamLayoutManager
import com.dravinix.eap.presentation.home.manager.CareTeamStringManager
import com.dravinix.explore.presentation.assess.bottomsheet.WellBeingBottomSheetFragment
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUser
import com.dravinix.media.audio.LocalMediaDataKey
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.StartDestination
import com.dravinix.tracking.DraviNixTracking
import com.google.android.material.button.MaterialButton
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import dagger.hilt.android.AndroidEntryPoint
import io.intercom.android.sdk.Intercom
import java.io.Serializable
import java.text.ParseException
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class CareTeamHomeFragment
    : Hilt_CareTeamHomeFragment(),
    FeaturedProvidersAdapter.FeaturedProvidersListener,
    TutorialsAdapter.TutorialsListener,
    CallPermissionDialogFragment.CallPermissionDialogListener,
    CancelBookingDialogFragment.CancelDialogListener,
    ExclusiveAdapter.ExclusiveListener {
    // Several of these keys are also written out as string literals further down, with the same
    // values, so a rename here must be repeated at each literal.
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

        /**
         * Request code used for every BookingFlowActivity launch whose OK result should reload the
         * main screen.
         */
        const val BOOKING_ACTIVITY_REQUEST_CODE = 1

        /**
         * Has the same value as BOOKING_ACTIVITY_REQUEST_CODE, so an OK result from the checkout
         * launch takes the same reload branch in onActivityResult.
         */
        const val REQUEST_UPCOMING_BOOKING_CHECKOUT = 1
    }

    @Inject
    lateinit var draviNixTracking: DraviNixTracking

    // Scoped to this fragment through viewModels(), so the loaded state survives view recreation
    // while the fragment instance lives.
    val viewModel: CareTeamHomeViewModel by viewModels()

    @Inject
    lateinit var progressDialog: ProgressBarDialog

    // Set to true by the two provider-profile states. It switches message-button labels, countdown
    // text, name verification and the "your provider" label to the provider's point of view.
    var isProviderProfile: Boolean = false

    // Last tutorial position seen fully on screen; only the first scroll listener in
    // initRecycleViews updates it.
    var currentHowItWorksIndex = 0

    // Created in onCreate so it exists before any view state or onResume posts updateTextTask to
    // it.
    lateinit var mainHandler: Handler

    lateinit var tutorialsAdapter: TutorialsAdapter
    private lateinit var providersAdapter: FeaturedProvidersAdapter
    private var pastSessionsAdapter: PastSessionsAdapter? = null
    // Built asynchronously once userManager.company gives its first value, so it is null until
    // then; the exclusive-list observer attaches whatever it holds and calls setData through ?.
    private var exclusiveAdapter: ExclusiveAdapter? = null

    // Kept on the fragment rather than the view lifecycle, so onCreateView can reuse the same
    // views when the fragment comes back from the back stack.
    private lateinit var binding: FragmentCareTeamHomeBinding

    @Inject
    lateinit var userManager: UserManager

    // Last values from the custom EAP and employee-benefit observers; the exclusive-list observer
    // reads both, so they must arrive before that list to take effect.
    private var customEap: CustomEap? = null
    // Therapist last drawn by updateTherapistCard; cancel, follow-up confirmation and in-person
    // messaging read it later instead of the view state.
    private var therapist: EAPTherapist? = null
    private var benefit: EmployeeBenefits? = null
    // Kept so that assessmentScreenLauncher can open the calendar for this therapist when the
    // assessment returns RESULT_OK.
    private var viewStateTherapistLoaded: EapHomeViewState.TherapistLoaded? = null
    // Replaced by the user's name from the first userManager.user value in onCreateView.
    private var name: String = "Anon"
    // onRequestPermissionsResult opens meetingWebLink only while this is non-empty and the first
    // permission was granted.
    private var callId: String = ""

    // Meeting link from the last updateTherapistSessions call; null when that call got no link.
    private var meetingWebLink: String? = null
    // Both are set in onCreateView, before onViewCreated and onResume read them. The one editor is
    // shared, so the commit and apply calls on it also write anything queued by earlier put calls.
    private lateinit var sharedPreference: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor
    // Set to true after a booking result, a cancellation or a follow-up confirmation so that the
    // next states hide the stale session card while the screen reloads; only the Loading state
    // sets it back to false.
    private var shouldResetCard: Boolean = false

    // Booking cancellation dialog
    private var dialog: CancelBookingDialogFragment? = null

    // Opens the calendar for the loaded therapist once the assessment finishes successfully
    private val assessmentScreenLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewStateTherapistLoaded?.let { navigateToCalendar(it) }
            }
        }

    // One shared instance, so removeCallbacks in onPause removes every pending post of it.
    private val updateTextTask = UpdateTextTask()

    /**
     * Refreshes the countdown label of the booking action button and re-checks whether the
     * session can be joined. It reschedules itself after every refresh, so one post keeps the
     * labels updating every COUNTDOWN_TIMER until it is removed from mainHandler.
     */
    inner class UpdateTextTask : Runnable {
        override fun run() {
            // Nothing is changed while there is no upcoming start time. Order matters here:
            // checkJoinSessionAvailable runs after the countdown text is set, so its join or
            // contact label replaces the countdown when it applies.
            viewModel.upcomingSession.value?.startDatetime?.let {
                binding.careTeamBookingActionButton.text = getButtonCountdown(it)
            }
            checkJoinSessionAvailable()
            // Reposting this same instance is what keeps the loop going, and it is also what
            // onPause removes.
            mainHandler.postDelayed(this, SessionDateUtils.COUNTDOWN_TIMER)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The care-team tab is logged once per fragment creation, not on each view recreation.
        DraviNixTracking.getInstance(requireContext()).logCareTeamTab(requireActivity())
        mainHandler = Handler(Looper.getMainLooper())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflation, adapter setup and the first load happen only for a new binding. On a return
        // from the back stack the kept views and the loaded data are reused without another
        // request.
        if (!::binding.isInitialized) {
            binding = FragmentCareTeamHomeBinding.inflate(inflater, container, false)
            initRecycleViews()
            viewModel.getEapMainScreen()
        }
        // Launched in viewModelScope, so the name lookup is not cancelled with the view; only the
        // first emission is read.
        viewModel.viewModelScope.launch {
            userManager.user.first().let {
                name = it.name
            }
        }
        // Observers are added on every onCreateView because they are tied to viewLifecycleOwner,
        // which is new for each view.
        setupObservers()
        // Preferences must be ready here, since onViewCreated, onResume and the state handlers all
        // read them.
        sharedPreference = requireContext().getSharedPreferences(
            LocalMediaDataKey.localData,
            Context.MODE_PRIVATE
        )
        editor = sharedPreference.edit()
        return binding.root
    }

    // Provider and tutorial lists page one item at a time through PagerSnapHelper. The exclusive
    // list gets its adapter later, from its observer, once items are known.
    private fun initRecycleViews() {
        providersAdapter = FeaturedProvidersAdapter(this)
        tutorialsAdapter = TutorialsAdapter(this)
        // lifecycleScope ties this lookup to the fragment; only the first company value is used to
        // build the adapter.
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
            // attachToRecyclerView throws if an OnFlingListener is already set, so the old one is
            // cleared first; without this, a second attach to the same RecyclerView would crash.
            this.onFlingListener = null
            pagerSnapHelper.attachToRecyclerView(this)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Track the tutorial page that is currently fully shown
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // Example: after a swipe onto the third page the last fully visible position
                    // is 2, so the index becomes 2. Mid-swipe no item may be fully visible, which
                    // gives NO_POSITION, and that value is ignored.
                    val position = layoutManager.findLastCompletelyVisibleItemPosition()
                    if (currentHowItWorksIndex == position || position == RecyclerView.NO_POSITION) {
                        return
                    }
                    currentHowItWorksIndex = position
                }
            })
            // Logs each how-it-works page the user swipes to.
            addOnScrollListener(TutorialsScrollListener(this, this@CareTeamHomeFragment))
        }

        binding.providersRecyclerView.apply {
            adapter = providersAdapter

            val pagerSnapHelper = PagerSnapHelper()

            // Same clearing as for the tutorials list, so that the snap helper can be attached
            // without an exception.
            this.onFlingListener = null; // Important to clear the previous flingListener

            pagerSnapHelper.attachToRecyclerView(this)
        }

        pastSessionsAdapter = PastSessionsAdapter()
    }

    // Builds a tel: URI and uses ACTION_CALL, which dials at once with no dialer confirmation, so
    // it is started only from the granted callback.
    private fun onCall(tel: String) {
        // Places the call once the CALL_PHONE permission is granted
        val permissionListener = object : PermissionListener {
            override fun onPermissionGranted() {
                startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$tel")))
            }

            override fun onPermissionDenied(deniedPermissions: List<String>?) {
                // TedPermission shows the denied message
            }
        }
        checkPermission(permissionListener)
    }

    // TedPermission requests CALL_PHONE and reports the outcome to the listener; on denial it
    // shows the message set here.
    private fun checkPermission(permissionListener: PermissionListener) {
        TedPermission.create()
            .setPermissionListener(permissionListener)
            .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
            .setPermissions(Manifest.permission.CALL_PHONE)
            .check()
    }


    private fun setupObservers() {
        // Every view state goes through ViewStateHandler, which gets this fragment.
        observe(viewModel.state, ViewStateHandler(this))
        viewModel.providersSection.observe(viewLifecycleOwner) {
            // A null or empty provider list hides both the heading and the list; otherwise both
            // are shown and the adapter gets the new data.
            if(!it.isNullOrEmpty()){
                binding.providersRecyclerView.show()
                binding.providersTextView.show()
                providersAdapter.setData(it)
            }else{
                binding.providersRecyclerView.hide()
                binding.providersTextView.hide()
            }
        }
        viewModel.customEapSection.observe(viewLifecycleOwner){
            customEap = it

        }
        viewModel.employeeBenefitSection.observe(viewLifecycleOwner){
            benefit = it
        }
        viewModel.exclusiveList.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                var itemList = it
                // Example: list [EMPLOYEE_BENEFITS, X] with benefit loaded and
                // employeeBenefitsEnabled false gives [X], one item, so the vertical layout below
                // is used. While benefit is still null the entry is kept.
                if(it.contains("EMPLOYEE_BENEFITS") && benefit != null && benefit?.employeeBenefitsEnabled == false){
                    itemList = it.filter {
                        it != "EMPLOYEE_BENEFITS"
                    }
                }
                if(itemList.isEmpty()){
                    binding.exclusiveTextView.hide()
                    binding.exclusiveRecyclerView.hide()
                }else{
                    binding.exclusiveTextView.show()
                    binding.exclusiveRecyclerView.show()
                    // A single item replaces the common care-team layout manager with a plain
                    // vertical LinearLayoutManager; with two or more items the manager already set
                    // on the list stays.
                    if(itemList.size == 1) {
                        val myLayoutManager =
                            LinearLayoutManager(requireContext())
                        myLayoutManager.isAutoMeasureEnabled = true
                        binding.exclusiveRecyclerView.layoutManager = myLayoutManager
                    }
                    binding.exclusiveRecyclerView.adapter = exclusiveAdapter
                    val snapHelper: SnapHelper = PagerSnapHelper()
                    // The fling listener is cleared again because this observer can run many times
                    // on the same RecyclerView, and each run attaches a new snap helper.
                    binding.exclusiveRecyclerView.onFlingListener = null
                    snapHelper.attachToRecyclerView(binding.exclusiveRecyclerView)
                    // Passes the cached custom EAP and benefit values as they are at this moment,
                    // which may still be null.
                    exclusiveAdapter?.setData(itemList , customEap , benefit)
                }
            }else{
                binding.exclusiveTextView.hide()
                binding.exclusiveRecyclerView.hide()
            }

        }
        viewModel.sessionType.observe(viewLifecycleOwner) {
            binding.sessionTypeTextView.text = it
        }

        // A null credit value leaves the banner as it was; null fields become empty text, and the
        // click action gets the model.
        viewModel.creditDetails.observe(viewLifecycleOwner,) { response ->
            response?.let { model ->
                binding.creditBannerView.apply {
                    show()
                    leftHeaderTextView.text = model.title ?: ""
                    rightHeaderTextView.text = getString(R.string.eap_expiresBy)
                    leftValueTextView.text = model.value ?: ""
                    rightValueTextView.text = model.expires ?: ""
                    showArrowIcon(true)
                    onSingleClick(CreditBannerClickAction(this@CareTeamHomeFragment, model))
                }
            }
        }
    }

    // Chooses by buttonType: "url" opens buttonValue with ACTION_VIEW, "phone" dials it through
    // the CALL_PHONE permission flow, and any other type only shows a toast.
    private fun getActionFromCustomCareTeam(item: CustomEap) {
        when(item.buttonType) {
            "url" -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.buttonValue))
                startActivity(intent)
            }
            "phone" -> {
                onCall(item.buttonValue)
            }
            else -> {
                Toast.makeText(requireContext(),"Unable to perform action" , Toast.LENGTH_LONG).show()
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The literal key has the same value as EXTRA_PREF_PERMISSION_ERROR, which
        // updateTherapistSessions sets after it first shows the permission dialog.
        val permissionErrorBannerDismissed = sharedPreference.getBoolean(
            "EXTRA_PREF_PERMISSION_ERROR", false
        )

        binding.changeProviderTextView.underline()
        binding.careteamCardTherapistSession.settingsButton.onSingleClick {
            goToAppSettings()
        }
        when {
            // Granted permissions hide the error banner; otherwise the banner is shown only if the
            // dialog was already shown once. With neither, the banner keeps its layout state.
            CallPermissionsUtil.hasPermissions(requireContext()) ->
                binding.careteamCardTherapistSession.permissionErrorContainerLayout.hide()
            permissionErrorBannerDismissed -> showPermissionErrorBanner()
        }
        // The search button logs the event with the care_team source before opening search.
        binding.searchButton.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventSearchClickIcon("care_team")
            NavigationManager.navSearch(requireActivity(), it)
        }
        loadNewAnnouncementCard()
    }

    // The view-state code calls show(view) and hide(view); these forward to the view extensions.
    private fun show(view: View) = view.show()

    private fun hide(view: View) = view.hide()

    // Each branch picks the card binding to show in cardState, and the closing setCardState call
    // shows it. The chat-ticket states return early with cardState still null, so they only hide
    // the card progress bar and leave the current card as it is.
    internal fun onViewStateChange(viewState: EapHomeViewState?) {
        // Card binding handed to setCardState once the state has been rendered
        var cardState: Any? = null

        // Normally the primary booking button is restored and the other actions are hidden. During
        // a reset the session card and message button are hidden instead, so old session details
        // are not shown while new data loads.
        if (!shouldResetCard) {
            hide(binding.careTeamFindProviderButton)
            show(binding.careTeamBookingActionButton)
            hide(binding.recommendedProvidersActionButton)
        } else {
            hide(binding.careteamCardTherapistSession.root)
            hide(binding.careTeamMessageActionButton)
        }

        // The notice and the complete button are hidden for every state; only the branches that
        // need them show them again.
        hide(binding.careteamCardTherapistSession.bookingNoticeTextView)
        hide(binding.careTeamCompleteActionButton)

        when (viewState) {
            is EapHomeViewState.Loading -> {
                if (!shouldResetCard) {
                    hide(binding.careTeamBookContainerCardView)
                    hide(binding.therapistContainer)
                }
                binding.careTeamCardProgressBar.visibility = View.VISIBLE
                hide(binding.careTeamBookingActionButton)
                shouldResetCard = false
            }

            is EapHomeViewState.NoSessionLoaded -> {
                hide(binding.careTeamMessageActionButton)
                show(binding.careTeamBookContainerCardView)
                binding.apply {
                    cardState = careteamCardEmpty
                    hide(therapistDetailsContainer)
                    // True when sessionTopicType is null, empty or "individual"; any other value
                    // gives false.
                    val isIndividualSession = viewState.bookingOption?.sessionTopicType.isNullOrEmpty() ||
                            viewState.bookingOption?.sessionTopicType == "individual"
                    show(recommendedProvidersActionButton)
                    recommendedProvidersActionButton.onSingleClick {
                        draviNixTracking.logEventEAPSeeRecommendedProviders()
                        val intent = Intent(
                            recommendedProvidersActionButton.context,
                            BookingFlowActivity::class.java
                        )
                        intent.putExtra(
                            "start_destination",
                            StartDestination.EAPBooking.PROVIDER_LIST
                        )
                        // first_booking starts as true. When bookingOption exists it is
                        // overwritten with isFirstBooking, and null counts as false, so true stays
                        // only when bookingOption is missing or its flag is true.
                        intent.putExtra("first_booking", true)
                        intent.putExtra("is_individual_session", isIndividualSession)
                        viewState.bookingOption?.let { bookingOption ->
                            val isFirstBookingValue = bookingOption.isFirstBooking ?: false
                            intent.putExtra("first_booking", isFirstBookingValue)
                        }
                        intent.putExtra("from_recommendation", true)
                        startActivityForResult(intent, BOOKING_ACTIVITY_REQUEST_CODE)
                    }
                    // This button always starts the flow at topic selection and marks it as a
                    // first booking.
                    show(careTeamFindProviderButton)
                    careTeamFindProviderButton.onSingleClick {
                        DraviNixTracking.getInstance(requireContext()).logEAPFindYourProvider(requireActivity())
                        val intent = Intent(
                            careTeamFindProviderButton.context,
                            BookingFlowActivity::class.java
                        )
                        intent.putExtra(
                            "start_destination",
                            StartDestination.EAPBooking.SELECT_TOPICS
                        )
                        intent.putExtra("first_booking", true)
                        startActivityForResult(intent, BOOKING_ACTIVITY_REQUEST_CODE)
                    }
                    hide(careTeamBookingActionButton)
                }
                setupSOSTechnicalIssueCards()
            }

            is EapHomeViewState.TherapistLoaded -> {
                // A null isMultipleUpcomingSession leaves the header as it was. True wires "see
                // all" to this therapist and shows the header; false hides it.
                if (viewState.therapist.isMultipleUpcomingSession != null) {
                    if (viewState.therapist.isMultipleUpcomingSession!!) {
                        binding.seeAllContainer.onSingleClick {
                            navigateToUpcomingSessions(viewState.therapist.therapistId)
                        }
                        show(binding.upcomingSessionHeaderContainer)
                    } else {
                        hide(binding.upcomingSessionHeaderContainer)
                    }
                }
                // Stored for assessmentScreenLauncher, which reopens the calendar with this state
                // after a successful assessment.
                viewStateTherapistLoaded = viewState
                hide(binding.careTeamMessageActionButton)
                show(binding.careTeamBookContainerCardView)
                binding.apply {
                    cardState = careteamCardNoSession
                    updateTherapistCard(viewState.therapist)
                    show(changeProviderButton)
                    changeProviderButton.onSingleClick {
                        DraviNixTracking.getInstance(requireContext()).logEventEAPChangeProvider()
                        val intent = Intent(
                            context,
                            BookingFlowActivity::class.java
                        )
                        intent.putExtra(
                            "enable_multiple_bookings",
                            viewState.therapist.newBookingOptions?.enableMultipleBookings ?: false
                        )
                        // Missing booking options give false for both enable_multiple_bookings and
                        // first_booking.
                        val isFirstBookingValue = viewState.therapist.newBookingOptions?.isFirstBooking ?: false
                        intent.putExtra("first_booking", isFirstBookingValue)
                        intent.putExtra(
                            "start_destination",
                            StartDestination.EAPBooking.SELECT_TOPICS
                        )
                        startActivityForResult(intent, BOOKING_ACTIVITY_REQUEST_CODE)
                    }
                    careTeamBookingActionButton.apply {
                        isEnabled = true
                        text = getString(R.string.button_scheduleSession)
                        onSingleClick {
                            DraviNixTracking.getInstance(requireContext()).logEventEAPScheduleSessionClicked()
                            // In-person sessions go to the request-booking flow; every other
                            // session type goes straight to the calendar.
                            if (viewState.therapist.newBookingOptions?.sessionType == "in_person") {
                                navigateToRequestBooking(viewState)
                            } else {
                                navigateToCalendar(viewState)
                            }
                        }
                    }
                }
                setupSOSTechnicalIssueCards()
            }

            is EapHomeViewState.TherapistWithSessionLoaded -> {
                if (viewState.therapist.isMultipleUpcomingSession != null) {
                    if (viewState.therapist.isMultipleUpcomingSession!!) {
                        binding.seeAllContainer.onSingleClick {
                            navigateToUpcomingSessions(viewState.therapist.therapistId)
                        }
                        show(binding.upcomingSessionHeaderContainer)
                    } else {
                        hide(binding.upcomingSessionHeaderContainer)
                    }
                }
                show(binding.careTeamBookContainerCardView)
                binding.apply {
                    cardState = careteamCardTherapistSession
                    // Order matters: updateTherapistCard caches the therapist that the countdown
                    // check below reads, and updateTherapistSessions saves the booking id that
                    // showRating reads.
                    updateTherapistCard(viewState.therapist)
                    updateTherapistSessions(viewState.meetingLink, viewState.therapist)
                    showRating()
                    // The countdown starts here only when the fragment is resumed, since onResume
                    // posts it otherwise. It is skipped while user confirmation is required,
                    // because that card hides the booking button; a null session detail counts as
                    // no confirmation needed.
                    if (isResumed && !therapist?.upcomingSessionDetail?.isUserConfirmationRequired.orFalse()) {
                        mainHandler.post(updateTextTask)
                    }
                    setupSOSTechnicalIssueCards()
                    // The assessment prompt is shown only when the state carries a prompt model.
                    viewState.assessmentPromptModel?.let {
                        showAssessmentPrompt(viewState.therapist, it)
                    }
                }
            }

            is EapHomeViewState.PendingRequestLoaded -> {
                binding.apply {
                    show(careTeamBookContainerCardView)
                    cardState = careteamCardPendingrequest
                    // The therapist may be missing for a pending request; then the therapist card
                    // keeps its earlier content.
                    viewState.therapist?.let {
                        updateTherapistCard(it)
                    }
                    hide(careTeamMessageActionButton)
                    with(careTeamBookingActionButton) {
                        isEnabled = true
                        text = getString(R.string.button_viewYouRequest)
                        // The button opens the flow at the request view for this bookingRequestId.
                        onSingleClick {
                            DraviNixTracking.getInstance(requireContext())
                                .logEventEAPViewYourRequestClicked(viewState.bookingRequestId)
                            val intent = Intent(this.context, BookingFlowActivity::class.java)
                            intent.putExtra(
                                "booking_request_id",
                                viewState.bookingRequestId
                            )
                            intent.putExtra(
                                "start_destination",
                                StartDestination.EAPBooking.VIEW_BOOKING_REQUEST
                            )
                            startActivityForResult(intent, BOOKING_ACTIVITY_REQUEST_CODE)
                        }
                    }
                }
                setupSOSTechnicalIssueCards()
            }

            is EapHomeViewState.BookingRequestPayment -> {
                binding.apply {
                    show(careTeamBookContainerCardView)
                    cardState = careteamCardTherapistSession
                    updateTherapistCard(viewState.therapist)
                    // meetingLink takes its default of null here. updateTherapistCardPayment runs
                    // afterwards so that its button and notice changes win over the ones
                    // updateTherapistSessions made.
                    updateTherapistSessions(therapist = viewState.therapist)
                    updateTherapistCardPayment(viewState.therapist)
                    setupSOSTechnicalIssueCards()
                }
            }

            is EapHomeViewState.BookingRequestApprove -> {
                show(binding.careTeamBookContainerCardView)
                binding.apply {
                    cardState = careteamCardTherapistSession
                    updateTherapistCard(viewState.therapist)
                    updateTherapistSessions(viewState.meetingLink, viewState.therapist)
                    setViewProfile(viewState.therapist)
                    showRating()
                    // Unlike the plain session state, this one starts the countdown without
                    // checking the confirmation flag.
                    if (isResumed) {
                        mainHandler.post(updateTextTask)
                    }
                    setupSOSTechnicalIssueCards()
                }
            }

            is EapHomeViewState.EAPMainScreenFailure -> {
            }

            is EapHomeViewState.RatingSessionLoading -> {
            }

            is EapHomeViewState.RatingSessionLoaded -> {
                // The rating dialog is shown only when the server says a rating is needed; a
                // submit sends it for the same bookingId.
                binding.careTeamCardProgressBar.hide()
                if (viewState.isRatingRequired) {
                    SessionRatingDialog.show(
                        childFragmentManager,
                        viewState.therapist,
                        object : SessionRatingDialog.SessionRatingListener {
                            override fun onSubmit(rating: Int, comment: String) {
                                viewModel.submitRating(viewState.bookingId, rating, comment)
                            }
                        }
                    )
                }
            }

            is EapHomeViewState.RatingSessionFailure -> {
            }

            is EapHomeViewState.ProviderProfileNoSession -> {
                // Marks the screen as a provider view and shows the provider no-session card.
                isProviderProfile = true
                show(binding.careteamProviderNoSession.root)
                setupSOSTechnicalIssueCards()
            }

            is EapHomeViewState.ProviderProfileWithSession -> {
                if (viewState.clientDetails.isMultipleUpcomingSession != null) {
                    if (viewState.clientDetails.isMultipleUpcomingSession!!) {
                        binding.seeAllContainer.onSingleClick {
                            navigateToUpcomingSessions(viewState.clientDetails.therapistId)
                        }
                        show(binding.upcomingSessionHeaderContainer)
                    } else {
                        hide(binding.upcomingSessionHeaderContainer)
                    }
                }
                isProviderProfile = true
                // In the provider view the client-facing session details group and the
                // edit-schedule button are hidden, and the client's details fill the therapist
                // card.
                hide(binding.userSessionDetailsGroup)
                hide(binding.careteamCardTherapistSession.editScheduleButton)
                show(binding.careTeamBookContainerCardView)
                binding.apply {
                    cardState = careteamCardTherapistSession
                    updateTherapistCard(viewState.clientDetails)
                    updateTherapistSessions(viewState.meetingLink, viewState.clientDetails)
                    if (isResumed) {
                        mainHandler.post(updateTextTask)
                    }
                }
                setupSOSTechnicalIssueCards()
            }

            is EapHomeViewState.CreateSendbirdTicketLoading -> {
                progressDialog.show()
                setCardState(cardState, false)
                return
            }

            is EapHomeViewState.CreateSendbirdTicketSuccess -> {
                progressDialog.dismiss()
                // Opens the new chat channel with this screen's provider flag and the view model's
                // dedicated hotline value.
                NavigationManager.navChatChannel(
                    requireContext(),
                    viewState.channelUrl,
                    "",
                    "",
                    false,
                    isProviderProfile,
                    false, viewModel.dedicatedHotline.value
                )
                setCardState(cardState, false)
                return
            }

            is EapHomeViewState.CreateSendbirdTicketFailure -> {
                progressDialog.dismiss()
                setCardState(cardState, false)
                return
            }

            is EapHomeViewState.CancelFollowUpBookingSuccess -> {
                // The reset flag is set before reloading so the following states hide the
                // cancelled session card.
                shouldResetCard = true
                viewModel.getEapMainScreen()
            }

            is EapHomeViewState.ConfirmFollowUpBookingSuccess -> {
                shouldResetCard = true
                viewModel.getEapMainScreen()
                val intent = Intent(context, BookingFlowActivity::class.java)
                // The booking id comes from the cached therapist, with 0 when no session detail is
                // loaded.
                intent.putExtra("booking_id", therapist?.upcomingSessionDetail?.bookingId ?: 0)
                intent.putExtra("start_destination", StartDestination.EAPBooking.BOOKING_CONFIRMED)
                startActivity(intent)
            }

            is EapHomeViewState.CancelFollowUpBookingError -> {
                Toast.makeText(requireContext(), viewState.message, Toast.LENGTH_LONG).show()
            }

            is EapHomeViewState.ConfirmFollowUpBookingError -> {
                Toast.makeText(requireContext(), viewState.message, Toast.LENGTH_LONG).show()
            }

            else -> {
            }
        }
        // Each state that did not return early ends here, and showCardLoading is true so that a
        // null cardState shows the card progress bar.
        setCardState(cardState, true)
    }

    private fun navigateToCalendar(viewState: EapHomeViewState.TherapistLoaded){
        // Same rule as the recommended-providers button: null, empty or "individual" gives true.
        val isIndividualSession = viewState.therapist.newBookingOptions?.sessionTopicType.isNullOrEmpty() || viewState.therapist.newBookingOptions?.sessionTopicType == "individual"
        val bookingIntent = Intent(context, BookingFlowActivity::class.java)
            .apply {
                putExtra("enable_multiple_bookings", viewState.therapist.newBookingOptions?.enableMultipleBookings ?: false)
                putExtra("first_booking", viewState.therapist.newBookingOptions?.isFirstBooking ?: false)
                putExtra("skip_therapist", true)
                putExtra("is_individual_session", isIndividualSession)
                // The cast makes Kotlin pick the putExtra overload for Serializable, which also
                // accepts a null id.
                putExtra("therapist_id", viewState.therapist.therapistId as Serializable?)
                putExtra("topic_ids", viewState.therapist.newBookingOptions?.selectedTopicIds)
                putExtra("start_destination", StartDestination.EAPBooking.CALENDAR)
            }
        startActivityForResult(bookingIntent, BOOKING_ACTIVITY_REQUEST_CODE)
    }

    private fun navigateToUpcomingSessions(providerId: Int?) {
        DraviNixTracking.getInstance(requireContext()).logEventSeeAllSessions()
        val upcomingSessionsIntent = Intent(context, BookingFlowActivity::class.java)
            .apply {
                // Added only when present, since the Int overload of putExtra needs a non-null
                // value.
                if (providerId != null){
                    putExtra("therapist_id", providerId)
                }
                putExtra("skip_therapist", true)
                putExtra("start_destination", StartDestination.EAPBooking.UPCOMING_SESSIONS)
            }
        startActivityForResult(upcomingSessionsIntent, BOOKING_ACTIVITY_REQUEST_CODE)
    }

    private fun navigateToRequestBooking(viewState: EapHomeViewState.TherapistLoaded) {
        val requestBookingIntent = Intent(context, BookingFlowActivity::class.java)
            .apply {
                putExtra("skip_therapist", true)
                putExtra("therapist_id", viewState.therapist.therapistId as Serializable?)
                putExtra("topic_ids", viewState.therapist.newBookingOptions?.selectedTopicIds)
                // When the options carry no session type, in_person is sent.
                putExtra("sessionType", viewState.therapist.newBookingOptions?.sessionType ?: "in_person")
                putExtra("start_destination", StartDestination.EAPBooking.NEW_REQUEST_BOOKING)
            }
        startActivityForResult(requestBookingIntent, BOOKING_ACTIVITY_REQUEST_CODE)
    }

    private fun navigateToEAPAssessment() {
        // Opens the quiz screen for the EAP data id without its intro; the result goes to
        // assessmentScreenLauncher.
        NavigationManager.navQuiz(requireActivity(), bundleOf(
            "DATA_ID" to "EAP",
            "IS_SKIP_QUIZ_INTRO" to true,
        ), assessmentScreenLauncher)
    }

    // Hides the card progress bar first, then shows the card that matches the binding's type and
    // hides the other card roots its branch names. Any other value, null included, shows the
    // progress bar again only when showCardLoading is true.
    private fun setCardState(viewState: Any?, showCardLoading: Boolean) {
        binding.careTeamCardProgressBar.visibility = View.GONE
        when (viewState) {
            is CareteamCardEmptyBinding -> {
                viewState.root.visibility = View.VISIBLE
                viewState.emptyTitleTextView.text = getString(R.string.eap_got30mins)
                binding.yourProviderTextView.hide()
                binding.therapistContainer.hide()
                binding.changeProviderButton.hide()
                binding.careteamCardNoSession.root.visibility = View.GONE
                binding.careteamCardPendingrequest.root.visibility = View.GONE
                binding.careteamCardTherapistSession.root.visibility = View.GONE
                binding.careTeamCardProgressBar.hide()
            }
            is CareteamCardTherapistBinding -> {
                viewState.root.visibility = View.VISIBLE
                // The "your provider" label is hidden while the upcoming-sessions header is
                // visible, so only one of the two headings shows.
                if (binding.upcomingSessionHeaderContainer.visibility == View.VISIBLE){
                    binding.yourProviderTextView.hide()
                } else {
                    binding.yourProviderTextView.show()
                }
                binding.therapistContainer.show()
                binding.changeProviderButton.show()
                binding.careteamCardEmpty.root.visibility = View.GONE
                binding.careteamCardPendingrequest.root.visibility = View.GONE
                binding.careteamCardTherapistSession.root.visibility = View.GONE
                binding.careTeamCardProgressBar.hide()
            }
            is CareteamCardTherapistSessionBinding -> {
                viewState.root.visibility = View.VISIBLE
                if (binding.upcomingSessionHeaderContainer.visibility == View.VISIBLE){
                    binding.yourProviderTextView.hide()
                } else {
                    // Outside the upcoming header case, the label is shown only to non-provider
                    // users.
                    binding.yourProviderTextView.setVisible(!isProviderProfile)
                }
                binding.therapistContainer.show()
                binding.changeProviderButton.hide()
                binding.careteamCardEmpty.root.visibility = View.GONE
                binding.careteamCardNoSession.root.visibility = View.GONE
                binding.careteamCardPendingrequest.root.visibility = View.GONE
                binding.careTeamCardProgressBar.hide()
            }
            is CareteamCardPendingrequestBinding -> {
                viewState.root.visibility = View.VISIBLE
                binding.yourProviderTextView.show()
                binding.therapistContainer.show()
                binding.changeProviderButton.hide()
                binding.careteamCardEmpty.root.visibility = View.GONE
                binding.careteamCardNoSession.root.visibility = View.GONE
                binding.careteamCardTherapistSession.root.visibility = View.GONE
                binding.careTeamCardProgressBar.hide()
            }
            else -> {
                if (showCardLoading) {
                    binding.careTeamCardProgressBar.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setViewProfile(therapist: EAPTherapist) {
        // The view-profile button is shown only when enableViewProfile is true, and opens the
        // profile by the therapist's user id.
        if (therapist.enableViewProfile){
            binding.viewProfileButton.show()
            binding.viewProfileButton.onSingleClick {
                NavigationManager.navTherapistProfile(requireContext(),
                    UserModel(userId = therapist.userId.toString()))
            }
        } else{
            binding.viewProfileButton.hide()
        }
    }

    private fun updateTherapistCard(therapist: EAPTherapist) {
        // Caches the therapist for later click handlers. The verified mark goes on the name only
        // when the viewer is not a provider.
        this.therapist = therapist
        binding.languagesTextView.text = therapist.language
        binding.therapistNameTextView.setVerified(therapist.name, !isProviderProfile)
        binding.therapistImageView.load(therapist.avatarUrl)
        setViewProfile(therapist)
    }

    // Needs therapist.upcomingSessionDetail to be non-null: the !! reads below throw otherwise. A
    // session that needs confirmation or payment gets the confirm and cancel actions and returns
    // early; any other session gets location, permissions, join, message and edit setup.
    private fun updateTherapistSessions(
        meetingLink: String? = null,
        therapist: EAPTherapist
    ) {
        meetingWebLink = meetingLink

        // Save booking id
        therapist.upcomingSessionDetail?.bookingId?.let { bookingId ->
            editor.putInt("bookingId", bookingId)
            // commit writes at once, so a later showRating in the same state update reads this
            // booking id.
            editor.commit()
        }

        // Set date and time
        binding.careteamCardTherapistSession.dateValueTextView.text =
            therapist.upcomingSessionDetail!!.displayDate

        // The session's own time zone is added when set; otherwise the device zone is. A null
        // displayTime leaves the time field empty.
        if (!therapist.upcomingSessionDetail!!.selectedTimeZone.isNullOrEmpty()) {
            binding.careteamCardTherapistSession.timeValueTextView.text =
                therapist.upcomingSessionDetail!!.displayTime?.let { time ->
                    DravinixDateUtils.addTimeZone(
                        time,
                        therapist.upcomingSessionDetail!!.selectedTimeZone ?: ""
                    )
                }
        } else {
            val timeZoneId = DravinixDateUtils.getDeviceTimeZone()
            binding.careteamCardTherapistSession.timeValueTextView.text =
                therapist.upcomingSessionDetail!!.displayTime?.let { time ->
                    DravinixDateUtils.addTimeZone(
                        time,
                        timeZoneId
                    )
                }
        }

        // Set topic
        binding.careteamCardTherapistSession.topicValueTextView.text =
            therapist.upcomingSessionDetail!!.topics

        // This branch returns at its end, so none of the location, permission, join, message or
        // edit setup below runs for a session that needs confirmation or payment.
        if (therapist.upcomingSessionDetail!!.isUserConfirmationRequired == true ||
            therapist.upcomingSessionDetail?.isPaymentRequired == true
        ) {
            // BooleanRef starts as false. lifecycleScope runs on the main dispatcher with
            // immediate start, so the dialog gets whatever LoadSessionBased has set before its
            // first suspension, or false.
            val isCancelAllowed = Ref.BooleanRef()
            lifecycleScope.launch(block = LoadSessionBased(isCancelAllowed, this@CareTeamHomeFragment))

            dialog = CancelBookingDialogFragment(
                this,
                true,
                isCancelAllowed.element
            )

            therapist.upcomingSessionDetail?.apply {
                // hide primary cta
                binding.careTeamBookingActionButton.hide()

                // hide session type since pill button shown
                binding.careteamCardTherapistSession.sessionType.hide()

                // edit booking CTA
                binding.careteamCardTherapistSession.editScheduleButton.hide()

                // show provider sched pill banner
                binding.careteamCardTherapistSession.bookingNoticeTextView.show()

                val timeZone = DravinixDateUtils.getDeviceTimeZone()
                val rawText = getString(R.string.eap_ProviderScheduled_noPay) // Raw string with HTML tags
                val transformedText = "${userConfirmationDeadline ?: ""} $timeZone"
                // The regex is greedy and replaces everything from the first '<' to the last '>'
                // on a line. Example: "Confirm by <b>X</b>." becomes "Confirm by D Z." with D the
                // deadline (empty when null) and Z the device zone.
                val unformattedText = rawText.replace("<.*>".toRegex(), transformedText)

                // Determine which CTA action to use based on payment require flag
                val ctaAction: (View) -> Unit =
                    if (therapist.upcomingSessionDetail?.isPaymentRequired.orFalse()) {
                        { _: View ->
                            DraviNixTracking.getInstance(requireContext())
                                .logEventEAPBookingPaymentProceedToPaymentClicked()
                            val intent = Intent(context, BookingFlowActivity::class.java)
                            intent.putExtra("booking_id", therapist.upcomingSessionDetail!!.bookingId)
                            intent.putExtra("request_booking_payment", true)
                            intent.putExtra("start_destination", StartDestination.EAPBooking.BOOKING_CONFIRMATION)
                            startActivityForResult(intent, BOOKING_ACTIVITY_REQUEST_CODE)
                        }
                    } else {
                        { _: View ->
                            viewModel.confirmFollowUpBooking(bookingId ?: 0)
                        }
                    }

                // Confirm session CTA
                binding.careTeamCompleteActionButton.apply {
                    show()
                    isEnabled = true
                    text = getString(R.string.eap_confirmSession)
                    onSingleClick(ctaAction)
                }

                // Cancel session CTA
                binding.careTeamMessageActionButton.apply {
                    text = getString(R.string.eap_cancelSession)
                    show()
                    onSingleClick {
                        // This fragment is the listener passed to the dialog, and a positive click
                        // reaches onDialogPositiveClick with the cancel reason.
                        dialog?.show(childFragmentManager, "CancelBookingDialogFragment")
                    }
                }

                // The notice gets both the full text and the deadline part, so
                // CareTeamStringManager can style the deadline.
                setProviderBookedSessionNotice(unformattedText, transformedText)
            }
            return
        }

        // Set location for in-person sessions
        if (therapist.newBookingOptions?.sessionType == "in_person" ||
            therapist.upcomingSessionDetail?.sessionDeliveryType == "in_person"
        ) {
            binding.careteamCardTherapistSession.locationGroup.show()
            binding.careteamCardTherapistSession.locationValueTextView.text =
                therapist.upcomingSessionDetail?.sessionAddress
                    ?: requireContext().getString(com.dravinix.resources.R.string.eap_toBeConfirmedByProvider)
            binding.careteamCardTherapistSession.sessionTypeTextView.text =
                requireContext().getString(com.dravinix.resources.R.string.eap_inPersonSession)
        } else {
            // Hide location group for virtual sessions
            binding.careteamCardTherapistSession.locationGroup.hide()
            binding.careteamCardTherapistSession.sessionTypeImageView.load(
                R.drawable.ic_purple_virtual_session_type
            )
            binding.careteamCardTherapistSession.sessionTypeTextView.text =
                requireContext().getString(com.dravinix.resources.R.string.eap_virtualSession)
        }

        // Copy location to clipboard
        binding.careteamCardTherapistSession.copyImageView.onSingleClick {
            (ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java))?.apply {
                setPrimaryClip(
                    ClipData.newPlainText(
                        requireContext().getString(com.dravinix.resources.R.string.referafriend_thirdsection_button_copied),
                        binding.careteamCardTherapistSession.locationValueTextView.text
                    )
                )
            }
            Toast.makeText(
                requireContext(),
                requireContext().getString(com.dravinix.resources.R.string.copy_tips), Toast.LENGTH_SHORT
            ).show()
        }

        // Handle permission requests
        if (!sharedPreference.getBoolean(EXTRA_PREF_PERMISSION_ERROR, false)) {
            if (!CallPermissionsUtil.hasPermissions(requireContext())) {
                val callPermissionsDialogFragment =
                    CallPermissionDialogFragment.newInstance(this, false)
                callPermissionsDialogFragment.show(
                    this@CareTeamHomeFragment.requireFragmentManager(),
                    callPermissionsDialogFragment.tag
                )
                editor.putBoolean(EXTRA_PREF_PERMISSION_ERROR, true).apply()
            }
        }

        // Set "Join Session" button
        binding.careTeamBookingActionButton.text =
            getString(com.dravinix.resources.R.string.button_joinSession)
        binding.careTeamBookingActionButton.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventEAPJoinSessionClicked()
            // Joining runs only once checkSettingsAndPermissions finds every call permission
            // granted; the meeting link is the one passed into this call.
            checkSettingsAndPermissions {
                MeetingLinkClickAction(meetingLink, this@CareTeamHomeFragment).invoke()
            }
        }
        // The message button is left out only when both markers say in_person; a single in-person
        // marker still shows it.
        if (therapist.newBookingOptions?.sessionType == "in_person" &&
            therapist.upcomingSessionDetail?.sessionDeliveryType == "in_person"
        ) {
            // No message button for in-person sessions
        } else {
            showMessageButton(therapist, isProviderProfile)
        }

        binding.careteamCardTherapistSession.editScheduleButton.run {
            // A null editBookingEnabled counts as enabled. The click handler is set in both cases,
            // and the !! below needs a booking id whenever it runs.
            if (therapist.upcomingSessionDetail?.editBookingEnabled == false || isProviderProfile) {
                hide()
            } else {
                show()
                isEnabled = true
            }

            onSingleClick {
                DraviNixTracking.getInstance(requireContext()).logEventEAPEditBookingClicked()
                val intent = Intent(this.context, BookingFlowActivity::class.java)
                intent.putExtra("booking_id", therapist.upcomingSessionDetail?.bookingId!!)
                intent.putExtra("start_destination", StartDestination.EAPBooking.EDIT_BOOKING)
                startActivityForResult(intent, BOOKING_ACTIVITY_REQUEST_CODE)
            }
        }
    }

    /**
     * Check if need to navigate to settings and if have call permissions before execute.
     */
    private fun checkSettingsAndPermissions(execute: () -> Unit) {
        // Checks run in order and each one that shows a dialog returns: the settings flag first,
        // then a second request while S is true, then a missing NOTIFICATIONS permission, then any
        // missing permission. execute runs only when every permission is granted. S here means
        // shouldShowPermissionSettings.
        val shouldShowPermissionsDialog =
            CallPermissionsUtil.shouldShowPermissionSettings(requireActivity())
        val showPermissionSettings =
            sharedPreference.getBoolean("EXTRA_PREF_SHOW_PERMISSION", false)
        val goToSettings = sharedPreference.getBoolean("EXTRA_PREF_GO_TO_SETTINGS", false)

        // The previous value was read above before this write, so showPermissionSettings holds the
        // opposite of S from the last call. Example: call one has S false and stores true; call
        // two has S true, so the check below passes.
        editor.putBoolean("EXTRA_PREF_SHOW_PERMISSION", !shouldShowPermissionsDialog)
        editor.apply()

        if (goToSettings) {
            if (!CallPermissionsUtil.hasPermissions(requireContext())) {
                CallPermissionDialogFragment.newInstance(
                    listener = this@CareTeamHomeFragment,
                    showSettings = true
                ).also { dialog ->
                    dialog.show(parentFragmentManager, dialog.tag)
                }

                return
            }
        }

        // When it passes and permissions are still missing, GO_TO_SETTINGS is set, so every later
        // call with missing permissions goes straight to the settings dialog.
        if (shouldShowPermissionsDialog && showPermissionSettings) {
            if (!CallPermissionsUtil.hasPermissions(requireContext())) {
                // Flag to go to settings on the next call.
                sharedPreference.edit().putBoolean("EXTRA_PREF_GO_TO_SETTINGS", true).apply()

                CallPermissionDialogFragment.newInstance(
                    listener = this@CareTeamHomeFragment,
                    showSettings = true
                ).also { dialog ->
                    dialog.show(parentFragmentManager, dialog.tag)
                }

                return
            }
        }

        // A missing notification permission sends the user to settings rather than to a runtime
        // request.
        if (!CallPermissionsUtil.hasPermissions(requireContext()) &&
            CallPermissionsUtil.getMissingPermissions(requireContext())
                .contains("NOTIFICATIONS")
        ) {
            CallPermissionDialogFragment.newInstance(
                listener = this@CareTeamHomeFragment,
                showSettings = true
            ).also { dialog ->
                dialog.show(parentFragmentManager, dialog.tag)
            }
            return
        }

        // In the last case the dialog's positive click requests the runtime permissions instead of
        // opening settings.
        if (!CallPermissionsUtil.hasPermissions(requireContext())) {
            CallPermissionDialogFragment.newInstance(
                listener = this@CareTeamHomeFragment,
                showSettings = false
            ).also { dialog ->
                dialog.show(parentFragmentManager, dialog.tag)
            }
        } else {
            execute.invoke()
        }
    }

    private fun setProviderBookedSessionNotice(unformattedText: String, sessionDeadline: String) {
        // A null result from CareTeamStringManager leaves the notice text as it was.
        val spannableString = with(CareTeamStringManager) {
            requireContext().getProviderBookedSessionNotice(unformattedText, sessionDeadline)
        }

        spannableString?.let { binding.careteamCardTherapistSession.bookingNoticeTextView.text = it }
    }

    /**
     * Show the Message Provider/Client button and add functionality.
     */
    private fun showMessageButton(therapist: EAPTherapist, isProvider: Boolean) {
        // Show the button.
        binding.careTeamMessageActionButton.apply {
            show()

            // Providers see a message-client label and everyone else a message-provider label; the
            // chat gets an empty URL when the channel is missing.
            text = if (isProvider) {
                getString(R.string.chat_messageClient)
            } else {
                getString(R.string.chat_messageProvider)
            }

            onSingleClick {
                NavigationManager.navChatChannel(
                    context,
                    therapist.sendbirdModel?.channelUrl.orEmpty(),
                    "",
                    therapist.name.orEmpty(),
                    false,
                    isProvider,
                    false,
                    viewModel.dedicatedHotline.value
                )
            }
        }
    }

    private fun updateTherapistCardPayment(therapist: EAPTherapist) {
        // The payment card keeps only the complete-booking action and the payment notice.
        binding.careteamCardTherapistSession.editScheduleButton.hide()
        binding.careteamCardTherapistSession.bookingNoticeTextView.show()
        binding.careTeamBookingActionButton.hide()
        binding.careTeamMessageActionButton.hide()

        // Show the Complete Booking button and add functionality.
        binding.careTeamCompleteActionButton.apply {
            // Make the button clickable.
            show()
            isEnabled = true
            text = getString(R.string.button_completeBooking)

            onSingleClick {
                DraviNixTracking.getInstance(requireContext())
                    .logEventEAPBookingPaymentProceedToPaymentClicked()
                val intent = Intent(this.context, BookingFlowActivity::class.java)
                intent.putExtra("booking_id", therapist.upcomingSessionDetail!!.bookingId as Serializable?)
                intent.putExtra("request_booking_payment", true)
                intent.putExtra("start_destination", StartDestination.EAPBooking.BOOKING_CONFIRMATION)
                // The result comes back with REQUEST_UPCOMING_BOOKING_CHECKOUT, which equals
                // BOOKING_ACTIVITY_REQUEST_CODE, so an OK checkout reloads the screen.
                startActivityForResult(intent, REQUEST_UPCOMING_BOOKING_CHECKOUT)
            }
        }

        // The deadline is wrapped in bold, colored HTML and put into the resource's format slot;
        // fromHtml then turns the whole string into styled text.
        val paymentDeadline = getString(R.string.eap_scheduledSessionConfirmBooking).format(
            "<font style='bold' color=#46499C><b>${therapist.upcomingSessionDetail!!.paymentDeadline}</b></font>"
        )
        binding.careteamCardTherapistSession.bookingNoticeTextView.text =
            HtmlCompat.fromHtml(paymentDeadline, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    // Does nothing until the upcoming session has a start time. A virtual session at or within the
    // window checkDateIsInTheFuture tests with 5 gets the join label. An in-person session turns
    // the booking button into a contact or message action. A virtual session outside the window
    // keeps the countdown text.
    private fun checkJoinSessionAvailable() {
        val isInPerson = viewModel.isInPerson.value ?: false
        val upcomingSessions = viewModel.upcomingSession.value
        upcomingSessions?.startDatetime?.let {
            try {
                // The start time comes from the view model's value, not the let argument, so both
                // must be non-null at this point.
                val sessionStartDatetime = DravinixDateUtils.checkIsDateInTheFuture(
                    viewModel.upcomingSession.value!!.startDatetime!!, 5
                )
                // Make Messaging Provider button clickable.
                binding.careTeamMessageActionButton.isEnabled = true

                // The join label is shown only for sessions that are not in person, from five
                // minutes before the start. In-person sessions get a messaging action instead.
                if (!sessionStartDatetime && !isInPerson) {
                    binding.careTeamBookingActionButton.text =
                        getString(R.string.button_joinSession)
                } else if (isInPerson) {
                    // Hide the Message Provider/Client button for in-person sessions.
                    binding.careTeamMessageActionButton.hide()

                    // Enable the Message Provider button.
                    binding.careTeamBookingActionButton.apply {
                        isEnabled = true
                        text = if (!isProviderProfile) {
                            requireContext().getString(R.string.eap_contactProvider)
                        } else {
                            requireContext().getString(R.string.chat_messageClient)
                        }

                        onSingleClick {
                            DraviNixTracking.getInstance(requireContext())
                                .logEventCareTeamActionSessionCardMessageProviderButtonClicked(
                                    providerId = therapist?.therapistId.toString(),
                                    sessionType = therapist?.upcomingSessionDetail?.sessionDeliveryType.toString()
                                )
                            NavigationManager.navChatChannel(
                                context,
                                therapist?.sendbirdModel?.channelUrl.orEmpty(),
                                "",
                                therapist?.name.orEmpty(),
                                false,
                                isProviderProfile,
                                false,
                                viewModel.dedicatedHotline.value
                            )
                        }
                    }
                }
            } catch (e: ParseException) {
                // On a parse error the button is left enabled, and the label is whatever run set
                // before.
                binding.careTeamBookingActionButton.isEnabled = true
                e.printStackTrace()
            }
        }
    }

    private fun getButtonCountdown(date: String): String {
        return with(CareTeamStringManager) {
            // videoCallSystem must hold a value before the countdown runs, or the !! throws.
            requireContext().getButtonCountdown(viewModel.videoCallSystem.value!!, isProviderProfile, date)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the countdown loop; onResume posts it again when an upcoming session is loaded.
        mainHandler.removeCallbacks(updateTextTask)
    }

    override fun onResume() {
        super.onResume()
        // Runs each one-shot reload flag first, then refreshes the banner and restarts the
        // countdown.
        reloadCareTeam()
        val preferenceDialogError = sharedPreference.getBoolean("EXTRA_PREF_PERMISSION_ERROR", false)

        // Granted permissions hide the banner. Otherwise the banner is shown only after the
        // permission dialog has been shown once.
        if (CallPermissionsUtil.hasPermissions(requireContext())) {
            binding.careteamCardTherapistSession.permissionErrorContainerLayout.hide()
        } else if (preferenceDialogError) {
            showPermissionErrorBanner()
        }

        // The ended-call flag is cleared here without any other action.
        if (sharedPreference.getBoolean("endedCallSession", false)) {
            editor.putBoolean("endedCallSession", false)
            editor.commit()
        }

        if (CallPermissionsUtil.hasPermissions(requireContext())) {
            binding.careteamCardTherapistSession.permissionErrorContainerLayout.hide()
        }

        // Only restarts the countdown when an upcoming session value exists.
        viewModel.upcomingSession.value?.let {
            mainHandler.post(updateTextTask)
        }
        reloadRecommendations()
    }

    private fun showRating() {
        val preferences = sharedPreference
        // One-shot flag: it is cleared before the check. The booking id saved by
        // updateTherapistSessions is used, 0 when none was saved, and providers never get the
        // rating check.
        val shouldRateSession = preferences.getBoolean("rateSession", false)

        if (shouldRateSession && !isProviderProfile) {
            editor.putBoolean("rateSession", false)
            editor.commit()
            val bookingId = preferences.getInt("bookingId", 0)
            viewModel.checkIfRatingNeeded(bookingId)
        }
    }

    private fun reloadCareTeam() {
        // One-shot flag: committed back to false before the reload, so the reload runs once per
        // setting of the flag.
        val reloadCareTeam = sharedPreference.getBoolean("reloadCareTeam", false)
        if (reloadCareTeam) {
            editor.putBoolean("reloadCareTeam", false)
            editor.commit()
            viewModel.getEapMainScreen()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored.
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    BOOKING_ACTIVITY_REQUEST_CODE -> {
                        // Reload the care team so that the booking state gets the latest data
                        shouldResetCard = true
                        viewModel.getEapMainScreen()
                    }
                    // Request code 2 carries the booking id and whether the meeting started, under
                    // keys that match EXTRA_PREF_BOOKING_ID and EXTRA_STARTED_MEETING. The rating
                    // check runs only when startedMeeting is true.
                    2 -> {
                        val bookingId = data?.getIntExtra("bookingId", 0)
                        val shouldGetRating = data?.getBooleanExtra("startedMeeting", false)
                        if (shouldGetRating == true) {
                            bookingId?.let { viewModel.checkIfRatingNeeded(it) }
                        }
                    }

                }
            }
        }
    }

    override fun onClickedProvider(provider: FeaturedProvider) {
        // The event logs therapistId, but the profile opens by therapistUserId.
        DraviNixTracking.getInstance(requireContext()).logEventCareTeamActionFeaturedProviderCardClicked(
            provider.therapistId.toString()
        )
        NavigationManager.navTherapistProfile(
            requireContext(),
            UserModel(userId = provider.therapistUserId.toString())
        )
    }

    override fun onClickTutorial(tutorial: TutorialType) {
        // Each known type logs its own event; every type, logged or not, opens the tutorial screen
        // by its enum name.
        when (tutorial) {
            TutorialType.CARE_TEAM -> DraviNixTracking.getInstance(requireContext())
                .logEventCareTeamActionAboutCareCardClicked()
            TutorialType.COACHING -> DraviNixTracking.getInstance(requireContext())
                .logEventCareTeamActionAboutCoachCardClicked()
            TutorialType.COUNSELING -> DraviNixTracking.getInstance(requireContext())
                .logEventCareTeamActionAboutCounselCardClicked()
            TutorialType.CANCEL_POLICY -> DraviNixTracking.getInstance(requireContext())
                .logClickPolicyCard(requireActivity())
            else -> {}
        }

        NavigationManager.navCareTeamTutorial(requireContext(), tutorial.name)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only PERMISSION_REQUEST_CODE is handled. Its first result is RECORD_AUDIO, as requested
        // in onDialogPositiveClick, and any denial or an empty callId shows the error banner.
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && callId.isNotEmpty()
                ) {
                    meetingWebLink?.let { loadMeetingUrlToExternalBrowser(it) }
                } else {
                    showPermissionErrorBanner()
                }
            }
        }
    }

    override fun onDialogPositiveClick(showSettings: Boolean) {
        // The dialog's showSettings choice decides between the app's settings page and a runtime
        // request for microphone and camera.
        if (showSettings) {
            goToAppSettings()
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA
                ), PERMISSION_REQUEST_CODE
            )
        }
    }

    // Declining the dialog shows the permission error banner, which still hides itself when the
    // permissions are already granted.
    override fun onDialogNegativeClick() = showPermissionErrorBanner()


    private fun showPermissionErrorBanner() {
        // Hide the error when the permissions are granted, otherwise show it
        if (CallPermissionsUtil.hasPermissions(requireContext())) {
            binding.careteamCardTherapistSession.permissionErrorContainerLayout.hide()
        } else {
            binding.careteamCardTherapistSession.permissionNoticeTextView.text =
                with(CareTeamStringManager) { requireContext().getPermissionError() }
            binding.careteamCardTherapistSession.permissionErrorContainerLayout.show()
        }
    }

    private fun goToAppSettings() {
        // A package: URI with this app's package name opens its details page in system settings.
        val uri = Uri.fromParts("package", requireContext().packageName, null)
        val appSettingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            addFlags(FLAG_ACTIVITY_NEW_TASK)
            data = uri
        }
        startActivity(appSettingsIntent)
    }

    private fun setupSOSTechnicalIssueCards() {
        // The SOS card is shown for every state that calls this, while the technical card is shown
        // only when care-team chat is enabled. Click handlers are set again on each call.
        val shouldShowTechnical = viewModel.enableCareTeamChat.value ?: false

        binding.sosCardView.show()

        if (shouldShowTechnical) binding.technicalCardView.show()

        binding.sosCardView.onSingleClick {
            draviNixTracking.logEventEAPEmergencyHelplines("main_care_team")
            NavigationManager.navHelpline(requireContext())
        }

        binding.technicalCardView.onSingleClick {
            navigateToSupport()
        }
    }

    override fun onDialogPositiveClick(dialog: DialogFragment, data: Any) {
        // The cancelled booking comes from the cached therapist, 0 when none is loaded. data must
        // be a String, the cancel reason, or the cast throws.
        val bookingId = therapist?.upcomingSessionDetail?.bookingId ?: 0
        viewModel.cancelBooking(bookingId, data as String)
        dialog.dismiss()
    }

    override fun onClickedEmployeeBenefit(employeeBenefits: EmployeeBenefits) {
        // Both exclusive-card clicks log the same benefit-viewed event with 1.
        DraviNixTracking.getInstance(requireContext()).logEventCareTeamEmployeeBenefitViewed(1)
        NavigationManager.navSettingEmployeeBenefits(requireContext())
    }

    override fun onClickedCustomEap(customEap: CustomEap) {
        DraviNixTracking.getInstance(requireContext()).logEventCareTeamEmployeeBenefitViewed(1)
        getActionFromCustomCareTeam(customEap)
    }

    private fun showAssessmentPrompt(
        therapist: EAPTherapist,
        assessmentPromptModel: AssessmentPromptModel
    ) {
        // The prompt is not shown while the session still needs confirmation or payment
        val isBlocking =
            therapist.upcomingSessionDetail!!.isUserConfirmationRequired == true ||
                    therapist.upcomingSessionDetail?.isPaymentRequired == true

        if (!assessmentPromptModel.quizRefId.isNullOrEmpty() && !isBlocking) {
            binding.careteamCardTherapistSession.infoBannerView.apply {
                // The notice text wraps its action text in <link> markers
                val description = getString(R.string.notice_completeWellbeingAssessment)
                    .substringBefore("<link>")
                val actionText = getString(R.string.notice_completeWellbeingAssessment)
                    .substringAfter("<link>")
                    .substringBefore("<link>")

                setDescription(description)
                setActionText(actionText)
                setAction {
                    DraviNixTracking.getInstance(requireContext()).logEventAssessmentReminderTapped(
                        "care_team",
                        assessmentPromptModel.quizRefId.orEmpty()
                    )
                    // The bottom sheet gets a click action holding this fragment and the prompt
                    // model for its swipe-to-complete step.
                    WellBeingBottomSheetFragment.show(
                        manager = childFragmentManager,
                        onSwipeToComplete = AssessmentPromptClickAction(this@CareTeamHomeFragment, assessmentPromptModel)
                    )
                }
                show()
            }
        }
    }

    private fun reloadRecommendations(){
        // One-shot flag: once cleared, it hides the assessment banner on the session card.
        if (sharedPreference.getBoolean("reloadRecommendations", false)) {
            editor.putBoolean("reloadRecommendations", false)
            editor.commit()
            binding.careteamCardTherapistSession.infoBannerView.hide()
        }
    }

    fun loadMeetingUrlToExternalBrowser(url: String) {
        // Opens the URL with ACTION_VIEW, so whichever app handles it, usually a browser, shows
        // the meeting.
        val openURL = Intent(Intent.ACTION_VIEW)
        openURL.data = Uri.parse(url)
        startActivity(openURL)
    }

    private fun navigateToSupport() {
        // Presents the Intercom messenger and logs the concierge and link-viewed events.
        Intercom.client().present()
        draviNixTracking.logEventEAPCareConcierge("intercom")
        DraviNixTracking.getInstance(requireContext()).logEventIntercomLinkViewed()
    }

    private fun loadNewAnnouncementCard() {
        // Runs in viewModelScope and reads the first user and announcement values. Therapists
        // never see the card; a null announcement leaves it as it was, and isEnable decides
        // between showing and hiding it.
        viewModel.viewModelScope.launch {
            val user = userManager.getUser().first()
            if (user.isTherapist) {
                binding.webAnnouncementCard.root.hide()
                return@launch
            }
            userManager.newBookingAnnounceModel.first()?.let { model ->
                if (model.isEnable == true) {
                    binding.webAnnouncementCard.root.show()
                    binding.webAnnouncementCard.openButton.onSingleClick(
                        AnnouncementClickAction(this@CareTeamHomeFragment, model)
                    )
                } else {
                    binding.webAnnouncementCard.root.hide()
                }
            }
        }
    }
}
