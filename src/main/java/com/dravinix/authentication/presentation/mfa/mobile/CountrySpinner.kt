/*
 * Extends the spinner so it reports when its dropdown opens and when it closes. A click sets the
 * open flag and notifies the listener before the normal popup is shown. When the window later
 * regains focus while that flag is set, the dropdown is taken to be dismissed, so the flag is
 * cleared and the listener is told. The listener is optional; with none set, only the flag
 * changes.
 */
package com.dravinix.authentication.presentation.mfa.mobile

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

class CountrySpinner : AppCompatSpinner {
    interface OnSpinnerEventsListener {
        fun onSpinnerOpened(spinner: AppCompatSpinner?)
        fun onSpinnerClosed(spinner: AppCompatSpinner?)
    }

    private var mListener: OnSpinnerEventsListener? = null
    /**
     * Set only by performClick and cleared by performClosedEvent; it gates onWindowFocusChanged so
     * focus regained without a prior click sends no close event.
     */
    private var mOpenInitiated = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun performClick(): Boolean {
        mOpenInitiated = true
        if (mListener != null) {
            mListener!!.onSpinnerOpened(this)
        }
        return super.performClick()
    }

    // Regaining focus after the dropdown was opened means it has been dismissed
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasBeenOpened() && hasFocus) {
            performClosedEvent()
        }
    }

    fun setSpinnerEventsListener(onSpinnerEventsListener: OnSpinnerEventsListener?) {
        mListener = onSpinnerEventsListener
    }

    /**
     * Public, so callers can also end the open state themselves; it clears the flag first, so a
     * later focus change will not report a second close.
     */
    fun performClosedEvent() {
        mOpenInitiated = false
        if (mListener != null) {
            mListener!!.onSpinnerClosed(this)
        }
    }

    fun hasBeenOpened(): Boolean {
        return mOpenInitiated
    }
}
