/*
 * Concrete data binding for fragment_edit_goal, a layout with no binding variables. Two static
 * tables tell mapBindings where each view goes in a 38-slot array, and the private constructor
 * hands those slots to the base class. Slot 0 is the root scroll view, slot 1 a ConstraintLayout
 * holding the toolbar include, slot 2 the toolbar binding, and slots 3 to 37 the views with ids.
 * The toolbar binding is the only observed state, so invalidation, pending checks, the lifecycle
 * owner and executeBindings just update mDirtyFlags and pass through to the toolbar.
 */
package com.dravinix.rings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.rings.BR;
import com.dravinix.rings.R;

public class FragmentEditGoalBindingImpl extends FragmentEditGoalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the same 38 slots passed to mapBindings, and slot 1 is the only slot with an
    // include.
    sIncludes = new ViewDataBinding.IncludedLayouts(38);
    // The dravinix_toolbar include sits inside slot 1 and is bound into slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"dravinix_toolbar"},
        new int[] {2},
        new int[] {com.dravinix.resources.R.layout.dravinix_toolbar});
    // Maps each view id to its slot, and these numbers must agree with the bindings[...] indices
    // read in the private constructor. For example, R.id.check10ImageView goes to slot 16, which
    // becomes the first view argument, check10ImageView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ellipse, 3);
    sViewsWithIds.put(R.id.dailyMindfulnessTextView, 4);
    sViewsWithIds.put(R.id.min30CardView, 5);
    sViewsWithIds.put(R.id.title30TextView, 6);
    sViewsWithIds.put(R.id.desc30TextView, 7);
    sViewsWithIds.put(R.id.check30ImageView, 8);
    sViewsWithIds.put(R.id.min15CardView, 9);
    sViewsWithIds.put(R.id.title15TextView, 10);
    sViewsWithIds.put(R.id.desc15TextView, 11);
    sViewsWithIds.put(R.id.check15ImageView, 12);
    sViewsWithIds.put(R.id.min10CardView, 13);
    sViewsWithIds.put(R.id.title10TextView, 14);
    sViewsWithIds.put(R.id.desc10TextView, 15);
    sViewsWithIds.put(R.id.check10ImageView, 16);
    sViewsWithIds.put(R.id.customMindfulnessCardView, 17);
    sViewsWithIds.put(R.id.customTitleTextView, 18);
    sViewsWithIds.put(R.id.customMindfulnessTextView, 19);
    sViewsWithIds.put(R.id.checkCustomImageView, 20);
    sViewsWithIds.put(R.id.dailyStepsTextView, 21);
    sViewsWithIds.put(R.id.steps10kCardView, 22);
    sViewsWithIds.put(R.id.title10kTextView, 23);
    sViewsWithIds.put(R.id.desc10kTextView, 24);
    sViewsWithIds.put(R.id.check10kImageView, 25);
    sViewsWithIds.put(R.id.steps6kCardView, 26);
    sViewsWithIds.put(R.id.title6kTextView, 27);
    sViewsWithIds.put(R.id.desc6kTextView, 28);
    sViewsWithIds.put(R.id.check6kImageView, 29);
    sViewsWithIds.put(R.id.steps3kCardView, 30);
    sViewsWithIds.put(R.id.title3kTextView, 31);
    sViewsWithIds.put(R.id.desc3kTextView, 32);
    sViewsWithIds.put(R.id.check3kImageView, 33);
    sViewsWithIds.put(R.id.customStepsCardView, 34);
    sViewsWithIds.put(R.id.customStepsTitleTextView, 35);
    sViewsWithIds.put(R.id.customStepsTextView, 36);
    sViewsWithIds.put(R.id.checkCustomStepsImageView, 37);
  }
  /**
   * The ConstraintLayout in slot 1. It has no id entry and no public field, so this is the only
   * reference kept to it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): null
    flag mapping end*/
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the view tree under root once and returns the filled 38-slot array that the
   * private constructor unpacks.
   */
  public FragmentEditGoalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }
  private FragmentEditGoalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves a single observable slot, which the toolbar uses as localFieldId 0. The casts
    // go by slot index, so a table entry pointing at the wrong slot surfaces here as a
    // ClassCastException or as a field holding another view.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[37]
        , (com.google.android.material.card.MaterialCardView) bindings[17]
        , (android.widget.AutoCompleteTextView) bindings[19]
        , (com.google.android.material.card.MaterialCardView) bindings[34]
        , (android.widget.AutoCompleteTextView) bindings[36]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[28]
        , (android.widget.ImageView) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[13]
        , (com.google.android.material.card.MaterialCardView) bindings[9]
        , (com.google.android.material.card.MaterialCardView) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (com.google.android.material.card.MaterialCardView) bindings[22]
        , (com.google.android.material.card.MaterialCardView) bindings[30]
        , (com.google.android.material.card.MaterialCardView) bindings[26]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[27]
        , (com.dravinix.resources.databinding.DravinixToolbarBinding) bindings[2]
        );
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.scrollView.setTag(null);
    // Registers this binding as the container of the toolbar binding before any rebind is
    // requested.
    setContainedBinding(this.toolbar);
    // Tags the root with this binding so the binding can later be looked up from the view.
    setRootTag(root);
    // Marks everything dirty and schedules the first pass, so the toolbar gets bound even though
    // no variable is ever set.
    invalidateAll();
  }

  /**
   * Assigns 0x2 (flag 1) instead of OR-ing, so it replaces any pending toolbar bit. The flags are
   * written under the lock before requestRebind, so the scheduled executeBindings sees them.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  /**
   * True while either this binding's flags or the toolbar binding have work pending. For example,
   * flags of 0x1 left by a toolbar change return true even if the toolbar itself has nothing
   * pending.
   */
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

  /**
   * This layout declares no variables, so the value is ignored and every id is reported as
   * handled.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  /**
   * The toolbar binding gets the same owner, so it follows the same lifecycle as this binding.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Slot 0, the toolbar, is the only observed field. Any other id returns false, meaning no rebind
   * is requested.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.dravinix.resources.databinding.DravinixToolbarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a BR._all notification sets bit 0x1 and returns true. A change to a single field of the
   * toolbar binding returns false here.
   */
  private boolean onChangeToolbar(com.dravinix.resources.databinding.DravinixToolbarBinding Toolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Flags are cleared under the lock before the work, so a change arriving during execution sets a
   * fresh bit and is picked up by the next pass. executeBindingsOn then runs the toolbar binding's
   * own pending bindings.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
}
