// Stand-in for Sendbird UIKit 3.x (com.sendbird.uikit, not served): the channel and channel-list screens
// over the in-process chat of the com.sendbird.android stand-in, built from plain views.
package com.sendbird.uikit.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.sendbird.uikit.widgets.AutoLinkTextView
import com.sendbird.uikit.widgets.EmojiReactionListView
import com.sendbird.uikit.widgets.MyUserMessageView
import com.sendbird.uikit.widgets.OtherUserMessageView

/** The row of a message the connected user sent. */
class SbViewMyUserMessageBinding private constructor(private val root: FrameLayout, val myUserMessage: MyUserMessageView) : ViewBinding {
    override fun getRoot(): FrameLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SbViewMyUserMessageBinding {
            val root = FrameLayout(inflater.context)
            val view = MyUserMessageView(inflater.context)
            root.addView(view)
            if (attachToParent) parent?.addView(root)
            return SbViewMyUserMessageBinding(root, view)
        }
    }
}

/** The row of a message another member sent. */
class SbViewOtherUserMessageBinding private constructor(private val root: FrameLayout, val otherMessageView: OtherUserMessageView) : ViewBinding {
    override fun getRoot(): FrameLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SbViewOtherUserMessageBinding {
            val root = FrameLayout(inflater.context)
            val view = OtherUserMessageView(inflater.context)
            root.addView(view)
            if (attachToParent) parent?.addView(root)
            return SbViewOtherUserMessageBinding(root, view)
        }
    }
}

/** Parts of a user message view: the bubble (text and link card frame), quote panel and reactions. */
open class SbViewUserMessageComponentBinding(val root: LinearLayout) {
    val quoteReplyPanel = FrameLayout(root.context)
    val contentPanel = LinearLayout(root.context).apply { orientation = LinearLayout.VERTICAL }
    /**
     * The message text's id comes from the app's own R class here, not from UIKit's resources.
     */
    val tvMessage = AutoLinkTextView(root.context).apply { id = com.dravinix.R.id.tvMessage }
    val ovOgtag = FrameLayout(root.context).apply { visibility = View.GONE }
    val rvEmojiReactionList = EmojiReactionListView(root.context)

    protected fun addParts() {
        root.orientation = LinearLayout.VERTICAL
        contentPanel.addView(tvMessage, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        contentPanel.addView(ovOgtag)
        root.addView(quoteReplyPanel)
        root.addView(contentPanel, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(rvEmojiReactionList)
    }
}

class SbViewMyUserMessageComponentBinding private constructor(root: LinearLayout) : SbViewUserMessageComponentBinding(root) {
    companion object {
        fun inflate(root: LinearLayout) = SbViewMyUserMessageComponentBinding(root).apply { addParts() }
    }
}

class SbViewOtherUserMessageComponentBinding private constructor(root: LinearLayout) : SbViewUserMessageComponentBinding(root) {
    val ivProfileView = ImageView(root.context)
    val tvNickname = TextView(root.context)

    companion object {
        fun inflate(root: LinearLayout) = SbViewOtherUserMessageComponentBinding(root).apply {
            // The profile image and nickname are stacked above the quote panel and bubble in one
            // vertical column, while UIKit's row places the profile image beside the bubble.
            root.addView(ivProfileView)
            root.addView(tvNickname)
            addParts()
        }
    }
}

class SbViewMessageInputComponentBinding private constructor(val root: LinearLayout) {
    /**
     * Add and send are text buttons labelled with a single character here, where UIKit uses image
     * buttons with icons.
     */
    val ibtnAdd = Button(root.context).apply { text = "+" }
    val etInputText = EditText(root.context)
    val ibtnSend = Button(root.context).apply { text = ">" }

    companion object {
        fun inflate(root: LinearLayout) = SbViewMessageInputComponentBinding(root).apply {
            root.orientation = LinearLayout.HORIZONTAL
            root.addView(ibtnAdd)
            root.addView(etInputText, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            root.addView(ibtnSend)
        }
    }
}
