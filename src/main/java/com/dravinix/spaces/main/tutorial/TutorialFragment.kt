/*
 * Fills the spaces tutorial screen from string resources and wires up its clicks. onViewCreated
 * first sets up the toolbar. It then copies each non-empty title and description into its text
 * view and loads the two background images with Glide when their strings are valid URLs. Tapping
 * the tutorial image logs a tracking event and opens the video player with the video URL string.
 */
package com.dravinix.spaces.main.tutorial

import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import androidx.core.net.toUri
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.navigation.NavigationManager
import com.dravinix.resources.R.string as DraviNix_String
import com.dravinix.spaces.R
import com.dravinix.spaces.databinding.FragmentTutorialBinding
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TutorialFragment : Hilt_TutorialFragment<FragmentTutorialBinding, TutorialViewModel>(R.layout.fragment_tutorial) {

    /**
     * Hands the view model to the layout's data binding variable so that binding expressions in
     * fragment_tutorial can read it.
     */
    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        val videoURL = getString(DraviNix_String.aboutspaces_video_url)
        val imgTurtorial =getString(DraviNix_String.aboutspaces_background_img_1)
        val imgSpace = getString(DraviNix_String.aboutspaces_background_img_2)
        with(viewBinding){
            // Each text is set only when its string is non-empty; an empty string leaves whatever
            // text the layout already gives that view.
            val title1 = getString(DraviNix_String.aboutspaces_title_1)
            if (title1.isNotEmpty()) {
                titleTextView.text = title1
            }
            val description1 = getString(DraviNix_String.aboutspaces_description_1)
            if (description1.isNotEmpty()) {
                descriptionTextView.text = description1
            }
            val description2 = getString(DraviNix_String.aboutspaces_description_2)
            if (description2.isNotEmpty()) {
                videoDescriptionTextView.text = description2
            }
            val title2 = getString(DraviNix_String.aboutspaces_title_2)
            if (title2.isNotEmpty()) {
                corporateTextView.text = title2
            }
            val description3 = getString(DraviNix_String.aboutspaces_description_3)
            if (description3.isNotEmpty()) {
                spaceDescriptionTextView.text = description3
            }
        }
        // The tutorial image loads only when the video URL string is also non-empty, and the image
        // string must be non-empty and pass URLUtil.isValidUrl; otherwise the view keeps the image
        // from its layout.
        if (videoURL.isNotEmpty() && imgTurtorial.isNotEmpty() && URLUtil.isValidUrl(imgTurtorial)) {
            Glide.with(requireContext()).load(imgTurtorial.toUri()).into(viewBinding.tutorialImageView)
        }

        if (imgSpace.isNotEmpty() && URLUtil.isValidUrl(imgSpace)) {
            Glide.with(requireContext()).load(imgSpace.toUri()).into(viewBinding.spaceImageView)
        }

        // The handler logs the play event first, then reads the video URL resource again and
        // passes it to the video player navigation.
        viewBinding.tutorialImageView.onSingleClick {
            DraviNixTracking.getInstance(requireActivity()).logEventPlayTutorialVideo()
            NavigationManager.navVideoPlayer(requireContext(), getString(DraviNix_String.aboutspaces_video_url))
        }
    }


    /**
     * The toolbar shows the screen title and hides its close button, and its back button finishes
     * the host activity.
     */
    private fun setUpToolbar() {
        with(viewBinding.tutorialToolbar){
            title.text = getString(DraviNix_String.aboutspaces_title)
            buttonClose.isVisible = false
            buttonBack.setOnClickListener {
                requireActivity().finish()
            }
        }
    }

}
