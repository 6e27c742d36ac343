/*
 * Binds an inflated session_calendar_header tree whose root must be a LinearLayout, finding one
 * required child by ID and wrapping it in a nested SessionCalendarLegendBinding. The inflate
 * overloads hand their new tree to bind, which throws when the child is absent. A returned binding
 * therefore always holds both the root and the legend binding.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravinix.eap.R;

/**
 * Binding for session_calendar_header: the month header, holding the weekday legend.
 */
public final class SessionCalendarHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SessionCalendarLegendBinding legendLayout;

  private SessionCalendarHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SessionCalendarLegendBinding legendLayout) {
    this.rootView = rootView;
    this.legendLayout = legendLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.session_calendar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionCalendarHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.legendLayout;
      View legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }
      // SessionCalendarLegendBinding.bind only casts, so the view with ID legendLayout must itself
      // be a LinearLayout, or this throws a ClassCastException.
      SessionCalendarLegendBinding binding_legendLayout = SessionCalendarLegendBinding.bind(legendLayout);

      return new SessionCalendarHeaderBinding((LinearLayout) rootView, binding_legendLayout);
    }
    // Reached only after the break, with id still set to R.id.legendLayout, the single ID this
    // method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
