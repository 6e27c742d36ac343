/*
 * Shows a modal loading dialog with a message, and can later switch it to a state where the user
 * may dismiss it and read an error message. The binding is only inflated inside show, so show must
 * run before dismissWithErrorMessage.
 */
package com.dravinix.common

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.dravinix.common.databinding.ViewProgressDialogBinding

class ProgressBarDialog(context: Context) : AlertDialog(context, R.style.DravinixProgressDialog) {

    /**
     * Assigned on each show call; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ViewProgressDialogBinding

    @SuppressLint("SetTextI18n")
    override fun show() {
        show(com.dravinix.resources.R.string.global_loading)
    }

    fun show(@StringRes messageRes: Int) {
        super.show()

        viewBinding = ViewProgressDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(viewBinding.root)

        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.setLayout(WRAP_CONTENT, WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
        viewBinding.isLoading = true
        viewBinding.message = context.getString(messageRes)
    }

    /**
     * Leaves the dialog open: it stops the loading state and lets the user cancel it by back press
     * or outside touch.
     */
    fun dismissWithErrorMessage(@StringRes messageRes: Int) {
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        viewBinding.isLoading = false
        viewBinding.message = context.getString(messageRes)
    }
}
