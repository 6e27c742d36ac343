/*
 * Shows a confirmation dialog that cannot be cancelled, and takes its texts, button visibility and
 * payload from the argument bundle built by newInstance, so they survive fragment recreation. The
 * parent fragment receives positive and negative clicks through the listener captured in onAttach,
 * along with the request tag and parcelable read back from the same bundle. The close icon only
 * dismisses. Callers must show it as a child of a fragment that implements the listener interface.
 */
package com.dravinix.gmc.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dravinix.gmc.databinding.DialogGmcBinding
import timber.log.Timber

class GMCDialogFragment : DialogFragment() {

    /**
     * Implemented by the parent fragment. Both callbacks get this dialog, the tag string passed to
     * newInstance and the stored parcelable (null when none was given), so one parent can tell
     * several dialogs apart by tag.
     */
    interface AcceptRejectInviteDialogListener {
        fun onDialogPositiveClick(
            dialog: DialogFragment,
            tag: String?,
            data: Any?
        )

        fun onDialogNegativeClick(
            dialog: DialogFragment,
            tag: String?,
            data: Any?
        )
    }

    /**
     * Set in onAttach from the parent fragment. If the parent is missing or does not implement the
     * interface, the cast throws and only a log line is written.
     */
    internal lateinit var listener: AcceptRejectInviteDialogListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = parentFragment as AcceptRejectInviteDialogListener
        } catch (e: Exception) {
            Timber.e("Error attaching listener. Error: $e")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The back press and outside touches cannot close it, so the two buttons and the close
        // icon are the only ways out.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Clears the window background so only the inflated layout's own shape shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = DialogGmcBinding.inflate(inflater, container, false)

        // A null or empty title hides the title view instead of leaving a blank line.
        if (requireArguments().getString(TITLE).isNullOrEmpty()) {
            binding.tvDialogAcceptRejectInviteTitle.visibility = View.GONE
        } else {
            binding.tvDialogAcceptRejectInviteTitle.text = requireArguments().getString(TITLE)
        }

        binding.tvDialogAcceptRejectInviteSubtitle.text = requireArguments().getString(SUBTITLE)
        // Both visibility flags default to true when the key is absent, and newInstance always
        // writes them.
        binding.buttonDialogAcceptRejectInvitePositive.visibility =
            if (requireArguments().getBoolean(SHOW_POSITIVE_BUTTON, true)) View.VISIBLE else View.GONE
        binding.buttonDialogAcceptRejectInviteNegative.visibility =
            if (!requireArguments().getBoolean(SHOW_NEGATIVE_BUTTON, true)) View.GONE else View.VISIBLE

        // getString with a default turns both a missing key and a stored null into an empty
        // string. For example, positiveText = null keeps the layout's label, while "Join" replaces
        // it.
        val positiveButtonText = requireArguments().getString(POSITIVE_TEXT, "")
        if (positiveButtonText.isNotEmpty()) binding.buttonDialogAcceptRejectInvitePositive.text =
            requireArguments().getString(POSITIVE_TEXT)

        // Arguments are read at click time, so the tag and parcelable are those given to
        // newInstance even after recreation. The listener runs before dismiss.
        binding.buttonDialogAcceptRejectInvitePositive.setOnClickListener {
            listener.onDialogPositiveClick(
                this,
                requireArguments().getString(TAG),
                requireArguments().getParcelable(PARCELABLE)
            )
            dismiss()
        }
        binding.buttonDialogAcceptRejectInviteNegative.setOnClickListener {
            listener.onDialogNegativeClick(
                this,
                requireArguments().getString(TAG),
                requireArguments().getParcelable(PARCELABLE)
            )
            dismiss()
        }
        // Dismisses without notifying the listener, unlike the two buttons.
        binding.ivDialogAcceptRejectInviteClose.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    companion object {
        /**
         * Besides naming the class, this value is also the bundle key for the caller's request
         * tag.
         */
        const val TAG = "GMCDialogFragment"
        const val TITLE = "TITLE"
        const val SUBTITLE = "SUBTITLE"
        const val PARCELABLE = "PARCELABLE"
        const val SHOW_POSITIVE_BUTTON = "SHOW_POSITIVE_BUTTON"
        const val SHOW_NEGATIVE_BUTTON = "SHOW_NEGATIVE_BUTTON"
        const val POSITIVE_TEXT = "POSITIVE_TEXT"

        /**
         *
         * @param title: title to show
         * @param subtitle: subtitle to show
         * @param tag: tag to identify this request
         * @param parcelable: Parcelable object to exchange data between components
         * @param showPositiveButton: boolean property to display the positive button
         * @param showNegativeButton: boolean property to display the negative button
         * @param positiveText: optional string to use in the positive button text
         */
        fun newInstance(
            title: String? = null,
            subtitle: String,
            tag: String? = null,
            parcelable: Parcelable? = null,
            showPositiveButton: Boolean = true,
            showNegativeButton: Boolean = true,
            positiveText: String? = null
        ): GMCDialogFragment {
            // Only subtitle is required. Every value goes into arguments rather than fields so the
            // framework can restore them when it recreates the fragment.
            return GMCDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(SUBTITLE, subtitle)
                    putString(TAG, tag)
                    putParcelable(PARCELABLE, parcelable)
                    putBoolean(SHOW_POSITIVE_BUTTON, showPositiveButton)
                    putBoolean(SHOW_NEGATIVE_BUTTON, showNegativeButton)
                    putString(POSITIVE_TEXT, positiveText)
                }
            }
        }
    }
}
