package com.dravinix.home

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

/**
 * Every call returns the same fragment given at construction.
 */
class FragmentProducer(private val fragment: Fragment): Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = fragment
}
