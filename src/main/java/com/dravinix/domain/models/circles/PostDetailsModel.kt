/*
 * Holds a post's details so they can be decoded from snake_case JSON with kotlinx.serialization
 * and also passed between Android components as a Parcelable.
 */
package com.dravinix.domain.models.circles

import android.os.Parcelable
import com.dravinix.domain.models.circles.poll.PollOption
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON missing any key still decodes, with poll options and vote
 * totals left null.
 */
@Parcelize
@Serializable
data class PostDetailsModel(
    val description: String = "",

    @SerialName("image_url")
    val imageUrl: String = "",

    @SerialName("link_preview")
    val linkPreview: String = "",

    @SerialName("class_id")
    val classId: Int = 0,

    @SerialName("poll_options")
    var pollOptions: List<PollOption>? = null,

    @SerialName("total_votes")
    var totalVotes: Int? = null,

    @SerialName("is_registered")
    var isRegistered: Boolean = false,
    ): Parcelable
