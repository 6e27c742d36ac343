package com.dravinix.circles.presentation.post.creator

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Returns the activity's ViewModelStore, so ViewModels created with it live as long as the
 * activity's store and survive configuration changes.
 */
class DefaultStoreProducer internal constructor(activity: ComponentActivity) : Function0<ViewModelStore> {
    private val activity: ComponentActivity

    /**
     * Initializes a new instance of [DefaultStoreProducer].
     *
     * @param activity The [ComponentActivity] instance.
     */
    init {
        this.activity = activity
    }

    /**
     * Provides the default [ViewModelStore] for this [DefaultStoreProducer]'s activity.
     *
     * @return The default [ViewModelStore] for the associated activity.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
