/*
 * Concrete binding for circle_fragment. It maps the LinearLayout root and nine id views into a
 * ten-slot array and casts each slot into a parent field. setVariable routes the id BR.viewModel
 * to setViewModel. Any other id is reported as not handled. The dirty flag feeds the rebind cycle,
 * which only clears it.
 */
package com.dravinix.circles.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravinix.circles.BR;
import com.dravinix.circles.R;

public class CircleFragmentBindingImpl extends CircleFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The nine ids take slots 1 to 9, with the title first and the two buttons last.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textViewTitle, 1);
    sViewsWithIds.put(R.id.privateTextView, 2);
    sViewsWithIds.put(R.id.textViewPostCounts, 3);
    sViewsWithIds.put(R.id.circleImageViewUser1, 4);
    sViewsWithIds.put(R.id.circleImageViewUser2, 5);
    sViewsWithIds.put(R.id.circleImageViewUser3, 6);
    sViewsWithIds.put(R.id.textViewFollowerCounts, 7);
    sViewsWithIds.put(R.id.btnFollow, 8);
    sViewsWithIds.put(R.id.btnFollowing, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public CircleFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 10 is one root slot plus nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private CircleFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The buttons come first in the parent's parameters but last in the slots: btnFollow is mapped
    // to 8, so it arrives as bindings[8].
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks the whole binding dirty with a nonzero bit, so hasPendingBindings reports true until
      // executeBindings clears it.
      mDirtyFlags = 0x2L;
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
    // Starts as true and is set to false only when the id is not recognised, so the return value
    // tells the caller whether the variable applies here.
    boolean variableSet = true;
    // Example: an id equal to BR.viewModel (27) is stored, and the method returns true; any other
    // id returns false and changes nothing.
    if (BR.viewModel == variableId) {
      // Null passes the cast; an object of another type raises ClassCastException here.
      setViewModel((com.dravinix.circles.presentation.circle.CircleViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dravinix.circles.presentation.circle.CircleViewModel ViewModel) {
    // Keeps the reference that getViewModel returns.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flag is reset; the pass writes no view values.
      mDirtyFlags = 0;
    }
  }
}
