/*
 * Declares the abstract data binding for the classes_therapist_fragment layout. It holds final
 * references to the six views a caller uses, plus the nested binding for the loading layout and a
 * bindable view model that the concrete subclass writes. Every static inflate and bind overload
 * ends in either ViewDataBinding.inflateInternal or the base bind method, each given
 * R.layout.classes_therapist_fragment. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dravinix.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinix.classes.R;
import com.dravinix.classes.presentation.therapist.ClassesTherapistViewModel;
import com.dravinix.resources.databinding.LoadingProfileClassesBinding;

@SuppressWarnings("unchecked")
public abstract class ClassesTherapistFragmentBinding extends ViewDataBinding {
  /**
   * This is the binding object of the loading layout, not a plain view, so its own children are
   * reached through it.
   */
  @NonNull
  public final LoadingProfileClassesBinding classLoadingLayout;

  @NonNull
  public final AppCompatImageView classesPlaceHolder;

  @NonNull
  public final TextView pastClassesLabelTextView;

  @NonNull
  public final LinearLayoutCompat placeholderContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Starts as null and stays null until setViewModel stores a value, so getViewModel can return
   * null.
   */
  @Bindable
  protected ClassesTherapistViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it must track; the concrete
   * subclass passes 0.
   */
  protected ClassesTherapistFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingProfileClassesBinding classLoadingLayout, AppCompatImageView classesPlaceHolder,
      TextView pastClassesLabelTextView, LinearLayoutCompat placeholderContainer,
      RecyclerView recyclerView, ViewSwitcher viewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classLoadingLayout = classLoadingLayout;
    this.classesPlaceHolder = classesPlaceHolder;
    this.pastClassesLabelTextView = pastClassesLabelTextView;
    this.placeholderContainer = placeholderContainer;
    this.recyclerView = recyclerView;
    this.viewSwitcher = viewSwitcher;
  }

  /**
   * Abstract, so the concrete subclass decides what storing the value does beyond the field
   * assignment.
   */
  public abstract void setViewModel(@Nullable ClassesTherapistViewModel viewModel);

  @Nullable
  public ClassesTherapistViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClassesTherapistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassesTherapistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the same meaning as in LayoutInflater.inflate: when true, the inflated tree
    // is added to root.
    return ViewDataBinding.<ClassesTherapistFragmentBinding>inflateInternal(inflater, R.layout.classes_therapist_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ClassesTherapistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassesTherapistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<ClassesTherapistFragmentBinding>inflateInternal(inflater, R.layout.classes_therapist_fragment, null, false, component);
  }

  public static ClassesTherapistFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassesTherapistFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class for this layout ID; the cast assumes the view's
    // tree was inflated from this layout.
    return (ClassesTherapistFragmentBinding)bind(component, view, R.layout.classes_therapist_fragment);
  }
}
