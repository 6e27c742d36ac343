/*
 * Shows the upcoming sessions booked with one provider and lets the user open any of them for
 * editing. The therapist id comes from the activity-scoped booking-flow view model, and the
 * fragment's own view model loads the sessions and reports Loading and Loaded states through
 * `state`. `onViewStateChange` then fills in the provider header, the topic line and a vertical
 * list. The list reports taps back through `UpcomingListener`. Each resume sets a reload flag in
 * shared preferences and requests the sessions again.
 */
package com.dravinix.eap.presentation.upcoming

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.setVerified
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.eap.UpcomingSessionModel
import com.dravinix.eap.databinding.FragmentUpcomingSessionsBinding
import com.dravinix.eap.presentation.common_booking_flow.BookingFlowViewModel
import com.dravinix.eap.presentation.upcoming.adapter.UpcomingSessionAdapter
import com.dravinix.navigation.NavigationManager
import com.dravinix.resources.R
import com.dravinix.resources.databinding.DravinixToolbarBinding
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UpcomingSessionsFragment : Hilt_UpcomingSessionsFragment(), UpcomingSessionAdapter.UpcomingListener {

    private lateinit var binding: FragmentUpcomingSessionsBinding

    @Inject lateinit var draviNixTracking: DraviNixTracking
    /**
     * Assigned in `onViewCreated`, which runs before `onResume`, so the write in `onResume` finds
     * it initialised.
     */
    private lateinit var sharedPreference: SharedPreferences
    private val viewModel: UpcomingSessionsViewModel by viewModels()
    /**
     * Scoped to the activity, so it is the same instance the other booking-flow screens use, and
     * the therapist id they selected is visible here.
     */
    private val bookingFlowViewModel: BookingFlowViewModel by activityViewModels()
    private lateinit var upcomingAdapter: UpcomingSessionAdapter

    companion object {
        private const val KEY_PREF = "local_data"
        private const val KEY_RELOAD_CARE_TEAM = "reloadCareTeam"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentUpcomingSessionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedPreference =
            requireActivity().getSharedPreferences(KEY_PREF, Context.MODE_PRIVATE)
        // The state observer is registered before `initUI` issues the first request.
        observe(viewModel.state, ::onViewStateChange)
        initUI()
    }

    private fun initUI() {
        DraviNixTracking.getInstance(requireContext()).logEventViewedAllSessions(1)
        setupToolbar()

        // Falls back to id 0 when no therapist is selected. `onResume` issues the same request, so
        // a fresh view requests the sessions twice.
        viewModel.getUpcomingSessions(bookingFlowViewModel.selectedTherapistId.value ?: 0)
        requireActivity().intent.extras?.let {
            if (it.containsKey("therapist_id")) {
                it.getInt("therapist_id")
            }
        }
    }

    /**
     * A null topic returns without touching the view. The caller turns null into an empty string,
     * so in that case the view is still shown with only the label. For a value such as "Stress",
     * both spans cover 0 to 6 of the value only.
     */
    private fun setTopics(topics: String?) {
        topics?.let {
            val spannableTopic = SpannableStringBuilder()
            val topicText =
                SpannableString(getString(R.string.eap_topicSelected) + " ")
            val topicValue = SpannableString(it)
            topicValue.setSpan(
                ForegroundColorSpan(resources.getColor(com.dravinix.eap.R.color.color_46499C)),
                0,
                topicValue.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            topicValue.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                topicValue.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // The label is appended first, and `append` keeps the value's spans, moving them to
            // follow the label.
            spannableTopic.append(topicText)
            spannableTopic.append(topicValue)

            with(binding.topicsTextView) {
                show()
                setText(spannableTopic, TextView.BufferType.SPANNABLE)
            }
        }
    }

    /**
     * The back button hands off to the activity's back handling instead of popping a navigation
     * destination directly.
     */
    private fun setupToolbar(): DravinixToolbarBinding = binding.toolbar.apply {
        title.text = getString(R.string.eap_upcomingSessions)
        buttonBack.setOnClickListener {
            requireActivity()?.onBackPressed()
        }
    }

    /**
     * Only `UpcomingSessionsLoaded` and `Loading` are handled; every other state is ignored, and a
     * null response does nothing.
     */
    private fun onViewStateChange(viewState: UpcomingViewState) {
        when (viewState) {
            is UpcomingViewState.UpcomingSessionsLoaded -> {
                binding.progressBar.hide()
                val upcomingSessions = viewState.response

                // The count is 0 when `sessions` is null, so both an empty and a missing list
                // leave the screen.
                upcomingSessions?.let { response ->
                    if ((response.sessions?.count() ?: 0) >= 1) {
                            binding.therapistImageView.load(response.provider.avatarUrl)
                            binding.therapistNameTextView.apply {
                                setVerified(response.provider.name, true)
                                show()
                            }

                            // When profile viewing is disabled, the button is hidden explicitly,
                            // so it does not stay visible from an earlier state.
                            if (response.provider.enableViewProfile) {
                                binding.viewProfileButton.apply {
                                    show()
                                    onSingleClick {
                                        NavigationManager.navTherapistProfile(
                                            requireContext(),
                                            UserModel(userId = response.provider.userId.toString())
                                        )
                                    }
                                }
                            } else {
                                binding.viewProfileButton.hide()
                            }

                            setTopics(response.topicSelected ?: "")
                            // A new adapter and layout manager are created on every Loaded state,
                            // including each reload from `onResume`, so the list is rebuilt rather
                            // than updated in place.
                            upcomingAdapter = UpcomingSessionAdapter(this@UpcomingSessionsFragment)
                            binding.providersRecyclerView.apply {
                                layoutManager =
                                    LinearLayoutManager(
                                        requireContext(),
                                        LinearLayoutManager.VERTICAL,
                                        false
                                    )
                                adapter = upcomingAdapter
                            }

                            upcomingAdapter.setData(response.sessions ?: emptyList())
                    } else {
                        // For example, a response with zero sessions closes this screen
                        // immediately instead of showing an empty list.
                        requireActivity().onBackPressed()
                    }
                }
            }
            is UpcomingViewState.Loading -> {
                binding.progressBar.show()
            }
            else -> {}
        }
    }

    override fun onUpcomingSessionClick(upcomingSession: UpcomingSessionModel) {
        // Sessions without an id are ignored. Otherwise the booking id and a flag marking that the
        // request came from this screen are passed to the edit-booking destination.
        upcomingSession.id?.let { value ->
            val bundle = Bundle().apply {
                putInt("booking_id", value)
                putBoolean("from_upcoming", true)
            }
            findNavController().navigate(com.dravinix.eap.R.id.action_to_editBookingFragment, bundle)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is set on every resume. `commit` writes it synchronously before the reload
        // below is requested.
        sharedPreference.edit().apply {
            putBoolean(KEY_RELOAD_CARE_TEAM, true)
            commit()
        }
        // Reloading here means that returning from the edit-booking screen shows the current
        // sessions, or closes the screen if none remain.
        viewModel.getUpcomingSessions(bookingFlowViewModel.selectedTherapistId.value ?: 0)
    }
}
