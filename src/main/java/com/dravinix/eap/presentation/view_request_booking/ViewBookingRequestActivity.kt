/*
 * Shows one booking request with its therapist card and its requested time slots, and lets the
 * user cancel it. onCreate reads the request id from the launching intent, passes it to the view
 * model, starts the load and then observes the view model's state. Every state change goes through
 * onViewStateChange, which switches between the spinner and the content panels, or shows the
 * injected progress dialog while the cancel action runs. A successful cancel returns RESULT_OK to
 * the caller and closes the screen.
 */
package com.dravinix.eap.presentation.view_request_booking

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.dravinix.common.ProgressBarDialog
import com.dravinix.domain.models.eap.EAPBookingRequest
import com.dravinix.eap.databinding.ActivityViewRequestBookingBinding
import com.dravinix.eap.presentation.view_request_booking.adapter.RequestedTimeslotsAdapter
import com.dravinix.resources.R
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named

@AndroidEntryPoint
class ViewBookingRequestActivity : Hilt_ViewBookingRequestActivity() {
    private lateinit var binding: ActivityViewRequestBookingBinding
    private lateinit var requestedTimeslotsAdapter: RequestedTimeslotsAdapter
    private lateinit var dialog : CancelRequestBookingDialogFragment
    @Inject
    @Named("EapFeature")
    lateinit var progressDialog : ProgressBarDialog
    private val viewModel: ViewBookingRequestViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewRequestBookingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The adapter must exist before the observer below can deliver a loaded state, so this
        // runs first.
        initRecycleViews()
        setupToolbar()
        // Stays null if the intent has no extras, and then no load is started. Bundle.getInt
        // returns 0 when the key is missing.
        var bookingRequestId: Int? = null
        intent.extras?.let{
            bookingRequestId = it.getInt("booking_request_id")
            viewModel.setBookingRequestId(bookingRequestId!!)
            viewModel.getViewRequestBookingInfo()
        }

        dialog = CancelRequestBookingDialogFragment()
        // The click is logged first, then a confirmation dialog opens. The cancel itself only
        // happens on confirmation.
        binding.buttonViewBookingRequestCancelRequest.setOnClickListener {  DraviNixTracking.getInstance(this).logEventEAPCancelRequestClicked(bookingRequestId!!)
            AlertDialog.Builder(this)
                .setTitle(R.string.eap_cancelRequest_message)
                .setPositiveButton(R.string.button_no) { alertDialog, which ->
                    alertDialog.dismiss()
                }
                .setNegativeButton(R.string.button_yes) { alertDialog, which ->
                    alertDialog.dismiss()
                    DraviNixTracking.getInstance(this).logEventEAPCancelRequestYesAtDialogClicked(bookingRequestId!!)
                    viewModel.cancelBooking() }.show()
        }
        // The activity is the lifecycle owner, so state updates arrive only while it is started.
        viewModel.state.observe(this){onViewStateChange(it)}
    }

    private fun setupToolbar() {
        binding.toolbar.title.text = getString(R.string.eap_yourBooking)
        binding.toolbar.buttonBack.setOnClickListener {
            finish()
        }
        binding.toolbar.buttonClose.visibility = View.GONE
    }

    private fun initRecycleViews() {
        requestedTimeslotsAdapter = RequestedTimeslotsAdapter()
        binding.rvViewBookingRequestTimeslots.apply {
            adapter = requestedTimeslotsAdapter
            layoutManager = LinearLayoutManager(this@ViewBookingRequestActivity,
                LinearLayoutManager.VERTICAL, false)
        }
    }

    /**
     * Loading hides the content and the bottom bar behind the spinner. A loaded state reverses
     * this and fills the views. The Action states are the cancel request's own progress and
     * result.
     */
    internal fun onViewStateChange(requestViewState : ViewBookingRequestViewState){
        when (requestViewState) {
            ViewBookingRequestViewState.Loading -> {
                binding.pbViewBookingRequest.visibility = View.VISIBLE
                binding.svViewBookingRequest.visibility = View.GONE
                binding.clViewBookingRequestBottom.visibility = View.GONE
            }
            is ViewBookingRequestViewState.ViewBookingRequestLoaded -> {
                binding.pbViewBookingRequest.visibility = View.GONE
                binding.svViewBookingRequest.visibility = View.VISIBLE
                binding.clViewBookingRequestBottom.visibility = View.VISIBLE
                updateUI(requestViewState.eapBookingRequest)
                // The list shows the session's requested timings in the order the adapter receives
                // them.
                requestedTimeslotsAdapter.setData(requestViewState.eapBookingRequest.sessionDetails!!.requestedTimings!!)
            }
            is ViewBookingRequestViewState.ViewBookingRequestFailure -> {
                // This only shows a toast. Panel visibility stays as the previous state left it.
                Toast.makeText(this, requestViewState.message, Toast.LENGTH_LONG).show()
            }
            is ViewBookingRequestViewState.ActionLoading -> {
                progressDialog.show()
            }
            is ViewBookingRequestViewState.ActionSuccess -> {
                    progressDialog.dismiss()
                    // This lets the calling screen know that the request was cancelled.
                    setResult(RESULT_OK)
                    finish()
            }
            is ViewBookingRequestViewState.ActionFailure -> {
                progressDialog.dismiss()
                Toast.makeText(this, requestViewState.message, Toast.LENGTH_LONG).show()
            }
            else -> {}
        }
    }

    /**
     * Fills the therapist card from the request. Each labelled line is a resource label, one
     * space, then the value, for example the speaks label followed by the therapist's language.
     */
    private fun updateUI(eapBookingRequest: EAPBookingRequest) {
        Glide.with(this).load(eapBookingRequest.therapistDetails!!.profilePic)
            .into(binding.layoutViewBookingRequestTherapistCard.ivTherapistCardComponentProfileImage)
        eapBookingRequest.apply {
            binding.layoutViewBookingRequestTherapistCard.apply {
                tvTherapistCardComponentName.text = therapistDetails!!.name
                tvTherapistCardComponentSpeaks.text =
                    resources.getString(R.string.global_speaks) + " " + therapistDetails!!.language
                tvTherapistCardComponentSpecialization.text =
                    therapistDetails!!.specialization
                tvTherapistCardComponentTopics.text =
                    resources.getString(R.string.eap_topics) + " " + sessionDetails!!.topics
                // The card's own date and time line is hidden, because the requested time slots
                // are listed in the recycler view instead.
                tvTherapistCardComponentDatetime.visibility = View.GONE
            }

        }
    }
}
