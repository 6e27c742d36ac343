/*
 * Reads whether the user is session based and stores the result in a boolean ref the caller passes
 * in.
 */
package com.dravinix.home

import com.dravinix.foundation.manager.isSessionBased
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref

class SessionBasedFlagUpdate(private val sessionBasedFlag: Ref.BooleanRef, private val fragment: DynamicHomeFragment) {
    suspend fun run() {
        // Only the flow's first value is taken, so later changes don't reach the ref.
        sessionBasedFlag.element = fragment.userManager.isSessionBased().first()
    }
}
