/*
 * Adapts a plain function to a LiveData Observer and forwards every emitted value to it. Equality
 * and hash follow the wrapped function, so two wrappers around one function count as one observer.
 */
package com.dravinix.classes.presentation.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ClassDetailFragmentSamObserver(private val function: Function1<Any?, Unit>): Observer<Any?>, FunctionAdapter  {
  override fun getFunctionDelegate(): Function<*> = function

  override fun onChanged(value: Any?) = function(value)

  // Two observers are equal when they wrap the same function
  override fun equals(other: Any?): Boolean =
    other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

  override fun hashCode(): Int = functionDelegate.hashCode()
}
