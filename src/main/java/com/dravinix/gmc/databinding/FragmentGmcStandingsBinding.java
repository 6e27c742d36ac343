/*
 * Gives typed access to the three id-bearing views of fragment_gmc_standings: a MaterialCardView,
 * a RecyclerView and an AppCompatTextView title. It also provides static factories to inflate the
 * layout or bind an existing view of it. All factories end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_gmc_standings, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Data-binding base for fragment_gmc_standings: a field per view with an id; the layout declares no variables.
 */
public abstract class FragmentGmcStandingsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView cardGmcStart;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * An AppCompatTextView whose text callers set directly; no binding expression writes to it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  /**
   * Arguments come in field declaration order, card, list, title, while the subclass reads them
   * from slots 1, 3 and 2.
   */
  protected FragmentGmcStandingsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView cardGmcStart, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardGmcStart = cardGmcStart;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static FragmentGmcStandingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false keeps it detached and uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmcStandingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGmcStandingsBinding>inflateInternal(inflater, R.layout.fragment_gmc_standings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGmcStandingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmcStandingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false yield a detached root.
    return ViewDataBinding.<FragmentGmcStandingsBinding>inflateInternal(inflater, R.layout.fragment_gmc_standings, null, false, component);
  }

  public static FragmentGmcStandingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGmcStandingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast expects fragment_gmc_standings.
    return (FragmentGmcStandingsBinding)bind(component, view, R.layout.fragment_gmc_standings);
  }
}
