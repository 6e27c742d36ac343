package com.dravinix.post.presentation.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.dravinix.foundation.dialog.DravinixBottomSheetFragment
import com.dravinix.post.databinding.PostReportFragmentBinding
import com.dravinix.resources.R

/**
 * Shows a bottom sheet with four report reasons. Each reason calls its own listener method with a
 * fixed code from 1 to 4, shows the same success toast and then dismisses the sheet. The listener
 * is held only in a field that show() sets, so an instance created any other way still toasts and
 * dismisses but reports nothing.
 */
class ReportFragmentDialog : DravinixBottomSheetFragment<PostReportFragmentBinding>() {

    override var viewBinding: PostReportFragmentBinding? = null

    /**
     * The lazy delegate reads viewBinding once and keeps that instance. It must first be accessed
     * after onCreateView has run, or the !! throws.
     */
    private val binding: PostReportFragmentBinding by lazy { viewBinding!! }

    private var listener: ReportListener? = null

    interface ReportListener {
        fun onSpam(issue: Int)
        fun onSensitive(issue: Int)
        fun onHarmful(issue: Int)
        fun onSuicide(issue: Int)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = PostReportFragmentBinding.inflate(inflater, container, false)
        return viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cancel dismisses without calling the listener.
        binding.btnCancel.setOnClickListener { dismissAllowingStateLoss() }

        binding.spam.setOnClickListener {
            listener?.onSpam(1)
            // The toast uses the clicked view's context and appears even when no listener is set.
            Toast.makeText(it.context, R.string.circle_reported_success, Toast.LENGTH_LONG).show()
            dismissAllowingStateLoss()
        }

        binding.sensitive.setOnClickListener {
            listener?.onSensitive(2)
            Toast.makeText(it.context, R.string.circle_reported_success, Toast.LENGTH_LONG).show()
            dismissAllowingStateLoss()
        }

        binding.harmful.setOnClickListener {
            listener?.onHarmful(3)
            Toast.makeText(it.context, R.string.circle_reported_success, Toast.LENGTH_LONG).show()
            dismissAllowingStateLoss()
        }

        binding.suicide.setOnClickListener {
            listener?.onSuicide(4)
            Toast.makeText(it.context, R.string.circle_reported_success, Toast.LENGTH_LONG).show()
            dismissAllowingStateLoss()
        }
    }

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager, listener: ReportListener) {
            // State-loss commits let show() and the dismiss calls run after the host has saved its
            // state without throwing.
            fragmentManager.beginTransaction().apply {
                val dialog = ReportFragmentDialog()
                // The listener is attached before the transaction is committed, so it is in place
                // before any click handler can run.
                dialog.listener = listener
                add(dialog, "ReportFragmentDialog")
            }.commitAllowingStateLoss()
        }
    }
}
