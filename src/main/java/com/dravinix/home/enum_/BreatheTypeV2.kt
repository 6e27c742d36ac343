/*
 * Defines the same breathing types as BreatheType, with the same names, ids and titles, but with
 * larger backgrounds. getBreatheType maps a stored name to its type by exact typeName match.
 */
package com.dravinix.home.enum_

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dravinix.home.R

enum class BreatheTypeV2(val typeName: String,
                       val typeId: Int,
                       @StringRes val title: Int,
                       @DrawableRes val background: Int) {
    TYPE_EQUAL("breathe_equal_title", 3, R.string.breathe_equal_title, R.drawable.bg_big_breathe_equal),
    TYPE_BOX("breathe_box_title", 2, R.string.breathe_box_title, R.drawable.bg_big_breathe_box),
    TYPE_478("breathe_478_title", 1, R.string.breathe_478_title, R.drawable.bg_big_breathe_478);

    companion object {
        @JvmStatic
        fun getBreatheType(name: String): BreatheTypeV2 {
            for (type in values()) {
                if (type.typeName == name) return type
            }
            // An unknown name yields TYPE_EQUAL, so a lookup never fails or returns null.
            return TYPE_EQUAL
        }
    }
}
