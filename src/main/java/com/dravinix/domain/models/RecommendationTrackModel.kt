package com.dravinix.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Modelo de dominio para una pista de recomendación.
 * Contiene la información relevante de una pista para su consumo desde la capa de presentación.
 *
 * Implementa Parcelable para ser enviado entre actividades o guardado en el estado.
 */
@Serializable
data class RecommendationTrackModel(
    val id: Int = 0,
    @SerialName(value = "image_url")
    val imageUrl: String = "",
    @SerialName(value = "is_locked")
    val isLocked: Boolean = false,
    @SerialName(value = "recommendation_id")
    val recommendationId: String = "",
    val title: String = "",
    @SerialName(value = "type_id")
    val typeId: Int = 0,
    @SerialName(value = "type_name")
    val typeName: String = "",
) : Parcelable {
    /**
     * Escribe los valores de la pista en el Parcel, en el mismo orden en que los lee [Creator].
     * isLocked se guarda como entero (1 o 0).
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Adding, removing or reordering a write here shifts every later read in createFromParcel,
        // so the fields would come back silently mismatched.
        parcel.writeInt(id)
        parcel.writeString(imageUrl)
        parcel.writeInt(if (isLocked) 1 else 0)
        parcel.writeString(recommendationId)
        parcel.writeString(title)
        parcel.writeInt(typeId)
        parcel.writeString(typeName)
    }

    /** Este modelo no usa descriptores especiales, retorna 0 por defecto. */
    override fun describeContents(): Int = 0

    /**
     * Define cómo crear una instancia desde un Parcel y cómo crear arrays.
     * Los valores se leen en el mismo orden en que fueron escritos por [writeToParcel].
     */
    class Creator : Parcelable.Creator<RecommendationTrackModel> {
        override fun createFromParcel(parcel: Parcel): RecommendationTrackModel {
            // Arguments are positional and must follow the constructor's declaration order. The !!
            // throws if a string slot holds null. The writer never stores null because the
            // properties are non-null.
            return RecommendationTrackModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
            )
        }

        /** Crea un array nuevo de RecommendationTrackModel con [size] elementos nulos. */
        override fun newArray(size: Int): Array<RecommendationTrackModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * CREATOR es un objeto requerido por Parcelable para la (de)serialización.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendationTrackModel> = Creator()
    }
}
