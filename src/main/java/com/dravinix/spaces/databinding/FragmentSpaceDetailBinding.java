/*
 * Abstract data-binding base for the fragment_space_detail layout. It holds typed references to
 * the layout's views, set once in the protected constructor, while the concrete subclass
 * FragmentSpaceDetailBindingImpl does the binding work. Every static factory here ends in
 * ViewDataBinding's inflateInternal or bind with this layout id, and uses DataBindingUtil's
 * default component when none is passed. Binding is resolved through the module mapper, whose
 * getDataBinder in DataBinderMapperImpl accepts only views tagged "layout/fragment_space_detail_0"
 * and builds FragmentSpaceDetailBindingImpl for them.
 */
package com.dravinix.spaces.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dravinix.media.video.ShowMoreTextView;
import com.dravinix.resources.databinding.GmcItemTeamLockBinding;
import com.dravinix.spaces.R;

public abstract class FragmentSpaceDetailBinding extends ViewDataBinding {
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
  public final ConstraintLayout containerAttendee;

  @NonNull
  public final LinearLayoutCompat containerInformation;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageViewAttend;

  /**
   * Held as a nested binding object of type GmcItemTeamLockBinding rather than as a view, so its
   * children are reached through that binding's own fields.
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
  public final ShapeableImageView spaceInfoImageView;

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
   * Argument order must match the field list. Many arguments share a type, such as six
   * ShapeableImageViews and eight AppCompatTextViews, so swapped arguments compile but bind the
   * wrong views. _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected FragmentSpaceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView attendee1, ShapeableImageView attendee2, ShapeableImageView attendee3,
      ShapeableImageView attendee4, ShapeableImageView attendee5, LinearLayout buttonAttend,
      ImageButton buttonBack, LinearLayout buttonShare, ConstraintLayout containerAttendee,
      LinearLayoutCompat containerInformation, ImageView image, ImageView imageViewAttend,
      GmcItemTeamLockBinding lock, PlayerView playerViewVideo, ShowMoreTextView showMoreClass,
      ShowMoreTextView showMoreTrainer, ShapeableImageView spaceInfoImageView,
      AppCompatTextView textView2, AppCompatTextView textView3, TextView txtAttend,
      AppCompatTextView txtCheckBackLater, TextView txtDuration, AppCompatTextView txtLanguage,
      AppCompatTextView txtName, AppCompatTextView txtNoOfAttendees,
      AppCompatTextView txtStartTime, AppCompatTextView txtTrainerName,
      ConstraintLayout videoBackCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendee1 = attendee1;
    this.attendee2 = attendee2;
    this.attendee3 = attendee3;
    this.attendee4 = attendee4;
    this.attendee5 = attendee5;
    this.buttonAttend = buttonAttend;
    this.buttonBack = buttonBack;
    this.buttonShare = buttonShare;
    this.containerAttendee = containerAttendee;
    this.containerInformation = containerInformation;
    this.image = image;
    this.imageViewAttend = imageViewAttend;
    this.lock = lock;
    this.playerViewVideo = playerViewVideo;
    this.showMoreClass = showMoreClass;
    this.showMoreTrainer = showMoreTrainer;
    this.spaceInfoImageView = spaceInfoImageView;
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

  @NonNull
  public static FragmentSpaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers without a custom component need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSpaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_space_detail and returns the binding typed as
    // this class; root and attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentSpaceDetailBinding>inflateInternal(inflater, R.layout.fragment_space_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSpaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated without layout parameters from a
    // parent and is not attached anywhere.
    return ViewDataBinding.<FragmentSpaceDetailBinding>inflateInternal(inflater, R.layout.fragment_space_detail, null, false, component);
  }

  @NonNull
  public static FragmentSpaceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSpaceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns FragmentSpaceDetailBindingImpl for this layout id.
    // A view with a different tag throws IllegalArgumentException in getDataBinder, and one with
    // no tag throws RuntimeException.
    return (FragmentSpaceDetailBinding)bind(component, view, R.layout.fragment_space_detail);
  }
}
