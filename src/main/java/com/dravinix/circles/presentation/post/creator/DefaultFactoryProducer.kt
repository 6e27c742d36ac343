package com.dravinix.circles.presentation.post.creator

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Reads the activity's default ViewModel factory on each call, so it returns whatever factory the
 * activity currently provides.
 */
class DefaultFactoryProducer internal constructor(activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    private val activity: ComponentActivity

    /**
     * Initializes a new instance of [DefaultFactoryProducer].
     *
     * @param activity The [ComponentActivity] instance.
     */
    init {
        this.activity = activity
    }

    /**
     * Provides the default [ViewModelProvider.Factory] for this [DefaultFactoryProducer]'s activity.
     *
     * @return The default [ViewModelProvider.Factory] for the associated activity.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
