/*
 * Three breathing exercise types, each pairing a string key, a numeric id, a title string and a
 * background drawable, with a lookup from a stored key back to its type.
 */
package com.dravinix.common.enum_

import com.dravinix.resources.R

import kotlin.jvm.JvmStatic

/**
 * typeId does not follow declaration order: TYPE_EQUAL is 3 and TYPE_478 is 1, so ordinal and
 * typeId are not interchangeable.
 */
enum class BreatheType(val typeName: String, val typeId: Int, val title: Int, val background: Int) {
    TYPE_EQUAL(typeName = "breathe_equal_title", typeId = 3, title = R.string.breathe_equal_title, background = com.dravinix.common.R.drawable.background_select_breathe_1),
    TYPE_BOX(typeName = "breathe_box_title", typeId = 2, title = R.string.breathe_box_title, background = com.dravinix.common.R.drawable.background_select_breathe_2),
    TYPE_478(typeName = "breathe_478_title", typeId = 1, title = R.string.breathe_478_title, background = com.dravinix.common.R.drawable.background_select_breathe_3);

    companion object {
        /**
         * Matches on typeName, not the constant name, so "breathe_box_title" gives TYPE_BOX, while
         * "TYPE_BOX" or any unknown key falls back to TYPE_EQUAL.
         */
        @JvmStatic
        fun getBreatheType(name: String) = BreatheType.values().firstOrNull { it.typeName == name } ?: TYPE_EQUAL
    }

}
