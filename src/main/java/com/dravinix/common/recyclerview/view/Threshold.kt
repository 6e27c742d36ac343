package com.dravinix.common.recyclerview.view

/**
 * The share of an item that must be on screen for [ViewPortRecyclerView] to count it as viewed.
 */
enum class Threshold(val value: Float) {
    HALF(0.5f)
}
