/*
 * Hosts the onboarding screen and reacts to two OnboardingViewModel streams. The binding must be
 * inflated and set as content before setupObservers runs, because the progress observer reads it.
 * One stream saves the received access token and user id through PrefUtils; the other shows or
 * hides a row of progress segments and colours them by step count.
 */
package com.dravinix.onboarding.presentation

import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.get

import com.dravinix.onboarding.R
import com.dravinix.onboarding.databinding.ActivityOnboardingBinding
import com.dravinix.utils.PrefUtils

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {

    private lateinit var binding: ActivityOnboardingBinding
    private val onboardingViewModel by viewModels<OnboardingViewModel> ()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupObservers()
    }

    private fun setupObservers() {
        onboardingViewModel.storeSendBirdModel.observe(this){sendbirdModel->
            PrefUtils.setAccessToken(this,sendbirdModel.accessToken)
            PrefUtils.setUserId(this,sendbirdModel.userId)
        }

        onboardingViewModel.progress.observe(this){onboarding->
            Timber.e("observe: $onboarding")
            Timber.e("child: ${binding.llOnboardingProgressBar.childCount}")
            // first decides visibility; second is the number of segments to colour and may be
            // null, which, like zero, shows the bar but leaves the segment colours as they were.
            if(onboarding.first){
                binding.llOnboardingProgressBar.visibility=View.VISIBLE
                if((onboarding.second ?: 0) > 0){
                    // Colour the first `second` of the six progress segments, grey the rest
                    for (i in 0..5){
                        // This is i < second; e.g. second = 2 colours indexes 0 and 1 and greys 2
                        // to 5. The layout needs at least six children, since get(i) throws for a
                        // missing index.
                        if(i <= onboarding.second!! - 1){
                            binding.llOnboardingProgressBar[i].setBackgroundColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.color_8083E8
                                )
                            )
                            Timber.e("Setting $i to blue")
                        }else{
                            binding.llOnboardingProgressBar[i].setBackgroundColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.color_E8E8E8
                                )
                            )
                            Timber.e("Setting $i to grey")
                        }
                    }
                }
            }else{
                // GONE also removes the bar from layout, so the rest of the screen takes its
                // space.
                binding.llOnboardingProgressBar.visibility=View.GONE
            }
        }

    }

}
