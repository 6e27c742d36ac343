/*
 * Binds the pending-invites layout, whose root is a LinearLayout, to the fields of
 * FragmentGmcViewPendingInvitesBinding. mapBindings fills five slots: the root at 0, then the
 * toolbar, profile image, text and list at 1 to 4. The constructor casts these slots and calls
 * invalidateAll. There are no variables, so executeBindings does nothing but clear the dirty flag.
 */
package com.dravinix.gmc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravinix.gmc.R;

public class FragmentGmcViewPendingInvitesBindingImpl extends FragmentGmcViewPendingInvitesBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.iv_gmc_view_pending_invites_profile, 2);
    sViewsWithIds.put(R.id.tv_gmc_view_pending_invites_text1, 3);
    sViewsWithIds.put(R.id.rv_gmc_view_pending_invites, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentGmcViewPendingInvitesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentGmcViewPendingInvitesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow field-name order: the profile image (slot 2), the list (4), the toolbar (1)
    // and the text (3).
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The sole flag; it is set here and cleared only by executeBindings.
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
    // Any id is accepted, and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
