package com.dravinix.setting.presentation.personalized

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.foundation.manager.UserManager
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.setting.databinding.ActivityPersonalizedBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * "Personalised for you": opened from home after breathe and audio sessions, it asks the user to
 * connect a device and leads to device syncing with the stored Fitbit authorization URL.
 */
@AppDeepLink("personalizedForYou")
@AndroidEntryPoint
class PersonalizedActivity : Hilt_PersonalizedActivity() {

    @Inject
    lateinit var userManager: UserManager

    private lateinit var binding: ActivityPersonalizedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalizedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.connectNowButton.onSingleClick {
            lifecycleScope.launch {
                NavigationManager.navDeviceSync(this@PersonalizedActivity, userManager.fitbitAuthUrl.first())
                finish()
            }
        }
        binding.returnHomeTextView.onSingleClick { finish() }
    }
}
