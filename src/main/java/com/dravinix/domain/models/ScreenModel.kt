/*
 * Holds the content of one screen, decoded by kotlinx.serialization from JSON with snake_case keys
 * and passable through Android Bundles as a Parcelable. Every property has a default, so a JSON
 * key that is missing decodes to an empty string, zero or an empty list instead of failing.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because both annotations apply to the same class, ScaleTextSuffixModel must also be serializable
 * and parcelable, or this class will not compile.
 */
@Parcelize
@Serializable
data class ScreenModel(
    @SerialName("answer_tip")
    val answerTip : String = "",
    @SerialName("answer_type")
    val answerType : String = "",
    @SerialName("image_caption")
    val imageCaption : String = "",
    @SerialName("image_url")
    val imageUrl : String = "",
    @SerialName("question")
    val question : String = "",
    @SerialName("question_prefix")
    val questionPrefix : String = "",
    @SerialName("replace_answer")
    val replaceAnswer : Int = 0,
    @SerialName("scale_default_index")
    val scaleDefaultIndex : Int = 0,
    @SerialName("scale_text")
    val scaleText : ArrayList<String> = arrayListOf(),
    @SerialName("scale_text_suffix")
    val scaleTextSuffix : ScaleTextSuffixModel  = ScaleTextSuffixModel(),
    @SerialName("scale_values")
    val scaleValues : ArrayList<Int> = arrayListOf(),
    @SerialName("screen_type")
    val screenType : String = "",
    @SerialName("sequence")
    val sequence : Int = 0,

) : Parcelable
