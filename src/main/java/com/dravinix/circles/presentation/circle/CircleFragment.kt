/*
 * Shows one circle's detail screen. initArgs first fills the header from the fragment arguments.
 * The fragment then reads the circle id from the activity intent and asks the view model for the
 * circle's details. Each state the view model emits goes to onViewStateChange, and on Success
 * loadData redraws the screen from viewModel.data. didInitState links the two steps: it records
 * whether the header was already filled, and that decides whether the loading dialog appears. The
 * follow buttons change a local flag at once and call the view model, and a confirmed follow
 * change is posted on the default EventBus.
 */
package com.dravinix.circles.presentation.circle

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.android.material.imageview.ShapeableImageView
import com.dravinix.circles.R
import com.dravinix.circles.databinding.CircleFragmentBinding
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.loadAvatar
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.show
import com.dravinix.data.events.EventCirclesFollowing
import com.dravinix.foundation.manager.UserManager
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class CircleFragment : Hilt_CircleFragment<CircleFragmentBinding, CircleViewModel>(R.layout.circle_fragment) {
    /**
     * Set by initArgs; true only when the arguments carried a non-empty title, in which case the
     * Loading state shows no progress dialog.
     */
    private var didInitState: Boolean = false
    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var progressDialog: ProgressBarDialog

    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.state) { onViewStateChange(it) }
        // This must run before getCircleDetail, because the Loading branch reads the didInitState
        // value that initArgs sets.
        initArgs()
        // A missing "circleId" extra gives 1. circleId must be set before any read, because its
        // notNull delegate throws if read unassigned.
        circleId = requireActivity().intent.getIntExtra("circleId", 1)
        viewModel.getCircleDetail(circleId)

        // The tracking call suspends until the user flow emits its first value, so it does not
        // block view setup.
        lifecycleScope.launch {
            DraviNixTracking.getInstance(
                requireContext()
            ).logScreenCirclesDetails(
                activity = requireActivity(),
                personId = userManager.user.first().uid,
                circleId = circleId
            )
        }

    }

    private fun initArgs() {
        val circleName = arguments?.getString("KEY_TITLE")
        val circleImageUrl = arguments?.getString("KEY_IMAGE_URL")
        // getBoolean returns false for a missing key, so containsKey separates "not following"
        // from "not supplied".
        val hasIsFollowing = arguments?.containsKey("KEY_IS_FOLLOWING") ?: false
        val isFollowing = arguments?.getBoolean("KEY_IS_FOLLOWING")
        // getInt returns 0 for a missing key, and the check below skips 0, so an absent count
        // leaves the text untouched.
        val postsCount = arguments?.getInt("KEY_POSTS_COUNT")
        // The header is filled early only when a title was passed; otherwise didInitState stays
        // false and the loading dialog is shown.
        if (!circleName.isNullOrEmpty()) {
            if (hasIsFollowing && isFollowing != null)
                loadFollowing(isFollowing = isFollowing)
            if (postsCount != null && postsCount > 0) {
                viewBinding.textViewPostCounts.text = "$postsCount"
            }
            viewBinding.textViewTitle.text = circleName
            (activity as? CircleActivity)?.apply {
                setBackground(circleImageUrl ?: "")
            }
            didInitState = true
        } else {
            didInitState = false
        }
    }

    /**
     * Reading this before it is assigned throws IllegalStateException.
     */
    var circleId by Delegates.notNull<Int>()
    /**
     * Set in loadData from shareText, or empty when that is null.
     */
    var shareLink: String = ""
    var shareCircleId: Int = 0
    /**
     * Local follow state, first taken from viewModel.data in loadData and then flipped on every
     * button click.
     */
    private var isFlowing: Boolean = true

    /**
     * Exactly one of the two buttons is visible at a time.
     */
    fun loadFollowing(isFollowing: Boolean) {
        if (isFollowing) {
            viewBinding.btnFollow.visibility = View.GONE
            viewBinding.btnFollowing.visibility = View.VISIBLE
        } else {
            viewBinding.btnFollow.visibility = View.VISIBLE
            viewBinding.btnFollowing.visibility = View.GONE
        }
    }

    private fun loadData() {
        // An id of 0 together with an empty name counts as a failed load, so the user sees an
        // error toast and the screen closes.
        if (viewModel.data.circleId == 0 && viewModel.data.name.isNullOrEmpty()) {
            Toast.makeText(
                requireContext(),
                com.dravinix.resources.R.string.error_uhOh,
                Toast.LENGTH_LONG
            )
                .show()
            requireActivity().onBackPressed()
        } else {
            (activity as? CircleActivity)?.setTitle(viewModel.data.name)
            viewBinding.textViewTitle.text = viewModel.data.name
            shareLink = viewModel.data.shareText ?: ""
            // Replaces the intent's id with the id from the loaded data, and the click handlers
            // below use it.
            circleId = viewModel.data.circleId

            val postCounts = viewModel.data.postCounts
            // For example, 12 posts show as "12" followed by the global_post string lowercased
            // with Locale.ROOT.
            viewBinding.textViewPostCounts.text = "$postCounts ${getString(R.string.global_post)
                .lowercase(
                    Locale.ROOT
                )}"

            isFlowing = viewModel.data.isFollowing
            loadFollowing(isFollowing = isFlowing)

            // The flag and the buttons flip at once, before the view model reports any result.
            // Tracking is logged only from this button.
            viewBinding.btnFollow.setOnClickListener {
                if (isFlowing) {
                    lifecycleScope.launch {
                        DraviNixTracking.getInstance(
                            requireContext()
                        ).logEventCirclesUnfollowCircle(personId = userManager.user.first().uid)
                    }
                    viewModel.unFollowCircle(circleId.toString())
                } else {
                    lifecycleScope.launch {
                        DraviNixTracking.getInstance(
                            requireContext()
                        ).logEventCirclesFollowCircle(personId = userManager.user.first().uid)
                    }
                    viewModel.followCircle(circleId.toString())
                }
                isFlowing = !isFlowing
                loadFollowing(isFollowing = isFlowing)
            }

            // Same toggle as btnFollow, but without tracking.
            viewBinding.btnFollowing.setOnClickListener {
                if (isFlowing) {
                    viewModel.unFollowCircle(circleId.toString())
                } else {
                    viewModel.followCircle(circleId.toString())
                }
                isFlowing = !isFlowing
                loadFollowing(isFollowing = isFlowing)
            }

            loadAvatarImage()
            (activity as? CircleActivity)?.setBackground(viewModel.data.backgroundURL)

            if (viewModel.data.isPrivate == true) viewBinding.privateTextView.show()
            else viewBinding.privateTextView.hide()
        }
    }

    private fun loadAvatarImage() {
        // At most three avatar slots are filled, and unused slots are hidden. With more than three
        // avatars, the extra count is shown instead.
        when (viewModel.data.followerAvatars.size) {
            0 -> {
                viewBinding.circleImageViewUser1.visibility = View.GONE
                viewBinding.circleImageViewUser2.visibility = View.GONE
                viewBinding.circleImageViewUser3.visibility = View.GONE
            }
            1 -> {
                loadAvatar(viewModel.data.followerAvatars[0], viewBinding.circleImageViewUser1)
                viewBinding.circleImageViewUser2.visibility = View.GONE
                viewBinding.circleImageViewUser3.visibility = View.GONE
            }
            2 -> {
                loadAvatar(viewModel.data.followerAvatars[0], viewBinding.circleImageViewUser1)
                loadAvatar(viewModel.data.followerAvatars[1], viewBinding.circleImageViewUser2)
                viewBinding.circleImageViewUser3.visibility = View.GONE
            }
            3 -> {
                loadAvatar(viewModel.data.followerAvatars[0], viewBinding.circleImageViewUser1)
                loadAvatar(viewModel.data.followerAvatars[1], viewBinding.circleImageViewUser2)
                loadAvatar(viewModel.data.followerAvatars[2], viewBinding.circleImageViewUser3)
            }
            else -> {
                loadAvatar(viewModel.data.followerAvatars[0], viewBinding.circleImageViewUser1)
                loadAvatar(viewModel.data.followerAvatars[1], viewBinding.circleImageViewUser2)
                loadAvatar(viewModel.data.followerAvatars[2], viewBinding.circleImageViewUser3)
                // The count comes from followerCounts, not from the list size; for example, 10
                // followers shows "+7".
                val followerCounts = viewModel.data.followerCounts - 3
                viewBinding.textViewFollowerCounts.text = "+$followerCounts"
            }
        }
    }

    private fun loadAvatar(
        url: String?,
        imageView: ShapeableImageView
    ) {
        // A null url is passed on as an empty string.
        imageView.loadAvatar(url.orEmpty())
    }

    /**
     * The when is an expression, so the Loading branch returns Unit explicitly when the dialog is
     * skipped.
     */
    internal fun onViewStateChange(viewState: CircleViewState) = when (viewState) {
        CircleViewState.Loading -> {
            if (!didInitState) progressDialog.show(com.dravinix.resources.R.string.global_loading) else Unit
        }
        CircleViewState.Error -> {
            Toast.makeText(
                requireContext(),
                com.dravinix.resources.R.string.error_uhOh, Toast.LENGTH_LONG
            ).show()
            progressDialog.dismiss()
        }
        CircleViewState.Success -> {
            // The data is drawn before the dialog is dismissed, so the screen is filled when the
            // dialog goes away.
            loadData()
            progressDialog.dismiss()
        }
        // Either success posts an EventCirclesFollowing carrying an empty string on the default
        // bus. The buttons have already been switched locally.
        CircleViewState.FollowCircleSuccess,
        CircleViewState.UnfollowCircleSuccess -> {
            EventBus.getDefault().post(EventCirclesFollowing(""))
        }
        else -> {}
    }
}
