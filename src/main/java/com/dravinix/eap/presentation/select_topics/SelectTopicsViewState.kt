/*
 * Models the topic selection screen as a closed set of states: loading, topics loaded (with a
 * separate group list), a load failure carrying a message, and plain success or error.
 */
package com.dravinix.eap.presentation.select_topics

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.eap.EAPTopic

sealed class SelectTopicsViewState : BaseViewState {
    object Loading : SelectTopicsViewState()
    data class TopicsLoaded(val topics: List<EAPTopic>, val groupTopics: List<EAPTopic>) :
        SelectTopicsViewState()

    data class TopicsLoadFailure(val message: String) : SelectTopicsViewState()
    object Success : SelectTopicsViewState()
    object Error : SelectTopicsViewState()

    /**
     * Each flag matches only its own object, so TopicsLoaded and TopicsLoadFailure report false
     * for all three.
     */
    val isLoading get() = this is Loading
    val isError get() = this is Error
    val isSuccess get() = this is Success
}
