/*
 * Abstract data-binding holder for the therapist_profile_activity layout. It declares no bindable
 * variables and only exposes the layout's referenced views as final public fields. Those fields
 * are set once by the protected constructor from views the concrete subclass maps out of the
 * inflated tree. The static inflate and bind methods delegate to ViewDataBinding with this layout
 * id and cast the result to this type, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dravinix.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.dravinix.circles.R;
import com.dravinix.common.CustomReadMoreTextView;

public abstract class TherapistProfileActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout blockFollow;

  @NonNull
  public final ConstraintLayout blockHeader;

  @NonNull
  public final ConstraintLayout blockNumber;

  @NonNull
  public final MaterialButton btnBookSession;

  @NonNull
  public final MaterialButton btnFollow;

  @NonNull
  public final MaterialButton btnFollowing;

  @NonNull
  public final AppCompatTextView classesCount;

  /**
   * description is typed as CustomReadMoreTextView from com.dravinix.common, so callers use that
   * class's API rather than only TextView's.
   */
  @NonNull
  public final CustomReadMoreTextView description;

  /**
   * divider, divider2 and divider3 are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final AppCompatImageView eapIcon;

  @NonNull
  public final AppCompatTextView eapName;

  @NonNull
  public final AppCompatTextView eapTitle;

  @NonNull
  public final AppCompatTextView followersCount;

  /**
   * A ConstraintLayout Guideline is a layout helper that is not drawn; it is exposed here because
   * it has an id in the layout.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView homeCircleIcon;

  @NonNull
  public final AppCompatTextView homeCircleName;

  @NonNull
  public final AppCompatTextView homeCircleTitle;

  @NonNull
  public final AppCompatImageView imageButtonBack;

  @NonNull
  public final AppCompatImageView languageIcon;

  @NonNull
  public final AppCompatTextView languageName;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat3;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat4;

  @NonNull
  public final AppCompatImageView locationIcon;

  @NonNull
  public final AppCompatTextView locationName;

  @NonNull
  public final AppCompatTextView postsCount;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ShapeableImageView therapistAvatar;

  @NonNull
  public final AppCompatTextView therapistName;

  @NonNull
  public final AppCompatTextView therapistNameProfile;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Each argument is stored unchanged in the field of the same name. Several parameters share a
   * type (three MaterialButtons, three dividers, three LinearLayoutCompats), so the concrete
   * subclass must pass views in exactly this order; a swap still compiles but wires the wrong view
   * to a field.
   */
  protected TherapistProfileActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout blockFollow, ConstraintLayout blockHeader,
      ConstraintLayout blockNumber, MaterialButton btnBookSession, MaterialButton btnFollow,
      MaterialButton btnFollowing, AppCompatTextView classesCount,
      CustomReadMoreTextView description, View divider, View divider2, View divider3,
      AppCompatImageView eapIcon, AppCompatTextView eapName, AppCompatTextView eapTitle,
      AppCompatTextView followersCount, Guideline guideline, AppCompatImageView homeCircleIcon,
      AppCompatTextView homeCircleName, AppCompatTextView homeCircleTitle,
      AppCompatImageView imageButtonBack, AppCompatImageView languageIcon,
      AppCompatTextView languageName, LinearLayoutCompat linearLayoutCompat2,
      LinearLayoutCompat linearLayoutCompat3, LinearLayoutCompat linearLayoutCompat4,
      AppCompatImageView locationIcon, AppCompatTextView locationName,
      AppCompatTextView postsCount, TabLayout tabLayout, ShapeableImageView therapistAvatar,
      AppCompatTextView therapistName, AppCompatTextView therapistNameProfile,
      ViewPager2 viewPager) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its list of field observers.
    super(_bindingComponent, _root, _localFieldCount);
    this.blockFollow = blockFollow;
    this.blockHeader = blockHeader;
    this.blockNumber = blockNumber;
    this.btnBookSession = btnBookSession;
    this.btnFollow = btnFollow;
    this.btnFollowing = btnFollowing;
    this.classesCount = classesCount;
    this.description = description;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.eapIcon = eapIcon;
    this.eapName = eapName;
    this.eapTitle = eapTitle;
    this.followersCount = followersCount;
    this.guideline = guideline;
    this.homeCircleIcon = homeCircleIcon;
    this.homeCircleName = homeCircleName;
    this.homeCircleTitle = homeCircleTitle;
    this.imageButtonBack = imageButtonBack;
    this.languageIcon = languageIcon;
    this.languageName = languageName;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.linearLayoutCompat4 = linearLayoutCompat4;
    this.locationIcon = locationIcon;
    this.locationName = locationName;
    this.postsCount = postsCount;
    this.tabLayout = tabLayout;
    this.therapistAvatar = therapistAvatar;
    this.therapistName = therapistName;
    this.therapistNameProfile = therapistNameProfile;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TherapistProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated overload, which does the actual
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TherapistProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.therapist_profile_activity and returns the matching
    // binding. With a non-null root and attachToRoot false, root only supplies LayoutParams.
    return (TherapistProfileActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.therapist_profile_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TherapistProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same chain without a parent, so the view comes back detached and without parent
    // LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TherapistProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so the caller must attach getRoot() itself.
    return (TherapistProfileActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.therapist_profile_activity, null, false, component);
  }

  public static TherapistProfileActivityBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TherapistProfileActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind chooses the binding class by layout id. The cast assumes the
    // view was inflated from therapist_profile_activity.
    return (TherapistProfileActivityBinding)bind(component, view, R.layout.therapist_profile_activity);
  }
}
