/*
 * Turns this module's four data-bound layouts into binding objects. getDataBinder first maps an
 * Android layout resource ID to a private index from 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks the root view's tag against the expected "layout/<name>_0" string before building
 * the matching *BindingImpl. getLayoutId runs the reverse path, from a tag string back to a
 * resource ID, and convertBrIdToString turns a bindable-property index into its name.
 * collectDependencies returns mappers from eight other packages, for layouts this class does not
 * know.
 */
package com.dravinix.classes;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.classes.databinding.ClassDetailFragmentBindingImpl;
import com.dravinix.classes.databinding.ClassesMainFragmentBindingImpl;
import com.dravinix.classes.databinding.ClassesTherapistFragmentBindingImpl;
import com.dravinix.classes.databinding.FragmentClassCategoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * only mean that the layout is not one of this module's.
   */
  private static final int LAYOUT_CLASSDETAILFRAGMENT = 1;

  private static final int LAYOUT_CLASSESMAINFRAGMENT = 2;

  private static final int LAYOUT_CLASSESTHERAPISTFRAGMENT = 3;

  private static final int LAYOUT_FRAGMENTCLASSCATEGORY = 4;

  /**
   * Maps a resource ID to a private index. It is filled once in the static block below, sized for
   * its four entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.classes.R.layout.class_detail_fragment, LAYOUT_CLASSDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.classes.R.layout.classes_main_fragment, LAYOUT_CLASSESMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.classes.R.layout.classes_therapist_fragment, LAYOUT_CLASSESTHERAPISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.classes.R.layout.fragment_class_category, LAYOUT_FRAGMENTCLASSCATEGORY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout ID from another module is absent, yields 0, skips the whole block and
    // leads to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag on a matched layout throws instead of returning null, because the tag
      // comparison below is what ties the view to this layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLASSDETAILFRAGMENT: {
          // The tag must match exactly, including the "_0" suffix. A non-null tag of any other
          // value throws IllegalArgumentException and never falls through to null.
          if ("layout/class_detail_fragment_0".equals(tag)) {
            return new ClassDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for class_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSESMAINFRAGMENT: {
          if ("layout/classes_main_fragment_0".equals(tag)) {
            return new ClassesMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classes_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSESTHERAPISTFRAGMENT: {
          if ("layout/classes_therapist_fragment_0".equals(tag)) {
            return new ClassesTherapistFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classes_therapist_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSCATEGORY: {
          if ("layout/fragment_class_category_0".equals(tag)) {
            return new FragmentClassCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class_category is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup. After that only views[0] is examined: a
    // known layout whose first view has no tag throws, and every other path ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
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
    // Null tags and unknown tags both give 0, the same "not found" value that the forward table
    // uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Indices outside 0 to 3 return null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below. Each call builds fresh instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dravinix.common.DataBinderMapperImpl());
    result.add(new com.dravinix.data.DataBinderMapperImpl());
    result.add(new com.dravinix.domain.DataBinderMapperImpl());
    result.add(new com.dravinix.media.DataBinderMapperImpl());
    result.add(new com.dravinix.navigation.DataBinderMapperImpl());
    result.add(new com.dravinix.resources.DataBinderMapperImpl());
    result.add(new com.dravinix.tracking.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, this table is initialised on the first access from getLayoutId, not
   * when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/class_detail_fragment_0", com.dravinix.classes.R.layout.class_detail_fragment);
      sKeys.put("layout/classes_main_fragment_0", com.dravinix.classes.R.layout.classes_main_fragment);
      sKeys.put("layout/classes_therapist_fragment_0", com.dravinix.classes.R.layout.classes_therapist_fragment);
      sKeys.put("layout/fragment_class_category_0", com.dravinix.classes.R.layout.fragment_class_category);
    }
  }

  private static class InnerBrLookup {
    /**
     * Index 0 maps to "_all". This table is read only by convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isLoading");
      sKeys.put(2, "message");
      sKeys.put(3, "viewModel");
    }
  }
}
