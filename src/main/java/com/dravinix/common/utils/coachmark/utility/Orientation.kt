/*
 * Declares four orientation constants: UP, DOWN, LEFT and RIGHT, in that order.
 */
package com.dravinix.common.utils.coachmark.utility

enum class Orientation {
    UP, DOWN, LEFT, RIGHT
}
