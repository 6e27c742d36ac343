/*
 * Holds a MaterialButton and a TextView under a ConstraintLayout root. Both inflate overloads
 * inflate the layout detached, add it to the parent only on request, and then call bind. bind
 * looks up the button first and then the title, stopping at the first one it cannot find. The
 * constructor runs only once both lookups succeed, so an instance never holds a null reference.
 */
package com.dravinix.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravinix.onboarding.R;
import com.google.android.material.button.MaterialButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds R.layout.fragment_assessment_result: the assessment result pages of the old onboarding graph: a title and the button on.
 */
public final class FragmentAssessmentResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAssessmentResult;

  @NonNull
  public final TextView tvAssessmentResultTitle;

  private FragmentAssessmentResultBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonAssessmentResult, @NonNull TextView tvAssessmentResultTitle) {
    this.rootView = rootView;
    this.buttonAssessmentResult = buttonAssessmentResult;
    this.tvAssessmentResultTitle = tvAssessmentResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssessmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false attach give a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssessmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflated root as the return value, while the parent still informs its
    // layout params.
    View root = inflater.inflate(R.layout.fragment_assessment_result, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssessmentResultBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view that was not found. For example,
    // if the button is missing, the title is never looked up and the message names
    // button_assessment_result.
    missingId: {
      id = R.id.button_assessment_result;
      MaterialButton buttonAssessmentResult = ViewBindings.findChildViewById(rootView, id);
      if (buttonAssessmentResult == null) {
        break missingId;
      }

      id = R.id.tv_assessment_result_title;
      TextView tvAssessmentResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessmentResultTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's order: root, button, title. The root cast requires
      // a ConstraintLayout.
      return new FragmentAssessmentResultBinding((ConstraintLayout) rootView, buttonAssessmentResult, tvAssessmentResultTitle);
    }
    // getResourceName gives the qualified resource name, so the exception shows a readable id
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
