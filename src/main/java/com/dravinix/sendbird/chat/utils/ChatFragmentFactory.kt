/*
 * The UIKit calls these overrides to create the two screens. Each one writes its values into the
 * Bundle it receives and sets that same Bundle as the fragment arguments.
 */
package com.dravinix.sendbird.chat.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dravinix.sendbird.R
import com.dravinix.sendbird.chat.channel.ChatChannelFragment
import com.dravinix.sendbird.chat.channel_list.ChatChannelListFragment
import com.sendbird.uikit.fragments.UIKitFragmentFactory

/**
 * Gives the UIKit this app's channel list and channel fragments, both themed with
 * AppTheme_DraviNixSendbird.
 */
class ChatFragmentFactory : UIKitFragmentFactory() {

    override fun newChannelListFragment(args: Bundle): Fragment {
        return ChatChannelListFragment().apply {
            // This writes into the caller's Bundle, so that caller also sees the theme entry after
            // the call.
            args.putInt("KEY_THEME_RES_ID", R.style.AppTheme_DraviNixSendbird)
            arguments = args
        }
    }

    override fun newChannelFragment(channelUrl: String, args: Bundle): Fragment {
        return ChatChannelFragment().apply {
            // The URL is passed in as a separate parameter, so it is copied into the arguments
            // under KEY_CHANNEL_URL for the fragment to read.
            args.putString("KEY_CHANNEL_URL", channelUrl)
            args.putInt("KEY_THEME_RES_ID", R.style.AppTheme_DraviNixSendbird)
            arguments = args
        }
    }
}
