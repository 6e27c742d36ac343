package com.dravinix.testing

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import org.robolectric.Shadows.shadowOf

/** Records every state [this] takes while [action] runs, until one matches [done] (30 s at most, for a slow machine). */
fun <T> LiveData<T>.during(done: (T) -> Boolean, action: () -> Unit): List<T> {
    val seen = mutableListOf<T>()
    val observer = Observer<T> { seen += it }
    observeForever(observer)
    seen.clear()
    action()
    val end = System.currentTimeMillis() + 30_000
    while (seen.none(done) && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    removeObserver(observer)
    return seen
}
