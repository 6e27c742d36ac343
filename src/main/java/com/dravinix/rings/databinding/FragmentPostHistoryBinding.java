/*
 * View binding for the fragment_post_history layout that keeps direct references to its calendar,
 * date header, drop-down image, pager, date text and scroll view, and to two included layouts,
 * each wrapped in its own binding class. Both inflate overloads end in bind. bind looks up every
 * required child by id in a fixed order and either builds the instance or throws, naming the first
 * id not found. Nothing changes after construction.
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

public final class FragmentPostHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind assumes the inflated root is a ConstraintLayout and casts it without
   * a check.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout dateHeaderContainer;

  @NonNull
  public final ImageView historyDropDownImageView;

  /**
   * Built by RingCalendarHeaderBinding.bind on the included view, rather than stored as a plain
   * view.
   */
  @NonNull
  public final RingCalendarHeaderBinding legendLayout;

  @NonNull
  public final ViewPager2 postHistoryViewPager;

  @NonNull
  public final AppCompatTextView ringHistoryDateTextView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final DravinixToolbarBinding tutorialToolbar;

  private FragmentPostHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ConstraintLayout dateHeaderContainer,
      @NonNull ImageView historyDropDownImageView, @NonNull RingCalendarHeaderBinding legendLayout,
      @NonNull ViewPager2 postHistoryViewPager, @NonNull AppCompatTextView ringHistoryDateTextView,
      @NonNull NestedScrollView scrollView, @NonNull DravinixToolbarBinding tutorialToolbar) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.dateHeaderContainer = dateHeaderContainer;
    this.historyDropDownImageView = historyDropDownImageView;
    this.legendLayout = legendLayout;
    this.postHistoryViewPager = postHistoryViewPager;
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
  public static FragmentPostHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's layout params are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so the parent only
    // supplies layout params. attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_post_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostHistoryBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id", so a missing view can be reported by name.
    int id;
    // Any break leaves this block and falls through to the throw below, and only the path where
    // every view is found reaches the return.
    missingId: {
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
      View legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }
      // The include is found as a plain View first and then wrapped in its own binding, which does
      // its own lookups under that view.
      RingCalendarHeaderBinding legendLayoutBinding = RingCalendarHeaderBinding.bind(legendLayout);

      id = R.id.postHistoryViewPager;
      ViewPager2 postHistoryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (postHistoryViewPager == null) {
        break missingId;
      }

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
      // Same pattern as the legend include, and the result is stored under the field name
      // tutorialToolbar.
      DravinixToolbarBinding tutorialToolbarBinding = DravinixToolbarBinding.bind(tutorialToolbar);

      return new FragmentPostHistoryBinding((ConstraintLayout) rootView, calendarView,
          dateHeaderContainer, historyDropDownImageView, legendLayoutBinding, postHistoryViewPager,
          ringHistoryDateTextView, scrollView, tutorialToolbarBinding);
    }
    // getResourceName returns the full package:type/entry form, so the message names the exact id.
    // When several views are missing, only the first in lookup order, starting with calendarView,
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
