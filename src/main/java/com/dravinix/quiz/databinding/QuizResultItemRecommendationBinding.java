/*
 * Gives typed access to the header TextView, the description TextView and the RecyclerView of the
 * quiz_result_item_recommendation layout. All four static entry points resolve through the
 * data-binding base class with this single layout id. The overloads without a component argument
 * use DataBindingUtil's default component. The fields are final and set once by the subclass
 * constructor, so a holder that keeps the binding can reach the list and its labels without
 * calling findViewById again.
 */
package com.dravinix.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.quiz.R;

public abstract class QuizResultItemRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView headerTitle;

  @NonNull
  public final android.widget.TextView informationDescription;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Receives the views the concrete subclass pulled from the tree. The base constructor runs first
   * to record the component, root and observed field count.
   */
  protected QuizResultItemRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView headerTitle, android.widget.TextView informationDescription, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
    this.informationDescription = informationDescription;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static QuizResultItemRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and otherwise behaves like LayoutInflater.inflate with the same
    // parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizResultItemRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding that is registered for it, cast to this class.
    return ViewDataBinding.<QuizResultItemRecommendationBinding>inflateInternal(inflater, R.layout.quiz_result_item_recommendation, root, attachToRoot, component);
  }

  @NonNull
  public static QuizResultItemRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that takes a component, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizResultItemRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment. The caller must add the root to a container
    // itself.
    return ViewDataBinding.<QuizResultItemRecommendationBinding>inflateInternal(inflater, R.layout.quiz_result_item_recommendation, null, false, component);
  }

  public static QuizResultItemRecommendationBinding bind(@NonNull View view) {
    // Same as the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuizResultItemRecommendationBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose tags identify it as the root of quiz_result_item_recommendation.
    // Any other view makes the lookup fail.
    return (QuizResultItemRecommendationBinding)bind(component, view, R.layout.quiz_result_item_recommendation);
  }
}
