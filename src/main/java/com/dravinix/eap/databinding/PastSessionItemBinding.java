/*
 * Holds typed references to the views of one past-session list item: a dates card, day-of-month
 * and weekday texts, a therapist name text and a topics text, all under a ConstraintLayout root.
 * Both inflate overloads end in bind, which looks each view up by id and throws if any is absent,
 * so a returned binding always has every field non-null.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravinix.eap.R;

public final class PastSessionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardPastSessionDates;

  @NonNull
  public final TextView tvPastSessionsDaymonth;

  @NonNull
  public final TextView tvPastSessionsDayofweek;

  @NonNull
  public final TextView tvPastSessionsTherapistName;

  @NonNull
  public final TextView tvPastSessionsTopics;

  private PastSessionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardPastSessionDates, @NonNull TextView tvPastSessionsDaymonth,
      @NonNull TextView tvPastSessionsDayofweek, @NonNull TextView tvPastSessionsTherapistName,
      @NonNull TextView tvPastSessionsTopics) {
    this.rootView = rootView;
    this.cardPastSessionDates = cardPastSessionDates;
    this.tvPastSessionsDaymonth = tvPastSessionsDaymonth;
    this.tvPastSessionsDayofweek = tvPastSessionsDayofweek;
    this.tvPastSessionsTherapistName = tvPastSessionsTherapistName;
    this.tvPastSessionsTopics = tvPastSessionsTopics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PastSessionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PastSessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so parent only supplies layout parameters.
    // Attaching is done by the addView below, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.past_session_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastSessionItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and the labeled block is left, id still
    // names the first view that was not found.
    int id;
    // Each break jumps past the return to the error code after the block. Example: if
    // tv_past_sessions_dayofweek is absent, the card and day-month lookups have passed, id holds
    // the weekday id, and the message names that resource.
    missingId: {
      id = R.id.card_past_session_dates;
      MaterialCardView cardPastSessionDates = ViewBindings.findChildViewById(rootView, id);
      if (cardPastSessionDates == null) {
        break missingId;
      }

      id = R.id.tv_past_sessions_daymonth;
      TextView tvPastSessionsDaymonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPastSessionsDaymonth == null) {
        break missingId;
      }

      id = R.id.tv_past_sessions_dayofweek;
      TextView tvPastSessionsDayofweek = ViewBindings.findChildViewById(rootView, id);
      if (tvPastSessionsDayofweek == null) {
        break missingId;
      }

      id = R.id.tv_past_sessions_therapist_name;
      TextView tvPastSessionsTherapistName = ViewBindings.findChildViewById(rootView, id);
      if (tvPastSessionsTherapistName == null) {
        break missingId;
      }

      id = R.id.tv_past_sessions_topics;
      TextView tvPastSessionsTopics = ViewBindings.findChildViewById(rootView, id);
      if (tvPastSessionsTopics == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PastSessionItemBinding((ConstraintLayout) rootView, cardPastSessionDates,
          tvPastSessionsDaymonth, tvPastSessionsDayofweek, tvPastSessionsTherapistName,
          tvPastSessionsTopics);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
