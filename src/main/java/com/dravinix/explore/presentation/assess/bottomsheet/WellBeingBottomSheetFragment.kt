/*
 * Shows a bottom sheet that is meant to be opened through show, which stores the start action on a
 * new instance before showing it under TAG. When the view is created, the sheet logs that it was
 * seen and wires both buttons. Each button logs its own tracking event before closing the sheet.
 * binding lives from onCreateView until onDestroyView.
 */
package com.dravinix.explore.presentation.assess.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.dravinix.explore.databinding.WellbeingBottomSheetFragmentBinding
import com.dravinix.tracking.DraviNixTracking
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Asks the user to take the well-being assessment now or later. "Start" closes the sheet and runs
 * [onSwipeToComplete], which opens the assessment; "Later" only closes it.
 */
class WellBeingBottomSheetFragment : BottomSheetDialogFragment() {

    private var onSwipeToComplete: (() -> Unit)? = null
    /**
     * Null outside the view's lifetime, which is why the listeners reach views through safe calls.
     */
    private var binding: WellbeingBottomSheetFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WellbeingBottomSheetFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The action does not survive recreation, so a restored sheet has nothing to start.
        if (onSwipeToComplete == null) {
            dismissAllowingStateLoss()
            return
        }
        DraviNixTracking.getInstance(requireContext()).logEventAssessmentSliderViewed()
        binding?.startButton?.setOnClickListener {
            DraviNixTracking.getInstance(requireContext()).logEventAssessmentReminderNow()
            // The event is logged first, and the sheet is dismissed before the action runs, so the
            // assessment opens while the sheet is already closing.
            val action = onSwipeToComplete
            dismiss()
            action?.invoke()
        }
        binding?.laterButton?.setOnClickListener {
            DraviNixTracking.getInstance(requireContext()).logEventAssessmentReminderLater()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep a destroyed view alive.
        binding = null
    }

    companion object {
        const val TAG = "WellBeingBottomSheetFragment"

        fun show(manager: FragmentManager, onSwipeToComplete: () -> Unit) {
            WellBeingBottomSheetFragment().apply {
                this.onSwipeToComplete = onSwipeToComplete
            }.show(manager, TAG)
        }
    }
}
