/*
 * Drives the screen where the user picks a topic and writes a message to request a session. On
 * view creation it logs a view event, asks the view model for topics, wires the request button and
 * starts observing the view model's state. Each RequestSessionViewState is rendered by one branch
 * of onViewStateChange: loaded topics fill the dropdown and preselect a topic, a sent request
 * moves to the success screen, and failures show a toast. The chosen topic lives in selectedTopic,
 * which the dropdown callback, the topic loader, the text watcher and the request button all
 * share.
 */
package com.dravinix.eap.presentation.request_session

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.eap.RequestTopicModel
import com.dravinix.eap.R
import com.dravinix.eap.databinding.FragmentRequestSessionBinding
import com.dravinix.eap.presentation.request_session.adapter.TopicsDropdownAdapter
import com.dravinix.foundation.manager.UserManager
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class RequestSessionFragment : Hilt_RequestSessionFragment(),
    TopicsDropdownAdapter.SelectRequestTopicListener {

    @Inject
    lateinit var userManager: UserManager


    private lateinit var binding: FragmentRequestSessionBinding
    private val viewModel: RequestSessionViewModel by viewModels()
    /**
     * Current topic, set by a dropdown tap or by preselection when topics load; null until either
     * happens.
     */
    private var selectedTopic: RequestTopicModel? = null
    private lateinit var topicsDropdownAdapter: TopicsDropdownAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRequestSessionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DraviNixTracking
            .getInstance(requireContext())
            .logEventRequestSessionViewed()
        viewModel.getTopics()
        initUI()
        initObservers()
    }

    private fun initObservers() {
        observe(viewModel.state, ::onViewStateChange)
        // The request button is enabled only when the message is non-empty and a topic is chosen,
        // and this is recomputed only on message edits, not when the topic changes.
        binding.shareEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //no-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.requestButton.isEnabled = !s.isNullOrEmpty() && selectedTopic != null
            }

            override fun afterTextChanged(s: Editable?) {
                //no-op
            }
        })
    }

    private fun initUI() {
        setupToolbar()
        binding.requestButton.onSingleClick {
            DraviNixTracking
                .getInstance(requireContext())
                .logEventSessionRequested(
                    selectedTopic?.id.toString()
                )
            // Sends the message text with the chosen topic's id, or 0 when no topic is chosen.
            viewModel.sendRequestSession(
                binding.shareEditText.text.toString(),
                selectedTopic?.id ?: 0
            )
        }

    }

    private fun setupToolbar() {
        binding.toolbar.title.text = getString(R.string.eap_requestSession_title)
        binding.toolbar.buttonClose.visibility = View.GONE
        binding.toolbar.buttonBack.onSingleClick {
            // Back closes the whole hosting activity rather than popping a back stack entry.
            requireActivity().finish()
        }
    }

    override fun onDropdownTopicClick(topic: RequestTopicModel) {
        selectedTopic = topic
        binding.topicAutoCompleteTextView.setText(topic.name)
    }

    private fun onViewStateChange(viewState: RequestSessionViewState) =
        when (viewState) {
            // Loading hides the form behind the progress bar, and only the two topic branches
            // below show it again.
            RequestSessionViewState.Loading -> {
                binding.progressBar.show()
                binding.scrollContainer.hide()
            }
            is RequestSessionViewState.RequestSessionSent -> {
                DraviNixTracking
                    .getInstance(requireContext())
                    .logEventSessionRequestSuccess()
                // Navigation goes through the hosting activity's controller, so this fragment must
                // be hosted by RequestSessionActivity or the cast throws.
                val action =
                    RequestSessionFragmentDirections.actionToRequestSuccessFragment()
                (requireActivity() as RequestSessionActivity)
                    .navController.navigate(action)
            }
            is RequestSessionViewState.RequestSessionFailed -> {
                Toast.makeText(
                    requireContext(),
                    com.dravinix.resources.R.string.error_uhOh,
                    Toast.LENGTH_LONG
                ).show()
            }
            is RequestSessionViewState.RequestTopicsLoaded -> {
                binding.run {
                    progressBar.hide()
                    scrollContainer.show()
                    // A null topic result leaves the dropdown untouched and only swaps the
                    // progress bar for the form.
                    viewState.requestTopic?.let {
                        // A new adapter is built on each load, with this fragment as the listener
                        // for topic taps.
                        topicsDropdownAdapter = TopicsDropdownAdapter(
                            requireContext(),
                            R.layout.eap_change_currency_item,
                            this@RequestSessionFragment
                        )
                        topicAutoCompleteTextView.setAdapter(topicsDropdownAdapter)
                        topicsDropdownAdapter.setData(it.topics)
                        // A given selectedId picks the matching topic, so selectedId 3 over ids
                        // [1, 3] picks topic 3, and no match gives null; without an id the first
                        // topic is taken, and an empty list keeps any earlier choice.
                        if (it.selectedId != null){
                            selectedTopic = it.topics.find { topic ->
                                topic.id == it.selectedId
                            }
                        }else if (it.topics.isNotEmpty()){
                            selectedTopic = it.topics.first()
                        }
                        selectedTopic?.let {
                            topicAutoCompleteTextView.setText(it.name.orEmpty())
                        }
                    }
                }
            }
            is RequestSessionViewState.RequestTopicsFailed -> {
                // Shows the form again so the user can still type, alongside an error toast.
                binding.progressBar.hide()
                binding.scrollContainer.show()
                Toast.makeText(
                    requireContext(),
                    com.dravinix.resources.R.string.error_uhOh,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
}
