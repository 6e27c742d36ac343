/*
 * Serializable list of FAQ entries; missing field decodes to empty list.
 */
package com.dravinix.data.models.response

import com.dravinix.data.models.setting.FAQDto
import kotlinx.serialization.Serializable

@Serializable
data class FAQResponse(
    var faqs: List<FAQDto>? = emptyList()
)
