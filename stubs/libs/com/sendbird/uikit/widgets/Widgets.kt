// Stand-in for Sendbird UIKit 3.x (com.sendbird.uikit, not served): the channel and channel-list screens
// over the in-process chat of the com.sendbird.android stand-in, built from plain views.
package com.sendbird.uikit.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.Reaction
import com.sendbird.uikit.consts.MessageGroupType
import com.sendbird.uikit.databinding.SbViewMessageInputComponentBinding
import com.sendbird.uikit.databinding.SbViewMyUserMessageComponentBinding
import com.sendbird.uikit.databinding.SbViewOtherUserMessageComponentBinding
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.interfaces.OnItemLongClickListener
import com.sendbird.uikit.model.MessageUIConfig

/**
 * In this stub this is a plain text view that does not find and link the URLs in its text, as the
 * UIKit view does.
 */
open class AutoLinkTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)

/**
 * In this stub this is a plain RecyclerView, without the UIKit view's paging, which loads more
 * items as the list nears either end.
 */
open class PagerRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs)

/** One label per reaction (its key and how many gave it); a tap reports the key. */
class EmojiReactionListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private var reactions: List<Reaction> = emptyList()
    private var clickListener: OnItemClickListener<String>? = null
    private var longClickListener: OnItemLongClickListener<String>? = null
    private var moreButtonClickListener: View.OnClickListener? = null

    fun setReactionList(reactionList: List<Reaction>) {
        reactions = reactionList
        redraw()
    }

    fun setEmojiReactionClickListener(listener: OnItemClickListener<String>?) {
        clickListener = listener
        redraw()
    }

    fun setEmojiReactionLongClickListener(listener: OnItemLongClickListener<String>?) {
        longClickListener = listener
        redraw()
    }

    fun setMoreButtonClickListener(listener: View.OnClickListener?) {
        moreButtonClickListener = listener
        redraw()
    }

    private fun redraw() {
        removeAllViews()
        visibility = if (reactions.isEmpty()) GONE else VISIBLE
        reactions.forEachIndexed { index, reaction ->
            addView(TextView(context).apply {
                // Each reaction shows as its key and count in text, where UIKit draws the emoji
                // image.
                text = "${reaction.key} ${reaction.userIds.size}"
                setOnClickListener { clickListener?.onItemClick(it, index, reaction.key) }
                setOnLongClickListener { longClickListener?.onItemLongClick(it, index, reaction.key); true }
            })
        }
        if (reactions.isNotEmpty() && moreButtonClickListener != null) {
            addView(TextView(context).apply { text = "+"; setOnClickListener(moreButtonClickListener) })
        }
    }
}

/** A message row: its text, a frame for a link card, and the reactions. */
abstract class BaseMessageView(context: Context) : LinearLayout(context) {
    protected var uiConfig: MessageUIConfig? = null

    fun setMessageUIConfig(config: MessageUIConfig?) {
        uiConfig = config
    }

    abstract fun drawMessage(channel: GroupChannel, message: BaseMessage, messageGroupType: MessageGroupType)
}

class MyUserMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseMessageView(context) {
    val binding = SbViewMyUserMessageComponentBinding.inflate(this)

    /**
     * The group type is ignored here, whereas UIKit uses it to show or hide the time and profile
     * of grouped messages.
     */
    override fun drawMessage(channel: GroupChannel, message: BaseMessage, messageGroupType: MessageGroupType) {
        binding.tvMessage.text = message.message
        binding.tvMessage.visibility = VISIBLE
        // The link-card frame is always hidden in this stub, where UIKit shows it for messages
        // with Open Graph data.
        binding.ovOgtag.visibility = GONE
    }
}

class OtherUserMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseMessageView(context) {
    val binding = SbViewOtherUserMessageComponentBinding.inflate(this)

    override fun drawMessage(channel: GroupChannel, message: BaseMessage, messageGroupType: MessageGroupType) {
        binding.tvNickname.text = message.sender?.nickname.orEmpty()
        binding.tvMessage.text = message.message
        binding.tvMessage.visibility = VISIBLE
        binding.ovOgtag.visibility = GONE
    }
}

/** A notice of the channel, shown as centred text. */
class AdminMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val messageView = AppCompatTextView(context).apply { id = com.dravinix.R.id.tvMessage }

    init {
        addView(messageView)
    }

    fun drawMessage(message: BaseMessage) {
        messageView.text = message.message
    }
}

/** File messages are not carried by the in-process chat; these views show the message text. */
open class FileMessageView(context: Context) : FrameLayout(context) {
    val messageView = AppCompatTextView(context).apply { id = com.dravinix.R.id.tvMessage }

    init {
        addView(messageView)
    }

    fun drawMessage(message: BaseMessage) {
        messageView.text = message.message
    }
}

class MyFileMessageView(context: Context) : FileMessageView(context)
class OtherFileMessageView(context: Context) : FileMessageView(context)
class MyImageFileMessageView(context: Context) : FileMessageView(context)
class OtherImageFileMessageView(context: Context) : FileMessageView(context)
class MyVideoFileMessageView(context: Context) : FileMessageView(context)
class OtherVideoFileMessageView(context: Context) : FileMessageView(context)

/** A text field with an add button (media choices) and a send button (sends the text, then clears it). */
class MessageInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val binding = SbViewMessageInputComponentBinding.inflate(this)
    var onSendClickListener: ((String) -> Unit)? = null
    var onAddClickListener: View.OnClickListener? = null

    init {
        binding.ibtnAdd.setOnClickListener { onAddClickListener?.onClick(it) }
        binding.ibtnSend.setOnClickListener {
            val text = binding.etInputText.text.toString()
            if (text.isNotBlank()) {
                onSendClickListener?.invoke(text)
                binding.etInputText.setText("")
            }
        }
    }
}
