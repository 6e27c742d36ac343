/*
 * Describes an organization's sign-up settings, decoded from JSON by kotlinx.serialization and
 * passed between Android components as a Parcelable. The SerialName annotations map snake_case
 * JSON keys to properties, and every property has a default, so a missing key decodes to an empty
 * string, empty list, false or an empty nested model. writeToParcel writes the fields in one fixed
 * order and CREATOR.createFromParcel reads them back in that same order. The parcel carries no
 * field names, so the two methods must always be changed together.
 */
package com.dravinix.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class OrganizationModel(
	val code: String = "",
	val countries: List<DropdownFieldModel> = listOf(),
	@SerialName("custom_field_1")
	val customField1: List<DropdownFieldModel> = listOf(),
	@SerialName("custom_field_1_icon")
	val customField1Icon: String = "",
	@SerialName("custom_field_1_label")
	val customField1Label: String = "",
	@SerialName("custom_field_1_slug")
	val customField1Slug: String = "",
	@SerialName("custom_field_2")
	val customField2: List<DropdownFieldModel> = listOf(),
	@SerialName("custom_field_2_icon")
	val customField2Icon: String = "",
	@SerialName("custom_field_2_label")
	val customField2Label: String = "",
	@SerialName("custom_field_2_slug")
	val customField2Slug: String = "",
	@SerialName("department_label")
	val departmentLabel: String = "",
	val departments: List<DropdownFieldModel> = listOf(),
	@SerialName("email_domains")
	val emailDomains: List<String> = listOf(),
	@SerialName("location_label")
	val locationLabel: String = "",
	@SerialName("logo_url")
	val logoUrl: String = "",
	val name: String = "",
	@SerialName("force_email_activation")
	val forceEmailActivation: Boolean = false,
	@SerialName("organization_code")
	val organizationCode: String = "",
	@SerialName("organization_name")
	val organizationName: String = "",
	@SerialName("research_about_url")
	val researchAboutUrl: String = "",
	@SerialName("show_research_screen")
	val showResearchScreen : Boolean = false,
	@SerialName("department_field")
	val departmentField: DepartmentField = DepartmentField(),
	@SerialName("location_field")
	val locationField: LocationField = LocationField(),
	@SerialName("custom_field_1_whole")
	val customField1Whole: CustomFieldModel = CustomFieldModel(),
	@SerialName("custom_field_2_whole")
	val customField2Whole: CustomFieldModel = CustomFieldModel(),
	@SerialName("department_code")
	val departmentCode: String = "",
	@SerialName("country_code")
	val countryCode: String = "",
	@SerialName("is_sso_mandatory")
	val isSSOMandatory: Boolean = false
): Parcelable
{
	companion object {
		/**
		 * Android finds a Parcelable's creator through a static field named CREATOR, and JvmField
		 * makes this companion property that static field.
		 */
		@JvmField
		val CREATOR = object : Parcelable.Creator<OrganizationModel> {
			override fun createFromParcel(parcel: Parcel): OrganizationModel {
				// The arguments are positional, so their order must match both the constructor's
				// parameters and the write order in writeToParcel. The trailing comments name the
				// property each read fills, and each readString()!! holds because writeToParcel
				// only writes non-null strings.
				return OrganizationModel(
					parcel.readString()!!,  // code
					mutableListOf<DropdownFieldModel>().apply {
						// Reads the element count that writeToParcel writes before the list. For
						// example, a count of 2 makes two element reads before the next field.
						val size = parcel.readInt()
						repeat(size) {
							// Each element is read with DropdownFieldModel's own creator, which
							// must consume exactly the bytes its writeToParcel produced, or every
							// later field is misread.
							add(parcelableCreator<DropdownFieldModel>().createFromParcel(parcel))
						}
					},  // countries
					mutableListOf<DropdownFieldModel>().apply {
						val size = parcel.readInt()
						repeat(size) {
							add(parcelableCreator<DropdownFieldModel>().createFromParcel(parcel))
						}
					},  // customField1
					parcel.readString()!!,  // customField1Icon
					parcel.readString()!!,  // customField1Label
					parcel.readString()!!,  // customField1Slug
					mutableListOf<DropdownFieldModel>().apply {
						val size = parcel.readInt()
						repeat(size) {
							add(parcelableCreator<DropdownFieldModel>().createFromParcel(parcel))
						}
					},  // customField2
					parcel.readString()!!,  // customField2Icon
					parcel.readString()!!,  // customField2Label
					parcel.readString()!!,  // customField2Slug
					parcel.readString()!!,  // departmentLabel
					mutableListOf<DropdownFieldModel>().apply {
						val size = parcel.readInt()
						repeat(size) {
							add(parcelableCreator<DropdownFieldModel>().createFromParcel(parcel))
						}
					},  // departments
					parcel.createStringArrayList()!!,  // emailDomains
					parcel.readString()!!,  // locationLabel
					parcel.readString()!!,  // logoUrl
					parcel.readString()!!,  // name
					parcel.readInt() != 0,  // forceEmailActivation
					parcel.readString()!!,  // organizationCode
					parcel.readString()!!,  // organizationName
					parcel.readString()!!,  // researchAboutUrl
					parcel.readInt() != 0,  // showResearchScreen
					parcelableCreator<DepartmentField>().createFromParcel(parcel),  // departmentField
					LocationField.CREATOR.createFromParcel(parcel),  // locationField
					parcelableCreator<CustomFieldModel>().createFromParcel(parcel),  // customField1Whole
					parcelableCreator<CustomFieldModel>().createFromParcel(parcel),  // customField2Whole
					parcel.readString()!!,  // departmentCode
					parcel.readString()!!,  // countryCode
					parcel.readInt() != 0  // isSSOMandatory
				)
			}

			// Used by the framework when it rebuilds an array of this type. The slots start null
			// and are filled by createFromParcel.
			override fun newArray(size: Int): Array<OrganizationModel?> {
				return arrayOfNulls(size)
			}
		}
	}

	// Zero declares that the parcel holds no file descriptors.
	override fun describeContents(): Int  = 0

	// Passes flags through unchanged to the nested models so they write under the same conditions.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(code)
		// Writes the size before the elements, so the reader knows how many elements to read. An
		// empty list writes only 0.
		parcel.writeInt(countries.size)
		countries.forEach { it.writeToParcel(parcel, flags) }
		parcel.writeInt(customField1.size)
		customField1.forEach { it.writeToParcel(parcel, flags) }
		parcel.writeString(customField1Icon)
		parcel.writeString(customField1Label)
		parcel.writeString(customField1Slug)
		parcel.writeInt(customField2.size)
		customField2.forEach { it.writeToParcel(parcel, flags) }
		parcel.writeString(customField2Icon)
		parcel.writeString(customField2Label)
		parcel.writeString(customField2Slug)
		parcel.writeString(departmentLabel)
		parcel.writeInt(departments.size)
		departments.forEach { it.writeToParcel(parcel, flags) }
		// Pairs with createStringArrayList on the read side, which uses the same length-prefixed
		// layout.
		parcel.writeStringList(emailDomains)
		parcel.writeString(locationLabel)
		parcel.writeString(logoUrl)
		parcel.writeString(name)
		// Writes the boolean as 1 or 0, and the reader turns any non-zero int back into true.
		parcel.writeInt(if(forceEmailActivation == true) 1 else 0)
		parcel.writeString(organizationCode)
		parcel.writeString(organizationName)
		parcel.writeString(researchAboutUrl)
		parcel.writeInt(if(showResearchScreen == true) 1 else 0)
		// The nested models write their own fields inline at this position. The reader consumes
		// them with their creators in the same order: department, location, then the two custom
		// fields.
		departmentField.writeToParcel(parcel, flags)
		locationField.writeToParcel(parcel, flags)
		customField1Whole.writeToParcel(parcel, flags)
		customField2Whole.writeToParcel(parcel, flags)
		parcel.writeString(departmentCode)
		parcel.writeString(countryCode)
		// This is the last value written, and it matches the final readInt in createFromParcel.
		parcel.writeInt(if(isSSOMandatory == true) 1 else 0)
		}
	}
