/*
 * Returns the ViewModelStore of the lazily resolved owner, so view models live in that owner's
 * store rather than one made here.
 */
package com.dravinix.eap.presentation.session_calendar

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class SessionCalendarViewModelStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
