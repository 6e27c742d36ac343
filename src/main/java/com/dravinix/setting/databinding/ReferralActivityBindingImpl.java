/*
 * Concrete referral binding. The constructor maps the inflated tree into a ten-slot array, passes
 * slots 1 to 9 to the base fields and keeps slot 0 as the root LinearLayout. Rebinding is tracked
 * by mDirtyFlags: invalidateAll marks it dirty and requests a rebind, and executeBindings clears
 * it and forwards the pass to the included toolbar binding. setVariable accepts no variable and
 * onFieldChange reports no change, so the toolbar carries all the binding work.
 */
package com.dravinix.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravinix.setting.BR;
import com.dravinix.setting.R;

public class ReferralActivityBindingImpl extends ReferralActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 holds a single include, the dravinix_toolbar layout, whose binding goes into slot 1.
    // The map below assigns slots 2 to 9 to the remaining views with ids, giving ten slots in all.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0,
        new String[] {"dravinix_toolbar"},
        new int[] {1},
        new int[] {com.dravinix.resources.R.layout.dravinix_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.svReferral, 2);
    sViewsWithIds.put(R.id.clReferral, 3);
    sViewsWithIds.put(R.id.tvReferralCode, 4);
    sViewsWithIds.put(R.id.tvReferralCopy, 5);
    sViewsWithIds.put(R.id.etSignInEmail, 6);
    sViewsWithIds.put(R.id.spinnerEmailDomains, 7);
    sViewsWithIds.put(R.id.buttonReferralSendEmail, 8);
    sViewsWithIds.put(R.id.buttonReferralShare, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ReferralActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ReferralActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.dravinix.resources.databinding.DravinixToolbarBinding) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Marks everything dirty and schedules the first bind once all fields are set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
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
    // Even when this binding is clean, pending work in the included toolbar counts as pending
    // here.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Always ends false, because no variable id is accepted by this layout.
    boolean variableSet = true;
    {
      variableSet = false;
    }
      return variableSet;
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
    executeBindingsOn(toolbar);
  }
}
