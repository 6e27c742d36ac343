/*
 * Opens ChatChannelActivity through its chat_channel link under Robolectric, on a channel made
 * with the Sendbird SDK against the test server from AppScreens. Helpers sign in, connect, create
 * a channel and, for the card tests, send a message whose customType and JSON data carry a
 * SearchResultModel. The card tests tap the card and check the started activity, the toast or the
 * dialogs. The other tests send typed text through MessageInputView, check a two-line message's
 * layout with native graphics, and recreate the activity while the content search sheet is open.
 */
package com.dravinix.sendbird.chat

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.allViews
import com.dravinix.app.Host
import com.dravinix.common.ProgressBarDialog
import com.dravinix.domain.models.SearchResultModel
import com.dravinix.sendbird.R
import com.dravinix.sendbird.chat.channel.ChatChannelActivity
import com.dravinix.sendbird.chat.channel.in_app.SearchAppContentBottomSheet
import com.dravinix.testing.AppScreens
import com.dravinix.testing.nextStarted
import com.dravinix.testing.open
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.params.GroupChannelCreateParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.uikit.widgets.MessageInputView
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The chat screen, opened by its link as the app opens a conversation: app content shared into it
 * shows as a card whose tap opens the content's screen, and a typed message is sent and shown; a provider's
 * message shows whole.
 */
@RunWith(RobolectricTestRunner::class)
class ChatChannelFragmentTest : AppScreens() {

    /** A signed-in member's new channel with a provider. */
    private fun membersChannel(): GroupChannel {
        signIn()
        // The channel below is created under this connection, as user id member.
        SendbirdChat.connect("member", "Member", "")
        var channel: GroupChannel? = null
        // createChannel reports through a callback, and channel is read straight afterwards. So
        // the callback must have run before createChannel returns, or the !! fails the test.
        GroupChannel.createChannel(GroupChannelCreateParams().apply { userIds = listOf("provider") }) { c, _ -> channel = c }
        return channel!!
    }

    /** A member's channel with a provider, holding one card the member shared, open on screen. */
    private fun openChat(shared: SearchResultModel): View {
        val channel = membersChannel()
        // The message text is the title, while the card's content travels in data as the model's
        // JSON, tagged by customType.
        channel.sendUserMessage(UserMessageCreateParams(shared.itemTitle).apply {
            customType = "DRAVINIX_CLASS"
            data = Json.encodeToString(shared)
        }, null)
        // KEY_CHANNEL_URL names the channel the screen shows.
        val chat = open(Intent(Intent.ACTION_VIEW, Uri.parse("dravinix://chat_channel")).putExtra("KEY_CHANNEL_URL", channel.url))
        // The card's title view exists only once the shared message is drawn, so its presence
        // marks the chat as ready.
        until { chat.findViewById<View?>(R.id.tvOgTitle) != null }
        return chat.window.decorView
    }

    /**
     * Throws if no view under this one has the id.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun aSharedClassCardOpensTheClassScreenAndATypedMessageIsShown() {
        val chat = openChat(SearchResultModel(itemId = 7, itemType = "class", itemTitle = "Morning yoga"))
        // A class item shows its title, the Class label and Tap to open.
        assertEquals(listOf("Morning yoga", "Class", "Tap to open"), listOf(R.id.tvOgTitle, R.id.tvOgDescription, R.id.tvOgUrl).map { chat.text(it) })

        // The card's frame (the parent of the card) is the message's clickable part.
        (chat.findViewById<View>(R.id.tvOgTitle).parent.parent as View).performClick()
        // nextStartedActivity takes the intent off Robolectric's queue, so a second read would not
        // see it.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Uri.parse("dravinix://class_detail"), opened.data)
        // The item id travels as an int extra keyed ClassDetailActivity, and 0 is returned when
        // that extra is absent.
        assertEquals(7, opened.getIntExtra("ClassDetailActivity", 0))

        // binding reaches the Sendbird input widget's own views.
        val input = chat.allViews.filterIsInstance<MessageInputView>().single().binding
        input.etInputText.setText("See you at nine")
        input.ibtnSend.performClick()
        // EditText is left out, so text still sitting in the input box cannot satisfy the check.
        fun shown() = chat.allViews.filter { it is TextView && it !is EditText }.map { (it as TextView).text.toString() }.toList()
        until { "See you at nine" in shown() }
        assertTrue("See you at nine" in shown())
    }

    @Test
    fun aCardWithoutAnItemTypeOpensNothing() {
        // Without an itemType, the tap is expected to start no activity.
        val chat = openChat(SearchResultModel(itemId = 7, itemTitle = "Morning yoga"))
        (chat.findViewById<View>(R.id.tvOgTitle).parent.parent as View).performClick()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aCardWhoseContentFailsToLoadLeavesNoProgressOverTheChat() {
        // A refId the server does not know makes the assessment load fail.
        val chat = openChat(SearchResultModel(itemType = "assessment", refId = "NO-SUCH-QUIZ", itemTitle = "Sleep check"))
        (chat.findViewById<View>(R.id.tvOgTitle).parent.parent as View).performClick()
        // The load ends asynchronously, so the toast is awaited.
        until { ShadowToast.getTextOfLatestToast() == "Error fetching Assessment details" }
        assertEquals("Error fetching Assessment details", ShadowToast.getTextOfLatestToast())
        // No ProgressBarDialog may still be showing once the error has arrived.
        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<ProgressBarDialog>().none { it.isShowing })
    }

    /** With real text measures (the default ones give every text the room it asks for), so a cut message shows. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun afterTheStartTheUserChatsUnderTheirOwnIdAndName() {
        signIn()
        // Starts the launcher activity and lets it settle, as a normal app start, before the chat
        // opens.
        Host.settle(Host.launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)))
        // The !! fails the test if the seeded user is missing.
        val alex = server.store.userByEmail("alex@acme.example")!!
        // A counsellor opens a conversation with Alex.
        SendbirdChat.connect("601", "Dr. Dana Koh", "")
        var channel: GroupChannel? = null
        // Relies on the callback running before return, as membersChannel does, and invites the
        // member by id as text.
        GroupChannel.createChannel(GroupChannelCreateParams().apply { userIds = listOf(alex.id.toString()) }) { c, _ -> channel = c }
        // The note is two lines joined by one newline, so its lineCount must be exactly 2.
        val note = "See you on Monday at nine.\nBring your notes from last week."
        channel!!.sendUserMessage(UserMessageCreateParams(note), null)

        val chat = open(Intent(Intent.ACTION_VIEW, Uri.parse("dravinix://chat_channel")).setPackage(app.packageName)
            .putExtra("KEY_CHANNEL_URL", channel!!.url)).window.decorView
        // The counsellor's two lines show whole, not cut to the width of the name above them.
        until { chat.allViews.any { it is TextView && it.text.toString() == note } }
        // Exactly one TextView must hold the whole note.
        val noteView = chat.allViews.filterIsInstance<TextView>().single { it.text.toString() == note }
        assertEquals(2, noteView.lineCount)
        // A layout no taller than the padded content area means no line is clipped.
        assertTrue(noteView.layout.height <= noteView.height - noteView.totalPaddingTop - noteView.totalPaddingBottom)
        val input = chat.allViews.filterIsInstance<MessageInputView>().single().binding
        input.etInputText.setText("Thank you")
        input.ibtnSend.performClick()
        until { chat.allViews.any { it is TextView && it !is EditText && it.text.toString() == "Thank you" } }
        // The channel's last message is the reply, and its sender must carry the member's id and
        // nickname rather than those of the counsellor's earlier connection.
        assertEquals(alex.id.toString() to "Alex Tan", channel!!.lastMessage!!.sender!!.let { it.userId to it.nickname })
    }

    @Test
    fun theContentSearchOpenWhenTheScreenIsRecreatedCloses() {
        // The link starts ChatChannelActivity, and that started intent is rebuilt with
        // buildActivity so the test controls the activity's lifecycle.
        Host.launch(Intent(Intent.ACTION_VIEW, Uri.parse("dravinix://chat_channel")).setPackage(app.packageName).putExtra("KEY_CHANNEL_URL", membersChannel().url))
        val screen = Robolectric.buildActivity(ChatChannelActivity::class.java, nextStarted()).setup()
        // The sheet sits in a child fragment manager of a top-level fragment, so both levels are
        // searched.
        fun sheets() = screen.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<SearchAppContentBottomSheet>()
        // firstOrNull returns null until the input view is built.
        fun input() = screen.get().window.decorView.allViews.filterIsInstance<MessageInputView>().firstOrNull()
        until { input()?.isShown == true }
        input()!!.binding.ibtnAdd.performClick()
        // The first choice shares app content.
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        // Waits for the sheet to be attached.
        until { sheets().isNotEmpty() }

        // Re-created, the sheet, which has lost the chat it sends to, closes.
        screen.recreate()
        // recreate destroys and rebuilds the activity, and the restored sheet is expected to
        // dismiss itself.
        until { sheets().isEmpty() }
        assertEquals(emptyList<SearchAppContentBottomSheet>(), sheets())
    }
}
