/*
 * Builds the concrete circle_activity binding. mapBindings fills an array from the view tree, and
 * the private constructor casts each slot into the matching parent field. The class holds no
 * variables or observed fields, so executeBindings only clears the dirty flag.
 */
package com.dravinix.circles.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravinix.circles.R;

public class CircleActivityBindingImpl extends CircleActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.collapsingToolbar, 2);
    sViewsWithIds.put(R.id.ivCircle, 3);
    sViewsWithIds.put(R.id.fragment_container_view_circle, 4);
    sViewsWithIds.put(R.id.buttonClose, 5);
    sViewsWithIds.put(R.id.buttonShare, 6);
    sViewsWithIds.put(R.id.tabs, 7);
    sViewsWithIds.put(R.id.viewpager, 8);
    sViewsWithIds.put(R.id.fabCircleActivity, 9);
  }

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  /**
   * Starts as all ones, so the binding counts as pending even before the constructor's
   * invalidateAll narrows it to one bit.
   */
  private long mDirtyFlags = -1L;

  public CircleActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array length of 10 is one root slot at index 0 plus the nine ids in sViewsWithIds, so
    // adding an id needs both a new map entry and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private CircleActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read by their sViewsWithIds index, not in field order: appbar maps to 1 and gets
    // bindings[1], while fabCircleActivity maps to 9 and gets bindings[9].
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
        , (androidx.fragment.app.FragmentContainerView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[7]
        , (androidx.viewpager.widget.ViewPager) bindings[8]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the root's plain tag after mapBindings has read it; setRootTag then records this
    // binding on the root view for later lookups.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The lock keeps writes to the long flag atomic; requestRebind only schedules an
      // executeBindings pass and does not run it now.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and stores nothing, since this binding has no variable fields.
    return true;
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
