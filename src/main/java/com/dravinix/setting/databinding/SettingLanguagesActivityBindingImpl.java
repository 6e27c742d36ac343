/*
 * Binds the languages screen, whose root includes the dravinix_toolbar layout as a child binding.
 * The constructor maps four slots and registers the toolbar as a contained binding. It passes a
 * local field count of 1 to the base class. invalidateAll, hasPendingBindings and executeBindings
 * each act on this object's mDirtyFlags first and then forward to the toolbar binding, so the
 * toolbar is marked, checked and executed with its parent.
 */
package com.dravinix.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravinix.setting.BR;
import com.dravinix.setting.R;

public class SettingLanguagesActivityBindingImpl extends SettingLanguagesActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized 4 to match the bindings array. Index 0 is the root, which contains the include tagged
    // dravinix_toolbar; its binding goes into slot 1 using the toolbar layout from the resources
    // module.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"dravinix_toolbar"},
        new int[] {1},
        new int[] {com.dravinix.resources.R.layout.dravinix_toolbar});
    sViewsWithIds = new SparseIntArray();
    // title and recyclerView follow the include at slots 2 and 3.
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public SettingLanguagesActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SettingLanguagesActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.dravinix.resources.databinding.DravinixToolbarBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the toolbar binding as a child so the base class can pass its own settings on to
    // it.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Parent and toolbar are invalidated together, so a rebind refreshes both.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work when either this binding or the toolbar still has unexecuted changes.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    {
      // No variables are declared, so every id is refused with false.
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
    // After clearing its own flags, this binding runs any pending work on the toolbar binding.
    executeBindingsOn(toolbar);
  }
}
