package com.dravinix.common.utils

import android.content.Context
import android.content.Intent

object ShareUtils {
    /**
     * Opens the system share sheet with [text] as plain text.
     */
    fun shareText(context: Context, text: String?) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text.orEmpty())
        }
        context.startActivity(Intent.createChooser(intent, null))
    }
}
