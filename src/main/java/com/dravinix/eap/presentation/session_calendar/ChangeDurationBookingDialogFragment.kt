/*
 * Shows a dialog that asks the user to confirm a change of session duration. The confirm button
 * notifies a listener and then closes the dialog, while the close button only closes it. The
 * listener is chosen in onAttach: the host context is used first, and the listener given to the
 * constructor is the fallback. Creating the view also logs a tracking event.
 */
package com.dravinix.eap.presentation.session_calendar

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Context

import androidx.fragment.app.DialogFragment

import com.dravinix.common.extensions.onSingleClick
import com.dravinix.eap.databinding.DialogChangeDurationBookingBinding
import com.dravinix.tracking.DraviNixTracking

class ChangeDurationBookingDialogFragment(
    private val dialogListener: ChangeDurationDialogListener? = null,
    private val isProviderBooking: Boolean = false
) : DialogFragment() {

    /**
     * Set in onAttach. It stays null if neither the context nor the constructor supplied a
     * listener, and then confirming only dismisses the dialog.
     */
    internal var listener: ChangeDurationDialogListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host does not implement the interface, the cast throws and dialogListener is
            // used instead, which may itself be null.
            listener = context as ChangeDurationDialogListener
        } catch (e: ClassCastException) {
            listener = dialogListener
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, when the dialog window exists. It makes the dialog span the screen
        // width and fit its content's height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Replaces the window's default background with a transparent one.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = DialogChangeDurationBookingBinding.inflate(inflater, container, false)
        val confirmationBreakdownButton = binding.confirmBookingChangesButton
        val closeButton = binding.changeDurationCloseButton

        // The listener is notified before dismiss() is called.
        confirmationBreakdownButton.onSingleClick {
            listener?.onDialogPositiveClick()
            dismiss()
        }
        closeButton.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DraviNixTracking.getInstance(requireContext())
            .logEventViewedChangeSessionDuration(1)
    }

    interface ChangeDurationDialogListener {
        fun onDialogPositiveClick()
    }

    companion object {
        const val TAG = "ChangeDurationBookingDialogFragment"
    }
}
