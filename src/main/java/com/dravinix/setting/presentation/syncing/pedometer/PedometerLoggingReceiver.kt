package com.dravinix.setting.presentation.syncing.pedometer

import android.content.Context
import android.content.Intent
import com.dravinix.setting.presentation.syncing.PhoneDataCollectionService
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fired by the ten-minute pedometer alarm: asks the running service to store the steps of the
 * window that just ended (the service re-arms the alarm).
 */
@AndroidEntryPoint
class PedometerLoggingReceiver : Hilt_PedometerLoggingReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        context.startService(
            Intent(context, PhoneDataCollectionService::class.java)
                .putExtra(PhoneDataCollectionService.CREATE_PEDOMETER_LOG_ENTRY, true)
        )
    }
}
