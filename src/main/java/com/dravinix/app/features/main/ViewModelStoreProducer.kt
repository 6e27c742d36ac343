/*
 * Supplies the activity's ViewModelStore when invoked, so ViewModels created through it are kept
 * in that activity's store.
 */
package com.dravinix.app.features.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
