/*
 * Turns an organization's JSON payload into the domain OrganizationModel. kotlinx.serialization
 * decodes the payload into OrganizationDto, whose nullable properties carry the raw values and
 * defaults. map() then replaces each null with an empty string, false, an empty list or a default
 * object. It also reads the two free-form custom fields into dropdown options and maps the nested
 * DTOs through their own map() calls.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.CustomFieldModel
import com.dravinix.domain.models.DepartmentField
import com.dravinix.domain.models.DropdownFieldModel
import com.dravinix.domain.models.LocationField
import com.dravinix.domain.models.OrganizationModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import org.json.JSONArray
import org.json.JSONTokener

/**
 * Every property has a default, so a key missing from the JSON decodes to that default. The
 * nullable ones also accept an explicit JSON null, which map() later replaces. The "countries" key
 * is stored in dropdownFields and comes out again as the model's countries.
 */
@Serializable
data class OrganizationDto(
    var code: String? = "",
    @SerialName("countries")
    var dropdownFields: List<DropdownFieldDto>? =  emptyList(),
    @SerialName("custom_field_1")
    var customField1: JsonElement? = null,
    @SerialName("custom_field_1_icon")
    var customField1Icon: String? = "",
    @SerialName("custom_field_1_label")
    var customField1Label: String? = "",
    @SerialName("custom_field_1_slug")
    var customField1Slug: String? = "",
    @SerialName("custom_field_2")
    val customField2: JsonElement? = null,
    @SerialName("custom_field_2_icon")
    var customField2Icon: String? = "",
    @SerialName("custom_field_2_label")
    var customField2Label: String? = "",
    @SerialName("custom_field_2_slug")
    var customField2Slug: String? = "",
    @SerialName("department_label")
    var departmentLabel: String? = "",
    @SerialName("departments")
    var departments: List<DropdownFieldDto>? = emptyList(),
    @SerialName("email_domains")
    var emailDomains: List<String>? = emptyList(),
    @SerialName("location_label")
    var locationLabel: String? = "",
    @SerialName("logo_url")
    var logoUrl: String? = "",
    @SerialName("name")
    var name: String? = "",
    @SerialName("force_email_activation")
    val forceEmailActivation : Boolean? = false,
    @SerialName("organization_code")
    val organizationCode : String? = "",
    @SerialName("organization_name")
    val organizationName :String?="",
    @SerialName("research_about_url")
    val researchAboutUrl :String? = "",
    @SerialName("show_research_screen")
    val showResearchScreen :Boolean?=false,
    @SerialName("department_field")
    val departmentField:DepartmentFieldDto?= DepartmentFieldDto(),
    @SerialName("location_field")
    val locationField:LocationFieldDto? = LocationFieldDto(),
    @SerialName("custom_field_1_whole")
    val customField1Whole: CustomFieldDto? = CustomFieldDto(),
    @SerialName("custom_field_2_whole")
    val customField2Whole: CustomFieldDto? = CustomFieldDto(),
    @SerialName("department_code")
    val departmentCode : String = "",
    @SerialName("country_code")
    val countryCode : String = "",
    @SerialName("is_sso_mandatory")
    val isSSOMandatory : Boolean = false

) : Mapper<OrganizationDto, OrganizationModel> {
    // Builds the model in two steps: it first collects the options of both custom fields, then
    // copies every other value with a null fallback. It fails with an org.json exception rather
    // than skipping when an array entry is malformed.
    override suspend fun map(): OrganizationModel {
        // A custom field is only turned into options when it holds a JSON array of {name, code} objects
        val customField1Data: MutableList<DropdownFieldModel> = mutableListOf()
        // JsonElement.toString() gives the field's JSON text, and a null field gives the text
        // null, which the tokener reads as JSONObject.NULL. So null, a string, a number or an
        // object all leave the list empty, and only an array reaches the loop.
        if (JSONTokener(customField1.toString()).nextValue() is JSONArray) {
            // The text is parsed a second time here, because the tokener's check above only tested
            // its type.
            val jsonArray = JSONArray(customField1.toString())
            for (i in 0 until jsonArray.length()) {
                // getJSONObject throws if an entry is not an object, and getString throws if it
                // lacks name or code, so one bad entry makes the whole map() fail.
                val name = jsonArray.getJSONObject(i).getString("name")
                val code = jsonArray.getJSONObject(i).getString("code")
                // Code comes before name in the constructor, so [{"name":"Sales","code":"S1"}]
                // gives one DropdownFieldModel("S1", "Sales").
                customField1Data.add(DropdownFieldModel(code, name))
            }
        }

        val customField2Data: MutableList<DropdownFieldModel> = mutableListOf()
        // The same conversion as for field 1, applied to customField2 and with the same failure on
        // malformed entries.
        if (JSONTokener(customField2.toString()).nextValue() is JSONArray) {
            val jsonArray = JSONArray(customField2.toString())
            for (i in 0 until jsonArray.length()) {
                val name = jsonArray.getJSONObject(i).getString("name")
                val code = jsonArray.getJSONObject(i).getString("code")
                customField2Data.add(DropdownFieldModel(code, name))
            }
        }

        // A nested DTO that is null falls back to a freshly built default model. departmentCode,
        // countryCode and isSSOMandatory are non-nullable, so they are copied unchanged.
        return OrganizationModel(
            code = this.code ?: "",
            countries = (this.dropdownFields ?: emptyList()).map { it.map() },
            customField1 = customField1Data,
            customField1Icon = this.customField1Icon ?: "",
            customField1Label = this.customField1Label ?: "",
            customField1Slug = this.customField1Slug ?: "",
            customField2 = customField2Data,
            customField2Icon = this.customField2Icon ?: "",
            customField2Label = this.customField2Label ?: "",
            customField2Slug = this.customField2Slug ?: "",
            departmentLabel = this.departmentLabel ?: "",
            departments = (this.departments ?: emptyList()).map { it.map() },
            emailDomains = (this.emailDomains ?: emptyList()).map { it },
            locationLabel = this.locationLabel ?: "",
            logoUrl = this.logoUrl ?: "",
            name = this.name ?: "",
            forceEmailActivation = this.forceEmailActivation ?: false,
            organizationCode = this.organizationCode ?: "",
            organizationName = this.organizationName ?:"",
            researchAboutUrl = this.researchAboutUrl ?: "",
            showResearchScreen = this.showResearchScreen ?: false,
            departmentField = this.departmentField?.map() ?: DepartmentField(),
            locationField = this.locationField?.map() ?: LocationField(),
            customField1Whole = this.customField1Whole?.map() ?: CustomFieldModel(),
            customField2Whole = this.customField2Whole?.map() ?: CustomFieldModel(),
            departmentCode = this.departmentCode,
            countryCode = this.countryCode,
            isSSOMandatory = this.isSSOMandatory,
        )
    }
}
