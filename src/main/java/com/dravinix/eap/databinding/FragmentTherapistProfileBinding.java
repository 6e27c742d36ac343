/*
 * Gives typed access to fourteen views of the therapist-profile layout through the data binding
 * library. These include a back button, a content ScrollView, the therapist's image, name and
 * description, and the languages, location and specialization rows, each held as a LinearLayout
 * with its TextView. The fields are filled once by a concrete subclass constructor. The static
 * inflate and bind methods hand R.layout.fragment_therapist_profile to the library, which creates
 * the binding registered for that layout.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.dravinix.eap.R;

public abstract class FragmentTherapistProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backImageButton;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final LinearLayout footerLinearLayout;

  @NonNull
  public final LinearLayout languagesLinearLayout;

  @NonNull
  public final TextView languagesTextView;

  @NonNull
  public final LinearLayout locationLinearLayout;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final MaterialButton pickSlotMaterialButton;

  @NonNull
  public final LinearLayout specializationLinearLayout;

  @NonNull
  public final TextView specializationTextView;

  @NonNull
  public final TextView therapistDescriptionTextView;

  @NonNull
  public final ShapeableImageView therapistImageView;

  @NonNull
  public final ConstraintLayout therapistInfoConstraintLayout;

  @NonNull
  public final TextView therapistNameTextView;

  /**
   * Shared by the concrete subclass: it forwards the component, the root and the observed-field
   * count to ViewDataBinding, then stores the fourteen views, which stay fixed for the life of the
   * binding.
   */
  protected FragmentTherapistProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backImageButton, ScrollView contentScrollView,
      LinearLayout footerLinearLayout, LinearLayout languagesLinearLayout,
      TextView languagesTextView, LinearLayout locationLinearLayout, TextView locationTextView,
      MaterialButton pickSlotMaterialButton, LinearLayout specializationLinearLayout,
      TextView specializationTextView, TextView therapistDescriptionTextView,
      ShapeableImageView therapistImageView, ConstraintLayout therapistInfoConstraintLayout,
      TextView therapistNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageButton = backImageButton;
    this.contentScrollView = contentScrollView;
    this.footerLinearLayout = footerLinearLayout;
    this.languagesLinearLayout = languagesLinearLayout;
    this.languagesTextView = languagesTextView;
    this.locationLinearLayout = locationLinearLayout;
    this.locationTextView = locationTextView;
    this.pickSlotMaterialButton = pickSlotMaterialButton;
    this.specializationLinearLayout = specializationLinearLayout;
    this.specializationTextView = specializationTextView;
    this.therapistDescriptionTextView = therapistDescriptionTextView;
    this.therapistImageView = therapistImageView;
    this.therapistInfoConstraintLayout = therapistInfoConstraintLayout;
    this.therapistNameTextView = therapistNameTextView;
  }

  @NonNull
  public static FragmentTherapistProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses whatever component DataBindingUtil.setDefaultComponent last installed, which may be
    // null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTherapistProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout under parent, adds the root to it only when
    // attachToParent is true, and returns the binding the library maps to the layout id.
    return ViewDataBinding.<FragmentTherapistProfileBinding>inflateInternal(inflater, R.layout.fragment_therapist_profile, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentTherapistProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: it delegates to the component overload, which inflates with a
    // null parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTherapistProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no layout params from a container until it is added to one
    // later.
    return ViewDataBinding.<FragmentTherapistProfileBinding>inflateInternal(inflater, R.layout.fragment_therapist_profile, null, false, component);
  }

  public static FragmentTherapistProfileBinding bind(@NonNull View view) {
    // Binds an already inflated view tree instead of inflating a new one, using the default
    // component in the same way as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTherapistProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base binding type, so the cast is needed. It holds only
    // when view is the root of this layout, whose id maps to a FragmentTherapistProfileBinding
    // subclass.
    return (FragmentTherapistProfileBinding)bind(component, view, R.layout.fragment_therapist_profile);
  }
}
