/*
 * Tells the data-binding runtime which binding class to build for each of the media module's three
 * layouts. getDataBinder translates a resource id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and returns the matching binding.
 * getLayoutId and convertBrIdToString read two nested tables that are filled on first use.
 * collectDependencies returns five other mappers, so layouts from those modules can be resolved as
 * well.
 */
package com.dravinix.media;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.media.databinding.CustomExoControllerVideoViewBindingImpl;
import com.dravinix.media.databinding.CustomExoControllerViewBindingImpl;
import com.dravinix.media.databinding.FragmentVideoPlayerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the media module's data-binding layouts (the player controllers and the video player
 * fragment) to their binding classes and lists the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each local id is a case label in getDataBinder; a new layout needs a constant here, an entry
   * in the lookup and a matching case.
   */
  private static final int LAYOUT_CUSTOMEXOCONTROLLERVIDEOVIEW = 1;

  private static final int LAYOUT_CUSTOMEXOCONTROLLERVIEW = 2;

  private static final int LAYOUT_FRAGMENTVIDEOPLAYER = 3;

  /**
   * Translates resource ids into small local constants. SparseIntArray.get returns 0 for an
   * unknown id, so 0 is never used as a local id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    // Maps each resource id to its local constant; an id missing from this table makes
    // getDataBinder return null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.media.R.layout.custom_exo_controller_video_view, LAYOUT_CUSTOMEXOCONTROLLERVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.media.R.layout.custom_exo_controller_view, LAYOUT_CUSTOMEXOCONTROLLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.media.R.layout.fragment_video_player, LAYOUT_FRAGMENTVIDEOPLAYER);
  }

  /**
   * For example, R.layout.fragment_video_player looks up to 3. The tag must then read
   * layout/fragment_video_player_0, and a FragmentVideoPlayerBindingImpl is returned. A layout id
   * from another module looks up to 0 and falls through to null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout is not one of this module's, and null is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is treated as an error rather than being skipped.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMEXOCONTROLLERVIDEOVIEW: {
          // The tag must name exactly this layout. A known layout id with any other tag throws
          // instead of returning null.
          if ("layout/custom_exo_controller_video_view_0".equals(tag)) {
            return new CustomExoControllerVideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_exo_controller_video_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMEXOCONTROLLERVIEW: {
          if ("layout/custom_exo_controller_view_0".equals(tag)) {
            return new CustomExoControllerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_exo_controller_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOPLAYER: {
          if ("layout/fragment_video_player_0".equals(tag)) {
            return new FragmentVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_player is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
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
    // 0 signals an unknown tag, the same value a missed lookup gives.
    if (tag == null) {
      return 0;
    }
    // For example, layout/custom_exo_controller_view_0 maps back to
    // R.layout.custom_exo_controller_view; an unknown tag gives null, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0..3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below; they are returned in the order they
    // are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dravinix.common.DataBinderMapperImpl());
    result.add(new com.dravinix.domain.DataBinderMapperImpl());
    result.add(new com.dravinix.navigation.DataBinderMapperImpl());
    result.add(new com.dravinix.resources.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder: Java initializes it, and fills sKeys, only when it is first accessed, so the
   * table is built on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // The same numbers as the BR constants, with 0 standing for _all.
      sKeys.put(0, "_all");
      sKeys.put(1, "isLoading");
      sKeys.put(2, "message");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * The reverse direction of INTERNAL_LAYOUT_ID_LOOKUP: keyed by the root tag string and giving
   * the resource id. Like InnerBrLookup, it is filled only on first access.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/custom_exo_controller_video_view_0", com.dravinix.media.R.layout.custom_exo_controller_video_view);
      sKeys.put("layout/custom_exo_controller_view_0", com.dravinix.media.R.layout.custom_exo_controller_view);
      sKeys.put("layout/fragment_video_player_0", com.dravinix.media.R.layout.fragment_video_player);
    }
  }
}
