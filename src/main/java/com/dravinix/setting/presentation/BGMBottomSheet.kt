/*
 * Bottom sheet that inflates its binding in onCreateView and forces itself fully expanded in
 * onStart. Tapping the positive button runs the supplied callback, which does nothing by default,
 * and then dismisses the sheet.
 */
package com.dravinix.setting.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.foundation.dialog.DravinixBottomSheetFragment
import com.dravinix.setting.databinding.BottomSheetBgmBinding

internal class BGMBottomSheet(private val onClick: () -> Unit = {}) :
    DravinixBottomSheetFragment<BottomSheetBgmBinding>() {

    override var viewBinding: BottomSheetBgmBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = BottomSheetBgmBinding.inflate(inflater, container, false)
        return viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding?.positiveButton?.onSingleClick {
            // The callback runs before dismiss, while the fragment is still attached.
            onClick.invoke()
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // In onStart the view is attached, so its parent is the sheet container that
        // BottomSheetBehavior.from needs; the cast fails if there is no parent.
        val bottomSheet = requireView().parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
