/*
 * Shows the payment summary for one booking before the user proceeds to payment. On each
 * onCreateView it subscribes to the view model's state, configures the toolbar and asks the view
 * model to load payment info for the bookingId taken from the navigation arguments. Each state
 * change toggles the progress bar, the scroll content and the bottom bar. A loaded state fills the
 * therapist card, the fee and the date-time. It also wires the proceed button to navigate into the
 * payment-confirmed flow with that state's paymentUrl and bookingId.
 */
package com.dravinix.eap.presentation.booking_payment_flow.booking_payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.dravinix.common.extensions.observe
import com.dravinix.domain.models.eap.EAPSessionDetails
import com.dravinix.domain.models.eap.EAPTherapist
import com.dravinix.eap.databinding.BookingPaymentFragmentBinding
import com.dravinix.resources.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookingPaymentFragment : Hilt_BookingPaymentFragment() {

    private lateinit var binding: BookingPaymentFragmentBinding
    private val viewModel: BookingPaymentViewModel by viewModels()
    private val args: BookingPaymentFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The existing binding is reused when the view is recreated, but the observer setup and
        // the load request below still run every time.
        if (!::binding.isInitialized) {
            binding = BookingPaymentFragmentBinding.inflate(inflater, container, false)
        }
        setupObservers()
        setupToolbar()
        // Because this runs on every view creation, returning to this fragment from the back stack
        // issues a fresh load.
        viewModel.getBookingPaymentInfo(args.bookingId)
        return binding.root
    }

    private fun setupObservers() {
        observe(viewModel.state, ::onViewStateChange)
    }

    private fun setupToolbar() {
        binding.toolbar.title.text = getString(R.string.eap_bookingConfirmation)
        binding.toolbar.buttonBack.setOnClickListener {
            // Back finishes the whole host activity instead of popping this destination.
            requireActivity().finish()
        }
        binding.toolbar.buttonClose.visibility = View.GONE
    }

    @VisibleForTesting
    internal fun onViewStateChange(viewState: BookingPaymentViewState) = when {
        viewState == BookingPaymentViewState.Loading -> {
            binding.pbBookingPayment.isVisible = true
            binding.svBookingPayment.isVisible = false
            binding.clBookingPaymentBottom.isVisible = false
        }
        viewState is BookingPaymentViewState.BookingPaymentLoaded -> {
            binding.pbBookingPayment.isVisible = false
            binding.svBookingPayment.isVisible = true
            binding.clBookingPaymentBottom.isVisible = true
            updateUI(viewState.sessionDetails, viewState.therapist)

            // The listener is replaced on each loaded state and captures that state, so a tap uses
            // the most recently loaded session details and bookingId.
            binding.buttonBookingPaymentProceedPayment.setOnClickListener {
                val action = BookingPaymentFragmentDirections
                    .actionBookingPaymentFragmentToNavGraphPaymentConfirmedBookingFlow(
                        paymentUrl = viewState.sessionDetails.paymentUrl!!,
                        bookingId = viewState.bookingId
                    )
                findNavController().navigate(action)
            }
        }
        viewState is BookingPaymentViewState.BookingPaymentFailure -> {

        }
        else -> { }
    }

    /**
     * Fills the therapist card, fee and requested date-time from the loaded session and therapist.
     * Glide loads the profile image asynchronously into the card's image view.
     */
    private fun updateUI(sessionDetails: EAPSessionDetails, therapist: EAPTherapist) {
        Glide.with(this).load(therapist.profilePic).into(binding.includeBookingPaymentTherapistCard.ivTherapistCardComponentProfileImage)
        binding.includeBookingPaymentTherapistCard.apply {
            tvTherapistCardComponentName.text = therapist.name
            // Each card line is a localized label, a space, and then the value.
            tvTherapistCardComponentSpeaks.text = "${resources.getString(R.string.global_speaks)} ${therapist.language}"
            tvTherapistCardComponentSpecialization.text = "${resources.getString(R.string.global_specialiseIn_title)} ${therapist.specialization}"
            tvTherapistCardComponentTopics.text = "${resources.getString(R.string.eap_topics)} ${sessionDetails.topics}"
            // The date-time is shown in the separate includeBookingPaymentDatetime view below, not
            // in this card.
            tvTherapistCardComponentDatetime.isVisible = false
        }
        binding.includeChangeCurrency.apply {
            // isInvisible keeps the view's layout space, unlike isVisible = false, which removes
            // it.
            tvChangeCurrencyChangeCurrency.isInvisible = true
            tvChangeCurrencyTherapistCfLine2.isVisible = false
            tvChangeCurrencyTherapistCfLine1.text = sessionDetails.consultationFeeStr
        }
        binding.includeBookingPaymentDatetime.tvRequestedTimeslotsItem.text = sessionDetails.displayDatetime
    }
}
