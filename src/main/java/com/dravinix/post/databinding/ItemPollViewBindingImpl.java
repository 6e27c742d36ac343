/*
 * Concrete binding for item_poll_view that only locates views. The public constructor has
 * mapBindings walk the root into a six-slot array, with slot 0 holding the root and slots 1 to 5
 * holding the ids listed in sViewsWithIds, then hands those views to the parent. With no variables
 * or expressions, invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * one flag.
 */
package com.dravinix.post.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.post.R;

public class ItemPollViewBindingImpl extends ItemPollViewBinding {
  /**
   * No included layouts are tracked, so mapBindings receives null here.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The number is the array slot where mapBindings stores the view, and the constructor reads
    // the same slots; for example R.id.ellipseItemImageView at 5 becomes bindings[5].
    sViewsWithIds.put(R.id.pollProgressBorderLayout, 1);
    sViewsWithIds.put(R.id.pollProgressTracker, 2);
    sViewsWithIds.put(R.id.pollItemTextView, 3);
    sViewsWithIds.put(R.id.percentTextView, 4);
    sViewsWithIds.put(R.id.ellipseItemImageView, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 1 straight away.
   */
  private long mDirtyFlags = -1L;

  public ItemPollViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array size, the root plus the five mapped ids, and it must grow whenever
    // sViewsWithIds does.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemPollViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passing 0 local observable fields is why onFieldChange never has anything to react to.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the root's string tag means DataBinderMapperImpl would reject this root if asked to
    // bind it again.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write consistent with the flag reads in hasPendingBindings and
    // executeBindings.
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
      // With no variables, every id is accepted, its value is ignored, and the result is true for
      // any input.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so running only clears the flag, after which
    // hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
