/*
 * Shows one booking request and lets the user cancel it. The request id is read from the host
 * activity's intent extras, and a non-zero id starts a load through ViewBookingRequestViewModel.
 * Every view change is driven by the view model's state stream and handled in onViewStateChange.
 * Loading and loaded states swap a spinner and the content, while the cancel action uses a
 * separate progress dialog. A successful cancel returns RESULT_OK and finishes the activity.
 */
package com.dravinix.eap.presentation.view_request_booking

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.eap.EAPBookingRequest
import com.dravinix.eap.databinding.FragmentNewViewBookingRequestBinding
import com.dravinix.eap.presentation.view_request_booking.adapter.RequestedTimeslotsAdapter
import com.dravinix.resources.R
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named

@AndroidEntryPoint
class NewViewBookingRequestFragment : Hilt_NewViewBookingRequestFragment() {
    /**
     * Session type values matched against the request's sessionType in updateTherapistCard.
     */
    companion object {
        private const val TYPE_IN_PERSON = "in_person"
        private const val TYPE_VIRTUAL = "virtual"
    }

    private lateinit var binding: FragmentNewViewBookingRequestBinding
    private lateinit var args: NewViewBookingRequestFragmentArgs
    /**
     * Holds the id from the navigation args; zero means no request to load.
     */
    private var bookingRequestId: Int? = null

    @Inject
    @Named("EapFeature")
    lateinit var progressDialog: ProgressBarDialog


    private lateinit var requestedTimeslotsAdapter: RequestedTimeslotsAdapter

    private val viewModel: ViewBookingRequestViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewViewBookingRequestBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Args are parsed from the activity intent's extras rather than the fragment's own
        // arguments, so the host activity must be started with them.
        args =
            NewViewBookingRequestFragmentArgs.fromBundle(requireActivity().intent?.extras!!)

        bookingRequestId = args.bookingRequestId

        initUI()
        // A zero id skips setBookingRequestId and the fetch, so no request is loaded and only the
        // state already observed is shown.
        bookingRequestId?.let {
            if (it != 0) {
                viewModel.setBookingRequestId(it)
                viewModel.getViewRequestBookingInfo()
            }
        }
    }

    private fun initUI() {
        setupToolbar()
        setupObservers()
        setupRequestedTimings()

        binding.cancelMaterialButton.setOnClickListener {
            DraviNixTracking.getInstance(requireContext())
                .logEventEAPCancelRequestClicked(bookingRequestId!!)

            // The "No" label sits on the positive button and only closes the dialog, while "Yes"
            // sits on the negative button and logs the event before asking the view model to
            // cancel.
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.eap_cancelRequest_message)
                .setPositiveButton(R.string.button_no) { dialog, _ ->
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.button_yes) { dialog, _ ->
                    dialog.dismiss()
                    DraviNixTracking.getInstance(requireContext()).logEventEAPCancelRequestYesAtDialogClicked(bookingRequestId!!)
                    viewModel.cancelBooking()
                }
                .show()
        }
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            title.setText(getString(R.string.eap_button_requestBooking))
            this.buttonBack.setOnClickListener {
                requireActivity().finish()
            }
            this.buttonClose.hide()
        }
    }

    private fun setupObservers() {
        observe(viewModel.state, ::onViewStateChange)
    }

    private fun setupRequestedTimings() {
        requestedTimeslotsAdapter = RequestedTimeslotsAdapter()
        binding.preferredTimingsRecyclerView.adapter = requestedTimeslotsAdapter
    }

    /**
     * Loading and ViewBookingRequestLoaded toggle the full-screen spinner and content for the
     * initial fetch. The Action states belong to cancellation and use progressDialog instead, so
     * each of those branches must dismiss it. Any other state is ignored.
     */
    internal fun onViewStateChange(viewState: ViewBookingRequestViewState) {
        when (viewState) {
            is ViewBookingRequestViewState.Loading -> {
                binding.progressBar.show()
                binding.contentScrollView.hide()
            }

            is ViewBookingRequestViewState.ViewBookingRequestLoaded -> {
                binding.progressBar.hide()
                binding.contentScrollView.show()

                // update details
                updateTherapistCard(viewState.eapBookingRequest)

                // The timeslot list is replaced with the loaded request's requested timings, which
                // must be non-null here.
                requestedTimeslotsAdapter.setData(
                    viewState.eapBookingRequest.sessionDetails!!.requestedTimings!!
                )
            }

            is ViewBookingRequestViewState.ViewBookingRequestFailure -> {
                Toast.makeText(
                    context,
                    viewState.message,
                    Toast.LENGTH_LONG
                )
                    .show()
            }

            is ViewBookingRequestViewState.ActionLoading -> {
                progressDialog.show()
            }

            is ViewBookingRequestViewState.ActionSuccess -> {
                progressDialog.dismiss()
                // The calling activity receives RESULT_OK only after a cancellation succeeds;
                // pressing back just finishes the activity.
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }

            is ViewBookingRequestViewState.ActionFailure -> {
                progressDialog.dismiss()
                Toast.makeText(context, viewState.message, Toast.LENGTH_LONG)
                    .show()
            }

            else -> {}
        }
    }

    private fun updateTherapistCard(it: EAPBookingRequest) {

        val therapistCard = binding.therapistCard
        therapistCard.setImage(it.therapistDetails?.profilePic)
        therapistCard.setName(it.therapistDetails?.name)
        therapistCard.setTopics(it.sessionDetails?.topics)
        // A missing session type is shown as virtual. The location flag compares the raw value
        // instead, so a null type gives "virtual" with the flag false, and only "in_person" sets
        // it true.
        val sessionType = it.sessionDetails?.sessionType ?: TYPE_VIRTUAL
        therapistCard.setSessionType(sessionType)
        therapistCard.setLocation(
            it.sessionDetails?.sessionAddress,
            it.sessionDetails?.sessionType == TYPE_IN_PERSON
        )
    }
}
