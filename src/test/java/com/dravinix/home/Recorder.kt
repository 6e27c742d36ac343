package com.dravinix.home

import java.lang.reflect.Proxy

/** A listener of type [T] that hands every call to [onCall] (name and arguments) and returns null. */
inline fun <reified T> recorder(crossinline onCall: (String, List<Any?>) -> Unit = { _, _ -> }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        onCall(method.name, args?.toList().orEmpty()); null
    } as T
