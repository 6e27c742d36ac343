/*
 * Shows a paged feed of circle posts in a RecyclerView backed by MainPostAdapter, and forwards
 * every user action on a post (like, delete, report, translate, vote, share, navigate) to
 * MainCirclesViewModel or to another screen. Results come back as MainCirclesViewState values into
 * onViewStateChange, which updates the adapter and the loading views. On first display,
 * onViewCreated requests the user profile, and the first page of posts is requested only once that
 * profile result arrives; later pages load on scroll to end. Post changes made on other screens
 * arrive through EventBus subscriptions that stay registered from onViewCreated until onDestroy.
 * The detail screen sends like and comment counts back through resultLauncher.
 */
package com.dravinix.circles.presentation.main

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.google.android.material.button.MaterialButton
import com.dravinix.circles.R
import com.dravinix.circles.databinding.CirclesMainFragmentBinding
import com.dravinix.circles.presentation.discovery.CirclesDiscoveryActivity
import com.dravinix.circles.presentation.events.EventSubmitPost
import com.dravinix.circles.presentation.main.adapter.MainPostAdapter
import com.dravinix.circles.presentation.post_detail.PostDetailActivity
import com.dravinix.circles.presentation.provider.ProviderProfileActivity
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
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

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MainCirclesFragment :
    Hilt_MainCirclesFragment<CirclesMainFragmentBinding, MainCirclesViewModel>(R.layout.circles_main_fragment),
    PostPollActionListener{

    /**
     * Assigned in onViewCreated. The result callback, the state handlers and the EventBus
     * subscribers below all use it, so they rely on that having run first.
     */
    lateinit var adapter: MainPostAdapter
    /**
     * Used here only to read the current user's uid for tracking. user.first() suspends until the
     * flow emits, which is why every such call sits inside lifecycleScope.launch.
     */
    @Inject lateinit var userManager: UserManager

    /**
     * registerForActivityResult must be called before the fragment is created, so the launcher is
     * set up in a property initializer. It is launched later from onClickedContent.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // Missing extras fall back to 0 or false. A null result intent therefore calls
            // toggleReloadData with postId 0, 0 counts and not liked.
            val postId = data?.getIntExtra("post_id", 0) ?: 0
            val countComment = data?.getIntExtra("count_comment", 0) ?: 0
            val countLike = data?.getIntExtra("count_like", 0) ?: 0
            val isLiked = data?.getBooleanExtra("is_like",false) ?: false
            adapter.toggleReloadData(postId, isLiked, countLike, countComment)
        }
    }

    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onViewCreated can run again for the same fragment instance when its view is recreated,
        // and unregistering only happens in onDestroy. The check keeps EventBus from rejecting a
        // second registration of this subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        observe(viewModel.state, ::onViewStateChange)

        // Link previews come through their own LiveData. The matching case in onViewStateChange
        // deliberately does nothing, so the metadata is added only once.
        viewModel.statePreviewLink.observe(viewLifecycleOwner, Observer { state ->
            if (state is MainCirclesViewState.onSuccessPreviewLink) {
                adapter.addMetaData(state.postId,state.metaData)
            }
        })

        // Fades the switch between the loading layout and the posts list; setAnimateFirstView also
        // animates the first child shown.
        viewBinding.postsViewSwitcher.setInAnimation(this.requireContext(), R.anim.fade_in_loading)
        viewBinding.postsViewSwitcher.setOutAnimation(this.requireContext(), R.anim.fade_out_loading)
        viewBinding.postsViewSwitcher.setAnimateFirstView(true)

        // listener is a property initializer, so it is already built at construction, before this
        // line reads it.
        adapter = MainPostAdapter(listener, this)

        viewBinding.recyclerView.let {
            it.adapter = adapter
            // With no item animator, in-place row updates such as like or translation toggles
            // redraw without change animations.
            it.itemAnimator = null
            it.threshold(Threshold.HALF)
            it.setLifecycleOwner(this)
            // Each emitted list of viewed items is passed to the view model together with the
            // adapter's current data.
            it.viewedItemsLiveData.observe(viewLifecycleOwner, { list ->
                viewModel.analyzedPost(adapter.data, list)
            })
        }

        viewModel.getUserProfile()

        // Each time the list reaches its end, the footer loader is shown and the next page is
        // requested. The footer is hidden again when ResultData or Error arrives.
        viewBinding.recyclerView.addOnScrolledToEnd {
            adapter.showLoading(true)
            viewModel.getPostData("")
        }
        viewBinding.emptySpace.findCircle.setOnClickListener {
            CirclesDiscoveryActivity.start(it.context)
        }

        val sortTrendingButton = viewBinding.sortTrendingButton
        // Trending is highlighted at start; no sort request is sent here.
        setToggleBackground(sortTrendingButton)
        // Each sort button follows the same order: show the full-screen loader, highlight itself,
        // log the click, then request posts in that order. The loader is cleared by ResultData or
        // Error.
        viewBinding.sortNewButton.onSingleClick {
            showPostsLoading(true)
            setToggleBackground(it)
            DraviNixTracking.getInstance(requireContext()).logEventCirclesClickNew()
            viewModel.sortPosts(postId = "", sortType = MainCirclesViewModel.SortType.NEW)
        }
        sortTrendingButton.onSingleClick {
            showPostsLoading(true)
            setToggleBackground(it)
            DraviNixTracking.getInstance(requireContext()).logEventCirclesClickTrending()
            viewModel.sortPosts(postId = "", sortType = MainCirclesViewModel.SortType.TRENDING)
        }

        viewBinding.sortPopularButton.onSingleClick {
            showPostsLoading(true)
            setToggleBackground(it)
            DraviNixTracking.getInstance(requireContext()).logEventCirclesClickPopular()
            viewModel.sortPosts(postId = "", sortType = MainCirclesViewModel.SortType.POPULAR)
        }
    }

    /**
     * Handed to the adapter, which calls these methods for taps on a post row. The callbacks for
     * options and image taps are empty, so those taps do nothing here.
     */
    private val listener: PostActionListener = object : PostActionListener {
        override fun onClickedReport(data: CirclePostModel) {
            // All four report categories send the same post id and author id; only the issue code
            // supplied by the dialog differs.
            ReportFragmentDialog.show(childFragmentManager,
                object :ReportFragmentDialog.ReportListener{
                    override fun onSpam(issue: Int) {
                        viewModel.report(data.postId.toString(),data.user.userId,issue)
                    }

                    override fun onSensitive(issue: Int) {
                        viewModel.report(data.postId.toString(),data.user.userId,issue)
                    }

                    override fun onHarmful(issue: Int) {
                        viewModel.report(data.postId.toString(),data.user.userId,issue)
                    }

                    override fun onSuicide(issue: Int) {
                        viewModel.report(data.postId.toString(),data.user.userId,issue)
                    }
                })
        }

        override fun onClickedDelete(data: CirclePostModel) {
            // the API call happens only after "yes" is clicked
            lifecycleScope.launch {
                // The delete click is logged as soon as the dialog opens, whether or not the user
                // later confirms.
                DraviNixTracking.getInstance(requireContext()).logEventCirclesDeletePostClicked(userManager.user.first().uid, data.postId)
            }

            AlertDialog.Builder(requireContext())
                .setIcon(R.drawable.shared_ic_info)
                .setTitle(com.dravinix.resources.R.string.circles_delete_post_title)
                .setMessage(com.dravinix.resources.R.string.circles_delete_post_messages)
                .setPositiveButton(com.dravinix.resources.R.string.button_yes) { di, i ->
                    viewModel.deletePost(data.postId.toString())
                    // A confirmed delete only calls the view model. The row is removed later, when
                    // onSuccessDeletePost comes back and is rebroadcast as EventCommonDeletePost.
                    di.dismiss()
                }
                .setNegativeButton(com.dravinix.resources.R.string.button_no) { di, i ->
                    di.dismiss()
                }
                .show()

        }

        override fun onClickedEdit(data: CirclePostModel) {
            NavigationManager.navPostEdit(requireContext(),data)
        }

        override fun onClickedOption(postId: Int) {

        }

        override fun onClickedImage(data: CirclePostModel,url: String) {

        }

        override fun onClickedContent(data: CirclePostModel) {
            // if class then no need redirect
            if(data.hasClass()) return

            lifecycleScope.launch {
                DraviNixTracking.getInstance(requireContext()).logEventCirclesViewPostClicked(userManager.user.first().uid, data.postId)
            }

            // Started through resultLauncher so that the like and comment counts returned by the
            // detail screen can refresh this row.
            val intent = Intent(context, PostDetailActivity::class.java)
            intent.putExtra("postId",data.postId)
            resultLauncher.launch(intent)
        }

        override fun onClickedLike(data: CirclePostModel, isLiked: Boolean) {
            // isLiked is the state the user is switching to: true sends a like, false an unlike.
            // The adapter flips the row only when onSuccessLikeState arrives.
            if(isLiked) {

                lifecycleScope.launch {
                    DraviNixTracking.getInstance(requireContext()).logEventCirclesLikePostClicked(userManager.user.first().uid, data.postId)
                }

                viewModel.likePost(data.postId.toString())
            } else {

                lifecycleScope.launch {
                    DraviNixTracking.getInstance(requireContext()).logEventCirclesUnlikePostClicked(userManager.user.first().uid, data.postId)
                }

                viewModel.unLikePost(data.postId.toString())
            }
        }

        override fun onClickedProfile(data: CirclePostModel) {
            // Authors with the therapist badge open their provider profile. Anyone else's avatar
            // opens the post detail, which is started without resultLauncher, so no counts come
            // back from that path.
            if(data.user.badgeInfo.isTherapist) {
                ProviderProfileActivity.start(requireContext(),data.user)
            } else {
                PostDetailActivity.start(requireContext(),data.postId)
            }
        }

        override fun onClickedAttend(data: CirclePostModel) {
            lifecycleScope.launch {
                DraviNixTracking.getInstance(requireContext()).logEventCirclesAttendPostClicked(userManager.user.first().uid, data.postId)
            }

            val classId = data.postDetails.classId
            NavigationManager.navClassDetail(requireContext(), classId)
        }

        override fun onClickedCircleName(data: CirclePostModel) {
            lifecycleScope.launch {
                DraviNixTracking.getInstance(requireContext()).logEventCirclesPostCircleClicked(userManager.user.first().uid, data.postId)
            }

            NavigationManager.navCircleDetails(requireContext(),data.circleId,data.circleName,data.imageUrl,isFollowing = data.isFollowed)
        }

        override fun onClickedTranslation(data: CirclePostModel,isShow: Boolean) {
            // toggleTranslation returns false when no translation is stored for the post yet. Only
            // then is one fetched, and it arrives as onSuccessTranslationPost.
            val isDataExists = adapter.toggleTranslation(data.postId.toString())
            if(!isDataExists) {
                // call api here
                viewModel.translatePost(data.postId.toString())
            }

            // The show or hide event is logged in both cases, whether the translation was cached
            // or fetched.
            if (isShow) {
                lifecycleScope.launch {
                    DraviNixTracking.getInstance(requireContext()).logEventCirclesShowTranslationClicked(userManager.user.first().uid, data.postId)
                }
            } else {
                lifecycleScope.launch {
                    DraviNixTracking.getInstance(requireContext()).logEventCirclesHideTranslationClicked(userManager.user.first().uid, data.postId)
                }
            }
        }

        override fun onClickedText(data: CirclePostModel,isShowMore: Boolean) {
            if(isShowMore) {
                lifecycleScope.launch {
                    DraviNixTracking.getInstance(requireContext()).logEventCirclesShowMoreClicked(userManager.user.first().uid, data.postId)
                }
            } else {
                lifecycleScope.launch {
                    DraviNixTracking.getInstance(requireContext()).logEventCirclesShowLessClicked(userManager.user.first().uid, data.postId)
                }
            }
        }

        override fun onClickedShare(postId: Int, link: String) {
            DraviNixTracking.getInstance(requireContext()).logEventCirclesClickSharePost(postId)
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, link)
            }

            // The system chooser lets the user pick any app that accepts plain text; the shared
            // text is just the link.
            val shareIntent = Intent.createChooser(sendIntent, "Share Text")
            startActivity(shareIntent)
        }
    }

    /**
     * Public entry point that may be called before the view exists, hence the isViewInitialized
     * guard. Unlike the New button, it does not switch to the full-screen loader.
     */
    fun loadNewPosts() {
        if (isViewInitialized) {
            val sortNewButton = viewBinding.sortNewButton
            setToggleBackground(sortNewButton)
            viewModel.sortPosts(postId = "", sortType = MainCirclesViewModel.SortType.NEW)
        }
    }

    fun onHardRefresh() {
        // For Hard Refresh, we want to reset the current data set we're working with.
        viewModel.getPostData("",true)
    }

    /**
     * The single state spec negates stateNotNeeded, so the color list gives one fill and stroke
     * color for practically every button state. resetSortButtons runs first, so only the given
     * button stays highlighted.
     */
    private fun setToggleBackground(view: View) {
        val buttonColors = intArrayOf(Color.parseColor("#46499C"))
        val buttonState = arrayOf(intArrayOf(-android.R.attr.stateNotNeeded))
        var toggledButtonsColorStateList = ColorStateList(buttonState, buttonColors)

        val buttonBorderColors = intArrayOf(Color.parseColor("#46499C"))
        val buttonBorderState = arrayOf(intArrayOf(-android.R.attr.stateNotNeeded))
        var toggledButtonsBorderColorStateList = ColorStateList(buttonBorderState, buttonBorderColors)


        resetSortButtons()
        view.backgroundTintList = toggledButtonsColorStateList
        (view as MaterialButton).apply {
            setTextColor(Color.WHITE)
            strokeColor = toggledButtonsBorderColorStateList
        }

    }

    /**
     * Restores all three sort buttons to the unselected look: light stroke, accent_secondary text
     * and a white fill.
     */
    private fun resetSortButtons() {
        val textColors = intArrayOf(Color.parseColor("#8083E8"))
        val buttonStates = arrayOf(intArrayOf(-android.R.attr.stateNotNeeded))
        var buttonsColorStateList = ColorStateList(buttonStates, textColors)

        val buttonColors = intArrayOf(Color.WHITE)
        val buttonState = arrayOf(intArrayOf(-android.R.attr.stateNotNeeded))
        var colorStateList = ColorStateList(
            buttonState, buttonColors
        )

        viewBinding.sortTrendingButton.apply {
            strokeColor = buttonsColorStateList
            setTextColor(ContextCompat.getColor(requireContext(),R.color.accent_secondary))
            this.backgroundTintList = colorStateList
        }
        viewBinding.sortPopularButton.apply {
            strokeColor = buttonsColorStateList
            setTextColor(ContextCompat.getColor(requireContext(),R.color.accent_secondary))
            this.backgroundTintList = colorStateList
        }
        viewBinding.sortNewButton.apply {
            strokeColor = buttonsColorStateList
            setTextColor(ContextCompat.getColor(requireContext(),R.color.accent_secondary))
            this.backgroundTintList = colorStateList
        }
    }

    /**
     * The switcher has the loading layout and the posts layout as its two children, so next and
     * previous each flip to the other one. A call that matches the view already showing changes
     * nothing. For example, show(true) while posts are visible calls showPrevious and brings up
     * the loader.
     */
    private fun showPostsLoading(show: Boolean) {
        val switcher = viewBinding.postsViewSwitcher
        if (!show && switcher.currentView.id == R.id.postsLoadingLayout) {
            viewBinding.postsViewSwitcher.showNext()
        }
        if (show && switcher.currentView.id != R.id.postsLoadingLayout) {
            viewBinding.postsViewSwitcher.showPrevious()
        }
    }

    private fun onViewStateChange(viewState: MainCirclesViewState) {
        when(viewState) {
            // On error, both loading indicators are cleared and the empty container is hidden.
            MainCirclesViewState.Error -> {
                adapter.showLoading(false)
                showPostsLoading(false)
                viewBinding.emptySpace.emptyContainer.hide()
            }
            MainCirclesViewState.Loading -> {
                // nothing to do
            }
            MainCirclesViewState.Success -> {
                // nothing
            }
            is MainCirclesViewState.ResultUserProfile -> {
                // The profile is given to the adapter before the first page is requested, so the
                // rows are built with it available.
                adapter.setMyProfile(viewState.data)
                viewModel.getPostData("")
            }
            is MainCirclesViewState.ResultData -> {
                adapter.showLoading(false)
                showPostsLoading(false)
                // A reset result replaces the whole list. Otherwise the item view cache is sized
                // to the count before the new data is passed to setData.
                if(viewState.isReset) {
                    adapter.resetData(viewState.data)
                } else {
                    viewBinding.recyclerView.let {
                        it.setItemViewCacheSize(it.adapter!!.itemCount);
                        adapter.setData(viewState.data)
                    }
                }
            }
            is MainCirclesViewState.onSuccessLikeState -> {
                adapter.toggleLike(viewState.postId)
            }
            is MainCirclesViewState.onSuccessAttendState -> {
            }
            is MainCirclesViewState.onSuccessDeletePost -> {
                // Rebroadcast instead of removing the row directly, so this fragment's own
                // onEventDeletePost and any other subscriber remove the post the same way.
                EventBus.getDefault().post(EventCommonDeletePost(viewState.postId))
            }
            is MainCirclesViewState.onSuccessPreviewLink -> {
                // handled by the statePreviewLink observer
            }

            is MainCirclesViewState.onSuccessTranslationPost -> {
                adapter.addTranslation(viewState.id,viewState.data)
            }

            is MainCirclesViewState.onSuccessVotedPoll -> {
                adapter.updateData(viewState.postDetail)
            }

            is MainCirclesViewState.onTracking -> {
                // Visible questions log a question-shown event and other visible posts log an
                // in-feed view. Anything going out of view logs an out-of-feed event, whether or
                // not it is a question.
                if (viewState.isVisible) {
                    if (viewState.isDataQuestion) {
                        DraviNixTracking.getInstance(requireContext()).logEventQuestionsShown(viewState.postId, 1)
                    } else {
                        DraviNixTracking.getInstance(requireContext()).logEventPostInFeedView(viewState.personId, viewState.postId, "main")
                    }
                } else {
                    DraviNixTracking.getInstance(requireContext()).logEventPostOutOfFeedView(viewState.personId, viewState.postId, "main")
                }
            }
        }
    }

    /**
     * An empty feed hides the list and the sort bar, and clears every post from the adapter. The
     * other case only makes them visible again and does not reload data.
     */
    fun setEmptySpace(isEmpty: Boolean) {
        if (isViewInitialized) {
            if (isEmpty) {
                viewBinding.emptySpace.emptyContainer.visibility = View.VISIBLE
                viewBinding.postsViewSwitcher.hide()
                viewBinding.sortingButtonsContainer.hide()
                adapter.clearPostAll()
            } else {
                viewBinding.emptySpace.emptyContainer.visibility = View.GONE
                viewBinding.postsViewSwitcher.show()
                viewBinding.sortingButtonsContainer.show()
            }
        }
    }

    override fun onDestroy() {
        // Unregistered in onDestroy instead of onDestroyView, so the subscription lasts while the
        // view is recreated, matching the isRegistered check in onViewCreated.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Called on the main thread when a post is changed on another screen. URL posts also request a
     * fresh link preview, which arrives through the statePreviewLink observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUpdatePost(data: EventUpdatePost) {
        adapter.updateData(data.data)
        if(data.data.isPostUrl()) {
            viewModel.getPreviewLink(data.data.postId.toString(),data.data.postDetails.linkPreview)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventDeletePost(data: EventCommonDeletePost) {
        adapter.delete(data.postId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSubmitPost(data: EventSubmitPost) {
        // update data recyclerview
        viewModel.getPostData("",true)
        // The scroll starts right away, before the reload requested above has returned.
        viewBinding.recyclerView.smoothScrollToPosition(0)
    }

    fun onScrollToTop() {
        if (isViewInitialized) {
            viewBinding.recyclerView.smoothScrollToPosition(0)
        }
    }

    /**
     * Mirrors a class registration made on the class details screen onto every matching post row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventEventClassDetailsAttend(data: EventClassDetailsAttend) {
        adapter.toggleAttend(data.classId,data.isRegistered)
    }

    override fun showPollResults(post: CirclePostModel, selectedPollPosition: Int) {
        if (post.isDataQuestion) {
            DraviNixTracking.getInstance(requireContext()).logEventQuestionsAnswered(post.postId, 1)
        } else {
            DraviNixTracking.getInstance(requireContext()).logEventCirclesClickPollOption(post.postId)
        }

        // The option id is looked up by the selected position. If pollOptions is null, the vote is
        // sent with option id 0.
        viewModel.votePoll(post.postId, post.postDetails.pollOptions?.get(selectedPollPosition)?.optionId ?: 0, post.user.id)
        // The row is updated at once with the local choice, without waiting for
        // onSuccessVotedPoll, which updates the row again from the server data.
        adapter.updateDataPoll(post, selectedPollPosition)
    }
}
