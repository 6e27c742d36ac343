/*
 * Binds the calendar header layout, whose LinearLayout root holds an included legend view that
 * gets its own RingCalendarLegendBinding. bind finds the legend by id, binds it and returns both
 * wrappers together. If the legend is absent, it throws a NullPointerException carrying the
 * resource name of the missing id.
 */
package com.dravinix.rings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.rings.R;

/**
 * View binding for R.layout.ring_calendar_header: the month header holding the weekday legend.
 */
public final class RingCalendarHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the legend view that bind finds under the header root; its getRoot is
   * that legend view.
   */
  @NonNull
  public final RingCalendarLegendBinding legendLayout;

  private RingCalendarHeaderBinding(@NonNull LinearLayout rootView, @NonNull RingCalendarLegendBinding legendLayout) {
    this.rootView = rootView;
    this.legendLayout = legendLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ring_calendar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingCalendarHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.legendLayout;
      // Looked up as a plain View because only the nested binding, not the view's own type, is
      // kept.
      View legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }
      // The legend's bind casts the found view to LinearLayout, so a legend root of another type
      // throws a ClassCastException here.
      RingCalendarLegendBinding binding_legendLayout = RingCalendarLegendBinding.bind(legendLayout);

      return new RingCalendarHeaderBinding((LinearLayout) rootView, binding_legendLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
