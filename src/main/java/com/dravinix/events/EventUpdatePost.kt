/*
 * Data class holding one CirclePostModel, with value-based equality and copy.
 */
package com.dravinix.events

import com.dravinix.domain.models.circles.CirclePostModel

data class EventUpdatePost(val data: CirclePostModel)
