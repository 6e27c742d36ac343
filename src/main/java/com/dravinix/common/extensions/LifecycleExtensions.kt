package com.dravinix.common.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Observes [liveData] for as long as this owner is alive; null values are not passed on.
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, observer: (T) -> Unit) {
    liveData.observe(this) { value ->
        value?.let { observer(it) }
    }
}

/**
 * The same, with the owner named first: `observe(this, viewModel.state, ::onViewStateChange)`.
 */
@JvmName("observeWithOwner")
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, observer: (T) -> Unit) =
    owner.observe(liveData, observer)

/**
 * Emits [block] of the latest values of both sources whenever either of them changes.
 */
fun <T, K, R> LiveData<T>.combineWith(
    liveData: LiveData<K>,
    block: (T?, K?) -> R
): LiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(this) {
        result.value = block(this.value, liveData.value)
    }
    result.addSource(liveData) {
        result.value = block(this.value, liveData.value)
    }
    return result
}
