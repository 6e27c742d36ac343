/*
 * Decodes a JSON payload of category lists, class lists and an assessment prompt, and converts it
 * to the domain AssessmentModel through the Mapper contract, using only categories, featured and
 * the prompt.
 */
package com.dravinix.data.models.response

import com.dravinix.data.mapper.Mapper
import com.dravinix.data.models.CategoryDto
import com.dravinix.data.models.ClassCategoryDto
import com.dravinix.data.models.ClassDto
import com.dravinix.domain.models.AssessmentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A key missing from the JSON takes its empty-list default, while an explicit JSON null decodes as
 * null.
 */
@Serializable
data class DataDto(
    var categories: List<CategoryDto>? = emptyList(),
    var featured: List<CategoryDto>? = emptyList(),
    @SerialName("live_classes")
    var liveClasses: List<ClassDto>? = emptyList(),
    @SerialName("past_classes_categories")
    var pastClassesCategories: List<ClassCategoryDto>? = emptyList(),
    @SerialName("assessment_prompt")
    var assessmentPrompt: AssessmentPromptDto? = null
) : Mapper<DataDto, AssessmentModel> {
    override suspend fun map(): AssessmentModel {
        // Null lists or a null prompt stay null in the model rather than becoming empty, and each
        // element is converted by its own suspend map call.
        return AssessmentModel(
            categories = this.categories?.map { it.map() },
            featured = this.featured?.map { it.map() },
            assessmentPrompt = assessmentPrompt?.map()
        )

    }


}
