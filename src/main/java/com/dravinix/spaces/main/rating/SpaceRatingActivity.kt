/*
 * Collects a star rating and an optional comment for the space whose id comes from the launching
 * intent, and passes them to SpaceRatingViewModel. Submitting only starts the request; the screen
 * closes once the view model's ratingLiveData emits.
 */
package com.dravinix.spaces.main.rating

import android.os.Bundle
import androidx.activity.viewModels
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.spaces.databinding.ActivitySpacesRatingBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The [SpaceRatingActivity] activity handles user interactions
 * for submitting feedback or rating classes within the app.
 *
 */

@AppDeepLink("spacesRating")
@AndroidEntryPoint
class SpaceRatingActivity : Hilt_SpaceRatingActivity() {
  private lateinit var binding: ActivitySpacesRatingBinding
  private val viewModel: SpaceRatingViewModel by viewModels()
  private var spacesId = 0

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivitySpacesRatingBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // If the extra is missing, the id is 0, and 0 is still sent on submit.
    spacesId = intent.getIntExtra("CLASS_ID", 0)

    binding.ibtnSpaceRatingClose.onSingleClick { finish() }
    binding.btnSubmit.onSingleClick {
      // toInt truncates, so a 3.5-star rating is sent as 3.
      val rating = binding.rbSpaceRating.rating.toInt()
      val comment = binding.etSpaceRating.text.toString()
      viewModel.rateClass(spacesId, rating, comment)
    }
    binding.rbSpaceRating.setOnRatingBarChangeListener { _, _, _ ->
      binding.btnSubmit.isEnabled = true
    }

    // Any posted value closes the screen, including false from a failed request.
    viewModel.ratingLiveData.observe(this) { finish() }
  }
}
