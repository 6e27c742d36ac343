/*
 * Shows the EAP provider list in one of two modes, chosen by a fragment argument: recommended
 * providers with a topics header, or a topic search with delivery-type and language filters.
 * onViewCreated works out the provider language code and reads the chosen topics from the
 * activity-scoped booking view model. It then builds the toolbar, list and state observer before
 * asking the fragment view model for data. Every result comes back as a ProviderListingViewState,
 * which onViewStateChange draws. Provider clicks lead to the profile screen or to booking. The
 * filter popup is cached in the companion object, so it is shared across instances and set to null
 * on navigation and destroy.
 */
package com.dravinix.eap.presentation.provider_listing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.dravinix.common.bases.BaseActivity
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.common.recyclerview.RecyclerViewItemDecoration
import com.dravinix.domain.models.LanguageModel
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.eap.EAPTherapist
import com.dravinix.domain.models.eap.EAPTherapists
import com.dravinix.domain.models.eap.EAPTopic
import com.dravinix.domain.models.eap.RecommendedTherapistListModel
import com.dravinix.eap.R
import com.dravinix.eap.databinding.FragmentProviderListingBinding
import com.dravinix.eap.presentation.common_booking_flow.BookingFlowActivity
import com.dravinix.eap.presentation.common_booking_flow.BookingFlowViewModel
import com.dravinix.eap.presentation.provider_listing.adapter.ProvidersAdapter
import com.dravinix.eap.presentation.provider_listing.filters.LanguageFilterListFragment
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.StartDestination
import com.dravinix.resources.databinding.DravinixToolbarBinding
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects draviNixTracking into this fragment, and it receives the adapter's profile and book
 * callbacks for each row.
 */
@AndroidEntryPoint
class ProviderListingFragment : Hilt_ProviderListingFragment(), ProvidersAdapter.ProviderListener {

    // region Properties
    private lateinit var binding: FragmentProviderListingBinding
    /**
     * Kept so onDestroy can dismiss it; each click on the well-being container replaces it with a
     * new dialog.
     */
    private var dialog: WellBeingDialogFragment? = null
    /**
     * Assigned in setupRecyclerView, which initUI runs before setupObservers, so every state
     * arriving in onViewStateChange finds it set.
     */
    private lateinit var providersAdapter: ProvidersAdapter
    private val viewModel: ProviderListingViewModel by viewModels()
    /**
     * Scoped to the activity, so the selected topics, selected therapist and first-booking flag
     * are shared with the other booking-flow screens.
     */
    private val bookingFlowViewModel: BookingFlowViewModel by activityViewModels()

    /**
     * Starts as "en" and is replaced in onViewCreated with the app language code. It picks the
     * language dropdown label and the entry marked as current in the language list.
     */
    private var currentProviderLanguage = "en"
    /**
     * Stays null until a language is picked in the filter list; every getTherapist call passes it
     * through.
     */
    internal var selectedFilterLanguage: String? = null

    /**
     * Written by the delivery popup callbacks and read when a language selection refetches, so the
     * language filter keeps the delivery type.
     */
    internal var currentDeliveryType: String = TYPE_VIRTUAL

    /**
     * Only some tracking calls use this injected instance; the others fetch one with
     * DraviNixTracking.getInstance.
     */
    @Inject
    lateinit var draviNixTracking: DraviNixTracking

    /**
     * Snapshot of the shared topics; it is taken in onViewCreated and taken again on each delivery
     * filter click.
     */
    internal var selectedTopics: List<EAPTopic>? = null

    /**
     * Registered as a property initializer, so it exists before the fragment starts, as the
     * Activity Result API requires. Only RESULT_OK from the profile screen ends the whole booking
     * activity with OK; any other result leaves the list open.
     */
    private val profileScreenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }

    // endregion

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Analytics
        DraviNixTracking.getInstance(requireContext()).logEventEAPRecommendedProvidersList()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = FragmentProviderListingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Analytics
        DraviNixTracking.getInstance(requireContext()).logEventViewProviderList()

        // A missing bundle and a missing key both mean false, which selects topic-search mode.
        val fromRecommendation = arguments?.getBoolean(EXTRA_FROM_RECOMMENDATION, false) ?: false

        (requireActivity() as BaseActivity).currentLanguage.run {
            currentProviderLanguage = language
            if (currentProviderLanguage == "zh" && this.country == "HK") {
                currentProviderLanguage = LOCALE_HK
            }
            if (currentProviderLanguage == LOCALE_IN_LANGUAGE) {
                currentProviderLanguage = LOCALE_IN
            }
        }

        // Reads the current LiveData value once; if it is null, search mode loads no therapists.
        selectedTopics = bookingFlowViewModel.selectedTopics.value
        // Reset on every view creation so the state matches the virtual label set next and the
        // virtual fetch below.
        currentDeliveryType = TYPE_VIRTUAL
        binding.deliveryDropdownTextView.text = getString(R.string.eap_virtualSession)

        // Runs before any fetch so the adapter and observer exist when the first state arrives.
        initUI()

        // The shared first-booking flag changes only when the argument is present; otherwise the
        // value already in the shared view model stays.
        arguments?.let { args ->
            if (args.containsKey(EXTRA_FIRST_BOOKING)) {
                bookingFlowViewModel.setFirstBooking(args.getBoolean(EXTRA_FIRST_BOOKING))
            }
        }

        if (fromRecommendation) {
            viewModel.getRecommendedTherapists()

            binding.toolbar.title.text = getString(com.dravinix.resources.R.string.global_careTeam)

            // On Change Topics Click
            binding.changeTopicButton.onSingleClick {
                draviNixTracking.logEventEAPRecommendedProvidersChangeTopics()
                Intent(
                    context,
                    BookingFlowActivity::class.java
                ).apply {
                    putExtra(
                        "start_destination",
                        StartDestination.EAPBooking.SELECT_TOPICS
                    )
                }.run {
                    // Request code 1 is matched in onActivityResult, which reloads the
                    // recommendations after the topic screen returns.
                    startActivityForResult(this, 1)
                }
            }
        } else {
            binding.toolbar.title.text = getString(com.dravinix.resources.R.string.eap_findYourCareTeam)
            // Show therapist list according to topics selected on previous screen
            selectedTopics?.let {
                viewModel.getTherapist(it, TYPE_VIRTUAL, selectedFilterLanguage)
            }
            // Languages are fetched once, for the virtual type; later delivery changes do not
            // refetch them.
            viewModel.getProviderLanguages(currentDeliveryType)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The cached popup holds callbacks built from this fragment, so clearing it makes the next
        // filter click build a fresh one.
        popupWindow = null
        dialog?.dismiss()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked, so even a cancelled topic change reloads the
        // recommendations.
        if (requestCode == 1) {
            viewModel.getRecommendedTherapists()
        }
    }
    // endregion

    // region Listeners
    override fun onProviderProfileClick(therapist: EAPTherapist) {
        DraviNixTracking.getInstance(requireContext())
            .logEventCareTeamActionProviderListingViewProfileButtonClicked(therapist.therapistId.toString())
        // Stored in the shared view model before leaving, so screens reached from the profile can
        // read the chosen therapist.
        bookingFlowViewModel.setSelectedTherapist(therapist, true)
        popupWindow = null
        val user = UserModel(userId = therapist.userId.toString())
        // Topic ids are joined with commas, so ids 3 and 7 give "3,7"; null topics pass an empty
        // string through orEmpty.
        val topicIds = selectedTopics?.map { topic -> topic.id }?.joinToString(",")
        NavigationManager.navTherapistProfile(
            context = requireContext(),
            userModel = user,
            selectedTopicIds = topicIds.orEmpty(),
            screenLauncher = profileScreenLauncher
        )
    }

    override fun onProviderBookClick(therapist: EAPTherapist) {
        // A null or zero therapistId skips the click entirely: no tracking, no selection, no
        // navigation.
        therapist.therapistId?.takeIf { it != 0 }?.let { therapistId ->
            DraviNixTracking.getInstance(requireContext())
                .logEventCareTeamActionProviderListingBookSessionButtonClicked(therapist.therapistId.toString())
            bookingFlowViewModel.setSelectedTherapist(therapist, true)

            // The session calendar is the default target; only therapists whose sessionType equals
            // "in_person" go to the request-booking screen, with their preselected topic ids or
            // "".
            var navDirections: NavDirections =
                ProviderListingFragmentDirections.actionToSessionCalendarFragment(
                    therapistId = therapistId,
                    enableMultipleBookings = false,
                )

            if (therapist.sessionType == TYPE_IN_PERSON) {
                navDirections = ProviderListingFragmentDirections.actionToNewRequestBookingFragment(
                    therapistId = therapistId,
                    topics = therapist.newBookingOptions?.selectedTopicIds
                        ?: "",
                    sessionType = therapist.sessionType ?: TYPE_VIRTUAL
                )
            }

            popupWindow = null
            findNavController().navigate(navDirections)
        }
    }
    // endregion

    // region Private Functions
    private fun initUI() {
        // Order matters: the toolbar, then the adapter, then the observer that uses both.
        DraviNixTracking.getInstance(requireContext()).logEventEAPFindYourProvider()
        setupToolbar()
        setupRecyclerView()
        setupObservers()
    }

    private fun setupToolbar() {
        binding.toolbar.run {
            buttonBack.setOnClickListener {
                activity?.onBackPressed()
            }
        }

        // Topic names are joined with ", " after a leading space, so topics Stress and Sleep give
        // " Stress, Sleep", and null gives " ".
        binding.topicsValueTextView.text = " ${selectedTopics?.joinToString { it.name }.orEmpty()}"
    }

    private fun setupRecyclerView() {
        providersAdapter = ProvidersAdapter(this)
        with(binding.providersRecyclerView) {
            addItemDecoration(
                RecyclerViewItemDecoration(
                    resources.getDimensionPixelSize(
                        R.dimen.provider_listing_spacing,
                    ),
                    true,
                ),
            )
            adapter = providersAdapter
        }
    }

    private fun setupObservers() {
        // Every emitted state goes to onViewStateChange.
        observe(viewModel.state, ::onViewStateChange)
    }
    // endregion

    // region View State Change
    private fun onViewStateChange(viewState: ProviderListingViewState) {
        when (viewState) {
            ProviderListingViewState.LoadingRecommendations -> {
                // If a recommendations header is already on screen, as after returning from the
                // topic change, the smaller progressBar is used; otherwise the full-screen
                // mainProgressBar is.
                when {
                    binding.recommendedCareTeamHeaderContainer.visibility == View.VISIBLE -> {
                        binding.progressBar.show()
                    }
                    else -> {
                        binding.mainProgressBar.show()
                    }
                }
                binding.providersRecyclerView.hide()
                // The list is cleared and redrawn so old providers do not show behind the spinner.
                providersAdapter.submitList(null)
                binding.providersRecyclerView.adapter?.notifyDataSetChanged()
            }
            ProviderListingViewState.Loading -> {
                binding.mainProgressBar.show()
                binding.providersRecyclerView.hide()
                providersAdapter.submitList(null)
                binding.providersRecyclerView.adapter?.notifyDataSetChanged()
            }
            is ProviderListingViewState.Success -> {
                binding.progressBar.hide()
                binding.mainProgressBar.hide()
                // The header and filter update even when the therapist list is empty.
                binding.showProviderFilter(viewState.therapists, binding.toolbar)

                // A null or empty list leaves the recycler hidden and empty, as the loading state
                // left it.
                viewState.therapists.therapists?.takeIf { it.isNotEmpty() }?.let { therapists ->
                    providersAdapter.submitList(therapists)
                    binding.providersRecyclerView.show()
                }
            }
            is ProviderListingViewState.TherapistRecommendationsSuccess -> {
                binding.mainProgressBar.hide()
                binding.progressBar.hide()
                // Besides drawing the header, this writes the recommended topic ids into the
                // shared view model.
                binding.showTutorialHeader(viewState.recommendedTherapists, binding.toolbar)
                binding.changeTopicContainer.show()

                viewState.recommendedTherapists.therapists?.takeIf { it.isNotEmpty() }
                    ?.let { therapists ->
                        providersAdapter.submitList(therapists)
                        binding.providersRecyclerView.show()
                    }
            }
            // Language errors are ignored, so the language dropdown simply stays hidden.
            ProviderListingViewState.ProviderLanguagesListError -> {
            }
            is ProviderListingViewState.ProviderLanguagesListSuccess -> {
                // Show Language Dropdown
                binding.languageDropdownContainer.show()
                // The listener is replaced on each emission and captures this emission's language
                // list.
                binding.languageDropdownContainer.onSingleClick {
                    DraviNixTracking.getInstance(requireContext())
                        .logEventProviderLanguageFilterTapped()
                    showLanguageFilter(currentProviderLanguage, viewState.languages)
                }
                // If no language code matches currentProviderLanguage, the label is set to null
                // and shows empty.
                binding.languageDropdownTextView.text = viewState.languages.find {
                    it.code == currentProviderLanguage
                }?.language
            }
            is ProviderListingViewState.Error -> {
                // Both spinners are hidden, but the recycler stays hidden from the loading state,
                // so only the toast tells the user.
                binding.progressBar.hide()
                binding.mainProgressBar.hide()
                Toast.makeText(context, viewState.message, Toast.LENGTH_LONG).show()
            }
            is ProviderListingViewState.TherapistRecommendationsError -> {
                binding.progressBar.hide()
                binding.mainProgressBar.hide()
                Toast.makeText(context, viewState.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Called with binding as the receiver, so filterCounterTextView and binding.* refer to the
     * same inflated layout.
     */
    private fun FragmentProviderListingBinding.showProviderFilter(
        data: EAPTherapists,
        toolbarBinding: DravinixToolbarBinding
    ) {
        // The counter text comes straight from availableProviders as given.
        filterCounterTextView.text = data.availableProviders
        binding.careTeamHeaderContainer.show()
        binding.recommendedCareTeamHeaderContainer.hide()
        toolbarBinding.title.text = getString(com.dravinix.resources.R.string.eap_findYourCareTeam)
        // The toolbar's close button is reused as the filter button, with the filter icon loaded
        // into it.
        if (data.showFilter) {
            toolbarBinding.buttonClose.show()
            toolbarBinding.buttonClose.load(R.drawable.ic_filter)
            toolbarBinding.buttonClose.onSingleClick {
                DraviNixTracking.getInstance(requireContext())
                    .logEventCareTeamActionProviderListFilterButtonClicked()
                // The lambdas passed here are used only when the cached popup is null. Once it is
                // built, later clicks reuse the same popup and the callbacks from its first build.
                val popupWindow = getFilterPopUpWindow(
                    activity = requireActivity(),
                    onVirtualClick = {
                        DraviNixTracking.getInstance(requireContext())
                            .logEventCareTeamActionProviderListFilterOptionClicked(TYPE_VIRTUAL)
                        selectedTopics = bookingFlowViewModel.selectedTopics.value
                        selectedTopics?.let {
                            viewModel.getTherapist(it, TYPE_VIRTUAL, selectedFilterLanguage)
                        }
                        filterCounterTextView.text = data.availableProviders
                        currentDeliveryType = TYPE_VIRTUAL
                    },
                    onInPersonClick = {
                        DraviNixTracking.getInstance(requireContext())
                            .logEventCareTeamActionProviderListFilterOptionClicked(
                                TYPE_IN_PERSON
                            )
                        selectedTopics = bookingFlowViewModel.selectedTopics.value
                        selectedTopics?.let {
                            viewModel.getTherapist(it, TYPE_IN_PERSON, selectedFilterLanguage)
                        }
                        filterCounterTextView.text = data.availableProviders
                        currentDeliveryType = TYPE_IN_PERSON
                    }
                )
                // Shown below the filter button, shifted 450 px to the left so the 600 px wide
                // menu stays on screen.
                popupWindow?.showAsDropDown(toolbarBinding.buttonClose, -450, 0)
            }
            filterCounterTextView.show()
        } else {
            // Without a filter, the button, the counter and the delivery dropdown are all hidden.
            toolbarBinding.buttonClose.hide()
            filterCounterTextView.hide()
            binding.deliveryDropdownContainer.hide()
        }
    }

    /**
     * Sets up recommended mode: it swaps headers, hides the filter controls and wires the info and
     * video taps.
     */
    private fun FragmentProviderListingBinding.showTutorialHeader(
        recommendedTherapistListModel: RecommendedTherapistListModel,
        toolbarBinding: DravinixToolbarBinding
    ) {
        binding.careTeamHeaderContainer.hide()
        binding.recommendedCareTeamHeaderContainer.show()

        binding.cardTutorialTopicsTextView.text =
            recommendedTherapistListModel.topics

        filterCounterTextView.hide()

        // The resource string contains HTML markup, which is rendered in compact mode.
        binding.wellBeingDescriptionTextView.text = HtmlCompat.fromHtml(
            getString(com.dravinix.resources.R.string.eap_recProvider_topicsBasedOn),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )

        // On Well Being Icon Click
        binding.wellbeingContainer.onSingleClick {
            DraviNixTracking.getInstance(requireContext())
                .logEventEAPRecommendedProvidersListInfo()
            // Each tap makes a new dialog and overwrites the reference, so onDestroy dismisses
            // only the latest one.
            dialog = WellBeingDialogFragment.newInstance()
            dialog?.show(
                childFragmentManager,
                ""
            )
        }
        // The comma list is parsed leniently, so "3, 7,x" adds topics 3 and 7 and drops "x". Each
        // id goes to the shared view model as an EAPTopic carrying only its id.
        recommendedTherapistListModel.selectedTopics?.split(",")?.forEach { selected ->
            selected.trim().toIntOrNull()?.let { currentId ->
                bookingFlowViewModel.setSelectedTopics(
                    EAPTopic(id = currentId),
                    true
                )
            }
        }

        toolbarBinding.buttonClose.hide()
        filterCounterTextView.hide()
        // The learn-more card opens the video player with a URL from string resources.
        binding.imageContainerCardView.onSingleClick {
            DraviNixTracking.getInstance(requireContext())
                .logEventCareTeamActionLearnMoreClicked()
            NavigationManager.navVideoPlayer(
                requireContext(),
                getString(com.dravinix.resources.R.string.recBox_aboutCareTeam_videoUrl)
            )
        }
    }

    /**
     * Receives currentProviderLanguage as it was when the dropdown was tapped, along with the
     * language list captured from the last success state.
     */
    private fun showLanguageFilter(
        currentLanguage: String?,
        languages: List<LanguageModel>
    ) {
        // onClick only changes which language is marked as current the next time the list opens.
        // onSelect applies the filter and refetches with the current delivery type, but only when
        // topics are set.
        LanguageFilterListFragment.show(
            fragmentManager = childFragmentManager,
            languages = languages,
            currentLanguage = currentLanguage.orEmpty(),
            onClick = {
                currentProviderLanguage = it
            },
            onSelect = {
                DraviNixTracking.getInstance(requireContext())
                    .logEventProviderLanguageSelected(it.code)
                binding.languageDropdownTextView.text = it.language
                selectedFilterLanguage = it.code
                selectedTopics?.let { topics ->
                    viewModel.getTherapist(
                        topics,
                        currentDeliveryType,
                        selectedFilterLanguage
                    )
                }
            }
        )
    }
    // endregion

    companion object {
        /**
         * Sent to the view model as the delivery type and compared with each therapist's
         * sessionType.
         */
        private const val TYPE_VIRTUAL = "virtual"
        private const val TYPE_IN_PERSON = "in_person"
        /**
         * Locale remap pair: app language "in" is sent as "id".
         */
        private const val LOCALE_IN_LANGUAGE = "in"
        private const val LOCALE_IN = "id"
        private const val LOCALE_HK = "zh_HK"
        private const val EXTRA_FROM_RECOMMENDATION = "from_recommendation"
        private const val EXTRA_FIRST_BOOKING = "first_booking"
        /**
         * Static, so it outlives the fragment; it is cleared on destroy, on profile click and on
         * book click.
         */
        private var popupWindow: PopupWindow? = null

        /**
         * Returns the cached popup if there is one; otherwise it builds the menu, stores it in the
         * companion property and returns it.
         */
        private fun getFilterPopUpWindow(
            activity: Activity,
            onVirtualClick: () -> Unit,
            onInPersonClick: () -> Unit,
        ): PopupWindow? {
            if (popupWindow == null) {
                val inflater =
                    activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // Inflated with no parent, so the popup's own size applies: 600 px wide and as
                // tall as its content.
                val viewFilterMenu = inflater.inflate(R.layout.layout_filter_menu, null)
                // This local shadows the companion property, which is why the assignment below
                // names Companion explicitly.
                val popupWindow = PopupWindow(
                    viewFilterMenu,
                    600,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true
                ).apply {
                    elevation = 5.0f
                    viewFilterMenu.apply {
                        // The check marks live in the cached view, so the last chosen option stays
                        // marked when the popup opens again.
                        findViewById<ConstraintLayout>(R.id.virtualItemContainer).onSingleClick {
                            onVirtualClick.invoke()
                            findViewById<ImageView>(R.id.virtualCheckImageView).show()
                            findViewById<ImageView>(R.id.inPersonCheckImageView).hide()
                            // Inside the view's apply block, dismiss resolves to the
                            // PopupWindow's, closing the menu after each choice.
                            dismiss()
                        }
                        findViewById<ConstraintLayout>(R.id.inPersonItemContainer).onSingleClick {
                            onInPersonClick.invoke()
                            findViewById<ImageView>(R.id.virtualCheckImageView).hide()
                            findViewById<ImageView>(R.id.inPersonCheckImageView).show()
                            dismiss()
                        }
                    }
                }
                Companion.popupWindow = popupWindow
            }
            return popupWindow
        }
    }
}
