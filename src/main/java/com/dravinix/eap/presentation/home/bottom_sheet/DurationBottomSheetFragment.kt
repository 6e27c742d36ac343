/*
 * Shows a bottom sheet with two cards, one for a 60-minute session and one for a 30-minute
 * session, and reports the chosen duration to the caller. The companion `show` adds the sheet and
 * commits right away. `onViewCreated` preselects one card based on `highlight30Min` and wires the
 * click handlers. The first tap on a card that is not yet active passes its `SESSION_DURATION` to
 * `onClick`, logs the minutes and dismisses the sheet. `onStart` then opens the sheet fully
 * expanded.
 */
package com.dravinix.eap.presentation.home.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.eap.databinding.BottomSheetDurationListBinding
import com.dravinix.foundation.dialog.DravinixBottomSheetFragment
import com.dravinix.tracking.DraviNixTracking

class DurationBottomSheetFragment(
    private val highlight30Min: Boolean = false,
    private val onClick: (SESSION_DURATION) -> Unit = {},
) : DravinixBottomSheetFragment<BottomSheetDurationListBinding>() {

    // Each `index` equals the card's position in `durationBindingViews`: 0 is the sixty card, 1 is
    // the thirty card.
    enum class SESSION_DURATION(val index: Int) {
        SIXTY(0),
        THIRTY(1);

        companion object {
            @JvmStatic
            fun getType(i: Int): SESSION_DURATION {
                // An unmatched index falls back to SIXTY, so getType(5) returns SIXTY.
                for (e in values()) if (e.index == i) return e
                return SIXTY
            }

            @JvmStatic
            fun getDuration(i: Int): Int {
                // The same fallback applies here: getDuration(1) finds THIRTY and returns 30,
                // while getDuration(7) returns 60.
                val e = values().find { it.index == i }
                return when (e ?: SIXTY) {
                    SIXTY -> 60
                    THIRTY -> 30
                }
            }
        }
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            highlight30Min: Boolean,
            onClick: (SESSION_DURATION) -> Unit
        ) {
            val ft: FragmentTransaction = fragmentManager.beginTransaction()
            ft.add(
                DurationBottomSheetFragment(highlight30Min, onClick), "DurationProviderBottomSheet"
            )
            // commitNow runs the add synchronously instead of scheduling it, so the sheet is
            // attached when `show` returns.
            ft.commitNow()
        }
    }

    // Stays null until `onViewCreated` fills it, and `deselectCards` dereferences it with !! so it
    // must not run earlier.
    private var durationBindingViews: ArrayList<MaterialCardView>? = null

    // Holds one flag per card, in the same order as `durationBindingViews`. The preselection by
    // `highlight30Min` does not set these flags, so the first tap on either card is handled.
    private val activeList = mutableListOf(false, false)

    override var viewBinding: BottomSheetDurationListBinding? = null
    // Caches the binding on first access, so it must not be read before `onCreateView` has set
    // `viewBinding`.
    private val binding by lazy { viewBinding!! }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = BottomSheetDurationListBinding.inflate(inflater, container, false)
        return viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A re-created sheet has no caller callback, so it closes instead of showing inert cards.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        DraviNixTracking.getInstance(requireContext()).logEventViewedSessionDuration(1)
        binding.apply {
            durationBindingViews = arrayListOf(
                sixtyMinutesCardView, thirtyMinutesCardView
            )

            if (highlight30Min) {
                binding.sixtyMinutesCardView.isSelected = false
                binding.thirtyMinutesCardView.isSelected = true
                binding.firstHighlightImageView.hide()
                binding.secondHighlightImageView.show()
            } else {
                binding.sixtyMinutesCardView.isSelected = true
                binding.thirtyMinutesCardView.isSelected = false
                binding.firstHighlightImageView.show()
                binding.secondHighlightImageView.hide()
            }

            durationBindingViews?.forEachIndexed { index, cardView ->
                cardView.onSingleClick {
                    // A repeated tap on the card that is already active does nothing.
                    if (!activeList[index]) {
                        // Clears every flag first so that only the tapped index ends up true.
                        activeList.onEachIndexed { i, _ ->
                            activeList[i] = false
                        }

                        activeList[index] = true
                        deselectCards()
                        durationBindingViews?.get(index)?.isSelected = true
                        durationBindingViews?.get(index)?.apply {
                            this.isSelected = true
                            // Tapping the thirty card (index 1) passes THIRTY here and logs 30
                            // below.
                            onClick.invoke(SESSION_DURATION.getType(index))

                            val duration = SESSION_DURATION.getDuration(index)
                            DraviNixTracking.getInstance(requireContext())
                                .logEventTappedSessionDuration(duration)

                            // The sheet closes after the callback and the logging, so each shown
                            // sheet yields at most one choice.
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    private fun deselectCards() {
        durationBindingViews!!.forEach { cardView ->
            cardView.isSelected = false
        }
    }

    override fun onStart() {
        super.onStart()
        // `BottomSheetBehavior.from` needs the sheet container that holds the behavior, which is
        // the parent of this fragment's view, not the view itself.
        val parent = requireView().parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
