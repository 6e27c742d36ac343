/*
 * A callback that asks for a post's poll results to be shown for one chosen option position.
 */
package com.dravinix.navigation.common

import com.dravinix.domain.models.circles.CirclePostModel

interface PostPollActionListener {
    fun showPollResults(post: CirclePostModel, selectedPollPosition: Int)
}
