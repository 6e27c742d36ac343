/*
 * Binds the welcome layout by finding its named views once, at construction. mapBindings fills a
 * nine-slot array, putting the root in slot 0 and each id from sViewsWithIds at its listed slot.
 * The private constructor then casts the slots into the base fields. Because the root itself is
 * the named content field, no separate root field is kept. The dirty flag is the only mutable
 * state: invalidateAll sets it and executeBindings clears it.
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
 * Maps quiz_on_boarding_welcome_fragment into 9 slots: slot 0 is the root, the others the views with ids below. The layout
 * has no variables, so rebinding only clears the flags.
 */
public class QuizOnBoardingWelcomeFragmentBindingImpl extends QuizOnBoardingWelcomeFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name, 1);
    sViewsWithIds.put(R.id.firstDescriptionTextView, 2);
    sViewsWithIds.put(R.id.secondDescriptionTextView, 3);
    sViewsWithIds.put(R.id.firstCheckListItem, 4);
    sViewsWithIds.put(R.id.secondCheckListItem, 5);
    sViewsWithIds.put(R.id.thirdCheckListItem, 6);
    sViewsWithIds.put(R.id.bottomDescriptionTextView, 7);
    // Eight ids fill slots 1 to 8, and slot 0 is left for the root; for example, skipTextView at
    // slot 8 becomes the skipTextView field.
    sViewsWithIds.put(R.id.skipTextView, 8);
  }

  private long mDirtyFlags = -1L;

  public QuizOnBoardingWelcomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private QuizOnBoardingWelcomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is passed as content, and the rest come in field-name order, so the slots
    // read are 7, 0, 4, 2, 1, 5, 3, 8, 6.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    // content is the root here, so clearing its tag clears the root's tag before setRootTag puts
    // this binding on it.
    this.content.setTag(null);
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
    // Returns false for any field id because no observable is registered, so nothing here triggers
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
