/*
 * Reports whether the active network is connected or connecting, giving false when there is no
 * connectivity service or no active network.
 */
package com.dravinix.common.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {
    fun Context.isNetworkAvailable(): Boolean {
        return (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.activeNetworkInfo?.isConnectedOrConnecting == true
    }
}
