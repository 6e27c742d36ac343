/*
 * Lets the user rate a class. It reads the class id from the intent, sends the star rating and
 * review text to the view model on submit, and closes once the view model posts a rating result.
 */
package com.dravinix.classes.presentation.main.rating

import android.os.Bundle
import androidx.activity.viewModels
import com.dravinix.classes.databinding.ActivityClassRatingBinding
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.navigation.deeplink.AppDeepLink
import dagger.hilt.android.AndroidEntryPoint

@AppDeepLink("classRating")
@AndroidEntryPoint
class ClassRatingActivity : Hilt_ClassRatingActivity() {

    private lateinit var binding: ActivityClassRatingBinding

    private val viewModel: ClassRatingViewModel by viewModels()
    var classId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClassRatingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra yields id 0, which submit still sends.
        classId = intent.getIntExtra("CLASS_ID", 0)

        binding.ibtnClassRatingClose.onSingleClick {
            finish()
        }

        binding.btnSubmit.onSingleClick {
            // The star rating is truncated to an Int, so 3.5 becomes 3.
            viewModel.rateClass(
                classId,
                binding.rbClassRating.rating.toInt(),
                binding.etClassRating.text.toString()
            )
        }

        binding.rbClassRating.setOnRatingBarChangeListener { _, _, _ ->
            binding.btnSubmit.isEnabled = true
        }

        // Any emitted value finishes the activity, whatever its content.
        viewModel.ratingLiveData.observe(this) {
            finish()
        }
    }
}
