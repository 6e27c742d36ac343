/*
 * Shows a circle's detail screen: a header CircleFragment placed in a container, plus a two-page
 * ViewPager of posts and about pages linked to the tabs. The circle id arrives as an Int extra,
 * and the whole extras bundle is passed on to the header and about fragments. The add-post button
 * is visible only when the user's posting flag is true and the posts tab is selected. The share
 * and close buttons use the header fragment's data, so circleFragment is assigned in onCreate
 * before any click can reach them.
 */
package com.dravinix.circles.presentation.circle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.dravinix.circles.R
import com.dravinix.circles.databinding.CircleActivityBinding
import com.dravinix.circles.presentation.post.creator.AddPostActivity
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.foundation.manager.UserManager
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

@AppDeepLink("circle_details")
@AndroidEntryPoint
class CircleActivity : Hilt_CircleActivity() {

    private lateinit var binding: CircleActivityBinding

    private lateinit var circleFragment: CircleFragment
    private lateinit var circlePostFragment: CirclePostFragment
    private lateinit var circleAboutFragment: CircleAboutFragment
    /**
     * Stays false until the coroutine in onCreate reads the flag, so tab changes before then never
     * show the button.
     */
    private var enablePosting: Boolean = false

    @Inject
    lateinit var userManager: UserManager

    companion object {
        /**
         * Key under which start stores the circle id and from which the add-post button reads it
         * back.
         */
        const val TAG = "circleId"
        fun start(context: Context, data: Int) {
            val intent = Intent(context, CircleActivity::class.java)
            intent.putExtra(TAG, data)
            context.startActivity(intent)
        }
    }

    /**
     * Pages keep insertion order, and addFragment appends to both lists, so a title's index always
     * matches its fragment's index. With this behavior only the visible page reaches the resumed
     * state.
     */
    class Adapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val fragments = ArrayList<Fragment>()
        private val titles = ArrayList<String>()
        fun addFragment(fragment: Fragment, title: String) {
            fragments.add(fragment)
            titles.add(title)
        }

        override fun getItem(position: Int): Fragment = fragments[position]
        override fun getCount() = fragments.size
        override fun getPageTitle(position: Int) = titles[position]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CircleActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViewPager(binding.viewpager)
        // The header is added only on first creation. On recreation the fragment manager restores
        // it under the "circle" tag, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().setReorderingAllowed(true).add(
                R.id.fragment_container_view_circle, CircleFragment().apply {
                    arguments = intent.extras
                }.also {
                    circleFragment = it
                }, "circle"
            ).commit()

        } else {
            // Restored state: pick up the fragment the system re-created
            (supportFragmentManager.findFragmentByTag("circle") as? CircleFragment)?.let {
                circleFragment = it
            }
        }
        binding.tabs.setupWithViewPager(binding.viewpager)

        lifecycleScope.launch {
            // first() takes just the current value, so later changes to the flag are not seen on
            // this screen. Item 0 is the posts page because of the order in setupViewPager.
            enablePosting = userManager.enablePosting.first()
            if (enablePosting && binding.viewpager.currentItem == 0) {
                binding.fabCircleActivity.show()
            } else {
                binding.fabCircleActivity.hide()
            }
        }

        binding.fabCircleActivity.setOnClickListener {
            // Falls back to 0 when the extra is absent.
            AddPostActivity.start(this, intent.getIntExtra(CircleActivity.TAG, 0))
        }

        binding.tabs.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The posts tab is recognised by its text, so this comparison and the adapter
                // title must use the same string resource.
                if (tab?.text == getString(R.string.global_post)) {
                    if (enablePosting) {
                        binding.fabCircleActivity.visibility = View.VISIBLE
                    }
                } else {
                    binding.fabCircleActivity.visibility = View.GONE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // After recreation the pager can keep a restored CirclePostFragment rather than the
            // new instance from setupViewPager. The live one is therefore looked up first, and the
            // field is used only as a fallback.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                (supportFragmentManager.fragments.filterIsInstance<CirclePostFragment>().firstOrNull()
                    ?: circlePostFragment).scrollToTop()
                binding.appbar.setExpanded(true, true);
            }

        })

        binding.buttonClose.onSingleClick {
            finish()
        }
        binding.buttonShare.onSingleClick {
            DraviNixTracking.getInstance(this@CircleActivity)
                .logEventCirclesClickShareCircle(circleFragment.circleId)
            val shareIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, circleFragment.shareLink)
            }
            startActivity(Intent.createChooser(shareIntent, "Share Text"))
        }
    }

    /**
     * The order of the addFragment calls fixes the page indices: posts at 0 and about at 1.
     */
    private fun setupViewPager(viewPager: ViewPager) {
        circleAboutFragment = CircleAboutFragment().apply {
            arguments = intent.extras
        }
        circlePostFragment = CirclePostFragment()
        val adapter = Adapter(supportFragmentManager)

        // Add fragments to adapter one by one
        adapter.addFragment(circlePostFragment, getString(R.string.global_post))
        adapter.addFragment(circleAboutFragment, getString(R.string.circle_about))

        viewPager.adapter = adapter
    }


    fun setTitle(title: String) {
        binding.collapsingToolbar.title = title
    }

    fun setBackground(url: String) {
        // Glide ties the load to this activity's lifecycle, so a pending request stops when the
        // activity is destroyed.
        Glide.with(this).load(url).into(binding.ivCircle)
    }
}
