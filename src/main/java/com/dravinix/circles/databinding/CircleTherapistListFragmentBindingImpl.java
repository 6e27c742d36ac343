/*
 * Binds a layout whose root LinearLayout holds a toolbar and a RecyclerView. The public
 * constructor gathers the views into a three-slot array, and the private one hands those slots to
 * the superclass fields and then schedules a first pass. No layout expression reads the view
 * model, so setViewModel only stores it and executeBindings just clears mDirtyFlags.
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

public class CircleTherapistListFragmentBindingImpl extends CircleTherapistListFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each id to its slot in the array that mapBindings fills. Slot 0 is the root, so these
    // ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dravinixToolBar, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Every bit is set at first, so hasPendingBindings stays true until a pass clears the flags.
   */
  private long mDirtyFlags = -1L;

  public CircleTherapistListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CircleTherapistListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is null when the layout has no view with the toolbar id. In that case null is passed
    // instead of a DravinixToolbarBinding.
    super(bindingComponent, root, 0
        , (bindings[1] != null) ? com.dravinix.resources.databinding.DravinixToolbarBinding.bind((View) bindings[1]) : null
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings instead of running it at once.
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
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.dravinix.circles.presentation.therapist_list.CircleTherapistListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dravinix.circles.presentation.therapist_list.CircleTherapistListViewModel ViewModel) {
    this.mViewModel = ViewModel;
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
