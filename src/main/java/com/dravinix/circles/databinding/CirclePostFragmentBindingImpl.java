/*
 * Concrete binding for the post list fragment layout. Its public constructor collects views once
 * through mapBindings, wraps the included loading layout in its own binding, and keeps the
 * LinearLayout root privately. setVariable forwards only BR.viewModel to setViewModel, which just
 * stores the model. A rebind clears mDirtyFlags and writes nothing to the views, so changing the
 * view model does not update the layout by itself.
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

public class CirclePostFragmentBindingImpl extends CirclePostFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the array from mapBindings, with slot 0 left for the root;
    // R.id.postsLoadingLayout at slot 5 is the included layout's root, which the constructor then
    // binds separately.
    sViewsWithIds.put(R.id.sortTrendingButton, 1);
    sViewsWithIds.put(R.id.sortNewButton, 2);
    sViewsWithIds.put(R.id.sortPopularButton, 3);
    sViewsWithIds.put(R.id.postsViewSwitcher, 4);
    sViewsWithIds.put(R.id.postsLoadingLayout, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public CirclePostFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 7 is the root plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CirclePostFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base class's alphabetical parameter order, not slot order:
    // sortNewButton takes slot 2, sortPopularButton slot 3, and sortTrendingButton slot 1. The
    // loading layout gets its own binding only when mapBindings found a view at slot 5; otherwise
    // null is passed.
    super(bindingComponent, root, 0
        , (bindings[5] != null) ? com.dravinix.circles.databinding.LoadingCirclePostsBinding.bind((View) bindings[5]) : null
        , (android.widget.ViewSwitcher) bindings[4]
        , (com.dravinix.common.recyclerview.view.ViewPortRecyclerView) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses bit 0x2 rather than 0x1, unlike the bindings without a variable; requestRebind then
      // schedules executeBindings, which clears every bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is recognised; the cast throws ClassCastException if the object is not a
    // CirclePostViewModel, and any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((com.dravinix.circles.presentation.circle.CirclePostViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dravinix.circles.presentation.circle.CirclePostViewModel ViewModel) {
    // Stores the model without setting a dirty bit or requesting a rebind, so views stay as they
    // are when it changes.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flags under the lock and never reads mViewModel.
      mDirtyFlags = 0;
    }
  }
}
