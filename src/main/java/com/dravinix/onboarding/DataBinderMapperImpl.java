/*
 * Maps this module's fifteen layouts to their data binding classes. A layout tag such as
 * "layout/quiz_item_answer_onboarding_0" goes through getLayoutId to
 * R.layout.quiz_item_answer_onboarding. getDataBinder turns that resource id into the internal
 * number 6 through INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag and builds a
 * QuizItemAnswerOnboardingBindingImpl. The tag table, the resource-id table and the switch must
 * all list the same layouts, or a layout resolves in one step and falls through in the next.
 * collectDependencies names the mappers of the other modules, and convertBrIdToString turns
 * binding variable ids back into names.
 */
package com.dravinix.onboarding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.onboarding.databinding.ActivityOnboardingBindingImpl;
import com.dravinix.onboarding.databinding.ActivityWearableFitbitBindingImpl;
import com.dravinix.onboarding.databinding.FragmentQuizOnBoardingRingsBindingImpl;
import com.dravinix.onboarding.databinding.OnboardingCircleCategoryDiscoveryItemBindingImpl;
import com.dravinix.onboarding.databinding.OnboardingCircleDiscoveryItemBindingImpl;
import com.dravinix.onboarding.databinding.QuizItemAnswerOnboardingBindingImpl;
import com.dravinix.onboarding.databinding.QuizOnBoardingActivityBindingImpl;
import com.dravinix.onboarding.databinding.QuizOnBoardingCirclesFragmentBindingImpl;
import com.dravinix.onboarding.databinding.QuizOnBoardingFinalFragmentBindingImpl;
import com.dravinix.onboarding.databinding.QuizOnBoardingFitBitFragmentBindingImpl;
import com.dravinix.onboarding.databinding.QuizOnBoardingFitBitSuccessFragmentBindingImpl;
import com.dravinix.onboarding.databinding.QuizOnBoardingListQuestionFragmentBindingImpl;
import com.dravinix.onboarding.databinding.QuizOnBoardingResultChartFragmentBindingImpl;
import com.dravinix.onboarding.databinding.QuizOnBoardingResultFragmentBindingImpl;
import com.dravinix.onboarding.databinding.QuizOnBoardingWelcomeFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal layout numbers run from 1 to 15 and must stay positive, because getDataBinder
   * treats 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYONBOARDING = 1;

  private static final int LAYOUT_ACTIVITYWEARABLEFITBIT = 2;

  private static final int LAYOUT_FRAGMENTQUIZONBOARDINGRINGS = 3;

  private static final int LAYOUT_ONBOARDINGCIRCLECATEGORYDISCOVERYITEM = 4;

  private static final int LAYOUT_ONBOARDINGCIRCLEDISCOVERYITEM = 5;

  private static final int LAYOUT_QUIZITEMANSWERONBOARDING = 6;

  private static final int LAYOUT_QUIZONBOARDINGACTIVITY = 7;

  private static final int LAYOUT_QUIZONBOARDINGCIRCLESFRAGMENT = 8;

  private static final int LAYOUT_QUIZONBOARDINGFINALFRAGMENT = 9;

  private static final int LAYOUT_QUIZONBOARDINGFITBITFRAGMENT = 10;

  private static final int LAYOUT_QUIZONBOARDINGFITBITSUCCESSFRAGMENT = 11;

  private static final int LAYOUT_QUIZONBOARDINGLISTQUESTIONFRAGMENT = 12;

  private static final int LAYOUT_QUIZONBOARDINGRESULTCHARTFRAGMENT = 13;

  private static final int LAYOUT_QUIZONBOARDINGRESULTFRAGMENT = 14;

  private static final int LAYOUT_QUIZONBOARDINGWELCOMEFRAGMENT = 15;

  /**
   * Keyed by R.layout resource id, with the internal number as the value. The initial capacity
   * matches the fifteen entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each layout here needs a matching case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.onboarding.R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.onboarding.R.layout.activity_wearable_fitbit, LAYOUT_ACTIVITYWEARABLEFITBIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.onboarding.R.layout.fragment_quiz_on_boarding_rings, LAYOUT_FRAGMENTQUIZONBOARDINGRINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.onboarding.R.layout.onboarding_circle_category_discovery_item, LAYOUT_ONBOARDINGCIRCLECATEGORYDISCOVERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.onboarding.R.layout.onboarding_circle_discovery_item, LAYOUT_ONBOARDINGCIRCLEDISCOVERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.onboarding.R.layout.quiz_item_answer_onboarding, LAYOUT_QUIZITEMANSWERONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.onboarding.R.layout.quiz_on_boarding_activity, LAYOUT_QUIZONBOARDINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.onboarding.R.layout.quiz_on_boarding_circles_fragment, LAYOUT_QUIZONBOARDINGCIRCLESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.onboarding.R.layout.quiz_on_boarding_final_fragment, LAYOUT_QUIZONBOARDINGFINALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.onboarding.R.layout.quiz_on_boarding_fit_bit_fragment, LAYOUT_QUIZONBOARDINGFITBITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.onboarding.R.layout.quiz_on_boarding_fit_bit_success_fragment, LAYOUT_QUIZONBOARDINGFITBITSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.onboarding.R.layout.quiz_on_boarding_list_question_fragment, LAYOUT_QUIZONBOARDINGLISTQUESTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.onboarding.R.layout.quiz_on_boarding_result_chart_fragment, LAYOUT_QUIZONBOARDINGRESULTCHARTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.onboarding.R.layout.quiz_on_boarding_result_fragment, LAYOUT_QUIZONBOARDINGRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.onboarding.R.layout.quiz_on_boarding_welcome_fragment, LAYOUT_QUIZONBOARDINGWELCOMEFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout id from another module gives 0
    // and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag written into the layout root is the only way to tell the variant; a root with no
      // tag is an error, not an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case repeats one rule: build the binding only when the tag is exactly the "_0"
      // variant of that layout, otherwise throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYONBOARDING: {
          // Calling equals on the literal keeps this safe when the tag is not a String; such a tag
          // fails the test and reaches the exception below.
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(component, view);
          }
          // A recognised layout whose root carries another tag is treated as a mismatch between
          // layout and binding class, not as a miss.
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEARABLEFITBIT: {
          if ("layout/activity_wearable_fitbit_0".equals(tag)) {
            return new ActivityWearableFitbitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wearable_fitbit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUIZONBOARDINGRINGS: {
          if ("layout/fragment_quiz_on_boarding_rings_0".equals(tag)) {
            return new FragmentQuizOnBoardingRingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz_on_boarding_rings is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGCIRCLECATEGORYDISCOVERYITEM: {
          if ("layout/onboarding_circle_category_discovery_item_0".equals(tag)) {
            return new OnboardingCircleCategoryDiscoveryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_circle_category_discovery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGCIRCLEDISCOVERYITEM: {
          if ("layout/onboarding_circle_discovery_item_0".equals(tag)) {
            return new OnboardingCircleDiscoveryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_circle_discovery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZITEMANSWERONBOARDING: {
          if ("layout/quiz_item_answer_onboarding_0".equals(tag)) {
            return new QuizItemAnswerOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_item_answer_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZONBOARDINGACTIVITY: {
          if ("layout/quiz_on_boarding_activity_0".equals(tag)) {
            return new QuizOnBoardingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_on_boarding_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZONBOARDINGCIRCLESFRAGMENT: {
          if ("layout/quiz_on_boarding_circles_fragment_0".equals(tag)) {
            return new QuizOnBoardingCirclesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_on_boarding_circles_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZONBOARDINGFINALFRAGMENT: {
          if ("layout/quiz_on_boarding_final_fragment_0".equals(tag)) {
            return new QuizOnBoardingFinalFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_on_boarding_final_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZONBOARDINGFITBITFRAGMENT: {
          if ("layout/quiz_on_boarding_fit_bit_fragment_0".equals(tag)) {
            return new QuizOnBoardingFitBitFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_on_boarding_fit_bit_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZONBOARDINGFITBITSUCCESSFRAGMENT: {
          if ("layout/quiz_on_boarding_fit_bit_success_fragment_0".equals(tag)) {
            return new QuizOnBoardingFitBitSuccessFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_on_boarding_fit_bit_success_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZONBOARDINGLISTQUESTIONFRAGMENT: {
          if ("layout/quiz_on_boarding_list_question_fragment_0".equals(tag)) {
            return new QuizOnBoardingListQuestionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_on_boarding_list_question_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZONBOARDINGRESULTCHARTFRAGMENT: {
          if ("layout/quiz_on_boarding_result_chart_fragment_0".equals(tag)) {
            return new QuizOnBoardingResultChartFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_on_boarding_result_chart_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZONBOARDINGRESULTFRAGMENT: {
          if ("layout/quiz_on_boarding_result_fragment_0".equals(tag)) {
            return new QuizOnBoardingResultFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_on_boarding_result_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZONBOARDINGWELCOMEFRAGMENT: {
          if ("layout/quiz_on_boarding_welcome_fragment_0".equals(tag)) {
            return new QuizOnBoardingWelcomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_on_boarding_welcome_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0-for-absent rule as the single-view method applies here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the first view's tag is checked; the method still returns null, so
      // no layout of this module gets a binding through the array form.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, instead of a lookup that would find
    // nothing.
    if (tag == null) {
      return 0;
    }
    // The holder class is initialised on first use, so the tag table is built only when a tag is
    // first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded: an unknown tag yields 0, not a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, so unknown ids give null rather
    // than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The base adapters mapper comes first, then the project modules; each is a new instance on
    // every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dravinix.common.DataBinderMapperImpl());
    result.add(new com.dravinix.data.DataBinderMapperImpl());
    result.add(new com.dravinix.domain.DataBinderMapperImpl());
    result.add(new com.dravinix.media.DataBinderMapperImpl());
    result.add(new com.dravinix.navigation.DataBinderMapperImpl());
    result.add(new com.dravinix.resources.DataBinderMapperImpl());
    result.add(new com.dravinix.sendbird.DataBinderMapperImpl());
    result.add(new com.dravinix.tracking.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Binding variable ids 0 to 3 mapped to their names; id 0 is "_all". The capacity matches the
     * four entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isLoading");
      sKeys.put(2, "message");
      sKeys.put(3, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse direction from tags to R.layout ids; every key must equal the tag that the
     * matching case in getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_onboarding_0", com.dravinix.onboarding.R.layout.activity_onboarding);
      sKeys.put("layout/activity_wearable_fitbit_0", com.dravinix.onboarding.R.layout.activity_wearable_fitbit);
      sKeys.put("layout/fragment_quiz_on_boarding_rings_0", com.dravinix.onboarding.R.layout.fragment_quiz_on_boarding_rings);
      sKeys.put("layout/onboarding_circle_category_discovery_item_0", com.dravinix.onboarding.R.layout.onboarding_circle_category_discovery_item);
      sKeys.put("layout/onboarding_circle_discovery_item_0", com.dravinix.onboarding.R.layout.onboarding_circle_discovery_item);
      sKeys.put("layout/quiz_item_answer_onboarding_0", com.dravinix.onboarding.R.layout.quiz_item_answer_onboarding);
      sKeys.put("layout/quiz_on_boarding_activity_0", com.dravinix.onboarding.R.layout.quiz_on_boarding_activity);
      sKeys.put("layout/quiz_on_boarding_circles_fragment_0", com.dravinix.onboarding.R.layout.quiz_on_boarding_circles_fragment);
      sKeys.put("layout/quiz_on_boarding_final_fragment_0", com.dravinix.onboarding.R.layout.quiz_on_boarding_final_fragment);
      sKeys.put("layout/quiz_on_boarding_fit_bit_fragment_0", com.dravinix.onboarding.R.layout.quiz_on_boarding_fit_bit_fragment);
      sKeys.put("layout/quiz_on_boarding_fit_bit_success_fragment_0", com.dravinix.onboarding.R.layout.quiz_on_boarding_fit_bit_success_fragment);
      sKeys.put("layout/quiz_on_boarding_list_question_fragment_0", com.dravinix.onboarding.R.layout.quiz_on_boarding_list_question_fragment);
      sKeys.put("layout/quiz_on_boarding_result_chart_fragment_0", com.dravinix.onboarding.R.layout.quiz_on_boarding_result_chart_fragment);
      sKeys.put("layout/quiz_on_boarding_result_fragment_0", com.dravinix.onboarding.R.layout.quiz_on_boarding_result_fragment);
      sKeys.put("layout/quiz_on_boarding_welcome_fragment_0", com.dravinix.onboarding.R.layout.quiz_on_boarding_welcome_fragment);
    }
  }
}
