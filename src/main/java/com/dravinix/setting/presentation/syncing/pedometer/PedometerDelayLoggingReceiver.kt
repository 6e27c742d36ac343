package com.dravinix.setting.presentation.syncing.pedometer

import android.content.Context
import android.content.Intent
import com.dravinix.setting.presentation.syncing.PhoneDataCollectionService
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fired by the idle pedometer alarm: asks the running service for a deferred log entry, which
 * uploads the stored steps every few calls (the service re-arms the alarm).
 */
@AndroidEntryPoint
class PedometerDelayLoggingReceiver : Hilt_PedometerDelayLoggingReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        context.startService(
            Intent(context, PhoneDataCollectionService::class.java)
                .putExtra(PhoneDataCollectionService.CREATE_PEDOMETER_DELAY_LOG_ENTRY, true)
        )
    }
}
