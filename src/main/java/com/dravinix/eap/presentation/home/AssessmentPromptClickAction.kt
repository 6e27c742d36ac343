/*
 * No-argument click action that opens the quiz screen through NavigationManager, passing the
 * prompt's quizRefId in a Bundle under the key "DATA_ID".
 */
package com.dravinix.eap.presentation.home

import android.os.Bundle
import com.dravinix.domain.models.AssessmentPromptModel
import com.dravinix.navigation.NavigationManager

class AssessmentPromptClickAction(private val fragment: CareTeamHomeFragment, private val assessmentPromptModel: AssessmentPromptModel): () -> Unit {
    override fun invoke() {
        NavigationManager.navQuiz(fragment.requireContext(),
            Bundle().apply { putString("DATA_ID", assessmentPromptModel.quizRefId) })
    }

}
