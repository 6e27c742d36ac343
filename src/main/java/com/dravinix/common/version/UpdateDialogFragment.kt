package com.dravinix.common.version

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import com.dravinix.common.databinding.FragmentUpdateAppBinding
import com.dravinix.common.extensions.onSingleClick
import dagger.hilt.android.AndroidEntryPoint

/**
 * The forced update prompt: shown when the backend asks for a newer version than the installed
 * one. It cannot be dismissed; its button opens the app's store page.
 */
@AndroidEntryPoint
class UpdateDialogFragment : Hilt_UpdateDialogFragment() {

    companion object {
        fun newInstance(): UpdateDialogFragment = UpdateDialogFragment()
    }

    private lateinit var binding: FragmentUpdateAppBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUpdateAppBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside taps leave it open: the update is required.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val width = resources.displayMetrics.widthPixels
        dialog?.window?.setLayout(6 * width / 7, LinearLayout.LayoutParams.WRAP_CONTENT)

        // The dialog stays up, so coming back from the store without updating still shows it.
        binding.updateButton.onSingleClick {
            openStorePage()
        }
    }

    /**
     * The market scheme opens the store app; without one, the same page opens in the browser.
     */
    private fun openStorePage() {
        val packageName = requireContext().applicationContext.packageName
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }
}
