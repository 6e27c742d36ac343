/*
 * Data-binding implementation for a layout whose root LinearLayout includes dravinix_toolbar and
 * holds seventeen other views with ids. The static tables tell mapBindings() which of 19 slots
 * each view goes into, and the private constructor hands those slots to the base class. The
 * dirty-flag methods forward invalidation and execution to the included toolbar binding. The
 * layout declares no variables and observes no fields, so executing bindings only clears the flag
 * and runs the toolbar's pending bindings.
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

public class EmployeeBenefitsActivityBindingImpl extends EmployeeBenefitsActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, which includes dravinix_toolbar into slot 18. Slots 1 to 17 come from
    // sViewsWithIds below, making 19 slots in all.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(0,
        new String[] {"dravinix_toolbar"},
        new int[] {18},
        new int[] {com.dravinix.resources.R.layout.dravinix_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Each entry maps a view id to its slot. For example, R.id.progressBar maps to 13, so
    // bindings[13] is cast to ProgressBar in the constructor.
    sViewsWithIds.put(R.id.availableTextView, 1);
    sViewsWithIds.put(R.id.backgroundImageView, 2);
    sViewsWithIds.put(R.id.colorCardImageView, 3);
    sViewsWithIds.put(R.id.companyCardView, 4);
    sViewsWithIds.put(R.id.companyImageView, 5);
    sViewsWithIds.put(R.id.companyLogoCardView, 6);
    sViewsWithIds.put(R.id.descriptionTextView, 7);
    sViewsWithIds.put(R.id.emailTextView, 8);
    sViewsWithIds.put(R.id.guideline3, 9);
    sViewsWithIds.put(R.id.guideline4, 10);
    sViewsWithIds.put(R.id.nameTextView, 11);
    sViewsWithIds.put(R.id.overviewTextView, 12);
    sViewsWithIds.put(R.id.progressBar, 13);
    sViewsWithIds.put(R.id.recommendedItem, 14);
    sViewsWithIds.put(R.id.recyclerView, 15);
    sViewsWithIds.put(R.id.spaceAnimation, 16);
    sViewsWithIds.put(R.id.title, 17);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 marks every bit dirty. The constructor's invalidateAll() narrows it to 0x1, the only bit
   * this class sets.
   */
  private long mDirtyFlags = -1L;

  public EmployeeBenefitsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private EmployeeBenefitsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots must follow the base constructor's argument order. If the slot table and this list
    // disagree, views are cast to the wrong types.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ProgressBar) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.Space) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (com.dravinix.resources.databinding.DravinixToolbarBinding) bindings[18]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the root carried for mapBindings(), which has already read it.
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbar);
    // setRootTag() records this binding on root, and invalidateAll() then schedules the first
    // rebind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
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
    // No variable is declared, so every id returns false.
    boolean variableSet = true;
    {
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
    // The toolbar keeps its own bindings, so they are run here after this binding's flags are
    // cleared.
    executeBindingsOn(toolbar);
  }
}
