/*
 * Builds the concrete binding for fragment_gmc_main. It walks the inflated tree once through
 * mapBindings into a sixteen-slot array, keeps the root LinearLayout, and casts the other slots
 * into the base class fields. With no variables or observable fields, the rebind cycle only flips
 * mDirtyFlags: invalidateAll sets it and requests a rebind, and executeBindings resets it.
 */
package com.dravinix.gmc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravinix.gmc.R;

public class FragmentGmcMainBindingImpl extends FragmentGmcMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id is paired with a fixed slot, 1 to 15; mapBindings puts the view carrying that id
    // into bindings at the slot.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.header_logo, 2);
    sViewsWithIds.put(R.id.header_title, 3);
    sViewsWithIds.put(R.id.header_time, 4);
    sViewsWithIds.put(R.id.avatar_1, 5);
    sViewsWithIds.put(R.id.avatar_2, 6);
    sViewsWithIds.put(R.id.avatar_3, 7);
    sViewsWithIds.put(R.id.avatar_4, 8);
    sViewsWithIds.put(R.id.avatar_5, 9);
    sViewsWithIds.put(R.id.header_team_name, 10);
    sViewsWithIds.put(R.id.header_team_point, 11);
    sViewsWithIds.put(R.id.btn_manage, 12);
    sViewsWithIds.put(R.id.progress_bar, 13);
    sViewsWithIds.put(R.id.tab_layout, 14);
    sViewsWithIds.put(R.id.view_pager, 15);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentGmcMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots: the root at 0 plus the 15 ids registered in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentGmcMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast picks its view by slot: avatar1 is bindings[5] from R.id.avatar_1, while toolbar
    // is bindings[1]. The leading 0 is the count of observable local fields.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.ProgressBar) bindings[13]
        , (com.google.android.material.tabs.TabLayout) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[15]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's mapping tag; setRootTag then records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set under the lock because requestRebind may run executeBindings later, which writes the
        // same field.
        mDirtyFlags = 0x1L;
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
    // Returns true for any variableId and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind; no view is updated, so hasPendingBindings then
      // returns false.
      mDirtyFlags = 0;
    }
  }
}
