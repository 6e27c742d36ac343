package com.dravinix.core

import com.dravinix.domain.repositories.AppRepository
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy

/**
 * An [AppRepository] answering only the named calls (by method name, from their arguments without
 * the continuation); any other call fails the test.
 */
fun fakeAppRepository(vararg answers: Pair<String, (List<Any?>) -> Any?>): AppRepository {
    val byName = answers.toMap()
    return Proxy.newProxyInstance(AppRepository::class.java.classLoader, arrayOf(AppRepository::class.java)) { _, method, args ->
        val answer = byName[method.name] ?: throw AssertionError("unexpected call ${method.name}")
        try {
            answer(args.orEmpty().dropLast(1))
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    } as AppRepository
}
