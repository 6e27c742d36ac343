package com.dravinix.common.bindings

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.recyclerview.RecyclerViewItemDecoration

/**
 * Spaces the items [spacingPx] apart and from the list's edges.
 */
@BindingAdapter("itemDecorationSpacing")
fun RecyclerView.setItemDecorationSpacing(spacingPx: Float) {
    addItemDecoration(RecyclerViewItemDecoration(spacingPx.toInt()))
}

@JvmName("setItemDecorationSpacingOf")
fun setItemDecorationSpacing(recyclerView: RecyclerView, spacingPx: Float) =
    recyclerView.setItemDecorationSpacing(spacingPx)

/**
 * Spaces the items [spacingPx] apart, leaving the list's outer edges without space.
 */
@BindingAdapter("itemDecorSpacingBetween")
fun RecyclerView.setItemDecorSpacingBetween(spacingPx: Float) {
    addItemDecoration(RecyclerViewItemDecoration(spacingPx.toInt(), onlyBetween = true))
}

/**
 * A vertical divider drawn with [drawable] between the items of this list.
 */
fun RecyclerView.getVerticalDivider(@DrawableRes drawable: Int): DividerItemDecoration =
    DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
        ContextCompat.getDrawable(context, drawable)?.let { setDrawable(it) }
    }

fun RecyclerView.setVerticalDivider(@DrawableRes drawable: Int) {
    addItemDecoration(getVerticalDivider(drawable))
}

@JvmName("setVerticalDividerOf")
fun setVerticalDivider(recyclerView: RecyclerView, @DrawableRes drawable: Int) =
    recyclerView.setVerticalDivider(drawable)
