/*
 * Fragment helpers. One gets a ViewModel from the fragment's store through a factory that returns
 * a prebuilt instance. The other registers an activity-result launcher that sends each result to
 * one of two callbacks by its code.
 */
package com.dravinix.common.extensions

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

fun <VM : ViewModel> Fragment.viewModel(
    key: String? = null,
    factory: () -> VM,
): VM {
    // factory runs on every call, but its instance is returned only when the store holds none for
    // this key or class; otherwise the stored instance is returned.
    val factoryViewModel = factory()
    val factoryViewModelProvider =
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = factoryViewModel as T
        }
    return if (key != null) {
        ViewModelProvider(
            this,
            factoryViewModelProvider
        ).get(key, factoryViewModel::class.java)
    } else ViewModelProvider(this, factoryViewModelProvider).get(factoryViewModel::class.java)
}

fun Fragment.launcherForActivityResult(
    resultCode: Int,
    definedAction: (ActivityResult) -> Unit,
    successAction: (ActivityResult) -> Unit
): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The custom code is checked first, so passing Activity.RESULT_OK as resultCode sends OK
        // results only to definedAction, which also needs non-null data; other codes are ignored.
        when (it.resultCode) {
            resultCode -> it.data?.let { data -> definedAction.invoke(it) }
            Activity.RESULT_OK -> successAction.invoke(it)
        }
    }
