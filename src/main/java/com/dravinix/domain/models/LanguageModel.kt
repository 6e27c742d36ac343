/*
 * Pairs two non-null strings, code and language, that kotlinx.serialization can encode and that
 * are flattened into an Android Parcel by hand and rebuilt by the nested Creator.
 */
package com.dravinix.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class LanguageModel(
    val code: String,
    val language: String
): Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Write order must match createFromParcel, which reads code first; the !! there throws if
        // a null string comes back.
        parcel.writeString(code)
        parcel.writeString(language)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanguageModel> = Creator()
    }

    class Creator : Parcelable.Creator<LanguageModel> {
        override fun createFromParcel(parcel: Parcel): LanguageModel {
            return LanguageModel(
                code = parcel.readString()!!,
                language = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LanguageModel?> {
            return arrayOfNulls(size)
        }
    }
}
