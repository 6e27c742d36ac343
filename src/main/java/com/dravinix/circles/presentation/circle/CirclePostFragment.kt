/*
 * Shows the posts of one circle as a paged list that can be sorted three ways, and sends the
 * user's actions on those posts to the view model, to tracking and to other screens. Loading is
 * chained: getUserProfile at startup produces ResultUserProfile, which loads the first page, and
 * scrolling to the end or a sort click requests more. Every result comes back through
 * onViewStateChange, which fills the adapter and clears the loading views. EventBus events from
 * other screens and results returned from the post detail screen update rows in place, and each
 * row's buttons reach this fragment through the listener object and showPollResults.
 */
package com.dravinix.circles.presentation.circle

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import com.dravinix.circles.R
import com.dravinix.circles.databinding.CirclePostFragmentBinding
import com.dravinix.circles.presentation.events.EventSubmitPost
import com.dravinix.circles.presentation.main.MainCirclesViewModel
import com.dravinix.circles.presentation.main.adapter.MainPostAdapter
import com.dravinix.circles.presentation.post_detail.PostDetailActivity
import com.dravinix.circles.presentation.provider.ProviderProfileActivity
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.recyclerview.addOnScrolledToEnd
import com.dravinix.common.recyclerview.view.Threshold
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.events.EventClassDetailsAttend
import com.dravinix.events.EventCommonDeletePost
import com.dravinix.events.EventUpdatePost
import com.dravinix.foundation.manager.UserManager
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.common.PostPollActionListener
import com.dravinix.post.presentation.post.interfaces.PostActionListener
import com.dravinix.post.presentation.report.ReportFragmentDialog
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class CirclePostFragment :
    Hilt_CirclePostFragment<CirclePostFragmentBinding, CirclePostViewModel>(R.layout.circle_post_fragment),
    PostPollActionListener {

    /**
     * Assigned in onViewCreated from the host activity's "circleId" extra, defaulting to 1, and
     * passed as a string to every feed request; the notNull delegate throws IllegalStateException
     * if it is read before that assignment.
     */
    var circleId by Delegates.notNull<Int>()
    lateinit var adapter: MainPostAdapter

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, as the Activity Result API requires before the fragment is created. Only
     * RESULT_OK is handled; any missing extra, or a missing data intent, falls back to 0 or false.
     * For example, a result with post_id 42, count_like 5, count_comment 3 and is_like true calls
     * toggleReloadData(42, true, 5, 3).
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val postId = result.data?.getIntExtra("post_id", 0)
                val commentCount = result.data?.getIntExtra("count_comment", 0)
                val likeCount = result.data?.getIntExtra("count_like", 0)
                val isLiked = result.data?.getBooleanExtra("is_like", false)
                adapter.toggleReloadData(
                    postId ?: 0,
                    isLiked ?: false,
                    likeCount ?: 0,
                    commentCount ?: 0
                )
            }
        }

    @Inject
    lateinit var userManager: UserManager

    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // States go to onViewStateChange; the first page is not requested here but after the
        // profile arrives as ResultUserProfile.
        observe(viewModel.state, ::onViewStateChange)
        circleId = requireActivity().intent.getIntExtra("circleId", 1)

        // The adapter gets two listeners: the per-post action listener below, and this fragment as
        // the PostPollActionListener that receives showPollResults.
        adapter = MainPostAdapter(listener, this)
        viewBinding.recyclerView.apply {
            adapter = this@CirclePostFragment.adapter
            // Likes, translations and polls update rows in place, so with no item animator those
            // rows redraw without a change animation.
            itemAnimator = null
            addOnScrolledToEnd {
                // The footer spinner is shown before the next page is requested. It is cleared
                // again when ResultData or Error arrives.
                this@CirclePostFragment.adapter.showLoading(true)
                viewModel.getPostData(circleId.toString())
            }
            threshold(Threshold.HALF)
        }
        viewBinding.recyclerView.setLifecycleOwner(this)

        // Each report of viewed items is sent to the view model together with the adapter's
        // current data; onTracking states handled below turn visibility into tracking events.
        viewBinding.recyclerView.viewedItemsLiveData.observe(viewLifecycleOwner) {
            viewModel.analyzedPost(adapter.data, it)
        }

        // EventBus throws if the same subscriber registers twice, and onViewCreated can run again
        // for the same instance while unregistering only happens in onDestroy, so the guard keeps
        // a second view creation from crashing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // The switcher fades between the loading layout and the posts list; setAnimateFirstView
        // makes the first view fade in as well.
        viewBinding.postsViewSwitcher.setInAnimation(requireContext(), R.anim.fade_in_loading)
        viewBinding.postsViewSwitcher.setOutAnimation(requireContext(), R.anim.fade_out_loading)
        viewBinding.postsViewSwitcher.setAnimateFirstView(true)

        // Starts the loading chain: the profile result sets the adapter's profile and then
        // requests posts.
        viewModel.getUserProfile()

        // Trending starts highlighted; the clicked button is highlighted on every later sort.
        setToggleBackground(viewBinding.sortTrendingButton)

        // Each sort button uses the same order: show the loading layout, log the click, highlight
        // the button, then request the list in the new order.
        viewBinding.sortNewButton.onSingleClick {
            // Switch to the loading layout before the request. ResultData or Error switches back.
            showPostsLoading(true)
            DraviNixTracking.getInstance(requireContext()).logEventCirclesClickNew()
            setToggleBackground(it)
            viewModel.sortPosts(circleId.toString(), MainCirclesViewModel.SortType.NEW)
        }

        viewBinding.sortTrendingButton.onSingleClick {
            showPostsLoading(true)
            DraviNixTracking.getInstance(requireContext()).logEventCirclesClickTrending()
            setToggleBackground(it)
            viewModel.sortPosts(circleId.toString(), MainCirclesViewModel.SortType.TRENDING)
        }

        viewBinding.sortPopularButton.onSingleClick {
            showPostsLoading(true)
            DraviNixTracking.getInstance(requireContext()).logEventCirclesClickPopular()
            setToggleBackground(it)
            viewModel.sortPosts(circleId.toString(), MainCirclesViewModel.SortType.POPULAR)
        }
    }

    /**
     * The switcher holds two children, so showNext and showPrevious each move to the other one.
     * The id checks make repeated calls harmless: with the loading layout showing, false shows the
     * posts, and a second false sees a non-loading view and does nothing.
     */
    private fun showPostsLoading(enabled: Boolean) {
        val viewSwitcher = viewBinding.postsViewSwitcher
        if (!enabled) {
            if (viewSwitcher.currentView.id == R.id.postsLoadingLayout) {
                viewBinding.postsViewSwitcher.showNext()
            }
        }
        if (enabled) {
            if (viewSwitcher.currentView.id != R.id.postsLoadingLayout) {
                viewBinding.postsViewSwitcher.showPrevious()
            }
        }
    }

    /**
     * Restores the outlined style on all three sort buttons. The single state entry negates
     * android.R.attr.stateNotNeeded, so it matches any drawable state lacking that attribute, and
     * each list behaves as one color.
     */
    private fun resetSortButtons() {
        val backgroundStates = arrayOf(intArrayOf(-android.R.attr.stateNotNeeded))
        val strokeColor = intArrayOf(Color.parseColor("#8083E8"))
        val strokeColorStratList = ColorStateList(backgroundStates, strokeColor)
        val backgroundColor = intArrayOf(Color.WHITE)
        val backgroundColorStratList = ColorStateList(backgroundStates, backgroundColor)

        viewBinding.sortTrendingButton.apply {
            setStrokeColor(strokeColorStratList)
            setTextColor(resources.getColor(R.color.accent_secondary))
            backgroundTintList = backgroundColorStratList
        }
        viewBinding.sortPopularButton.apply {
            setStrokeColor(strokeColorStratList)
            setTextColor(resources.getColor(R.color.accent_secondary))
            backgroundTintList = backgroundColorStratList
        }
        viewBinding.sortNewButton.apply {
            setStrokeColor(strokeColorStratList)
            setTextColor(resources.getColor(R.color.accent_secondary))
            backgroundTintList = backgroundColorStratList
        }
    }

    /**
     * Resets all three buttons first and then fills the given one, so the selected style is not
     * overwritten by the reset. The view is cast to MaterialButton, so passing any other view type
     * throws ClassCastException.
     */
    private fun setToggleBackground(view: View) {
        val backgroundStates = arrayOf(intArrayOf(-android.R.attr.stateNotNeeded))
        val backgroundColor = intArrayOf(Color.parseColor("#46499C"))
        val backgroundColorStratList = ColorStateList(backgroundStates, backgroundColor)

        val strokeStates = arrayOf(intArrayOf(-android.R.attr.stateNotNeeded))
        val strokeColor = intArrayOf(Color.parseColor("#46499C"))
        val strokeColorStratList = ColorStateList(strokeStates, strokeColor)

        resetSortButtons()

        view.backgroundTintList = backgroundColorStratList
        (view as MaterialButton).apply {
            setTextColor(Color.WHITE)
            setStrokeColor(strokeColorStratList)
        }
    }

    /**
     * Jumps without animation; if no layout manager is attached, nothing happens.
     */
    fun scrollToTop() {
        viewBinding.recyclerView.layoutManager?.scrollToPosition(0)
    }

    /**
     * Loading and Success need no UI change, because the spinners are shown by the code that
     * starts a request and are cleared here.
     */
    private fun onViewStateChange(viewState: CircleViewState) {
        when (viewState) {
            // Both the paging footer and the full loading layout are cleared on error, so neither
            // stays visible after a failed first page, sort or next page.
            CircleViewState.Error -> {
                adapter.showLoading(false)
                showPostsLoading(false)
                Toast.makeText(requireContext(), com.dravinix.resources.R.string.error_uhOh, Toast.LENGTH_LONG).show()
            }
            CircleViewState.Loading, CircleViewState.Success -> {
            }
            is CircleViewState.ResultData -> {
                adapter.showLoading(false)
                // isReset chooses resetData over setData for the received posts, and both paths
                // clear the footer and the loading layout.
                if (viewState.isReset) {
                    adapter.resetData(viewState.data)
                } else {
                    adapter.setData(viewState.data)
                }
                showPostsLoading(false)
            }

            is CircleViewState.onSuccessPreviewLink -> {
                adapter.addMetaData(viewState.postId, viewState.metaData)
            }
            is CircleViewState.onSuccessLikeState -> {
                // The like is toggled in the list only after the view model reports success, not
                // when the button is tapped.
                adapter.toggleLike(viewState.postId)

            }
            is CircleViewState.onSuccessAttendState -> {

            }
            is CircleViewState.onSuccessDeletePost -> {
                adapter.delete(viewState.postId)
                // The broadcast also reaches this fragment's own onEventDeletePost, so
                // adapter.delete runs a second time for an id that was already removed.
                EventBus.getDefault().post(EventCommonDeletePost(viewState.postId))
            }

            is CircleViewState.onTracking -> {
                // A visible question post logs a question view, any other visible post logs a feed
                // view with the "circle" source, and a post leaving view logs an out-of-feed event
                // with the same source.
                if (viewState.isVisible) {
                    if (viewState.isDataQuestion) {
                        DraviNixTracking.getInstance(requireContext())
                            .logEventQuestionsShown(viewState.postId, 1)
                    } else {
                        DraviNixTracking.getInstance(requireContext())
                            .logEventPostInFeedView(
                                viewState.personId,
                                viewState.postId,
                                "circle"
                            )
                    }
                } else {
                    DraviNixTracking.getInstance(requireContext())
                        .logEventPostOutOfFeedView(viewState.personId, viewState.postId, "circle")
                }
            }

            is CircleViewState.onSuccessTranslationPost -> {
                adapter.addTranslation(viewState.id, viewState.data)
            }
            is CircleViewState.ResultUserProfile -> {
                adapter.setMyProfile(viewState.data)
                // Posts are requested only after the profile is set on the adapter, which fixes
                // the order of the first load.
                viewModel.getPostData(circleId.toString())
            }
            is CircleViewState.onSuccessVotedPoll -> {
                adapter.updateData(viewState.postDetail)
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        // Pairs with the guarded register in onViewCreated; subscribers stay active until the
        // fragment itself is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    // region [EventBus]
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCirclesFollowing(data: EventUpdatePost) {
        // Replaces the edited post in the list; for a post whose isPostUrl() is true, the link
        // preview is fetched again and arrives as onSuccessPreviewLink.
        adapter.updateData(data.data)
        if (data.data.isPostUrl()) {
            viewModel.getPreviewLink(data.data.postId.toString(), data.data.postDetails.linkPreview)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSubmitPost(data: EventSubmitPost) {
        // A new post triggers a reload with the second argument true, and the list scrolls to its
        // top where the newest post is shown.
        viewModel.getPostData(circleId.toString(), true)
        viewBinding.recyclerView.smoothScrollToPosition(0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventDeletePost(data: EventCommonDeletePost) {
        adapter.delete(data.postId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventEventClassDetailsAttend(data: EventClassDetailsAttend) {
        // Rows are matched by class id, not post id, because the event comes from the class
        // details screen.
        adapter.toggleAttend(data.classId, data.isRegistered)
    }
    // endregion

    private val listener: PostActionListener = object : PostActionListener {
        override fun onClickedOption(postId: Int) {
        }

        // Shares the post link as plain text through the system chooser.
        override fun onClickedShare(postId: Int, link: String) {
            DraviNixTracking.getInstance(requireContext()).logEventCirclesClickSharePost(postId)
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, link)
            }
            val shareIntent = Intent.createChooser(sendIntent, "Share Text")
            startActivity(shareIntent)
        }

        override fun onClickedProfile(data: CirclePostModel) {
            // Only users whose badge marks them as a therapist open a profile screen; taps on any
            // other user do nothing.
            if (data.user.badgeInfo.isTherapist) {
                ProviderProfileActivity.start(requireContext(), data.user)
            }
        }

        override fun onClickedEdit(data: CirclePostModel) {
            NavigationManager.navPostEdit(requireContext(), data)
        }

        override fun onClickedAttend(data: CirclePostModel) {
            // Tracking waits for the first user value from the flow inside lifecycleScope, so
            // navigation on the next line does not wait for it; the coroutine is cancelled if the
            // fragment is destroyed first.
            lifecycleScope.launch {
                DraviNixTracking.getInstance(requireContext())
                    .logEventCirclesAttendPostClicked(userManager.user.first().uid, data.postId)
            }
            NavigationManager.navClassDetail(requireContext(), data.postDetails.classId)
        }

        override fun onClickedContent(data: CirclePostModel) {
            // Posts with a class do not open the detail screen; class posts are reached through
            // onClickedAttend.
            if (data.hasClass()) {
                return
            }
            lifecycleScope.launch {
                DraviNixTracking.getInstance(requireContext())
                    .logEventCirclesViewPostClicked(userManager.user.first().uid, data.postId)
            }
            val intent = Intent(context, PostDetailActivity::class.java)
            intent.putExtra("postId", data.postId)
            // Launched through resultLauncher so the like and comment counts changed on the detail
            // screen are copied back into this row.
            resultLauncher.launch(intent)
        }

        override fun onClickedImage(data: CirclePostModel, url: String) {
        }


        override fun onClickedLike(data: CirclePostModel, isLiked: Boolean) {
            // true calls likePost and false calls unLikePost; in both cases the row changes only
            // when onSuccessLikeState arrives.
            if (isLiked) {
                lifecycleScope.launch {
                    DraviNixTracking.getInstance(requireContext())
                        .logEventCirclesLikePostClicked(userManager.user.first().uid, data.postId)
                }
                viewModel.likePost(data.postId.toString())
            } else {
                lifecycleScope.launch {
                    DraviNixTracking.getInstance(requireContext())
                        .logEventCirclesUnlikePostClicked(userManager.user.first().uid, data.postId)
                }
                viewModel.unLikePost(data.postId.toString())
            }
        }

        override fun onClickedReport(data: CirclePostModel) {
            lifecycleScope.launch {
                DraviNixTracking.getInstance(requireContext())
                    .logEventCirclesReportCommentClicked(userManager.user.first().uid, data.postId)
            }
            // All four report reasons make the same reportPost call, differing only in the issue
            // code the dialog passes in.
            ReportFragmentDialog.show(
                childFragmentManager,
                object : ReportFragmentDialog.ReportListener {
                    override fun onSpam(issue: Int) {
                        viewModel.reportPost(data.postId.toString(), data.user.userId, issue)
                    }

                    override fun onSensitive(issue: Int) {
                        viewModel.reportPost(data.postId.toString(), data.user.userId, issue)
                    }

                    override fun onHarmful(issue: Int) {
                        viewModel.reportPost(data.postId.toString(), data.user.userId, issue)
                    }

                    override fun onSuicide(issue: Int) {
                        viewModel.reportPost(data.postId.toString(), data.user.userId, issue)
                    }

                })
        }

        override fun onClickedDelete(data: CirclePostModel) {
            lifecycleScope.launch {
                DraviNixTracking.getInstance(requireContext()).logEventCirclesDeletePostClicked(
                    userManager.user.first().uid, data.postId
                )
            }
            // The click is logged before confirmation, but deletePost runs only on the positive
            // button; the row is removed when onSuccessDeletePost arrives.
            val builder =
                AlertDialog.Builder(requireContext()).setIcon(R.drawable.shared_ic_info)
                    .setTitle(com.dravinix.resources.R.string.circles_delete_post_title)
                    .setMessage(com.dravinix.resources.R.string.circles_delete_post_messages)
                    .setPositiveButton(com.dravinix.resources.R.string.button_yes) { di, _ ->
                        viewModel.deletePost(data.postId.toString())
                        di.dismiss()
                    }.setNegativeButton(com.dravinix.resources.R.string.button_no) { di, _ ->
                        di.dismiss()
                    }
            builder.show()
        }

        override fun onClickedCircleName(data: CirclePostModel) {
            lifecycleScope.launch {
                DraviNixTracking.getInstance(requireContext()).logEventCirclesPostCircleClicked(
                    userManager.user.first().uid,
                    data.postId
                )
            }
            NavigationManager.navCircleDetails(
                requireContext(),
                data.circleId,
                data.circleName,
                data.imageUrl,
                isFollowing = data.isFollowed
            )
        }

        override fun onClickedTranslation(data: CirclePostModel, isShow: Boolean) {
            // When toggleTranslation returns false, a translation is requested, and the result is
            // added by onSuccessTranslationPost; the show or hide event is logged either way.
            if (!adapter.toggleTranslation(data.postId.toString())) {
                viewModel.translatePost(data.postId.toString())
            }
            if (isShow) {
                lifecycleScope.launch {
                    DraviNixTracking.getInstance(requireContext())
                        .logEventCirclesShowTranslationClicked(
                            userManager.user.first().uid, data.postId
                        )
                }
            } else {
                lifecycleScope.launch {
                    DraviNixTracking.getInstance(requireContext())
                        .logEventCirclesHideTranslationClicked(
                            userManager.user.first().uid, data.postId
                        )
                }
            }
        }

        override fun onClickedText(data: CirclePostModel, isShowMore: Boolean) {
            // Only logs the expand or collapse; the text change is handled by the adapter.
            if (isShowMore) {
                lifecycleScope.launch {
                    DraviNixTracking.getInstance(requireContext()).logEventCirclesShowMoreClicked(
                        userManager.user.first().uid, data.postId
                    )
                }

            } else {
                lifecycleScope.launch {
                    DraviNixTracking.getInstance(requireContext()).logEventCirclesShowLessClicked(
                        userManager.user.first().uid, data.postId
                    )
                }
            }
        }
    }

    /**
     * The vote is sent with the optionId at the selected position; null options or a null entry
     * send 0, and a position outside the list throws IndexOutOfBoundsException. For options [a, b,
     * c] and position 2, c's optionId is sent. The adapter shows the vote right away, and
     * onSuccessVotedPoll later replaces the row with the post returned by the view model.
     */
    override fun showPollResults(post: CirclePostModel, selectedPollPosition: Int) {
        if (post.isDataQuestion) {
            DraviNixTracking.getInstance(requireContext()).logEventQuestionsAnswered(post.postId, 1)
        } else {
            DraviNixTracking.getInstance(requireContext())
                .logEventCirclesClickPollOption(post.postId)
        }
        viewModel.votePoll(
            post.postId,
            post.postDetails.pollOptions?.get(selectedPollPosition)?.optionId ?: 0,
            post.user.id
        )
        adapter.updateDataPoll(post, selectedPollPosition)
    }
}
