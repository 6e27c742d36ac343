/*
 * Shows a cancel-booking dialog where the user may type a reason; the confirm button hands that
 * text to a CancelDialogListener, while the close icon only dismisses. The listener is picked in
 * onAttach before the view exists, and the constructor flags pick the title and body text that
 * onCreateView shows.
 */
package com.dravinix.eap.presentation.edit_booking

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.dravinix.eap.R
import com.dravinix.eap.databinding.DialogCancelBookingBinding

class CancelBookingDialogFragment(private val dialogListener: CancelDialogListener? = null, private val isProviderBooking: Boolean = false, private val isSessionBased: Boolean = false) : DialogFragment() {

    /**
     * Stays null if neither the host nor the constructor supplies a listener, and then the confirm
     * button does nothing.
     */
    internal var listener: CancelDialogListener? = null

    interface CancelDialogListener {
        fun onDialogPositiveClick(dialog: DialogFragment, data : Any)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Prefer the host as listener, fall back to the one passed in
        try {
            listener = context as CancelDialogListener
        } catch (e: ClassCastException) {
            listener = dialogListener
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs once the dialog window exists, stretching it to full width while its height follows
        // the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = DialogCancelBookingBinding.inflate(inflater, container, false)
        val etDialogCancelBookingReason = binding.etDialogCancelBookingReason
        val buttonDialogCancelBooking = binding.buttonDialogCancelBooking
        val ivCancelBookingClose = binding.ivCancelBookingClose
        // The provider flag wins: with both flags true only the provider texts are shown; with
        // both false the layout's own texts stay.
        if (isProviderBooking) {
            binding.titleTextView.text = getString(R.string.eap_cancelSession_popup_title)
            binding.tvDialogCancelBookingInfo.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_normal))
            binding.tvDialogCancelBookingInfo.text = getString(R.string.eap_cancelSession_popup_body)
        } else if (isSessionBased) {
            binding.tvDialogCancelBookingInfo.text = getString(com.dravinix.resources.R.string.eap_cancelBooking_sessions)
        }

        buttonDialogCancelBooking.setOnClickListener {
            // The reason goes out as a String, empty when nothing was typed; the dialog stays
            // open, so dismissing it is up to the listener.
            listener?.onDialogPositiveClick(this, etDialogCancelBookingReason.text.toString())
        }

        ivCancelBookingClose.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
