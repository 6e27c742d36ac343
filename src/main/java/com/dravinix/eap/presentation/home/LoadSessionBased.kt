/*
 * Suspend block that takes the first value of the user manager's session-based flow and stores it
 * in a shared Boolean reference.
 */
package com.dravinix.eap.presentation.home

import com.dravinix.foundation.manager.isSessionBased
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class LoadSessionBased(
    private val isSessionBased: Ref.BooleanRef,
    private val fragment: CareTeamHomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // first() suspends until one value is emitted, then stops collecting.
        isSessionBased.element = fragment.userManager.isSessionBased().first()
    }
}
