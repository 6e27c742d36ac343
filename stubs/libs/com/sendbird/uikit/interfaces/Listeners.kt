// Stand-in for Sendbird UIKit 3.x (com.sendbird.uikit, not served): the channel and channel-list screens
// over the in-process chat of the com.sendbird.android stand-in, built from plain views.
package com.sendbird.uikit.interfaces

import android.view.View

fun interface OnItemClickListener<T> {
    fun onItemClick(view: View, position: Int, data: T)
}

fun interface OnItemLongClickListener<T> {
    fun onItemLongClick(view: View, position: Int, data: T)
}

/** identifier names the clicked part of the item (see ClickableViewIdentifier). */
fun interface OnIdentifiableItemClickListener<T> {
    fun onIdentifiableItemClick(view: View, identifier: String, position: Int, data: T)
}

fun interface OnIdentifiableItemLongClickListener<T> {
    fun onIdentifiableItemLongClick(view: View, identifier: String, position: Int, data: T)
}
