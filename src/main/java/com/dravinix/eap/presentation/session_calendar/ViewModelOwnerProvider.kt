/*
 * Calls the given producer on each invocation, so the store owner is resolved lazily rather than
 * at construction.
 */
package com.dravinix.eap.presentation.session_calendar

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer.invoke()

}
