/*
 * Keeps typed, final references to the views of the fragment_rings layout so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and a caller holding an already
 * inflated root can call bind directly. bind finds each of the 22 required children by id, wraps
 * the two included sub-layouts in their own binding classes, and passes everything to the private
 * constructor. If any required view is absent, bind throws rather than returning a partly filled
 * object, so every public field of a returned instance is non-null.
 */
package com.dravinix.rings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.kizitonwose.calendarview.CalendarView;
import com.dravinix.resources.databinding.DravinixToolbarBinding;
import com.dravinix.rings.R;

public final class FragmentRingsBinding implements ViewBinding {
  /**
   * The object bind received, cast to ConstraintLayout; it stays private because getRoot exposes
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertDescriptionTextView;

  @NonNull
  public final MaterialButton alertSettingsButton;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout dateHeaderContainer;

  @NonNull
  public final TextView dayStreakCountTextView;

  @NonNull
  public final TextView dayStreakTextView;

  @NonNull
  public final ImageView historyDropDownImageView;

  @NonNull
  public final AppCompatImageView infoImageView;

  @NonNull
  public final LinearLayoutCompat legendContainer;

  /**
   * Holds a binding, not a view: the view found under R.id.legendLayout is wrapped in
   * RingCalendarHeaderBinding, so the views inside it are reached through that object rather than
   * from this class.
   */
  @NonNull
  public final RingCalendarHeaderBinding legendLayout;

  @NonNull
  public final TextView mindfulMinCountTextView;

  @NonNull
  public final TextView mindfulMinTextView;

  @NonNull
  public final AppCompatTextView ringHistoryDateTextView;

  @NonNull
  public final LinearLayoutCompat ringsActivityContainer;

  @NonNull
  public final LinearLayoutCompat ringsCalendarContainer;

  @NonNull
  public final ViewPager2 ringsHistoryViewPager;

  @NonNull
  public final ProgressBar ringsLoader;

  @NonNull
  public final ConstraintLayout ringsPermissionAlertLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView totalFocusCountTextView;

  @NonNull
  public final TextView totalFocusTextView;

  /**
   * Like legendLayout, this wraps an included sub-layout, here in DravinixToolbarBinding from the
   * com.dravinix.resources package.
   */
  @NonNull
  public final DravinixToolbarBinding tutorialToolbar;

  /**
   * Within this class only bind calls this, and only after every lookup returned non-null, so the
   * constructor stores its arguments without checks of its own.
   */
  private FragmentRingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertDescriptionTextView, @NonNull MaterialButton alertSettingsButton,
      @NonNull CalendarView calendarView, @NonNull ConstraintLayout dateHeaderContainer,
      @NonNull TextView dayStreakCountTextView, @NonNull TextView dayStreakTextView,
      @NonNull ImageView historyDropDownImageView, @NonNull AppCompatImageView infoImageView,
      @NonNull LinearLayoutCompat legendContainer, @NonNull RingCalendarHeaderBinding legendLayout,
      @NonNull TextView mindfulMinCountTextView, @NonNull TextView mindfulMinTextView,
      @NonNull AppCompatTextView ringHistoryDateTextView,
      @NonNull LinearLayoutCompat ringsActivityContainer,
      @NonNull LinearLayoutCompat ringsCalendarContainer, @NonNull ViewPager2 ringsHistoryViewPager,
      @NonNull ProgressBar ringsLoader, @NonNull ConstraintLayout ringsPermissionAlertLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView totalFocusCountTextView,
      @NonNull TextView totalFocusTextView, @NonNull DravinixToolbarBinding tutorialToolbar) {
    this.rootView = rootView;
    this.alertDescriptionTextView = alertDescriptionTextView;
    this.alertSettingsButton = alertSettingsButton;
    this.calendarView = calendarView;
    this.dateHeaderContainer = dateHeaderContainer;
    this.dayStreakCountTextView = dayStreakCountTextView;
    this.dayStreakTextView = dayStreakTextView;
    this.historyDropDownImageView = historyDropDownImageView;
    this.infoImageView = infoImageView;
    this.legendContainer = legendContainer;
    this.legendLayout = legendLayout;
    this.mindfulMinCountTextView = mindfulMinCountTextView;
    this.mindfulMinTextView = mindfulMinTextView;
    this.ringHistoryDateTextView = ringHistoryDateTextView;
    this.ringsActivityContainer = ringsActivityContainer;
    this.ringsCalendarContainer = ringsCalendarContainer;
    this.ringsHistoryViewPager = ringsHistoryViewPager;
    this.ringsLoader = ringsLoader;
    this.ringsPermissionAlertLayout = ringsPermissionAlertLayout;
    this.scrollView = scrollView;
    this.totalFocusCountTextView = totalFocusCountTextView;
    this.totalFocusTextView = totalFocusTextView;
    this.tutorialToolbar = tutorialToolbar;
  }

  /**
   * Returns the view passed to bind, which for an inflate call is the freshly inflated layout root
   * rather than any parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout parameters declared on the root in XML are not resolved against a
   * container, and the result is attached nowhere.
   */
  @NonNull
  public static FragmentRingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attachToRoot stays false; with true the inflater would return the parent, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_rings, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order, and the first one not found ends the method with an
   * exception. The root must be a ConstraintLayout; otherwise the cast at the end throws
   * ClassCastException even after every lookup has passed.
   */
  @NonNull
  public static FragmentRingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a failed lookup breaks out of this labeled
    // block, id still names exactly the missing view, and the code after the block builds its
    // message from it.
    missingId: {
      id = R.id.alertDescriptionTextView;
      // findChildViewById searches inside rootView and returns null when no view has the id. The
      // result is cast to the declared type, so a view of another class under this id fails with
      // ClassCastException rather than with the missing-view error.
      TextView alertDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.alertSettingsButton;
      MaterialButton alertSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (alertSettingsButton == null) {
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

      id = R.id.dayStreakCountTextView;
      TextView dayStreakCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayStreakCountTextView == null) {
        break missingId;
      }

      id = R.id.dayStreakTextView;
      TextView dayStreakTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayStreakTextView == null) {
        break missingId;
      }

      id = R.id.historyDropDownImageView;
      ImageView historyDropDownImageView = ViewBindings.findChildViewById(rootView, id);
      if (historyDropDownImageView == null) {
        break missingId;
      }

      id = R.id.infoImageView;
      AppCompatImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.legendContainer;
      LinearLayoutCompat legendContainer = ViewBindings.findChildViewById(rootView, id);
      if (legendContainer == null) {
        break missingId;
      }

      id = R.id.legendLayout;
      View legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }
      // The header is first found as a plain View and only then wrapped. The nested binding is
      // therefore built partway through the sequence, before mindfulMinCountTextView and the later
      // ids are looked up.
      RingCalendarHeaderBinding binding_legendLayout = RingCalendarHeaderBinding.bind(legendLayout);

      id = R.id.mindfulMinCountTextView;
      TextView mindfulMinCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (mindfulMinCountTextView == null) {
        break missingId;
      }

      id = R.id.mindfulMinTextView;
      TextView mindfulMinTextView = ViewBindings.findChildViewById(rootView, id);
      if (mindfulMinTextView == null) {
        break missingId;
      }

      id = R.id.ringHistoryDateTextView;
      AppCompatTextView ringHistoryDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (ringHistoryDateTextView == null) {
        break missingId;
      }

      id = R.id.ringsActivityContainer;
      LinearLayoutCompat ringsActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (ringsActivityContainer == null) {
        break missingId;
      }

      id = R.id.ringsCalendarContainer;
      LinearLayoutCompat ringsCalendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (ringsCalendarContainer == null) {
        break missingId;
      }

      id = R.id.ringsHistoryViewPager;
      ViewPager2 ringsHistoryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ringsHistoryViewPager == null) {
        break missingId;
      }

      id = R.id.ringsLoader;
      ProgressBar ringsLoader = ViewBindings.findChildViewById(rootView, id);
      if (ringsLoader == null) {
        break missingId;
      }

      id = R.id.ringsPermissionAlertLayout;
      ConstraintLayout ringsPermissionAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (ringsPermissionAlertLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.totalFocusCountTextView;
      TextView totalFocusCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalFocusCountTextView == null) {
        break missingId;
      }

      id = R.id.totalFocusTextView;
      TextView totalFocusTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalFocusTextView == null) {
        break missingId;
      }

      id = R.id.tutorialToolbar;
      View tutorialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tutorialToolbar == null) {
        break missingId;
      }
      // The toolbar is handled the same way as legendLayout: found as a plain View and wrapped
      // before the object is constructed.
      DravinixToolbarBinding binding_tutorialToolbar = DravinixToolbarBinding.bind(tutorialToolbar);

      // Reached only when no lookup broke out early; the two nested bindings take the place of
      // their raw views in the constructor's order.
      return new FragmentRingsBinding((ConstraintLayout) rootView, alertDescriptionTextView,
          alertSettingsButton, calendarView, dateHeaderContainer, dayStreakCountTextView,
          dayStreakTextView, historyDropDownImageView, infoImageView, legendContainer,
          binding_legendLayout, mindfulMinCountTextView, mindfulMinTextView, ringHistoryDateTextView,
          ringsActivityContainer, ringsCalendarContainer, ringsHistoryViewPager, ringsLoader,
          ringsPermissionAlertLayout, scrollView, totalFocusCountTextView, totalFocusTextView,
          binding_tutorialToolbar);
    }
    // Reached only through a break. For example, if calendarView is the first view missing, id
    // equals R.id.calendarView here, and getResourceName yields a readable name of the form
    // package:id/calendarView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
