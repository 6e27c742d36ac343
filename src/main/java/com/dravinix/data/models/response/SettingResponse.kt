/*
 * Serializable settings reply holding a success flag and a SettingDto, which defaults to
 * SettingDto().
 */
package com.dravinix.data.models.response

import com.dravinix.data.models.setting.SettingDto
import kotlinx.serialization.Serializable

@Serializable
class SettingResponse {
    val data: SettingDto? = SettingDto()
    var success: Boolean = false
        private set
}
