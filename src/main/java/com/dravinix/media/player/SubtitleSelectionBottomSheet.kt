/*
 * A bottom sheet lists the subtitle options that its caller passes in and marks the one that
 * matches the stored subtitle locale. show adds the sheet with commitNow. onViewCreated then reads
 * the stored locale and builds the adapter. A tap sends the code to the caller's callback, saves
 * it through UserManager, and closes the sheet after a short pause. onStart opens the sheet fully
 * expanded.
 */
package com.dravinix.media.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dravinix.domain.models.SubtitleModel
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getSubtitleLocale
import com.dravinix.media.databinding.BottomSheetSubtitleSelectionBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class SubtitleSelectionBottomSheet(
    private val subtitleList: List<SubtitleModel> = emptyList(),
    private val onSubtitleClick: (String) -> Unit = {}
) :
    Hilt_SubtitleSelectionBottomSheet<BottomSheetSubtitleSelectionBinding>() {
    private lateinit var adapter: SubtitlesAdapter

    @Inject
    lateinit var userManager: UserManager

    override var viewBinding: BottomSheetSubtitleSelectionBinding? = null

    // The value is cached on first access, so it keeps the first binding it sees. Reading it
    // before onCreateView sets viewBinding throws.
    private val binding by lazy { viewBinding!! }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = BottomSheetSubtitleSelectionBinding.inflate(inflater, container, false)

        return viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A re-created sheet has no caller list or callback, so it closes instead of showing an
        // empty list.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        var subtitleLocale = ""
        // runBlocking blocks the main thread until the flow gives its first locale. This means the
        // adapter has the current selection before the list is submitted.
        runBlocking { subtitleLocale = userManager.getSubtitleLocale().first() }
        adapter = SubtitlesAdapter(subtitleLocale) { code ->
            onSubtitleClick(code)
            // The save, the 250 ms pause and the dismiss run in lifecycleScope. If the sheet's
            // lifecycle ends first, they are cancelled.
            lifecycleScope.launch {
                userManager.setSubtitleLocale(code)
                delay(250)
                dismiss()
            }
        }
        adapter.submitList(subtitleList)
        binding.subtitlesRecyclerView.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        // The inflated content sits inside the bottom sheet container, so the behavior is looked
        // up on the parent view.
        val view = requireView().parent as View
        val behavior = BottomSheetBehavior.from(view)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            subtitleList: List<SubtitleModel>,
            onSubtitleClick: (String) -> Unit
        ) {
            val newFragment = SubtitleSelectionBottomSheet(subtitleList, onSubtitleClick)
            // commitNow adds the sheet at once, tagged with the class's simple name.
            fragmentManager.beginTransaction()
                .add(newFragment, SubtitleSelectionBottomSheet::class.java.simpleName)
                .commitNow()
        }
    }
}
