package com.dravinix.domain.entities

import com.dravinix.domain.models.AccelerometerDataModel
import kotlinx.serialization.Serializable

@Serializable
data class AccelerometerDataEntity(

    var id: Int = 0,

    var x: Float? = 0.0f, // X-axis acceleration value

    var y: Float? = 0.0f, // Y-axis acceleration value

    var z: Float? = 0.0f, // Z-axis acceleration value

    var timeStamp: Long = 0

) {

    /**
     * Null axis readings map to 0.0f, so the model never receives a null; timeStamp passes as
     * timeStampUTC.
     */
    fun mapToModel() = AccelerometerDataModel(
        x = x ?: 0.0f,
        y = y ?: 0.0f,
        z = z ?: 0.0f,
        timeStampUTC = timeStamp
    )
}
