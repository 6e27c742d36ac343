/*
 * Concrete reminder binding that maps the inflated tree into eight slots. Slot 0 is the root
 * LinearLayout, slot 1 the included toolbar binding, and slots 2 to 7 the views with ids that go
 * to the base constructor. Its dirty state is one flag, which invalidateAll sets and
 * executeBindings clears, and each step is forwarded to the toolbar because this layout binds no
 * variables of its own.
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

public class ReminderActivityBindingImpl extends ReminderActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: the root, the toolbar include registered here at slot 1, and six views placed
    // by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0,
        new String[] {"dravinix_toolbar"},
        new int[] {1},
        new int[] {com.dravinix.resources.R.layout.dravinix_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.blockAddReminder, 2);
    sViewsWithIds.put(R.id.time, 3);
    sViewsWithIds.put(R.id.reminderButton, 4);
    sViewsWithIds.put(R.id.reminder, 5);
    sViewsWithIds.put(R.id.emptyData, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits are set at construction, so the binding counts as pending until the first
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public ReminderActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ReminderActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.dravinix.resources.databinding.DravinixToolbarBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on the root.
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Invalidation cascades to the toolbar so its views rebind in the same pass.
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
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so changes never mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
}
