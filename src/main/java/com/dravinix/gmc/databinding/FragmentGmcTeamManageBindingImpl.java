/*
 * Binds the team-manage layout, together with its embedded toolbar binding, to the fields of
 * FragmentGmcTeamManageBinding. mapBindings fills seventeen slots: slot 0 is the root
 * LinearLayout, slot 1 is the included toolbar binding described by sIncludes, and slots 2 to 16
 * are the views in sViewsWithIds. The toolbar is attached as a contained binding and handled as
 * local field 0. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass on to it, so the two bindings rebind together.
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

public class FragmentGmcTeamManageBindingImpl extends FragmentGmcTeamManageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The include table is sized to the same seventeen slots that mapBindings fills.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    // The include sits inside the view in slot 0, and its binding, inflated from dravinix_toolbar
    // in the resources module, goes to slot 1.
    sIncludes.setIncludes(0,
        new String[] {"dravinix_toolbar"},
        new int[] {1},
        new int[] {com.dravinix.resources.R.layout.dravinix_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_gmc_team_manage_not_full, 2);
    sViewsWithIds.put(R.id.tv_gmc_team_manage_not_full_name, 3);
    sViewsWithIds.put(R.id.card_gmc_team_manage_full, 4);
    sViewsWithIds.put(R.id.et_gmc_team_manage_full_teamname, 5);
    sViewsWithIds.put(R.id.tv_gmc_team_manage_full_characterlimit, 6);
    sViewsWithIds.put(R.id.ll_gmc_team_manage_full_edit_accept, 7);
    sViewsWithIds.put(R.id.ll_gmc_team_manage_full_edit, 8);
    sViewsWithIds.put(R.id.ll_gmc_team_manage_full_accept, 9);
    sViewsWithIds.put(R.id.rv_gmc_team_manage_members, 10);
    sViewsWithIds.put(R.id.cl_gmc_team_manage_invite_section, 11);
    sViewsWithIds.put(R.id.tv_gmc_team_manage_quota, 12);
    sViewsWithIds.put(R.id.card_gmc_team_manage_invite_full, 13);
    sViewsWithIds.put(R.id.rv_gmc_team_manage_invites, 14);
    sViewsWithIds.put(R.id.button_gmc_team_manage_invite, 15);
    sViewsWithIds.put(R.id.tv_issues, 16);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentGmcTeamManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentGmcTeamManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 local field, reserved for the toolbar; bindings[1], for example, is cast to
    // DravinixToolbarBinding for the toolbar parameter.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[15]
        , (android.widget.LinearLayout) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[13]
        , (com.google.android.material.card.MaterialCardView) bindings[2]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.EditText) bindings[5]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.dravinix.resources.databinding.DravinixToolbarBinding) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[16]
        );
    // Makes this binding the toolbar's container, so a rebind requested on the toolbar is routed
    // through this binding.
    setContainedBinding(this.toolbar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means a full invalidate, and bit 0x1 is set by onChangeToolbar; this plain
        // assignment drops any earlier bit.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so its own bindings rerun and not only this one's.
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
    // Pending work in the toolbar counts as pending even when this binding's own flags are clear.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes with the same lifecycle owner.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only localFieldId 0, the toolbar, is handled; any other id yields false.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.dravinix.resources.databinding.DravinixToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbar(com.dravinix.resources.databinding.DravinixToolbarBinding Toolbar, int fieldId) {
    // Only a whole-object change (BR._all) marks this binding dirty; a change to a single toolbar
    // field returns false and triggers no rebind.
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
    // Runs the toolbar's pending bindings after this binding's flags are cleared.
    executeBindingsOn(toolbar);
  }
}
