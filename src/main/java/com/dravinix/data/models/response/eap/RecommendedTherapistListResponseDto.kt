/*
 * Decodes the "data" and "success" fields of a recommended-therapists response and, through
 * Mapper, builds the domain model by copying three fields out of data.
 */
package com.dravinix.data.models.response.eap

import android.os.Parcelable
import com.dravinix.data.mapper.Mapper
import com.dravinix.data.models.eap.RecommendedTherapistsDto
import com.dravinix.domain.models.eap.RecommendedTherapistListModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@kotlinx.parcelize.Parcelize
@Serializable
data class RecommendedTherapistListResponseDto(

    @SerialName("data") var data: RecommendedTherapistsDto? = RecommendedTherapistsDto(),
    @SerialName("success") val success: Boolean? = false,
    ): Parcelable, Mapper<RecommendedTherapistListResponseDto, RecommendedTherapistListModel> {
    /**
     * A null data gives a model whose three fields are all null, while a missing "data" key keeps
     * the default RecommendedTherapistsDto() instead.
     */
    override suspend fun map(): RecommendedTherapistListModel {
        // success is not carried into the model.
        return RecommendedTherapistListModel(
            selectedTopics = data?.selectedTopics,
            topics = data?.topics,
            therapists = data?.therapists
        )
    }
}
