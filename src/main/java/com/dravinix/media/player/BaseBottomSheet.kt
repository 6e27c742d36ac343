package com.dravinix.media.player

import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet holding its view binding while its view exists.
 */
abstract class BaseBottomSheet<VB : ViewBinding> : BottomSheetDialogFragment() {
    abstract var viewBinding: VB?

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
