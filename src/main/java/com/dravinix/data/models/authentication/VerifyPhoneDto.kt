/*
 * Deserializes a phone verification result and converts it into the domain model through the
 * Mapper contract.
 */
package com.dravinix.data.models.authentication

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.authentication.VerifyPhoneModel
import kotlinx.serialization.Serializable

@Serializable
data class VerifyPhoneDto(
	var success: Boolean? = false
) : Mapper<VerifyPhoneDto, VerifyPhoneModel> {
	/**
	 * An omitted success field defaults to false before mapping.
	 */
	override suspend fun map(): VerifyPhoneModel = VerifyPhoneModel(success)
}
