/*
 * Shows a dialog that back presses and outside taps cannot close, with an optional header, a
 * description whose marked part is bold, and up to two buttons. Each button closes the dialog and
 * then calls the listener. The texts and listener are held from construction, directly or through
 * newInstance, and are applied in onViewCreated. A button is shown only when its text is not null.
 * The window is transparent, has no title and is sized to 6/7 of the screen width.
 */
package com.dravinix.foundation.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.dravinix.common.R
import com.dravinix.common.databinding.FragmentDravinixDialogBinding
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DraviNixDialogFragment(
    private val headerText: String? = null,
    private val descriptionText: String? = null,
    private val positiveButtonText: String? = null,
    private val mutualButtonText: String? = null,
    val listener: DraviNixDialogListener = object : DraviNixDialogListener {
        override fun onPositiveAction() {}
        override fun onMutualAction() {}
    },
) : Hilt_DraviNixDialogFragment() {

    // Kept across view re-creation: the check in onCreateView inflates it only once per fragment
    // instance, so a later call reuses the same view tree.
    private lateinit var binding: FragmentDravinixDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (!::binding.isInitialized) {
            binding = FragmentDravinixDialogBinding.inflate(inflater, container, false)
        }

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The transparent window background means only the layout's own background is seen.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside taps do not close the dialog, so it closes only through the
        // buttons or the dismiss calls in this class.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A re-created dialog has no caller texts or listener, so it closes instead of showing an
        // empty box.
        if (savedInstanceState != null) {
            dismiss()
            return
        }

        val width = resources.displayMetrics.widthPixels
        // Integer division: a screen 1080 px wide gives 1080*6/7 = 925 px. The height follows the
        // content.
        dialog?.window?.setLayout(width * 6 / 7, ViewGroup.LayoutParams.WRAP_CONTENT)

        headerText?.let { binding.headerTextView.text = it }

        val builder = SpannableStringBuilder()
        // This is the text before the first <highlight> marker. For "Tap
        // <highlight>Save<highlight> now" it gives "Tap ". With no marker it is the whole text,
        // and with null it is "".
        val builtTxt = (descriptionText ?: "").substringBefore("<highlight>")

        // This is the part between the first and second markers, "Save" in the example above. Text
        // after the second marker, " now" there, is not displayed. With only one marker,
        // substringBefore finds no match and returns everything after it.
        val otherPart = if ((descriptionText ?: "").contains("<highlight")) {
            (descriptionText ?: "")
                .substringAfter("<highlight>")
                .substringBefore("<highlight>")
        } else ""

        val spannable = SpannableString(builtTxt)
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_565656)),
            0,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val spannableOtherPart = SpannableString(otherPart)
        spannableOtherPart.setSpan(
            otherPart,
            0,
            spannableOtherPart.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableOtherPart.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_565656)),
            0,
            spannableOtherPart.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Only the marked part is bold. Both parts share color_565656.
        spannableOtherPart.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            spannableOtherPart.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        builder.append(spannable)
        builder.append(spannableOtherPart)

        binding.descriptionTextView.apply {
            setText(builder, TextView.BufferType.SPANNABLE)
            // LinkMovementMethod lets clickable spans in the text react to taps. The transparent
            // highlight color hides the pressed-link highlight.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }

        // positive button
        positiveButtonText?.let {
            binding.positiveButton.run {
                text = it
                show()
                onSingleClick {
                    // Each button closes the dialog before calling its listener method.
                    dismiss()
                    listener.onPositiveAction()
                }
            }
        }

        // mutual button
        mutualButtonText?.let {
            binding.mutualButton.run {
                text = it
                show()
                onSingleClick {
                    dismiss()
                    listener.onMutualAction()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // On re-creation this runs after the state is saved, where dismiss() would throw.
        dismissAllowingStateLoss()
    }

    interface DraviNixDialogListener {
        fun onPositiveAction()
        fun onMutualAction()
    }

    companion object {
        const val TAG = "DRAVINIX_DIALOG_FRAGMENT"

        /**
         * Everything goes straight into the constructor and nothing into fragment arguments, so
         * the values live only as long as this instance. This is why onViewCreated dismisses a
         * restored dialog.
         */
        fun newInstance(
            headerText: String?,
            descriptionText: String?,
            positiveButtonText: String?,
            mutualButtonText: String?,
            listener: DraviNixDialogListener
        ) = DraviNixDialogFragment(
            headerText, descriptionText, positiveButtonText, mutualButtonText, listener
        )
    }
}
