/*
 * Builds the concrete binding for fragment_gmc_standings. mapBindings fills four slots, the root
 * LinearLayout at 0 and the three id-bearing views at 1 to 3, and the constructor casts them into
 * the base fields. Rebinding only tracks mDirtyFlags: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it.
 */
package com.dravinix.gmc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravinix.gmc.R;

public class FragmentGmcStandingsBindingImpl extends FragmentGmcStandingsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_gmc_start, 1);
    sViewsWithIds.put(R.id.title, 2);
    // Slot 3 is last, so mapBindings needs 4 slots counting the root at 0.
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentGmcStandingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentGmcStandingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // cardGmcStart is bindings[1], recyclerView is bindings[3] and title is bindings[2]; the 0
    // means no observable local fields.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the root's mapping tag, then setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns true for any variableId without storing anything.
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
      // Clearing the flag is all the rebind does, so hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
}
