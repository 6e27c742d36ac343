/*
 * Shows a list of topics, stores the user's choice in activity-shared booking-flow state and moves
 * the flow forward. onCreateView builds the view once, then on every call loads topics and
 * validation through SelectTopicsViewModel, wires observers and sets the Next button. Next either
 * sets the view model's navigation signal directly, when skipAssessment is true, or opens the
 * quiz. A CompletedQuiz event from EventBus later sets the same signal. The navigation observer
 * then goes to the calendar or the provider list, depending on skipTherapist.
 */
package com.dravinix.eap.presentation.select_topics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravinix.common.extensions.observe
import com.dravinix.data.events.CompletedQuiz
import com.dravinix.domain.models.eap.EAPTopic
import com.dravinix.eap.R
import com.dravinix.eap.databinding.OldSelectTopicsFragmentBinding
import com.dravinix.eap.presentation.common_booking_flow.BookingFlowViewModel
import com.dravinix.eap.presentation.select_topics.adapter.TopicsAdapter
import com.dravinix.eap.utilis.openExitBookingDialog
import com.dravinix.navigation.NavigationManager
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@AndroidEntryPoint
class OldSelectTopicsFragment : Hilt_OldSelectTopicsFragment(), TopicsAdapter.TopicListener {

    private lateinit var binding: OldSelectTopicsFragmentBinding
    private val viewModel: SelectTopicsViewModel by viewModels()
    private lateinit var topicsAdapter: TopicsAdapter
    /**
     * Scoped to the activity, so the selected topics and skipTherapist are shared with the other
     * booking-flow screens.
     */
    private val bookingFlowViewModel: BookingFlowViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.e("onCreateView")

        // The binding and adapter outlive the view, so when the view is recreated the same
        // inflated layout is returned; the calls below still run each time.
        if (!::binding.isInitialized) {
            Timber.e("isInitialized")
            binding = OldSelectTopicsFragmentBinding
                .inflate(inflater, container, false)
                .apply {
                    setViewModel(viewModel)
                }

            initRecycleViews()
        }
        DraviNixTracking.getInstance(requireContext()).logEAPChooseTopic(requireActivity(), "v1")
        viewModel.getTopics()
        viewModel.checkValidation()
        setupObservers()
        setupToolbar()

        binding.buttonSelectTopicsNext.setOnClickListener {

            // The !! needs selectedTopics to hold a list; the selectedTopics observer only enables
            // this button when that list has at least one entry.
            DraviNixTracking.getInstance(requireContext()).logEventEAPChooseTopicNextClick(
                bookingFlowViewModel.selectedTopics.value!!.map { it.id }
            )

            // When skipAssessment is not true, the quiz opens with these extras and the result
            // comes back through onEventCompletedQuiz.
            if (viewModel.skipAssessment.value == true) {
                viewModel.setNavigation(true)
            } else {
                val bundle = Bundle().apply {
                    putString("DATA_ID", "EAP")
                    putBoolean("IS_SKIP_QUIZ_INTRO", true)
                }
                NavigationManager.navQuiz(requireContext(), bundle)
            }
        }
        // onCreateView can run several times while the registration lasts until onDestroy, so the
        // check keeps EventBus from registering this fragment twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        return binding.root
    }

    private fun setupToolbar() {
        binding.toolbar.title.text = getString(com.dravinix.resources.R.string.eap_howCanWeHelpYou)
        binding.toolbar.buttonBack.setOnClickListener {
            requireActivity().finish()
        }
        binding.toolbar.buttonClose.openExitBookingDialog(requireContext(), requireActivity())
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.e("Old SelectTopicsFragment onDestory")
        // Unregistering in onDestroy rather than on view destruction keeps CompletedQuiz events
        // arriving while the view is torn down.
        EventBus.getDefault().unregister(this)

    }

    private fun initRecycleViews() {
        topicsAdapter = TopicsAdapter(this)
        binding.rvTopics.adapter = topicsAdapter
        binding.rvTopics.layoutManager = LinearLayoutManager(requireContext())
    }


    private fun setupObservers() {
        observe(viewModel.state, ::onViewStateChange)
        bookingFlowViewModel.selectedTopics.observe(viewLifecycleOwner) {
            Timber.e("changes: ${it.size}")
            if (::topicsAdapter.isInitialized)
                topicsAdapter.setSelected(it)

            // One selected topic enables Next and an empty list disables it; the !! throws if the
            // value is null.
            binding.buttonSelectTopicsNext.isEnabled =
                bookingFlowViewModel.selectedTopics.value?.size!! > 0
        }
        // Every emission navigates, whatever its value.
        viewModel.navigation.observe(viewLifecycleOwner) {
            if (bookingFlowViewModel.skipTherapist.value!!) {
                findNavController().navigate(R.id.action_to_sessionCalendarFragment)
            } else {
                findNavController().navigate(R.id.action_to_providerListingFragment)
            }
        }
    }

    internal fun onViewStateChange(viewState: SelectTopicsViewState) {
        when (viewState) {
            SelectTopicsViewState.Loading -> {

            }
            is SelectTopicsViewState.TopicsLoaded -> {
                topicsAdapter.setData(viewState.topics)
                // Selection is reapplied after setData so that topics chosen before the reload
                // show as selected.
                bookingFlowViewModel.selectedTopics.value?.let {
                    if (it.size > 0)
                        topicsAdapter.setSelected(it)
                }
            }
            is SelectTopicsViewState.TopicsLoadFailure ->
                Toast.makeText(requireContext(), com.dravinix.resources.R.string.error_uhOh, Toast.LENGTH_LONG).show()
            else -> {}
        }
    }

    override fun onClick(topic: EAPTopic, isSelected: Boolean) {
        Timber.e("topicId: ${topic.id}, isSelected: $isSelected")
        // The choice is written to the shared view model only, and the selectedTopics observer
        // pushes it back into the adapter.
        bookingFlowViewModel.setSelectedTopics(topic, isSelected)
        DraviNixTracking.getInstance(requireContext()).logEventTopicsClick(topic.id, false)


    }


    /**
     * MAIN thread mode delivers the event on the main thread, where the navigation observer and
     * findNavController run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCompletedQuiz(data: CompletedQuiz) {
        Timber.e("Quiz Completed: ${data.data}")
        viewModel.setNavigation(true)

    }
}
