/*
 * Wraps the change_currency_component layout, rooted in a FrameLayout, and keeps typed references
 * to a ConstraintLayout section, four text views and two plain divider views. The inflate
 * overloads inflate the layout and hand the root to bind. bind finds each child by id in field
 * order and builds the instance through the private constructor. The first missing child stops the
 * lookup and causes a NullPointerException that names its resource id.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.eap.R;

public final class ChangeCurrencyComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested ConstraintLayout inside the FrameLayout root; it is looked up by id because it is not
   * the root.
   */
  @NonNull
  public final ConstraintLayout clChangeCurrencySection;

  @NonNull
  public final TextView tvChangeCurrencyChangeCurrency;

  @NonNull
  public final TextView tvChangeCurrencyConsultationFee;

  @NonNull
  public final TextView tvChangeCurrencyTherapistCfLine1;

  @NonNull
  public final TextView tvChangeCurrencyTherapistCfLine2;

  /**
   * Declared as plain View, so no cast beyond View is applied and any view class with this id will
   * bind.
   */
  @NonNull
  public final View viewHorizontalLine1;

  @NonNull
  public final View viewHorizontalLine2;

  /**
   * Private; bind is the only caller. Four parameters are TextViews and two are Views, so the
   * order of same-typed arguments at the call site decides which view lands in which field.
   */
  private ChangeCurrencyComponentBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clChangeCurrencySection,
      @NonNull TextView tvChangeCurrencyChangeCurrency,
      @NonNull TextView tvChangeCurrencyConsultationFee,
      @NonNull TextView tvChangeCurrencyTherapistCfLine1,
      @NonNull TextView tvChangeCurrencyTherapistCfLine2, @NonNull View viewHorizontalLine1,
      @NonNull View viewHorizontalLine2) {
    this.rootView = rootView;
    this.clChangeCurrencySection = clChangeCurrencySection;
    this.tvChangeCurrencyChangeCurrency = tvChangeCurrencyChangeCurrency;
    this.tvChangeCurrencyConsultationFee = tvChangeCurrencyConsultationFee;
    this.tvChangeCurrencyTherapistCfLine1 = tvChangeCurrencyTherapistCfLine1;
    this.tvChangeCurrencyTherapistCfLine2 = tvChangeCurrencyTherapistCfLine2;
    this.viewHorizontalLine1 = viewHorizontalLine1;
    this.viewHorizontalLine2 = viewHorizontalLine2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeCurrencyComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeCurrencyComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the FrameLayout root rather than the parent, which
    // is what bind and the root cast expect.
    View root = inflater.inflate(R.layout.change_currency_component, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeCurrencyComponentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the thrown error.
    int id;
    // Lookups go section, four text views, then the two lines, and the first null ends the block
    // with id still set to that lookup.
    missingId: {
      id = R.id.cl_change_currency_section;
      ConstraintLayout clChangeCurrencySection = ViewBindings.findChildViewById(rootView, id);
      if (clChangeCurrencySection == null) {
        break missingId;
      }

      id = R.id.tv_change_currency_change_currency;
      TextView tvChangeCurrencyChangeCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCurrencyChangeCurrency == null) {
        break missingId;
      }

      id = R.id.tv_change_currency_consultation_fee;
      TextView tvChangeCurrencyConsultationFee = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCurrencyConsultationFee == null) {
        break missingId;
      }

      id = R.id.tv_change_currency_therapist_cf_line1;
      TextView tvChangeCurrencyTherapistCfLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCurrencyTherapistCfLine1 == null) {
        break missingId;
      }

      id = R.id.tv_change_currency_therapist_cf_line2;
      TextView tvChangeCurrencyTherapistCfLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCurrencyTherapistCfLine2 == null) {
        break missingId;
      }

      id = R.id.view_horizontal_line1;
      // Because the target type is View, a lookup here fails only when the id is absent, never
      // because of the view's class.
      View viewHorizontalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLine1 == null) {
        break missingId;
      }

      id = R.id.view_horizontal_line2;
      View viewHorizontalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLine2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, otherwise ClassCastException is
      // thrown before any instance exists.
      return new ChangeCurrencyComponentBinding((FrameLayout) rootView, clChangeCurrencySection,
          tvChangeCurrencyChangeCurrency, tvChangeCurrencyConsultationFee,
          tvChangeCurrencyTherapistCfLine1, tvChangeCurrencyTherapistCfLine2, viewHorizontalLine1,
          viewHorizontalLine2);
    }
    // The message includes the full name, for example com.dravinix.eap:id/view_horizontal_line2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
