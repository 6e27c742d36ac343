/*
 * Concrete binding for the choose-route layout: at construction it resolves all fifteen tracked
 * views in one pass over the hierarchy and hands them to the abstract parent. The layout has no
 * binding expressions, so executeBindings only clears mDirtyFlags, and the dirty-flag methods just
 * schedule and report that empty pass. setVariable is the generic entry point that routes the
 * viewModel id to setViewModel.
 */
package com.dravinix.authentication.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dravinix.authentication.BR;
import com.dravinix.authentication.R;
import com.dravinix.authentication.presentation.chooseroute.ChoseRouteViewModel;

@SuppressWarnings("unchecked")
public class FragmentChooseRouteBindingImpl extends FragmentChooseRouteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array filled by mapBindings; slot 0 is the root, so the
   * ids take slots 1 to 14 and the array needs 15 entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.ib_choose_route_language, 2);
    sViewsWithIds.put(R.id.headerContainer, 3);
    sViewsWithIds.put(R.id.setupImageView, 4);
    sViewsWithIds.put(R.id.topActionsContainer, 5);
    sViewsWithIds.put(R.id.titleTextView, 6);
    sViewsWithIds.put(R.id.continueWithGroupCodeButton, 7);
    sViewsWithIds.put(R.id.continueWithSSOButton, 8);
    sViewsWithIds.put(R.id.bottomActionsContainer, 9);
    sViewsWithIds.put(R.id.titleOr, 10);
    sViewsWithIds.put(R.id.continueWithEmailButton, 11);
    sViewsWithIds.put(R.id.loginWithFacebook, 12);
    sViewsWithIds.put(R.id.termsAndPrivacyTextView, 13);
    sViewsWithIds.put(R.id.haveAnAccountTextView, 14);
  }

  @NonNull
  private final ScrollView mboundView0;

  public FragmentChooseRouteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentChooseRouteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent's parameter order, not index order; for example
    // bottomActionsContainer comes first but sits in slot 9, so changing sViewsWithIds means
    // changing these indices too.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (com.google.android.material.button.MaterialButton) bindings[11]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[12]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the root ScrollView's plain tag; setRootTag then links root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The all-ones field initializer has already run, and this replaces it with the single 0x2
    // bit, leaving one rebind pending.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this binding sets; hasPendingBindings treats any non-zero value as
        // pending.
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
    // Any other id returns false so the caller can tell the variable does not belong to this
    // layout.
    if (BR.viewModel == variableId) {
      setViewModel((com.dravinix.authentication.presentation.chooseroute.ChoseRouteViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference; no dirty bit is set and no rebind is requested, since
   * executeBindings reads no variable.
   */
  public void setViewModel(@Nullable com.dravinix.authentication.presentation.chooseroute.ChoseRouteViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so there are no observed fields whose changes need
    // handling.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing under the same lock as invalidateAll makes hasPendingBindings report false until
      // the next invalidation.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
