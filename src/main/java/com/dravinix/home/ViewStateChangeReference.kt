/*
 * Lets a fragment be passed where a (HomeViewState) -> Any? callback is expected.
 */
package com.dravinix.home

import kotlin.jvm.internal.FunctionReferenceImpl

/*
 * Reference to HomeFragment.onViewStateChange bound to the given fragment.
 */
internal class ViewStateChangeReference(
    obj: Any?
) : FunctionReferenceImpl(1, obj, HomeFragment::class.java, "onViewStateChange", "onViewStateChange(Lcom/dravinix/home/HomeViewState;)V", 0),
    Function1<HomeViewState, Any?> {

    /**
     * The receiver is the constructor's obj; anything other than a HomeFragment makes this cast
     * throw ClassCastException.
     */
    override fun invoke(viewState: HomeViewState) {
        (receiver as HomeFragment).onViewStateChange(viewState)
    }
}
