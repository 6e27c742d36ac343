/*
 * Shows the classes of one category in a two-column grid and opens a class's detail screen when
 * one is tapped. onViewCreated first fills the list from the category the activity received, then
 * asks the view model to load the same category by id. A ResultData state replaces the list only
 * when it holds classes. Taps arrive through ClassItemListener.
 */
package com.dravinix.classes.presentation.class_category

import android.os.Bundle
import android.view.View

import com.dravinix.classes.R
import com.dravinix.classes.databinding.FragmentClassCategoryBinding
import com.dravinix.classes.listeners.ClassAdapterType
import com.dravinix.classes.listeners.ClassItemListener
import com.dravinix.classes.presentation.class_category.adapter.ClassCategoryAdapter
import com.dravinix.classes.presentation.detail.ClassDetailActivity
import com.dravinix.common.extensions.observe
import com.dravinix.common.itemdecoratoion.GridSpacingItemDecoration
import com.dravinix.tracking.DraviNixTracking

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClassCategoryFragment: Hilt_ClassCategoryFragment<FragmentClassCategoryBinding, ClassCategoryViewModel>(R.layout.fragment_class_category), ClassItemListener {

    lateinit var adapter: ClassCategoryAdapter

    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the host is ClassCategoryActivity, and data throws if the launching
        // intent carried no category.
        val data = (requireCompatActivity() as ClassCategoryActivity).data

        observe(viewModel.state, ::onViewStateChange)

        adapter = ClassCategoryAdapter(classItemListener = this)
        viewBinding.recyclerView.adapter = adapter
        //Set item decoration for item
        val spanCount = 2
        val spacing = 50
        val includeEdge = true
        viewBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration(spanCount, spacing, includeEdge))
        viewBinding.recyclerView.setHasFixedSize(true)

        // Shows the classes from the intent at once, before the view model's load finishes.
        adapter.setData(data.classes ?: emptyList())

        setUpToolbar(data.title ?: "")

        // The id is sent as a string because getData takes one, so an id of 7 becomes "7".
        viewModel.getData(data.id.toString())
    }

    private fun setUpToolbar(title: String) {
        viewBinding.dravinixToolBar.title.text = title
        // Only the back button is active, and it closes the whole activity.
        viewBinding.dravinixToolBar.buttonClose.visibility = View.GONE
        viewBinding.dravinixToolBar.buttonBack.setOnClickListener {
            requireActivity().finish()
        }
    }

    private fun onViewStateChange(viewState: ClassCategoryViewState) {
        when (viewState) {
            ClassCategoryViewState.Loading -> {

            }
            ClassCategoryViewState.Error -> {

            }
            ClassCategoryViewState.Success -> {

            }
            is ClassCategoryViewState.ResultData -> {
                // An empty loaded list leaves the classes from the intent on screen.
                if (viewState.data.classes.isNotEmpty()) adapter.setData(viewState.data.classes)
            }
            else -> {

            }
        }
    }

    override fun onClicked(classAdapterType: ClassAdapterType, data: Any) {
        when(classAdapterType) {
            ClassAdapterType.Class -> {
                // For the Class type the payload must be an Int class id, or this cast throws. The
                // same id is logged and passed to the detail screen.
                DraviNixTracking.getInstance(requireContext()).logEventViewPastClass((data as Int))
                ClassDetailActivity.start(requireContext(), data)
            }
            else -> {}
        }
    }
}
