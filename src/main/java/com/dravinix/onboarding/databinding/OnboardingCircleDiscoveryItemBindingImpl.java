/*
 * Concrete binding for the circle discovery item; the layout declares no variables, so it only
 * wires views. Its constructor maps the root and six id-tagged children into a seven-slot array,
 * passes them in the parent's argument order, tags the root with this binding and requests a
 * rebind that merely resets the dirty flag.
 */
package com.dravinix.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.onboarding.R;

public class OnboardingCircleDiscoveryItemBindingImpl extends OnboardingCircleDiscoveryItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot indexes are not in constructor order: titleTextView is 5 and textIsComing is 6, which
    // is why the constructor reads bindings[6] before bindings[5].
    sViewsWithIds.put(R.id.avatarImageView, 1);
    sViewsWithIds.put(R.id.avatarIsComingShadow, 2);
    sViewsWithIds.put(R.id.badge, 3);
    sViewsWithIds.put(R.id.followingTextView, 4);
    sViewsWithIds.put(R.id.titleTextView, 5);
    sViewsWithIds.put(R.id.textIsComing, 6);
  }

  private long mDirtyFlags = -1;

  public OnboardingCircleDiscoveryItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private OnboardingCircleDiscoveryItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root fills slot 0 and becomes content, so content and getRoot refer to the same view.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        , (com.google.android.material.chip.Chip) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.content.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting one flag is enough to make hasPendingBindings true until executeBindings runs
        // and zeroes it.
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
}
