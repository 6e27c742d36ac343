/*
 * Wraps an optional CirclePostModel, which is null when built without arguments.
 */
package com.dravinix.circles.presentation.events

import com.dravinix.domain.models.circles.CirclePostModel

data class EventSubmitPost(
    val data: CirclePostModel? = null,
)
