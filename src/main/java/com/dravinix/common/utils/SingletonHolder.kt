package com.dravinix.common.utils

/**
 * Holds one instance made from an argument on first use, for classes whose constructor is
 * private (`companion object : SingletonHolder<X, Context>(::X)`). Later calls return the same
 * instance whatever argument they pass.
 */
open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        instance?.let { return it }
        return synchronized(this) {
            instance ?: creator!!(arg).also {
                instance = it
                creator = null
            }
        }
    }
}
