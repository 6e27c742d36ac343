/*
 * Shows a full-height bottom sheet for searching app content and hands a tapped result to the
 * caller's send callback. Typed text goes through a debounced coroutine into the view model. The
 * observed state then fills `searchResults`, sorted so live items come first. The type buttons
 * filter that cached list locally instead of searching again. `initUI` must run before
 * `setupObservers`, because the observer writes to the lateinit `adapter`.
 */
package com.dravinix.sendbird.chat.channel.in_app

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravinix.common.bindings.setVisible
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.domain.models.SearchItemType
import com.dravinix.domain.models.SearchResultModel
import com.dravinix.sendbird.R
import com.dravinix.sendbird.databinding.BottomSheetSearchContentBinding
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchAppContentBottomSheet(
    val onSendClick: (SearchResultModel) -> Unit = {}
) : Hilt_SearchAppContentBottomSheet() {

    companion object {

        /**
         * Shows the bottom sheet via fragmentManager
         *
         * @param fragmentManager FragmentManager for showing the dialog
         * @param onSendClick callback invoked when user wants to send a message
         */
        fun show(fragmentManager: FragmentManager, onSendClick: (SearchResultModel) -> Unit) {
            val transaction = fragmentManager.beginTransaction()
            transaction.add(SearchAppContentBottomSheet(onSendClick), "SearchContentBottomSheet")
            // Unlike commit(), this does not throw if the activity has already saved its state,
            // but the added sheet is then not part of that saved state.
            transaction.commitAllowingStateLoss()
        }

        /**
         * Each edit cancels the pending job, so a search runs only after 400 ms pass with no
         * further edit.
         */
        private const val DEBOUNCE_TIME = 400L // Debounce time in milliseconds
    }

    private lateinit var binding: BottomSheetSearchContentBinding
    private val viewModel: SearchAppContentViewModel by viewModels()
    private var debounceJob: Job? = null
    private var currentQuery: String = ""
    // Unfiltered cache of the last successful search, live items first; the filter buttons read
    // from it, and an empty search result clears it.
    private val searchResults = mutableListOf<SearchResultModel>()
    private lateinit var adapter: BottomSheetSearchAdapter
    private val sentAppContents = mutableSetOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetSearchContentBinding
            .inflate(inflater, container, false)
        return binding.root
    }

    override fun getTheme(): Int = R.style.SearchBottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the parent class builds a BottomSheetDialog; any other dialog type
        // throws ClassCastException here.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.disableShapeAnimations()
        // The sheet's container view is looked up only once the dialog is shown, because the
        // height change is applied to it in setupFullHeight.
        dialog.setOnShowListener { dialogInterface ->
            setupFullHeight(dialogInterface as BottomSheetDialog)
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        // The `!!` throws if the dialog has no view with the material design_bottom_sheet id.
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams

        // Disable collapse to full height immediately
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed set, a drag down hides the sheet instead of stopping at the collapsed
        // peek height.
        behavior.skipCollapsed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A re-created sheet has no caller callback, so it closes instead of sending nothing.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        // initUI assigns the adapter that the observer callbacks in setupObservers submit lists
        // to, so this order must be kept.
        initUI()
        setupObservers()
    }

    private fun initUI() = with(binding) {
        // The lambda reads `adapter` only when a row is clicked, after this assignment has
        // finished; the row is marked through sendMessage before the caller's callback runs.
        adapter = BottomSheetSearchAdapter { item, position ->
            adapter.sendMessage(position)
            onSendClick.invoke(item)
        }
        searchRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        searchRecyclerView.adapter = adapter
        (searchRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // While a finger is down, parents are asked not to intercept, so vertical drags scroll the
        // list instead of moving the sheet; ACTION_UP gives interception back. The result of the
        // view's own onTouchEvent is returned.
        searchRecyclerView.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_UP -> {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            v.onTouchEvent(event)
        }
        closeButton.onSingleClick {
            // Clearing the text also fires afterTextChanged with empty text, which cancels any
            // pending search and shows the zero state.
            searchEditText.text.clear()
            adapter.submitList(mutableListOf())
        }
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                closeButton.setVisible(!s.isNullOrBlank() && s.isNotEmpty())
                // Queries under three characters never search. For example, "ab" only cancels a
                // pending job and keeps the current list, while empty or whitespace-only text
                // resets the sheet to the zero state.
                if (s.isNullOrEmpty() || s.length < 3) {
                    if (s.isNullOrBlank()) {
                        // Clear previous debounce job when search is empty
                        debounceJob?.cancel()

                        adapter.submitList(mutableListOf())
                        filterScrollView.hide()
                        emptyStateLayout.show()
                        emptyTitleTextView.hide()
                        emptyDescriptionTextView.text =
                            requireContext().getString(R.string.chat_searchZeroState)
                    } else debounceJob?.cancel()

                    return
                }

                // Debounce the search query
                debounceJob?.cancel()
                // Launched in lifecycleScope, so a pending search is also cancelled when the
                // fragment's lifecycle is destroyed.
                debounceJob = lifecycleScope.launch {
                    delay(DEBOUNCE_TIME)

                    // Only search while the query is still long enough
                    if (s.length >= 3) {
                        doSearch(s.toString())
                    }
                }
            }
        })

        allButton.onSingleClick {
            // A blank type selects the All branch in filterSearchResults; the second argument is
            // only the name sent to tracking.
            filterSearchResults("", "all")
        }
        breatheButton.onSingleClick {
            filterSearchResults(SearchItemType.BREATHE.label, "breathe")
        }
        audioButton.onSingleClick {
            filterSearchResults(SearchItemType.AUDIO.label, "audio")
        }
        assessmentButton.onSingleClick {
            filterSearchResults(SearchItemType.ASSESSMENT.label, "assessment")
        }
        circleButton.onSingleClick {
            filterSearchResults(SearchItemType.CIRCLE.label, "circle")
        }
        classButton.onSingleClick {
            filterSearchResults(SearchItemType.CLASS.label, "class")
        }
        spaceButton.onSingleClick {
            filterSearchResults(SearchItemType.SPACE.label, "space")
        }
    }

    private fun setupObservers() = with(binding) {
        // Loading changes nothing, and Error only shows a toast, so the previous results stay on
        // screen.
        this@SearchAppContentBottomSheet.observe(viewModel.state) {
            when (it) {
                SearchAppContentViewState.Loading -> {

                }

                is SearchAppContentViewState.SearchSuccess -> {
                    val result = it.searchResults
                    if (result.isNotEmpty()) {
                        filterScrollView.show()
                        searchRecyclerView.show()
                        emptyStateLayout.hide()
                        emptyTitleTextView.hide()

                        // This call fills the `searchResults` cache and submits it to the adapter;
                        // the visibility changes above only reveal the list.
                        checkIsClassSpaceLive(result)
                    } else {
                        searchResults.clear()
                        filterScrollView.hide()
                        searchRecyclerView.hide()
                        emptyStateLayout.show()
                        emptyTitleTextView.show()
                        emptyDescriptionTextView.text =
                            requireContext().getString(R.string.search_tryAgain)
                    }
                }

                is SearchAppContentViewState.Error -> {
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                }

                else -> {}
            }
        }
    }

    // Mutates the result items in place. A CLASS or SPACE item that is not flagged live is set
    // live when checkIsDateInBetween returns true for its start time and duration. The sort is
    // then applied.
    private fun checkIsClassSpaceLive(result: List<SearchResultModel>) {
        result.forEach { item ->
            if (item.itemType == SearchItemType.CLASS.label || item.itemType == SearchItemType.SPACE.label) {
                val isLive = item.isLive
                if (!isLive) {
                    val isLiveInInterval = DravinixDateUtils.checkIsDateInBetween(
                        item.startTime,
                        5,
                        item.duration
                    )
                    if (isLiveInInterval) {
                        item.isLive = true
                    }
                }
            }
        }

        val resultSorted = result.sortedBy { it.sequence }
        // Both sorts are stable, so live items come first and each group keeps its sequence order.
        // For example, A(seq 1, not live), B(seq 2, live) and C(seq 3, live) become B, C, A.
        val resultSortedByLive = resultSorted.sortedByDescending { it.isLive }.toMutableList()

        searchResults.clear()
        searchResults.addAll(resultSortedByLive)
        // A copy is submitted, so a later clear() and addAll() on the cache do not change the list
        // the adapter holds.
        adapter.submitList(searchResults.toMutableList())
    }

    private fun doSearch(query: String) = with(binding) {

        // Switch button to All
        allButton.isChecked = true

        currentQuery = query

        viewModel.search(query)
    }

    // Filters only the cached results of the last search and never queries the view model. Each
    // call first logs the filter name to tracking.
    private fun filterSearchResults(type: String, filterType: String) =
        with(binding) {
            DraviNixTracking.getInstance(requireContext()).logEventSearchClickFilter(filterType)

            if (type.isBlank()) {
                // ALL
                if (searchResults.isNotEmpty()) {
                    // Re-sorting by sequence alone means live items are no longer placed first in
                    // the All view.
                    adapter.submitList(searchResults.sortedBy { it.sequence }.toMutableList())
                    emptyStateLayout.hide()
                    searchRecyclerView.show()
                } else {
                    searchRecyclerView.hide()
                    emptyStateLayout.show()
                    emptyTitleTextView.show()
                    emptyDescriptionTextView.text =
                        requireContext().getString(R.string.search_tryAgain)
                }
            } else {
                // Filter search result to item type
                val result = searchResults.filter { it.itemType == type }
                if (result.isEmpty()) {
                    emptyTitleTextView.show()
                    emptyDescriptionTextView.text =
                        requireContext().getString(R.string.search_tryAgain)
                } else {
                    emptyTitleTextView.hide()
                    // With matches, the hidden empty layout gets the zero-state text back, so it
                    // is correct when it is shown next.
                    emptyDescriptionTextView.text =
                        requireContext().getString(R.string.chat_searchZeroState)
                }
                searchRecyclerView.setVisible(result.isNotEmpty())
                emptyStateLayout.setVisible(result.isEmpty())
                adapter.submitList(result.toMutableList())
            }
        }
}
