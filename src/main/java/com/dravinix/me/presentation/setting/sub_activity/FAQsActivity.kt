/*
 * Shows a full-screen FAQ list. onCreate inflates the layout and reads the FAQ list passed in the
 * launching intent. It gives that list to FAQAdapter, then sets up the toolbar with a fixed title,
 * a hidden close button and a back button that finishes the activity.
 */
package com.dravinix.me.presentation.setting.sub_activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.dravinix.common.bases.BaseActivity
import com.dravinix.domain.models.setting.FAQModel
import com.dravinix.me.databinding.ActivityFaqsBinding

class FAQsActivity : BaseActivity() {

    private lateinit var binding: ActivityFaqsBinding

    private lateinit var adapter: FAQAdapter

    private lateinit var listFAQ: List<FAQModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaqsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Precondition: the extra must hold a serializable List of FAQModel. The unchecked cast
        // throws if it is missing.
        listFAQ = intent.getSerializableExtra("FAQList") as List<FAQModel>
        adapter = FAQAdapter(listFAQ)
        binding.listFAQ.adapter = adapter

        // Runs after setContentView because it needs the inflated binding.
        setUpToolbar()
    }

    @SuppressLint("SetTextI18n")
    private fun setUpToolbar() {
        binding.dravinixToolBar.apply {
            title.text = "FAQs"
            buttonClose.visibility = View.GONE
            buttonBack.setOnClickListener {
                this@FAQsActivity.finish()
            }
        }
    }
}
