/*
 * Concrete binding for the team total point item. mapBindings fills 7 slots: the root, the lock
 * container, the included lock binding and four views found by id. The private constructor passes
 * these slots to the parent's fields. The only observed dependency is the nested lock binding, so
 * invalidation, pending checks, the lifecycle owner and execution are forwarded to it. Bit 0 of
 * the dirty flag tracks that child and bit 1 marks a full rebind.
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

public class GmcItemTeamTotalPointBindingImpl extends GmcItemTeamTotalPointBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 7 slots: 0 is the root, 1 is the FrameLayout holding the include, 2 is the lock binding, and
    // 3 to 6 are views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1,
        new String[] {"gmc_item_team_lock"},
        new int[] {2},
        new int[] {com.dravinix.resources.R.layout.gmc_item_team_lock});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.info, 3);
    sViewsWithIds.put(R.id.seeHistoryTextView, 4);
    sViewsWithIds.put(R.id.shadowLayout, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.FrameLayout mboundView1;

  public GmcItemTeamTotalPointBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private GmcItemTeamTotalPointBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is one local field, id 0, which onFieldChange maps to gmcLock.
    super(bindingComponent, root, 1
        , (com.dravinix.resources.databinding.GmcItemTeamLockBinding) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (com.lihang.ShadowLayout) bindings[5]
        );
    // Making gmcLock a child means its changes come back through onFieldChange with local id 0.
    setContainedBinding(this.gmcLock);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1, the full-rebind bit. The child is invalidated separately just after.
        mDirtyFlags = 0x2L;
    }
    gmcLock.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested lock binding also counts as pending here, even when this
    // binding's own flags are zero.
    if (gmcLock.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    gmcLock.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGmcLock((com.dravinix.resources.databinding.GmcItemTeamLockBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGmcLock(com.dravinix.resources.databinding.GmcItemTeamLockBinding GmcLock, int fieldId) {
    // Only a whole-object change of the child sets bit 0x1. Other field ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared under the lock before the child runs, so a change that arrives
      // during execution sets a fresh bit.
      mDirtyFlags = 0;
    }
    executeBindingsOn(gmcLock);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so any id returns true and nothing is stored.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): gmcLock
        flag 1 (0x2L): null
    flag mapping end*/
}
