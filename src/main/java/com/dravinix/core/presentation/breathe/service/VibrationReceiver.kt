/*
 * Each wake-up broadcast becomes a foreground-service start of VibrationService, after the base
 * class has injected this receiver.
 */
package com.dravinix.core.presentation.breathe.service

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint

/**
 * Receives the breathing session's wake-up timer and wakes [VibrationService] with
 * [VibrationService.ACTION_AWAKEN].
 */
@AndroidEntryPoint
class VibrationReceiver : Hilt_VibrationReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Runs the base class's injection before the service is started.
        super.onReceive(context, intent)
        // ACTION_AWAKEN serves as a boolean extra key set to true, not as the intent's action.
        val awaken = Intent(context, VibrationService::class.java)
            .putExtra(VibrationService.ACTION_AWAKEN, true)
        ContextCompat.startForegroundService(context, awaken)
    }
}
