/*
 * Holds one screen record decoded from JSON by kotlinx.serialization and converts it into a
 * ScreenModel whose values are never null. Decoding fills the nullable properties, and map() then
 * replaces every null with an empty string, zero, an empty list or a default suffix model.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.ScaleTextSuffixModel
import com.dravinix.domain.models.ScreenModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent key takes the property's default, but an explicit JSON null stays null, so map() still
 * needs its own fallbacks.
 */
@Serializable
data class ScreenDto (

    @SerialName("answer_tip")
    var answerTip:String?="",

    @SerialName("answer_type")
    var answerType:String?="",

    @SerialName("image_caption")
    var imageCaption:String?="",

    @SerialName("image_url")
    var imageUrl:String?="",

    @SerialName("question")
    var question:String?="",

    @SerialName("question_prefix")
    var questionPrefix:String?="",

    @SerialName("replace_answer")
    var replaceAnswer:Int?=0,

    @SerialName("scale_default_index")
    var scaleDefaultIndex:Int?=0,

    @SerialName("scale_text")
    var scaleText:ArrayList<String>?= arrayListOf(),

    @SerialName("scale_text_suffix")
    var scaleTextSuffix:ScaleTextSuffixDto?=ScaleTextSuffixDto(),

    @SerialName("scale_values")
    var scaleValues:ArrayList<Int>?= arrayListOf(),

    @SerialName("screen_type")
    var screenType:String?="",

    @SerialName("sequence")
    var sequence:Int?=0

):Mapper<ScreenDto, ScreenModel> {

    /**
     * The nested suffix goes through its own map(); a null suffix becomes a fresh
     * ScaleTextSuffixModel().
     */
    override suspend fun map(): ScreenModel {
        // Arguments are positional, so their order must match ScreenModel's constructor. Both
        // lists are copied into new ArrayLists, so the model does not share the DTO's mutable
        // lists, and a null list becomes empty.
        return ScreenModel(
            answerTip ?: "",
            answerType ?: "",
            imageCaption ?: "",
            imageUrl ?: "",
            question ?: "",
            questionPrefix ?: "",
            replaceAnswer ?: 0,
            scaleDefaultIndex ?: 0,
            ArrayList(scaleText.orEmpty()),
            scaleTextSuffix?.map() ?: ScaleTextSuffixModel(),
            ArrayList(scaleValues.orEmpty()),
            screenType ?: "",
            sequence ?: 0
        )
    }

}
