/*
 * Shows one user's posts as a paged, sortable feed, with that user's home circles as chips above
 * it. onViewCreated reads the UserModel from the arguments, subscribes to the view model's state
 * and asks for the current profile. The ResultUserProfile state triggers the first post request,
 * and ResultData states fill the adapter. Scrolling to the end and the three sort buttons each ask
 * the view model for posts again. Adapter callbacks in listener turn user actions into view model
 * calls, navigation or tracking events, and EventBus keeps deletes and class attendance in step
 * with other screens.
 */
package com.dravinix.circles.presentation.therapist.post

import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.dravinix.circles.databinding.ChipProviderBioBinding
import com.dravinix.circles.databinding.TherapistProfilePostsFragmentBinding
import com.dravinix.circles.presentation.main.MainCirclesViewModel
import com.dravinix.circles.presentation.main.adapter.MainPostAdapter
import com.dravinix.circles.presentation.post_detail.PostDetailActivity
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.common.recyclerview.addOnScrolledToEnd
import com.dravinix.common.recyclerview.view.Threshold
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.events.EventClassDetailsAttend
import com.dravinix.events.EventCommonDeletePost
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUser
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.common.PostPollActionListener
import com.dravinix.post.presentation.post.interfaces.PostActionListener
import com.dravinix.post.presentation.report.ReportFragmentDialog
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Runs from the arguments set by newInstance; both lateinit fields below are assigned in
 * onViewCreated and throw if read before then.
 */
@AndroidEntryPoint
class TherapistPostFragment :
    Hilt_TherapistPostFragment<TherapistProfilePostsFragmentBinding, TherapistPostViewModel>(com.dravinix.circles.R.layout.therapist_profile_posts_fragment),
    PostPollActionListener {

    /**
     * Used only to read the current user's uid for tracking calls, through the Flow returned by
     * getUser.
     */
    @Inject
    lateinit var userManager: UserManager

    /**
     * Built in onViewCreated; the state handler and EventBus subscribers call it, so they must not
     * run before the view is created.
     */
    lateinit var adapter: MainPostAdapter
    lateinit var userModel: UserModel

    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the value newInstance stores under the TAG key; the !! throws if the fragment was
        // created without those arguments.
        userModel = arguments?.getParcelable<UserModel>(TAG)!!

        // Init Data
        observe(viewModel.state, ::onViewStateChange)

        // The anonymous listener handles post actions, and the fragment itself receives poll
        // callbacks through showPollResults.
        adapter = MainPostAdapter(listener, this, true)
        with(viewBinding.recyclerView) {
            this.adapter = this@TherapistPostFragment.adapter
            // With no item animator, in-place updates such as like, translation or poll changes
            // redraw without change animations.
            this.itemAnimator = null
            this.threshold(Threshold.HALF)
            this.setLifecycleOwner(this@TherapistPostFragment)
        }

        // Each batch of viewed items is passed to the view model with the adapter's current list;
        // visibility results come back as onTracking states.
        viewBinding.recyclerView.viewedItemsLiveData.observe(viewLifecycleOwner) {
            viewModel.analyzedPost(adapter.data, it)
        }

        with(viewBinding.nestedScrollView) {
            // Paging: every time the scroll view reaches its end, the adapter's loading footer is
            // shown and the next page is requested; the ResultData handler hides the footer again.
            addOnScrolledToEnd {
                adapter.showLoading(true)
                viewModel.getPostData(userModel.userId)
            }
        }

        setupChips()
        // Posts are not requested here; the first getPostData runs only after ResultUserProfile
        // arrives, so the adapter has the profile before any post is shown.
        viewModel.getUserProfile()

        // The guard stops a second registration when the view is recreated on the same fragment
        // instance, since unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        viewBinding.viewSwitcher.setInAnimation(
            requireContext(),
            com.dravinix.circles.R.anim.fade_in_loading
        )
        viewBinding.viewSwitcher.setOutAnimation(
            requireContext(),
            com.dravinix.circles.R.anim.fade_out_loading
        )
        // Also fades in the first child shown, not only later switches.
        viewBinding.viewSwitcher.setAnimateFirstView(true)


        val sortTrendingButton = viewBinding.sortTrendingButton
        // Only highlights Trending at start and sends no request; the first load uses whatever
        // sort the view model starts with.
        setToggleBackground(sortTrendingButton)

        // Each sort button follows the same order: show the loading child, log the click,
        // highlight itself, then request posts sorted for this user. The matching ResultData
        // switches the loading view off again.
        viewBinding.sortNewButton.onSingleClick {
            showPostsLoading(true)
            DraviNixTracking.getInstance(requireContext()).logEventCirclesClickNew()
            setToggleBackground(it)
            viewModel.sortPosts(userModel.userId, MainCirclesViewModel.SortType.NEW)
        }

        sortTrendingButton.onSingleClick {
            showPostsLoading(true)
            DraviNixTracking.getInstance(requireContext()).logEventCirclesClickTrending()
            setToggleBackground(it)
            viewModel.sortPosts(userModel.userId, MainCirclesViewModel.SortType.TRENDING)
        }

        viewBinding.sortPopularButton.onSingleClick {
            showPostsLoading(true)
            DraviNixTracking.getInstance(requireContext()).logEventCirclesClickPopular()
            setToggleBackground(it)
            viewModel.sortPosts(userModel.userId, MainCirclesViewModel.SortType.POPULAR)
        }
    }


    /**
     * Highlights one sort button as filled. resetSortButtons runs first so the other two return to
     * outlined; calling it afterwards would also clear the one just filled. The cast throws if the
     * view is not a MaterialButton.
     */
    private fun setToggleBackground(view: View) {
        // Tạo màu cho background (nền button)
        val backgroundColor = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.stateNotNeeded)),
            intArrayOf(Color.parseColor("#46499C"))
        )

        // Tạo màu cho stroke (viền button)
        val strokeColor = intArrayOf(Color.parseColor("#46499C"))
        // A single state spec of negative stateNotNeeded matches every state that lacks that flag,
        // so the colour applies in practice to all button states.
        val strokeColorStateList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.stateNotNeeded)
            ),
            strokeColor
        )
        resetSortButtons()
        with(view as MaterialButton) {
            // Áp dụng màu nền và viền cho button
            backgroundTintList = backgroundColor // Đặt màu nền
            setTextColor(Color.WHITE)
            this.strokeColor = strokeColorStateList
        }
    }


    /**
     * Restores all three sort buttons to the outlined look: stroke and white background from state
     * lists built the same way as in setToggleBackground, and text in the accent_secondary colour.
     */
    private fun resetSortButtons() {
        val resetStrokeColor = intArrayOf(Color.parseColor("#8083E8"))
        val resetStrokeColorList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.stateNotNeeded)
            ),
            resetStrokeColor
        )
        val resetBackgroundColor = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.stateNotNeeded)),
            intArrayOf(Color.WHITE)
        )

        viewBinding.sortTrendingButton.run {
            with(this) {
                strokeColor = resetStrokeColorList
                setTextColor(resources.getColor(com.dravinix.circles.R.color.accent_secondary))
                backgroundTintList = resetBackgroundColor // Màu nền button
            }
        }

        viewBinding.sortPopularButton.run {
            with(this) {
                strokeColor = resetStrokeColorList
                setTextColor(resources.getColor(com.dravinix.circles.R.color.accent_secondary))
                backgroundTintList = resetBackgroundColor // Màu nền button
            }
        }

        viewBinding.sortNewButton.run {
            with(this) {
                strokeColor = resetStrokeColorList
                setTextColor(resources.getColor(com.dravinix.circles.R.color.accent_secondary))
                backgroundTintList = resetBackgroundColor // Màu nền button
            }
        }
    }


    /**
     * Keeps the switcher idempotent: each branch flips only when the current child is not already
     * the wanted one. For example, two ResultData states in a row call showNext only once.
     */
    private fun showPostsLoading(isLoading: Boolean) {
        viewBinding.viewSwitcher.run {
            if (!isLoading) {
                if (currentView.id == com.dravinix.circles.R.id.postsLoadingLayout) {
                    viewBinding.viewSwitcher.showNext()
                }
            }

            if (isLoading) {
                if (currentView.id != com.dravinix.circles.R.id.postsLoadingLayout) {
                    viewBinding.viewSwitcher.showPrevious()
                }
            }
        }

    }

    /**
     * Adds one chip per home circle entry; an empty list leaves the group empty, and calling this
     * again on the same view would add duplicate chips.
     */
    private fun setupChips() {
        userModel.homeCircleList.forEach {
            viewBinding.homeCircleChipGroup.addView(createChip(it))
        }
    }

    private fun createChip(text: String): Chip {
        // Inflated without a parent; the chip group adds it in setupChips.
        return ChipProviderBioBinding.inflate(layoutInflater).root.apply {
            this.text = text
        }
    }

    /**
     * Unregisters here, not in onDestroyView, so events may still reach the adapter while no view
     * exists.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    private fun onViewStateChange(viewState: TherapistPostViewState) {
        when (viewState) {
            TherapistPostViewState.Error -> {
                // TODO Show Error
            }

            TherapistPostViewState.Loading -> {
            }

            TherapistPostViewState.Success -> {
            }

            is TherapistPostViewState.ResultUserProfile -> {
                // The adapter gets the profile first, then the first page of this user's posts is
                // requested.
                adapter.setMyProfile(viewState.data)
                viewModel.getPostData(userModel.userId)
            }

            is TherapistPostViewState.onSuccessDeletePost -> {
                // The post is removed locally, then the delete is broadcast so other screens
                // listening for EventCommonDeletePost drop it too.
                adapter.delete(viewState.postId)
                EventBus.getDefault()
                    .post(
                        EventCommonDeletePost(
                            postId = viewState.postId
                        )
                    )
            }

            is TherapistPostViewState.ResultData -> {
                // Turns off both loading indicators: the paging footer and the switcher's loading
                // child.
                adapter.showLoading(false)
                showPostsLoading(false)
                // No posts at all, with an empty adapter and an empty result, shows the
                // placeholder and hides the sort bar.
                if (adapter.itemCount == 0 && viewState.data.isEmpty()) {
                    viewBinding.filterScrollView.hide()
                    viewBinding.postsPlaceHolder.show()
                } else if (adapter.data.isEmpty() || viewState.data.isNotEmpty()) {
                    viewBinding.postsPlaceHolder.hide()
                    viewBinding.filterScrollView.show()
                    adapter.setData(viewState.data)
                }
            }

            is TherapistPostViewState.onSuccessLikeState -> {
                // Called after the server confirms a like or unlike; the adapter flips that post's
                // like state.
                adapter.toggleLike(viewState.postId)
            }

            is TherapistPostViewState.onSuccessPreviewLink -> {
                // Attaches fetched link preview data to the post it belongs to.
                adapter.addMetaData(viewState.postId, viewState.metaData)
            }

            is TherapistPostViewState.onSuccessAttendState -> {
                // do nothing
            }

            is TherapistPostViewState.onSuccessTranslationPost -> {
                // Stores the translated text so later toggles can reuse it without a new request.
                adapter.addTranslation(viewState.id, viewState.data)
            }

            is TherapistPostViewState.onTracking -> {
                // The view model reports whether a post entered or left the visible feed, and each
                // case logs its own event tagged "provider".
                if (viewState.isVisible) {
                    DraviNixTracking.getInstance(requireContext())
                        .logEventPostInFeedView(viewState.personId, viewState.postId, "provider")
                } else {
                    DraviNixTracking.getInstance(requireContext())
                        .logEventPostOutOfFeedView(viewState.personId, viewState.postId, "provider")
                }
            }
        }
    }

    /**
     * Receives per-post actions from MainPostAdapter. Most handlers log tracking in a coroutine
     * and then act at once, so navigation and dialogs never wait for the user lookup.
     */
    private val listener = object : PostActionListener {
        override fun onClickedReport(data: CirclePostModel) {
            // All four report categories make the same call; only the issue value passed by the
            // dialog differs.
            ReportFragmentDialog.show(
                childFragmentManager,
                object : ReportFragmentDialog.ReportListener {
                    override fun onSpam(issue: Int) {
                        viewModel.report(data.postId.toString(), data.user.userId, issue)
                    }

                    override fun onSensitive(issue: Int) {
                        viewModel.report(data.postId.toString(), data.user.userId, issue)
                    }

                    override fun onHarmful(issue: Int) {
                        viewModel.report(data.postId.toString(), data.user.userId, issue)
                    }

                    override fun onSuicide(issue: Int) {
                        viewModel.report(data.postId.toString(), data.user.userId, issue)
                    }
                }
            )
        }

        override fun onClickedDelete(data: CirclePostModel) {
            // getUser is a Flow, so first() suspends inside lifecycleScope for one uid; the
            // confirm dialog below opens without waiting for it.
            lifecycleScope.launch {
                DraviNixTracking.getInstance(requireContext()).logEventCirclesDeletePostClicked(
                    userManager.getUser().first().uid, data.postId
                )
            }

            AlertDialog.Builder(requireContext())
                .setIcon(com.dravinix.circles.R.drawable.shared_ic_info)
                .setTitle(com.dravinix.resources.R.string.circles_delete_post_title)
                .setMessage(com.dravinix.resources.R.string.circles_delete_post_messages)
                .setPositiveButton(com.dravinix.resources.R.string.button_yes) { dialog, _ ->
                    viewModel.deletePost(data.postId.toString())
                    // Deletion is only requested here; the row leaves the list when
                    // onSuccessDeletePost arrives.
                    dialog.dismiss()
                }
                .setNegativeButton(com.dravinix.resources.R.string.button_no) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }

        override fun onClickedContent(data: CirclePostModel) {
            // Class posts do not open the detail screen; their attend action goes through
            // onClickedAttend.
            if (data.hasClass()) {
                return
            }
            lifecycleScope.launch {
                DraviNixTracking.getInstance(requireContext()).logEventCirclesViewPostClicked(
                    userManager.getUser().first().uid, data.postId
                )
            }
            PostDetailActivity.start(requireContext(), data.postId)
        }

        // isLiked is the requested new state: true logs and sends a like, false logs and sends an
        // unlike.
        override fun onClickedLike(data: CirclePostModel, isLiked: Boolean) {
            if (isLiked) {
                lifecycleScope.launch {
                    DraviNixTracking.getInstance(requireContext()).logEventCirclesLikePostClicked(
                        userManager.getUser().first().uid, data.postId
                    )
                }
                viewModel.likePost(data.postId.toString())
            } else {
                lifecycleScope.launch {
                    DraviNixTracking.getInstance(requireContext()).logEventCirclesUnlikePostClicked(
                        userManager.getUser().first().uid, data.postId
                    )
                }
                viewModel.unLikePost(data.postId.toString())
            }
        }

        override fun onClickedTranslation(data: CirclePostModel, isShow: Boolean) {
            // A false result from toggleTranslation means no translation is stored yet, so one is
            // requested and arrives as onSuccessTranslationPost.
            val isTranslated = adapter.toggleTranslation(data.postId.toString())
            if (!isTranslated) {
                viewModel.translatePost(data.postId.toString())
            }
        }

        override fun onClickedShare(postId: Int, link: String) {
            DraviNixTracking.getInstance(requireContext()).logEventCirclesClickSharePost(postId)
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, link)
                type = "text/plain"
            }
            // The link is sent as plain text through the system chooser.
            startActivity(Intent.createChooser(sendIntent, "Share Text"))
        }

        override fun onClickedAttend(data: CirclePostModel) {
            lifecycleScope.launch {
                DraviNixTracking.getInstance(requireContext()).logEventCirclesAttendPostClicked(
                    userManager.getUser().first().uid, data.postId
                )
            }
            // Opens the class linked to the post; attendance changes come back through the
            // EventClassDetailsAttend event.
            NavigationManager.navClassDetail(requireContext(), data.postDetails.classId)
        }

        override fun onClickedCircleName(data: CirclePostModel) {
            lifecycleScope.launch {
                DraviNixTracking.getInstance(requireContext()).logEventCirclesPostCircleClicked(
                    userManager.getUser().first().uid, data.postId
                )
            }
            // Passes the circle's id, name, image and follow state along with the navigation call.
            NavigationManager.navCircleDetails(
                requireContext(),
                data.circleId,
                data.circleName,
                data.imageUrl,
                isFollowing = data.isFollowed
            )
        }

        // Only logs tracking; expanding and collapsing the text is left to the adapter.
        override fun onClickedText(data: CirclePostModel, isShowMore: Boolean) {
            if (isShowMore) {
                lifecycleScope.launch {
                    DraviNixTracking.getInstance(requireContext()).logEventCirclesShowMoreClicked(
                        userManager.getUser().first().uid, data.postId
                    )
                }
            } else {
                lifecycleScope.launch {
                    DraviNixTracking.getInstance(requireContext()).logEventCirclesShowLessClicked(
                        userManager.getUser().first().uid, data.postId
                    )
                }
            }
        }

        override fun onClickedProfile(data: CirclePostModel) {
        }

        override fun onClickedOption(postId: Int) {
        }

        override fun onClickedImage(data: CirclePostModel, url: String) {
        }

        override fun onClickedEdit(data: CirclePostModel) {
        }
    }

    /**
     * Delivered on the main thread, so the adapter is changed on the UI thread, including for
     * deletes made on other screens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventDeletePost(data: EventCommonDeletePost) {
        adapter.delete(data.postId)
    }

    /**
     * Keeps the attend state in step with changes made on the class detail screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventEventClassDetailsAttend(data: EventClassDetailsAttend) {
        adapter.toggleAttend(data.classId, data.isRegistered)
    }

    /**
     * Question posts log an answer with a count of 1, other polls log an option click; either way
     * the adapter updates the poll at once.
     */
    override fun showPollResults(post: CirclePostModel, selectedPollPosition: Int) {
        if (post.isDataQuestion) {
            DraviNixTracking.getInstance(requireContext())
                .logEventQuestionsAnswered(post.postId, 1)
        } else {
            DraviNixTracking.getInstance(requireContext())
                .logEventCirclesClickPollOption(post.postId)
        }
        adapter.updateDataPoll(post, selectedPollPosition)
    }

    companion object {
        const val TAG = "TherapistPostFragment"

        /**
         * Stores the UserModel as a Parcelable under TAG, the key onViewCreated reads back.
         */
        fun newInstance(userModel: UserModel): TherapistPostFragment {
            return TherapistPostFragment().apply {
                arguments = Bundle().apply {
                    this.putParcelable(TAG, userModel)
                }
            }
        }
    }
}
