/*
 * Links the invite layout's views to the fields of ActivityGmcInviteBinding and keeps the included
 * toolbar binding in step with this one. Static tables map each view id and the toolbar include to
 * a slot of a ten-entry array that mapBindings fills from the root, and the private constructor
 * passes those slots to the base class. A long of dirty bits records pending work: bit 0x2 means
 * rebind everything and bit 0x1 means the toolbar binding changed. executeBindings clears both
 * bits and then runs the toolbar's pending bindings.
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

public class ActivityGmcInviteBindingImpl extends ActivityGmcInviteBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size of 10 matches the slot count given to mapBindings: slot 0 is the root, 1 is the
    // toolbar, and 2 to 9 are the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // Under the view in slot 0, the include named dravinix_toolbar goes into slot 1 and is
    // inflated from that resource layout.
    sIncludes.setIncludes(0,
        new String[] {"dravinix_toolbar"},
        new int[] {1},
        new int[] {com.dravinix.resources.R.layout.dravinix_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a fixed slot; for example, R.id.button_gmc_invite_add lands in slot 7, which
    // the constructor casts to MaterialButton for buttonGmcInviteAdd.
    sViewsWithIds.put(R.id.tv_gmc_invite_title, 2);
    sViewsWithIds.put(R.id.ll_gmc_invite_email, 3);
    sViewsWithIds.put(R.id.et_email, 4);
    sViewsWithIds.put(R.id.spinner_email_domains, 5);
    sViewsWithIds.put(R.id.tv_gmc_invite_error_email, 6);
    sViewsWithIds.put(R.id.button_gmc_invite_add, 7);
    sViewsWithIds.put(R.id.rv_gmc_invite, 8);
    sViewsWithIds.put(R.id.button_gmc_invite_iamdone, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set, so pending work is reported until the constructor's invalidateAll
   * narrows the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityGmcInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityGmcInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1 because the toolbar binding is observed as local field 0, the
    // case onFieldChange dispatches on.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (android.widget.EditText) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
        , (com.dravinix.resources.databinding.DravinixToolbarBinding) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    // Marks the toolbar binding as contained by this one, so a rebind it requests goes through
    // this binding.
    setContainedBinding(this.toolbar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the root carried for mapBindings; setRootTag then stores this binding on the
    // root so later bind calls on that view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any toolbar bit with the full-rebind bit, since a full pass covers the toolbar
        // too.
        mDirtyFlags = 0x2L;
    }
    // Also invalidates the toolbar, so its views are rebound in the same pass.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending here, because executeBindings runs it.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Neither argument is read, and every id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.dravinix.resources.databinding.DravinixToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbar(com.dravinix.resources.databinding.DravinixToolbarBinding Toolbar, int fieldId) {
    // Only a change to the whole toolbar binding (BR._all) sets bit 0x1 and returns true to ask
    // for a rebind; a change to a single field returns false.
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
      // The flags are cleared under the lock without being read, since no view here depends on a
      // bound expression.
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings after this one's, keeping the include in step.
    executeBindingsOn(toolbar);
  }
}
