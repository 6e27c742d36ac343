/*
 * Supplies the CreationExtras used to build a ViewModel, letting an optional caller-given producer
 * replace the activity's defaults.
 */
package com.dravinix.app.features.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // With no producer given, the activity's default creation extras are used instead.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
