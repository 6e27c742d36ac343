/*
 * Connects the team summary item layout to its views and to two nested copies of the lock layout.
 * The static tables tell the data binding runtime which slots hold included layouts and which view
 * ids map to which slots. The public constructor collects all 19 slots through mapBindings, and
 * the private constructor hands them to the parent's fields by index. No variables are bound, so
 * the dirty flags track only a full invalidation and changes reported by the two nested lock
 * bindings. Invalidation, pending checks, the lifecycle owner and execution are each forwarded to
 * both nested bindings.
 */
package com.dravinix.gmc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.gmc.BR;
import com.dravinix.gmc.R;

public class GmcItemTeamSummaryBindingImpl extends GmcItemTeamSummaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 19 is the total slot count: slot 0 is the root, 1 and 2 are the lock containers, 3 and 4 are
    // the included lock bindings, and 5 to 18 are views found by id. It must equal the count
    // passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    // Slot 1, a FrameLayout, holds one include of the lock layout, and that include's binding
    // lands in slot 3. Slot 2 does the same into slot 4. The constructor casts these two slots to
    // gmcLock and stepsLock.
    sIncludes.setIncludes(1,
        new String[] {"gmc_item_team_lock"},
        new int[] {3},
        new int[] {com.dravinix.resources.R.layout.gmc_item_team_lock});
    sIncludes.setIncludes(2,
        new String[] {"gmc_item_team_lock"},
        new int[] {4},
        new int[] {com.dravinix.resources.R.layout.gmc_item_team_lock});
    // Each entry maps a view id to its slot in the bindings array. For example, connectStepsButton
    // is in slot 18 and becomes the first view argument of the parent constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_title, 5);
    sViewsWithIds.put(R.id.shadowLayout, 6);
    sViewsWithIds.put(R.id.icon, 7);
    sViewsWithIds.put(R.id.progress_bar, 8);
    sViewsWithIds.put(R.id.minutes, 9);
    sViewsWithIds.put(R.id.title, 10);
    sViewsWithIds.put(R.id.practice, 11);
    sViewsWithIds.put(R.id.stepsSummaryContainer, 12);
    sViewsWithIds.put(R.id.stepsShadowLayout, 13);
    sViewsWithIds.put(R.id.stepsIcon, 14);
    sViewsWithIds.put(R.id.stepsProgressBar, 15);
    sViewsWithIds.put(R.id.steps, 16);
    sViewsWithIds.put(R.id.stepsTitleTextView, 17);
    sViewsWithIds.put(R.id.connectStepsButton, 18);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.FrameLayout mboundView1;
  @NonNull
  private final android.widget.FrameLayout mboundView2;

  public GmcItemTeamSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root's view tree and fills an Object array of length 19 with views and
    // included bindings, placed at the slots named in the two static tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private GmcItemTeamSummaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the local field count, one for each nested lock binding, matching cases 0 and 1 in
    // onFieldChange. The arguments follow the parent's parameter order, not the slot order.
    super(bindingComponent, root, 2
        , (com.google.android.material.button.MaterialButton) bindings[18]
        , (com.dravinix.resources.databinding.GmcItemTeamLockBinding) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (com.google.android.material.button.MaterialButton) bindings[11]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[8]
        , (com.lihang.ShadowLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (android.widget.FrameLayout) bindings[14]
        , (com.dravinix.resources.databinding.GmcItemTeamLockBinding) bindings[4]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[15]
        , (com.lihang.ShadowLayout) bindings[13]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        );
    // Registering a lock binding as contained makes it a child of this binding, so its changes
    // come back through onFieldChange.
    setContainedBinding(this.gmcLock);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Views without ids are kept only in these private fields, and their tag is cleared once they
    // are captured.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    setContainedBinding(this.stepsLock);
    // This stores the binding on the root view, so later lookups of the binding for that view
    // return this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is flag 2, the full-rebind bit. Assigning it, instead of OR-ing it, drops any
        // pending child bits, because everything rebinds anyway.
        mDirtyFlags = 0x4L;
    }
    // The children are invalidated before requestRebind, so their own flags are already set when
    // the scheduled pass executes them.
    gmcLock.invalidateAll();
    stepsLock.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true at the first hit: first its own flags, then gmcLock, then stepsLock.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (gmcLock.hasPendingBindings()) {
        return true;
    }
    if (stepsLock.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    gmcLock.setLifecycleOwner(lifecycleOwner);
    stepsLock.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is stepsLock (bit 0x1) and local id 1 is gmcLock (bit 0x2). Any other id reports
    // no change.
    switch (localFieldId) {
      case 0 :
        return onChangeStepsLock((com.dravinix.resources.databinding.GmcItemTeamLockBinding) object, fieldId);
      case 1 :
        return onChangeGmcLock((com.dravinix.resources.databinding.GmcItemTeamLockBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStepsLock(com.dravinix.resources.databinding.GmcItemTeamLockBinding StepsLock, int fieldId) {
    // Only a whole-object change (BR._all) marks the flag. Any other field id returns false,
    // because nothing here depends on individual fields of the child.
    if (fieldId == BR._all) {
      synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
      return true;
    }
    return false;
  }
  private boolean onChangeGmcLock(com.dravinix.resources.databinding.GmcItemTeamLockBinding GmcLock, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared under the lock before the children run. A change that arrives during
      // execution therefore sets a fresh bit and is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(gmcLock);
    executeBindingsOn(stepsLock);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so any id returns true and nothing is stored.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): stepsLock
        flag 1 (0x2L): gmcLock
        flag 2 (0x4L): null
    flag mapping end*/
}
