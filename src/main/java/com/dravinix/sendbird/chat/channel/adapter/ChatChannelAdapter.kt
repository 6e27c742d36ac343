/*
 * Extends the UIKit message list adapter so that user messages with a non-blank custom type get
 * two extra view types: 12 for the current user's messages and 13 for other users'. Every holder
 * is built through ChatMessageViewHolderFactory with a theme-wrapped inflater. getItemViewType
 * picks the number, getMessageType turns it back into an enum for the factory, and
 * onCreateViewHolder wires each clickable view of the holder to listeners kept in this adapter.
 * Those listeners are read only when a click happens, so they can be set before or after holders
 * exist.
 */
package com.dravinix.sendbird.chat.channel.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.sendbird.R
import com.dravinix.sendbird.chat.channel.ChatMessageViewHolderFactory
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.UserMessage
import com.sendbird.uikit.activities.adapter.MessageListAdapter
import com.sendbird.uikit.activities.viewholder.MessageType
import com.sendbird.uikit.activities.viewholder.MessageViewHolder
import com.sendbird.uikit.interfaces.OnIdentifiableItemClickListener
import com.sendbird.uikit.interfaces.OnIdentifiableItemLongClickListener
import com.sendbird.uikit.utils.MessageUtils

class ChatChannelAdapter(channel: GroupChannel) : MessageListAdapter(channel) {

    companion object {
        private const val KEY_PROFILE = "Profile"

        /**
         * getItemViewType returns these values and getMessageType looks them up again, so they
         * must not collide with a MessageType value, because getMessageType checks MessageType
         * first.
         */
        enum class CustomMessageType(val value: Int) {
            VIEW_TYPE_MY_CUSTOM_MESSAGE(12),
            VIEW_TYPE_OTHER_CUSTOM_MESSAGE(13)
        }
    }

    /**
     * The click handlers built in onCreateViewHolder read these fields at click time, so replacing
     * a listener also affects holders that were created earlier.
     */
    private var listItemClickListener: OnIdentifiableItemClickListener<BaseMessage>? = null
    private var listItemLongClickListener: OnIdentifiableItemLongClickListener<BaseMessage>? = null
    private var onProfileClick: ((BaseMessage) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        val message = getItem(position)
        // Only UserMessage instances qualify, so any other message class with a custom type falls
        // through to the base class view type.
        if (message.customType.isNotBlank() && message is UserMessage) {
            return run {
                if (MessageUtils.isMine(message)) {
                    CustomMessageType.VIEW_TYPE_MY_CUSTOM_MESSAGE.value
                } else {
                    CustomMessageType.VIEW_TYPE_OTHER_CUSTOM_MESSAGE.value
                }
            }
        }

        return super.getItemViewType(position)
    }

    /**
     * Called when RecyclerView needs a new [MessageViewHolder] of the given type to
     * represent an item.
     * @param parent   The ViewGroup into which the new View will be added
     * after it is bound to an adapter position.
     * @param viewType The view type of the new View.
     * @return A new MessageViewHolder that holds a View of the given view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val typedValue = TypedValue()
        // Resolves the sb_component_list theme attribute to a style resource so that the inflater
        // below applies it to every view the factory inflates.
        parent.context.theme.resolveAttribute(R.attr.sb_component_list, typedValue, true)
        val adapterLayoutInflater = LayoutInflater.from(
            ContextThemeWrapper(
                parent.context,
                typedValue.resourceId
            )
        )

        val holder = ChatMessageViewHolderFactory.createChannelViewHolder(
            adapterLayoutInflater,
            parent,
            getMessageType(viewType),
            true
        )
        holder.setMessageUIConfig(messageUIConfig)

        val holderAdapter = this
        // Each entry gets its own handlers that carry the map key, which tells the listener which
        // part of the message was touched.
        holder.getClickableViewMap().forEach { (key, view) ->
            view.setOnClickListener { v ->
                val adapterPosition = holder.adapterPosition
                // The holder reports NO_POSITION while its item is being removed or is not yet
                // laid out, so such clicks are dropped instead of calling getItem with -1.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    holderAdapter.listItemClickListener?.onIdentifiableItemClick(
                        v,
                        key,
                        adapterPosition,
                        getItem(adapterPosition)
                    )
                }
            }

            view.setOnLongClickListener { v ->
                val adapterPosition = holder.adapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    holderAdapter.listItemLongClickListener?.onIdentifiableItemLongClick(
                        v,
                        key,
                        adapterPosition,
                        getItem(adapterPosition)
                    )
                    // Returns true for any valid position, even when no listener is set, which
                    // consumes the long press; it returns false only for NO_POSITION.
                    return@setOnLongClickListener true
                }
                false
            }

            // A second click listener replaces the one set above, so a view stored under "Profile"
            // calls only onProfileClick and never listItemClickListener.
            if (key == KEY_PROFILE) {
                view.setOnClickListener { v ->
                    val adapterPosition = holder.adapterPosition
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        holderAdapter.onProfileClick?.invoke(getItem(adapterPosition))
                    }
                }
            }
        }

        return holder
    }

    /**
     * For example, if no MessageType uses 13, then 13 resolves to VIEW_TYPE_OTHER_CUSTOM_MESSAGE,
     * and a number found in neither enum falls back to VIEW_TYPE_ADMIN_MESSAGE.
     */
    private fun getMessageType(value: Int): Any {
        for (type in MessageType.values()) {
            if (type.value == value) {
                return type
            }
        }

        for (type in CustomMessageType.values()) {
            if (type.value == value) {
                return type
            }
        }

        return MessageType.VIEW_TYPE_ADMIN_MESSAGE
    }

    fun setNewOnListItemClickListener(listener: OnIdentifiableItemClickListener<BaseMessage>?) {
        this.listItemClickListener = listener
    }

    override fun setOnListItemLongClickListener(listener: OnIdentifiableItemLongClickListener<BaseMessage>?) {
        this.listItemLongClickListener = listener
    }

    override fun getOnListItemLongClickListener(): OnIdentifiableItemLongClickListener<BaseMessage>? {
        return listItemLongClickListener
    }

    fun setOnProfileClickListener(onProfileClick: (BaseMessage) -> Unit) {
        this.onProfileClick = onProfileClick
    }
}
