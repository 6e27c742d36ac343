package com.dravinix.circles.presentation.post.creator

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultExtrasProducer internal constructor(
    extrasProducer: Function0<CreationExtras?>?,
    activity: ComponentActivity
) :
    Function0<CreationExtras> {
    /**
     * This is nullable on two levels: the producer may be absent, and it may return null.
     */
    private val extrasProducer: Function0<CreationExtras?>?
    private val activity: ComponentActivity

    /**
     * Initializes a new instance of [DefaultExtrasProducer].
     *
     * @param extrasProducer An optional function that provides custom [CreationExtras].
     * @param activity The [ComponentActivity] instance.
     */
    init {
        this.extrasProducer = extrasProducer
        this.activity = activity
    }

    /**
     * Provides the [CreationExtras] for creating a ViewModel.
     * If a custom [CreationExtras] producer is provided, it will be used; otherwise,
     * the default [CreationExtras] from the activity will be used.
     *
     * @return The [CreationExtras] to be used for ViewModel creation.
     */
    override fun invoke(): CreationExtras {
        var creationExtras: CreationExtras?
        val extrasProducer = extrasProducer
        // A missing producer, or one that returns null, falls back to the activity's default
        // extras, so the result is never null.
        if (extrasProducer != null) {
            creationExtras = extrasProducer.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }

        // The activity's default extras include its intent extras as default ViewModel arguments.
        creationExtras = activity.defaultViewModelCreationExtras
        return creationExtras
    }
}
