package com.dravinix.setting.presentation.syncing.pedometer

import android.content.Context
import android.content.Intent
import com.dravinix.foundation.manager.UserManager
import com.dravinix.setting.presentation.syncing.PhoneDataCollectionService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Fired by the midnight alarm: the day's step count starts again at 0 and the service closes
 * the last window of the old day.
 */
@AndroidEntryPoint
class PedometerResetCountReceiver : Hilt_PedometerResetCountReceiver() {
    @Inject
    lateinit var userManager: UserManager
    private val scope = MainScope()

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val pendingResult = goAsync()
        scope.launch {
            try {
                userManager.setCurrentPedometerSteps(0)
                context.startService(
                    Intent(context, PhoneDataCollectionService::class.java)
                        .putExtra(PhoneDataCollectionService.EXTRA_NEW_DAY, true)
                )
            } finally {
                pendingResult.finish()
            }
        }
    }
}
