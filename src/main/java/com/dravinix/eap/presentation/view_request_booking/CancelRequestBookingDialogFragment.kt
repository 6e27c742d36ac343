package com.dravinix.eap.presentation.view_request_booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dravinix.eap.databinding.DialogCancelBookingRequestBinding

/**
 * Asks whether to cancel a pending booking request. Either answer closes the dialog; the host
 * screen's own confirmation performs the cancellation.
 */
class CancelRequestBookingDialogFragment : DialogFragment() {

    private lateinit var binding: DialogCancelBookingRequestBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCancelBookingRequestBinding.inflate(inflater, container, false)
        binding.buttonCancelBookingRequestNo.setOnClickListener { dismiss() }
        binding.buttonCancelBookingRequestYes.setOnClickListener { dismiss() }
        return binding.root
    }
}
