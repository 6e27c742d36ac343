/*
 * Maps the fragment_rings_info layout onto 21 typed public fields plus a private root, so code
 * using it never calls findViewById itself. The inflate overloads create the view hierarchy and
 * defer to bind, the single place where ids are resolved and checked. A failed lookup aborts bind
 * with an exception naming the missing id, so an instance exists only when the whole layout
 * matched. The toolbar is the one child kept as a nested DravinixToolbarBinding rather than as a
 * raw view.
 */
package com.dravinix.rings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.resources.databinding.DravinixToolbarBinding;
import com.dravinix.rings.R;

public final class FragmentRingsInfoBinding implements ViewBinding {
  /**
   * Set once from the view handed to bind; getRoot returns it, and it is the container every
   * lookup in bind searched.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView audioInfoImageView;

  /**
   * Declared as a plain ImageView while its sibling icons are AppCompatImageView, so the layout
   * may use any ImageView subclass under this id without breaking the cast in bind.
   */
  @NonNull
  public final ImageView breatheInfoImageView;

  @NonNull
  public final AppCompatImageView fitBitInfoImageView;

  @NonNull
  public final AppCompatImageView focusInfoImageView;

  @NonNull
  public final AppCompatImageView googleFitInfoImageView;

  @NonNull
  public final ConstraintLayout mindActivityContainer;

  @NonNull
  public final AppCompatImageView mindActivityImageView;

  @NonNull
  public final AppCompatTextView mindDescriptionTextView;

  @NonNull
  public final LinearLayoutCompat mindImagesContainer;

  @NonNull
  public final AppCompatImageView phoneInfoImageView;

  @NonNull
  public final ConstraintLayout privacyContainer;

  @NonNull
  public final AppCompatTextView privacyDescriptionTextView;

  @NonNull
  public final AppCompatImageView privacyImageView;

  @NonNull
  public final LinearLayoutCompat ringsActivityContainer;

  @NonNull
  public final ProgressBar ringsLoader;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout stepsActivityContainer;

  @NonNull
  public final AppCompatImageView stepsActivityImageView;

  @NonNull
  public final AppCompatTextView stepsDescriptionTextView;

  @NonNull
  public final LinearLayoutCompat stepsImagesContainer;

  /**
   * Holds the nested toolbar binding, so code reaches the toolbar's inner views through this
   * object instead of looking them up again.
   */
  @NonNull
  public final DravinixToolbarBinding tutorialToolbar;

  /**
   * Private, so bind is the only way to obtain an instance and every argument has already passed a
   * null check.
   */
  private FragmentRingsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView audioInfoImageView, @NonNull ImageView breatheInfoImageView,
      @NonNull AppCompatImageView fitBitInfoImageView,
      @NonNull AppCompatImageView focusInfoImageView,
      @NonNull AppCompatImageView googleFitInfoImageView,
      @NonNull ConstraintLayout mindActivityContainer,
      @NonNull AppCompatImageView mindActivityImageView,
      @NonNull AppCompatTextView mindDescriptionTextView,
      @NonNull LinearLayoutCompat mindImagesContainer,
      @NonNull AppCompatImageView phoneInfoImageView, @NonNull ConstraintLayout privacyContainer,
      @NonNull AppCompatTextView privacyDescriptionTextView,
      @NonNull AppCompatImageView privacyImageView,
      @NonNull LinearLayoutCompat ringsActivityContainer, @NonNull ProgressBar ringsLoader,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout stepsActivityContainer,
      @NonNull AppCompatImageView stepsActivityImageView,
      @NonNull AppCompatTextView stepsDescriptionTextView,
      @NonNull LinearLayoutCompat stepsImagesContainer,
      @NonNull DravinixToolbarBinding tutorialToolbar) {
    this.rootView = rootView;
    this.audioInfoImageView = audioInfoImageView;
    this.breatheInfoImageView = breatheInfoImageView;
    this.fitBitInfoImageView = fitBitInfoImageView;
    this.focusInfoImageView = focusInfoImageView;
    this.googleFitInfoImageView = googleFitInfoImageView;
    this.mindActivityContainer = mindActivityContainer;
    this.mindActivityImageView = mindActivityImageView;
    this.mindDescriptionTextView = mindDescriptionTextView;
    this.mindImagesContainer = mindImagesContainer;
    this.phoneInfoImageView = phoneInfoImageView;
    this.privacyContainer = privacyContainer;
    this.privacyDescriptionTextView = privacyDescriptionTextView;
    this.privacyImageView = privacyImageView;
    this.ringsActivityContainer = ringsActivityContainer;
    this.ringsLoader = ringsLoader;
    this.scrollView = scrollView;
    this.stepsActivityContainer = stepsActivityContainer;
    this.stepsActivityImageView = stepsActivityImageView;
    this.stepsDescriptionTextView = stepsDescriptionTextView;
    this.stepsImagesContainer = stepsImagesContainer;
    this.tutorialToolbar = tutorialToolbar;
  }

  /**
   * Gives the same view object that bind received, not a copy or wrapper.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any container; layout params declared on the XML root are then not
   * resolved.
   */
  @NonNull
  public static FragmentRingsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRingsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; attaching happens in the next step so that bind
    // receives the inflated root, not the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.fragment_rings_info, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException, so
    // callers pass a real parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks 21 ids one after another and returns only if all are present. For example, if the first
   * 20 succeed and tutorialToolbar is absent, those 20 results are discarded and the method throws
   * for tutorialToolbar.
   */
  @NonNull
  public static FragmentRingsInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block by break skips the return, so the code after the block runs only
    // when a lookup failed.
    missingId: {
      id = R.id.audioInfoImageView;
      // The found view is cast to AppCompatImageView on assignment; a view of an unrelated class
      // under this id would throw ClassCastException here instead of breaking out.
      AppCompatImageView audioInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (audioInfoImageView == null) {
        break missingId;
      }

      id = R.id.breatheInfoImageView;
      ImageView breatheInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (breatheInfoImageView == null) {
        break missingId;
      }

      id = R.id.fitBitInfoImageView;
      AppCompatImageView fitBitInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (fitBitInfoImageView == null) {
        break missingId;
      }

      id = R.id.focusInfoImageView;
      AppCompatImageView focusInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (focusInfoImageView == null) {
        break missingId;
      }

      id = R.id.googleFitInfoImageView;
      AppCompatImageView googleFitInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (googleFitInfoImageView == null) {
        break missingId;
      }

      id = R.id.mindActivityContainer;
      ConstraintLayout mindActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (mindActivityContainer == null) {
        break missingId;
      }

      id = R.id.mindActivityImageView;
      AppCompatImageView mindActivityImageView = ViewBindings.findChildViewById(rootView, id);
      if (mindActivityImageView == null) {
        break missingId;
      }

      id = R.id.mindDescriptionTextView;
      AppCompatTextView mindDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (mindDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.mindImagesContainer;
      LinearLayoutCompat mindImagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (mindImagesContainer == null) {
        break missingId;
      }

      id = R.id.phoneInfoImageView;
      AppCompatImageView phoneInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (phoneInfoImageView == null) {
        break missingId;
      }

      id = R.id.privacyContainer;
      ConstraintLayout privacyContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyContainer == null) {
        break missingId;
      }

      id = R.id.privacyDescriptionTextView;
      AppCompatTextView privacyDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.privacyImageView;
      AppCompatImageView privacyImageView = ViewBindings.findChildViewById(rootView, id);
      if (privacyImageView == null) {
        break missingId;
      }

      id = R.id.ringsActivityContainer;
      LinearLayoutCompat ringsActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (ringsActivityContainer == null) {
        break missingId;
      }

      id = R.id.ringsLoader;
      ProgressBar ringsLoader = ViewBindings.findChildViewById(rootView, id);
      if (ringsLoader == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stepsActivityContainer;
      ConstraintLayout stepsActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepsActivityContainer == null) {
        break missingId;
      }

      id = R.id.stepsActivityImageView;
      AppCompatImageView stepsActivityImageView = ViewBindings.findChildViewById(rootView, id);
      if (stepsActivityImageView == null) {
        break missingId;
      }

      id = R.id.stepsDescriptionTextView;
      AppCompatTextView stepsDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (stepsDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.stepsImagesContainer;
      LinearLayoutCompat stepsImagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepsImagesContainer == null) {
        break missingId;
      }

      id = R.id.tutorialToolbar;
      View tutorialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tutorialToolbar == null) {
        break missingId;
      }
      // Found first as a plain View so the null check can run, then wrapped; the nested bind call
      // happens last, after all other ids in this method were confirmed.
      DravinixToolbarBinding binding_tutorialToolbar = DravinixToolbarBinding.bind(tutorialToolbar);

      // The cast requires the root to be a ConstraintLayout; any other root type fails here, after
      // all lookups succeeded.
      return new FragmentRingsInfoBinding((ConstraintLayout) rootView, audioInfoImageView,
          breatheInfoImageView, fitBitInfoImageView, focusInfoImageView, googleFitInfoImageView,
          mindActivityContainer, mindActivityImageView, mindDescriptionTextView,
          mindImagesContainer, phoneInfoImageView, privacyContainer, privacyDescriptionTextView,
          privacyImageView, ringsActivityContainer, ringsLoader, scrollView,
          stepsActivityContainer, stepsActivityImageView, stepsDescriptionTextView,
          stepsImagesContainer, binding_tutorialToolbar);
    }
    // id still holds the value assigned just before the failed lookup, so the resolved resource
    // name identifies that single view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, for example ending in id/scrollView
    // when scrollView is the one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
