/*
 * Shows a bottom sheet inflated from the concierge info binding, with its peek height set to its
 * own content height once shown.
 */
package com.dravinix.sendbird.chat.channel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravinix.foundation.dialog.DravinixBottomSheetFragment
import com.dravinix.sendbird.databinding.BottomSheetConciergeInfoBinding

class ChatChannelInfoBottomSheet : DravinixBottomSheetFragment<BottomSheetConciergeInfoBinding>() {

    companion object {
        /**
         * commitAllowingStateLoss does not throw when called after the host's state is saved, but
         * the added sheet can then be lost on restore.
         */
        fun show(fragmentManager: FragmentManager) {
            fragmentManager.beginTransaction().apply {
                add(ChatChannelInfoBottomSheet(), "ChatChannelInfoBottomSheet")
                commitAllowingStateLoss()
            }
        }
    }

    /**
     * Lazily unwraps viewBinding, so it must not be read before onCreateView assigns it.
     */
    private val binding by lazy {
        viewBinding!!
    }

    override var viewBinding: BottomSheetConciergeInfoBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = BottomSheetConciergeInfoBinding.inflate(inflater, container, false)
        // Runs after the dialog is shown, when the root has been laid out and its height is known;
        // requestLayout on the grandparent applies the new peek height.
        dialog!!.setOnShowListener { dialogInterface ->
            (dialogInterface as BottomSheetDialog).behavior.peekHeight = binding.root.height
            binding.root.parent.parent.requestLayout()
        }
        return viewBinding!!.root
    }
}
