package com.dravinix.home

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Any?): Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    /**
     * Unchecked cast: throws when the produced value is not a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
