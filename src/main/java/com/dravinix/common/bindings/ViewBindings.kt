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
