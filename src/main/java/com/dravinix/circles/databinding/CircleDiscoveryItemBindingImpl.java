/*
 * Concrete binding for circle_discovery_item. It fills a seven-slot array from a ConstraintLayout
 * root and six id views, casting each slot into the parent's fields. No variables or observed
 * fields exist, so each rebind pass only clears the dirty flag.
 */
package com.dravinix.circles.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravinix.circles.R;

public class CircleDiscoveryItemBindingImpl extends CircleDiscoveryItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids take slots 1 to 6 in listing order; slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(R.id.avatar, 2);
    sViewsWithIds.put(R.id.avatarIsComingShadow, 3);
    sViewsWithIds.put(R.id.textIsComing, 4);
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.followingTextView, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public CircleDiscoveryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 7 is the root plus six ids; it must grow with sViewsWithIds, or the mapped
    // indices fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CircleDiscoveryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Traced by index: followingTextView is mapped to 6, so it arrives as bindings[6], after
    // content at bindings[1].
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's marker tag once mapping is done, before setRootTag stores this binding on
    // the root.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id, although nothing is stored.
    return true;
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
}
