/*
 * Finds the views of gmc_item_team_checkin and the included lock layout's binding, and keeps the
 * two bindings in step. mapBindings fills a six-slot array, with both id-bearing views and the
 * include placed by the static tables. The constructor registers gmcLock as a contained binding.
 * Invalidation, pending checks, lifecycle owner and executeBindings are all forwarded to gmcLock,
 * and a change reported by gmcLock sets dirty bit 0x1.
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

public class GmcItemTeamCheckinBindingImpl extends GmcItemTeamCheckinBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six entries matches the array size given to mapBindings. The view at index 1, the
    // FrameLayout, holds the gmc_item_team_lock include, whose binding goes to index 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1,
        new String[] {"gmc_item_team_lock"},
        new int[] {2},
        new int[] {com.dravinix.resources.R.layout.gmc_item_team_lock});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shadowLayout, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.checkIn, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.FrameLayout mboundView1;

  /**
   * Bit 0x1 marks a change reported by gmcLock, and bit 0x2 marks a full invalidation. The value
   * -1 marks everything dirty until the constructor runs invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public GmcItemTeamCheckinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private GmcItemTeamCheckinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.dravinix.resources.databinding.GmcItemTeamLockBinding) bindings[2]
        , (com.lihang.ShadowLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    // Makes this binding the parent of gmcLock, so the child's rebind requests go through it.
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
        mDirtyFlags = 0x2L;
    }
    // Invalidates the included binding as well, so a full rebind of this layout also covers the
    // lock layout.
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
    // Pending work in gmcLock counts as pending here, even when this binding's own flags are
    // clear.
    if (gmcLock.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so that the included binding follows the same lifecycle.
    gmcLock.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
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
    // Only BR._all marks gmcLock dirty and returns true; any other field id is ignored.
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
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings after clearing this binding's flags, so one
    // executeBindings pass covers both layouts.
    executeBindingsOn(gmcLock);
  }
}
