package com.dravinix.circles

import android.os.Looper
import com.dravinix.domain.repositories.CircleRepository
import java.lang.reflect.Proxy
import org.robolectric.Shadows.shadowOf

/**
 * A CircleRepository answering only the calls a test handles (by method name, arguments without
 * the coroutine continuation); the calls are recorded in [calls].
 */
class FakeCircleRepository(private val answer: (String, List<Any?>) -> Any?) {
    val calls = mutableListOf<Pair<String, List<Any?>>>()

    val repository: CircleRepository = Proxy.newProxyInstance(
        CircleRepository::class.java.classLoader, arrayOf(CircleRepository::class.java)
    ) { _, method, args ->
        val arguments = args.orEmpty().dropLast(1)
        calls += method.name to arguments
        answer(method.name, arguments) ?: error("unexpected call ${method.name}")
    } as CircleRepository
}

/** Runs the main looper until [done] holds; the view models post from IO threads. */
fun awaitMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/** An implementation of interface T for collaborators a test never calls. */
inline fun <reified T> unused(): T = Proxy.newProxyInstance(
    T::class.java.classLoader, arrayOf(T::class.java)
) { _, method, _ -> error("unexpected call ${method.name}") } as T
