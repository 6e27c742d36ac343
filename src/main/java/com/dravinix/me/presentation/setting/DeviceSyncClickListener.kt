/*
 * Handles a device-sync tap: it posts a pedometer event on the default EventBus, logs the tap,
 * then opens device sync with the Fitbit authorization URL.
 */
package com.dravinix.me.presentation.setting

import android.view.View
import com.dravinix.events.EventHomeActivatePedometer
import com.dravinix.navigation.NavigationManager
import com.dravinix.tracking.DraviNixTracking
import org.greenrobot.eventbus.EventBus

class DeviceSyncClickListener(private val fragment: SettingFragment, val viewState: SettingViewState): (View) -> Unit {
    override fun invoke(view: View) {
        EventBus.getDefault().post(EventHomeActivatePedometer)
        DraviNixTracking.getInstance(fragment.requireContext()).logEventDeviceSyncingViaSettings()
        // viewState must be ResultSettingInfo here; any other state makes the cast throw.
        NavigationManager.navDeviceSync(
            fragment.requireContext(),
            (viewState as SettingViewState.ResultSettingInfo).data.fitbit.fitbitAuthorizationUrl
        )
    }
}
