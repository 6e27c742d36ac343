/*
 * Shows a screen whose continue button opens the rating screen when the showAgain preference
 * allows it, then closes this activity.
 */
package com.dravinix.core.presentation

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import com.dravinix.common.bases.BaseActivity
import com.dravinix.core.databinding.ActivityBasicFocusBinding
import com.dravinix.core.presentation.rating.RatingActivity
import com.dravinix.media.audio.LocalMediaDataKey

class BasicFocusActivity : BaseActivity() {

    private lateinit var binding: ActivityBasicFocusBinding
    /**
     * Opened from the same preferences file as the media data, named by
     * LocalMediaDataKey.localData.
     */
    private lateinit var sharedPreference: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBasicFocusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPreference = getSharedPreferences(LocalMediaDataKey.localData, MODE_PRIVATE)
        binding.focusButtonContinue.setOnClickListener {
            // showAgain counts as true when it was never stored, so the rating screen opens unless
            // the flag was saved as false; finish runs in both cases.
            if (sharedPreference.getBoolean("showAgain", true)) {
                goToRating()
            }
            finish()
        }
    }

    private fun goToRating() {
        val intent = Intent(this, RatingActivity::class.java)
        intent.putExtra("is_pre_session", false)
        startActivity(intent)
    }
}
