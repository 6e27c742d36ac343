/*
 * Concrete binding for activity_video_session that only collects the layout's views and keeps no
 * bound values. The public constructor has mapBindings walk the hierarchy into a six-slot array.
 * Slot 0 holds the root LinearLayoutCompat, and slots 1 to 5 come from the ids in sViewsWithIds.
 * The private constructor casts these slots into the superclass fields. mDirtyFlags, guarded by
 * this object's lock, records whether a rebind is pending.
 */
package com.dravinix.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.video.R;

public class ActivityVideoSessionBindingImpl extends ActivityVideoSessionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each view id maps to its slot in the bindings array. The casts in the private constructor
    // use the same numbers, so the two must change together.
    sViewsWithIds.put(R.id.playerViewVideo, 1);
    sViewsWithIds.put(R.id.containerInformation, 2);
    sViewsWithIds.put(R.id.tvSearchCaption, 3);
    sViewsWithIds.put(R.id.show_more_class, 4);
    sViewsWithIds.put(R.id.show_more_trainer, 5);
  }

  @NonNull
  private final LinearLayoutCompat mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityVideoSessionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six is one root slot plus the five views that have ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityVideoSessionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ScrollView) bindings[2]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
        , (com.dravinix.media.video.ShowMoreTextView) bindings[4]
        , (com.dravinix.media.video.ShowMoreTextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the layout tag once the views are mapped; setRootTag then links this binding to root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, and any nonzero value makes hasPendingBindings return true.
        mDirtyFlags = 1L;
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
    // Reports success for any variable id without storing the value, since no field here holds
    // one.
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
      // Only clears the dirty flag, because there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
}
