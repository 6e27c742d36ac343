/*
 * Concrete binding for the circle category discovery item, with no variables or expressions.
 * Construction maps the tagged views into a three-slot array, fills the parent's fields from it
 * and marks the binding dirty; executeBindings then only clears the dirty flag, so rebinds do no
 * view work.
 */
package com.dravinix.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.onboarding.R;

public class OnboardingCircleCategoryDiscoveryItemBindingImpl extends OnboardingCircleCategoryDiscoveryItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each child id to its slot in the bindings array; slot 0 is the root, so the text view
    // lands in 1 and the RecyclerView in 2, matching the indexes read in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.categoryTextView, 1);
    sViewsWithIds.put(R.id.categoryCirclesRecyclerView, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 is the only flag used; -1 marks everything dirty until invalidateAll resets it.
   */
  private long mDirtyFlags = -1;

  public OnboardingCircleCategoryDiscoveryItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private OnboardingCircleCategoryDiscoveryItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag after mapping; setRootTag then associates this binding with the
    // root view.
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
