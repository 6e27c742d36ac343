/*
 * Gives typed access to the team standings dialog layout: a close image, a rank text and two
 * header texts, a list, and a text with the id tv_keen_to_join. The static factories all inflate
 * or bind R.layout.fragment_dialog_team_standings through ViewDataBinding. The overloads that take
 * no component fill in DataBindingUtil's default one. The constructor receives the views already
 * found by the subclass and stores them in fields.
 */
package com.dravinix.gmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravinix.gmc.R;

/**
 * Data-binding base for fragment_dialog_team_standings: a field per view with an id; the layout declares no variables.
 */
public abstract class FragmentDialogTeamStandingsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView close;

  @NonNull
  public final android.widget.TextView headerTeamName;

  @NonNull
  public final android.widget.TextView headerTeamPoint;

  @NonNull
  public final android.widget.TextView rank;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvKeenToJoin;

  /**
   * Parameters arrive in field order, not layout order; the subclass reorders its slots to match.
   */
  protected FragmentDialogTeamStandingsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView close, android.widget.TextView headerTeamName, android.widget.TextView headerTeamPoint, android.widget.TextView rank, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvKeenToJoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.headerTeamName = headerTeamName;
    this.headerTeamPoint = headerTeamPoint;
    this.rank = rank;
    this.recyclerView = recyclerView;
    this.tvKeenToJoin = tvKeenToJoin;
  }

  @NonNull
  public static FragmentDialogTeamStandingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; with attachToRoot true, the inflated layout is added to root before the
    // binding is built.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogTeamStandingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component passed here goes to the library with the layout; the overloads without one
    // supply DataBindingUtil's default instead.
    return ViewDataBinding.<FragmentDialogTeamStandingsBinding>inflateInternal(inflater, R.layout.fragment_dialog_team_standings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogTeamStandingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogTeamStandingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogTeamStandingsBinding>inflateInternal(inflater, R.layout.fragment_dialog_team_standings, null, false, component);
  }

  public static FragmentDialogTeamStandingsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogTeamStandingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns the binding for this layout id.
    return (FragmentDialogTeamStandingsBinding)bind(component, view, R.layout.fragment_dialog_team_standings);
  }
}
