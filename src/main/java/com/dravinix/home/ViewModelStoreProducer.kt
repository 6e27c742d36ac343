package com.dravinix.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelStoreProducer(private val owner: Lazy<ViewModelStoreOwner>): Lambda<ViewModelStore>(0), () -> ViewModelStore {
    /**
     * Reading value initialises the lazy owner on first call, not at construction.
     */
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
