/*
 * Binds the fragment_welcome layout to six typed fields: a button, a linear layout, an image view
 * and three text views. The inflate methods inflate the layout detached, optionally add it to a
 * parent, and pass the root to bind. bind looks up the six views in a fixed order and builds the
 * binding only if all are present. Otherwise it throws with the resource name of the first missing
 * one.
 */
package com.dravinix.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.onboarding.R;

/**
 * Fields are final and set only by the private constructor, so a built binding keeps the same view
 * references for its whole life.
 */
public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonWelcome;

  @NonNull
  public final LinearLayout llWelcomeText;

  @NonNull
  public final AppCompatImageView sliderImageViewImage;

  /**
   * Declared as AppCompatTextView, unlike the two plain TextView fields, so the layout must use
   * that class or a subclass for this id.
   */
  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final TextView tvWelcomeHow;

  @NonNull
  public final TextView tvWelcomeName;

  /**
   * Called only from bind once every lookup has returned non-null, which is why it assigns without
   * checks.
   */
  private FragmentWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonWelcome, @NonNull LinearLayout llWelcomeText,
      @NonNull AppCompatImageView sliderImageViewImage,
      @NonNull AppCompatTextView tvSubtitle, @NonNull TextView tvWelcomeHow,
      @NonNull TextView tvWelcomeName) {
    this.rootView = rootView;
    this.buttonWelcome = buttonWelcome;
    this.llWelcomeText = llWelcomeText;
    this.sliderImageViewImage = sliderImageViewImage;
    this.tvSubtitle = tvSubtitle;
    this.tvWelcomeHow = tvWelcomeHow;
    this.tvWelcomeName = tvWelcomeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not passed to the inflater, because that would make it return the parent
    // instead of the layout root needed by bind.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing id is reported.
    int id;
    // A failed lookup breaks out with id still set to the view being searched for. For example, if
    // tv_welcome_how is missing, four lookups pass and id holds R.id.tv_welcome_how when the error
    // path runs.
    missingId: {
      id = R.id.button_welcome;
      Button buttonWelcome = ViewBindings.findChildViewById(rootView, id);
      if (buttonWelcome == null) {
        break missingId;
      }

      id = R.id.ll_welcome_text;
      LinearLayout llWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (llWelcomeText == null) {
        break missingId;
      }

      id = R.id.slider_imageViewImage;
      // The generic lookup's result is checked against AppCompatImageView at this assignment, so a
      // view of another class with this id throws a ClassCastException rather than being treated
      // as missing.
      AppCompatImageView sliderImageViewImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImageViewImage == null) {
        break missingId;
      }

      id = R.id.tv_Subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_welcome_how;
      TextView tvWelcomeHow = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeHow == null) {
        break missingId;
      }

      id = R.id.tv_welcome_name;
      TextView tvWelcomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeName == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; it is evaluated only after all six views have
      // been found.
      return new FragmentWelcomeBinding((ConstraintLayout) rootView, buttonWelcome, llWelcomeText,
          sliderImageViewImage, tvSubtitle, tvWelcomeHow, tvWelcomeName);
    }
    // The integer id is turned into its package:id/entry name so the message points to the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
