/*
 * Defines the typed view holder for the me_with_bonsai_tree_session_history_fragment layout. It
 * exposes the meditate button, the previous-day and next-day image buttons, the no-session
 * container, the session list and the date text as final fields, plus one bindable view model. Its
 * static factories either inflate this layout through ViewDataBinding's inflateInternal or wrap a
 * view already inflated from it through bind. setViewModel is abstract, so what a model change
 * does is left to the subclass.
 */
package com.dravinix.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.me.R;
import com.dravinix.me.presentation.me_with_bonsai_tree.MeWithBonsaiTreeSessionHistoryViewModel;

public abstract class MeWithBonsaiTreeSessionHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonMediate;

  @NonNull
  public final ImageButton buttonTomorrow;

  @NonNull
  public final ImageButton buttonYesterday;

  @NonNull
  public final LinearLayoutCompat containerNoSession;

  @NonNull
  public final ListView listViewSession;

  @NonNull
  public final AppCompatTextView textViewDate;

  @Bindable
  protected MeWithBonsaiTreeSessionHistoryViewModel mViewModel;

  /**
   * Arguments are positional; buttonTomorrow and buttonYesterday share the type ImageButton, so
   * passing them in swapped order still compiles but wires each field to the other button.
   */
  protected MeWithBonsaiTreeSessionHistoryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonMediate, ImageButton buttonTomorrow,
      ImageButton buttonYesterday, LinearLayoutCompat containerNoSession, ListView listViewSession,
      AppCompatTextView textViewDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMediate = buttonMediate;
    this.buttonTomorrow = buttonTomorrow;
    this.buttonYesterday = buttonYesterday;
    this.containerNoSession = containerNoSession;
    this.listViewSession = listViewSession;
    this.textViewDate = textViewDate;
  }

  public abstract void setViewModel(@Nullable MeWithBonsaiTreeSessionHistoryViewModel viewModel);

  /**
   * Returns the model last given to setViewModel, or null if none was set.
   */
  @Nullable
  public MeWithBonsaiTreeSessionHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MeWithBonsaiTreeSessionHistoryFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component lets a caller supply a binding component other than DataBindingUtil's
   * default; the three-argument overload uses that default.
   */
  @NonNull
  @Deprecated
  public static MeWithBonsaiTreeSessionHistoryFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MeWithBonsaiTreeSessionHistoryFragmentBinding>inflateInternal(inflater, R.layout.me_with_bonsai_tree_session_history_fragment, root, attachToRoot, component);
  }

  /**
   * With no parent and attachToRoot false, the root keeps no parent-derived layout params and must
   * be attached by the caller.
   */
  @NonNull
  public static MeWithBonsaiTreeSessionHistoryFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeWithBonsaiTreeSessionHistoryFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MeWithBonsaiTreeSessionHistoryFragmentBinding>inflateInternal(inflater, R.layout.me_with_bonsai_tree_session_history_fragment, null, false, component);
  }

  /**
   * Binds to views already inflated from this layout rather than creating new ones.
   */
  public static MeWithBonsaiTreeSessionHistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeWithBonsaiTreeSessionHistoryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MeWithBonsaiTreeSessionHistoryFragmentBinding)bind(component, view, R.layout.me_with_bonsai_tree_session_history_fragment);
  }
}
