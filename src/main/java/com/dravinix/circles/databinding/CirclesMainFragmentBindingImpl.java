/*
 * Binds circles_main_fragment by mapping its view tree once into nine slots: the root at 0 and
 * eight views with ids after it. It then passes them to the superclass in that class's parameter
 * order and requests a first pass. Two of the slots hold included layouts, which are wrapped in
 * their own bindings. The view model is stored without marking anything dirty, and executeBindings
 * only clears the flags, so no data is pushed into these views.
 */
package com.dravinix.circles.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravinix.circles.BR;
import com.dravinix.circles.R;

public class CirclesMainFragmentBindingImpl extends CirclesMainFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow this list, which is not the same as the superclass parameter order.
    sViewsWithIds.put(R.id.sortingButtonsContainer, 1);
    sViewsWithIds.put(R.id.sortTrendingButton, 2);
    sViewsWithIds.put(R.id.sortNewButton, 3);
    sViewsWithIds.put(R.id.sortPopularButton, 4);
    sViewsWithIds.put(R.id.emptySpace, 5);
    sViewsWithIds.put(R.id.postsViewSwitcher, 6);
    sViewsWithIds.put(R.id.postsLoadingLayout, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public CirclesMainFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private CirclesMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered here. For example, sortNewButton comes from slot 3, sortPopularButton
    // from slot 4 and sortTrendingButton from slot 2, matching the put calls above. Swapping two
    // of these indices would still compile, because all three are MaterialButtons, but the buttons
    // would be mislabelled.
    super(bindingComponent, root, 0
        , (bindings[5] != null) ? com.dravinix.circles.databinding.CircleEmptyBinding.bind((View) bindings[5]) : null
        , (bindings[7] != null) ? com.dravinix.circles.databinding.LoadingCirclePostsBinding.bind((View) bindings[7]) : null
        , (android.widget.ViewSwitcher) bindings[6]
        , (com.dravinix.common.recyclerview.view.ViewPortRecyclerView) bindings[8]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (android.widget.HorizontalScrollView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checks only this binding's own flags; the two nested bindings are not consulted.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.dravinix.circles.presentation.main.MainCirclesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dravinix.circles.presentation.main.MainCirclesViewModel ViewModel) {
    // Stores the reference only. No dirty bit is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
