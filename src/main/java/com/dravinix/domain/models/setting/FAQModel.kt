/*
 * FAQ entry, serializable under its property names and Parcelable for passing between Android
 * components.
 */
package com.dravinix.domain.models.setting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Absent fields decode as empty strings or zero.
 */
@Parcelize
@Serializable
data class FAQModel(val answer: String = "", val id: Int = 0, val image: String = "",
                    val question: String = "", val sequence: Int = 0): Parcelable
