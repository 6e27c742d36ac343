/*
 * Resolves data-binding objects for the two layouts of the shared resources package,
 * dravinix_toolbar and gmc_item_team_lock. getLayoutId turns a root tag string into its layout
 * resource. getDataBinder turns a layout resource into a small local number, checks the root
 * view's tag and builds the matching Impl binding. A layout not listed here yields null or 0, and
 * collectDependencies adds the base-adapters mapper alongside this one. Both lookup tables are
 * filled in static initializers and only read afterwards.
 */
package com.dravinix.resources;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.resources.databinding.DravinixToolbarBindingImpl;
import com.dravinix.resources.databinding.GmcItemTeamLockBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the shared resources' data-binding layouts (the ones feature layouts include) to their
 * binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not handled here.
   */
  private static final int LAYOUT_DRAVINIXTOOLBAR = 1;

  private static final int LAYOUT_GMCITEMTEAMLOCK = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dravinix_toolbar, LAYOUT_DRAVINIXTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gmc_item_team_lock, LAYOUT_GMCITEMTEAMLOCK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.gmc_item_team_lock gives 2 and any unlisted layout id gives 0, which
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A handled layout whose root has no tag is treated as an error, not as a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DRAVINIXTOOLBAR: {
          // The tag must name the layout and variant 0. A root tagged "layout/dravinix_toolbar_0"
          // gets a DravinixToolbarBindingImpl, and any other tag throws.
          if ("layout/dravinix_toolbar_0".equals(tag)) {
            return new DravinixToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dravinix_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_GMCITEMTEAMLOCK: {
          if ("layout/gmc_item_team_lock_0".equals(tag)) {
            return new GmcItemTeamLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gmc_item_team_lock is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input is a miss, not an error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No cases are listed, so even a handled layout with a tagged first view returns null. This
      // mapper builds no binding from several root views.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same not-handled value as above.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/dravinix_toolbar_0" gives R.layout.dravinix_toolbar.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known and maps to "_all". SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base-adapters mapper is listed as a dependency, so its layouts and ids can be resolved
    // alongside this mapper's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested holder class, so it is built only when convertBrIdToString first
   * touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Also a lazy holder: the tag table is built on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/dravinix_toolbar_0", R.layout.dravinix_toolbar);
      sKeys.put("layout/gmc_item_team_lock_0", R.layout.gmc_item_team_lock);
    }
  }
}
