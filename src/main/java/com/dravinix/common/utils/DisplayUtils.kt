/*
 * Closes the soft keyboard of a view's window through the system input method service.
 */
package com.dravinix.common.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object DisplayUtils {
    /**
     * Hides the soft keyboard that [view] opened.
     */
    fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 also hides a keyboard the user opened explicitly.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
