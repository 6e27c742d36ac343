/*
 * Concrete binding for comment_item_content: a static table maps the layout's view ids to slots,
 * mapBindings fills a ten-slot array from the inflated tree, and the private constructor casts
 * each slot into the matching parent field. The layout has no variables or expressions, so the
 * dirty-flag methods only track whether a binding pass is pending, and executeBindings just clears
 * it.
 */
package com.dravinix.circles.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.circles.R;

public class CommentItemContentBindingImpl extends CommentItemContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The key is a view id and the value is its slot in the bindings array; slot 0 is left for the
    // tagged root, the card container.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar, 1);
    sViewsWithIds.put(R.id.blockName, 2);
    sViewsWithIds.put(R.id.name, 3);
    sViewsWithIds.put(R.id.timeAgo, 4);
    sViewsWithIds.put(R.id.content, 5);
    sViewsWithIds.put(R.id.translateDivider, 6);
    sViewsWithIds.put(R.id.contentTranslation, 7);
    sViewsWithIds.put(R.id.translate, 8);
    sViewsWithIds.put(R.id.translateHideText, 9);
  }

  public CommentItemContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private CommentItemContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots feed parameters by index: R.id.name was put at 3, so bindings[3] becomes the name
    // field. The 0 is the count of observed local fields.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (com.dravinix.common.CustomReadMoreTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.view.View) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
    // Clears the tag that mapBindings used to find the root, after which setRootTag links the root
    // view to this binding.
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
