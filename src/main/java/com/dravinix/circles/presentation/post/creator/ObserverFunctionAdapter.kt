/*
 * Wraps a plain function as a LiveData Observer. equals and hashCode come from the wrapped
 * function, so two adapters around the same function compare equal and hash alike. Each onChanged
 * value goes straight to that function.
 */
package com.dravinix.circles.presentation.post.creator

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Intrinsics

internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter) && Intrinsics.areEqual(
            getFunctionDelegate(),
            (other as FunctionAdapter).getFunctionDelegate()
        )
    }

    override fun getFunctionDelegate(): Function<*> = function

    public override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
