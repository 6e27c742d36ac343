/*
 * Serializable envelope of optional CategoryModel data and a success flag, which default to null
 * and false.
 */
package com.dravinix.data.models.response

import com.dravinix.domain.models.CategoryModel
import kotlinx.serialization.Serializable

@Serializable
data class GetPractiseCategoryResponse (
    var data: CategoryModel? = null,
    var success: Boolean = false
    )
