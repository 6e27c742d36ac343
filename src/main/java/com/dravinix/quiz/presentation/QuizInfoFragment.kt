/*
 * Shows the title, reference id and long description of the quiz that the intro screen stored on
 * QuizActivity, read once when the view is created. The binding sits in a nullable field that is
 * dereferenced with !! after inflation, and the back button pops the navigation stack.
 */
package com.dravinix.quiz.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.dravinix.domain.models.QuizModel
import com.dravinix.quiz.databinding.FragmentQuizInfoBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuizInfoFragment : Hilt_QuizInfoFragment() {

    /**
     * This is set in onCreateView, and updateScreen relies on it being non-null, so it may only
     * run after inflation.
     */
    private var binding: FragmentQuizInfoBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = FragmentQuizInfoBinding.inflate(inflater, container, false)

        binding!!.buttonBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // The fields stay empty if the activity has no quiz data yet. The intro screen stores it when its
        // ResultData arrives.
        val quizModel = (activity as QuizActivity).quizData
        quizModel?.let { updateScreen(it) }

        return binding!!.root
    }

    private fun updateScreen(quizModel: QuizModel) {
        binding!!.tvQuizInfoTitle.text = quizModel.title
        binding!!.tvQuizInfoQuizRefId.text = quizModel.quizRefId
        binding!!.tvQuizInfoLongDesc.text = quizModel.description
    }


}
