package com.dravinix.setting.presentation.syncing

import android.content.Context
import android.content.Intent
import com.dravinix.foundation.manager.UserManager
import com.dravinix.setting.presentation.syncing.util.DeviceSyncingUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Restarts step counting after the device boots. Enabled when the phone is chosen as a data
 * source and disabled again on logout or when the phone is dropped as a source.
 */
@AndroidEntryPoint
class BootReceiver : Hilt_BootReceiver() {
    @Inject
    lateinit var userManager: UserManager
    private val scope = MainScope()

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        val pendingResult = goAsync()
        scope.launch {
            try {
                if (userManager.isPhoneDataCollectionEnabled.first() && !userManager.removeRings.first()) {
                    DeviceSyncingUtils.startPhoneDataCollectionService(context)
                }
            } finally {
                pendingResult.finish()
            }
        }
    }
}
