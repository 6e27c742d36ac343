/*
 * Hosts a Sendbird UIKit channel screen for the channel URL carried in the launching intent's
 * extras. Creation pauses the injected audio playback controller. Both view creation and
 * onNewIntent clear the stored notification messages for that channel, but only when the
 * activity's intent is flagged as coming from a notification.
 */
package com.dravinix.sendbird.chat.channel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.dravinix.media.audio.PlaybackController
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.sendbird.chat.utils.ChatNotificationHelper
import com.sendbird.uikit.SendbirdUIKit
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AppDeepLink("chat_channel")
@AndroidEntryPoint
class ChatChannelActivity :  Hilt_ChatChannelActivity() {
    @Inject
    lateinit var playbackController: PlaybackController
    private val viewModel: ChatChannelViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, so audio pauses whenever this chat screen opens or is recreated.
        playbackController.pause(true)
    }
    override fun createFragment(): Fragment {
        // A missing channel URL becomes an empty string, and the full extras are passed on as
        // fragment arguments, with an empty Bundle when there are none.
        return SendbirdUIKit.getFragmentFactory().newChannelFragment(
            intent.extras?.getString("KEY_CHANNEL_URL").orEmpty(),
            intent.extras ?: Bundle()
        )
    }

    /**
     * The activity's inflater factory calls this for each inflated view, so the clearing step may
     * run many times per screen.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        clearNotificationList()
        return super.onCreateView(name, context, attrs)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        clearNotificationList()
    }

    private fun clearNotificationList() {
        // Comparing with true treats missing extras or a missing flag as false, so nothing is
        // removed for ordinary launches.
        if (intent?.extras?.getBoolean("KEY_FROM_NOTIFICATION") == true) {
            val channelUrl = intent?.extras?.getString("KEY_CHANNEL_URL").orEmpty()
            val messageMap = ChatNotificationHelper.messagesMap
            messageMap.remove(channelUrl)
        }
    }
}
