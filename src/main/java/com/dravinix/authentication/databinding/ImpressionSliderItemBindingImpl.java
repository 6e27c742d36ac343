/*
 * Concrete binding for impression_slider_item that holds no variables. It maps the layout's views
 * into an array once, hands them to the parent constructor, and tracks a dirty flag under its own
 * lock. invalidateAll marks the binding dirty and requests a rebind; executeBindings only clears
 * the flag, since there is nothing to bind.
 */
package com.dravinix.authentication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.authentication.R;

public class ImpressionSliderItemBindingImpl extends ImpressionSliderItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view ID to a slot in the bindings array. Slot 0 is kept for the root, so
    // mapBindings is asked for 4 slots to hold 3 IDs.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.slider_imageViewImage, 1);
    sViewsWithIds.put(R.id.slider_textViewTitle, 2);
    sViewsWithIds.put(R.id.slider_textViewSubtitle, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ImpressionSliderItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ImpressionSliderItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order is not argument order: the title sits in slot 2 and the subtitle in slot 3, so
    // bindings[3] goes to the subtitle parameter and bindings[2] to the title. Passing 0 local
    // fields means no observables are tracked.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so hasPendingBindings reports true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field starts with every bit set, but the constructor's invalidateAll replaces that
        // with 1 before any check reads it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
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
