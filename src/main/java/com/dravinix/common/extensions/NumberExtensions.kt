package com.dravinix.common.extensions

import android.content.Context
import com.dravinix.resources.R

/**
 * Shows an amount of credits, e.g. "1 credit", "3 credits" or "1.5 credits"; whole amounts are
 * shown without decimals.
 */
fun Double.addCredits(context: Context): String {
    val amount = if (this % 1.0 == 0.0) toLong().toString() else toString()
    return context.resources.getQuantityString(R.plurals.common_credits, if (this == 1.0) 1 else 2, amount)
}
