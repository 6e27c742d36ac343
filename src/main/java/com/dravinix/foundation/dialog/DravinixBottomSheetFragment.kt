/*
 * Base for bottom sheets. It applies the app's bottom-sheet style, offers a chainable setter for
 * cancelability that takes effect when the sheet shows, and clears the subclass's binding when the
 * fragment is destroyed.
 */
package com.dravinix.foundation.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dravinix.common.R

abstract class DravinixBottomSheetFragment<T : ViewBinding> : BottomSheetDialogFragment() {

    abstract var viewBinding: T?

    private var isCancelableOnTouchOutside = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before onCreateDialog builds the dialog, which is why it sits in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.DravinixDialog_BottomSheet)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { di ->
            (di as? BottomSheetDialog)?.apply {
                // The flag is read at show time and passed to setCancelable, so a
                // setCanceledOnTouchOutside call made after creation but before showing still
                // applies.
                setCancelable(isCancelableOnTouchOutside)
            }
        }
        return dialog
    }

    fun setCanceledOnTouchOutside(cancelable: Boolean): DravinixBottomSheetFragment<T> {
        this.isCancelableOnTouchOutside = cancelable
        return this
    }

    override fun onDestroy() {
        // Subclasses keep the binding nullable so it can be released here before the fragment goes
        // away.
        viewBinding = null
        super.onDestroy()
    }
}
