/*
 * Hosts the GMC main screen: on creation it inflates the main layout through view binding and sets
 * it as the content view, with Hilt injection enabled for the activity.
 */
package com.dravinix.gmc.presentation

import android.os.Bundle
import com.dravinix.gmc.databinding.ActivityGmcMainBinding
import com.dravinix.navigation.deeplink.AppDeepLink
import dagger.hilt.android.AndroidEntryPoint

@AppDeepLink("gmc_main")
@AndroidEntryPoint
class GMCActivity : Hilt_GMCActivity() {

    private lateinit var binding: ActivityGmcMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityGmcMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
