/*
 * Runs the screen for writing a circle post or editing one: text with user tags, plus at most one
 * attachment, which is a link preview, a single image or a poll. Text, attachments, anonymity and
 * the chosen circle go into AddPostViewModel through its update calls. The view model's state and
 * LiveData come back through setupObservers and onViewStateChange, which show progress, fill the
 * circle spinner, show tag suggestions or close the screen. The mutable polls list is shared with
 * PollItemAdapter by index. setActionItems turns the link, photo and poll buttons off while an
 * attachment is present and back on when it is removed.
 */
package com.dravinix.circles.presentation.post.creator

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import com.dravinix.circles.R
import com.dravinix.circles.databinding.ActivityAddPostBinding
import com.dravinix.circles.presentation.events.EventSubmitPost
import com.dravinix.circles.presentation.post.creator.linkdialogbox.AddLinkDialogFragment
import com.dravinix.circles.presentation.post.creator.poll.PollItemAdapter
import com.dravinix.circles.presentation.post_detail.DoBeforeTextChangedWatcher
import com.dravinix.circles.presentation.post_detail.TagCollection
import com.dravinix.circles.presentation.post_detail.adapter.SearchUserAdapter
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.common.extensions.slideAnimation
import com.dravinix.common.utils.DisplayUtils
import com.dravinix.domain.models.SearchUserModel
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.domain.models.circles.poll.PollOption
import com.dravinix.events.EventUpdatePost
import com.dravinix.foundation.manager.UserManager
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import io.github.ponnamkarthik.richlinkpreview.MetaData
import io.github.ponnamkarthik.richlinkpreview.ResponseListener
import io.github.ponnamkarthik.richlinkpreview.RichPreview
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Reachable through the "post" deep link and injected by Hilt. Implements the link dialog, tag
 * suggestion and poll row callbacks, so those components report back into this activity's state.
 */
@AppDeepLink("post")
@AndroidEntryPoint
class AddPostActivity : Hilt_AddPostActivity(), AddLinkDialogFragment.NoticeDialogListener,
    SearchUserAdapter.SearchUserListener, PollItemAdapter.PollActionListener {
    /**
     * LOCAL_DATA and POST_REFRESH name the preferences file and the flag that a successful upload
     * sets to true.
     */
    companion object {
        const val LOCAL_DATA = "local_data"
        const val POST_REFRESH = "post_refresh"

        /**
         * A null circleId still puts a null CIRCLE_ID extra. getIntExtra then reads 0, which
         * onCreate treats as "no circle chosen": it loads followed circles and shows the spinner.
         * start never sets IS_EDIT.
         */
        fun start(context: Context, circleId: Int? = null, data: CirclePostModel? = null) {
            val intent = Intent(context, AddPostActivity::class.java)
            intent.putExtra("CIRCLE_ID", circleId)
            data?.let { intent.putExtra("POST_MODEL", it) }
            context.startActivity(intent)
        }
    }

    /**
     * Owns all draft content. This activity only pushes edits into it and reacts to its state.
     */
    val viewModel: AddPostViewModel by viewModels()
    lateinit var binding: ActivityAddPostBinding
    /**
     * Becomes true only when a spinner item other than the header at position 0 is picked.
     */
    var selectedCircle = false
    private lateinit var circlesToPostAdapter: ArrayAdapter<String>
    /**
     * Filled once from the first value of userManager.enablePosting. It decides whether the post
     * options or the disabled-comment message is shown.
     */
    private var enablePosting: Boolean = false
    /**
     * When non-null, the post button calls editPost for this post instead of uploadPost. It is set
     * only by initPost.
     */
    var post: CirclePostModel? = null
    /**
     * userName, anonymousName and profilePicUrl are read by the isAnon observer whenever anonymity
     * flips.
     */
    var userName: String? = null
    var anonymousName: String? = null
    var profilePicUrl: String? = null
    /**
     * Set from the IS_EDIT extra. While true, setActionItems never re-enables the poll button.
     */
    private var isEdit = false
    private lateinit var pollItemsAdapter: PollItemAdapter

    @Inject
    @Named("EapFeature")
    lateinit var progressDialog: ProgressBarDialog
    /**
     * sharedPreference and editor are assigned only on upload success, just before finish.
     */
    private lateinit var sharedPreference: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor
    private lateinit var adapter: SearchUserAdapter
    /**
     * Must be registered during onCreate, because result launchers can't be registered once the
     * activity has started.
     */
    private lateinit var pickSingleMediaLauncher: ActivityResultLauncher<Intent>
    private var isPollEnabled: Boolean = false

    @Inject
    lateinit var userManager: UserManager
    /**
     * Starts with two empty options and is reset to two on poll close. Poll row callbacks write
     * into it by position. Its size is kept at five or fewer by hiding the add-row control.
     */
    private var polls: ArrayList<PollOption> = arrayListOf(
        PollOption(option = ""),
        PollOption(option = "")
    )

    /**
     * The order matters. Watchers and listeners go on before observers, and the media launcher is
     * registered before onCreate returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding = ActivityAddPostBinding.inflate(layoutInflater)
        // This assignment replaces the flags set a few lines earlier, so only the fullscreen flag
        // remains on the decor view.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarAddpost)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Toolbar navigation goes through the discard check rather than closing directly.
        binding.toolbarAddpost.setNavigationOnClickListener { showDialogBoxOnClose() }
        // In edit mode the poll button starts disabled and tinted inactive, and later enable calls
        // keep it that way.
        if (intent.hasExtra("IS_EDIT") && intent.getBooleanExtra("IS_EDIT", false)) {
            val disabledColor = ContextCompat.getColor(this, R.color.inactive_accent)
            isEdit = true
            binding.btnPoll.isEnabled = false
            binding.btnPoll.setColorFilter(disabledColor, PorterDuff.Mode.SRC_IN)
        }
        binding.etPost.apply {
            addTextChangedListener(DoBeforeTextChangedWatcher(this))
            addTextChangedListener(TagTextWatcher(this, this@AddPostActivity))
        }
        // This third watcher hides the placeholder once any text exists. It never shows it again.
        // It also sends the trimmed text to the view model on every change.
        binding.etPost.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) binding.writeSomethingTextView.hide()
                viewModel.updateBody(s.toString().trim())
            }
        })
        binding.btnLink.setOnClickListener {
            val dialogFragment = AddLinkDialogFragment()
            dialogFragment.show(supportFragmentManager, "AddLinkDialogFragment")
        }
        // A missing CIRCLE_ID arrives as 0 here, matching the check a few lines below.
        viewModel.updateCircleId(circleId = intent.getIntExtra("CIRCLE_ID", 0))
        setSingleShowButton()
        binding.switchAnon.setOnCheckedChangeListener { _, isChecked -> toggleAnon(isChecked) }
        setupObservers()
        // Only when no circle was passed in does the screen load followed circles and show the
        // circle spinner.
        if (intent.getIntExtra("CIRCLE_ID", 0) == 0) {
            viewModel.getFollowedCircleData()
            initializeCircleSpinner()
        }
        lifecycleScope.launch {
            // User data is collected for as long as this activity lives. UserCollector receives
            // each emitted user.
            userManager.user.collect(UserModelCollector<UserModel>(this@AddPostActivity))
        }
        setupSearchUserList()
        // Reads only the first emission, so a later change to enablePosting doesn't toggle these
        // views while the screen is open.
        viewModel.viewModelScope.launch {
            enablePosting = userManager.enablePosting.first()
            if (enablePosting) {
                binding.postOptionsContainer.show()
                binding.commentDisabledTextView.hide()
            } else {
                binding.postOptionsContainer.hide()
                binding.commentDisabledTextView.show()
            }
        }
        pickSingleMediaLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    val data: Intent? = result.data
                    val uri: Uri? = data?.data
                    Timber.e("uri: $uri")
                    if (uri != null) {
                        Timber.e("uri.getPath(): ${uri.path}")
                        // Takes a persistable read grant so the URI can still be opened when it is
                        // copied to a cache file at post time.
                        contentResolver.takePersistableUriPermission(
                            uri, Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                        setPhotoPreview(uri, false)
                    }

                } else {
                    Toast.makeText(this, "Failed picking media.", Toast.LENGTH_SHORT).show()
                }
            }

    }

    /**
     * Keeps order and empty strings. For example, options "Yes", "No", "" give ["Yes", "No", ""].
     */
    private fun getPollNames(options: List<PollOption>): List<String> {
        val optionNames = mutableListOf<String>()
        for (option in options) {
            optionNames.add(option.option)
        }
        return optionNames
    }

    /**
     * Pre-fills the screen from a POST_MODEL extra. Setting post switches the post button to
     * editing, and the button label becomes the save string.
     */
    fun initPost() {
        val postModel = intent.getParcelableExtra<CirclePostModel>("POST_MODEL")
        postModel?.let { model ->
            post = model
            binding.switchAnon.isChecked = model.isAnonymous
            binding.etPost.setText(model.postDetails.description)
            // Runs after setText so highlighting applies to the description just loaded.
            TagCollection.formatAndHighlight(binding.etPost)
            if (model.postDetails.linkPreview.isNotEmpty()) {
                setPreviewLink(model.postDetails.linkPreview, false)
            }
            // The image is shown only for a non-empty string that URLUtil accepts as a URL. Glide
            // then loads it like a picked content URI.
            if (model.postDetails.imageUrl.isNotEmpty() && URLUtil.isValidUrl(model.postDetails.imageUrl)) {
                setPhotoPreview(Uri.parse(model.postDetails.imageUrl), false)
            }
            binding.btnPost.apply {
                text = getString(com.dravinix.resources.R.string.button_save)
            }
        }
    }

    /**
     * Back goes through the same discard check as the toolbar.
     */
    override fun onBackPressed() {
        showDialogBoxOnClose()
    }

    /**
     * The adapter starts empty. Position 0 is filled later by onViewStateChange with the "post to"
     * header, followed by circle names.
     */
    private fun initializeCircleSpinner() {
        binding.spinnerPostCircle.visibility = View.VISIBLE
        circlesToPostAdapter =
            ArrayAdapter(this, com.dravinix.common.R.layout.add_post_spinner_selected_item)
        binding.spinnerPostCircle.adapter = circlesToPostAdapter
        circlesToPostAdapter.setDropDownViewResource(com.dravinix.common.R.layout.sign_up_spinner_item)
        binding.spinnerPostCircle.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    binding.spinnerPostCircle.background =
                        getDrawable(R.drawable.background_spinner_item_2)
                    val item = parent!!.getItemAtPosition(position).toString()
                    DisplayUtils.hideKeyboard(this@AddPostActivity, binding.etPost)
                    Timber.e(" $item")
                    // Picking the header clears the circle, setting its id to 0, and turns the
                    // tooltip flag back on. Any other row selects its circle by name.
                    if (position == 0) {
                        showCircleToolTip = true
                        selectedCircle = false
                        (view as TextView).setTextColor(Color.parseColor("#8083E8"))
                        view.isSingleLine = true
                        viewModel.updateCircleId(circleId = 0)
                    } else {
                        showCircleToolTip = false
                        selectedCircle = true
                        viewModel.updateCircleId(nameOfCircle = item)

                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    private fun showDialogBoxOnClose() {
        // The prompt appears only when the view model holds a body, image URI or web link.
        // Otherwise the screen closes immediately.
        if (viewModel.body.value != null || viewModel.selectedUri.value != null || viewModel.selectedWeblink.value != null) {
            AlertDialog.Builder(this).setTitle(com.dravinix.resources.R.string.circles_discardPost)
                .setPositiveButton(com.dravinix.resources.R.string.button_discard) { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }
                .setNegativeButton(com.dravinix.resources.R.string.button_goBack) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        } else {
            finish()
        }
    }

    private fun setupObservers() {
        observe(viewModel.state, ::onViewStateChange)
        // Each emission replaces the post button's click handler. While posting isn't allowed, a
        // tap goes to CircleTooltipInvoker instead of sending.
        viewModel.enablePost.observe(this) {
            if (!it) {
                binding.btnPost.setBackgroundColor(
                    ContextCompat.getColor(
                        this@AddPostActivity,
                        R.color.color_D6D6D6
                    )
                )
                binding.btnPost.onSingleClick(CircleTooltipInvoker(this))
            } else {
                binding.btnPost.setBackgroundColor(
                    ContextCompat.getColor(
                        this@AddPostActivity,
                        R.color.color_primary
                    )
                )
                binding.btnPost.setOnClickListener {
                    // The picked content is copied into a cache file before either request, and
                    // the URI is still passed alongside it.
                    val file = viewModel.selectedUri.value?.let { fileFromContentUri(this, it) }
                    // Edits send no poll options. New posts send poll names only while poll mode
                    // is on.
                    post?.also {
                        viewModel.editPost(
                            postId = it.postId,
                            body =
                            TagCollection.convertToInternalTags(
                                binding.etPost.text.toString(),
                            ),
                            linkPreviewUrl = viewModel.selectedWeblink.value,
                            imageUri = viewModel.selectedUri.value,
                            file = file,
                            isAnon = binding.switchAnon.isChecked,
                        )
                    } ?: viewModel.uploadPost(
                        body = TagCollection.convertToInternalTags(
                            binding.etPost.text.toString(),
                        ),
                        linkPreviewUrl = viewModel.selectedWeblink.value,
                        imageUri = viewModel.selectedUri.value,
                        file = file,
                        isAnon = binding.switchAnon.isChecked,
                        pollOptions = if (isPollEnabled) getPollNames(polls) else null
                    )
                }
            }
        }
        // Switches between the anonymous avatar and name and the user's own. Glide falls back to
        // the default avatar when the picture URL is null or empty.
        viewModel.isAnon.observe(this) { isAnon ->
            if (isAnon) {
                binding.ivProfilePic.setImageResource(R.drawable.shared_avatar_anonymous)
                binding.tvUsername.text = anonymousName
            } else {
                if (profilePicUrl.isNullOrEmpty()) {
                    Glide.with(this).load(R.drawable.shared_avatar_default)
                        .into(binding.ivProfilePic)
                } else
                    Glide.with(this).load(profilePicUrl).into(binding.ivProfilePic)
                binding.tvUsername.text = userName
            }
        }
        // Hides the suggestion list when tagging stops. Showing it is handled by the
        // SearchUserSuccess state.
        observe(viewModel.isTagging) {
            if (!it) {
                binding.llUsersToTag.slideAnimation(binding.root, false)
            }
        }
    }

    /**
     * Each state is handled in its own branch. States not listed leave the screen unchanged.
     */
    fun onViewStateChange(viewState: AddPostViewState) {
        if (viewState == AddPostViewState.UploadPostLoading)
            progressDialog.show()
        else if (viewState is AddPostViewState.UploadPostSuccess) {
            progressDialog.dismiss()
            lifecycleScope.launch {
                DraviNixTracking.getInstance(this@AddPostActivity)
                    .logEventCirclesCreatePostClicked(
                        viewState.media,
                        viewState.hasDescription,
                        viewState.isAnon
                    )
            }
            // Listeners receive EventSubmitPost before the activity closes.
            EventBus.getDefault().post(EventSubmitPost())
            sharedPreference =
                this.getSharedPreferences(LOCAL_DATA, MODE_PRIVATE)
            editor = sharedPreference.edit()
            editor.putBoolean(POST_REFRESH, true)
            // commit writes synchronously, so the refresh flag is stored before finish runs.
            editor.commit()
            finish()
        } else if (viewState is AddPostViewState.UpdatePostSuccess) {
            progressDialog.dismiss()
            EventBus.getDefault().post(EventUpdatePost(viewState.post))
            finish()
        } else if (viewState is AddPostViewState.UploadPostFailure) {
            progressDialog.dismiss()
            // On failure the progress dialog closes and the screen stays open with its draft
            // intact.
            Toast.makeText(this, viewState.message, Toast.LENGTH_LONG).show()
        } else if (viewState is AddPostViewState.ResultCircleData) {
            progressDialog.dismiss()
            if (viewState.circles.isNotEmpty()) {
                // The header string is prepended, so circle i sits at spinner position i + 1.
                val circles =
                    arrayListOf(getString(R.string.button_postTo)).apply {
                        addAll(viewState.circles.map { it.name })
                    }
                circlesToPostAdapter.addAll(circles)
                // When editing, the spinner is set to the post's circle and then locked. For
                // example, with circles [id 3, id 7] and post.circleId 7, the index is 1 and the
                // selection is 2. If nothing matches, -1 + 1 selects the header.
                post?.also {
                    var selectedPost = -1
                    run outer@{
                        viewState.circles.forEachIndexed { index, circle ->
                            if (post != null && circle.circleId == post?.circleId) {
                                selectedPost = index
                                return@outer
                            }
                        }
                    }
                    binding.spinnerPostCircle.setSelection(selectedPost + 1)
                    binding.spinnerPostCircle.isEnabled = false
                } ?: run {
                    // For a new post with exactly one circle, the list is [header, circle], so
                    // lastIndex 1 auto-selects that circle.
                    if (viewState.circles.size == 1) binding.spinnerPostCircle.setSelection(circles.lastIndex)
                }
            }
        } else if (viewState == AddPostViewState.NotChanged) {
            finish()
        } else if (viewState is AddPostViewState.SearchUserSuccess) {
            // Suggestions are ignored if tagging already stopped, and at most five are shown.
            if (viewModel.isTagging.value == true) {
                adapter.submitList(viewState.data.take(5))
                binding.llUsersToTag.slideAnimation(binding.root, true)
            }
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item closes without the discard prompt.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDialogNegativeClick(dialog: DialogFragment) {}

    /**
     * A non-String payload fails the cast. The catch then shows the toast instead of crashing.
     */
    override fun onDialogPositiveClick(dialog: DialogFragment, data: Any) {
        try {
            setPreviewLink(data as String, false)
        } catch (e: Exception) {
            Timber.e("Error in adding preview link: $e")
            Toast.makeText(
                this,
                "Unable to set preview link. Please unsure the link is valid",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * True while no circle is chosen. The spinner listener sets and clears it.
     */
    var showCircleToolTip = true
    /**
     * With isRemove, clears the attachment area and the stored link, then re-enables the
     * attachment buttons. Otherwise it stores the link at once and builds the card only when
     * metadata arrives.
     */
    private fun setPreviewLink(url: String?, isRemove: Boolean) {
        if (isRemove) {
            binding.flAttachFile.removeAllViews()
            viewModel.updateWebLink(null)
            setActionItems(true)
        } else {
            viewModel.updateWebLink(url)
            val richPreview = RichPreview(object : ResponseListener {
                // The card is inflated without a parent and then added to flAttachFile. Its close
                // button calls back into this method with isRemove.
                override fun onData(metaData: MetaData) {
                    Timber.e("MetaData: ${metaData.imageurl}")
                    val rowView =
                        layoutInflater.inflate(R.layout.add_post_link_preview, null) as ConstraintLayout
                    binding.flAttachFile.addView(rowView)

                    Glide.with(this@AddPostActivity).load(metaData.imageurl)
                        .into(rowView.findViewById(R.id.iv_preview_link))
                    val title = rowView.findViewById<TextView>(R.id.tv_preview_link_title)
                    val description = rowView.findViewById<TextView>(R.id.tv_preview_link_description)
                    title.text = metaData.title
                    description.text = metaData.description
                    val removeLink = rowView.findViewById<Button>(R.id.btn_close)
                    removeLink.setOnClickListener {
                        setPreviewLink(null, true)
                    }
                    // Attachment buttons are disabled only after metadata arrives.
                    setActionItems(false)
                }

                override fun onError(e: java.lang.Exception) {
                }

            })
            richPreview.getPreview(url)
        }
    }

    /**
     * Wires the poll add-row, poll open and close, and photo buttons. onSingleClick is used on all
     * of them.
     */
    private fun setSingleShowButton() {
        // Appends an empty option and rebuilds the adapter with the full list. At five options the
        // add control hides; for example, four options plus one gives five. The poll is marked
        // invalid because the new option is empty.
        binding.addRowContainer.onSingleClick {
            polls.add(PollOption(option = ""))
            pollItemsAdapter = PollItemAdapter(this)
            binding.pollListRecyclerView.adapter = pollItemsAdapter
            pollItemsAdapter.setData(polls)
            if (pollItemsAdapter.itemCount == 5) {
                binding.addRowContainer.hide()
            }
            viewModel.updateIsPollValid(false)
        }
        // Opening a poll disables the other attachments and shows the current polls list in a
        // fresh adapter. Item animations are turned off.
        binding.btnPoll.onSingleClick {
            DraviNixTracking.getInstance(this@AddPostActivity).logEventCirclesClickPollIcon()
            binding.etPost.hint = getString(com.dravinix.resources.R.string.circles_askQuestion)
            viewModel.updateIsPollEnabled(true)
            setActionItems(false)
            isPollEnabled = true
            binding.pollViewsContainer.show()
            pollItemsAdapter = PollItemAdapter(this)
            binding.pollListRecyclerView.apply {
                setHasFixedSize(false)
                adapter = pollItemsAdapter
                itemAnimator = null
            }
            pollItemsAdapter.setData(polls)
        }
        // Closing discards every option, resets to two empty ones, restores the normal hint and
        // re-enables attachments.
        binding.pollCloseImageView.onSingleClick {
            binding.etPost.hint =
                getString(com.dravinix.resources.R.string.circles_post_placeholder)
            binding.pollViewsContainer.hide()
            binding.pollListRecyclerView.adapter = null
            polls = arrayListOf(
                PollOption(option = ""),
                PollOption(option = "")
            )
            binding.addRowContainer.show()
            setActionItems(true)
            isPollEnabled = false
            viewModel.updateIsPollEnabled(false)

        }
        // Picking a photo starts with the permission check. ImagePermissionListener receives the
        // outcome.
        binding.btnPhoto.onSingleClick {
            checkPermission(ImagePermissionListener(this))
        }
    }

    /**
     * The remove path clears the stored URI and the attachment area. The add path stores the URI,
     * shows a 250 by 250 pixel card and disables the other attachments.
     */
    fun setPhotoPreview(uri: Uri?, isRemove: Boolean) {
        if (isRemove) {
            viewModel.updateUri(null)
            binding.flAttachFile.removeAllViews()
            setActionItems(true)
        } else {
            viewModel.updateUri(uri)
            val rowView = layoutInflater.inflate(R.layout.add_post_photo_preview, null)
                    as ConstraintLayout
            binding.flAttachFile.addView(rowView)
            rowView.layoutParams.width = 250
            rowView.layoutParams.height = 250
            Glide.with(this).load(uri)
                .into(rowView.findViewById(R.id.iv_selected_photo))
            val removePhoto = rowView.findViewById<Button>(R.id.btn_close)
            // Same effect as calling this method with isRemove.
            removePhoto.setOnClickListener {
                viewModel.updateUri(null)
                binding.flAttachFile.removeAllViews()
                setActionItems(true)
            }
            setActionItems(false)
        }
    }

    /**
     * On Android 13 and later it asks for READ_MEDIA_IMAGES, and on earlier versions for
     * WRITE_EXTERNAL_STORAGE. TedPermission shows the given message when the permission is denied.
     */
    private fun checkPermission(permissionlistener: PermissionListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            TedPermission.create()
                .setPermissionListener(permissionlistener)
                .setDeniedMessage("If you rejected permission or chose limited access,you can not use this service\n\nPlease allow Photos permissions at [Setting] > [Permission]")
                .setPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
                .check()
        } else {
            TedPermission.create()
                .setPermissionListener(permissionlistener)
                .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                .setPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .check()
        }
    }

    /**
     * Enabling restores link and photo, but restores poll only outside edit mode. Disabling turns
     * off and greys out all three.
     */
    private fun setActionItems(isEnabled: Boolean) {
        if (isEnabled) {
            val enabledColor = ContextCompat.getColor(this, R.color.dravinix_primary_purple)
            binding.btnLink.isEnabled = true
            binding.btnLink.setColorFilter(enabledColor, PorterDuff.Mode.SRC_IN)

            binding.btnPhoto.isEnabled = true
            binding.btnPhoto.setColorFilter(enabledColor, PorterDuff.Mode.SRC_IN)

            if (!isEdit) {
                binding.btnPoll.isEnabled = true
                binding.btnPoll.setColorFilter(enabledColor, PorterDuff.Mode.SRC_IN)
            }
        } else {
            val disabledColor = ContextCompat.getColor(this, R.color.inactive_accent)
            binding.btnLink.apply {
                this.isEnabled = false
                setColorFilter(disabledColor, PorterDuff.Mode.SRC_IN)
            }
            binding.btnPhoto.apply {
                this.isEnabled = false
                setColorFilter(disabledColor, PorterDuff.Mode.SRC_IN)
            }
            binding.btnPoll.apply {
                this.isEnabled = false
                setColorFilter(disabledColor, PorterDuff.Mode.SRC_IN)
            }
        }
    }


    /**
     * TagCollection.mappedTag is shared outside this activity, so it is cleared here to keep its
     * entries from outliving the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        TagCollection.mappedTag.clear()
    }

    /**
     * The isAnon observer reacts to this and swaps avatar and name.
     */
    private fun toggleAnon(isEnabled: Boolean) {
        viewModel.updateIsAnon(isEnabled)
    }

    private fun setupSearchUserList() {
        adapter = SearchUserAdapter(this)
        binding.rvUsersToTag.adapter = adapter
    }

    /**
     * Stops tagging, which also hides the list, and replaces the text with applyNameTag's HTML
     * output rendered as spans. The cursor then moves to the end.
     */
    override fun onClickedUserTag(searchUserModel: SearchUserModel) {
        viewModel.updateIsTagging(false)
        val event = TagCollection.applyNameTag(binding.etPost, searchUserModel)
        binding.etPost.setText(HtmlCompat.fromHtml(event, HtmlCompat.FROM_HTML_MODE_COMPACT))
        binding.etPost.setSelection(binding.etPost.text.length)
    }

    /**
     * Writes the option at the same index in polls and in the adapter, then re-checks validity.
     */
    override fun onPollItemUpdated(position: Int, content: String) {
        polls[position] = PollOption(option = content)
        pollItemsAdapter.updatePollItem(position, content)
        viewModel.updateIsPollValid(pollItemsAdapter.isPollValid())
    }

    override fun onPollUpdated() {
        viewModel.updateIsPollValid(pollItemsAdapter.isPollValid())
    }

    /**
     * Removes the option, rebuilds the adapter from the updated list and shows the add control
     * again below five options. For example, five minus one gives four.
     */
    override fun onPollRemove(position: Int) {
        polls.removeAt(position)
        pollItemsAdapter = PollItemAdapter(this)
        binding.pollListRecyclerView.adapter = pollItemsAdapter
        pollItemsAdapter.setData((polls))
        if (pollItemsAdapter.itemCount < 5) {
            binding.addRowContainer.show()
        }
        viewModel.updateIsPollValid(pollItemsAdapter.isPollValid())
    }

    /**
     * Copies the content into the cache directory under a fixed name plus the MIME-derived
     * extension. For example, image/jpeg gives temp_file.jpg, and an unknown type gives plain
     * temp_file. Each call reuses the same file.
     */
    private fun fileFromContentUri(context: Context, contentUri: Uri): File {
        val extension: String? = getFileExtension(context, contentUri)
        val fileName = "temp_file" + if (extension != null) ".${extension}" else ""
        val tempFile = File(context.cacheDir, fileName)
        tempFile.createNewFile()
        try {
            FileOutputStream(tempFile).use { oStream ->
                val inputStream = context.contentResolver.openInputStream(contentUri)
                inputStream?.use {
                    copy(inputStream, oStream)
                }

                oStream.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return tempFile
    }

    /**
     * Returns null when the resolver reports no type or the MIME map has no extension for it.
     */
    private fun getFileExtension(context: Context, uri: Uri): String? {
        val fileType: String? = context.contentResolver.getType(uri)
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(fileType)
    }

    /**
     * Copies in 8192-byte chunks until read returns no bytes. For example, 20000 bytes go as 8192,
     * 8192 and 3616.
     */
    @Throws(IOException::class)
    private fun copy(source: InputStream, target: OutputStream) {
        val buf = ByteArray(8192)
        var length: Int
        while (source.read(buf).also { length = it } > 0) {
            target.write(buf, 0, length)
        }
    }
}
