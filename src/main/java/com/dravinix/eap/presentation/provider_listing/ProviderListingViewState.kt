/*
 * Models each state the provider listing screen can show as a sealed hierarchy, so a when over it
 * must handle every subtype. Loading, LoadingRecommendations and ProviderLanguagesListError carry
 * no data. The remaining subtypes carry either a result or an error message.
 */
package com.dravinix.eap.presentation.provider_listing

import com.dravinix.domain.models.LanguageModel
import com.dravinix.domain.models.eap.EAPTherapists
import com.dravinix.domain.models.eap.RecommendedTherapistListModel

/**
 * Screen states of the provider listing: the plain provider list, the recommended providers and
 * the provider languages for the language filter.
 */
sealed class ProviderListingViewState {

    object Loading : ProviderListingViewState()

    object LoadingRecommendations : ProviderListingViewState()

    /**
     * Holds the whole EAPTherapists result rather than a list of rows.
     */
    data class Success(
        val therapists: EAPTherapists,
    ) : ProviderListingViewState()

    data class Error(
        val message: String,
    ) : ProviderListingViewState()

    data class TherapistRecommendationsSuccess(
        val recommendedTherapists: RecommendedTherapistListModel,
    ) : ProviderListingViewState()

    /**
     * Carries its own message, separate from Error, so a failed recommendations request can be
     * reported apart from the main list.
     */
    data class TherapistRecommendationsError(
        val message: String,
    ) : ProviderListingViewState()

    data class ProviderLanguagesListSuccess(
        val languages: List<LanguageModel>,
    ) : ProviderListingViewState()

    /**
     * Unlike the other two failure states, this one has no message.
     */
    object ProviderLanguagesListError : ProviderListingViewState()
}
