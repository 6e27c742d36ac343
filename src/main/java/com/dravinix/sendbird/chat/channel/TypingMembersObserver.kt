package com.dravinix.sendbird.chat.channel

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.show
import com.dravinix.sendbird.databinding.ComponentChatChannelHeaderBinding
import com.sendbird.android.user.User

/**
 * Shows under the header's title who is typing: one name, or the names joined for several. An
 * empty list hides the line.
 */
class TypingMembersObserver(
    private val headerBinding: ComponentChatChannelHeaderBinding,
    private val fragment: Fragment
) : Observer<List<User>> {
    override fun onChanged(value: List<User>) {
        val names = value.map { it.nickname }
        with(headerBinding.typingTextView) {
            if (names.isEmpty()) {
                hide()
            } else {
                text = if (names.size == 1) {
                    fragment.getString(com.dravinix.resources.R.string.chat_typingOne, names[0])
                } else {
                    fragment.getString(com.dravinix.resources.R.string.chat_typingMany, names.joinToString(", "))
                }
                show()
            }
        }
    }
}
