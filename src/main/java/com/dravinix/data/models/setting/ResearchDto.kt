/*
 * Decodes research settings with kotlinx.serialization, renaming the snake_case keys, and converts
 * them to the domain ResearchModel through Mapper.
 */
package com.dravinix.data.models.setting

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.setting.ResearchModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResearchDto(
    @SerialName("research_about_url") val researchAboutUrl: String? = "",
    @SerialName("show_research_opt_in_option") val showResearchOptInOption: Boolean? = false,
    @SerialName("show_research_opt_out_option") val showResearchOptOutOption: Boolean? = false,
) : Mapper<ResearchDto, ResearchModel> {
    /**
     * The constructor defaults apply only when a key is absent, so a key sent as null still
     * arrives as null; each elvis turns it into an empty URL or a false flag.
     */
    override suspend fun map(): ResearchModel {
        return ResearchModel(
            researchAboutUrl?:"",
            showResearchOptInOption?:false,
            showResearchOptOutOption?:false
        )
    }
}
