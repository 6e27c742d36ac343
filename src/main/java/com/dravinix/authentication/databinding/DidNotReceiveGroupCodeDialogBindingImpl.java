/*
 * Concrete binding for the dialog layout. The public constructor maps the inflated tree into a
 * seven-slot array by view ID and passes six slots to the base fields. It then marks the binding
 * dirty so a rebind is requested. There are no variables or observed fields, so executeBindings
 * only clears the dirty flag. mDirtyFlags is read and written under the instance lock, which
 * invalidateAll, hasPendingBindings and executeBindings share.
 */
package com.dravinix.authentication.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.authentication.R;

public class DidNotReceiveGroupCodeDialogBindingImpl extends DidNotReceiveGroupCodeDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1 (all bits set), so the binding reads as pending even before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps each view ID to its slot in the bindings array; slot 0 holds the root, which has no
    // entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.buttonClose, 1);
    sViewsWithIds.put(R.id.textViewTitle, 2);
    sViewsWithIds.put(R.id.textViewMessage, 3);
    sViewsWithIds.put(R.id.linearLayoutCompat2, 4);
    sViewsWithIds.put(R.id.editTextEmail, 5);
    sViewsWithIds.put(R.id.buttonMain, 6);
  }

  public DidNotReceiveGroupCodeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root at 0 plus the six IDs above, which is why index 6 is the highest read
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DidNotReceiveGroupCodeDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageButton) bindings[1]
        , (Button) bindings[6]
        , (AppCompatEditText) bindings[5]
        , (LinearLayoutCompat) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag the layout left on the root view; setRootTag then records this binding on
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag used; any nonzero value means hasPendingBindings reports true.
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
      // Nothing is stored: the result is true for every variableId and value.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions are evaluated; clearing the flag is the whole rebind, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
