package com.dravinix.core

import com.dravinix.domain.repositories.AppRepository
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy

/**
 * A [type] answering only the named calls (by method name, from their arguments without the
 * continuation); any other call fails the test.
 */
fun <T> fakeOf(type: Class<T>, vararg answers: Pair<String, (List<Any?>) -> Any?>): T {
    val byName = answers.toMap()
    return type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
        val answer = byName[method.name] ?: throw AssertionError("unexpected call ${method.name}")
        try {
            answer(args.orEmpty().dropLast(1))
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    })
}

fun fakeAppRepository(vararg answers: Pair<String, (List<Any?>) -> Any?>): AppRepository =
    fakeOf(AppRepository::class.java, *answers)
