/*
 * Wraps an owner-producing lambda as a Function0 and calls it again on each invoke without caching
 * the result.
 */
package com.dravinix.authentication.presentation.verifyemail

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {


    override fun invoke() = ownerProducer()
}
