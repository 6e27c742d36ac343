/*
 * Resolves a string to a subtitle URL through the fragment's view model and applies it to the
 * fragment's player along with videoUrl.
 */
package com.dravinix.classes.presentation.detail

import com.dravinix.media.utils.setSubtitles

internal class ClassDetailSubtitleLoader(private val fragment: ClassDetailFragment): Function1<String, Unit> {
  override fun invoke(value: String) = fragment.playerVideo.setSubtitles(fragment.requireContext(), fragment.viewModel.getSubtitleUrl(value), fragment.videoUrl)
}
