/*
 * Screen for writing either a new comment on a post or a reply to an existing comment, with the
 * mode chosen by the IS_COMMENT intent extra. onCreate reads the extras, then init binds the
 * context (the comment directly, or the post once the view model loads it) and wires the input
 * field's listeners, and setupObservers renders the view model's states. Typing "@" starts a user
 * search whose results appear in a list; picking one rewrites the field through TagCollection.
 * Submitting does not call the view model: it posts an EventCommentReply on the default EventBus
 * and finishes, and TagCollection.mappedTag is shared state cleared on submit and on destroy.
 */
package com.dravinix.circles.presentation.post_detail.comment_reply

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpanWatcher
import android.text.Spannable
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.dravinix.circles.databinding.ActivityCommentReplyBinding
import com.dravinix.circles.databinding.CommentItemContentBinding
import com.dravinix.circles.presentation.events.EventCommentReply
import com.dravinix.circles.presentation.post_detail.DoBeforeTextChangedWatcher
import com.dravinix.circles.presentation.main.adapter.MainPostAdapter
import com.dravinix.circles.presentation.post_detail.TagCollection
import com.dravinix.circles.presentation.post_detail.adapter.SearchUserAdapter
import com.dravinix.circles.presentation.post_detail.holder.ReplyCommentHolder
import com.dravinix.circles.presentation.post_detail.interfaces.CommentActionListener
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.show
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
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

@AppDeepLink("circle_comment_reply")
@AndroidEntryPoint
class CommentReplyActivity : Hilt_CommentReplyActivity(),
    PostActionListener,
    CommentActionListener, SearchUserAdapter.SearchUserListener,
    PostPollActionListener {
    /**
     * Supplies post detail, link previews, translations, poll vote results, user search results
     * and the isTagging flag, all consumed in setupObservers.
     */
    private val viewModel: CommentReplyViewModel by viewModels()
    private lateinit var binding: ActivityCommentReplyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommentReplyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Assigning replaces any system UI flags already on the decor view; clearing
        // FLAG_FULLSCREEN keeps the status bar visible on this screen.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // These fields must be set before init() runs below, because init branches on isComment
        // and, in reply mode, dereferences circleCommentModel with !!.
        this.postId = intent.getStringExtra("POST_ID")
        this.circleCommentModel = intent.getParcelableExtra("CIRCLE_COMMENT_MODEL")
        this.circlePostModel = intent.getParcelableExtra("CIRCLE_POST_MODEL")
        this.isComment = intent.getBooleanExtra("IS_COMMENT", false)
        // The anonymous switch defaults to on when the caller sends no IS_ANON extra.
        binding.switchAnon.isChecked = intent.getBooleanExtra("IS_ANON", true)
        Timber.e("postId: ${this.postId}, circleCommentModel: ${this.circleCommentModel}")

        // Only the first emitted value of enableReplyComment is read, so a later change to the
        // setting is not reflected while this screen is open; false swaps the post options for the
        // disabled message.
        lifecycleScope.launch {
            val isEnable = userManager.enableReplyComment.first()
            if (isEnable){
                binding.commentDisabledTextView.hide()
                binding.postOptionsContainer.show()
            }else{
                binding.commentDisabledTextView.show()
                binding.postOptionsContainer.hide()
            }
        }
        init()
        setupObservers()
    }

    /**
     * Serves both as the key for loading post detail and, parsed to Int, as the scope of the user
     * search; it is also sent unchanged in the EventCommentReply.
     */
    var postId: String? = null
    private var circleCommentModel: CircleCommentModel? = null
    private var circlePostModel: CirclePostModel? = null

    /**
     * True means writing a top-level comment on the post; false means replying to
     * circleCommentModel.
     */
    private var isComment = false
    private lateinit var adapter: SearchUserAdapter
    private lateinit var pollAdapter: MainPostAdapter

    @Inject lateinit var userManager: UserManager

    private fun init() {
        // Reply mode: the comment is shown instead of the post, the hint names the comment's
        // author, and the author's name tag is put into the field through TagCollection.
        if (!isComment) {
            bindComment(binding.commentContent, circleCommentModel!!, this)
            binding.commentContent.root.visibility = View.VISIBLE
            binding.postContent.root.visibility = View.GONE
            binding.etCommentReply.hint = getString(R.string.comment_write_to) + " " + circleCommentModel!!.user.name
            binding.btnPost.setText(R.string.global_reply)
            binding.tvAnon.setText(R.string.comment_reply_as_anon)
            binding.toolbarAddpost.setTitle(R.string.global_reply)

            circleCommentModel?.let { TagCollection.applyUserModelNameTag(binding.etCommentReply, it.user) }
        } else {
            // In comment mode with a null or empty postId, nothing is loaded and the labels keep
            // their layout defaults.
            if (!postId.isNullOrEmpty()) {
                // The post itself becomes visible only when ResultData arrives in setupObservers.
                viewModel.getDataPostDetail(postId!!)
                binding.commentContent.root.visibility = View.GONE

                binding.etCommentReply.setHint(R.string.comment_write_your_content)
                binding.btnPost.setText(R.string.global_comment)
                binding.tvAnon.setText(R.string.comment_as_anon)
                binding.toolbarAddpost.setTitle(R.string.global_comment)
            }
        }
        // Sets the initial state, since the text watchers below only fire on later edits;
        // whitespace-only text keeps the button disabled.
        binding.btnPost.isEnabled =
            binding.etCommentReply.text.toString().trim().isNotEmpty()


        // In comment mode the comment id is null, so the event carries only postId; the mentions
        // are converted to internal tag form before sending.
        binding.btnPost.setOnClickListener {
            EventBus.getDefault().post(
                EventCommentReply(
                    TagCollection.convertToInternalTags(binding.etCommentReply.text.toString()),
                    postId,
                    circleCommentModel?.commentId?.toString(),
                    binding.switchAnon.isChecked
                )
            )
            // Cleared so tag mappings from this draft are not carried into the next screen that
            // uses TagCollection.
            TagCollection.mappedTag.clear()
            hideSoftKeyboard()
            finish()
        }

        val etCommentReply = binding.etCommentReply
        // Registered first, so it runs before the other watchers on each edit, since TextWatchers
        // are called in the order they were added.
        etCommentReply.addTextChangedListener(DoBeforeTextChangedWatcher(etCommentReply))
        etCommentReply.addTextChangedListener(object : TextWatcher {
            private var spanWatcher: SpanWatcher? = null

            override fun afterTextChanged(s: Editable?) {
                if (TagCollection.removeMissing(etCommentReply)) {
                    TagCollection.refreshTags(etCommentReply)
                }
                // Watches the cursor for an "@" mention and searches users to tag; the previous
                // edit's watcher is removed first
                spanWatcher?.let { etCommentReply.text.removeSpan(it) }
                // The watcher is itself a zero-length span at 0, so the Editable notifies it
                // whenever any span is added to or removed from the text; this is how cursor and
                // input changes re-check for a mention.
                etCommentReply.text.setSpan(object : SpanWatcher {
                    var trimmed = ""
                    var slicedOnIndex = ""
                    override fun onSpanChanged(
                        text: Spannable,
                        what: Any,
                        ostart: Int,
                        oend: Int,
                        nstart: Int,
                        nend: Int
                    ) {}

                    // Takes the text up to the cursor and its last space-separated word, e.g. "hi
                    // @an" with the cursor at 6 gives "@an" and searches "an"; "hi an" gives "an"
                    // and ends tagging; with no space the whole slice is the word; a cursor at 0
                    // always ends tagging.
                    override fun onSpanAdded(text: Spannable, what: Any, start: Int, end: Int) {
                        if (etCommentReply.text.length > 0
                            && etCommentReply.text.length > 0
                            && etCommentReply.selectionStart != 0
                            && etCommentReply.selectionStart <= etCommentReply.text.length) {
                            slicedOnIndex = etCommentReply.text.subSequence(
                                0, etCommentReply.selectionStart
                            ).toString()
                            trimmed = slicedOnIndex.substringAfterLast(" ")
                            if (trimmed.isNotEmpty() && trimmed.startsWith('@')) {
                                val query = if (trimmed.startsWith('@')) trimmed.substring(1) else trimmed
                                viewModel.updateIsTagging(true)
                                // A null postId searches with -1.
                                viewModel.searchUsers(postId?.toInt() ?: -1, query.trim().toString())
                                return
                            }
                        }
                        viewModel.updateIsTagging(false)
                    }

                    // Same mention check as onSpanAdded, so removals, such as those during
                    // deletion, also start or end tagging.
                    override fun onSpanRemoved(text: Spannable, what: Any, start: Int, end: Int) {
                        if (etCommentReply.text.length > 0
                            && etCommentReply.text.length > 0
                            && etCommentReply.selectionStart != 0
                            && etCommentReply.selectionStart <= etCommentReply.text.length) {
                            slicedOnIndex = etCommentReply.text.subSequence(
                                0, etCommentReply.selectionStart
                            ).toString()
                            trimmed = slicedOnIndex.substringAfterLast(" ")
                            slicedOnIndex = etCommentReply.text.subSequence(
                                0, etCommentReply.selectionStart
                            ).toString()
                            trimmed = slicedOnIndex.substringAfterLast(" ")
                            if (trimmed.isNotEmpty() && trimmed.startsWith('@')) {
                                val query = if (trimmed.startsWith('@')) trimmed.substring(1) else trimmed
                                viewModel.updateIsTagging(true)
                                viewModel.searchUsers(postId?.toInt() ?: -1, query.trim().toString())
                                return
                            }
                        }
                        viewModel.updateIsTagging(false)
                    }
                }.also { spanWatcher = it }, 0, 0, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        etCommentReply.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Re-evaluated on every change, so clearing the field or leaving only spaces disables
            // the post button again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.etCommentReply.text.toString().trim().isNotEmpty()
                binding.btnPost.isEnabled =
                    binding.etCommentReply.text.toString().trim().isNotEmpty()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // The toolbar's back arrow and the system back press both go through the same discard
        // check.
        binding.toolbarAddpost.setNavigationOnClickListener { showDialogBoxOnClose() }
        openSoftKeyboard()
        setupUserTagList()
    }

    /**
     * Focus is requested first so the input method attaches to the reply field before the keyboard
     * is asked to show.
     */
    private fun openSoftKeyboard() {
        binding.etCommentReply.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etCommentReply, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun hideSoftKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the reply field's window token; 0 passes no extra hide flags.
        imm.hideSoftInputFromWindow(binding.etCommentReply.windowToken, 0)
    }

    private fun setupObservers() {
        viewModel.state.observe(this) {
            when (it) {
                is CommentReplyViewState.Loading -> {}
                is CommentReplyViewState.ResultData -> {
                    binding.postContent.root.visibility = View.VISIBLE
                    bindPost(binding.postContent, it.data, this, this)
                    // The delay lets the newly visible post be laid out before etCommentReply.top
                    // is read, then scrolls over 400 ms so the input field comes into view.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.svCommentReply.smoothScrollTo(0, binding.etCommentReply.top, 400)
                    }, 200)
                }
                is CommentReplyViewState.onSuccessPreviewLink -> {
                    // Rebinds the whole post with the fetched link metadata so its preview can be
                    // drawn.
                    bindPost(binding.postContent, it.data, this, this, it.metaData)
                }
                is CommentReplyViewState.Error -> {}
                is CommentReplyViewState.onSuccessTranslationPost -> {
                    // Post and comment translations share showTranslation and contentTranslation,
                    // which the click handlers use to toggle back to the original.
                    showTranslation = true
                    contentTranslation = it.data
                    PostHolder.showContentTranslation(true, it.data, binding.postContent)
                }
                is CommentReplyViewState.onSuccessTranslationComment -> {
                    showTranslation = true
                    contentTranslation = it.data
                    ReplyCommentHolder.showContentTranslation(true, it.data, binding.commentContent)
                }
                is CommentReplyViewState.onSuccessVotedPoll -> { if (::pollAdapter.isInitialized) pollAdapter.updateData(it.postDetail) }
                is CommentReplyViewState.SearchUserSuccess -> {
                    // Results arriving after tagging has ended are dropped; otherwise at most 5
                    // users are shown and the list slides in.
                    if (viewModel.isTagging.value == true) {
                        adapter.submitList(it.data.take(5))
                        binding.llUsersToTag.slideAnimation(
                            binding.root,
                            true
                        )
                    }
                }
            }
        }
        observe(viewModel.isTagging) {
            // Slides the suggestion list away whenever tagging ends, whether from the mention
            // check or a picked user.
            if (it == false) binding.llUsersToTag.slideAnimation(binding.root, false)
        }
    }

    private fun bindComment(
        binding: CommentItemContentBinding,
        data: CircleCommentModel,
        listener: CommentActionListener
    ) {
        ReplyCommentHolder.bind(binding, data, listener)
    }

    /**
     * Binds through PostHolder, then strips the card's stroke, corners and elevation and hides
     * reactions, the options menu and the circle name, so the post reads as plain context above
     * the input.
     */
    private fun bindPost(
        binding: PostItemContentBinding,
        data: CirclePostModel,
        listener: PostActionListener? = null,
        pollListener: PostPollActionListener? = null,
        metaData: MetaData? = null,
        inTherapistProfile: Boolean = false
    ) {
        PostHolder.bind(binding, data, listener, pollListener, metaData, inTherapistProfile)
        binding.root.visibility = View.VISIBLE
        binding.content.expand()
        binding.container.strokeWidth = 0
        binding.container.strokeColor = ContextCompat.getColor(binding.root.context, android.R.color.transparent)
        binding.container.radius = 0f
        binding.container.elevation = 0f
        binding.reactionLoveIcon.isVisible = false
        binding.reactionLoveCount.isVisible = false
        binding.reactionCommentIcon.isVisible = false
        binding.reactionCommentCount.isVisible = false
        binding.iconThreeDot.isVisible = false
        binding.circleName.isVisible = false
    }

    /**
     * Tracking is launched in a coroutine because it waits for the current user's uid; navigation
     * happens immediately without waiting for it.
     */
    override fun onClickedAttend(data: CirclePostModel) {
        lifecycleScope.launch {
            DraviNixTracking.getInstance(this@CommentReplyActivity).logEventCirclesAttendPostClicked(userManager.user.first().uid, data.postId)
        }
        NavigationManager.navClassDetail(this, data.postDetails.classId)
    }

    override fun onClickedContent(data: CirclePostModel) {
        if (data.hasClass()) {}
    }

    override fun onClickedDelete(data: CirclePostModel) {}

    override fun onClickedEdit(data: CirclePostModel) {}

    override fun onClickedImage(data: CirclePostModel, url: String) {}
    private var contentTranslation = ""

    private var showTranslation = false
    /**
     * Toggles: when a translation is showing it restores the view using the cached text; otherwise
     * it requests one, and the result arrives as onSuccessTranslationPost. isShow only picks which
     * tracking event is logged.
     */
    override fun onClickedTranslation(data: CirclePostModel, isShow: Boolean) {
        if (showTranslation) {
            showTranslation = false
            PostHolder.showContentTranslation(false, contentTranslation, binding.postContent)
        } else {
            viewModel.translatePost(data.postId.toString())
        }

        if(isShow){
            lifecycleScope.launch {
                DraviNixTracking.getInstance(this@CommentReplyActivity).logEventCirclesShowTranslationClicked(userManager.user.first().uid, data.postId)
            }
        }else{
            lifecycleScope.launch {
                DraviNixTracking.getInstance(this@CommentReplyActivity).logEventCirclesHideTranslationClicked(userManager.user.first().uid, data.postId)
            }
        }
    }

    override fun onClickedText(data: CirclePostModel, isShowMore: Boolean) {
        if (isShowMore){
            lifecycleScope.launch {
                DraviNixTracking.getInstance(this@CommentReplyActivity).logEventCirclesShowMoreClicked(userManager.user.first().uid, data.postId)
            }
        }else{
            lifecycleScope.launch {
                DraviNixTracking.getInstance(this@CommentReplyActivity).logEventCirclesShowLessClicked(userManager.user.first().uid, data.postId)
            }
        }
    }

    override fun onClickedLike(data: CirclePostModel, isLiked: Boolean) {}

    override fun onClickedOption(postId: Int) {}

    override fun onClickedProfile(data: CirclePostModel) {}

    override fun onClickedReport(data: CirclePostModel) {}
    override fun onClickedCircleName(data: CirclePostModel) {}

    /**
     * Opens the system chooser with the link as plain text after logging the share.
     */
    override fun onClickedShare(postId: Int, link: String) {
        DraviNixTracking.getInstance(this).logEventCirclesClickSharePost(postId)
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, link)
            type = "text/plain"
        }

        val shareIntent = Intent.createChooser(sendIntent, "Share Text")
        startActivity(shareIntent)
    }

    /**
     * Uses the same showTranslation flag as the post, so a translation shown on one item makes the
     * next click on the other hide rather than fetch.
     */
    override fun onClickedCommentTransition(data: CircleCommentModel) {
        if (showTranslation) {
            showTranslation = false
            ReplyCommentHolder.showContentTranslation(false, contentTranslation, binding.commentContent)
        } else {
            viewModel.translateCommentId(data.commentId.toString())
        }
    }

    private fun showDialogBoxOnClose() {
        // Any text, even spaces, asks for confirmation before discarding; an empty field closes at
        // once.
        if (binding.etCommentReply.text.isNotEmpty()) {
            val builder = AlertDialog.Builder(this)
                .setTitle(R.string.circles_discardPost)
                .setPositiveButton(R.string.button_discard) { dialog, id ->
                    dialog.dismiss()
                    finish()
                }
                .setNegativeButton(R.string.button_goBack) { dialog, id ->
                    dialog.dismiss()
                }
            builder.show()
        } else {
            finish()
        }
    }

    private fun setupUserTagList() {
        // The activity is the adapter's listener, so picking a user calls onClickedUserTag.
        adapter = SearchUserAdapter(this)
        binding.rvUsersToTag.adapter = adapter
    }

    override fun onClickedUserTag(searchUserModel: SearchUserModel) {
        // Tagging is ended before setText, whose resulting edit runs the text watchers again on
        // the new content.
        viewModel.updateIsTagging(false)
        TagCollection.applyNameTag(binding.etCommentReply, searchUserModel).let {
            // applyNameTag returns HTML, which is parsed back into styled text and replaces the
            // field's whole content.
            binding.etCommentReply.setText(HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT))
        }
        // Moves the cursor to the end, after the inserted tag.
        binding.etCommentReply.setSelection(binding.etCommentReply.text.length)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also clears the shared tag map when the screen closes without posting.
        TagCollection.mappedTag.clear()
    }

    override fun onBackPressed() {
        showDialogBoxOnClose()
    }

    override fun showPollResults(post : CirclePostModel, selectedPollPosition: Int) {
        if (post.isDataQuestion){
            // Questions log an answer event with a count of 1; other polls log a poll option
            // click.
            DraviNixTracking.getInstance(this).logEventQuestionsAnswered(post.postId, 1)
        }else{
            DraviNixTracking.getInstance(this).logEventCirclesClickPollOption(post.postId)
        }

        // Sends option id 0 when the post has no poll options.
        viewModel.votePoll(post.postId, post.postDetails.pollOptions?.get(selectedPollPosition)?.optionId ?: 0, post.user.id)
        // Rebinds the post at once with the model passed in, before the vote result returns
        // through onSuccessVotedPoll.
        bindPost(binding.postContent, post, this, this)
    }
}
