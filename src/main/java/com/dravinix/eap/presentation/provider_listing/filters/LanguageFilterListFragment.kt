/*
 * Shows a bottom sheet of languages that the user can narrow with a search field and pick from.
 * The companion `show` builds the fragment with the list, the starting language code and two
 * callbacks, then adds it at once. Tapping a row sends its code through `onClick`, remembers the
 * model and marks it in the adapter. The select button passes the remembered model to `onSelect`,
 * while the close icon sends the starting code back through `onClick`. Search text filters rows by
 * a case-insensitive substring match on the language name.
 */
package com.dravinix.eap.presentation.provider_listing.filters

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.LanguageModel
import com.dravinix.eap.databinding.BottomSheetFilterLanguageListBinding
import com.dravinix.eap.presentation.provider_listing.adapter.ProviderLanguagesAdapter
import com.dravinix.foundation.dialog.DravinixBottomSheetFragment
import androidx.fragment.app.FragmentManager

class LanguageFilterListFragment(
    private val languages: List<LanguageModel> = emptyList(),
    private val currentLanguage: String = "",
    private val onClick: ((String) -> Unit) = {},
    private val onSelect: (LanguageModel) -> Unit = {}
) : DravinixBottomSheetFragment<BottomSheetFilterLanguageListBinding>() {

    override var viewBinding: BottomSheetFilterLanguageListBinding? = null
    // Reads `viewBinding` once, on first use, so it must not be touched before `onCreateView` has
    // set it.
    private val binding by lazy { viewBinding!! }

    private lateinit var adapter: ProviderLanguagesAdapter

    // Stays null until a row is tapped, so pressing select without a tap only dismisses the sheet.
    private var clickedLanguage: LanguageModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = BottomSheetFilterLanguageListBinding.inflate(inflater, container, false)
        return viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A re-created list has no caller callbacks or languages, so it closes instead of showing
        // an empty list.
        if (savedInstanceState != null) {
            dismiss()
            return
        }

        adapter = ProviderLanguagesAdapter(currentLanguage) {
            onClick(it.code)
            clickedLanguage = it
            adapter.setCurrentLang(it.code)
            // Re-applies the current search text so the list stays filtered after a tap; with "en"
            // typed, "English" and "French" both remain.
            adapter.setData(languages.filter { lang -> lang.language.lowercase().contains(binding.searchEditText.text.toString().lowercase()) })
        }
        binding.recyclerView.adapter = adapter
        adapter.setData(languages)
        adapter.setCurrentLang(currentLanguage)
        // Scrolls to the position the adapter reports for the starting code.
        binding.recyclerView.layoutManager?.scrollToPosition(adapter.getPosition(currentLanguage))

        binding.closeImageView.onSingleClick {
            // Sends the starting code back through `onClick`, after any codes that row taps sent
            // through it.
            onClick(currentLanguage)
            dismiss()
        }

        binding.selectButton.onSingleClick {
            if (clickedLanguage != null)
                onSelect.invoke(clickedLanguage!!)
            dismiss()
        }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                val searchTerm = text.toString().lowercase()
                // An empty term shows the full list again and hides the clear button.
                if (searchTerm.isNotEmpty()) {
                    binding.closeButton.show()

                   // For example, "SPA" becomes "spa" and matches "Spanish" but not "Portuguese".
                   val filtered = languages.filter { it.language.lowercase().contains(searchTerm) }
                    adapter.setData(filtered)
                }else {
                    binding.closeButton.hide()
                    adapter.setData(languages)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.closeButton.onSingleClick {
            // Emptying the text fires `onTextChanged` with an empty term, which restores the full
            // list.
            binding.searchEditText.setText("")
            binding.closeButton.hide()
        }
    }

    override fun onStart() {
        super.onStart()
        // The fragment view's parent is the sheet container that `BottomSheetBehavior` is read
        // from.
        val sheetContainer = requireView().parent as View
        val behavior = BottomSheetBehavior.from(sheetContainer)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Sets the list container's height to the full screen height, so the expanded sheet fills
        // the screen.
        context?.resources?.displayMetrics?.heightPixels?.let {
            val params: ViewGroup.LayoutParams = binding.providerLanguagesContainer.layoutParams
            params.height = it
            binding.providerLanguagesContainer.layoutParams = params
        }
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            languages: List<LanguageModel>,
            currentLanguage: String,
            onClick: ((String) -> Unit),
            onSelect: ((LanguageModel) -> Unit)
        ) {
            val fragment = LanguageFilterListFragment(
                languages = languages,
                currentLanguage = currentLanguage,
                onClick = onClick,
                onSelect = onSelect
            )
            fragmentManager.beginTransaction().add(
                fragment, "LanguageProviderBottomSheet"
            ).commitNow()
        }
    }
}
