/*
 * Concrete session-history binding. The constructor collects the root and six id-bearing views in
 * one mapBindings pass and then marks itself dirty. No view properties are set here:
 * executeBindings only clears the dirty flags, so widget content must be set elsewhere. The view
 * model is kept in a field that no binding logic here reads.
 */
package com.dravinix.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravinix.me.BR;
import com.dravinix.me.R;

public class MeWithBonsaiTreeSessionHistoryFragmentBindingImpl extends MeWithBonsaiTreeSessionHistoryFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The numbers are slots in the bindings array; with slot 0 taken by the root, slots 1 to 6
    // give the array size of 7 passed to mapBindings.
    sViewsWithIds.put(R.id.listViewSession, 1);
    sViewsWithIds.put(R.id.containerNoSession, 2);
    sViewsWithIds.put(R.id.buttonMediate, 3);
    sViewsWithIds.put(R.id.textViewDate, 4);
    sViewsWithIds.put(R.id.buttonTomorrow, 5);
    sViewsWithIds.put(R.id.buttonYesterday, 6);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public MeWithBonsaiTreeSessionHistoryFragmentBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private MeWithBonsaiTreeSessionHistoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatButton) bindings[3]
      , (android.widget.ImageButton) bindings[5]
      , (android.widget.ImageButton) bindings[6]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
      , (android.widget.ListView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Makes hasPendingBindings true until the first executeBindings pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted and returns true; any other id stores nothing and returns
    // false.
    if (BR.viewModel == variableId) {
      setViewModel((com.dravinix.me.presentation.me_with_bonsai_tree.MeWithBonsaiTreeSessionHistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dravinix.me.presentation.me_with_bonsai_tree.MeWithBonsaiTreeSessionHistoryViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags under the lock is the whole pass, so a rebind changes no view and only
    // resets hasPendingBindings to false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
