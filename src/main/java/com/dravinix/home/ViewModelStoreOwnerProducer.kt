package com.dravinix.home

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer<T>(private val ownerProducer: () -> T) :
    () -> ViewModelStoreOwner {
    /**
     * Unchecked cast: throws ClassCastException when the produced value is not a
     * ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
