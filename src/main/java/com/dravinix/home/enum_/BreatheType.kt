/*
 * Lists the breathing exercise types, each with a stored name, a numeric id, a title string and a
 * selection background. getBreatheType turns a stored name back into a type.
 */
package com.dravinix.home.enum_

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dravinix.home.R

enum class BreatheType(val typeName: String,
                       val typeId: Int,
                       @StringRes val title: Int,
                       @DrawableRes val background: Int) {
    /**
     * The typeId values run opposite to declaration order: TYPE_EQUAL is 3 and TYPE_478 is 1.
     */
    TYPE_EQUAL("breathe_equal_title", 3, R.string.breathe_equal_title, R.drawable.background_select_breathe_1),
    TYPE_BOX("breathe_box_title", 2, R.string.breathe_box_title, R.drawable.background_select_breathe_2),
    TYPE_478("breathe_478_title", 1, R.string.breathe_478_title, R.drawable.background_select_breathe_3);

    companion object {
        @JvmStatic
        fun getBreatheType(name: String): BreatheType {
            for (type in values()) {
                if (type.typeName == name) return type
            }
            // Any name that matches no typeName, including an empty one, falls back to TYPE_EQUAL.
            return TYPE_EQUAL
        }
    }
}
