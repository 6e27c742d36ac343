/*
 * Resolves data-binding objects for nine layouts of this module. A layout resource id is turned
 * into a small internal number, the view's tag is checked against the expected "layout/<name>_0"
 * string, and the matching binding implementation is built. getLayoutId runs the other way, from
 * tag to resource id, and convertBrIdToString gives the names of bindable property ids. The lookup
 * tables are static and filled once in static initializers, so all instances share them and only
 * read them afterwards. collectDependencies hands the runtime the mappers of other modules.
 */
package com.dravinix.spaces;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.spaces.R;
import com.dravinix.spaces.databinding.FragmentSpaceDetailBindingImpl;
import com.dravinix.spaces.databinding.FragmentSpacesMainBindingImpl;
import com.dravinix.spaces.databinding.FragmentTutorialBindingImpl;
import com.dravinix.spaces.databinding.ItemSpacesEmptyBindingImpl;
import com.dravinix.spaces.databinding.ItemSpacesEmptyClassBindingImpl;
import com.dravinix.spaces.databinding.ItemSpacesExclusiveUpcomingBindingImpl;
import com.dravinix.spaces.databinding.ItemSpacesExclusiveUpcomingItemBindingImpl;
import com.dravinix.spaces.databinding.ItemSpacesFeaturedBindingImpl;
import com.dravinix.spaces.databinding.ItemSpacesTutorialBannerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold,
   * so 0 can only mean "not one of this module's layouts".
   */
  private static final int LAYOUT_FRAGMENTSPACEDETAIL = 1;

  private static final int LAYOUT_FRAGMENTSPACESMAIN = 2;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 3;

  private static final int LAYOUT_ITEMSPACESEMPTY = 4;

  private static final int LAYOUT_ITEMSPACESEMPTYCLASS = 5;

  private static final int LAYOUT_ITEMSPACESEXCLUSIVEUPCOMING = 6;

  private static final int LAYOUT_ITEMSPACESEXCLUSIVEUPCOMINGITEM = 7;

  private static final int LAYOUT_ITEMSPACESFEATURED = 8;

  private static final int LAYOUT_ITEMSPACESTUTORIALBANNER = 9;

  /**
   * Maps R.layout ids to the internal numbers above; its initial capacity of 9 matches the nine
   * entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_space_detail, LAYOUT_FRAGMENTSPACEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spaces_main, LAYOUT_FRAGMENTSPACESMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spaces_empty, LAYOUT_ITEMSPACESEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spaces_empty_class, LAYOUT_ITEMSPACESEMPTYCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spaces_exclusive_upcoming, LAYOUT_ITEMSPACESEXCLUSIVEUPCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spaces_exclusive_upcoming_item, LAYOUT_ITEMSPACESEXCLUSIVEUPCOMINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spaces_featured, LAYOUT_ITEMSPACESFEATURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spaces_tutorial_banner, LAYOUT_ITEMSPACESTUTORIALBANNER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, fails the > 0 test and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view with a null tag cannot be matched to any layout variant, so the method fails fast
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag of its own layout, and any other tag throws
      // IllegalArgumentException naming the received tag. Example: fragment_tutorial maps to 3,
      // the tag "layout/fragment_tutorial_0" matches, and FragmentTutorialBindingImpl is returned.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSPACEDETAIL: {
          if ("layout/fragment_space_detail_0".equals(tag)) {
            return new FragmentSpaceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_space_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPACESMAIN: {
          if ("layout/fragment_spaces_main_0".equals(tag)) {
            return new FragmentSpacesMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spaces_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if ("layout/fragment_tutorial_0".equals(tag)) {
            return new FragmentTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPACESEMPTY: {
          if ("layout/item_spaces_empty_0".equals(tag)) {
            return new ItemSpacesEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spaces_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPACESEMPTYCLASS: {
          if ("layout/item_spaces_empty_class_0".equals(tag)) {
            return new ItemSpacesEmptyClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spaces_empty_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPACESEXCLUSIVEUPCOMING: {
          if ("layout/item_spaces_exclusive_upcoming_0".equals(tag)) {
            return new ItemSpacesExclusiveUpcomingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spaces_exclusive_upcoming is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPACESEXCLUSIVEUPCOMINGITEM: {
          if ("layout/item_spaces_exclusive_upcoming_item_0".equals(tag)) {
            return new ItemSpacesExclusiveUpcomingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spaces_exclusive_upcoming_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPACESFEATURED: {
          if ("layout/item_spaces_featured_0".equals(tag)) {
            return new ItemSpacesFeaturedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spaces_featured is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPACESTUTORIALBANNER: {
          if ("layout/item_spaces_tutorial_banner_0".equals(tag)) {
            return new ItemSpacesTutorialBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spaces_tutorial_banner is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every known id
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must carry a tag, or a RuntimeException is thrown. No case
    // then builds a binding, so this overload returns null for every layout id.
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
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check in getDataBinder: the exact tag string maps back to its R.layout
    // id, and an unmatched tag gives 0, as null does above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0..3, so callers get null for unknown
    // property ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 equals the eight mappers added, and each call builds new mapper instances.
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
   * Holder class whose table is built when the class is first used, on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Ids 0..3 are dense, so the capacity of 4 holds exactly these entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "isLoading");
      sKeys.put(2, "message");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Built on the first getLayoutId call with a non-null tag. Its keys are the same nine tags that
   * getDataBinder compares against, so both tables and the switch must change together when a
   * layout is added.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/fragment_space_detail_0", com.dravinix.spaces.R.layout.fragment_space_detail);
      sKeys.put("layout/fragment_spaces_main_0", com.dravinix.spaces.R.layout.fragment_spaces_main);
      sKeys.put("layout/fragment_tutorial_0", com.dravinix.spaces.R.layout.fragment_tutorial);
      sKeys.put("layout/item_spaces_empty_0", com.dravinix.spaces.R.layout.item_spaces_empty);
      sKeys.put("layout/item_spaces_empty_class_0", com.dravinix.spaces.R.layout.item_spaces_empty_class);
      sKeys.put("layout/item_spaces_exclusive_upcoming_0", com.dravinix.spaces.R.layout.item_spaces_exclusive_upcoming);
      sKeys.put("layout/item_spaces_exclusive_upcoming_item_0", com.dravinix.spaces.R.layout.item_spaces_exclusive_upcoming_item);
      sKeys.put("layout/item_spaces_featured_0", com.dravinix.spaces.R.layout.item_spaces_featured);
      sKeys.put("layout/item_spaces_tutorial_banner_0", com.dravinix.spaces.R.layout.item_spaces_tutorial_banner);
    }
  }
}
