/*
 * Bound one-argument reference to DynamicHomeFragment.onViewStateChange, passed as a HomeViewState
 * function.
 */
package com.dravinix.home

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class OnViewStateChange(receiver: Any?): FunctionReferenceImpl(
    1,
    receiver,
    DynamicHomeFragment::class.java,
    "onViewStateChange",
    "onViewStateChange(Lcom/dravinix/home/HomeViewState;)V",
    0
), Function1<HomeViewState, Any?>{
    /**
     * A receiver that is not a DynamicHomeFragment throws ClassCastException here, not at
     * construction.
     */
    override fun invoke(viewState: HomeViewState) {
        (this.receiver as DynamicHomeFragment).onViewStateChange(viewState)
    }
}
