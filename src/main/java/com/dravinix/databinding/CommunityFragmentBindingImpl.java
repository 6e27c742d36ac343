/*
 * Binds the community fragment layout. The constructor collects five id-bearing views and the root
 * into a six-slot array, hands them to the base class, and marks everything dirty so a first
 * rebind is requested. A view model can arrive through setVariable or setViewModel. However,
 * executeBindings writes nothing to the views and only clears the dirty flags that
 * hasPendingBindings reports on.
 */
package com.dravinix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravinix.BR;
import com.dravinix.R;

public class CommunityFragmentBindingImpl extends CommunityFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
    // these ids take slots 1 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.block_circle, 1);
    sViewsWithIds.put(R.id.fab_main_circle, 2);
    sViewsWithIds.put(R.id.search_button, 3);
    sViewsWithIds.put(R.id.tab_layout, 4);
    sViewsWithIds.put(R.id.view_pager, 5);
  }

  /**
   * Starts with every bit set, so a rebind counts as pending even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public CommunityFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CommunityFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 may be empty, so it becomes an included binding only when present; slots 2 to 5 are
    // cast straight to their widget types.
    super(bindingComponent, root, 0
        , (bindings[1] != null) ? com.dravinix.databinding.CommunityCircleFollowingBinding.bind((android.view.View) bindings[1]) : null
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
    ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.dravinix.app.features.community.CommunityViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dravinix.app.features.community.CommunityViewModel ViewModel) {
    // Only stores the value; no rebind is requested here.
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
