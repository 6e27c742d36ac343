/*
 * Hands each ClassDetailViewState straight to the fragment's onViewStateChange.
 */
package com.dravinix.classes.presentation.detail

internal class ClassDetailViewStateForwarder(private val fragment: ClassDetailFragment): Function1<ClassDetailViewState, Unit> {
  override fun invoke(state: ClassDetailViewState) = fragment.onViewStateChange(state)
}
