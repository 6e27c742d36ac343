package com.dravinix.rings.presentation.posts

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to PostsHistoryFragment.onViewStateChange, used as the view state observer.
class PostsHistoryViewStateChangeReference constructor(receiver: Any?) : FunctionReferenceImpl(
  1 , receiver , PostsHistoryFragment::class.java , "onViewStateChange" , "onViewStateChange(Lcom/dravinix/rings/presentation/posts/HistoryPostsViewState;)V" , 0
),
  kotlin.jvm.functions.Function1<com.dravinix.rings.presentation.posts.HistoryPostsViewState, Any?> {
  /**
   * The cast assumes the constructor's receiver is a PostsHistoryFragment; any other receiver
   * throws ClassCastException on the first view state delivered.
   */
  operator override fun invoke(p0: com.dravinix.rings.presentation.posts.HistoryPostsViewState) {
    (this.receiver as com.dravinix.rings.presentation.posts.PostsHistoryFragment).onViewStateChange(p0)
  }

}
