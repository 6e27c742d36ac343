package com.dravinix.classes

import android.os.Looper
import com.dravinix.domain.repositories.AppRepository
import java.lang.reflect.Proxy
import org.robolectric.Shadows.shadowOf

/**
 * An AppRepository answering only the calls a test handles (by method name, arguments without the
 * coroutine continuation); a Throwable answer is thrown. The calls are recorded in [calls].
 */
class FakeAppRepository(private val answer: (String, List<Any?>) -> Any?) {
    val calls = mutableListOf<Pair<String, List<Any?>>>()

    val repository: AppRepository = Proxy.newProxyInstance(
        AppRepository::class.java.classLoader, arrayOf(AppRepository::class.java)
    ) { _, method, args ->
        val arguments = args.orEmpty().dropLast(1)
        synchronized(calls) { calls += method.name to arguments }
        when (val result = answer(method.name, arguments)) {
            is Throwable -> throw result
            null -> error("unexpected call ${method.name}")
            else -> result
        }
    } as AppRepository
}

/** Runs the main looper until [done] holds; the view models post from IO threads. */
fun awaitMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}
