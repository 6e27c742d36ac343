/*
 * Shows a fixed informational dialog with no title, a transparent background and no cancelling,
 * closed through its close button. A boolean picks the content: the layout's own texts by default,
 * or the spaces texts when false. The flag goes in through both the constructor and the arguments,
 * and onViewCreated reads the arguments back before it chooses the texts.
 */
package com.dravinix.common.info

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import com.dravinix.common.databinding.FragmentClassInfoBinding
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.resources.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InfoDialogFragment(private var isContentClass: Boolean = true) : Hilt_InfoDialogFragment() {

    companion object {
        fun newInstance(isClass: Boolean): InfoDialogFragment {
            // The flag is kept in the arguments too, so a re-created dialog shows the same texts.
            return InfoDialogFragment(isClass).apply {
                arguments = Bundle().apply { putBoolean("isContentClass", isClass) }
            }
        }
    }

    private lateinit var binding: FragmentClassInfoBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // An already inflated binding is reused, so a second onCreateView returns the same root
        // view instead of inflating again.
        if (!::binding.isInitialized) {
            binding = FragmentClassInfoBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside touches do not close it, leaving the close button as the way to
        // dismiss it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments win over the field; without arguments or without the key, the constructor
        // value stays.
        isContentClass = arguments?.getBoolean("isContentClass", isContentClass) ?: isContentClass

        val width = resources.displayMetrics.widthPixels
        // The dialog takes six sevenths of the screen width with integer division: 1080 px gives
        // 6480 / 7 = 925 px.
        dialog?.window?.setLayout( 6 * width / 7 , LinearLayout.LayoutParams.WRAP_CONTENT  )

        binding.closeButton.onSingleClick {
            dismiss()
        }

        // Only the false case rewrites the title and the three sections; the true case keeps the
        // texts from the layout.
        if (!isContentClass) {
            binding.classInfoTextView.text = getString(R.string.spaces_popup_title)
            binding.firstSectionDescription.text = getString(R.string.spaces_popup_info1)
            binding.secondSectionDescription.text = getString(R.string.spaces_popup_info2)
            binding.thirdSectionDescription.text = getString(R.string.spaces_popup_info3)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // On re-creation this runs after the state is saved, where dismiss() would throw.
        dismissAllowingStateLoss()
    }
}
