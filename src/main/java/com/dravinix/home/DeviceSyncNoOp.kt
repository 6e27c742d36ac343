/*
 * A shared callback with no arguments that does nothing when invoked.
 */
package com.dravinix.home

object DeviceSyncNoOp : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
