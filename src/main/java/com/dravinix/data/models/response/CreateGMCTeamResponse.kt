/*
 * Decodes a JSON reply with a success flag, plus optional data and error objects that stay null
 * when absent.
 */
package com.dravinix.data.models.response

import com.dravinix.data.models.gmc.CreateTeamDto
import kotlinx.serialization.Serializable

@Serializable
data class CreateGMCTeamResponse(
    var success: Boolean = false,
    var data: CreateTeamDto? = null,
    var error: Error? = null
)
