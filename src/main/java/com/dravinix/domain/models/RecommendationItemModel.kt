/*
 * Holds one recommended item decoded from snake_case JSON keys and passed between Android
 * components as a Parcelable. Nearly every property has a default, so a payload that omits a key
 * still decodes, and contentData can nest a further item of the same type. The
 * recommendationItemType getter turns the raw contentType string into a RecommendationItemType
 * enum.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import com.dravinix.domain.models.eap.NewBookingOptions
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class RecommendationItemModel(
    @SerialName("content_type") val contentType: String = "",
    @SerialName("display_duration") val displayDuration: String = "",
    val duration: Int? = 0,
    val id: Int? = 0,
    @SerialName("ref_id") val refId: String? = "",
    val subtitle: String? = "",
    @SerialName("tage_id") val tageId: Int = 0,
    @SerialName("unique_id") val uniqueId: String = "",
    val thumbnail: String? = "",
    val title: String = "",
    @SerialName("stream_url") val streamUrl: String? = "",
    @SerialName("stream_url_cdn") val streamUrlCdn: String? = "",
    val url: String? = "",
    @SerialName("url_cdn") val urlCdn: String? = "",
    @SerialName("answer_options") val answerOptions: List<String> = emptyList(),
    @SerialName("answer_values") val answerValues: List<Int> = emptyList(),
    @SerialName("explainer_text") val explainerText: String = "",
    @SerialName("explainer_text_data") val explainerTextData: ExplainerTextDataModel? = null,
    @SerialName("is_completed") val isCompleted: Boolean = false,
    val name: String? = "",
    @SerialName("new_booking_options") val newBookingOptions: NewBookingOptions = NewBookingOptions(),
    @SerialName("therapist_name") val therapistName: String? = "",
    @SerialName("therapist_id") val therapistId: Int? = null,
    @SerialName("video_url") val videoUrl: String? = "",
    @SerialName("is_locked") val isLocked: Boolean = false,
    @SerialName("content_data") val contentData: RecommendationItemModel? = null,
) : Parcelable {

    // Unknown content types fall back to OTHER.
    val recommendationItemType: RecommendationItemType
        get() {
            // The getter runs on every access and nothing is cached. Each branch is an exact,
            // case-sensitive string equality check, tested in this order, and the first match
            // wins. A contentType that differs from an enum's value only in letter case gets no
            // match and ends in the else branch.
            return if (this.contentType == RecommendationItemType.AUDIO.value) {
                RecommendationItemType.AUDIO
            } else if (this.contentType == RecommendationItemType.ASSESSMENT.value) {
                RecommendationItemType.ASSESSMENT
            } else if (this.contentType == RecommendationItemType.CLASS.value) {
                RecommendationItemType.CLASS
            } else if (this.contentType == RecommendationItemType.BREATHE.value) {
                RecommendationItemType.BREATHE
            } else if (this.contentType == RecommendationItemType.CARE_TEAM.value) {
                RecommendationItemType.CARE_TEAM
            } else if (this.contentType == RecommendationItemType.PROVIDER.value) {
                RecommendationItemType.PROVIDER
            } else if (this.contentType == RecommendationItemType.MEDIA.value) {
                RecommendationItemType.MEDIA
            } else if (this.contentType == RecommendationItemType.OTHER.value) {
                // Matching OTHER's value explicitly gives the same result as the else branch
                // below.
                RecommendationItemType.OTHER
            } else {
                RecommendationItemType.OTHER
            }
        }
}
