/*
 * Presents a bottom sheet where the user picks how often a session repeats, with the chosen date
 * and the time shown with a time zone added. onViewCreated fills in the texts, builds a
 * SessionFrequencyAdapter over a fixed list of four options and wires up the buttons. A row tap
 * enables the next button and moves the highlight, and a next tap reports the selected option
 * through the listener. The onNextTapped flag is shared by the click handlers and onDismiss, so a
 * plain dismissal reaches the listener only once. The companion show method adds the sheet at once
 * and returns it.
 */
package com.dravinix.eap.presentation.session_calendar.bottom_sheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.domain.models.eap.SessionFrequency
import com.dravinix.eap.databinding.BottomSheetSessionFrequencyBinding
import com.dravinix.eap.presentation.session_calendar.bottom_sheet.listener.FrequencyBottomSheetListener
import com.dravinix.foundation.dialog.DravinixBottomSheetFragment
import com.dravinix.resources.R
import com.dravinix.tracking.DraviNixTracking
import androidx.fragment.app.FragmentManager

class SessionFrequencyBottomSheet(
    private val timeZone: String? = null,
    private val dateString: String = "",
    private val timeString: String = "",
    private val listener: FrequencyBottomSheetListener = object : FrequencyBottomSheetListener {
        override fun onNextClick(frequency: SessionFrequency) {}
        override fun onDismiss() {}
    }
) : DravinixBottomSheetFragment<BottomSheetSessionFrequencyBinding>() {

    /**
     * Set before onButtonClick, and by cancel once it has told the listener, so that onDismiss
     * does not notify the listener about this dismissal again.
     */
    private var onNextTapped: Boolean = false
    private lateinit var adapter: SessionFrequencyAdapter
    private val binding by lazy { viewBinding!! }

    // The isSelected flag on these objects holds the selection state: the adapter sets it and
    // onButtonClick and the next text handler read it. Their label ids match the enum below.
    private val sessionFrequencyList = listOf(
        SessionFrequency(id = 1, label = R.string.eap_multiple_option1),
        SessionFrequency(id = 2, label = R.string.eap_multiple_option2),
        SessionFrequency(id = 3, label = R.string.eap_multiple_option3),
        SessionFrequency(id = 4, label = R.string.eap_multiple_option4)
    )

    // Maps an option label string id back to a type string. getFrequencyType returns ONCE when no
    // entry's label matches the id given.
    enum class SessionFrequencyType(
        val type: String,
        val label: Int
    ) {
        ONCE(type = "ONCE", label = R.string.eap_multiple_option1),
        WEEKLY(type = "WEEKLY", label = R.string.eap_multiple_option2),
        BIWEEKLY(type = "2-WEEKS", label = R.string.eap_multiple_option3),
        MONTHLY(type = "MONTHLY", label = R.string.eap_multiple_option4);

        companion object {
            @JvmStatic
            fun getFrequencyType(label: Int): SessionFrequencyType {
                return values().find { it.label == label } ?: ONCE
            }
        }
    }

    override var viewBinding: BottomSheetSessionFrequencyBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = BottomSheetSessionFrequencyBinding.inflate(layoutInflater)
        return viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A re-created sheet has no caller listener, so it closes instead of offering rows that
        // report to no one.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        DraviNixTracking.getInstance(requireContext()).logEventViewSessionFrequency(1)

        // The description format receives maxSessions, which is 5, as its argument.
        binding.descriptionTextView.text = String.format(getString(R.string.eap_multiple_descp), maxSessions)
        binding.dateTextView.text = dateString

        // When no time zone is given, whether null or empty, the device's own zone is appended to
        // the time text.
        if (timeZone.isNullOrEmpty()) {
            binding.timeTextView.text = DravinixDateUtils.addTimeZone(timeString, DravinixDateUtils.getDeviceTimeZone())
        } else {
            binding.timeTextView.text = DravinixDateUtils.addTimeZone(timeString, timeZone)
        }

        // Next stays disabled until a row is tapped; onButtonClick does nothing while no item is
        // selected.
        binding.nextButton.isEnabled = false
        adapter = SessionFrequencyAdapter {
            binding.nextButton.apply {
                isEnabled = true
                isClickable = true
                isFocusable = true
            }
            DraviNixTracking.getInstance(requireContext()).logEventTapSessionFrequency(it.id)
            adapter.selectItem(it)
        }

        binding.nextTextView.onSingleClick {
            // The flag is true here only when an option is selected, so a tap with nothing chosen
            // still lets onDismiss notify the listener later.
            onNextTapped = sessionFrequencyList.any { it.isSelected }
            onButtonClick()
        }

        binding.nextButton.onSingleClick {
            onNextTapped = true
            onButtonClick()
        }

        binding.cancelButton.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventCanceledSessionFrequency()
            listener.onDismiss()
            // listener.onDismiss has already been called just above, so setting the flag stops
            // onDismiss from calling it again.
            onNextTapped = true
            dismiss()
        }

        binding.recyclerview.adapter = adapter
        adapter.submitList(sessionFrequencyList)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Reached on every dismissal, including the dismiss call in the cancel handler and the one
        // for a re-created sheet.
        if (!onNextTapped) listener.onDismiss()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // The content's parent view is the one BottomSheetBehavior manages; setting STATE_EXPANDED
        // opens the sheet fully each time it starts.
        val behavior = BottomSheetBehavior.from(requireView().parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun onButtonClick() {
        sessionFrequencyList.firstOrNull { it.isSelected }?.let {
            DraviNixTracking.getInstance(requireContext()).logEventNextTapSessionFrequency(it.id)
            listener.onNextClick(it)
        }
    }

    companion object {
        const val maxSessions = 5

        fun show(
            fragmentManager: FragmentManager,
            timeZone: String? = null,
            dateString: String,
            timeString: String,
            listener: FrequencyBottomSheetListener
        ): SessionFrequencyBottomSheet {

            fragmentManager.beginTransaction().apply {
                val dialogFragment = SessionFrequencyBottomSheet(timeZone, dateString, timeString, listener
                )
                add(dialogFragment, "SessionFrequencyBottomSheet")
                // commitNow runs the transaction right away, so the fragment has already been
                // added when it is returned.
                commitNow()
                return dialogFragment
            }
        }
    }

}
