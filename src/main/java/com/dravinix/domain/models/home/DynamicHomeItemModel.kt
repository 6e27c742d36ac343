/*
 * Holds one dynamic home feed entry, read from JSON with content_type and content_data keys, and
 * passes it between Android components as a Parcelable. The type string is resolved to a
 * HomeItemType on demand, and mapToRecommendation flattens the nested data into a
 * RecommendationItemModel. Parceling writes the type, then a presence flag, then the nested data;
 * the Creator reads them back in that order.
 */
package com.dravinix.domain.models.home

import android.os.Parcel
import android.os.Parcelable
import com.dravinix.domain.models.RecommendationItemModel
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DynamicHomeItemModel(
    @SerialName("content_type")
    val contentType: String = "",
    @SerialName("content_data")
    val contentData: DynamicHomeContentDataModel? = null
) : Parcelable {

    /**
     * The raw string is compared with each HomeItemType entry's contentType in the listed order,
     * so the first match wins. Any string no entry carries falls through to OTHERS.
     */
    fun getContentType(): HomeItemType {
        return when (contentType) {
            HomeItemType.NO_PROVIDER.contentType -> HomeItemType.NO_PROVIDER
            HomeItemType.WITH_PROVIDER.contentType -> HomeItemType.WITH_PROVIDER
            HomeItemType.BREATHE.contentType -> HomeItemType.BREATHE
            HomeItemType.AUDIO.contentType -> HomeItemType.AUDIO
            HomeItemType.DAILY_MOOD.contentType -> HomeItemType.DAILY_MOOD
            HomeItemType.CHALLENGE.contentType -> HomeItemType.CHALLENGE
            HomeItemType.ASSESSMENT.contentType -> HomeItemType.ASSESSMENT
            HomeItemType.CLASS.contentType -> HomeItemType.CLASS
            HomeItemType.SPACE.contentType -> HomeItemType.SPACE
            HomeItemType.ASSESSMENT_STEPS.contentType -> HomeItemType.ASSESSMENT_STEPS
            HomeItemType.SELECT_GOAL.contentType -> HomeItemType.SELECT_GOAL
            else -> HomeItemType.OTHERS
        }
    }

    /**
     * Arguments are positional, so their order must follow the RecommendationItemModel
     * constructor. Missing strings become empty, the tag id becomes 0 and completion becomes
     * false. contentData and its newBookingOptions must both be non-null, or the !! throws a
     * NullPointerException.
     */
    fun mapToRecommendation(): RecommendationItemModel {
        return RecommendationItemModel(
            contentType,
            contentData?.displayDuration.orEmpty(),
            contentData?.duration,
            contentData?.id,
            contentData?.refId,
            contentData?.explainerText,
            contentData?.tageId ?: 0,
            contentData?.uniqueId.orEmpty(),
            contentData?.thumbnail,
            contentData?.title.orEmpty(),
            contentData?.streamUrl,
            contentData?.streamUrlCdn,
            contentData?.url,
            contentData?.urlCdn,
            emptyList(),
            emptyList(),
            contentData?.explainerText.orEmpty(),
            contentData?.explainerTextData,
            contentData?.isCompleted ?: false,
            contentData?.name,
            contentData?.newBookingOptions!!,
            // contentData is known to be non-null once newBookingOptions was read
            contentData.therapistName,
            contentData.therapistId,
            contentData?.streamUrl,
            false,
            null
        )
    }

    override fun describeContents(): Int = 0

    /**
     * The flag int marks whether contentData is present. The nested model is written inline with
     * no class name, so the reader must call that type's creator directly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(contentType)
        if (contentData == null) {
            writeInt(0)
        } else {
            writeInt(1)
            contentData.writeToParcel(dest, flags)
        }
    }

    /**
     * Fields are read in the order writeToParcel wrote them, so changing one side alone corrupts
     * every later read.
     */
    class Creator : Parcelable.Creator<DynamicHomeItemModel> {
        override fun createFromParcel(source: Parcel): DynamicHomeItemModel = with(source) {
            val contentType = readString()
            val contentData = if (readInt() == 0) {
                null
            } else {
                parcelableCreator<DynamicHomeContentDataModel>().createFromParcel(this)
            }

            // contentType is a non-null String when written, so the !! holds for parcels from
            // writeToParcel.
            return DynamicHomeItemModel(contentType = contentType!!, contentData = contentData)
        }

        override fun newArray(size: Int): Array<DynamicHomeItemModel?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicHomeItemModel> = Creator()
    }
}
