/*
 * Builds a custom Sendbird channel layout as a vertical column of a header, a weighted center area
 * and the message input. The center is a FrameLayout stacking the message list and status view
 * under four overlays: a channel status view and three empty-state views. Every overlay starts
 * hidden. Their bindings and the list view are kept in lateinit fields, which are usable only
 * after onCreateView has run.
 */
package com.dravinix.sendbird.chat.channel

import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.dravinix.common.extensions.hide
import com.dravinix.sendbird.databinding.ComponentChatChannelHeaderBinding
import com.dravinix.sendbird.databinding.ViewChannelStatusBinding
import com.dravinix.sendbird.databinding.ViewEmptyMessageBinding
import com.dravinix.sendbird.databinding.ViewEmptyProviderMessageBinding
import com.dravinix.sendbird.databinding.ViewEmptyTicketMessageBinding
import com.sendbird.uikit.modules.ChannelModule
import com.sendbird.uikit.widgets.MessageInputView

class ChatChannelModule(context: Context, params: ChannelModule.Params) : ChannelModule(context, params) {
    /**
     * Reading any of these lateinit fields before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var emptyProviderMessageBinding: ViewEmptyProviderMessageBinding
    lateinit var emptyTicketMessageBinding: ViewEmptyTicketMessageBinding
    lateinit var channelStatusBinding: ViewChannelStatusBinding
    lateinit var emptyMessageBinding: ViewEmptyMessageBinding
    lateinit var headerBinding: ComponentChatChannelHeaderBinding

    lateinit var listView: View

    override fun onCreateView(context: Context, inflater: LayoutInflater, args: Bundle?): View {
        super.onCreateView(context, inflater, args)

        // Missing arguments or a missing key default to false, so the input and status views stay
        // visible.
        val isTicketClosed = args?.getBoolean("KEY_IS_TICKET_CLOSED") ?: false
        // The views built below use this wrapper, so they take the theme from params.
        val rootContext = ContextThemeWrapper(context, params.theme)

        val rootView = LinearLayout(rootContext)
        rootView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        rootView.orientation = LinearLayout.VERTICAL

        // With weight 1 in the vertical root, this frame shrinks to the height left over after the
        // header and input.
        val center = FrameLayout(rootContext).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1f,
            )
        }

        // Inflated without attaching, so its position is set only by the addView order at the end.
        headerBinding = ComponentChatChannelHeaderBinding.inflate(inflater, rootView, false)

        listView = messageListComponent.onCreateView(rootContext, inflater, rootView, args)

        val messageInputView = messageInputComponent.onCreateView(rootContext, inflater, rootView, args)
        val statusView = statusComponent.onCreateView(rootContext, inflater, rootView, args)

        // The cast assumes the input component returns a MessageInputView; the text field padding
        // comes from dimension resources (16 left and right, 8 top, 6 bottom).
        with(messageInputView as MessageInputView) {
            binding.etInputText.setPadding(
                context.resources.getDimensionPixelSize(com.dravinix.sendbird.R.dimen.sb_size_16),
                context.resources.getDimensionPixelSize(com.dravinix.sendbird.R.dimen.sb_size_8),
                context.resources.getDimensionPixelSize(com.dravinix.sendbird.R.dimen.sb_size_16),
                context.resources.getDimensionPixelSize(com.dravinix.sendbird.R.dimen.sb_size_6)
            )
        }

        emptyMessageBinding = ViewEmptyMessageBinding.inflate(inflater, rootView, false)

        emptyProviderMessageBinding = ViewEmptyProviderMessageBinding.inflate(inflater, rootView, false)

        emptyTicketMessageBinding = ViewEmptyTicketMessageBinding.inflate(inflater, rootView, false)

        channelStatusBinding = ViewChannelStatusBinding.inflate(inflater, rootView, false)

        // A closed ticket hides both the status view and the input, leaving the conversation
        // read-only.
        if (isTicketClosed) {
            statusView.hide()
            messageInputView.hide()
        }

        with(channelStatusBinding.root) {
            hide()
        }
        with(emptyMessageBinding.root) {
            hide()
        }

        with(emptyProviderMessageBinding.root) {
            hide()
        }

        with(emptyTicketMessageBinding.root) {
            hide()
        }

        // FrameLayout draws children in the order added, so the overlays added after the list and
        // status sit on top of them.
        center.addView(listView)
        center.addView(statusView)

        center.addView(channelStatusBinding.root)
        center.addView(emptyMessageBinding.root)
        center.addView(emptyTicketMessageBinding.root)
        center.addView(emptyProviderMessageBinding.root)

        // Column order is header, then center, then input at the bottom.
        rootView.addView(headerBinding.root)
        rootView.addView(center)
        rootView.addView(messageInputView)

        return rootView
    }

}
