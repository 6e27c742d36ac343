/*
 * Shows a swipeable tutorial whose pages depend on the host activity's flags. WELCOME and POINTS
 * always come first, HISTORY follows unless the challenge is individual, and STANDING is added
 * last when standings are visible. TabLayoutMediator gives each page one tab. Selecting a tab
 * rewires the Next and Skip buttons for that page, and Next finishes the activity on the last
 * page. A default Next listener advances the pager until the first tab selection replaces it.
 */
package com.dravinix.gmc.presentation.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dravinix.gmc.databinding.FragmentGmcTutorialBinding
import com.dravinix.gmc.presentation.tutorial.GMCTutorialSlideFragment.TutorialPage
import com.dravinix.resources.R

class GMCTutorialFragment : Fragment() {

    /**
     * Assigned in onCreateView, so it can only be used from that point in the view lifecycle.
     */
    lateinit var binding: FragmentGmcTutorialBinding

    companion object {
        @JvmStatic
        fun newInstance() = GMCTutorialFragment()
    }

    /**
     * Holds the page list that the fragment also indexes in its tab listener. One slide fragment
     * is made per list entry, in list order.
     */
    class GMCTutorialPagerAdapter(
        val fragment: Fragment,
        val isIndividual: Boolean = false,
        val pagesList: ArrayList<TutorialPage>
    ) :
        FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = pagesList.size

        override fun createFragment(position: Int): Fragment {
            return GMCTutorialSlideFragment.newInstance(pagesList[position])
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGmcTutorialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be GMCTutorialActivity, or this cast throws.
        val isIndividual = (requireActivity() as GMCTutorialActivity).isIndividual
        val isFeedVisible = (requireActivity() as GMCTutorialActivity).isFeedVisible
        val isStandingsVisible = (requireActivity() as GMCTutorialActivity).isStandingsVisible
        val isStepsAllowed = (requireActivity() as GMCTutorialActivity).isStepsAllowed
        // For example, an individual challenge without standings gives [WELCOME, POINTS]. A team
        // challenge with standings gives [WELCOME, POINTS, HISTORY, STANDING].
        val pages = arrayListOf(
            TutorialPage.WELCOME,
            TutorialPage.POINTS
        )
        if (!isIndividual) pages.add(TutorialPage.HISTORY)
        if (isStandingsVisible) pages.add(TutorialPage.STANDING)
        binding.viewPager.adapter = GMCTutorialPagerAdapter(this, isIndividual, pages)
        // The empty lambda leaves tabs without text; attach creates one tab per page and keeps
        // selection in sync with the pager.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // This index lookup works because the adapter holds this same pages list and the
                // mediator makes a tab per page, so tab positions match list indices.
                val page = pages[tab!!.position]
                when (page) {
                    TutorialPage.WELCOME, TutorialPage.POINTS -> {
                        // In [WELCOME, POINTS], POINTS sits at index 1, which equals size - 1, so
                        // it gets the got-it label and finishes the activity.
                        val isLast = tab.position == pages.size - 1
                        binding.next.setText(if (isLast) R.string.button_gotit else R.string.button_next)
                        binding.skip.visibility =
                            View.INVISIBLE
                        binding.skip.isEnabled = false
                        // Every selection sets a new listener, which replaces the previous page's
                        // listener, so Next only acts as the current page requires.
                        binding.next.setOnClickListener {
                            if (isLast) {
                                requireActivity().finish()
                            } else {
                                binding.viewPager.setCurrentItem(
                                    binding.viewPager.currentItem + 1,
                                    true
                                )
                            }
                        }
                    }

                    TutorialPage.HISTORY -> {
                        // STANDING is only ever added after HISTORY, so HISTORY is the last page
                        // exactly when standings are hidden.
                        if (!isStandingsVisible) {
                            binding.next.setText(R.string.button_gotit)
                            binding.next.setOnClickListener {
                                requireActivity().finish()
                            }
                        } else {
                            binding.next.setText(R.string.button_next)
                            binding.next.setOnClickListener {
                                binding.viewPager.setCurrentItem(
                                    binding.viewPager.currentItem + 1,
                                    true
                                )
                            }
                        }
                        binding.skip.visibility =
                            View.INVISIBLE
                        binding.skip.isEnabled = false
                    }

                    // STANDING is appended last, so it always ends the tutorial.
                    TutorialPage.STANDING -> {
                        binding.next.setText(R.string.button_gotit)
                        binding.skip.visibility =
                            View.INVISIBLE
                        binding.skip.isEnabled = false
                        binding.next.setOnClickListener {
                            requireActivity().finish()
                        }
                    }

                    else -> {
                        // Any other page shows the allow label and a usable Skip, and both buttons
                        // close the activity.
                        binding.next.setText(R.string.gmcTutorial6_button_allow)
                        binding.skip.visibility = View.VISIBLE
                        binding.skip.isEnabled = true
                        binding.skip.setOnClickListener {
                            requireActivity().finish()
                        }
                        binding.next.setOnClickListener {
                            requireActivity().finish()
                        }
                    }

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {


            }

        })

        //default next onclick listener
        binding.next.setOnClickListener {
            // Next starts out advancing one page, which covers the page shown before any tab
            // selection reaches the listener above.
            binding.viewPager.setCurrentItem(
                binding.viewPager.currentItem + 1,
                true
            )

        }
    }
}
