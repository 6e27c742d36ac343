/*
 * Draws separators between channel-list rows. getItemOffsets reserves space for a separator under
 * every row except position 0. onDraw then paints into that space. A row that comes just before a
 * CONCIERGE row gets a full-width line. Any other row, except the first and the last, gets a line
 * indented 88 dp. Both kinds go through the drawSeparator extension, which places the drawable
 * along the row's bottom edge.
 */
package com.dravinix.sendbird.chat.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.dpToPx
import com.dravinix.sendbird.R
import com.dravinix.sendbird.chat.channel_list.adapter.ChatChannelListAdapter

/**
 * Specify type of item divider here to make decoration
 * e.g. add 88 dp to left of divider
 */
class ChatListItemDivider(
    context: Context
) : RecyclerView.ItemDecoration() {

    private val divider = ContextCompat.getDrawable(context, R.drawable.divider_indented)!!

    /**
     * This uses the same drawable as divider. It differs only by being drawn with no left indent.
     */
    private val decorationLong = ContextCompat.getDrawable(context, R.drawable.divider_indented)!!

    /**
     * Reserves space only when an adapter is set. Position 0 gets 0, and every other row gets the
     * divider height below it.
     */
    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, s: RecyclerView.State) {
        parent.adapter?.let {
            val index = parent.getChildAdapterPosition(view)
            // Views that are being removed or are not yet bound report NO_POSITION and get no
            // offset.
            if (index == RecyclerView.NO_POSITION) return

            rect.bottom = if (index != RecyclerView.NO_POSITION && index != 0) {
                divider.intrinsicHeight
            } else {
                0
            }
        }
    }

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        parent.adapter?.let {
            parent.children.forEach { view ->
                val index = parent.getChildAdapterPosition(view)
                if (index == RecyclerView.NO_POSITION) return@forEach

                // The next position's view type decides the style. For example, if position 4 is
                // CONCIERGE, row 3 gets the full-width line. Row 0 gets none even when the
                // concierge follows it.
                when {
                    // full-width divider above the concierge item
                    ChatChannelListAdapter.ViewType.CONCIERGE.ordinal == it.getItemViewType(index + 1)
                    -> when (index) {
                        0 -> Unit
                        else -> decorationLong.drawSeparator(view, parent, canvas)
                    }

                    index != 0 -> {
                        when {
                            // last item in RV don't have separator
                            index + 1 < it.itemCount -> {
                                divider.drawSeparator(
                                    view, parent, canvas,
                                    leftSpacing = 88.dpToPx().toInt()
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The line spans the parent's inner width minus leftSpacing. It starts at the child's bottom
     * edge and is as tall as the drawable's intrinsic height, so it fills the offset set in
     * getItemOffsets.
     */
    private fun Drawable.drawSeparator(
        view: View,
        parent: RecyclerView,
        canvas: Canvas,
        leftSpacing: Int = 0
    ): Drawable {
        val left = parent.paddingLeft + leftSpacing
        val top = view.bottom
        val right = parent.width - parent.paddingRight
        val bottom = top + intrinsicHeight

        setBounds(left, top, right, bottom)
        draw(canvas)

        return this
    }
}
