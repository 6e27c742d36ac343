package com.dravinix.common.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Releases [adapter] from this list when it is the one attached, so the adapter no longer holds
 * the list's views once the screen goes.
 */
fun RecyclerView.setNullableAdapter(adapter: RecyclerView.Adapter<*>?) {
    if (this.adapter === adapter) {
        this.adapter = null
    }
}

/**
 * The list's layout manager when it is a [LinearLayoutManager], otherwise null.
 */
val RecyclerView.linearLayoutManager: LinearLayoutManager?
    @JvmName("linearLayoutManager") get() = layoutManager as? LinearLayoutManager

fun RecyclerView.getLinearLayoutManager() = linearLayoutManager
