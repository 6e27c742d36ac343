/*
 * Screen for editing an existing circle comment or reply. onCreate reads the post id, the comment,
 * the parent flag and the anonymity switch from the intent, then init pre-fills the editor. A
 * parent comment shows the post, loaded through the view model. A reply shows the comment being
 * answered. Text watchers enable the post button and drive @-mention search, calling back into the
 * public viewModel and postId. Results arrive through viewModel.state and are rendered in
 * setupObservers. Pressing post sends an EventCommentReplyEdit on EventBus and closes; this screen
 * saves nothing itself.
 */
package com.dravinix.circles.presentation.post_detail.comment_edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import com.dravinix.circles.databinding.ActivityCommentReplyEditBinding
import com.dravinix.circles.databinding.CommentItemContentBinding
import com.dravinix.circles.presentation.events.EventCommentReplyEdit
import com.dravinix.circles.presentation.main.adapter.MainPostAdapter
import com.dravinix.circles.presentation.post_detail.DoBeforeTextChangedWatcher
import com.dravinix.circles.presentation.post_detail.TagCollection
import com.dravinix.circles.presentation.post_detail.adapter.SearchUserAdapter
import com.dravinix.circles.presentation.post_detail.comment_reply.CommentReplyViewModel
import com.dravinix.circles.presentation.post_detail.comment_reply.CommentReplyViewState
import com.dravinix.circles.presentation.post_detail.holder.ReplyCommentHolder
import com.dravinix.circles.presentation.post_detail.interfaces.CommentActionListener
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.slideAnimation
import com.dravinix.domain.models.SearchUserModel
import com.dravinix.domain.models.circles.CircleCommentModel
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.foundation.manager.UserManager
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.common.PostPollActionListener
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.post.databinding.PostItemContentBinding
import com.dravinix.post.presentation.post.holder.PostHolder
import com.dravinix.post.presentation.post.interfaces.PostActionListener
import com.dravinix.resources.R
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import io.github.ponnamkarthik.richlinkpreview.MetaData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.util.LinkedHashMap
import javax.inject.Inject
import kotlin.properties.Delegates

@AppDeepLink("circle_comment_reply/edit")
@AndroidEntryPoint
class CommentReplyEditActivity : Hilt_CommentReplyEditActivity(), PostActionListener, CommentActionListener,
    SearchUserAdapter.SearchUserListener, PostPollActionListener {
    private lateinit var binding: ActivityCommentReplyEditBinding
    /**
     * Public because TagSpanWatcher reads it and converts it to Int for user search.
     */
    var postId: String? = null
    /**
     * Delegates.notNull throws IllegalStateException if read before onCreate assigns it; true
     * means the edited item is a parent comment whose post is shown.
     */
    private var isCommentParent by Delegates.notNull<Boolean>()
    private lateinit var circleCommentModel: CircleCommentModel
    private lateinit var adapter: SearchUserAdapter
    /**
     * Holds the last translated text. The post and the comment share this and showTranslation, so
     * one toggle flag covers whichever preview is visible.
     */
    private var contentTranslation = ""
    private var showTranslation = false
    private lateinit var pollAdapter: MainPostAdapter
    private val tagMap: MutableMap<String, Pair<Int, Int>> = LinkedHashMap()

    @Inject
    lateinit var userManager: UserManager

    /**
     * Public because TagSpanWatcher calls updateIsTagging and searchUsers on it directly.
     */
    val viewModel by viewModels<CommentReplyViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommentReplyEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // toString runs on the nullable extra, so a missing POST_ID becomes the text "null" rather
        // than null.
        postId = intent.getStringExtra("POST_ID").toString()
        // The comment model is a required extra; the !! throws if the caller did not supply it.
        circleCommentModel = intent.getParcelableExtra("CIRCLE_COMMENT_MODEL")!!
        // Defaults to true when absent, so a caller that omits the flag gets the parent path: post
        // loaded, comment preview hidden.
        isCommentParent =
            intent.getBooleanExtra("CIRCLE_COMMENT_CHILD_MODEL", true)
        binding.switchAnon.isChecked =
            intent.getBooleanExtra("IS_ANON", true)

        Timber.e("postId: $postId, circleCommentModel: $circleCommentModel")
        init()
        setupObservers()
    }

    private fun init() {
        // Parent comments preview the post, which arrives later through the ResultData state.
        // Replies bind the comment synchronously and hide the post card.
        if (isCommentParent) {
            viewModel.getDataPostDetail(postId!!)

            binding.commentContent.root.visibility = View.GONE
            binding.etCommentReply.setHint(R.string.comment_write_your_content)
            binding.toolbarAddpost.setTitle(R.string.button_edit)
        } else {
            bindComment(
                binding.commentContent,
                circleCommentModel,
                this
            )
            binding.commentContent.root.visibility = View.VISIBLE
            binding.postContent.root.visibility = View.GONE

            binding.etCommentReply
                .setHint("${getString(R.string.comment_write_to)} ${circleCommentModel.user.name}")
            binding.toolbarAddpost.setTitle(R.string.button_edit)
        }

        // set text from comment data
        binding.etCommentReply.apply {
            // The text is set before the watchers are attached below, so this pre-fill does not
            // start a mention search. The post button keeps its current enabled state until the
            // first edit.
            setText(circleCommentModel.comment)

            TagCollection.formatAndHighlight(this)
        }


        // The edited text is converted to internal tag form before sending. The receiver of
        // EventCommentReplyEdit does the actual update.
        binding.btnPost.setOnClickListener {
            EventBus.getDefault().post(
                EventCommentReplyEdit(
                    TagCollection.convertToInternalTags(binding.etCommentReply.text.toString()),
                    circleCommentModel,
                    binding.switchAnon.isChecked
                )
            )
            // Clears the tag mapping only after convertToInternalTags has used it. Tags from this
            // edit do not carry into the next editor.
            TagCollection.mappedTag.clear()
            hideSoftKeyboard()
            finish()
        }

        binding.apply {
            // Watchers run in the order added. Both send-button watchers apply the same rule.
            // TagTextWatcher re-registers the span watcher that detects @-mentions on every edit.
            etCommentReply.addTextChangedListener(SendButtonTextWatcher(binding))
            etCommentReply.addTextChangedListener(
                DoBeforeTextChangedWatcher(
                    etCommentReply,
                )
            )
            etCommentReply.addTextChangedListener(
                TagTextWatcher(
                    etCommentReply,
                    this@CommentReplyEditActivity,
                    this@CommentReplyEditActivity
                )
            )
            etCommentReply.addTextChangedListener(SendButtonStateWatcher(binding))
        }

        // The toolbar back arrow and the system back button both go through the discard check.
        binding.toolbarAddpost.setNavigationOnClickListener {
            showDialogBoxOnClose()
        }

        openSoftKeyboard()

        setupSearchUserList()
    }

    private fun openSoftKeyboard() {
        binding.etCommentReply.requestFocus()
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(binding.etCommentReply, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun hideSoftKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etCommentReply.windowToken, 0)
    }


    private fun setupObservers() {
        // The comment path never calls getDataPostDetail, so only the parent path should receive
        // ResultData here.
        viewModel.state.observe(this) { state ->
            when (state) {
                CommentReplyViewState.Loading -> {}
                is CommentReplyViewState.ResultData -> {
                    binding.postContent.root.visibility = View.VISIBLE
                    bindPost(binding.postContent, state.data, this)
                    // The 200 ms delay lets the newly visible post card lay out, so
                    // etCommentReply.top is its final position. The scroll then animates over 400
                    // ms.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.svCommentReply.smoothScrollTo(0, binding.etCommentReply.top, 400)
                    }, 200)
                }

                is CommentReplyViewState.onSuccessPreviewLink -> {
                    bindPost(binding.postContent, state.data, this, metaData = state.metaData)
                }

                CommentReplyViewState.Error -> {}
                is CommentReplyViewState.onSuccessTranslationPost -> {
                    // Caches the translation so onClickedTranslation can hide it without a second
                    // request.
                    showTranslation = true
                    contentTranslation = state.data
                    PostHolder.showContentTranslation(
                        true,
                        state.data,
                        binding.postContent
                    )
                }

                is CommentReplyViewState.onSuccessTranslationComment -> {
                    showTranslation = true
                    contentTranslation = state.data
                    ReplyCommentHolder.showContentTranslation(
                        true,
                        state.data,
                        binding.commentContent
                    )
                }

                is CommentReplyViewState.onSuccessVotedPoll -> {
                    pollAdapter.updateData(state.postDetail)

                }

                is CommentReplyViewState.SearchUserSuccess -> {
                    // Search results may arrive after tagging was switched off. They are shown
                    // only if tagging is still on, capped at the first five users.
                    if (viewModel.isTagging.value == true) {
                        adapter.submitList(state.data.take(5))

                        binding.llUsersToTag.slideAnimation(binding.root, true)
                    }
                }

                else -> {}
            }
        }

        // Any switch of isTagging to false slides the suggestion list away, including the one in
        // onClickedUserTag.
        observe(viewModel.isTagging) {
            if (!it) {
                binding.llUsersToTag.slideAnimation(binding.root, false)
            }
        }
    }


    /**
     * Renders the comment preview with this activity as listener, so its translation clicks reach
     * onClickedCommentTransition.
     */
    private fun bindComment(
        binding: CommentItemContentBinding,
        data: CircleCommentModel,
        listener: CommentActionListener,
    ) {
        ReplyCommentHolder.bind(
            binding,
            data,
            listener
        )
    }

    /**
     * Binds through the shared PostHolder. It then strips card styling and hides reactions, the
     * menu and the circle name, turning the post into a flat read-only header.
     */
    private fun bindPost(
        binding: PostItemContentBinding,
        data: CirclePostModel,
        listener: PostActionListener? = null,
        pollListener: PostPollActionListener? = null,
        metaData: MetaData? = null,
        inTherapistProfile: Boolean = false,
    ) {
        binding.root.visibility = View.VISIBLE
        PostHolder.bind(
            binding,
            data,
            listener,
            pollListener,
            metaData,
            inTherapistProfile
        )

        binding.apply {
            content.expand()

            container.strokeWidth = 0
            container.setStrokeColor(ContextCompat.getColor(root.context, android.R.color.transparent))
            container.radius = 0f
            container.elevation = 0f

            reactionLoveIcon.visibility = View.GONE
            reactionLoveCount.visibility = View.GONE
            reactionCommentIcon.visibility = View.GONE
            reactionCommentCount.visibility = View.GONE

            iconThreeDot.visibility = View.GONE
            circleName.visibility = View.GONE
        }
    }

    /**
     * The branch body is empty, so clicking the content has no effect here.
     */
    override fun onClickedContent(data: CirclePostModel) {
        if (data.hasClass()) {

        }
    }

    /**
     * Tracking runs in a coroutine because the user id comes from the user flow's first value.
     * Navigation does not wait for it.
     */
    override fun onClickedAttend(data: CirclePostModel) {
        lifecycleScope.launch {
            DraviNixTracking.getInstance(this@CommentReplyEditActivity)
                .logEventCirclesAttendPostClicked(userManager.user.first().uid, data.postId)
        }
        NavigationManager.navClassDetail(
            this,
            data.postDetails.classId
        )
    }

    /**
     * Works as a toggle. If a translation is shown it is hidden using the cached text, otherwise a
     * new translation is requested. The tracking event follows isShow, not showTranslation.
     */
    override fun onClickedTranslation(data: CirclePostModel, isShow: Boolean) {
        if (showTranslation) {
            showTranslation = false
            PostHolder.showContentTranslation(
                false,
                contentTranslation,
                binding.postContent
            )
        } else {
            viewModel.translatePost(data.postId.toString())
        }
        if (isShow) {
            lifecycleScope.launch {
                DraviNixTracking.getInstance(this@CommentReplyEditActivity)
                    .logEventCirclesShowTranslationClicked(
                        userManager.user.first().uid,
                        data.postId
                    )
            }
        } else {
            lifecycleScope.launch {
                DraviNixTracking.getInstance(this@CommentReplyEditActivity)
                    .logEventCirclesHideTranslationClicked(
                        userManager.user.first().uid,
                        data.postId
                    )
            }
        }
    }

    override fun onClickedLike(data: CirclePostModel, isLiked: Boolean) {
    }

    override fun onClickedText(data: CirclePostModel, isShowMore: Boolean) {
        if (isShowMore) {
            lifecycleScope.launch {
                DraviNixTracking.getInstance(this@CommentReplyEditActivity)
                    .logEventCirclesShowMoreClicked(userManager.user.first().uid, data.postId)
            }
        } else {
            lifecycleScope.launch {
                DraviNixTracking.getInstance(this@CommentReplyEditActivity)
                    .logEventCirclesShowLessClicked(userManager.user.first().uid, data.postId)
            }
        }
    }

    override fun onClickedDelete(data: CirclePostModel) {
    }

    override fun onClickedEdit(data: CirclePostModel) {
    }

    override fun onClickedImage(data: CirclePostModel, url: String) {
    }

    override fun onClickedReport(data: CirclePostModel) {
    }

    override fun onClickedOption(postId: Int) {
    }

    override fun onClickedProfile(data: CirclePostModel) {
    }

    /**
     * Tracks the share, then opens the system chooser with the link as plain text.
     */
    override fun onClickedShare(postId: Int, link: String) {
        DraviNixTracking.getInstance(this)
            .logEventCirclesClickSharePost(postId)

        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, link)
        }
        startActivity(Intent.createChooser(intent, "Share Text"))
    }

    /**
     * Same toggle as the post translation, sharing showTranslation. Hiding re-renders the comment
     * preview with the cached text, and showing waits for onSuccessTranslationComment.
     */
    override fun onClickedCommentTransition(data: CircleCommentModel) {
        if (showTranslation) {
            showTranslation = false
            ReplyCommentHolder.showContentTranslation(
                false,
                contentTranslation,
                binding.commentContent
            )
        } else {
            viewModel.translateCommentId(data.commentId.toString())
        }
    }

    override fun onClickedCircleName(data: CirclePostModel) {
    }

    /**
     * The editor starts pre-filled, so the dialog appears unless the user cleared all text. For
     * example, "nice post" asks to discard; empty text closes at once.
     */
    private fun showDialogBoxOnClose() {
        if (binding.etCommentReply.text.length > 0) {
            AlertDialog.Builder(this)
                .setTitle(R.string.circles_discard_edit)
                .setPositiveButton(R.string.button_discard) { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }
                .setNegativeButton(R.string.button_goBack) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        } else {
            finish()
        }
    }

    private fun setupSearchUserList() {
        adapter = SearchUserAdapter(this)
        binding.rvUsersToTag.adapter = adapter
    }

    /**
     * Tagging is turned off first so the observer hides the suggestion list. applyNameTag returns
     * HTML, which is parsed back into styled text, and the caret moves to the end.
     */
    override fun onClickedUserTag(searchUserModel: SearchUserModel) {
        viewModel.updateIsTagging(false)
        val replaced = TagCollection.applyNameTag(binding.etCommentReply, searchUserModel)
        binding.etCommentReply.setText(HtmlCompat.fromHtml(replaced, HtmlCompat.FROM_HTML_MODE_COMPACT))
        binding.etCommentReply.setSelection(binding.etCommentReply.text.length)
    }

    /**
     * Clears the tag mapping also when the screen closes without posting, such as after
     * discarding.
     */
    override fun onDestroy() {
        super.onDestroy()
        TagCollection.mappedTag.clear()
    }

    /**
     * Routes system back through the same discard confirmation as the toolbar.
     */
    override fun onBackPressed() {
        showDialogBoxOnClose()
    }

    /**
     * Logs a question answer or a poll-option click depending on isDataQuestion. Then it votes,
     * sending option id 0 when the post has no poll options.
     */
    override fun showPollResults(post: CirclePostModel, selectedPollPosition: Int) {
        if (post.isDataQuestion) {
            DraviNixTracking.getInstance(this)
                .logEventQuestionsAnswered(post.postId, 1)
        } else {
            DraviNixTracking.getInstance(this)
                .logEventCirclesClickPollOption(post.postId)
        }
        viewModel.votePoll(
            post.postId,
            post.postDetails.pollOptions?.get(selectedPollPosition)?.optionId ?: 0,
            post.user.id,
        )
        pollAdapter.updateDataPoll(post, selectedPollPosition)
    }
}
