/*
 * Shows the user's chat channels on top of the Sendbird UIKit channel list screen. onCreate reads
 * chat settings from the activity-scoped view model, and onCreateModule and onCreateViewModel
 * supply the custom module and a channel query. onViewCreated then installs the custom adapter,
 * back handling, list styling and a helpline footer. It observes the channel list to switch
 * between a list view and two empty states, and to recompute hasActiveTicket. Row clicks and the
 * Success state of chatViewModel both read hasActiveTicket when opening a channel, so they use the
 * value from the latest list emission.
 */
package com.dravinix.sendbird.chat.channel_list

import android.Manifest
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.eap.DedicatedHotline
import com.dravinix.navigation.NavigationManager
import com.dravinix.sendbird.R
import com.dravinix.sendbird.chat.channel_list.adapter.ChatChannelListAdapter
import com.dravinix.sendbird.chat.utils.ChatLinearLayoutManager
import com.dravinix.sendbird.chat.utils.ChatListItemDivider
import com.dravinix.sendbird.chat.utils.getProfileImageUrl
import com.dravinix.sendbird.chat.utils.getProviderName
import com.dravinix.sendbird.chat.utils.isTicketChannel
import com.dravinix.sendbird.chat.utils.isTicketClosed
import com.dravinix.tracking.DraviNixTracking
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.params.GroupChannelListQueryParams
import com.sendbird.uikit.fragments.ChannelListFragment
import com.sendbird.uikit.modules.ChannelListModule
import com.sendbird.uikit.vm.ChannelListViewModel
import com.sendbird.uikit.vm.ViewModelFactory
import com.sendbird.uikit.widgets.PagerRecyclerView

import io.intercom.android.sdk.Intercom

import kotlinx.coroutines.runBlocking

import com.dravinix.resources.R.string as DraviNix_String

class ChatChannelListFragment : ChannelListFragment() {
    companion object {
        /**
         * Marks the start and the end of the tappable part inside string resources.
         */
        private const val IDENTIFIER = "<link>"
        /**
         * Greedy `.*` matches from the first marker to the last one on a single line, since `.`
         * does not match line breaks here.
         */
        private const val REGEX_PATTERN = "$IDENTIFIER.*$IDENTIFIER"
    }

    /**
     * Created in onCreate; onDestroy dismisses it, so onCreate must have run first.
     */
    private lateinit var progressBarDialog: ProgressBarDialog
    private val chatViewModel: ChatChannelListViewModel by activityViewModels()
    internal var enableCareTeamChat: Boolean = false
    private var enableIntercom = false
    private var intercomHash = ""
    private var dedicatedHotline: DedicatedHotline? = null
    internal var isTherapist = false
    private var isHomeV2 = false
    /**
     * Stays false until the channel list observer has run once.
     */
    internal var hasActiveTicket = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument or missing key falls back to false.
        isTherapist = arguments?.getBoolean("KEY_IS_THERAPIST") ?: false

        // Read before the view is made, so the adapter and the empty state built in onViewCreated
        // see the user's chat settings.
        runBlocking {
            // runBlocking holds the main thread until every getter returns; each value is read
            // before onViewCreated builds the adapter and empty states that depend on it.
            enableCareTeamChat = chatViewModel.getChatInfo().enableCareTeamChat
            enableIntercom = chatViewModel.getIntercomEnabled()
            intercomHash = chatViewModel.getIntercomHash()
            dedicatedHotline = chatViewModel.getChatInfo().dedicatedHotline
            isHomeV2 = chatViewModel.getIsHomeV2()
        }

        // The dialog is built once and reused for every Loading state.
        progressBarDialog = ProgressBarDialog(requireContext())
    }

    override fun onDestroy() {
        super.onDestroy()
        progressBarDialog.dismiss()
    }

    override fun onCreateModule(args: Bundle): ChannelListModule {
        val context = requireContext()
        val params = ChannelListModule.Params(
            requireContext(),
            R.style.AppTheme_DraviNixSendbird
        )

        // Store arguments
        this.arguments = args

        // The returned module is cast back to ChatChannelListModule in onViewCreated and
        // initRecyclerView, so it must stay this type.
        return ChatChannelListModule(context, params)
    }

    override fun onCreateViewModel(): ChannelListViewModel {
        // Channels are ordered by their latest last message.
        val query = GroupChannel.createMyGroupChannelListQuery(
            GroupChannelListQueryParams(
                GroupChannelListQueryOrder.LATEST_LAST_MESSAGE,
                true,
                true
            )
        )
        val viewModelFactory = ViewModelFactory(query)
        // Scoped to this fragment; an existing ChannelListViewModel is returned as is, so the
        // factory and its query only take effect the first time.
        return ViewModelProvider(this, viewModelFactory)[ChannelListViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter takes the flags read in onCreate, so changes to them after this point do not
        // reach it.
        val adapter = ChatChannelListAdapter(
            isTherapist,
            enableCareTeamChat,
            enableIntercom,
        )
        getModule().channelListComponent.setAdapter(adapter)
        // Passing null turns off long-press on rows.
        getModule().channelListComponent.setOnItemLongClickListener(null)

        val module = getModule() as ChatChannelListModule

        initHeader()

        // initRecyclerView reads the adapter back from the component, so it must run after
        // setAdapter above.
        initRecyclerView(module = module)

        initFooter(module)
        (getViewModel() as ChannelListViewModel).channelList.observe(
            viewLifecycleOwner
        ) { channels ->
            val rootEmptyBinding = module.emptyBinding.root
            val rootProviderEmptyBinding = module.providerEmptyBinding.root
            val rootChannelListBinding = module.listView
            // Cases: empty list for a non-therapist with care-team chat shows the Intercom empty
            // state; empty without care-team chat shows the provider empty state with booking
            // text; an empty list for a therapist shows the provider empty state with its text
            // unchanged; any channels show the list.
            if (channels.isEmpty() && !isTherapist) {
                if (enableCareTeamChat) {
                    rootEmptyBinding.show()
                    rootProviderEmptyBinding.hide()
                    rootChannelListBinding.hide()
                    module.emptyBinding.chatConciergeItem.intercomChatContainer.show()
                    // The resource is split at the markers: for "Need help? <link>Chat with
                    // us<link>" the plain part is "Need help? " and the tappable part is "Chat
                    // with us". If a marker is absent, substringBefore and substringAfter each
                    // return the whole string.
                    val stringResource = requireContext().getString(DraviNix_String.messages_intercomLink)
                    val linkText = stringResource.substringBefore(IDENTIFIER)
                    val linkClickableText =
                        requireContext().getString(DraviNix_String.messages_intercomLink).substringAfter(
                            IDENTIFIER
                        ).substringBefore(IDENTIFIER)
                    val spannableStringBuilder = SpannableStringBuilder()
                    val normalSpannable = SpannableString("$linkText ")
                    // Tapping the link opens Intercom; updateDrawState keeps the default link
                    // paint and forces an underline.
                    val clickableSpan: ClickableSpan = object : ClickableSpan() {
                        override fun onClick(textView: View) {
                            onTriggerIntercomMessenger()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = true
                        }
                    }
                    val clickableSpannable = SpannableString("$linkClickableText ")
                    // The click, color and bold spans all cover the whole tappable part, including
                    // its trailing space.
                    clickableSpannable.setSpan(
                        clickableSpan,
                        0,
                        clickableSpannable.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // Change the color of the clickable text
                    clickableSpannable.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_8083E8)),
                        0,
                        clickableSpannable.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    clickableSpannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        clickableSpannable.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Append the spannable parts to the builder
                    spannableStringBuilder.append(normalSpannable)
                    spannableStringBuilder.append(clickableSpannable)
                    // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan.
                    module.emptyBinding.chatConciergeItem.intercomNeedHelpTextView.movementMethod =
                        LinkMovementMethod.getInstance()
                    module.emptyBinding.chatConciergeItem.intercomNeedHelpTextView.setText(
                        spannableStringBuilder,
                        TextView.BufferType.SPANNABLE
                    )
                } else {
                    // The booking text is set only in this branch; the therapist branch below
                    // keeps whatever text the view already has.
                    module.providerEmptyBinding.descriptionTextView.text =
                        getString(DraviNix_String.chat_bookSessionToChat)
                    rootProviderEmptyBinding.show()
                    rootEmptyBinding.hide()
                    rootChannelListBinding.hide()
                }
            } else if (channels.isEmpty()) {
                rootProviderEmptyBinding.show()
                rootEmptyBinding.hide()
                rootChannelListBinding.hide()
            } else {
                rootChannelListBinding.show()
                rootProviderEmptyBinding.hide()
                rootEmptyBinding.hide()
            }

            // Only desk ticket channels that have a last message count; a ticket channel with no
            // messages yet is ignored.
            val showingChannels = channels.filter { it.customType == "SENDBIRD_DESK_CHANNEL_CUSTOM_TYPE" }
                .filter {
                    it.lastMessage != null
                }

            // True when any counted ticket is still open. For example, one closed and one open
            // ticket give true, and only closed tickets give false.
            hasActiveTicket = showingChannels.any { !it.isTicketClosed() }
        }

        // Loading shows the dialog; Success and Error both dismiss it before navigating or showing
        // the message.
        chatViewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is ChatChannelListViewState.Loading) {
                progressBarDialog.show()
            } else if (state is ChatChannelListViewState.Success) {
                progressBarDialog.dismiss()
                // Opens the channel with an empty image URL and name, unlike row clicks, which
                // pass the provider's details.
                NavigationManager.navChatChannel(
                    requireContext(),
                    state.channelUrl,
                    "",
                    "",
                    hasActiveTicket = hasActiveTicket,
                    isTherapist = isTherapist,
                    dedicatedHotline = dedicatedHotline
                )
            } else if (state is ChatChannelListViewState.Error) {
                progressBarDialog.dismiss()
                Toast.makeText(requireContext(), state.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun initHeader() {
        // Enabled from the start, and registered against viewLifecycleOwner so it is removed when
        // the view is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }


    private fun initRecyclerView(module: ChatChannelListModule) {
        val adapter = module.channelListComponent.adapter as ChatChannelListAdapter
        // Assumes the list component's root view is a PagerRecyclerView; another type throws
        // ClassCastException.
        val pagerRecyclerView = (module.channelListComponent.rootView as PagerRecyclerView)
        pagerRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER

        val context = requireContext()
        pagerRecyclerView.layoutManager = ChatLinearLayoutManager(context)

        // Removes every existing decoration so that only one ChatListItemDivider is left and
        // dividers never stack.
        while (pagerRecyclerView.itemDecorationCount > 0) {
            pagerRecyclerView.removeItemDecorationAt(0)
        }
        pagerRecyclerView.addItemDecoration(
            ChatListItemDivider(requireContext())
        )

        // Ticket channels open without a profile image or provider name; provider channels pass
        // both. The closed state and hotline go with every click.
        adapter.setOnChannelClickListener { channel ->
            NavigationManager.navChatChannel(
                requireContext(),
                channel.url,
                if (channel.isTicketChannel()) "" else channel.getProfileImageUrl(),
                if (!channel.isTicketChannel()) channel.getProviderName() else "",
                hasActiveTicket = hasActiveTicket,
                isTherapist = isTherapist,
                channel.isTicketClosed(),
                dedicatedHotline
            )
        }

        adapter.setOnChatClickListener {
            onTriggerIntercomMessenger()
        }
    }

    private fun initFooter(module: ChatChannelListModule) {
        val channelsFooterText = getString(DraviNix_String.chat_helpline)
        // Called with the default arguments, so a tap on the link opens the helpline screen rather
        // than dialing.
        val linkText = channelsFooterText.getFooterLinkText()
        module.footerBinding.footerTextView.text = linkText
        module.footerBinding.footerTextView.movementMethod = LinkMovementMethod.getInstance()
        // A white highlight color sets how the link looks while it is pressed.
        module.footerBinding.footerTextView.highlightColor =
            ContextCompat.getColor(requireContext(), R.color.white)
    }

    /**
     * Returns the text with both markers removed, and the text between them is underlined and
     * tappable; without a match it returns the plain string.
     */
    private fun String.getFooterLinkText(tel: String = "", isDedicatedHotline: Boolean = false): SpannableString {
        val regex = Regex(REGEX_PATTERN)
        // End of the link text once both identifiers are removed
        val textEnd = regex.find(this)?.range?.last?.minus(11)
        // The match starts at the first marker, which after removal is where the link text begins.
        val textStart = regex.find(this)?.range?.first
        if (textStart != null && textEnd != null) {
            // Removes every marker, not only the two in the match.
            val ss = SpannableString(replace(IDENTIFIER, ""))
            ss.setSpan(UnderlineSpan(), textStart, textEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ss.setSpan(object : ClickableSpan() {
                override fun onClick(v: View) {
                    if(isDedicatedHotline) {
                        onCall(tel)
                    } else {
                        NavigationManager.navHelpline(requireContext())
                    }
                }

                // super is not called, so the ClickableSpan default color and underline are not
                // applied; the UnderlineSpan above adds the underline.
                override fun updateDrawState(paint: TextPaint) {
                    paint.color = ContextCompat.getColor(requireContext(), R.color.color_8083E8)
                    paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                }
            }, textStart, textEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            return ss
        }
        // Text without the marker pair is shown as is, with no click target.
        return SpannableString(this)
    }

    internal fun onTriggerIntercomMessenger() {
        // The tapped event is logged before the messenger is presented and the viewed event after
        // it.
        DraviNixTracking.getInstance(requireContext()).logEventIntercomLinkTapped()
        Intercom.client().present()
        DraviNixTracking.getInstance(requireContext()).logEventIntercomLinkViewed()
    }

    /**
     * Asks for CALL_PHONE first. ACTION_DIAL only opens the dialer with the number filled in; it
     * does not place the call.
     */
    internal fun onCall(tel: String) {
        val permissionlistener: PermissionListener = object : PermissionListener {
            override fun onPermissionGranted() {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$tel")
                requireContext().startActivity(intent)
            }

            override fun onPermissionDenied(deniedPermissions: List<String>) {
                // The toast lists the permissions that were refused.
                Toast.makeText(
                    requireContext(),
                    "Permission Denied\n$deniedPermissions",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        checkPermission(permissionlistener)
    }

    private fun checkPermission(permissionListener: PermissionListener) {
        // The denied message is shown when the user refuses the CALL_PHONE request.
        TedPermission.create()
            .setPermissionListener(permissionListener)
            .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
            .setPermissions(Manifest.permission.CALL_PHONE)
            .check()
    }

    private fun navigateBack() {
        // The home destination depends on isHomeV2, read in onCreate.
        val homeDestination = if (isHomeV2) R.id.dynamic_home_navigation else R.id.home_navigation
        NavigationManager.navHome(
            requireContext(),
            homeDestination
        )
        // Zero for both animations turns off the transition when going back to home.
        requireActivity().overridePendingTransition(0, 0)
    }
}
