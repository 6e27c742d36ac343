/*
 * Shows a bottom sheet that lists time zone names and reports the user's pick and the sheet's
 * closing to a listener. The companion show builds the sheet with the caller's list and listener
 * and adds it at once under a tag. onCreateView inflates the binding, onViewCreated gives the
 * listener to a TimeZoneAdapter and fills it with names, and onStart expands the sheet over the
 * lower half of the screen. Because the list and listener come in through the constructor, a sheet
 * rebuilt from saved state closes itself straight away.
 */
package com.dravinix.eap.presentation.session_calendar.bottom_sheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dravinix.domain.models.eap.TimeZoneModel
import com.dravinix.eap.databinding.BottomSheetTimezoneBinding
import com.dravinix.eap.presentation.session_calendar.bottom_sheet.listener.TimeZoneBottomSheetListener
import com.dravinix.eap.presentation.timezone.adapter.TimeZoneAdapter
import com.dravinix.foundation.dialog.DravinixBottomSheetFragment

class TimeZoneBottomSheet(
    private val list: List<TimeZoneModel>? = emptyList(),
    private val listener: TimeZoneBottomSheetListener = object : TimeZoneBottomSheetListener {
        override fun onTimeZoneSelected(timezone: String, isInit: Boolean) {}
        override fun onTimeZoneSheetDismiss() {}
    },
) :
    DravinixBottomSheetFragment<BottomSheetTimezoneBinding>() {

    // While false, onDismiss tells the listener the sheet was dismissed; when true, that callback
    // is skipped.
    private var onNextTapped = false

    // Reads viewBinding on first use and keeps that value, so it must not be read before
    // onCreateView sets it or the !! throws.
    private val binding by lazy { viewBinding!! }
    override var viewBinding: BottomSheetTimezoneBinding? = null
    private lateinit var adapter: TimeZoneAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = BottomSheetTimezoneBinding.inflate(layoutInflater)
        return viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A re-created sheet has no caller listener, so it closes instead of listing time zones
        // that report to no one.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        adapter = TimeZoneAdapter(listener)
        binding.timeZoneRecyclerView.adapter = adapter

        // The adapter shows the time zone names only
        val stringList = list?.map { it.name } ?: emptyList()
        adapter.setData(stringList)
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (!onNextTapped) listener.onTimeZoneSheetDismiss()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val bottomSheetBehavior =
            BottomSheetBehavior.from(requireView().parent as View)
        val window = resources.displayMetrics
        // With skipCollapsed, dragging the sheet down hides it instead of stopping at a collapsed
        // height.
        bottomSheetBehavior.skipCollapsed = true
        // Places the expanded sheet's top half the screen height down, e.g. 1000 px on a 2000 px
        // display; isFitToContents false lets this offset take effect.
        bottomSheetBehavior.expandedOffset =
            window.heightPixels / 2
        bottomSheetBehavior.isFitToContents = false
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }


    companion object {

        fun show(
            fragmentManager: FragmentManager,
            list: List<TimeZoneModel>? = emptyList(),
            listener: TimeZoneBottomSheetListener,
        ): TimeZoneBottomSheet {
            val ft = fragmentManager.beginTransaction()
            val sheet = TimeZoneBottomSheet(
                list,
                listener
            )
            ft.add(
                sheet,
                TimeZoneBottomSheet::class.java.simpleName
            )
            // commitNow adds the sheet synchronously, so the instance returned is already attached
            // when show returns.
            ft.commitNow()
            return sheet
        }
    }

}
