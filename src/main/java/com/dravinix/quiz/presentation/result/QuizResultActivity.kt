/*
 * Shows a quiz result: onCreate stores the id and title from the launching intent, logs the
 * screen, then adds QuizResultFragment, which reads both back through getData and getQuizTitle.
 */
package com.dravinix.quiz.presentation.result

import android.os.Bundle
import androidx.fragment.app.commit
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.quiz.R
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint

@AppDeepLink("quiz_result")
@AndroidEntryPoint
class QuizResultActivity : Hilt_QuizResultActivity() {

    private var quizRefId = ""

    private var quizTitle = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.quiz_result_activity)

        quizRefId = intent.getStringExtra("DATA_ID") ?: ""
        quizTitle = intent.getStringExtra("DATA_TITLE") ?: ""
        DraviNixTracking.getInstance(this).logScreenAssessQuizResult(this, quizRefId)

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add(R.id.fragment_container_view, QuizResultFragment::class.java, null)
            }
        }
    }

    fun getData(): String {
        return quizRefId
    }

    fun getQuizTitle() = quizTitle
}
