/*
 * Finds the ten id-bearing views and the root of gmc_item_standings and passes them to the base
 * class. mapBindings walks the root once and places each view in an eleven-slot array by the index
 * from the static table. The private constructor then reorders the slots to match the base
 * constructor's parameters. With no variables or observed fields, invalidateAll sets the single
 * dirty bit 0x1 and schedules a rebind, and executeBindings only resets it to zero.
 */
package com.dravinix.gmc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravinix.gmc.R;

public class GmcItemStandingsBindingImpl extends GmcItemStandingsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rank, 1);
    sViewsWithIds.put(R.id.rankIcon, 2);
    sViewsWithIds.put(R.id.rankNumber, 3);
    sViewsWithIds.put(R.id.teamName, 4);
    sViewsWithIds.put(R.id.teamPoints, 5);
    sViewsWithIds.put(R.id.avatar_1, 6);
    sViewsWithIds.put(R.id.avatar_2, 7);
    sViewsWithIds.put(R.id.avatar_3, 8);
    sViewsWithIds.put(R.id.avatar_4, 9);
    // The table holds ten ids at indexes 1 to 10, and the root takes 0, which is why mapBindings
    // is given 11 slots.
    sViewsWithIds.put(R.id.avatar_5, 10);
  }

  private long mDirtyFlags = -1L;

  public GmcItemStandingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private GmcItemStandingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Mapping: the avatars come from slots 6 to 10, container from 0, and rank, rankIcon,
    // rankNumber, teamName and teamPoints from 1 to 5, matching the base constructor's parameter
    // order.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    // container is the root, so its tag is cleared through the public field.
    this.container.setTag(null);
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
