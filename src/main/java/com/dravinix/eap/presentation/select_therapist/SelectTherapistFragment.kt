/*
 * Lists therapists for the topics picked earlier in the booking flow and lets the user choose one
 * before going on to the therapist profile screen. SelectTherapistViewModel loads the list and
 * sends states to onViewStateChange, which fills the adapter. The activity-scoped
 * BookingFlowViewModel holds the chosen topics and therapist id that other booking screens share.
 * A tap on a row comes back through onClick, which stores the choice in that shared model; an
 * observer on the stored id then enables or disables the next button.
 */
package com.dravinix.eap.presentation.select_therapist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dravinix.common.extensions.observe
import com.dravinix.domain.models.eap.EAPTherapist
import com.dravinix.eap.databinding.SelectTherapistFragmentBinding
import com.dravinix.eap.presentation.common_booking_flow.BookingFlowViewModel
import com.dravinix.eap.presentation.select_therapist.adapter.TherapistsAdapter
import com.dravinix.eap.utilis.openExitBookingDialog
import com.dravinix.resources.R
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class SelectTherapistFragment : Hilt_SelectTherapistFragment(), TherapistsAdapter.TherapistListener {

    private lateinit var binding: SelectTherapistFragmentBinding
    private val viewModel: SelectTherapistViewModel by viewModels()
    /**
     * Scoped to the activity, so the same instance and its selections are seen by every fragment
     * of the booking flow.
     */
    private val bookingFlowViewModel: BookingFlowViewModel by activityViewModels()
    private lateinit var therapistsAdapter: TherapistsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.e("onCreateView")

        // The binding is kept across view recreation, so it is inflated only once.
        if (!::binding.isInitialized) {
            binding = SelectTherapistFragmentBinding.inflate(inflater, container, false)
            // The adapter is built together with the binding, so it also survives view recreation.
            initRecycleViews()
        }

        // Runs on every onCreateView because the id observer is tied to viewLifecycleOwner, which
        // is new for each view.
        setupObservers()
        setupToolbar()

        // The list is requested again each time the view is created, and `!!` throws if no topics
        // were stored before this screen opened.
        viewModel.getTherapist(bookingFlowViewModel.selectedTopics.value!!)

        binding.buttonTherapistNext.setOnClickListener {
            DraviNixTracking.getInstance(requireContext())
                .logEventEAPFindYourProviderClick(bookingFlowViewModel.selectedTherapistId.value!!)
            val direction =
                SelectTherapistFragmentDirections.actionToTherapistProfileFragment()
            findNavController().navigate(direction)
        }
        return binding.root
    }


    private fun setupToolbar() {
        binding.apply {
            toolbar.title.text = getString(R.string.eap_therapist)
            toolbar.buttonBack.setOnClickListener {
                findNavController().popBackStack()
            }
            toolbar.buttonClose.openExitBookingDialog(
                requireContext(),
                requireActivity()
            )
        }

    }

    private fun setupObservers() {
        observe(viewModel.state, ::onViewStateChange)
        DraviNixTracking.getInstance(requireContext()).logEventEAPFindYourProvider()
        bookingFlowViewModel.selectedTherapistId.observe(viewLifecycleOwner) { therapistId ->
            Timber.e("therapistId: ${therapistId}")
            // An id of 0 counts as no choice, so null and 0 keep the button disabled, while 5
            // enables it.
            binding.buttonTherapistNext.isEnabled = therapistId != null && therapistId != 0
        }
    }

    private fun initRecycleViews() {
        therapistsAdapter = TherapistsAdapter(this)
        binding.rvSelectTherapistTherapistList.adapter = therapistsAdapter
        (binding.rvSelectTherapistTherapistList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        binding.rvSelectTherapistTherapistList.layoutManager = LinearLayoutManager(requireContext())
    }

    internal fun onViewStateChange(viewState: SelectTherapistViewState) {
        // Loading leaves the current list on screen unchanged.
        if (viewState is SelectTherapistViewState.Loading) return
        if (viewState is SelectTherapistViewState.TherapistLoaded) {
            val therapist = viewState.therapists
            // The cast needs the state to carry an ArrayList.
            therapistsAdapter.setData(therapist as ArrayList<EAPTherapist>)
            // setData replaces the rows, so the stored selection is applied again to keep it
            // highlighted when the user comes back to this screen.
            if (::therapistsAdapter.isInitialized && bookingFlowViewModel.selectedTherapistId.value != null) {
                therapistsAdapter.updateSelected(bookingFlowViewModel.selectedTherapistId.value)
            }
        }
        if (viewState is SelectTherapistViewState.TherapistLoadedFailure) {
            Toast.makeText(requireContext(), R.string.error_uhOh, Toast.LENGTH_LONG)
                .show()
        }
    }

    override fun onClick(therapist: EAPTherapist, isSelected: Boolean) {
        Timber.e("onClick therapistId: ${therapist.name} ${isSelected}")
        // The shared model gets the isSelected flag, and the adapter then highlights rows by
        // therapist id.
        bookingFlowViewModel.setSelectedTherapist(therapist, isSelected)
        therapistsAdapter.updateSelected(therapist.therapistId)
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.e("onDestroy")
    }
}
