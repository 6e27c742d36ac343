/*
 * Maps this module's data-binding layouts to their binding classes and back. getDataBinder turns a
 * resource layout id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the tag expected for that layout, and constructs the matching binding.
 * getLayoutId and convertBrIdToString answer reverse lookups from the two nested tables, each
 * loaded on first use, and collectDependencies lists the mappers of the other modules this one
 * relies on. Layouts outside the table yield null or 0 rather than an error.
 */
package com.dravinix.explore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.explore.databinding.AssessFragmentBindingImpl;
import com.dravinix.explore.databinding.ExploreFragmentBindingImpl;
import com.dravinix.explore.databinding.ExploreItemHeaderBindingImpl;
import com.dravinix.explore.databinding.ExploreItemRectangleBindingImpl;
import com.dravinix.explore.databinding.ExploreItemSquareBindingImpl;
import com.dravinix.explore.databinding.PractisesDetailsActivityBindingImpl;
import com.dravinix.explore.databinding.PractisesDetailsFragmentBindingImpl;
import com.dravinix.explore.databinding.PractisesFragmentBindingImpl;
import com.dravinix.explore.databinding.PractisesItemBindingImpl;
import com.dravinix.explore.databinding.WellbeingBottomSheetFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay
   * free to mean the layout is not in this module.
   */
  private static final int LAYOUT_ASSESSFRAGMENT = 1;

  private static final int LAYOUT_EXPLOREFRAGMENT = 2;

  private static final int LAYOUT_EXPLOREITEMHEADER = 3;

  private static final int LAYOUT_EXPLOREITEMRECTANGLE = 4;

  private static final int LAYOUT_EXPLOREITEMSQUARE = 5;

  private static final int LAYOUT_PRACTISESDETAILSACTIVITY = 6;

  private static final int LAYOUT_PRACTISESDETAILSFRAGMENT = 7;

  private static final int LAYOUT_PRACTISESFRAGMENT = 8;

  private static final int LAYOUT_PRACTISESITEM = 9;

  private static final int LAYOUT_WELLBEINGBOTTOMSHEETFRAGMENT = 10;

  /**
   * Sized for the ten layouts; filled once by the static block below and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assess_fragment, LAYOUT_ASSESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_fragment, LAYOUT_EXPLOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_item_header, LAYOUT_EXPLOREITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_item_rectangle, LAYOUT_EXPLOREITEMRECTANGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_item_square, LAYOUT_EXPLOREITEMSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.practises_details_activity, LAYOUT_PRACTISESDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.practises_details_fragment, LAYOUT_PRACTISESDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.practises_fragment, LAYOUT_PRACTISESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.practises_item, LAYOUT_PRACTISESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wellbeing_bottom_sheet_fragment, LAYOUT_WELLBEINGBOTTOMSHEETFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the id of R.layout.practises_item maps to 9 and reaches the LAYOUT_PRACTISESITEM
    // case; an id from another module maps to 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout whose root view has no tag fails
      // with RuntimeException rather than a tag mismatch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ASSESSFRAGMENT: {
          // Each case demands the exact tag string for its layout; a view carrying any other tag
          // raises IllegalArgumentException that names the received tag instead of building the
          // wrong binding.
          if ("layout/assess_fragment_0".equals(tag)) {
            return new AssessFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assess_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPLOREFRAGMENT: {
          if ("layout/explore_fragment_0".equals(tag)) {
            return new ExploreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPLOREITEMHEADER: {
          if ("layout/explore_item_header_0".equals(tag)) {
            return new ExploreItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPLOREITEMRECTANGLE: {
          if ("layout/explore_item_rectangle_0".equals(tag)) {
            return new ExploreItemRectangleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_item_rectangle is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPLOREITEMSQUARE: {
          if ("layout/explore_item_square_0".equals(tag)) {
            return new ExploreItemSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_item_square is invalid. Received: " + tag);
        }
        case  LAYOUT_PRACTISESDETAILSACTIVITY: {
          if ("layout/practises_details_activity_0".equals(tag)) {
            return new PractisesDetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for practises_details_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PRACTISESDETAILSFRAGMENT: {
          if ("layout/practises_details_fragment_0".equals(tag)) {
            return new PractisesDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for practises_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PRACTISESFRAGMENT: {
          if ("layout/practises_fragment_0".equals(tag)) {
            return new PractisesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for practises_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PRACTISESITEM: {
          if ("layout/practises_item_0".equals(tag)) {
            return new PractisesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for practises_item is invalid. Received: " + tag);
        }
        // Last case; every local id from 1 to 10 has a branch that either returns a binding or
        // throws.
        case  LAYOUT_WELLBEINGBOTTOMSHEETFRAGMENT: {
          if ("layout/wellbeing_bottom_sheet_fragment_0".equals(tag)) {
            return new WellbeingBottomSheetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wellbeing_bottom_sheet_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table, since each local id above returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup or tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    // No merge layouts in this module: only the tag of the first view is validated.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is built from an array: a known layout with an untagged first view is the one
    // case that throws, and every other path returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0, the same result as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/explore_fragment_0" returns R.layout.explore_fragment, while
    // "layout/explore_fragment_1" is absent and returns 0. The first call here triggers loading of
    // InnerLayoutIdLookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 3 resolve to names; any other id returns null, because SparseArray.get has no
    // default value.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list of new mapper instances is built on every call; the capacity of 8 matches the
    // eight entries added.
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
   * Nested holder, so the id-to-name table is built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Keys run contiguously from 0 to 3, matching the initial capacity of 4.
      sKeys.put(0, "_all");
      sKeys.put(1, "isLoading");
      sKeys.put(2, "message");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each tag here equals one tested in the switch and
   * maps to that case's resource id, so getLayoutId and getDataBinder stay consistent and any
   * layout added to one must be added to the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/assess_fragment_0", com.dravinix.explore.R.layout.assess_fragment);
      sKeys.put("layout/explore_fragment_0", com.dravinix.explore.R.layout.explore_fragment);
      sKeys.put("layout/explore_item_header_0", com.dravinix.explore.R.layout.explore_item_header);
      sKeys.put("layout/explore_item_rectangle_0", com.dravinix.explore.R.layout.explore_item_rectangle);
      sKeys.put("layout/explore_item_square_0", com.dravinix.explore.R.layout.explore_item_square);
      sKeys.put("layout/practises_details_activity_0", com.dravinix.explore.R.layout.practises_details_activity);
      sKeys.put("layout/practises_details_fragment_0", com.dravinix.explore.R.layout.practises_details_fragment);
      sKeys.put("layout/practises_fragment_0", com.dravinix.explore.R.layout.practises_fragment);
      sKeys.put("layout/practises_item_0", com.dravinix.explore.R.layout.practises_item);
      sKeys.put("layout/wellbeing_bottom_sheet_fragment_0", com.dravinix.explore.R.layout.wellbeing_bottom_sheet_fragment);
    }
  }
}
