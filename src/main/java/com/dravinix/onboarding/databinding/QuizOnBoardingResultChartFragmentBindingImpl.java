/*
 * Finds the result chart layout's four named views at construction and passes them up to the typed
 * fields. mapBindings fills a five-slot array, with the root at 0 and each id in sViewsWithIds at
 * its listed slot. The private constructor casts those slots in the base constructor's parameter
 * order. There are no variables or observed fields, so the only state is mDirtyFlags, which
 * invalidateAll sets and executeBindings resets to 0.
 */
package com.dravinix.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravinix.onboarding.R;

/**
 * Maps quiz_on_boarding_result_chart_fragment into 5 slots: slot 0 is the root, the others the views with ids below. The layout
 * has no variables, so rebinding only clears the flags.
 */
public class QuizOnBoardingResultChartFragmentBindingImpl extends QuizOnBoardingResultChartFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.chart, 2);
    // The numbers are array indexes: turnNotificationButton sits at slot 3, which the constructor
    // casts to MaterialButton for the last base argument.
    sViewsWithIds.put(R.id.turnNotificationButton, 3);
    sViewsWithIds.put(R.id.maybeLaterTextView, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public QuizOnBoardingResultChartFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private QuizOnBoardingResultChartFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The second argument, maybeLaterTextView, is read from slot 4, the highest index, because
    // arguments go by field-name order rather than slot order.
    super(bindingComponent, root, 0
        , (com.github.aachartmodel.aainfographics.aachartcreator.AAChartView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll sets the pending flag and calls requestRebind, which schedules a pass that
    // ends in executeBindings.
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
      // Resetting to 0 is all a pass does here; after it, hasPendingBindings returns false until
      // invalidateAll is called again.
      mDirtyFlags = 0;
    }
  }
}
