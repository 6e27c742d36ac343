/*
 * Concrete post-history binding. The constructor finds the four views in one pass over the tree,
 * then sets a single dirty bit so the first executeBindings applies item spacing to the recycler
 * view from a dimension resource. mDirtyFlags is read and written only under the instance lock.
 * The stored view model is never read while binding.
 */
package com.dravinix.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravinix.me.BR;
import com.dravinix.me.R;

public class MeWithBonsaiTreePostHistoryFragmentBindingImpl extends MeWithBonsaiTreePostHistoryFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 3 are these views' positions in the bindings array; slot 0 (the root) and slot 1
    // (the recycler view) are found by tag, which is why mapBindings gets an array size of 4.
    sViewsWithIds.put(R.id.circle_post, 2);
    sViewsWithIds.put(R.id.buttonShareOnCircle, 3);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public MeWithBonsaiTreePostHistoryFragmentBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MeWithBonsaiTreePostHistoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatButton) bindings[3]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, the one bit executeBindings tests before applying spacing.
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
    if (BR.viewModel == variableId) {
      setViewModel((com.dravinix.me.presentation.me_with_bonsai_tree.MeWithBonsaiTreePostHistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dravinix.me.presentation.me_with_bonsai_tree.MeWithBonsaiTreePostHistoryViewModel ViewModel) {
    // Only stores the reference; it sets no dirty bit and requests no rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and then zeroing under the lock keeps any flag set during this pass for the next
    // one. Example: after invalidateAll the flags are 0x2, 0x2 & 0x2 is nonzero, so spacing is
    // applied; a later pass with flags 0 skips it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      com.dravinix.common.bindings.RecyclerViewBindingsKt.setItemDecorationSpacing(this.recyclerView, recyclerView.getResources().getDimension(R.dimen.shared_margin_edge));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
