/*
 * Hosts the quiz navigation flow. onCreate reads a quiz id, title, featured flag and intro-skip
 * flag from the launching intent. When asked to skip the intro, it restarts the nav host's graph
 * at the quiz screen. Callers can read back the id and featured flag, and can store and read a
 * shared QuizModel.
 */
package com.dravinix.quiz.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.dravinix.domain.models.QuizModel
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.quiz.R
import com.dravinix.quiz.databinding.QuizActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AppDeepLink("quiz")
@AndroidEntryPoint
class QuizActivity : Hilt_QuizActivity() {
    private lateinit var binding: QuizActivityBinding
    private lateinit var quizRefId: String
    private lateinit var quizTitle: String
    private var quizModel: QuizModel? = null
    private var isFeatured: Boolean = false
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = QuizActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Missing extras fall back to an empty string or false, so the lateinit fields are always
        // assigned once onCreate runs.
        quizRefId = intent.getStringExtra("DATA_ID") ?: ""
        quizTitle = intent.getStringExtra("DATA_TITLE") ?: ""
        isFeatured = intent.getBooleanExtra("IS_FEATURED", false)
        val skipQuizIntro = intent.getBooleanExtra("IS_SKIP_QUIZ_INTRO", false)

        // The cast throws if the container is not a NavHostFragment. The lookup only works after
        // setContentView has inflated the layout.
        navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_quiz_intro_session) as NavHostFragment).navController
        Timber.e("skipQuizIntro: $skipQuizIntro")
        if (skipQuizIntro) {
            // Start directly at the quiz screen, bypassing the intro
            val navGraph = navController.navInflater.inflate(R.navigation.quiz_navigation)
            navGraph.setStartDestination(R.id.quizFragment)
            // Assigning the edited graph replaces the host's default one, so the intro destination
            // is never shown first.
            navController.graph = navGraph
        }

    }

    /**
     * Throws if called before onCreate has assigned the id.
     */
    fun getQuizId(): String = quizRefId

    /**
     * This stays null until setQuizData runs, because onCreate never sets it.
     */
    val quizData: QuizModel? get() = quizModel

    fun getIsFeatured(): Boolean = isFeatured

    fun setQuizData(quizModel: QuizModel) {
        this.quizModel = quizModel
    }

    companion object {
        const val TAG_EAP = "EAP"
        /**
         * No extras are added, so a quiz opened this way gets an empty id and title, featured
         * false, and shows the intro.
         */
        fun start(context: Context) {
            val starter = Intent(context, QuizActivity::class.java)
            context.startActivity(starter)
        }
    }
}
