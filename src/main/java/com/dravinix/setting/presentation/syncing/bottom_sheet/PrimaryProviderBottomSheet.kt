/*
 * Shows a bottom sheet that lists the given providers; tapping one passes its code to the caller's
 * callback and closes the sheet. The providers and the callback exist only as constructor fields,
 * so the sheet is opened through show, and an instance that the system re-creates closes itself.
 * onStart forces the sheet fully open.
 */
package com.dravinix.setting.presentation.syncing.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dravinix.domain.models.setting.DeviceSyncingProvider
import com.dravinix.foundation.dialog.DravinixBottomSheetFragment
import com.dravinix.setting.databinding.BottomSheetPrimaryDataSourceBinding
import com.dravinix.setting.presentation.syncing.adapter.PrimaryProviderAdapter

class PrimaryProviderBottomSheet(
    private val providers: List<DeviceSyncingProvider> = emptyList(),
    private val onClick: (String) -> Unit = {}
) : DravinixBottomSheetFragment<BottomSheetPrimaryDataSourceBinding>() {

    private lateinit var adapter: PrimaryProviderAdapter
    override var viewBinding: BottomSheetPrimaryDataSourceBinding? = null
    // Usable only after onCreateView has set viewBinding; the lazy property keeps the first
    // binding it reads.
    private val binding: BottomSheetPrimaryDataSourceBinding by lazy { viewBinding!! }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            providers: List<DeviceSyncingProvider>,
            onClick: (String) -> Unit
        ) {
            // commitNow adds the sheet synchronously, so it is attached before show returns.
            fragmentManager.beginTransaction()
                .add(PrimaryProviderBottomSheet(providers, onClick), "PrimaryProviderBottomSheet")
                .commitNow()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = BottomSheetPrimaryDataSourceBinding.inflate(inflater, container, false)
        return viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A re-created sheet has no providers or caller callback, so it closes instead of showing
        // an empty list.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        // The callback runs before dismiss, so the caller receives the chosen code while the sheet
        // is still attached.
        adapter = PrimaryProviderAdapter {
            onClick.invoke(it)
            dismiss()
        }

        binding.providerRecyclerview.adapter = adapter
        adapter.submitList(providers)
    }

    override fun onStart() {
        super.onStart()
        // BottomSheetBehavior controls the parent of the sheet's content view, and setting
        // STATE_EXPANDED on it opens the sheet fully each time it starts.
        val parent = requireView().parent as View
        val behavior = BottomSheetBehavior.from(parent)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
