/*
 * Abstract base for the data-bound class_detail_fragment layout. It holds typed references to the
 * layout's child views plus a bindable ClassDetailViewModel, while a subclass implements
 * setViewModel. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's ID. For that ID, the module's DataBinderMapperImpl
 * builds a ClassDetailFragmentBindingImpl once the root tag matches. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dravinix.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dravinix.classes.R;
import com.dravinix.classes.presentation.detail.ClassDetailViewModel;
import com.dravinix.media.video.ShowMoreTextView;
import com.dravinix.resources.databinding.GmcItemTeamLockBinding;

public abstract class ClassDetailFragmentBinding extends ViewDataBinding {
  /**
   * The five attendee fields are separate image fields, not a list; each is tied to its own view
   * in the layout.
   */
  @NonNull
  public final ShapeableImageView attendee1;

  @NonNull
  public final ShapeableImageView attendee2;

  @NonNull
  public final ShapeableImageView attendee3;

  @NonNull
  public final ShapeableImageView attendee4;

  @NonNull
  public final ShapeableImageView attendee5;

  @NonNull
  public final LinearLayout buttonAttend;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final LinearLayout buttonShare;

  @NonNull
  public final ImageView calendarImageView;

  @NonNull
  public final ShapeableImageView classInfoImageView;

  @NonNull
  public final ConstraintLayout containerAttendee;

  @NonNull
  public final LinearLayoutCompat containerInformation;

  @NonNull
  public final AppCompatTextView dashTextView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageViewAttend;

  @NonNull
  public final AppCompatTextView locationTextView;

  @NonNull
  public final AppCompatTextView locationValueTextView;

  /**
   * A nested binding object for an included layout, not a view.
   */
  @NonNull
  public final GmcItemTeamLockBinding lock;

  @NonNull
  public final PlayerView playerViewVideo;

  @NonNull
  public final ShowMoreTextView showMoreClass;

  @NonNull
  public final ShowMoreTextView showMoreTrainer;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final TextView txtAttend;

  @NonNull
  public final AppCompatTextView txtCheckBackLater;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final AppCompatTextView txtLanguage;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtNoOfAttendees;

  @NonNull
  public final AppCompatTextView txtStartTime;

  @NonNull
  public final AppCompatTextView txtTrainerName;

  @NonNull
  public final ConstraintLayout videoBackCover;

  /**
   * Protected so the subclass can store the model. getViewModel only reads it back, and it stays
   * null until a value is stored.
   */
  @Bindable
  protected ClassDetailViewModel mViewModel;

  /**
   * Protected, so instances come only from a subclass. The views are assigned by parameter
   * position, so the argument order must follow this list.
   */
  protected ClassDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView attendee1, ShapeableImageView attendee2, ShapeableImageView attendee3,
      ShapeableImageView attendee4, ShapeableImageView attendee5, LinearLayout buttonAttend,
      ImageButton buttonBack, LinearLayout buttonShare, ImageView calendarImageView,
      ShapeableImageView classInfoImageView, ConstraintLayout containerAttendee,
      LinearLayoutCompat containerInformation, AppCompatTextView dashTextView, ImageView image,
      ImageView imageViewAttend, AppCompatTextView locationTextView,
      AppCompatTextView locationValueTextView, GmcItemTeamLockBinding lock,
      PlayerView playerViewVideo, ShowMoreTextView showMoreClass, ShowMoreTextView showMoreTrainer,
      AppCompatTextView textView2, AppCompatTextView textView3, TextView txtAttend,
      AppCompatTextView txtCheckBackLater, TextView txtDuration, AppCompatTextView txtLanguage,
      AppCompatTextView txtName, AppCompatTextView txtNoOfAttendees,
      AppCompatTextView txtStartTime, AppCompatTextView txtTrainerName,
      ConstraintLayout videoBackCover) {
    // _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged, and that call
    // must come first in the constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.attendee1 = attendee1;
    this.attendee2 = attendee2;
    this.attendee3 = attendee3;
    this.attendee4 = attendee4;
    this.attendee5 = attendee5;
    this.buttonAttend = buttonAttend;
    this.buttonBack = buttonBack;
    this.buttonShare = buttonShare;
    this.calendarImageView = calendarImageView;
    this.classInfoImageView = classInfoImageView;
    this.containerAttendee = containerAttendee;
    this.containerInformation = containerInformation;
    this.dashTextView = dashTextView;
    this.image = image;
    this.imageViewAttend = imageViewAttend;
    this.locationTextView = locationTextView;
    this.locationValueTextView = locationValueTextView;
    this.lock = lock;
    this.playerViewVideo = playerViewVideo;
    this.showMoreClass = showMoreClass;
    this.showMoreTrainer = showMoreTrainer;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.txtAttend = txtAttend;
    this.txtCheckBackLater = txtCheckBackLater;
    this.txtDuration = txtDuration;
    this.txtLanguage = txtLanguage;
    this.txtName = txtName;
    this.txtNoOfAttendees = txtNoOfAttendees;
    this.txtStartTime = txtStartTime;
    this.txtTrainerName = txtTrainerName;
    this.videoBackCover = videoBackCover;
  }

  /**
   * Implemented by the subclass, which decides how the value reaches mViewModel.
   */
  public abstract void setViewModel(@Nullable ClassDetailViewModel viewModel);

  @Nullable
  public ClassDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClassDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, unlike in the view-binding classes, which inflate
    // detached and add the view themselves. component may be null.
    return ViewDataBinding.<ClassDetailFragmentBinding>inflateInternal(inflater, R.layout.class_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ClassDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, via the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is always null and the view is never attached.
    return ViewDataBinding.<ClassDetailFragmentBinding>inflateInternal(inflater, R.layout.class_detail_fragment, null, false, component);
  }

  public static ClassDetailFragmentBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because, for this layout ID, the mapper returns a
    // ClassDetailFragmentBindingImpl when the tag is "layout/class_detail_fragment_0" and throws
    // otherwise.
    return (ClassDetailFragmentBinding)bind(component, view, R.layout.class_detail_fragment);
  }
}
