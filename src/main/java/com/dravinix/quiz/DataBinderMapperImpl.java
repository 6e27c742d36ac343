/*
 * Turns a layout resource id and an inflated view into the binding object for one of 17 quiz
 * module layouts. getDataBinder converts the resource id through INTERNAL_LAYOUT_ID_LOOKUP into a
 * local number from 1 to 17. It then checks the root view's tag against that layout's
 * "layout/<name>_0" string and constructs the matching Impl class. getLayoutId goes the other way,
 * from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString maps
 * variable ids to names. collectDependencies lists the mappers of other modules. Every layout must
 * appear in both lookup tables and in the switch for the two directions to agree.
 */
package com.dravinix.quiz;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.quiz.databinding.FragmentQuizInfoBindingImpl;
import com.dravinix.quiz.databinding.HelplinesActivityBindingImpl;
import com.dravinix.quiz.databinding.HelplinesItemBindingImpl;
import com.dravinix.quiz.databinding.QuizActivityBindingImpl;
import com.dravinix.quiz.databinding.QuizFragmentBindingImpl;
import com.dravinix.quiz.databinding.QuizFragmentIntroBindingImpl;
import com.dravinix.quiz.databinding.QuizItemAnswerBindingImpl;
import com.dravinix.quiz.databinding.QuizItemAnswerImageBindingImpl;
import com.dravinix.quiz.databinding.QuizItemAnswerOnboardingResultBindingImpl;
import com.dravinix.quiz.databinding.QuizItemAnswerSliderBindingImpl;
import com.dravinix.quiz.databinding.QuizItemAnswerTextFieldBindingImpl;
import com.dravinix.quiz.databinding.QuizResultActivityBindingImpl;
import com.dravinix.quiz.databinding.QuizResultFragmentBindingImpl;
import com.dravinix.quiz.databinding.QuizResultItemBindingImpl;
import com.dravinix.quiz.databinding.QuizResultItemChartBindingImpl;
import com.dravinix.quiz.databinding.QuizResultItemDescriptionBindingImpl;
import com.dravinix.quiz.databinding.QuizResultItemRecommendationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTQUIZINFO = 1;

  private static final int LAYOUT_HELPLINESACTIVITY = 2;

  private static final int LAYOUT_HELPLINESITEM = 3;

  private static final int LAYOUT_QUIZACTIVITY = 4;

  private static final int LAYOUT_QUIZFRAGMENT = 5;

  private static final int LAYOUT_QUIZFRAGMENTINTRO = 6;

  private static final int LAYOUT_QUIZITEMANSWER = 7;

  private static final int LAYOUT_QUIZITEMANSWERIMAGE = 8;

  private static final int LAYOUT_QUIZITEMANSWERONBOARDINGRESULT = 9;

  private static final int LAYOUT_QUIZITEMANSWERSLIDER = 10;

  private static final int LAYOUT_QUIZITEMANSWERTEXTFIELD = 11;

  private static final int LAYOUT_QUIZRESULTACTIVITY = 12;

  private static final int LAYOUT_QUIZRESULTFRAGMENT = 13;

  private static final int LAYOUT_QUIZRESULTITEM = 14;

  private static final int LAYOUT_QUIZRESULTITEMCHART = 15;

  private static final int LAYOUT_QUIZRESULTITEMDESCRIPTION = 16;

  private static final int LAYOUT_QUIZRESULTITEMRECOMMENDATION = 17;

  /**
   * Keyed by R.layout id, with the local number as the value. The capacity 17 matches the number
   * of entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_info, LAYOUT_FRAGMENTQUIZINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.helplines_activity, LAYOUT_HELPLINESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.helplines_item, LAYOUT_HELPLINESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_activity, LAYOUT_QUIZACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_fragment, LAYOUT_QUIZFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_fragment_intro, LAYOUT_QUIZFRAGMENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_item_answer, LAYOUT_QUIZITEMANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_item_answer_image, LAYOUT_QUIZITEMANSWERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_item_answer_onboarding_result, LAYOUT_QUIZITEMANSWERONBOARDINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_item_answer_slider, LAYOUT_QUIZITEMANSWERSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_item_answer_text_field, LAYOUT_QUIZITEMANSWERTEXTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_result_activity, LAYOUT_QUIZRESULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_result_fragment, LAYOUT_QUIZRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_result_item, LAYOUT_QUIZRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_result_item_chart, LAYOUT_QUIZRESULTITEMCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_result_item_description, LAYOUT_QUIZRESULTITEMDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_result_item_recommendation, LAYOUT_QUIZRESULTITEMRECOMMENDATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is missing from the table and yields 0. The block is then
    // skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must carry its layout marker tag so that the expected variant can be
      // confirmed.
      final Object tag = view.getTag();
      if(tag == null) {
        // A view from a known layout with no tag is treated as an error, not as a miss returning
        // null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" variant of its layout. Any other value, such as
      // "layout/quiz_fragment_1" or a non-String tag, fails equals and throws with the received
      // tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTQUIZINFO: {
          // Calling equals on the literal means a tag of any type is compared without a cast. A
          // mismatch falls through to the throw.
          if ("layout/fragment_quiz_info_0".equals(tag)) {
            return new FragmentQuizInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz_info is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPLINESACTIVITY: {
          if ("layout/helplines_activity_0".equals(tag)) {
            return new HelplinesActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for helplines_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPLINESITEM: {
          if ("layout/helplines_item_0".equals(tag)) {
            return new HelplinesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for helplines_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZACTIVITY: {
          if ("layout/quiz_activity_0".equals(tag)) {
            return new QuizActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZFRAGMENT: {
          if ("layout/quiz_fragment_0".equals(tag)) {
            return new QuizFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZFRAGMENTINTRO: {
          if ("layout/quiz_fragment_intro_0".equals(tag)) {
            return new QuizFragmentIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_fragment_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZITEMANSWER: {
          if ("layout/quiz_item_answer_0".equals(tag)) {
            return new QuizItemAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_item_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZITEMANSWERIMAGE: {
          if ("layout/quiz_item_answer_image_0".equals(tag)) {
            return new QuizItemAnswerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_item_answer_image is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZITEMANSWERONBOARDINGRESULT: {
          if ("layout/quiz_item_answer_onboarding_result_0".equals(tag)) {
            return new QuizItemAnswerOnboardingResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_item_answer_onboarding_result is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZITEMANSWERSLIDER: {
          if ("layout/quiz_item_answer_slider_0".equals(tag)) {
            return new QuizItemAnswerSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_item_answer_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZITEMANSWERTEXTFIELD: {
          if ("layout/quiz_item_answer_text_field_0".equals(tag)) {
            return new QuizItemAnswerTextFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_item_answer_text_field is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZRESULTACTIVITY: {
          if ("layout/quiz_result_activity_0".equals(tag)) {
            return new QuizResultActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_result_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZRESULTFRAGMENT: {
          if ("layout/quiz_result_fragment_0".equals(tag)) {
            return new QuizResultFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_result_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZRESULTITEM: {
          if ("layout/quiz_result_item_0".equals(tag)) {
            return new QuizResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_result_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZRESULTITEMCHART: {
          if ("layout/quiz_result_item_chart_0".equals(tag)) {
            return new QuizResultItemChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_result_item_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZRESULTITEMDESCRIPTION: {
          if ("layout/quiz_result_item_description_0".equals(tag)) {
            return new QuizResultItemDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_result_item_description is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZRESULTITEMRECOMMENDATION: {
          if ("layout/quiz_result_item_recommendation_0".equals(tag)) {
            return new QuizResultItemRecommendationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_result_item_recommendation is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this module's 17 layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Even for a known layout, this method only checks the first view's tag and then returns null,
    // because no case here builds a binding from several views.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag with no entry.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/quiz_item_answer_0" yields R.layout.quiz_item_answer, while
    // "layout/quiz_item_answer_1" is not a key, so tmpVal is null and 0 is returned.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, such as 4, and that null is passed
    // straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 7 equals the number of mappers added: the library's base adapters mapper plus
    // six of the app's own modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dravinix.common.DataBinderMapperImpl());
    result.add(new com.dravinix.data.DataBinderMapperImpl());
    result.add(new com.dravinix.domain.DataBinderMapperImpl());
    result.add(new com.dravinix.navigation.DataBinderMapperImpl());
    result.add(new com.dravinix.resources.DataBinderMapperImpl());
    result.add(new com.dravinix.tracking.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for variable ids 0 to 3. The capacity 4 matches the entries, and any other id has no
   * name here.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isLoading");
      sKeys.put(2, "message");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Maps tag string to resource id, the inverse of the checks in getDataBinder. Its keys must
   * equal the literals compared there, or getLayoutId would accept a tag that getDataBinder
   * rejects, or the reverse.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/fragment_quiz_info_0", R.layout.fragment_quiz_info);
      sKeys.put("layout/helplines_activity_0", R.layout.helplines_activity);
      sKeys.put("layout/helplines_item_0", R.layout.helplines_item);
      sKeys.put("layout/quiz_activity_0", R.layout.quiz_activity);
      sKeys.put("layout/quiz_fragment_0", R.layout.quiz_fragment);
      sKeys.put("layout/quiz_fragment_intro_0", R.layout.quiz_fragment_intro);
      sKeys.put("layout/quiz_item_answer_0", R.layout.quiz_item_answer);
      sKeys.put("layout/quiz_item_answer_image_0", R.layout.quiz_item_answer_image);
      sKeys.put("layout/quiz_item_answer_onboarding_result_0", R.layout.quiz_item_answer_onboarding_result);
      sKeys.put("layout/quiz_item_answer_slider_0", R.layout.quiz_item_answer_slider);
      sKeys.put("layout/quiz_item_answer_text_field_0", R.layout.quiz_item_answer_text_field);
      sKeys.put("layout/quiz_result_activity_0", R.layout.quiz_result_activity);
      sKeys.put("layout/quiz_result_fragment_0", R.layout.quiz_result_fragment);
      sKeys.put("layout/quiz_result_item_0", R.layout.quiz_result_item);
      sKeys.put("layout/quiz_result_item_chart_0", R.layout.quiz_result_item_chart);
      sKeys.put("layout/quiz_result_item_description_0", R.layout.quiz_result_item_description);
      sKeys.put("layout/quiz_result_item_recommendation_0", R.layout.quiz_result_item_recommendation);
    }
  }
}
