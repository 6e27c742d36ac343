/*
 * Fills FragmentDialogTeamStandingsBinding's fields from the inflated dialog layout and reports
 * whether a binding pass is due. The id table sends each view to a slot of a seven-entry array
 * built by mapBindings, with the LinearLayout root in slot 0. The private constructor reorders
 * those slots into the base constructor's parameter order. Nothing is observed or bound, so the
 * dirty flag is the only state.
 */
package com.dravinix.gmc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravinix.gmc.R;

public class FragmentDialogTeamStandingsBindingImpl extends FragmentDialogTeamStandingsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the listing: close is 1, rank is 2, headerTeamName is 3, headerTeamPoint is 4,
    // tv_keen_to_join is 5 and recyclerView is 6.
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.rank, 2);
    sViewsWithIds.put(R.id.headerTeamName, 3);
    sViewsWithIds.put(R.id.headerTeamPoint, 4);
    sViewsWithIds.put(R.id.tv_keen_to_join, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentDialogTeamStandingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentDialogTeamStandingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1, 3, 4, 2, 6 and 5 give close, headerTeamName, headerTeamPoint, rank, recyclerView
    // and tvKeenToJoin; for example, rank comes from slot 2 but is the fourth view argument.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's mapping tag before setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1 and schedules the first binding pass.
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
    // Only resets the flag, since no view here has a bound expression.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
