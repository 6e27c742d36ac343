/*
 * Maps layout ids and tags to data binding classes for this module and exposes lookup tables for
 * binding variable names. An incoming layout id is first turned into a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then checked before the binding is built.
 * collectDependencies lists the mappers of other modules, which can be consulted for layouts not
 * handled here.
 */
package com.dravinix.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.user.databinding.UserEditProfileActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local number must be above zero, because SparseIntArray returns 0 for an unknown key and
   * the lookup checks rely on that.
   */
  private static final int LAYOUT_USEREDITPROFILEACTIVITY = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_edit_profile_activity, LAYOUT_USEREDITPROFILEACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.user_edit_profile_activity maps to 1, and any other id maps to 0, so
    // the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout is expected to carry its tag on the root view, so a missing tag is treated
      // as an error and not as a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_USEREDITPROFILEACTIVITY: {
          // The tag must match the exact string also stored in InnerLayoutIdLookup; any other
          // value for this layout throws below.
          if ("layout/user_edit_profile_activity_0".equals(tag)) {
            return new UserEditProfileActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_edit_profile_activity is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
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
    // Returns 0 for a null tag or an unknown tag, the same value meaning "not found" that
    // getDataBinder relies on.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // SparseArray.get returns null for ids outside 0 to 28, so callers receive null for unknown
    // ids.
    String tmpVal = InnerBrLookup.sKeys.get(localizedId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dravinix.common.DataBinderMapperImpl());
    result.add(new com.dravinix.data.DataBinderMapperImpl());
    result.add(new com.dravinix.domain.DataBinderMapperImpl());
    result.add(new com.dravinix.me.DataBinderMapperImpl());
    result.add(new com.dravinix.media.DataBinderMapperImpl());
    result.add(new com.dravinix.navigation.DataBinderMapperImpl());
    result.add(new com.dravinix.resources.DataBinderMapperImpl());
    result.add(new com.dravinix.tracking.DataBinderMapperImpl());
    result.add(new gun0912.tedimagepicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names indexed by id, 29 entries from 0 to 28. The nested class is loaded only
   * on first use.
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
   * Maps the one accepted tag string back to its layout resource id. Like InnerBrLookup, it is
   * loaded only when first accessed.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/user_edit_profile_activity_0", R.layout.user_edit_profile_activity);
    }
  }
}
