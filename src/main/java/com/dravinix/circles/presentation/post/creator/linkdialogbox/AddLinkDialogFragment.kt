/*
 * Shows a dialog that asks for a web link and reports the result to the attaching context through
 * NoticeDialogListener. onAttach binds the listener, onCreateDialog builds the AlertDialog and
 * keeps a reference to its text field, and onResume replaces the positive button's click handling
 * so the input is validated before the dialog closes. A valid link is passed to
 * onDialogPositiveClick after the keyboard is hidden and the dialog is dismissed. An invalid one
 * leaves the dialog open with an error message.
 */
package com.dravinix.circles.presentation.post.creator.linkdialogbox

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dravinix.circles.R
import com.dravinix.common.utils.StringManipulator

class AddLinkDialogFragment : DialogFragment() {

    /**
     * Set in onAttach from the host context, which happens before either button can be pressed, so
     * it is initialized when the callbacks use it.
     */
    internal lateinit var listener: NoticeDialogListener
    /**
     * Kept from onCreateDialog so that the positive-button handler installed in onResume can read
     * the entered text.
     */
    private var editTextWebLink: EditText? = null


    interface NoticeDialogListener {
        fun onDialogPositiveClick(dialogFragment: DialogFragment, _result: Any)
        fun onDialogNegativeClick(dialogFragment: DialogFragment)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host context does not implement NoticeDialogListener, the cast fails and
            // attachment stops with a ClassCastException.
            listener = context as NoticeDialogListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement AddLinkDialogFragment")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_add_link, container)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val alertDialog = activity?.let {
            val builder = AlertDialog.Builder(it)

            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.dialog_add_link, null)
            editTextWebLink = view.findViewById(R.id.et_link)

            builder.setView(view)
            builder.setMessage(getString(com.dravinix.resources.R.string.circle_addURL))
                // Click is handled in onResume
                .setPositiveButton(getString(com.dravinix.resources.R.string.button_insert)) { _, _ ->
                }
                .setNegativeButton(getString(com.dravinix.resources.R.string.button_cancel)) { _, _ ->
                    listener.onDialogNegativeClick(this)

                }

            builder.create()
        }
        // With no activity attached there is nothing to build the dialog from, so an
        // IllegalStateException is thrown instead.
        return alertDialog ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onResume() {
        super.onResume()
        val d = dialog as AlertDialog?
        if (d != null) {
            // A handler set through the builder closes the dialog on any click. Replacing the
            // button's own click listener once the dialog is shown keeps the dialog open when
            // validation fails.
            val positiveButton = d.getButton(Dialog.BUTTON_POSITIVE)
            positiveButton.setOnClickListener {

                val errorTextView = dialog?.findViewById<TextView>(R.id.et_dialog_add_link_error)

                var webLink = editTextWebLink?.text.toString()

                // The text is first passed through StringManipulator.addHttpToLinks and then
                // percent-escapes are decoded. This decoded form is both checked against
                // Patterns.WEB_URL and sent to the listener.
                webLink = Uri.decode(StringManipulator.addHttpToLinks(webLink))

                if (Patterns.WEB_URL.matcher(webLink).matches()) {
                    errorTextView?.visibility = View.GONE

                    val imm: InputMethodManager? = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm?.hideSoftInputFromWindow(view?.windowToken, 0)

                    d.dismiss()

                    // Called after dismiss, so the host receives the link while the dialog is
                    // already closing.
                    listener.onDialogPositiveClick(this, webLink)

                } else {
                    errorTextView?.visibility = View.VISIBLE
                    errorTextView?.text = getString(com.dravinix.resources.R.string.add_post_error_valid_weblink)
                }

            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Hides the soft keyboard on every way the dialog can close, including cancel, before the
        // base class completes the dismissal.
        val imm: InputMethodManager? = requireView().context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
        super.onDismiss(dialog)
    }

}
