/*
 * Resolves this module's data-binding layouts. Given a layout resource ID and an inflated root
 * view, it returns an instance of the matching binding class. It also answers two reverse lookups:
 * from tag string to layout ID, and from variable ID to variable name. getDataBinder first
 * converts the resource ID into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, then
 * checks the root view's tag against the expected "layout/<name>_0" string before it builds the
 * binding. Layouts this module does not own yield null or 0 rather than an error, and
 * collectDependencies supplies the mappers of other packages.
 */
package com.dravinix.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.core.databinding.ActivityAudioSessionBindingImpl;
import com.dravinix.core.databinding.ActivityBasicFocusBindingImpl;
import com.dravinix.core.databinding.ActivityBreatheBindingImpl;
import com.dravinix.core.databinding.ActivityFocusSessionBindingImpl;
import com.dravinix.core.databinding.ActivityPreSessionBindingImpl;
import com.dravinix.core.databinding.ActivityRatingBindingImpl;
import com.dravinix.core.databinding.ActivitySelectBreatheBindingImpl;
import com.dravinix.core.databinding.ActivitySelectTimerFocusBindingImpl;
import com.dravinix.core.databinding.FragmentAudioSessionBindingImpl;
import com.dravinix.core.databinding.FragmentFocusInfoBindingImpl;
import com.dravinix.core.databinding.RatingActivityBindingImpl;
import com.dravinix.core.databinding.RatingFragmentBindingImpl;
import com.dravinix.core.databinding.SelectTimeFocusActivityBindingImpl;
import com.dravinix.core.databinding.SelectTimeFocusFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 14 and never use 0, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder treats 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYAUDIOSESSION = 1;

  private static final int LAYOUT_ACTIVITYBASICFOCUS = 2;

  private static final int LAYOUT_ACTIVITYBREATHE = 3;

  private static final int LAYOUT_ACTIVITYFOCUSSESSION = 4;

  private static final int LAYOUT_ACTIVITYPRESESSION = 5;

  private static final int LAYOUT_ACTIVITYRATING = 6;

  private static final int LAYOUT_ACTIVITYSELECTBREATHE = 7;

  private static final int LAYOUT_ACTIVITYSELECTTIMERFOCUS = 8;

  private static final int LAYOUT_FRAGMENTAUDIOSESSION = 9;

  private static final int LAYOUT_FRAGMENTFOCUSINFO = 10;

  private static final int LAYOUT_RATINGACTIVITY = 11;

  private static final int LAYOUT_RATINGFRAGMENT = 12;

  private static final int LAYOUT_SELECTTIMEFOCUSACTIVITY = 13;

  private static final int LAYOUT_SELECTTIMEFOCUSFRAGMENT = 14;

  /**
   * Maps each R.layout resource ID to its local constant so getDataBinder can switch on a dense
   * range; sized for the 14 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Adding a layout means keeping four places in step: a constant above, an entry here, a case
    // in getDataBinder with its tag literal, and an entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_session, LAYOUT_ACTIVITYAUDIOSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basic_focus, LAYOUT_ACTIVITYBASICFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_breathe, LAYOUT_ACTIVITYBREATHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_focus_session, LAYOUT_ACTIVITYFOCUSSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_session, LAYOUT_ACTIVITYPRESESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rating, LAYOUT_ACTIVITYRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_breathe, LAYOUT_ACTIVITYSELECTBREATHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_timer_focus, LAYOUT_ACTIVITYSELECTTIMERFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_session, LAYOUT_FRAGMENTAUDIOSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_focus_info, LAYOUT_FRAGMENTFOCUSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_activity, LAYOUT_RATINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_fragment, LAYOUT_RATINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_time_focus_activity, LAYOUT_SELECTTIMEFOCUSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_time_focus_fragment, LAYOUT_SELECTTIMEFOCUSFRAGMENT);
  }

  /**
   * Builds the binding for a single-root layout. Example: R.layout.activity_breathe looks up to 3,
   * the root tag must equal "layout/activity_breathe_0", and the result is a new
   * ActivityBreatheBindingImpl for the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource IDs come back as 0, which skips the whole block and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be checked, so it fails with
      // RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUDIOSESSION: {
          // Comparing the literal against the tag also handles tags that are not strings: equals
          // returns false, so they land on the exception below.
          if ("layout/activity_audio_session_0".equals(tag)) {
            return new ActivityAudioSessionBindingImpl(component, view);
          }
          // Any other tag, including one belonging to a different layout, throws instead of
          // returning null, so a view inflated from the wrong file fails at this point.
          throw new IllegalArgumentException("The tag for activity_audio_session is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASICFOCUS: {
          if ("layout/activity_basic_focus_0".equals(tag)) {
            return new ActivityBasicFocusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_basic_focus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBREATHE: {
          if ("layout/activity_breathe_0".equals(tag)) {
            return new ActivityBreatheBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_breathe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOCUSSESSION: {
          if ("layout/activity_focus_session_0".equals(tag)) {
            return new ActivityFocusSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_focus_session is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESESSION: {
          if ("layout/activity_pre_session_0".equals(tag)) {
            return new ActivityPreSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_session is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRATING: {
          if ("layout/activity_rating_0".equals(tag)) {
            return new ActivityRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTBREATHE: {
          if ("layout/activity_select_breathe_0".equals(tag)) {
            return new ActivitySelectBreatheBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_breathe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTTIMERFOCUS: {
          if ("layout/activity_select_timer_focus_0".equals(tag)) {
            return new ActivitySelectTimerFocusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_timer_focus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOSESSION: {
          if ("layout/fragment_audio_session_0".equals(tag)) {
            return new FragmentAudioSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_session is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOCUSINFO: {
          if ("layout/fragment_focus_info_0".equals(tag)) {
            return new FragmentFocusInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_focus_info is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGACTIVITY: {
          if ("layout/rating_activity_0".equals(tag)) {
            return new RatingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rating_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGFRAGMENT: {
          if ("layout/rating_fragment_0".equals(tag)) {
            return new RatingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rating_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTTIMEFOCUSACTIVITY: {
          if ("layout/select_time_focus_activity_0".equals(tag)) {
            return new SelectTimeFocusActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_time_focus_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTTIMEFOCUSFRAGMENT: {
          if ("layout/select_time_focus_fragment_0".equals(tag)) {
            return new SelectTimeFocusFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_time_focus_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP; every known layout either
    // returns a binding or throws.
    return null;
  }

  /**
   * Overload for layouts inflated as several root views; only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module has a case here, so a known layout whose first view is tagged
      // still ends at return null; an untagged one has already thrown above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: maps a root view's tag string to its layout resource ID, e.g.
   * "layout/rating_fragment_0" gives R.layout.rating_fragment. A null tag or any tag not in the
   * table yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for unknown tags; the null check keeps that from being unboxed into
    // a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable ID into its name, e.g. 27 gives "viewModel"; any ID outside 0 to 27
   * gives null, since SparseArray.get is called without a fallback.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of nine other packages, starting with the androidx base adapters. A fresh
   * list of new instances is built on every call, and the initial capacity of 9 matches that
   * count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dravinix.common.DataBinderMapperImpl());
    result.add(new com.dravinix.data.DataBinderMapperImpl());
    result.add(new com.dravinix.domain.DataBinderMapperImpl());
    result.add(new com.dravinix.media.DataBinderMapperImpl());
    result.add(new com.dravinix.navigation.DataBinderMapperImpl());
    result.add(new com.dravinix.resources.DataBinderMapperImpl());
    result.add(new com.dravinix.tracking.DataBinderMapperImpl());
    result.add(new gun0912.tedimagepicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is filled only when the class is first used, which is the first call
   * to convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // IDs run from 0 to 27 with no gaps, and after "_all" the names are sorted by character
      // code, which is why "selectType" comes before "selectedAlbum".
      sKeys.put(0, "_all");
      sKeys.put(1, "album");
      sKeys.put(2, "background");
      sKeys.put(3, "buttonBackground");
      sKeys.put(4, "buttonDrawableOnly");
      sKeys.put(5, "buttonGravity");
      sKeys.put(6, "buttonText");
      sKeys.put(7, "buttonTextColor");
      sKeys.put(8, "duration");
      sKeys.put(9, "imageCountFormat");
      sKeys.put(10, "isAlbumOpened");
      sKeys.put(11, "isLoading");
      sKeys.put(12, "isOpened");
      sKeys.put(13, "isSelected");
      sKeys.put(14, "items");
      sKeys.put(15, "media");
      sKeys.put(16, "mediaCountText");
      sKeys.put(17, "message");
      sKeys.put(18, "selectType");
      sKeys.put(19, "selectedAlbum");
      sKeys.put(20, "selectedNumber");
      sKeys.put(21, "showButton");
      sKeys.put(22, "showDuration");
      sKeys.put(23, "showZoom");
      sKeys.put(24, "text");
      sKeys.put(25, "textColor");
      sKeys.put(26, "uri");
      sKeys.put(27, "viewModel");
    }
  }

  /**
   * Holder class filled on first use by getLayoutId. Its keys must match the tag literals in
   * getDataBinder character for character, or a tag that getDataBinder accepts would map to 0
   * here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Each key is the tag for the layout named in its value, so this table is the inverse of the
      // tag checks in getDataBinder.
      sKeys.put("layout/activity_audio_session_0", R.layout.activity_audio_session);
      sKeys.put("layout/activity_basic_focus_0", R.layout.activity_basic_focus);
      sKeys.put("layout/activity_breathe_0", R.layout.activity_breathe);
      sKeys.put("layout/activity_focus_session_0", R.layout.activity_focus_session);
      sKeys.put("layout/activity_pre_session_0", R.layout.activity_pre_session);
      sKeys.put("layout/activity_rating_0", R.layout.activity_rating);
      sKeys.put("layout/activity_select_breathe_0", R.layout.activity_select_breathe);
      sKeys.put("layout/activity_select_timer_focus_0", R.layout.activity_select_timer_focus);
      sKeys.put("layout/fragment_audio_session_0", R.layout.fragment_audio_session);
      sKeys.put("layout/fragment_focus_info_0", R.layout.fragment_focus_info);
      sKeys.put("layout/rating_activity_0", R.layout.rating_activity);
      sKeys.put("layout/rating_fragment_0", R.layout.rating_fragment);
      sKeys.put("layout/select_time_focus_activity_0", R.layout.select_time_focus_activity);
      sKeys.put("layout/select_time_focus_fragment_0", R.layout.select_time_focus_fragment);
    }
  }
}
