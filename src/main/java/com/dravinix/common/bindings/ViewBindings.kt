package com.dravinix.common.bindings

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Shows the view, or removes it from the layout (GONE) when [visible] is false.
 */
@BindingAdapter("visible")
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Removes the view from the layout (GONE) when [gone] is true, and shows it otherwise.
 */
@BindingAdapter("gone")
fun View.setGone(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}
