/*
 * Declares two shape type constants, with INSIDE first and OUTSIDE second.
 */
package com.dravinix.common.utils.coachmark.utility

enum class ShapeType {
    INSIDE, OUTSIDE
}
