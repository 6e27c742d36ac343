/*
 * Resolves this module's four data-binding layouts. getDataBinder turns a layout resource id into
 * a small local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's string tag, and
 * builds the matching binding class. getLayoutId runs the reverse path from tag to resource id,
 * and convertBrIdToString turns binding variable ids into names. Both answer 0 or null for
 * anything not listed here, and collectDependencies returns the other mappers that can handle
 * those cases.
 */
package com.dravinix.post;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.post.databinding.ItemPollViewBindingImpl;
import com.dravinix.post.databinding.ItemPostLoadingBindingImpl;
import com.dravinix.post.databinding.PostItemContentBindingImpl;
import com.dravinix.post.databinding.PostReportFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout not handled here.
   */
  private static final int LAYOUT_ITEMPOLLVIEW = 1;

  private static final int LAYOUT_ITEMPOSTLOADING = 2;

  private static final int LAYOUT_POSTITEMCONTENT = 3;

  private static final int LAYOUT_POSTREPORTFRAGMENT = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.post.R.layout.item_poll_view, LAYOUT_ITEMPOLLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.post.R.layout.item_post_loading, LAYOUT_ITEMPOSTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.post.R.layout.post_item_content, LAYOUT_POSTITEMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.post.R.layout.post_report_fragment, LAYOUT_POSTREPORTFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_post_loading maps to 2 and reaches the second case; a layout id from
    // another module maps to 0, skips the block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root's plain tag is read; ItemPollViewBindingImpl and ItemPostLoadingBindingImpl
      // set it to null while being built, so mapping the same root again throws here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMPOLLVIEW: {
          // The tag must equal this exact string; a view whose tag names another layout gets
          // IllegalArgumentException instead of a binding of the wrong class.
          if ("layout/item_poll_view_0".equals(tag)) {
            return new ItemPollViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_poll_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTLOADING: {
          if ("layout/item_post_loading_0".equals(tag)) {
            return new ItemPostLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTITEMCONTENT: {
          if ("layout/post_item_content_0".equals(tag)) {
            return new PostItemContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_item_content is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTREPORTFRAGMENT: {
          if ("layout/post_report_fragment_0".equals(tag)) {
            return new PostReportFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_report_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No case builds a binding in this overload, so it returns null for every input; its only
    // other outcome is the RuntimeException when views[0] has no tag.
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
    // Null and unknown tags both give 0; for example "layout/post_item_content_0" gives
    // R.layout.post_item_content.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a missing entry would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 2 give "_all", "isLoading" and "message"; any other id gives null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added; each call builds a new list of new instances in
    // this fixed order.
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
   * Keeping the table in a nested class delays filling it until convertBrIdToString first reads
   * sKeys, under Java's class-initialization rules.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isLoading");
      sKeys.put(2, "message");
    }
  }

  /**
   * Holds the inverse of the tag checks in getDataBinder: each accepted tag maps back to its
   * layout id, so this table and INTERNAL_LAYOUT_ID_LOOKUP must be edited together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/item_poll_view_0", com.dravinix.post.R.layout.item_poll_view);
      sKeys.put("layout/item_post_loading_0", com.dravinix.post.R.layout.item_post_loading);
      sKeys.put("layout/post_item_content_0", com.dravinix.post.R.layout.post_item_content);
      sKeys.put("layout/post_report_fragment_0", com.dravinix.post.R.layout.post_report_fragment);
    }
  }
}
