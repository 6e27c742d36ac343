/*
 * Shows one circle post with its comment thread and handles every action on them: commenting,
 * replying, editing, deleting, reporting, liking, translating, poll voting and sharing.
 * onViewCreated reads the post id from the host activity's intent and reads the stored reply flag
 * before asking the view model for the post. View model states reach onViewStateChange, which
 * builds CommentAdapter on ResultData and updates it on later states. Comment text is typed on a
 * separate screen opened through NavigationManager and comes back as EventBus events, which the
 * subscriber methods forward to the view model. Adapter callbacks lead to dialogs, navigation,
 * tracking or view model calls.
 */
package com.dravinix.circles.presentation.post_detail

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.dravinix.circles.R
import com.dravinix.circles.databinding.PostDetailFragmentBinding
import com.dravinix.circles.presentation.events.EventCommentReply
import com.dravinix.circles.presentation.events.EventCommentReplyEdit
import com.dravinix.circles.presentation.main.adapter.MainPostAdapter
import com.dravinix.circles.presentation.post_detail.adapter.CommentAdapter
import com.dravinix.circles.presentation.provider.ProviderProfileActivity
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.loadAvatar
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.circles.CircleCommentModel
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.events.EventCommonDeletePost
import com.dravinix.events.EventUpdatePost
import com.dravinix.foundation.manager.UserManager
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.common.PostPollActionListener
import com.dravinix.post.presentation.post.interfaces.PostActionListener
import com.dravinix.post.presentation.report.ReportFragmentDialog
import com.dravinix.tracking.DraviNixTracking
import com.stfalcon.imageviewer.StfalconImageViewer
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class PostDetailFragment :
    Hilt_PostDetailFragment<PostDetailFragmentBinding, PostDetailViewModel>(R.layout.post_detail_fragment),
    CommentAdapter.CommentListener, PostActionListener, PostPollActionListener {

    /**
     * One dialog instance is shared by every request: Loading shows it, and each result or error
     * branch of onViewStateChange dismisses it.
     */
    @Inject
    lateinit var progressDialog: ProgressBarDialog

    @Inject
    lateinit var userManager: UserManager

    /**
     * Assigned only in the ResultData branch of onViewStateChange. The other state branches and
     * the listener callbacks use it directly, so they expect ResultData to have been handled
     * first. Only onSuccessUpdatedComment checks isInitialized.
     */
    private lateinit var commentAdapter: CommentAdapter
    /**
     * Holds the int intent extra as text, so an extra of 42 becomes "42". It is turned back into
     * an Int with toInt() for tracking.
     */
    lateinit var postId: String

    /**
     * Set to true after the first successful post translation and never reset. From then on,
     * translation taps only toggle the adapter's stored text instead of requesting it again.
     */
    private var isTranslated = false
    /**
     * Cleared, together with the sub-comment UI block, when a sub-comment has been posted
     * successfully.
     */
    var currentReply: CircleCommentModel? = null

    private var adapter: MainPostAdapter? = null

    /**
     * Starts as true and is replaced by the stored user setting in the coroutine at the end of
     * onViewCreated.
     */
    private var enableReplyComment: Boolean = true

    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
    }

    /**
     * Registering in onCreate rather than onStart keeps this subscriber active while another
     * screen, such as the reply editor, covers it, so events posted from there still arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered check avoids a second registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observation starts before any of the requests below is issued.
        observe(viewModel.state, ::onViewStateChange)

        // If the activity was started without a "postId" extra, the default 0 yields the id "0".
        postId = requireActivity().intent.getIntExtra("postId", 0).toString()

        // The ResultData branch later reads viewModel.myProfile with !!, so the profile has to be
        // present by the time the post result arrives.
        viewModel.getUserInfo()

        adapter = MainPostAdapter(
            null,
            this,
            false
        )

        // The callback is bound to viewLifecycleOwner, so it is removed with the view. It replaces
        // the default back behaviour by publishing the current post state and then finishing the
        // activity.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The fragment stops listening before posting, because it subscribes to
                    // EventUpdatePost itself and would otherwise receive its own event in
                    // onEventCirclesFollowing.
                    if (EventBus.getDefault().isRegistered(this@PostDetailFragment)) {
                        EventBus.getDefault().unregister(this@PostDetailFragment)
                    }
                    // viewModel.data includes local changes such as an optimistic like, so other
                    // screens listening for EventUpdatePost receive the post as last shown here.
                    EventBus.getDefault().post(EventUpdatePost(data = viewModel.data))
                    activity?.finish()
                }
            })

        // Only the view model flag is updated here. The replyAsAnon observer below redraws the
        // avatar.
        viewBinding.switchAnon.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.updateReplyAsAnon(isChecked)
        }

        viewBinding.buttonBack.setOnClickListener {
            // The activity's onBackPressed goes through the OnBackPressedDispatcher, so the
            // callback registered above runs here as well.
            requireActivity().onBackPressed()
        }

        // The avatar is redrawn only once a profile with a non-empty userId is known. Before that,
        // the ResultUserInfo branch draws it.
        observe(viewModel.replyAsAnon) { isAnon ->
            viewModel.myProfile?.userId?.let { userId ->
                if (userId.isNotEmpty()) {
                    Timber.e("Changing to anon: $isAnon")
                    viewBinding.avatar.loadAvatar(viewModel.myProfile!!.getAvatarDisplay(), isAnon)
                }
            }
        }

        val animator = viewBinding.listViewComment.itemAnimator
        if (animator != null) {
            // A change duration of 0 makes rows changed by setData or updatePostDetails swap in
            // without the default change animation.
            animator.changeDuration = 0
        }

        lifecycleScope.launch {
            // userManager.user.first() suspends until the first user value is available. With the
            // default id "0", toInt() gives 0.
            DraviNixTracking.getInstance(requireContext())
                .logScreenCirclesPostDetail(
                    requireActivity(),
                    userManager.user.first().uid,
                    postId.toInt()
                )
            // CommentAdapter receives whatever value enableReplyComment holds when ResultData is
            // handled. The post is requested only after this read, so that value is the stored one.
            enableReplyComment = userManager.enableReplyComment.first()
            viewModel.getDataPostDetail(postId)
            // When replying is enabled, the input container is visible and the notice is hidden;
            // when it is disabled, the reverse applies.
            if (enableReplyComment) {
                viewBinding.commentDisabledTextView.hide()
                viewBinding.postOptionsContainer.show()
            } else {
                viewBinding.commentDisabledTextView.show()
                viewBinding.postOptionsContainer.hide()
            }
        }
    }

    /**
     * Runs on each ResultData and replaces the earlier listeners. Both the text field and the send
     * button open the same reply screen, as a top-level comment with no parent. The anonymous
     * switch is read at click time, not when the listener is set.
     */
    private fun loadData(data: CirclePostModel) {
        viewBinding.editTextComment.setOnClickListener {
            NavigationManager.navCircleCommentReply(
                requireContext(),
                postId,
                null,
                data,
                isAnon = viewBinding.switchAnon.isChecked,
                isComment = true
            )
        }
        viewBinding.buttonSend.setOnClickListener {
            NavigationManager.navCircleCommentReply(
                requireContext(),
                postId,
                null,
                data,
                isAnon = viewBinding.switchAnon.isChecked,
                isComment = true
            )
        }
    }

    /**
     * Each state from the view model is handled once here. Branches that end a request dismiss the
     * shared progress dialog.
     */
    private fun onViewStateChange(viewState: PostDetailViewState) {
        when (viewState) {
            PostDetailViewState.Error -> {
                Toast.makeText(requireContext(), com.dravinix.resources.R.string.error_uhOh, Toast.LENGTH_LONG)
                    .show()
                progressDialog.dismiss()

            }
            PostDetailViewState.Loading -> {
                progressDialog.show(com.dravinix.resources.R.string.global_loading)
            }

            PostDetailViewState.Success -> {
                progressDialog.dismiss()
            }
            is PostDetailViewState.ResultData -> {
                // A new CommentAdapter is built for every ResultData. It receives
                // enableReplyComment as that field holds it at this moment.
                viewBinding.title.setText(viewState.data.circleName)
                commentAdapter = CommentAdapter(
                    this, this, this, viewState.data, enableReplyComment
                )
                // The !! relies on myProfile having been set before the post data arrived.
                commentAdapter.setUser(viewModel.myProfile!!)
                commentAdapter.setData(viewState.comment)
                viewBinding.listViewComment.adapter = commentAdapter

                progressDialog.dismiss()
                loadData(viewState.data)
            }

            is PostDetailViewState.onSuccessPreviewLink -> {
                // Relies on commentAdapter already existing from an earlier ResultData.
                commentAdapter.addMetaData(viewState.metaData)
            }

            is PostDetailViewState.onSuccessVotedPoll -> {

            }

            is PostDetailViewState.ResultUserInfo -> {
                // The !! requires replyAsAnon to already hold a value when the user info arrives.
                viewBinding.avatar.loadAvatar(
                    viewState.data.getAvatarDisplay(),
                    viewModel.replyAsAnon.value!!
                )
                // Therapists are switched to non-anonymous. If the switch was on, the change also
                // fires the listener set in onViewCreated, which updates the view model's anon
                // flag.
                if (viewState.data.isUserTherapist()) {
                    viewBinding.switchAnon.isChecked = false
                }
            }
            is PostDetailViewState.onSuccessComment -> {

                Timber.e("onSuccessComment ${viewState.comment}")
                Timber.e("onSuccessComment ${viewState.addedComment}")

                progressDialog.dismiss()
                viewBinding.editTextComment.text.clear()
                commentAdapter.updatePostDetails(viewState.data)
                // An empty id clears the reply selection in the adapter before the new comment
                // list is set.
                commentAdapter.setCurrentSelectedReplyId("")
                commentAdapter.setData(viewState.comment)

                // The 250 ms delay gives the RecyclerView time to lay out the new list before
                // scrolling. For example, with 8 items it scrolls to position 7, the newest
                // comment at the end.
                Handler(Looper.getMainLooper()).postDelayed({
                    viewBinding.listViewComment.layoutManager?.scrollToPosition(commentAdapter.itemCount - 1)
                }, 250)

            }
            is PostDetailViewState.onSuccessSubComment -> {
                progressDialog.dismiss()
                Timber.e("onSuccessSubComment ${viewState.comment}")
                // A successful reply closes the sub-comment block, its cancel button and the
                // connector line.
                currentReply = null
                viewBinding.blockSubComment.isVisible = false
                viewBinding.commentCancel.isVisible = false
                viewBinding.lineConnection.isVisible = false

                viewBinding.editTextComment.text.clear()
                commentAdapter.updatePostDetails(viewState.data)
                commentAdapter.setData(viewState.comment)
                // The list scrolls to the reply that was just added, found by its comment id,
                // rather than to the end.
                val index = commentAdapter.getPosition(viewState.addedComment.commentId.toString())
                viewBinding.listViewComment.layoutManager?.scrollToPosition(index)

            }
            is PostDetailViewState.onErrorComment -> {
                Toast.makeText(requireContext(), viewState.error, Toast.LENGTH_LONG)
                    .show()
                progressDialog.dismiss()
            }
            is PostDetailViewState.onSuccessDeletePost -> {
                // Other screens are told the post is gone, and the activity closes directly.
                // Because the back callback does not run, no EventUpdatePost is posted.
                EventBus.getDefault().post(EventCommonDeletePost(viewState.postId))
                requireActivity().finish()
            }
            is PostDetailViewState.onSuccessDeleteComment -> {
                progressDialog.dismiss()
                commentAdapter.updatePostDetails(viewState.data)
                commentAdapter.setData(viewState.comment)
            }
            is PostDetailViewState.onSuccessTranslationComment -> {
                // The translation is stored in the adapter under the comment id. Later taps on
                // that comment can then toggle it locally.
                commentAdapter.addCommentTranslation(viewState.id, viewState.data)
            }
            is PostDetailViewState.onSuccessTranslationPost -> {
                // Setting the flag makes later post translation taps toggle the adapter instead of
                // calling translatePost again.
                isTranslated = true
                commentAdapter.addPostTranslation(viewState.data)
            }
            is PostDetailViewState.onSuccessUpdatedComment -> {
                progressDialog.dismiss()
                // This is the only branch that checks whether the adapter exists before using it.
                if (::commentAdapter.isInitialized) {
                    commentAdapter.updateComment(viewState.comment)
                }
            }
            else -> {}
        }
    }

    /**
     * Runs on the main thread, as ThreadMode.MAIN requires. A null commentId means a top-level
     * comment on the post; any other value is the parent comment of a reply. The tracking label
     * follows the same split.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReplyComment(data: EventCommentReply) {
        Timber.e("data: $data")
        if (data.commentId == null) {
            lifecycleScope.launch {
                DraviNixTracking.getInstance(requireContext())
                    .logEventCirclesSendMessage("comment", data.isAnon)
            }

            viewModel.sendComment(
                postId,
                data.message,
                data.isAnon
            )
        } else {
            lifecycleScope.launch {
                DraviNixTracking.getInstance(requireContext())
                    .logEventCirclesSendMessage("reply", data.isAnon)
            }
            viewModel.sendSubComment(
                postId,
                data.message,
                data.commentId,
                data.isAnon
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReplyCommentEdit(data: EventCommentReplyEdit) {
        Timber.e("data edit: $data")
        viewModel.editComment(
            data.message,
            data.comment.commentId.toString(),
            data.isAnon
        )
    }

    /**
     * Only therapist profiles open a screen; taps on other authors do nothing.
     */
    override fun onClickedProfile(data: CircleCommentModel) {
        if (data.user.badgeInfo.isTherapist) {
            ProviderProfileActivity.start(requireContext(), data.user)
        }
    }

    override fun onClickedReport(data: CircleCommentModel) {
        lifecycleScope.launch {
            DraviNixTracking.getInstance(requireContext())
                .logEventCirclesReportCommentClicked(
                    userManager.user.first().uid,
                    viewModel.data.postId
                )
        }
        // The four report categories all make the same reportComment call. They differ only in the
        // issue value the dialog passes in.
        ReportFragmentDialog.show(childFragmentManager, object : ReportFragmentDialog.ReportListener {
            override fun onSpam(issue: Int) {
                viewModel.reportComment(data.commentId.toString(), data.user.userId, issue)
            }

            override fun onSensitive(issue: Int) {
                viewModel.reportComment(data.commentId.toString(), data.user.userId, issue)
            }

            override fun onHarmful(issue: Int) {
                viewModel.reportComment(data.commentId.toString(), data.user.userId, issue)
            }

            override fun onSuicide(issue: Int) {
                viewModel.reportComment(data.commentId.toString(), data.user.userId, issue)
            }
        })
    }

    /**
     * The edited text comes back through EventCommentReplyEdit and is handled in
     * onEventReplyCommentEdit.
     */
    override fun onClickedEdit(data: CircleCommentModel, isParentComment: Boolean) {
        NavigationManager.navCircleCommentReplyEdit(
            requireContext(),
            postId,
            data,
            isParentComment,
            isAnon = viewBinding.switchAnon.isChecked
        )
    }

    override fun onClickedDelete(data: CircleCommentModel) {
        lifecycleScope.launch {
            DraviNixTracking.getInstance(requireContext())
                .logEventCirclesDeletePostClicked(
                    userManager.user.first().uid,
                    viewModel.data.postId
                )
        }

        // The comment is deleted only when the user confirms. The refreshed list then arrives as
        // onSuccessDeleteComment.
        AlertDialog.Builder(requireContext())
            .setIcon(R.drawable.shared_ic_info)
            .setTitle(com.dravinix.resources.R.string.circles_deleteComment)
            .setMessage(com.dravinix.resources.R.string.circles_confirmDeleteComment)
            .setPositiveButton(com.dravinix.resources.R.string.button_yes) { dialog, _ ->
                viewModel.deleteMyComment(data.commentId.toString())
                dialog.dismiss()
            }
            .setNegativeButton(com.dravinix.resources.R.string.button_no) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun onClickedReply(data: CircleCommentModel, position: Int) {
        DraviNixTracking.getInstance(requireContext())
            .logEventCirclesReplyClicked(data.commentId)
        // A reply is opened with the tapped comment as parent and isComment = false, in contrast
        // to loadData, which passes no comment and true.
        NavigationManager.navCircleCommentReply(
            requireContext(),
            postId,
            data,
            null,
            isAnon = viewBinding.switchAnon.isChecked,
            isComment = false
        )
    }

    override fun onClickedReport(data: CirclePostModel) {
        // The report uses the post held in viewModel.data rather than the data parameter. Each
        // category passes its own issue value.
        ReportFragmentDialog.show(childFragmentManager, object : ReportFragmentDialog.ReportListener {
            override fun onSpam(issue: Int) {
                viewModel.reportPost(
                    viewModel.data.postId.toString(),
                    viewModel.data.user.userId,
                    issue
                )
            }
            override fun onSensitive(issue: Int) {
                viewModel.reportPost(
                    viewModel.data.postId.toString(),
                    viewModel.data.user.userId,
                    issue
                )
            }
            override fun onHarmful(issue: Int) {
                viewModel.reportPost(
                    viewModel.data.postId.toString(),
                    viewModel.data.user.userId,
                    issue
                )
            }
            override fun onSuicide(issue: Int) {
                viewModel.reportPost(
                    viewModel.data.postId.toString(),
                    viewModel.data.user.userId,
                    issue
                )
            }
        })
    }

    override fun onClickedDelete(data: CirclePostModel) {
        lifecycleScope.launch {
            DraviNixTracking.getInstance(requireContext())
                .logEventCirclesDeletePostClicked(
                    userManager.user.first().uid,
                    viewModel.data.postId
                )
        }

        // The post is deleted only after confirmation. Success arrives as onSuccessDeletePost,
        // which broadcasts the deletion and closes the activity.
        AlertDialog.Builder(requireContext())
            .setIcon(R.drawable.shared_ic_info)
            .setTitle(com.dravinix.resources.R.string.circles_delete_post_title)
            .setMessage(com.dravinix.resources.R.string.circles_delete_post_messages)
            .setPositiveButton(com.dravinix.resources.R.string.button_yes) { dialog, _ ->
                viewModel.deletePost(data.postId.toString())
                dialog.dismiss()
            }
            .setNegativeButton(com.dravinix.resources.R.string.button_no) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun onClickedContent(data: CirclePostModel) {
        data.hasClass()
    }

    override fun onClickedEdit(data: CirclePostModel) {
        NavigationManager.navPostEdit(requireContext(), data)
    }

    override fun onClickedLike(data: CirclePostModel, isLiked: Boolean) {
        // The like is applied locally before the request. For example, liking with 5 likes gives
        // 6, unliking with 5 gives 4, and unliking with 0 stays at 0 because 0 - 1 would be
        // negative.
        viewModel.data = viewModel.data.copy(
            isLiked = isLiked,
            likeCount = if (isLiked) viewModel.data.likeCount + 1 else if (viewModel.data.likeCount - 1 < 0) viewModel.data.likeCount else viewModel.data.likeCount - 1
        )
        // The adapter is refreshed right away, so the new count shows without waiting for the
        // server.
        commentAdapter.updatePostDetails(viewModel.data)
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

    override fun onClickedProfile(data: CirclePostModel) {
        if (data.user.badgeInfo.isTherapist) {
            ProviderProfileActivity.start(requireContext(), data.user)
        }
    }

    override fun onClickedAttend(data: CirclePostModel) {
        lifecycleScope.launch {
            DraviNixTracking.getInstance(requireContext())
                .logEventCirclesAttendPostClicked(userManager.user.first().uid, data.postId)
        }

        // Opens the class detail screen for the post's classId.
        NavigationManager.navClassDetail(requireContext(), data.postDetails.classId)
    }

    override fun onClickedCircleName(data: CirclePostModel) {
        lifecycleScope.launch {
            DraviNixTracking.getInstance(requireContext())
                .logEventCirclesPostCircleClicked(userManager.user.first().uid, data.postId)
        }
        // Opens the circle screen with the post's circle id, name, image and follow state. The
        // fifth argument is always 0 here.
        NavigationManager.navCircleDetails(
            requireContext(),
            data.circleId,
            data.circleName,
            data.imageUrl,
            0,
            data.isFollowed
        )
    }

    override fun onClickedTranslation(data: CirclePostModel, isShow: Boolean) {
        // The first tap requests a translation from the server. Every tap after a successful
        // translation only toggles the stored text in the adapter. isShow decides which tracking
        // event is logged.
        if (isTranslated) {
            commentAdapter.togglePostTranslation()
        } else {
            viewModel.translatePost(data.postId.toString())
        }

        if (isShow) {
            lifecycleScope.launch {
                DraviNixTracking.getInstance(requireContext())
                    .logEventCirclesShowTranslationClicked(
                        userManager.user.first().uid,
                        data.postId
                    )
            }
        } else {
            lifecycleScope.launch {
                DraviNixTracking.getInstance(requireContext())
                    .logEventCirclesHideTranslationClicked(
                        userManager.user.first().uid,
                        data.postId
                    )
            }
        }
    }

    override fun onClickedText(data: CirclePostModel, isShowMore: Boolean) {
        if (isShowMore) {
            lifecycleScope.launch {
                DraviNixTracking.getInstance(requireContext())
                    .logEventCirclesShowMoreClicked(userManager.user.first().uid, data.postId)
            }
        } else {
            lifecycleScope.launch {
                DraviNixTracking.getInstance(requireContext())
                    .logEventCirclesShowLessClicked(userManager.user.first().uid, data.postId)
            }
        }
    }

    override fun onClickedImage(data: CirclePostModel, url: String) {
        // Opens a viewer with the tapped URL as its only image. Glide loads it resized to the
        // screen's pixel width and height.
        StfalconImageViewer.Builder(
            context,
            arrayListOf(url)
        ) { view, _ ->
            Glide.with(view)
                .load(url)
                .override(
                    resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels
                )
                .into(view)
        }.show()
    }

    override fun onClickedShare(postId: Int, link: String) {
        DraviNixTracking.getInstance(requireContext()).logEventCirclesClickSharePost(postId)
        // Shares the link as plain text through the system chooser.
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, link)
        }
        startActivity(Intent.createChooser(shareIntent, "Share Text"))
    }


    override fun onClickedTranslation(data: CircleCommentModel) {
        // A false result from toggleTranslation leads to a translation request. The answer arrives
        // as onSuccessTranslationComment and is stored with addCommentTranslation.
        val result = commentAdapter.toggleTranslation(data.commentId.toString())
        if (!result) viewModel.translateCommentId(data.commentId.toString())
    }

    override fun onDestroy() {
        // The check is needed because the back callback may already have unregistered this
        // fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCirclesFollowing(data: EventUpdatePost) {
        viewModel.data = data.data
        commentAdapter.editPostDetails(data.data)
        if (data.data.isPostUrl()) {
            viewModel.getPreviewLink(data.data, data.data.postDetails.linkPreview)
        }
    }

    override fun onClickedOption(postId: Int) {
    }

    override fun showPollResults(post: CirclePostModel, selectedPollPosition: Int) {
        // Question posts and polls log different tracking events, but both are voted on the same
        // way below.
        if (post.isDataQuestion)
            DraviNixTracking.getInstance(requireContext()).logEventQuestionsAnswered(post.postId, 1)
        else
            DraviNixTracking.getInstance(requireContext()).logEventCirclesClickPollOption(post.postId)

        // If the post has no poll options list, 0 is sent as the option id.
        viewModel.votePoll(
            post.postId,
            post.postDetails.pollOptions?.get(selectedPollPosition)?.optionId ?: 0, post.user.id
        )
        // The adapter shows the chosen option right away, without waiting for the vote result.
        commentAdapter.updatePostPoll(selectedPollPosition)
    }
}
