/*
 * Maps this module's data-binding layouts to their binding classes, and maps tags and variable ids
 * to layout ids and names. A static SparseIntArray turns an R.layout id into a small local code
 * from 1 to 3. getDataBinder switches on that code, checks the root view's tag against the
 * expected tag string and builds the matching binding. getLayoutId goes the other way, from a tag
 * string to an R.layout id, and convertBrIdToString turns a binding-variable id into its name.
 * collectDependencies returns one mapper per other module plus the base adapters library, while
 * this class answers null or 0 for ids it does not know.
 */
package com.dravinix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.databinding.CommunityFragmentBindingImpl;
import com.dravinix.databinding.SplashActivityBindingImpl;
import com.dravinix.databinding.SplashFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this module" in the checks below.
   */
  private static final int LAYOUT_COMMUNITYFRAGMENT = 1;

  private static final int LAYOUT_SPLASHACTIVITY = 2;

  private static final int LAYOUT_SPLASHFRAGMENT = 3;

  /**
   * Keys are R.layout ids and values are the local codes; the capacity of 3 matches the three
   * entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_fragment, LAYOUT_COMMUNITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_fragment, LAYOUT_SPLASHFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an R.layout id that belongs to another module is absent here, so get gives 0, the
    // if is skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout with no tag on its root view throws rather than returning null, because the
      // tag is what picks the binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMUNITYFRAGMENT: {
          // Calling equals on the literal rejects any other tag value, such as the tag of a
          // different layout, and that case throws below instead of falling through to null.
          if ("layout/community_fragment_0".equals(tag)) {
            return new CommunityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHACTIVITY: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new SplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHFRAGMENT: {
          if ("layout/splash_fragment_0".equals(tag)) {
            return new SplashFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup. For a known layout only the first view's
    // tag is checked, and no binding is built, so every call that does not throw returns null.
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
    // Null and unknown tags both give 0, the same "no layout" value used by the lookup table;
    // "layout/splash_fragment_0" gives R.layout.splash_fragment.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry; id 0 maps to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 28 equals the number of mappers added below, and the returned list keeps the
    // order in which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(28);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dravinix.authentication.DataBinderMapperImpl());
    result.add(new com.dravinix.breathe.DataBinderMapperImpl());
    result.add(new com.dravinix.circles.DataBinderMapperImpl());
    result.add(new com.dravinix.classes.DataBinderMapperImpl());
    result.add(new com.dravinix.common.DataBinderMapperImpl());
    result.add(new com.dravinix.core.DataBinderMapperImpl());
    result.add(new com.dravinix.data.DataBinderMapperImpl());
    result.add(new com.dravinix.domain.DataBinderMapperImpl());
    result.add(new com.dravinix.eap.DataBinderMapperImpl());
    result.add(new com.dravinix.explore.DataBinderMapperImpl());
    result.add(new com.dravinix.gmc.DataBinderMapperImpl());
    result.add(new com.dravinix.home.DataBinderMapperImpl());
    result.add(new com.dravinix.me.DataBinderMapperImpl());
    result.add(new com.dravinix.media.DataBinderMapperImpl());
    result.add(new com.dravinix.navigation.DataBinderMapperImpl());
    result.add(new com.dravinix.onboarding.DataBinderMapperImpl());
    result.add(new com.dravinix.quiz.DataBinderMapperImpl());
    result.add(new com.dravinix.resources.DataBinderMapperImpl());
    result.add(new com.dravinix.rings.DataBinderMapperImpl());
    result.add(new com.dravinix.search.DataBinderMapperImpl());
    result.add(new com.dravinix.sendbird.DataBinderMapperImpl());
    result.add(new com.dravinix.setting.DataBinderMapperImpl());
    result.add(new com.dravinix.spaces.DataBinderMapperImpl());
    result.add(new com.dravinix.tracking.DataBinderMapperImpl());
    result.add(new com.dravinix.user.DataBinderMapperImpl());
    result.add(new com.dravinix.video.DataBinderMapperImpl());
    result.add(new com.dravinix.zoom.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable names are keyed 0 to 28 with no gaps, sorted by name after "_all". Because
   * the table sits in a nested class, it is filled the first time convertBrIdToString reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "album");
      sKeys.put(2, "background");
      sKeys.put(3, "buttonBackground");
      sKeys.put(4, "buttonDrawableOnly");
      sKeys.put(5, "buttonGravity");
      sKeys.put(6, "buttonText");
      sKeys.put(7, "buttonTextColor");
      sKeys.put(8, "duration");
      sKeys.put(9, "icon");
      sKeys.put(10, "imageCountFormat");
      sKeys.put(11, "isAlbumOpened");
      sKeys.put(12, "isLoading");
      sKeys.put(13, "isOpened");
      sKeys.put(14, "isSelected");
      sKeys.put(15, "items");
      sKeys.put(16, "media");
      sKeys.put(17, "mediaCountText");
      sKeys.put(18, "message");
      sKeys.put(19, "selectType");
      sKeys.put(20, "selectedAlbum");
      sKeys.put(21, "selectedNumber");
      sKeys.put(22, "showButton");
      sKeys.put(23, "showDuration");
      sKeys.put(24, "showZoom");
      sKeys.put(25, "text");
      sKeys.put(26, "textColor");
      sKeys.put(27, "uri");
      sKeys.put(28, "viewModel");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against. Adding a layout means
   * updating this map, the local code constants, the SparseIntArray entries and the switch
   * together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/community_fragment_0", R.layout.community_fragment);
      sKeys.put("layout/splash_activity_0", R.layout.splash_activity);
      sKeys.put("layout/splash_fragment_0", R.layout.splash_fragment);
    }
  }
}
