/*
 * Shows a policy bottom sheet that opens fully expanded; its button runs a caller callback and
 * then closes the sheet. The callback and session flag are held only as constructor fields, so
 * they are lost if the system re-creates the fragment.
 */
package com.dravinix.eap.presentation.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.eap.databinding.BottomSheetCancellationPolicyBinding
import com.dravinix.foundation.dialog.DravinixBottomSheetFragment
import com.dravinix.resources.R

class CancellationPolicyBottomSheet(private val onClick: () -> Unit = {}, private val isSessionBased: Boolean = false) : DravinixBottomSheetFragment<BottomSheetCancellationPolicyBinding>() {

    override var viewBinding: BottomSheetCancellationPolicyBinding? = null

    companion object {
        fun show(fragmentManager: FragmentManager, isSessionBased: Boolean, onClick: () -> Unit) {
            // commitNow attaches the sheet before show returns; a transaction committed this way
            // cannot be added to the back stack.
            fragmentManager.beginTransaction().add(CancellationPolicyBottomSheet(onClick, isSessionBased), "CancellationPolicyBottomSheet").commitNow()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = BottomSheetCancellationPolicyBinding.inflate(inflater, container, false)
        return viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A re-created sheet has no caller callback, so it closes instead of showing its text.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        viewBinding?.positiveButton?.onSingleClick {
            onClick()
            dismiss()
        }

       // Removes the "<link>" marker from the contact text and places the cancellation text above
       // it, separated by three line breaks.
       viewBinding?.cancellationDescriptionTextView?.text =  getString(R.string.eap_policy_contact).replace("<link>", "").let {
           getString(R.string.eap_policy_cancelation_descp) + "\n\n\n" + it
       }

        // Without the session flag, the attendance view keeps whatever text it already has.
        if (isSessionBased)
        viewBinding?.attendanceDescriptionTextView?.text =
            getString(R.string.eap_policy_attendance_descp_sessions)
    }

    override fun onStart() {
        super.onStart()
        // The behaviour is taken from the sheet's parent view, and setting STATE_EXPANDED on each
        // start shows the full sheet rather than its peek height.
        val behaviour = BottomSheetBehavior.from(requireView().parent as View)
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
