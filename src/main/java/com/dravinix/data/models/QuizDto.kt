/*
 * Turns decoded quiz JSON into a domain QuizModel. Kotlinx serialization fills the DTO, and map()
 * then builds the model, replacing nulls with non-null values. Nested screens are converted by
 * calling map() on each ScreenDto.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.QuizModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field is nullable with a default, so a key absent from the JSON takes the default while an
 * explicit JSON null stays null. All fields are var.
 */
@Serializable
data class QuizDto(
    @SerialName("credits")
    var credits: String? = "",
    @SerialName("description")
    var description: String? = "",
    @SerialName("duration")
    var duration: String? = "",
    @SerialName("has_attempted")
    var hasAttempted: Boolean? = false,
    @SerialName("intro_bg")
    var introBg: String? = "",
    @SerialName("last_attempted")
    var lastAttempted: String? = "",
    @SerialName("name")
    var name: String? = "",
    @SerialName("pic_thumbnail")
    var picThumbnail: String? = "",
    @SerialName("quiz_ref_id")
    var quizRefId: String? = "",
    @SerialName("scale_default_index")
    var scaleDefaultIndex: Int? = 0,
    @SerialName("scale_text")
    var scaleText: List<String>? = listOf(),
    @SerialName("scale_values")
    var scaleValues: List<Int>? = listOf(),
    @SerialName("screens")
    var screens: List<ScreenDto>? = listOf(),
    @SerialName("session_bg")
    var sessionBg: String? = "",
    @SerialName("short_intro")
    var shortIntro: String? = "",
    @SerialName("short_name")
    var shortName: String? = "",
    @SerialName("title")
    var title: String? = "",
    @SerialName("quiz_taken")
    var quizTaken: Boolean? = false
) : Mapper<QuizDto, QuizModel> {
    /**
     * Collapses both absent and null input to the same result. Strings and lists become empty,
     * booleans become false and scaleDefaultIndex becomes 0, so "scale_default_index": null gives
     * 0. Screens are mapped one after another in their original order.
     */
    override suspend fun map() = QuizModel(
        credits = credits.orEmpty(),
        description = description.orEmpty(),
        duration = duration.orEmpty(),
        hasAttempted = hasAttempted ?: false,
        introBg = introBg.orEmpty(),
        lastAttempted = lastAttempted.orEmpty(),
        name = name.orEmpty(),
        picThumbnail = picThumbnail.orEmpty(),
        quizRefId = quizRefId.orEmpty(),
        scaleDefaultIndex = scaleDefaultIndex ?: 0,
        scaleText = scaleText.orEmpty(),
        scaleValues = scaleValues.orEmpty(),
        screens = screens.orEmpty().map { it.map() },
        sessionBg = sessionBg.orEmpty(),
        shortIntro = shortIntro.orEmpty(),
        shortName = shortName.orEmpty(),
        title = title.orEmpty(),
        quizTaken = quizTaken ?: false
    )
}
