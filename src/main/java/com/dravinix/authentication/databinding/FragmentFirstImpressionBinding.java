/*
 * Declares the data binding class for the first-impression layout. It holds five public view
 * fields, which a generated subclass fills, plus static inflate and bind factories. Each factory
 * passes this layout's resource id to ViewDataBinding, using the default DataBindingComponent when
 * none is given, and casts the result to this type.
 */
package com.dravinix.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dravinix.authentication.R;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract; instances come from ViewDataBinding through the factories below, and the generated
 * implementation supplies the view fields.
 */
public abstract class FragmentFirstImpressionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonFirstImpressionGetStarted;

  @NonNull
  public final LinearLayout dotsContainer;

  @NonNull
  public final TextView haveAnAccountTextView;

  @NonNull
  public final AppCompatButton ibFirstImpressionLanguage;

  @NonNull
  public final ViewPager2 imageContainer;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentFirstImpressionBindingImpl passes zero.
   */
  protected FragmentFirstImpressionBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonFirstImpressionGetStarted, LinearLayout dotsContainer, TextView haveAnAccountTextView, AppCompatButton ibFirstImpressionLanguage, ViewPager2 imageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFirstImpressionGetStarted = buttonFirstImpressionGetStarted;
    this.dotsContainer = dotsContainer;
    this.haveAnAccountTextView = haveAnAccountTextView;
    this.ibFirstImpressionLanguage = ibFirstImpressionLanguage;
    this.imageContainer = imageContainer;
  }

  @NonNull
  public static FragmentFirstImpressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component was set through DataBindingUtil; when none was set this is
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstImpressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Leaves inflation, and the choice of the subclass to build, to ViewDataBinding, keyed by
    // R.layout.fragment_first_impression.
    return ViewDataBinding.<FragmentFirstImpressionBinding>inflateInternal(inflater, R.layout.fragment_first_impression, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirstImpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstImpressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentFirstImpressionBinding>inflateInternal(inflater, R.layout.fragment_first_impression, null, false, component);
  }

  public static FragmentFirstImpressionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstImpressionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the view must come from this layout, because the
    // lookup is keyed by its layout id.
    return (FragmentFirstImpressionBinding)bind(component, view, R.layout.fragment_first_impression);
  }
}
