/*
 * Abstract data-binding type for session_rating_fragment, exposing five child views as final
 * fields that the generated subclass fills once through the protected constructor. All creation
 * goes through ViewDataBinding: the inflate overloads call inflateInternal with this layout ID,
 * and the bind overloads call the base bind and cast the result. The overloads without a component
 * pass the default DataBindingComponent to the deprecated overloads that take one.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravinix.eap.R;
import com.google.android.material.button.MaterialButton;

/**
 * Data binding for session_rating_fragment: the rating sheet shown after a counselling session.
 */
public abstract class SessionRatingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSessionRatingSubmit;

  @NonNull
  public final ImageView dismissImageView;

  @NonNull
  public final EditText etClassRating;

  @NonNull
  public final ImageView ivSessionRatingTherapistProfilePic;

  @NonNull
  public final RatingBar rbClassRating;

  /**
   * The parameter order is the contract the subclass follows when casting its mapped views; it
   * passes zero for _localFieldCount because nothing is observed.
   */
  protected SessionRatingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonSessionRatingSubmit,
      ImageView dismissImageView,
      EditText etClassRating,
      ImageView ivSessionRatingTherapistProfilePic,
      RatingBar rbClassRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSessionRatingSubmit = buttonSessionRatingSubmit;
    this.dismissImageView = dismissImageView;
    this.etClassRating = etClassRating;
    this.ivSessionRatingTherapistProfilePic = ivSessionRatingTherapistProfilePic;
    this.rbClassRating = rbClassRating;
  }

  @NonNull
  public static SessionRatingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SessionRatingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SessionRatingFragmentBinding>inflateInternal(inflater, R.layout.session_rating_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SessionRatingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SessionRatingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and without any parent layout params.
    return ViewDataBinding.<SessionRatingFragmentBinding>inflateInternal(inflater, R.layout.session_rating_fragment, null, false, component);
  }

  public static SessionRatingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SessionRatingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which generated binding is created for view, and the result is cast to
    // this abstract type.
    return (SessionRatingFragmentBinding)bind(component, view, R.layout.session_rating_fragment);
  }
}
