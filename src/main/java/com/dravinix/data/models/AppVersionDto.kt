/*
 * Decodes the app-version JSON object and converts it into the domain model through map, replacing
 * each null field with an empty string or false.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.AppVersionModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing JSON keys fall back to these defaults, but an explicit JSON null still arrives as null.
 */
@Serializable
data class AppVersionDto(
    @SerialName(value = "android_version")
    var androidVersion: String? = "",
    @SerialName(value = "force_update")
    var forceUpdate: Boolean? = false,
    @SerialName(value = "iOS_version")
    var iOSVersion: String? = ""
) : Mapper<AppVersionDto, AppVersionModel> {
    /**
     * The model's argument order is Android version, force flag, iOS version.
     */
    override suspend fun map(): AppVersionModel {
        return AppVersionModel(
            androidVersion ?: "", forceUpdate ?: false, iOSVersion ?: ""
        )
    }
}
