package com.dravinix.sendbird.chat

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dravinix.domain.models.SearchResultModel
import com.dravinix.sendbird.R
import com.dravinix.sendbird.chat.utils.ChatFragmentFactory
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.params.GroupChannelCreateParams
import com.sendbird.android.params.UserMessageCreateParams
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The chat screen draws app content shared into it as a card, and a tap opens the content's screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatChannelFragmentTest {

    @Test
    fun sharedClassCardShowsTitleAndTypeAndOpensTheClassScreen() {
        val activity = openChat(
            SearchResultModel(itemId = 7, itemType = "class", itemTitle = "Morning yoga"), "DRAVINIX_CLASS"
        )

        val title = activity.findViewById<TextView>(R.id.tvOgTitle)
        assertEquals("Morning yoga", title.text.toString())
        assertEquals("Class", activity.findViewById<TextView>(R.id.tvOgDescription).text.toString())
        assertEquals("Tap to open", activity.findViewById<TextView>(R.id.tvOgUrl).text.toString())

        // The card's frame (the parent of the card) is the message's clickable part.
        (title.parent.parent as View).performClick()
        val opened = shadowOf(activity.application).nextStartedActivity
        assertEquals(Uri.parse("dravinix://class_detail"), opened.data)
        assertEquals(7, opened.getIntExtra("ClassDetailActivity", 0))
    }

    @Test
    fun cardWithoutAnItemTypeOpensNothing() {
        val activity = openChat(SearchResultModel(itemId = 7, itemTitle = "Morning yoga"), "DRAVINIX_CLASS")

        (activity.findViewById<TextView>(R.id.tvOgTitle).parent.parent as View).performClick()
        assertNull(shadowOf(activity.application).nextStartedActivity)
    }

    /** A member's channel with a provider, holding one card the member shared, open on screen. */
    private fun openChat(shared: SearchResultModel, customType: String): AppCompatActivity {
        SendbirdChat.connect("member", "Member", "")
        var channel: GroupChannel? = null
        GroupChannel.createChannel(GroupChannelCreateParams().apply { userIds = listOf("provider") }) { c, _ -> channel = c }
        channel!!.sendUserMessage(UserMessageCreateParams(shared.itemTitle).apply {
            this.customType = customType
            data = Json.encodeToString(shared)
        }, null)

        val activity = Robolectric.buildActivity(ChatHostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ChatFragmentFactory().newChannelFragment(channel!!.url, Bundle()))
            .commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }
}
