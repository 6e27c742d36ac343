/*
 * Declares three shape constants, BOX, CIRCLE and TRIANGLE, in that ordinal order.
 */
package com.dravinix.common.utils.coachmark.utility

enum class Shape {
    BOX, CIRCLE, TRIANGLE
}
