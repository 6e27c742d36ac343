/*
 * Holds a user's organization settings, decoded from JSON with snake_case keys by
 * kotlinx.serialization and passed between Android components as a Parcelable. Every field has a
 * default, so keys missing from the JSON fall back to false or an empty string. writeToParcel and
 * Creator.createFromParcel must agree on field order and types: a field added to one must go in
 * the same position in the other.
 */
package com.dravinix.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only partnerName is nullable, so it is the only field that accepts an explicit JSON null.
 */
@Serializable
class UserOrganizationModel(
    @SerialName("force_email_activation")
    val forceEmailActivation: Boolean = false,

    @SerialName("organization_code")
    val organizationCode: String = "",

    @SerialName("organization_name")
    val organizationName: String = "",

    @SerialName("country_code")
    val countryCode: String = "",

    @SerialName("country_name")
    val countryName: String = "",

    @SerialName("department_code")
    val departmentCode: String = "",

    @SerialName("department_name")
    val departmentName: String = "",

    @SerialName("custom_field_1_slug")
    val customField1Slug: String = "",

    @SerialName("custom_field_1_code")
    val customField1Code: String = "",

    @SerialName("custom_field_2_slug")
    val customField2Slug: String = "",

    @SerialName("custom_field_2_code")
    val customField2Code: String = "",

    @SerialName("research_about_url")
    val researchAboutUrl: String = "",

    @SerialName("show_research_screen")
    val showResearchScreen: Boolean = false,

    @SerialName("is_add_comment_disabled")
    val isAddCommentDisabled: Boolean = false,

    @SerialName("is_create_post_disabled")
    val isCreatePostDisabled: Boolean = false,

    @SerialName("is_partner_client")
    val isPartnerClient: Boolean = false,

    @SerialName("partner_name")
    val partnerName: String? = ""

) : Parcelable {

    /**
     * Writes seventeen values in fixed order: one int, eleven strings, four ints, one string. Each
     * Boolean is encoded as 1 or 0 because the flags are written with writeInt.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (forceEmailActivation) 1 else 0)
        parcel.writeString(organizationCode)
        parcel.writeString(organizationName)
        parcel.writeString(countryCode)
        parcel.writeString(countryName)
        parcel.writeString(departmentCode)
        parcel.writeString(departmentName)
        parcel.writeString(customField1Slug)
        parcel.writeString(customField1Code)
        parcel.writeString(customField2Slug)
        parcel.writeString(customField2Code)
        parcel.writeString(researchAboutUrl)
        parcel.writeInt(if (showResearchScreen) 1 else 0)
        parcel.writeInt(if (isAddCommentDisabled) 1 else 0)
        parcel.writeInt(if (isCreatePostDisabled) 1 else 0)
        parcel.writeInt(if (isPartnerClient) 1 else 0)
        parcel.writeString(partnerName)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserOrganizationModel> = Creator()
    }

    class Creator : Parcelable.Creator<UserOrganizationModel> {
        // Reads fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): UserOrganizationModel {
            // readInt() != 0 maps any nonzero value back to true. The !! on the eleven strings
            // throws NullPointerException if a null was read, while partnerName is read without !!
            // because it is nullable.
            return UserOrganizationModel(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size, which the Parcel machinery fills when
         * it reads arrays of this type.
         */
        override fun newArray(size: Int): Array<UserOrganizationModel?> {
            return arrayOfNulls(size)
        }
    }
}
