/*
 * Concrete binding for post_detail_fragment. A static table maps view ids to slots 1 to 17.
 * mapBindings walks the inflated tree into an 18-slot array, with slot 0 holding the root
 * ConstraintLayout, and the private constructor hands each slot to the base class by index.
 * Setting the view model through setVariable or setViewModel only stores it, and since there are
 * no observed fields, executeBindings just clears the dirty flag.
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
import com.dravinix.circles.presentation.post_detail.PostDetailViewModel;

public class PostDetailFragmentBindingImpl extends PostDetailFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The slot numbers here must match the array indexes cast in the private constructor. For
    // example, R.id.avatar goes to slot 13, which the constructor casts to ShapeableImageView and
    // passes as avatar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_toolbar, 1);
    sViewsWithIds.put(R.id.buttonBack, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.listViewComment, 4);
    sViewsWithIds.put(R.id.cl_bottom_section, 5);
    sViewsWithIds.put(R.id.commentDisabledTextView, 6);
    sViewsWithIds.put(R.id.postOptionsContainer, 7);
    sViewsWithIds.put(R.id.lineConnection, 8);
    sViewsWithIds.put(R.id.commentCancel, 9);
    sViewsWithIds.put(R.id.blockCommentBottom, 10);
    sViewsWithIds.put(R.id.blockSubComment, 11);
    sViewsWithIds.put(R.id.lineSingle, 12);
    sViewsWithIds.put(R.id.avatar, 13);
    sViewsWithIds.put(R.id.editTextComment, 14);
    sViewsWithIds.put(R.id.buttonSend, 15);
    sViewsWithIds.put(R.id.switch_anon, 16);
    sViewsWithIds.put(R.id.tv_anon, 17);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public PostDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is the array size: slot 0 for the root plus the 17 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private PostDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.ImageView) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.EditText) bindings[14]
        , (android.view.View) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[16]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[17]
        );
    // Slot 0 is the layout root itself, kept in a private field rather than exposed as a public
    // one.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag used while mapping; setRootTag then links this binding to the root view so
    // bind can find it later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding marked dirty and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending, and executeBindings resets the flag to 0.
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
    // Only the viewModel id is accepted. Any other id returns false and leaves the binding
    // unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((PostDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PostDetailViewModel ViewModel) {
    // Stores the model that getViewModel returns.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base class was given 0 local fields, so there are no observed fields and this always
    // returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
