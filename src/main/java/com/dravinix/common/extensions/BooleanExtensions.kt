/*
 * Null-safe Boolean helpers: orFalse and isTrue read null as false, while orTrue reads it as true.
 */
package com.dravinix.common.extensions

fun Boolean?.orFalse() = this ?: false
fun Boolean?.orTrue() = this ?: true
fun Boolean?.isTrue() = this.orFalse()
