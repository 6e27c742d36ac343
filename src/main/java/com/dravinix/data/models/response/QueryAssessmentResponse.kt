/*
 * Wraps a single DataDto payload, defaulting to an empty one when absent.
 */
package com.dravinix.data.models.response

import kotlinx.serialization.Serializable

@Serializable
data class QueryAssessmentResponse(
    var data : DataDto? = DataDto()
)
