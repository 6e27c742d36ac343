/*
 * Wraps PostsHistoryFragment.onViewStateChange as a one-argument function, passing arity 1,
 * receiver, owner class, name and JVM descriptor to the superclass.
 */
package com.dravinix.rings.presentation.posts

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to PostsHistoryFragment.onViewStateChange, used as the view state observer.
class PostsHistoryViewStateChangeReference constructor(receiver: Any?) : FunctionReferenceImpl(
  1 , receiver , PostsHistoryFragment::class.java , "onViewStateChange" , "onViewStateChange(Lcom/dravinix/rings/presentation/posts/HistoryPostsViewState;)V" , 0
),
  Function1<HistoryPostsViewState, Any?> {
  /**
   * The receiver cast throws if the instance was built around a non-fragment receiver.
   */
  operator override fun invoke(viewState: HistoryPostsViewState) {
    (this.receiver as PostsHistoryFragment).onViewStateChange(viewState)
  }

}
