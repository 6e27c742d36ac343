/*
 * Builds the inbox screen's content view in code: the library's channel list component draws into
 * a center frame, two inflated empty-state layouts share that frame, and an inflated footer sits
 * under it. onCreateView fills the public lateinit fields as it builds, so callers can read them
 * only after the view exists. The returned root is the view the fragment hosts.
 */
package com.dravinix.sendbird.chat.channel_list

import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.dravinix.common.extensions.hide
import com.dravinix.sendbird.databinding.ViewChannelListEmptyBinding
import com.dravinix.sendbird.databinding.ViewChannelListFooterBinding
import com.dravinix.sendbird.databinding.ViewEmptyProviderMessageBinding
import com.sendbird.uikit.modules.ChannelListModule

/**
 * Builds the inbox layout: a weighted center frame stacking the channel list and the two empty
 * layouts (care team and provider), with the helpline footer below. The fragment decides which of
 * the three center views shows; the empty layouts start hidden.
 */
class ChatChannelListModule(context: Context, params: ChannelListModule.Params) : ChannelListModule(context, params) {
    /**
     * Set only by onCreateView; reading any of these lateinit fields before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var emptyBinding: ViewChannelListEmptyBinding
    lateinit var providerEmptyBinding: ViewEmptyProviderMessageBinding
    lateinit var footerBinding: ViewChannelListFooterBinding

    /**
     * The list component's own root view, kept so the fragment can swap it with the empty layouts.
     */
    lateinit var listView: View

    override fun onCreateView(context: Context, inflater: LayoutInflater, args: Bundle?): View {
        // Every view built below, including the list component's, gets its styling from the theme
        // in the params through this wrapper.
        val rootContext = ContextThemeWrapper(context, params.theme)

        val rootView = LinearLayout(rootContext)
        rootView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        rootView.orientation = LinearLayout.VERTICAL

        val center = FrameLayout(rootContext).apply {
            // MATCH_PARENT height with weight 1 makes the frame take whatever height the footer
            // leaves in the vertical root.
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1f,
            )
        }

        listView = channelListComponent.onCreateView(rootContext, inflater, center, args)
        // Inflated with attachToParent false so each root is added by hand in the stacking order
        // below; the parents only supply layout params.
        emptyBinding = ViewChannelListEmptyBinding.inflate(inflater, center, false)
        providerEmptyBinding = ViewEmptyProviderMessageBinding.inflate(inflater, center, false)
        footerBinding = ViewChannelListFooterBinding.inflate(inflater, rootView, false)

        emptyBinding.root.hide()
        providerEmptyBinding.root.hide()

        // In a FrameLayout later children draw over earlier ones, so either empty layout, once
        // shown, covers the list.
        center.addView(listView)
        center.addView(emptyBinding.root)
        center.addView(providerEmptyBinding.root)

        // The center frame is added first so the footer ends up as the bottom child of the
        // vertical root.
        rootView.addView(center)
        rootView.addView(footerBinding.root)

        return rootView
    }
}
