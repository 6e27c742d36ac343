/*
 * Shows an announcement screen opened through the "new_feature_announcement" deep link; its
 * explore button clears the rings announcement flag in UserManager, then opens home and finishes.
 */
package com.dravinix.onboarding.presentation.new_feature

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.foundation.manager.UserManager
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.onboarding.databinding.ActivityNewFeatureAnnouncementBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AppDeepLink("new_feature_announcement")
@AndroidEntryPoint
class NewFeatureAnnouncementActivity :
    Hilt_NewFeatureAnnouncementActivity() {
    private lateinit var binding: ActivityNewFeatureAnnouncementBinding
    @Inject lateinit var userManager: UserManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewFeatureAnnouncementBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        binding.apply {
            exploreDravinixButton.onSingleClick {
                lifecycleScope.launch {
                    // Runs in lifecycleScope, so the coroutine is cancelled if the activity is
                    // destroyed first; navHome and finish run only after this call returns.
                    userManager.setShowRingsFeatureAnnouncement(false)
                    NavigationManager.navHome(this@NewFeatureAnnouncementActivity)
                    finish()
                }
            }
        }
    }
}
