/*
 * Declares four typeface style constants: NORMAL, BOLD, ITALIC and BOLD_ITALIC.
 */
package com.dravinix.common.utils.coachmark.utility

enum class TypeFace {
    NORMAL, BOLD, ITALIC, BOLD_ITALIC
}
