/*
 * View binding for fragment_activity_history that bundles the root ConstraintLayout, six directly
 * typed views and two included layouts. bind looks each id up under the root in a fixed order,
 * stops at the first absent one, and wraps the legendLayout and tutorialToolbar views in their own
 * binding classes as it goes. The toolbar wrap goes through DravinixToolbarBinding.bind, and so
 * through the data-binding library rather than plain view binding. inflate always ends in bind, so
 * a broken layout fails at inflation.
 */
package com.dravinix.rings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.kizitonwose.calendarview.CalendarView;

import com.dravinix.resources.databinding.DravinixToolbarBinding;
import com.dravinix.rings.R;

/**
 * View binding for R.layout.fragment_activity_history: the week calendar over the activity pager.
 */
public final class FragmentActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 activityHistoryViewPager;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout dateHeaderContainer;

  @NonNull
  public final ImageView historyDropDownImageView;

  /**
   * Holds the binding built from the included legend view rather than the view itself.
   */
  @NonNull
  public final RingCalendarHeaderBinding legendLayout;

  @NonNull
  public final AppCompatTextView ringHistoryDateTextView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A data binding for the included toolbar, so its fields follow DravinixToolbarBinding rather
   * than view-binding rules.
   */
  @NonNull
  public final DravinixToolbarBinding tutorialToolbar;

  private FragmentActivityHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 activityHistoryViewPager, @NonNull CalendarView calendarView, @NonNull ConstraintLayout dateHeaderContainer, @NonNull ImageView historyDropDownImageView, @NonNull RingCalendarHeaderBinding legendLayout, @NonNull AppCompatTextView ringHistoryDateTextView, @NonNull NestedScrollView scrollView, @NonNull DravinixToolbarBinding tutorialToolbar) {
    this.rootView = rootView;
    this.activityHistoryViewPager = activityHistoryViewPager;
    this.calendarView = calendarView;
    this.dateHeaderContainer = dateHeaderContainer;
    this.historyDropDownImageView = historyDropDownImageView;
    this.legendLayout = legendLayout;
    this.ringHistoryDateTextView = ringHistoryDateTextView;
    this.scrollView = scrollView;
    this.tutorialToolbar = tutorialToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only lends layout params; attaching is done explicitly below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.activityHistoryViewPager;
      ViewPager2 activityHistoryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (activityHistoryViewPager == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.dateHeaderContainer;
      ConstraintLayout dateHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateHeaderContainer == null) {
        break missingId;
      }

      id = R.id.historyDropDownImageView;
      ImageView historyDropDownImageView = ViewBindings.findChildViewById(rootView, id);
      if (historyDropDownImageView == null) {
        break missingId;
      }

      id = R.id.legendLayout;
      // Kept as a plain View because only the binding made from it is stored.
      View legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }
      // Made only after the view is known to exist and before the remaining lookups, so any
      // failure inside this bind surfaces here rather than as the missing-id exception below.
      RingCalendarHeaderBinding binding_legendLayout = RingCalendarHeaderBinding.bind(legendLayout);

      id = R.id.ringHistoryDateTextView;
      AppCompatTextView ringHistoryDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (ringHistoryDateTextView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tutorialToolbar;
      View tutorialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tutorialToolbar == null) {
        break missingId;
      }
      // Goes through the data-binding library with the default component, so the toolbar root must
      // be a view that library maps to dravinix_toolbar; this module's mapper lists the resources
      // mapper among its dependencies.
      DravinixToolbarBinding binding_tutorialToolbar = DravinixToolbarBinding.bind(tutorialToolbar);

      return new FragmentActivityHistoryBinding((ConstraintLayout) rootView, activityHistoryViewPager, calendarView, dateHeaderContainer, historyDropDownImageView, binding_legendLayout, ringHistoryDateTextView, scrollView, binding_tutorialToolbar);
    }
    // id still holds the lookup that failed. With two views missing, say calendarView and
    // scrollView, only calendarView is named because it is tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
