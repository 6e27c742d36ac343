package com.dravinix.sendbird.chat.channel_list

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dravinix.foundation.manager.UserManager
import com.dravinix.media.audio.PlaybackController
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.sendbird.R
import com.dravinix.sendbird.databinding.ActivityChatChannelListBinding
import com.sendbird.uikit.SendbirdUIKit
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The chat inbox on its own screen: the channel list fragment over the main screen's bottom
 * navigation, with the messages tab selected. Another tab opens the main screen on that tab.
 */
@AppDeepLink("chat_channel_list")
@AndroidEntryPoint
class ChatChannelListActivity : Hilt_ChatChannelListActivity() {
    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var playbackController: PlaybackController

    private lateinit var binding: ActivityChatChannelListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatChannelListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pauses any media playback, as the chat screen does.
        playbackController.pause(true)
        if (savedInstanceState == null) {
            // The intent's extras (KEY_IS_THERAPIST) become the list fragment's arguments.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.sb_fragment_container,
                    SendbirdUIKit.getFragmentFactory().newChannelListFragment(intent.extras ?: Bundle())
                )
                .commit()
        }
        setupNavigation()
    }

    private fun setupNavigation() {
        binding.navView.menu.findItem(R.id.navigation_message).isVisible = true
        binding.navView.selectedItemId = R.id.navigation_message
        binding.navView.setOnItemSelectedListener { item ->
            if (item.itemId != R.id.navigation_message) {
                NavigationManager.navHome(this, item.itemId)
                finish()
                overridePendingTransition(0, 0)
            }
            true
        }
        // The same tabs as the main screen show, by the user's flags.
        lifecycleScope.launch {
            binding.navView.menu.apply {
                findItem(R.id.navigation_community).isVisible = userManager.enableCommunity.first()
                findItem(R.id.navigation_careteam).isVisible = userManager.showCareTeamTab.first()
            }
        }
    }
}
