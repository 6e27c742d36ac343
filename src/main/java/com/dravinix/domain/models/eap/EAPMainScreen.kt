/*
 * Holds the data for the EAP main screen, decoded from JSON with snake_case keys, and lets it
 * travel between Android components through a Parcel. writeToParcel flattens the fields in
 * declaration order. Strings go in directly and booleans as 1/0 ints, while each nullable object
 * or list is preceded by a 1/0 presence int. The nested Creator reads that stream back in the same
 * order and passes each value by position to the primary constructor. Write order, read order and
 * constructor parameter order must therefore all match, or every later field is read from the
 * wrong bytes.
 */
package com.dravinix.domain.models.eap

import android.os.Parcel
import android.os.Parcelable
import com.dravinix.domain.models.AssessmentPromptModel
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When a JSON key is absent, decoding keeps the default: null for optional objects and lists,
 * false for the flags, and an empty string for icon.
 */
@Serializable
data class EAPMainScreen(
    @SerialName("company_offer_info")
    var companyOfferInfo: String? = null,
    @SerialName("company_offer_info_detail")
    var companyOfferInfoDetail: String? = null,
    @SerialName("company_offer_info_title")
    var companyOfferInfoTitle: String? = null,
    @SerialName("company_offer_info_v2")
    var newCompanyOfferInfo: String? = null,
    @SerialName("custom_eap")
    var customEap: CustomEap? = null,
    @SerialName("employee_benefits")
    var employeeBenefitsModel: EmployeeBenefits? = null,
    @SerialName("enable_eap")
    var enableEap: Boolean = false,
    @SerialName("icon")
    var icon: String = "",
    @SerialName("past_sessions")
    var pastSessions: List<EAPSession>? = null,
    @SerialName("therapist")
    var therapist: EAPTherapist? = null,
    @SerialName("pending_request")
    var pendingRequest: EAPPendingRequest? = null,
    @SerialName("featured_providers")
    var featuredProviders: List<FeaturedProvider>? = null,
    @SerialName("new_booking_options")
    var newBookingOptions: NewBookingOptions? = null,
    @SerialName("client")
    var client: EAPTherapist? = null,
    @SerialName("is_provider")
    var isProvider: Boolean = false,
    @SerialName("dedicated_hotline")
    var dedicatedHotline: DedicatedHotline? = null,
    @SerialName("enable_care_team_chat")
    var enableCareTeamChat: Boolean = false,
    @SerialName("credits_detail")
    var creditDetails: CreditDetailsResponseModel? = null,
    @SerialName("assessment_prompt")
    var assessmentPrompt: AssessmentPromptModel? = null,
    @SerialName("video_call_system")
    var videoCallSystem: String? = null,
    @SerialName("meeting_link")
    var meetingLink: String? = null,
) : Parcelable {

    // Nothing in the stream names a field, so an insertion, removal or reordering here must be
    // mirrored in createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyOfferInfo)
        parcel.writeString(companyOfferInfoDetail)
        parcel.writeString(companyOfferInfoTitle)
        parcel.writeString(newCompanyOfferInfo)
        // The presence int comes first, and the nested object's own fields follow inline with no
        // length prefix. The reader therefore has to consume exactly what the nested writeToParcel
        // wrote.
        parcel.writeInt(customEap?.let { 1 } ?: 0)
        customEap?.apply {
            writeToParcel(parcel, flags)
        }
        parcel.writeInt(employeeBenefitsModel?.let { 1 } ?: 0)
        employeeBenefitsModel?.apply {
            writeToParcel(parcel, flags)
        }
        // The reader treats any nonzero int as true, so only 0 means false.
        parcel.writeInt(if (enableEap) 1 else 0)
        // icon cannot be null, so this string is never null, which the reader's readString()!!
        // relies on.
        parcel.writeString(icon)
        // With two sessions the stream gets 1, 2 and then two session bodies. An empty list writes
        // 1, 0 and comes back as an empty list, not null.
        parcel.writeInt(if (pastSessions == null) 0 else 1)
        pastSessions?.apply {
            parcel.writeInt(size)
            forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        // Only the presence int and the position separate therapist from client later in the
        // stream.
        parcel.writeInt(therapist?.let { 1 } ?: 0)
        therapist?.apply {
            writeToParcel(parcel, flags)
        }
        parcel.writeInt(pendingRequest?.let { 1 } ?: 0)
        pendingRequest?.apply {
            writeToParcel(parcel, flags)
        }
        parcel.writeInt(featuredProviders?.let { 1 } ?: 0)
        featuredProviders?.apply {
            parcel.writeInt(size)
            forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(newBookingOptions?.let { 1 } ?: 0)
        newBookingOptions?.apply {
            writeToParcel(parcel, flags)
        }

        // client and therapist are both read with parcelableCreator<EAPTherapist>(), so only their position in
        // the stream tells them apart.
        parcel.writeInt(client?.let { 1 } ?: 0)
        client?.apply {
            writeToParcel(parcel, flags)
        }

        // isProvider sits between client and dedicatedHotline, so it is read right after client's
        // optional body.
        parcel.writeInt(if (isProvider) 1 else 0)
        parcel.writeInt(dedicatedHotline?.let { 1 } ?: 0)
        dedicatedHotline?.apply {
            writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (enableCareTeamChat) 1 else 0)

        parcel.writeInt(creditDetails?.let { 1 } ?: 0)
        creditDetails?.apply {
            writeToParcel(parcel, flags)
        }
        parcel.writeInt(assessmentPrompt?.let { 1 } ?: 0)
        assessmentPrompt?.apply {
            writeToParcel(parcel, flags)
        }
        // writeString accepts null and readString returns it as null, so these two need no
        // presence int.
        parcel.writeString(videoCallSystem)
        parcel.writeString(meetingLink)

    }

    // Returns 0, so this object declares no special content flags for the Parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Instances are built entirely from positional constructor arguments, so each read below fills
    // the parameter at the same index.
    class Creator : Parcelable.Creator<EAPMainScreen> {
        override fun createFromParcel(parcel: Parcel): EAPMainScreen {
            return EAPMainScreen(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<CustomEap>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<EmployeeBenefits>().createFromParcel(
                    parcel
                ),
                parcel.readInt() != 0,
                parcel.readString()!!,
                // Lists are written as a count followed by the elements, without per-element markers
                if (parcel.readInt() == 0) null else {
                    // The element count is read before allocating the list, so the ArrayList is
                    // sized exactly and then filled one parcel read per element.
                    val count = parcel.readInt()
                    ArrayList<EAPSession>(count).apply {
                        repeat(count) { add(parcelableCreator<EAPSession>().createFromParcel(parcel)) }
                    }
                },
                if (parcel.readInt() == 0) null else parcelableCreator<EAPTherapist>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else EAPPendingRequest.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    ArrayList<FeaturedProvider>(count).apply {
                        repeat(count) { add(parcelableCreator<FeaturedProvider>().createFromParcel(parcel)) }
                    }
                },
                if (parcel.readInt() == 0) null else NewBookingOptions.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcelableCreator<EAPTherapist>().createFromParcel(parcel),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else DedicatedHotline.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<CreditDetailsResponseModel>().createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcelableCreator<AssessmentPromptModel>().createFromParcel(
                    parcel
                ),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Android uses this to build typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<EAPMainScreen?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EAPMainScreen> = Creator()
    }
}
