/*
 * Finds the FAQ screen's views and runs its bindings. The static tables tell mapBindings where the
 * toolbar include and the list go in a three-slot array, and the constructor takes the root,
 * toolbar and list from it. It has no variables, so its dirty state is one invalidate-all flag.
 * executeBindings clears that flag and runs the toolbar's bindings. invalidateAll and
 * hasPendingBindings also pass through to the toolbar.
 */
package com.dravinix.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravinix.me.BR;
import com.dravinix.me.R;

public class ActivityFaqsBindingImpl extends ActivityFaqsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 for the root, 1 for the toolbar include, 2 for the list.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The include sits in the root, view index 0, and its binding lands in slot 1.
    sIncludes.setIncludes(0,
        new String[] {"dravinix_toolbar"},
        new int[] {1},
        new int[] {com.dravinix.resources.R.layout.dravinix_toolbar});
    sViewsWithIds = new SparseIntArray();
    // The list is found by its id into slot 2.
    sViewsWithIds.put(R.id.listFAQ, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 marks a fresh binding as pending until the constructor narrows it to the single invalidate
   * flag.
   */
  private long mDirtyFlags = -1L;

  public ActivityFaqsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityFaqsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 holds the toolbar's binding object because the include was mapped as a binding.
    super(bindingComponent, root, 1
        , (com.dravinix.resources.databinding.DravinixToolbarBinding) bindings[1]
        , (android.widget.ListView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag mapBindings used to find the root.
    this.mboundView0.setTag(null);
    // Makes the toolbar binding a contained child of this binding.
    setContainedBinding(this.dravinixToolBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // A full invalidate here also redraws the toolbar.
    dravinixToolBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending toolbar work counts as pending here even when this binding's own flag is clear.
    if (dravinixToolBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    {
      // This layout has no variables, so every id is reported as not set.
      variableSet = false;
    }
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
    // The toolbar's pending bindings run after this binding's flag is cleared.
    executeBindingsOn(dravinixToolBar);
  }
}
