package com.dravinix.common.bases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * Inflates [layoutId] as a data binding and hands it to [onInitDataBinding] once the view exists.
 * The view model is injected by the subclass's injector.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : ViewModel>(
    @LayoutRes private val layoutId: Int
) : Fragment() {

    @Inject
    lateinit var viewModel: VM

    lateinit var viewBinding: B

    /** True once the view has been created and viewBinding is set. */
    val isViewInitialized: Boolean
        get() = this::viewBinding.isInitialized

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInitDataBinding()
    }

    /**
     * The hosting activity, which must be an [AppCompatActivity].
     */
    fun requireCompatActivity(): AppCompatActivity = requireActivity() as AppCompatActivity

    /**
     * Binds the view model and sets up the views; runs on every new view.
     */
    abstract fun onInitDataBinding()
}
