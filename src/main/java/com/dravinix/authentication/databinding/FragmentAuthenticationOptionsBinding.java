/*
 * Holds typed references to the authentication-options screen. It covers four LinearLayoutCompat
 * rows, four ImageViews, two TextViews and an appcompat Toolbar. inflate creates the tree and
 * passes it to bind, which checks eleven child IDs in field order. bind throws a
 * NullPointerException naming the first ID it cannot find. On success the immutable holder has
 * every field non-null, so callers can attach listeners or set text without null checks.
 */
package com.dravinix.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.authentication.R;

public final class FragmentAuthenticationOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstDescriptionTextView;

  /**
   * bind assigns this ID to a LinearLayoutCompat variable; a different view class at this ID fails
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat getCodeViaAuthAppButton;

  @NonNull
  public final LinearLayoutCompat getHelpButton;

  @NonNull
  public final ImageView helpImageView;

  @NonNull
  public final ImageView lockImageView;

  @NonNull
  public final ImageView phoneImageView;

  @NonNull
  public final LinearLayoutCompat recoveryCodeButton;

  @NonNull
  public final LinearLayoutCompat sendViaPhoneButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Here the toolbar is a plain androidx.appcompat Toolbar view. The add-phone-number screen
   * instead binds its toolbar as a nested DravinixToolbarBinding.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * bind stores this ID as an ImageView, so the layout must place an ImageView here; a TextView at
   * this ID would fail the cast.
   */
  @NonNull
  public final ImageView verifyViaAuthAppTextView;

  /**
   * Called only from bind once all eleven lookups have returned non-null views.
   */
  private FragmentAuthenticationOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstDescriptionTextView,
      @NonNull LinearLayoutCompat getCodeViaAuthAppButton,
      @NonNull LinearLayoutCompat getHelpButton, @NonNull ImageView helpImageView,
      @NonNull ImageView lockImageView, @NonNull ImageView phoneImageView,
      @NonNull LinearLayoutCompat recoveryCodeButton,
      @NonNull LinearLayoutCompat sendViaPhoneButton, @NonNull TextView titleTextView,
      @NonNull Toolbar toolbar, @NonNull ImageView verifyViaAuthAppTextView) {
    this.rootView = rootView;
    this.firstDescriptionTextView = firstDescriptionTextView;
    this.getCodeViaAuthAppButton = getCodeViaAuthAppButton;
    this.getHelpButton = getHelpButton;
    this.helpImageView = helpImageView;
    this.lockImageView = lockImageView;
    this.phoneImageView = phoneImageView;
    this.recoveryCodeButton = recoveryCodeButton;
    this.sendViaPhoneButton = sendViaPhoneButton;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.verifyViaAuthAppTextView = verifyViaAuthAppTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthenticationOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticationOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view itself, so root is always the layout
    // root. A null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_authentication_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthenticationOptionsBinding bind(@NonNull View rootView) {
    // id tracks the ID being looked up, so the shared error path can report the exact view that
    // was not found.
    int id;
    missingId: {
      // The checks run in declaration order; the first null lookup breaks out, and later IDs are
      // not examined.
      id = R.id.firstDescriptionTextView;
      TextView firstDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.getCodeViaAuthAppButton;
      LinearLayoutCompat getCodeViaAuthAppButton = ViewBindings.findChildViewById(rootView, id);
      if (getCodeViaAuthAppButton == null) {
        break missingId;
      }

      id = R.id.getHelpButton;
      LinearLayoutCompat getHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (getHelpButton == null) {
        break missingId;
      }

      id = R.id.helpImageView;
      ImageView helpImageView = ViewBindings.findChildViewById(rootView, id);
      if (helpImageView == null) {
        break missingId;
      }

      id = R.id.lockImageView;
      ImageView lockImageView = ViewBindings.findChildViewById(rootView, id);
      if (lockImageView == null) {
        break missingId;
      }

      id = R.id.phoneImageView;
      ImageView phoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (phoneImageView == null) {
        break missingId;
      }

      id = R.id.recoveryCodeButton;
      LinearLayoutCompat recoveryCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (recoveryCodeButton == null) {
        break missingId;
      }

      id = R.id.sendViaPhoneButton;
      LinearLayoutCompat sendViaPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (sendViaPhoneButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a Toolbar view directly, with no nested binding, so nothing inside the toolbar is
      // validated here.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verifyViaAuthAppTextView;
      ImageView verifyViaAuthAppTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifyViaAuthAppTextView == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout; a layout with another root type throws
      // ClassCastException here rather than at inflate.
      return new FragmentAuthenticationOptionsBinding((ConstraintLayout) rootView,
          firstDescriptionTextView, getCodeViaAuthAppButton, getHelpButton, helpImageView,
          lockImageView, phoneImageView, recoveryCodeButton, sendViaPhoneButton, titleTextView,
          toolbar, verifyViaAuthAppTextView);
    }
    // Converts the numeric ID of the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
