package com.dravinix.common.utils

import android.content.res.Resources
import android.graphics.Rect

/**
 * The whole screen in pixels, from (0, 0) to its width and height.
 */
fun getScreenRectPx(): Rect {
    val metrics = Resources.getSystem().displayMetrics
    return Rect(0, 0, metrics.widthPixels, metrics.heightPixels)
}

val screenRectPx: Rect
    @JvmName("screenRectPx") get() = getScreenRectPx()
