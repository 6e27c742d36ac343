package com.dravinix.domain.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dravinix.domain.models.AccelerometerDataModel
import kotlinx.serialization.Serializable

@Serializable
@Entity(tableName = "accelerometer_data")
data class AccelerometerDataEntity(

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    var x: Float? = 0.0f, // X-axis acceleration value

    var y: Float? = 0.0f, // Y-axis acceleration value

    var z: Float? = 0.0f, // Z-axis acceleration value

    @ColumnInfo(name = "time")
    var timeStamp: Long = 0

) {

    /**
     * Null axis readings map to 0.0f, so the model never receives a null; timeStamp passes as
     * datetimeUTC.
     */
    fun mapToModel() = AccelerometerDataModel(
        x = x ?: 0.0f,
        y = y ?: 0.0f,
        z = z ?: 0.0f,
        datetimeUTC = timeStamp
    )
}
