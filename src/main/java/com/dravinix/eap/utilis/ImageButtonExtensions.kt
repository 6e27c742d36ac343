/*
 * Makes an image view ask for confirmation before leaving a booking flow whose changes will not be
 * saved.
 */
package com.dravinix.eap.utilis

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.widget.ImageView

import com.dravinix.resources.R

fun ImageView.openExitBookingDialog(context: Context, closingActivity: Activity) {
    // A new dialog is built on each click; only the quit button finishes closingActivity, while
    // back only dismisses.
    setOnClickListener {
        AlertDialog.Builder(context)
            .setTitle(R.string.eap_changesWillNotBeSaved)
            .setPositiveButton(R.string.button_backToBooking) { di, _ ->
                di.dismiss()
            }
            .setNegativeButton(R.string.button_quitBooking) { di, _ ->
                di.dismiss()
                closingActivity.finish()
            }
            .show()
    }
}
