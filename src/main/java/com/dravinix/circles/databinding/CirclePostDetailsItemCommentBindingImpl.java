/*
 * Concrete binding for the comment item layout. The public constructor walks the inflated
 * hierarchy once with mapBindings, casts each view it finds into the base class fields, then marks
 * itself dirty and requests a rebind. This class holds no variables or observable fields, so a
 * rebind only clears mDirtyFlags and writes nothing to the views.
 */
package com.dravinix.circles.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravinix.circles.R;

public class CirclePostDetailsItemCommentBindingImpl extends CirclePostDetailsItemCommentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills, with slot 0 kept for the
    // root; for example R.id.avatar lands in bindings[1] and becomes the avatar field, and
    // R.id.lineSingle lands in bindings[9].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar, 1);
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(R.id.time, 3);
    sViewsWithIds.put(R.id.report, 4);
    sViewsWithIds.put(R.id.comment, 5);
    sViewsWithIds.put(R.id.translateDivider, 6);
    sViewsWithIds.put(R.id.translate, 7);
    sViewsWithIds.put(R.id.reply, 8);
    sViewsWithIds.put(R.id.lineSingle, 9);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true before the first rebind has run.
   */
  private long mDirtyFlags = -1L;

  public CirclePostDetailsItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 10 is the array size: the root plus the nine mapped ids. Adding an id to
    // sViewsWithIds means raising this count to match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private CirclePostDetailsItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.LinearLayout) bindings[0]
        , (android.view.View) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (android.view.View) bindings[6]
        );
    // Clears the root's tag now that mapBindings has read it; setRootTag then stores this binding
    // on the root view so it can be found again from that view.
    this.containerItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the single dirty bit; requestRebind then schedules executeBindings, which resets the
      // flags to zero.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports success for any variable id and stores nothing, because this binding has no variable
    // fields to fill.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the dirty flags under the lock; after this runs, hasPendingBindings returns
      // false until invalidateAll is called again.
      mDirtyFlags = 0;
    }
  }
}
