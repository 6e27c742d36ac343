/*
 * Binds the four views of one history_calendar_day_layout cell to typed fields. The inflate
 * overloads and bind follow the same path: inflate the layout, then resolve each id in turn,
 * throwing if any is missing. No nested bindings are involved, so every field is a direct view
 * reference.
 */
package com.dravinix.rings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.rings.R;

public final class HistoryCalendarDayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calendarDayDotImageView;

  @NonNull
  public final ImageView calendarDayEnableImageView;

  @NonNull
  public final TextView calendarDayTextView;

  @NonNull
  public final LinearLayoutCompat dayRingContainerLayout;

  /**
   * Called only from bind, after all four lookups succeeded.
   */
  private HistoryCalendarDayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView calendarDayDotImageView, @NonNull ImageView calendarDayEnableImageView,
      @NonNull TextView calendarDayTextView, @NonNull LinearLayoutCompat dayRingContainerLayout) {
    this.rootView = rootView;
    this.calendarDayDotImageView = calendarDayDotImageView;
    this.calendarDayEnableImageView = calendarDayEnableImageView;
    this.calendarDayTextView = calendarDayTextView;
    this.dayRingContainerLayout = dayRingContainerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryCalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryCalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the cell root itself; when attachToParent is true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.history_calendar_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the four ids in field order and throws at the first one absent. With a null dot
   * image, for example, none of the other three are looked up.
   */
  @NonNull
  public static HistoryCalendarDayLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.calendarDayDotImageView;
      ImageView calendarDayDotImageView = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayDotImageView == null) {
        break missingId;
      }

      id = R.id.calendarDayEnableImageView;
      ImageView calendarDayEnableImageView = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayEnableImageView == null) {
        break missingId;
      }

      id = R.id.calendarDayTextView;
      TextView calendarDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayTextView == null) {
        break missingId;
      }

      id = R.id.dayRingContainerLayout;
      LinearLayoutCompat dayRingContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayRingContainerLayout == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout; another root type throws ClassCastException here.
      return new HistoryCalendarDayLayoutBinding((ConstraintLayout) rootView,
          calendarDayDotImageView, calendarDayEnableImageView, calendarDayTextView,
          dayRingContainerLayout);
    }
    // id is the value assigned just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
