/*
 * Supplies the activity's default ViewModel factory as a function, reading it from the activity
 * each time it is invoked.
 */
package com.dravinix.app.features.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
