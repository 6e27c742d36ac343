/*
 * Implementers turn themselves into a domain value through an argument-free suspending map.
 */
package com.dravinix.data.mapper

interface Mapper<in F, out T> {
    suspend fun map(): T
}
