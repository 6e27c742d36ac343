/*
 * Extends the Sendbird UIKit channel screen with a custom module, a custom adapter, a header that
 * differs for care-ticket channels and provider chats, empty-state layouts, a closed-ticket banner
 * and the sharing of in-app content as user messages. The UIKit calls onCreateModule,
 * onConfigureParams, onBindMessageListComponent and onBeforeReady in turn, and the last of these
 * reads the launch arguments into fields that later handlers use. onViewCreated registers the
 * fragment on EventBus and observes the UIKit view model and the activity-scoped
 * ChatChannelViewModel, whose states drive the progress dialog and the navigation to audio, circle
 * and assessment screens. The isClosed flag is shared by onResume and the EventBus handlers so the
 * closed banner and the message input are only swapped when the channel state actually changes.
 */
package com.dravinix.sendbird.chat.channel

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.common.extensions.verifyBatteryOptimization
import com.dravinix.domain.models.SearchItemType
import com.dravinix.domain.models.SearchResultModel
import com.dravinix.domain.models.TrackModel
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.eap.DedicatedHotline
import com.dravinix.events.EventChannelClosed
import com.dravinix.events.EventChannelOpen
import com.dravinix.events.EventChannelResetStatus
import com.dravinix.media.audio.LocalMediaDataKey
import com.dravinix.navigation.NavigationManager
import com.dravinix.sendbird.R
import com.dravinix.sendbird.chat.channel.adapter.ChatChannelAdapter
import com.dravinix.sendbird.chat.channel.in_app.SearchAppContentBottomSheet
import com.dravinix.sendbird.chat.utils.isTicketChannel
import com.dravinix.sendbird.chat.utils.isTicketClosed
import com.dravinix.sendbird.chat.utils.getProfileImageUrl
import com.dravinix.sendbird.chat.utils.getProviderName
import com.dravinix.sendbird.chat.utils.getSenderUserId
import com.dravinix.tracking.DraviNixTracking
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.uikit.fragments.ChannelFragment
import com.sendbird.uikit.log.Logger
import com.sendbird.uikit.model.DialogListItem
import com.sendbird.uikit.model.ReadyStatus
import com.sendbird.uikit.modules.ChannelModule
import com.sendbird.uikit.modules.components.MessageListComponent
import com.sendbird.uikit.utils.DialogUtils
import com.sendbird.uikit.utils.SoftInputUtils
import com.sendbird.uikit.vm.ChannelViewModel
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatChannelFragment : ChannelFragment() {

    /**
     * Scoped to the host activity, so this fragment shares the instance and its state LiveData
     * with the activity and any other fragment that asks for it the same way.
     */
    private val chatViewModel: ChatChannelViewModel by activityViewModels()

    private lateinit var adapter: ChatChannelAdapter

    private lateinit var progressDialog: ProgressBarDialog

    /**
     * True while the closed-ticket banner is shown and the input is hidden. onResume and
     * onChannelReset compare the channel against it to decide whether anything must change.
     */
    private var isClosed = false

    /**
     * Both are set in onBeforeReady; verifyBatteryOptimization reads them, so that path needs
     * onBeforeReady to have run first.
     */
    private lateinit var sharedPreference: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor
    /**
     * Filled from the launch arguments in onBeforeReady; a blank value makes initHeader fall back
     * to the channel's own image URL or name.
     */
    private var profileImageUrl: String = ""
    private var providerName: String = ""
    private var hasActiveTicket: Boolean = false
    private var dedicatedHotline: DedicatedHotline? = null
    private var isTherapist: Boolean = false
    private var selectedMessage: BaseMessage? = null

    /**
     * The dialog is built here, before any view exists, because the state observer and onDestroy
     * both use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progressDialog = ProgressBarDialog(requireContext())
    }

    /**
     * Undoes onViewCreated's EventBus registration and the channel handler added in onResume, then
     * dismisses the dialog in case a request was still loading.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        SendbirdChat.removeChannelHandler(NEW_MESSAGE_HANDLER)
        progressDialog.dismiss()
    }

    override fun onCreateModule(args: Bundle): ChannelModule {
        // Stores the bundle the UIKit passes in as the fragment arguments, because onBeforeReady
        // reads the provider keys from arguments, not from this parameter.
        arguments = args
        return ChatChannelModule(requireContext(), ChannelModule.Params(requireContext(), R.style.AppTheme_DraviNixSendbird))
    }

    override fun onConfigureParams(module: ChannelModule, args: Bundle) {
        super.onConfigureParams(module, args)
        module.messageListComponent.params.setUseUserProfile(false) // Show/Hide profile
    }

    override fun onBindMessageListComponent(messageListComponent: MessageListComponent, viewModel: ChannelViewModel, channel: GroupChannel) {
        super.onBindMessageListComponent(messageListComponent, viewModel, channel)

        // The adapter is built per channel and replaces the default one once the list component is
        // bound.
        adapter = ChatChannelAdapter(channel)
        // Shared in-app content opens its screen, any other message falls back to the default item click.
        adapter.setNewOnListItemClickListener { view, cellType, position, selectedMessage ->
            if (!selectedMessage?.data.isNullOrBlank()) {
                this.selectedMessage = selectedMessage
                try {
                    val json = Json { }
                    // Json { } keeps the default settings, so a malformed payload, or one with a
                    // field SearchResultModel lacks, throws here. The catch below prints it and
                    // falls back to the default click.
                    val data = json.decodeFromString(SearchResultModel.serializer(), selectedMessage?.data.orEmpty())
                    // A payload that decodes but has an empty item type has nothing to open, so
                    // the default click runs.
                    if (!data.itemType.isNullOrEmpty()) {
                        handleNavigation(data)
                    } else {
                        adapter.onListItemClickListener?.onIdentifiableItemClick(view, cellType, position, selectedMessage)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    adapter.onListItemClickListener?.onIdentifiableItemClick(view, cellType, position, selectedMessage)
                }
            } else {
                adapter.onListItemClickListener?.onIdentifiableItemClick(view, cellType, position, selectedMessage)
            }
        }

        // Sets Profile click listener
        adapter.setOnProfileClickListener {
            // A message without a sender yields an empty user id here.
            NavigationManager.navTherapistProfile(requireContext(), UserModel(userId = it.sender?.userId.orEmpty()))
        }

        messageListComponent.setAdapter(adapter)
    }

    /**
     * Runs after the channel has loaded and before the screen is ready, so the channel-dependent
     * parts of the screen are set up from here.
     */
    override fun onBeforeReady(status: ReadyStatus, module: ChannelModule, viewModel: ChannelViewModel) {
        super.onBeforeReady(status, module, viewModel)
        sharedPreference = requireContext().getSharedPreferences(LocalMediaDataKey.localData, Context.MODE_PRIVATE)
        editor = sharedPreference.edit()
        profileImageUrl = arguments?.getString("KEY_PROVIDER_IMAGE_URL").orEmpty()
        providerName = arguments?.getString("KEY_PROVIDER_NAME").orEmpty()
        // The trailing elvis covers a null arguments bundle; getBoolean's own default covers a
        // missing key.
        hasActiveTicket = arguments?.getBoolean("KEY_HAS_ACTIVE_TICKET", false) ?: false
        dedicatedHotline = arguments?.getParcelable("KEY_DEDICATED_HOTLINE")
        isTherapist = arguments?.getBoolean("KEY_IS_THERAPIST", false) ?: false
        viewModel.channel?.let { channel ->
            initHeader(profileImageUrl.takeIf { it.isNotBlank() } ?: channel.getProfileImageUrl(), providerName.takeIf { it.isNotBlank() } ?: channel.getProviderName(), channel.isTicketChannel(), channel.getSenderUserId())
            initMessageList(channel)
            initKeyboard(channel)
            initStatusMessage(channel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The isRegistered check keeps a second onViewCreated on the same instance from
        // registering twice. Because the subscriptions are sticky, the last posted open, closed or
        // reset event is delivered as soon as registration happens.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        // Tied to viewLifecycleOwner, so the callback is removed with the view; every back press
        // goes through navigateBack instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {

                override fun handleOnBackPressed() {
                    navigateBack()
                }
            }
        )
        (module as ChatChannelModule).headerBinding.let { headerBinding ->
            viewModel.typingMembers.observe(viewLifecycleOwner, TypingMembersObserver(headerBinding, this))
        }
        // A message with a sender counts as real conversation; with none, the empty layout for the
        // channel type is shown. The non-null assertion assumes the channel is loaded whenever the
        // list emits.
        viewModel.messageList.observe(viewLifecycleOwner) { data ->
            if (data.messages.any { it.sender != null })
                // If a message with a sender exists, show only the list and hide all other layouts.
                with(module as ChatChannelModule) {
                    listView.show()
                    emptyMessageBinding.root.hide()
                    emptyTicketMessageBinding.root.hide()
                    emptyProviderMessageBinding.root.hide()
                }
            else {
                handleEmptyState(viewModel.channel!!, module as ChatChannelModule)
            }
        }
        // Loading shows the dialog and each handled result dismisses it; a state matched by none
        // of these branches leaves the dialog as it is.
        chatViewModel.state.observe(viewLifecycleOwner) { state ->
            if (state == ChatChannelViewState.Loading) {
                progressDialog.show()
            } else if (state is ChatChannelViewState.CreateAudioSessionSuccess) {
                progressDialog.dismiss()
                // Resolves to the private member below with the session id and track, not to the
                // Context extension of the same name.
                verifyBatteryOptimization(state.createdSessionId, state.track)
            } else if (state is ChatChannelViewState.CircleDetailSuccess) {
                progressDialog.dismiss()
                NavigationManager.navCircleDetails(requireContext(), state.details.circleId, state.details.name)
            } else if (state is ChatChannelViewState.CircleDetailError) {
                progressDialog.dismiss()
                Toast.makeText(requireContext(), R.string.error_circleNotAccessible, Toast.LENGTH_LONG).show()
            } else if (state is ChatChannelViewState.AssessmentDetailSuccess) {
                progressDialog.dismiss()
                // A taken quiz opens its result; otherwise the quiz opens with its reference id
                // and title under DATA_ID and DATA_TITLE.
                if (state.details.quizTaken) {
                    NavigationManager.navQuizResult(requireContext(), state.details.quizRefId, state.details.title)
                } else {
                    NavigationManager.navQuiz(requireContext(), Bundle().apply {
                        putString("DATA_ID", state.details.quizRefId)
                        putString("DATA_TITLE", state.details.title)
                    })
                }
            } else if (state is ChatChannelViewState.Error) {
                progressDialog.dismiss()
                Toast.makeText(requireContext(), state.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * The flag is written and committed before the check, so the battery prompt runs at most once
     * per stored preferences; every later call goes straight to the pre-session screen.
     */
    private fun verifyBatteryOptimization(audioSessionId: Int, track: TrackModel?) {
        if (!sharedPreference.getBoolean("batteryOptimization", false)) {
            editor.putBoolean("batteryOptimization", true)
            editor.commit()
            // The pre-session navigation runs only from the extension's callback on this first
            // pass.
            requireContext().verifyBatteryOptimization {
                navigateToPreSession(audioSessionId, track)
            }
        } else navigateToPreSession(audioSessionId, track)
    }

    private fun navigateToPreSession(audioSessionId: Int, track: TrackModel?) {
        val bundle = Bundle()
        // Packs mode 3, the created session id and the track, which may be null, under the keys
        // declared in the companion object.
        bundle.putInt(EXTRA_SESSION_MODE, 3)
        bundle.putInt(EXTRA_SESSION_ID, audioSessionId)
        bundle.putParcelable(EXTRA_SESSION, track)
        NavigationManager.navPreSession(requireContext(), bundle)
    }

    /**
     * isTicket chooses between the concierge header with info and call buttons and the provider
     * header built from the image URL and name.
     */
    private fun initHeader(profileImageUrl: String?, name: String?, isTicket: Boolean, senderUserId: String) {
        (module as ChatChannelModule).headerBinding.apply {
            backButton.onSingleClick {
                navigateBack()
            }
            if (isTicket) {
                channelImageView.load(R.drawable.ic_agent_toolbar)
                title.text = getString(com.dravinix.resources.R.string.chat_careConcierge)
                infoButton.show()
                infoButton.onSingleClick {
                    DraviNixTracking.getInstance(requireContext()).logEventCareTeamActionConciergeInfoButtonClicked()
                    ChatChannelInfoBottomSheet.show(childFragmentManager)
                }
                callButton.show()
                callButton.onSingleClick {
                    // A null hotline object or a blank number makes takeIf return null, which
                    // opens the in-app helpline screen; otherwise the dialer opens with the number
                    // filled in, without placing the call.
                    dedicatedHotline?.hotline.orEmpty().takeIf { it.isNotBlank() }.let {
                        if (it == null)
                            NavigationManager.navHelpline(requireContext())
                        else startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", it, null)))
                    }
                }
            } else {
                // A null or blank URL shows the bundled user icon instead.
                if (profileImageUrl.isNullOrBlank())
                    channelImageView.load(R.drawable.ic_sendbird_user)
                else channelImageView.load(profileImageUrl)
                title.text = name
                infoButton.hide()
                callButton.hide()
                // Only a viewer who is not a therapist can open the provider's profile, from
                // either the title or the image; for therapists the two views get no click handler
                // here.
                if (!isTherapist) {
                    val onClickProfile: (View) -> Unit = {
                        NavigationManager.navTherapistProfile(requireContext(), UserModel(userId = senderUserId))
                    }
                    title.onSingleClick(onClickProfile)
                    channelImageView.onSingleClick(onClickProfile)
                }
            }
        }
    }

    private fun initMessageList(channel: GroupChannel) {
        // A channel with no last message shows its empty state right away, without waiting for the
        // message list observer.
        if (channel.lastMessage == null) {
            handleEmptyState(channel, module as ChatChannelModule)
        }
    }

    private fun initKeyboard(channel: GroupChannel) {
        // A closed ticket cannot take new messages, so the keyboard is hidden.
        if (channel.isTicketChannel() && channel.isTicketClosed()) {
            SoftInputUtils.hideSoftKeyboard(view)
        }
    }

    private fun initStatusMessage(channel: GroupChannel) {
        // A closed ticket shows the status below the list instead of the input field.
        with((module as ChatChannelModule).channelStatusBinding) {
            if (channel.isTicketChannel() && channel.isTicketClosed())
                onChannelClosed()
            else {
                // An open channel resets the flag and swaps the banner out for the input field.
                isClosed = false
                root.hide()
                module.messageInputComponent.rootView?.show()
            }
        }
    }

    /**
     * Handles different states when the message list is empty
     *
     * @param channel the channel whose type decides which empty layout is shown.
     * @param module the module holding the layouts to show or hide.
     */
    private fun handleEmptyState(channel: GroupChannel, module: ChatChannelModule) {
        // Ticket channels show only the ticket empty layout and hide the list, the status banner
        // and both other empty layouts.
        if (channel.isTicketChannel()) {
            with(module) {
                channelStatusBinding.root.hide()
                emptyMessageBinding.root.hide()
                emptyProviderMessageBinding.root.hide()
                listView.hide()
                emptyTicketMessageBinding.root.show()
            }
        } else {
            // For non-ticket channels the viewer's role picks the layout; the list, the banner and
            // the ticket layout are hidden in both cases.
            if (!isTherapist) {
                with(module) {
                    // If the access was not as a therapist, show a message that the conversation has not started yet.
                    emptyMessageBinding.profileImageView.load(channel.getProfileImageUrl())
                    emptyMessageBinding.root.show()
                }
            } else {
                // If the access was as a therapist and no one chatted yet, a different view is shown.
                with(module) {
                    emptyMessageBinding.root.hide()
                    emptyProviderMessageBinding.root.show()
                }
            }
            with(module) {
                channelStatusBinding.root.hide()
                emptyTicketMessageBinding.root.hide()
                listView.hide()
            }
        }
    }

    /**
     * Audio, assessment and circle items ask the view model for data, and the state observer
     * navigates when the result comes back; breathe, class and space items navigate at once. An
     * item missing its id or refId, or with an unmatched type, does nothing.
     */
    private fun handleNavigation(data: SearchResultModel) {
        when (data.itemType) {
            SearchItemType.AUDIO.label -> {
                data.itemId?.let {
                    DraviNixTracking.getInstance(requireContext()).logEventChatOpenInAppContent(data.itemType, it.toString())
                    chatViewModel.createAudioSessionByMediaId(it)
                }
            }

            SearchItemType.ASSESSMENT.label -> {
                if (!data.refId.isNullOrBlank()) {
                    DraviNixTracking.getInstance(requireContext()).logEventChatOpenInAppContent(data.itemType, data.refId)
                    chatViewModel.getAssessmentDetails(data.refId)
                }
            }

            SearchItemType.BREATHE.label -> {
                DraviNixTracking.getInstance(requireContext()).logEventChatOpenInAppContent(data.itemType, "")
                NavigationManager.navSelectBreathe(requireContext())
            }

            SearchItemType.CIRCLE.label -> {
                data.itemId?.let {
                    DraviNixTracking.getInstance(requireContext()).logEventChatOpenInAppContent(data.itemType, it.toString())
                    chatViewModel.getCircleDetail(it)
                }
            }

            SearchItemType.CLASS.label -> {
                data.itemId?.let {
                    DraviNixTracking.getInstance(requireContext()).logEventChatOpenInAppContent(data.itemType, it.toString())
                    NavigationManager.navClassDetail(requireContext(), it)
                }
            }

            SearchItemType.SPACE.label -> {
                data.itemId?.let {
                    DraviNixTracking.getInstance(requireContext()).logEventChatOpenInAppContent(data.itemType, it.toString())
                    NavigationManager.navSpaceDetail(requireContext(), it)
                }
            }
        }
    }

    /**
     * Ends this activity
     * Then navigates to the chat channel list
     */
    private fun navigateBack() {
        // Called before starting the chat list, in that order, before the transition override
        // below.
        shouldActivityFinish()
        NavigationManager.navChatChannelList(requireContext(), isTherapist)
        // Show slide from left animation
        requireActivity().overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    /**
     * Adds sharing of in-app content as the first entry ahead of the usual camera, gallery and
     * document choices.
     */
    override fun showMediaSelectDialog() {
        if (context == null) {
            return
        }

        // Each item's key is its string resource id, which the click handler below compares
        // against to pick the action.
        val items = arrayOf(
            DialogListItem(R.string.chat_shareAppContent, R.drawable.media_icon_share),
            DialogListItem(R.string.sb_text_channel_input_camera, R.drawable.icon_camera),
            DialogListItem(R.string.sb_text_channel_input_gallery, R.drawable.icon_photo),
            DialogListItem(R.string.sb_text_channel_input_document, R.drawable.icon_document)
        )
        // The keyboard is hidden before the bottom dialog opens, and only if the view still
        // exists.
        view?.let { SoftInputUtils.hideSoftKeyboard(it) }

        DialogUtils.showListBottomDialog(requireContext(), items) { _: View, _: Int, item: DialogListItem ->
            val key: Int = item.key
            // Any key other than the first three falls to takeFile. On an exception the error is
            // logged and a matching toast shown, except that app-content sharing is simply tried
            // again.
            try {
                if (key == R.string.chat_shareAppContent) {
                    showAppContentSearch()
                } else if (key == R.string.sb_text_channel_input_camera) {
                    takeCamera()
                } else if (key == R.string.sb_text_channel_input_gallery) {
                    takePhoto()
                } else {
                    takeFile()
                }
            } catch (e: Exception) {
                Logger.e(e)
                if (key == R.string.chat_shareAppContent) {
                    showAppContentSearch()
                } else if (key == R.string.sb_text_channel_input_camera) {
                    toastError(R.string.sb_text_error_open_camera)
                } else if (key == R.string.sb_text_channel_input_gallery) {
                    toastError(R.string.sb_text_error_open_gallery)
                } else {
                    toastError(R.string.sb_text_error_open_file)
                }
            }
        }
    }

    /**
     * The sheet's callback receives the picked item, logs it with the id its type uses (refId for
     * assessments, none for breathe, itemId otherwise) and sends it as a user message.
     */
    private fun showAppContentSearch() {
        DraviNixTracking.getInstance(requireContext()).logEventChatInAppContentSharing()
        SearchAppContentBottomSheet.show(childFragmentManager) {
            if (it.itemType == SearchItemType.ASSESSMENT.label) {
                DraviNixTracking.getInstance(requireContext()).logEventChatSendInAppContent(it.itemType, it.refId)
            } else if (it.itemType == SearchItemType.BREATHE.label) {
                DraviNixTracking.getInstance(requireContext()).logEventChatSendInAppContent(it.itemType, "")
            } else {
                DraviNixTracking.getInstance(requireContext()).logEventChatSendInAppContent(it.itemType, it.itemId.toString())
            }
            // The item title becomes the visible text, and the JSON goes into the data field that
            // the item click listener reads back.
            val params = UserMessageCreateParams(it.itemTitle.orEmpty())
            params.customType = getCustomType(it.itemType.orEmpty())
            params.data = Json.encodeToString(it)
            sendUserMessage(params)
        }
    }

    /**
     * Maps each item type label to the custom type stored on the sent message; a label matched by
     * none of these branches goes to the else branch.
     */
    private fun getCustomType(itemType: String): String {
        return when (itemType) {
            SearchItemType.ASSESSMENT.label -> {
                "DRAVINIX_ASSESSMENT"
            }

            SearchItemType.AUDIO.label -> {
                "DRAVINIX_AUDIO"
            }

            SearchItemType.BREATHE.label -> {
                "DRAVINIX_BREATHE"
            }

            SearchItemType.CIRCLE.label -> {
                "DRAVINIX_CIRCLE"
            }

            SearchItemType.CLASS.label -> {
                "DRAVINIX_CLASS"
            }

            SearchItemType.SPACE.label -> {
                "DRAVINIX_SPACE"
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Sticky delivery means a closed event posted before registration still reaches this fragment
     * when it registers, since nothing here removes the sticky event. POSTING runs the handler on
     * the posting thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onChannelClosed(closed: EventChannelClosed) {
        onChannelClosed()
    }

    /**
     * Rechecks the channel itself instead of trusting the event: a closed ticket shows the banner
     * if it is not already shown, and an open channel restores the input only if it was hidden. An
     * unchanged state changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onChannelReset(status: EventChannelResetStatus) {
        (module as ChatChannelModule).channelStatusBinding.let { channelStatusBinding ->
            viewModel.channel?.let { channel ->
                if (channel.isTicketChannel() && channel.isTicketClosed()) {
                    if (!isClosed) {
                        onChannelClosed()
                    }
                } else if (isClosed) {
                    isClosed = false
                    channelStatusBinding.root.hide()
                    module.messageInputComponent.rootView?.show()
                }
            }
        }
    }

    /**
     * Adds the channel handler under the fixed key on each resume; onDestroy removes it by the
     * same key.
     */
    override fun onResume() {
        super.onResume()
        val channel = viewModel.channel
        with(module as ChatChannelModule) {
            channelStatusBinding.let { channelStatusBinding ->
                SendbirdChat.addChannelHandler(NEW_MESSAGE_HANDLER, OnResumeChannelHandler())
                // The same rules as onChannelReset run here, so a close or reopen that happened
                // while the screen was paused is reflected on return.
                if (channel != null) {
                    if (channel.isTicketChannel() && channel.isTicketClosed()) {
                        if (!isClosed) {
                            onChannelClosed()
                        }
                    } else if (isClosed) {
                        isClosed = false
                        channelStatusBinding.root.hide()
                        messageInputComponent.rootView?.show()
                    }
                }
            }
        }
    }

    /**
     * Unlike onChannelReset, this reopens the input unconditionally, without checking the channel.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onChannelOpened(open: EventChannelOpen) {
        isClosed = false
        (module as ChatChannelModule).channelStatusBinding.root.hide()
        module.messageInputComponent.rootView?.show()
    }

    /**
     * Sets the flag first so later checks in onResume and onChannelReset see the banner as shown.
     * The text joins the two strings with a line break.
     */
    private fun onChannelClosed() {
        isClosed = true
        with((module as ChatChannelModule).channelStatusBinding) {
            root.show()
            messageTextView.text = getString(com.dravinix.resources.R.string.chat_conversationEnded) + "\n" + getString(com.dravinix.resources.R.string.chat_startNewChat)
            module.messageInputComponent.rootView?.hide()
        }
    }

    companion object {
        /**
         * Key for adding and removing the same channel handler in onResume and onDestroy.
         */
        private const val NEW_MESSAGE_HANDLER = "CHAT_NEW_MESSAGE_HANDLER"
        /**
         * Bundle keys read by the pre-session screen that navigateToPreSession opens.
         */
        private const val EXTRA_SESSION_MODE = "session_mode"
        private const val EXTRA_SESSION_ID = "session_id"
        private const val EXTRA_SESSION = "session"
    }
}
