package com.dravinix.common.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * The same base fragment as [com.dravinix.common.bases.BaseFragment], under this package's name.
 */
typealias BaseFragment<B, VM> = com.dravinix.common.bases.BaseFragment<B, VM>
