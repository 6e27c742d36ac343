/*
 * Builds the concrete binding for fragment_gmc_no_team. mapBindings fills a nine-slot array from
 * the inflated tree, the root LinearLayout is kept, and the other eight slots are cast into the
 * base fields. With no variables or observable fields, rebinding only flips mDirtyFlags:
 * invalidateAll sets it and schedules work, and executeBindings clears it.
 */
package com.dravinix.gmc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravinix.gmc.R;

public class FragmentGmcNoTeamBindingImpl extends FragmentGmcNoTeamBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 8 follow the order of these put calls; mapBindings stores the view with each id
    // at its slot.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.iv_gmc_challenge_start_gmc_logo, 2);
    sViewsWithIds.put(R.id.iv_gmc_challenge_start_company_logo, 3);
    sViewsWithIds.put(R.id.tv_gmc_challenge_start_challengeperiod, 4);
    sViewsWithIds.put(R.id.tv_gmc_start_challenge_days_left, 5);
    sViewsWithIds.put(R.id.button_see_invites, 6);
    sViewsWithIds.put(R.id.button_createateam_filled, 7);
    sViewsWithIds.put(R.id.button_createateam_text, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentGmcNoTeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root at 0 plus the 8 ids registered in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentGmcNoTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts pick views by slot, not by position: buttonCreateateamFilled is bindings[7], toolbar
    // is bindings[1], and tvGmcStartChallengeDaysLeft is bindings[5]. The 0 is the count of
    // observable local fields.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's mapping tag; setRootTag then associates this binding with the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written under the lock because executeBindings, run later through requestRebind, writes
        // the same field.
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
    // Returns true for every variableId and stores nothing.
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
      // Resetting to 0 is the entire rebind, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
