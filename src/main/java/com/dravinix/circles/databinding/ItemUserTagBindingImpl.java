/*
 * Concrete binding for item_user_tag: mapBindings fills a three-slot array from the inflated tree
 * using the id table built in the static block, and the private constructor casts each slot into
 * the parent's fields. The layout has no variables or expressions, so the dirty flag only records
 * that a binding pass is pending, and executeBindings clears it.
 */
package com.dravinix.circles.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.circles.R;

public class ItemUserTagBindingImpl extends ItemUserTagBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view id to slot: the profile image goes to slot 1 and the name to slot 2, while slot 0
    // holds the root, found through its layout tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_profile_pic, 1);
    sViewsWithIds.put(R.id.tv_display_name, 2);
  }

  public ItemUserTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemUserTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Removes the root's layout tag after mapping, then setRootTag ties the root view to this
    // binding.
    this.clUserTag.setTag(null);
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
