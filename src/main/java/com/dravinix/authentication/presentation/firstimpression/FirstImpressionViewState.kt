/*
 * A single-case state that carries the language code read for the first-impression screen.
 */
package com.dravinix.authentication.presentation.firstimpression

import com.dravinix.common.bases.BaseViewState

sealed class FirstImpressionViewState : BaseViewState {
    data class ResultLanguageData(val data: String) : FirstImpressionViewState()
}
