/*
 * Declares five gravity constants, in ordinal order CENTER, START, END, TOP and BOTTOM.
 */
package com.dravinix.common.utils.coachmark.utility

enum class Gravity {
    CENTER,
    START,
    END,
    TOP,
    BOTTOM
}
