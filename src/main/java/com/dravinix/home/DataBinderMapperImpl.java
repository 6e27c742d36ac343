/*
 * Maps this module's data-binding layouts to their binding classes. A layout resource id is first
 * turned into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * checked against the expected tag string, and the matching binding implementation is built. The
 * class also turns tags back into layout ids and binding-variable ids into names.
 * collectDependencies lists the mappers of other modules and libraries so that their layouts can
 * be resolved too.
 */
package com.dravinix.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.home.databinding.DynamicHomeFragmentBindingImpl;
import com.dravinix.home.databinding.HomeFragmentBindingImpl;
import com.dravinix.home.databinding.ItemCirclePostBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for unknown keys, and
   * getDataBinder treats 0 as a layout it does not handle.
   */
  private static final int LAYOUT_DYNAMICHOMEFRAGMENT = 1;

  private static final int LAYOUT_HOMEFRAGMENT = 2;

  private static final int LAYOUT_ITEMCIRCLEPOST = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_home_fragment, LAYOUT_DYNAMICHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_post, LAYOUT_ITEMCIRCLEPOST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, so control skips the switch and returns null, leaving the
    // layout to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A known layout whose root view has no tag is an error, not a case to hand to another mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag must equal the exact layout/name_0 string for that layout. Any other tag throws
      // rather than building a binding for the wrong view. For example, R.layout.home_fragment
      // with tag layout/home_fragment_0 gives a HomeFragmentBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_DYNAMICHOMEFRAGMENT: {
          if ("layout/dynamic_home_fragment_0".equals(tag)) {
            return new DynamicHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEPOST: {
          if ("layout/item_circle_post_0".equals(tag)) {
            return new ItemCirclePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_post is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array returns null straight away. For known layouts only the first
    // view's tag is checked. No binding is built from a view array here, so the result is null
    // whenever no exception is thrown.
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
    if (tag == null) {
      return 0;
    }
    // Does the reverse of the tag check. For example, layout/item_circle_post_0 gives
    // R.layout.item_circle_post, while a tag that is unknown or null gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids that are not in InnerBrLookup. For example, 28 gives viewModel and 0
    // gives _all.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the twelve mappers added below. Each one lets bindings from the
    // base-adapters library or another module resolve through this mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dravinix.common.DataBinderMapperImpl());
    result.add(new com.dravinix.data.DataBinderMapperImpl());
    result.add(new com.dravinix.domain.DataBinderMapperImpl());
    result.add(new com.dravinix.me.DataBinderMapperImpl());
    result.add(new com.dravinix.media.DataBinderMapperImpl());
    result.add(new com.dravinix.navigation.DataBinderMapperImpl());
    result.add(new com.dravinix.post.DataBinderMapperImpl());
    result.add(new com.dravinix.resources.DataBinderMapperImpl());
    result.add(new com.dravinix.sendbird.DataBinderMapperImpl());
    result.add(new com.dravinix.setting.DataBinderMapperImpl());
    result.add(new com.dravinix.tracking.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Binding-variable ids 0 to 28 with their names, so a capacity of 29 holds every entry.
     */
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

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against. When a layout is
     * added, this map, INTERNAL_LAYOUT_ID_LOOKUP and the switch must all change together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/dynamic_home_fragment_0", com.dravinix.home.R.layout.dynamic_home_fragment);
      sKeys.put("layout/home_fragment_0", com.dravinix.home.R.layout.home_fragment);
      sKeys.put("layout/item_circle_post_0", com.dravinix.home.R.layout.item_circle_post);
    }
  }
}
