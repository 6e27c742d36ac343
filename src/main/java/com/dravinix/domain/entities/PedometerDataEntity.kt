/*
 * Stores step counts as Room rows, each covering an interval from startDtUTC to endDtUTC, and
 * converts a row into a PedometerDataModel.
 */
package com.dravinix.domain.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dravinix.domain.models.PedometerDataModel
import kotlinx.serialization.Serializable

@Serializable
@Entity(tableName = "pedometer_data")
data class PedometerDataEntity(

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    var stepCount: Int? = 0,

    @ColumnInfo(name = "time")
    var startDtUTC: Long = 0,

    var endDtUTC: Long = 0,


    ) {

    /**
     * A null stepCount maps to 0, so the model never receives a null.
     */
    fun mapToModel() = PedometerDataModel(
        stepCount = stepCount ?: 0,
        startDtUTC = startDtUTC,
        endDtUTC = endDtUTC
    )
}
