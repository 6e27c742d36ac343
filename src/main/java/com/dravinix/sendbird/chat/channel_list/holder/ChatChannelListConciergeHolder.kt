/*
 * Shows a fixed concierge row that, when intercom is enabled, holds a help sentence whose linked
 * part runs the onChatClick callback. The sentence comes from a string resource with "<link>"
 * markers. The text before the first marker stays plain. The text between the markers gets a
 * ClickableSpan, which adds the underline, and a colour span. Both parts are joined in a
 * SpannableStringBuilder and set on the text view with LinkMovementMethod. When intercom is
 * disabled, the container is set to GONE. The bound GroupChannel is not read.
 */
package com.dravinix.sendbird.chat.channel_list.holder

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dravinix.common.extensions.show
import com.dravinix.resources.R
import com.dravinix.sendbird.databinding.ItemChatChannelConciergeBinding
import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.activities.viewholder.BaseViewHolder

class ChatChannelListConciergeHolder(
    private val binding: ItemChatChannelConciergeBinding,
    private val onChatClick: (() -> Unit)?,
    private val isEnableIntercom: Boolean,
) : BaseViewHolder<GroupChannel>(binding.root) {

    override fun bind(item: GroupChannel) {
        val context = binding.root.context
        // The flag comes from the constructor, so every bind of this holder takes the same branch.
        if (isEnableIntercom) {
            binding.intercomChatContainer.show()

            // Style the text, using some from resources and blue/underline for "click here"
            val intercomLinkString = context.getString(R.string.messages_intercomLink)
            // For "Need help? <link>Click here<link>", part 1 is "Need help? " and part 2 is
            // "Click here". If the resource has no marker, both calls return the whole string, so
            // the full text appears twice.
            val intercomLinkStringPart1 = intercomLinkString.substringBefore("<link>")
            val intercomLinkStringPart2 = intercomLinkString
                .substringAfter("<link>").substringBefore("<link>")
            val spannableStringBuilder = SpannableStringBuilder()

            // Each part gets a trailing space, so the joined text has a space between the parts
            // and one at the end. The trailing space is inside the span, so it is also clickable
            // and coloured.
            val part1 = SpannableString("${intercomLinkStringPart1} ")
            val part2 = SpannableString("${intercomLinkStringPart2} ")

            // When onChatClick is null, a tap on the link does nothing.
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(p0: View) {
                    onChatClick?.invoke()
                }

                // The superclass call applies the default link styling. Setting the underline
                // afterwards makes sure it is on.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            }

            // underline & make blue
            part2.setSpan(
                clickableSpan,
                0,
                part2.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // This colour span is set after the clickable span, so its colour is drawn over the
            // link colour that updateDrawState applies.
            part2.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        binding.root.context,
                        com.dravinix.sendbird.R.color.color_8083E8
                    )
                ),
                0,
                part2.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableStringBuilder.append(part1)
            spannableStringBuilder.append(part2)

            with(binding.intercomNeedHelpTextView) {
                // A ClickableSpan receives taps only when the TextView has a movement method such
                // as LinkMovementMethod.
                movementMethod = LinkMovementMethod.getInstance() // to make it clickable
                setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
            }
        } else {
            // GONE removes the container from layout, so the row takes no space for it.
            binding.intercomChatContainer.visibility = View.GONE
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onChatClick: (() -> Unit)?,
            isEnableIntercom: Boolean
        ): ChatChannelListConciergeHolder {
            val binding = ItemChatChannelConciergeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ChatChannelListConciergeHolder(binding, onChatClick, isEnableIntercom)
        }
    }
}
