/*
 * Routes data binding requests for this module's thirteen layouts to their binding classes. A
 * layout resource id is first mapped to a small local code. The root view's tag is then compared
 * with the expected "layout/<name>_0" string, and the matching BindingImpl is built only on a
 * match; layouts not in the table give null. Two tables built on first use answer the reverse
 * queries: tag string to layout id, and bindable id to property name. collectDependencies lists
 * the mappers of the other modules. A layout must appear in both layout tables to be both bindable
 * and resolvable from its tag.
 */
package com.dravinix.me;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.me.databinding.ActivityFaqsBindingImpl;
import com.dravinix.me.databinding.ButtonSettingItemBindingImpl;
import com.dravinix.me.databinding.ButtonSettingStatusItemBindingImpl;
import com.dravinix.me.databinding.ChangePasswordActivityBindingImpl;
import com.dravinix.me.databinding.ChangePasswordFragmentBindingImpl;
import com.dravinix.me.databinding.FaqItemBindingImpl;
import com.dravinix.me.databinding.MeBonsaiItemSessionBindingImpl;
import com.dravinix.me.databinding.MeWithBonsaiTreeActivityBindingImpl;
import com.dravinix.me.databinding.MeWithBonsaiTreeFragmentBindingImpl;
import com.dravinix.me.databinding.MeWithBonsaiTreePostHistoryFragmentBindingImpl;
import com.dravinix.me.databinding.MeWithBonsaiTreeSessionHistoryFragmentBindingImpl;
import com.dravinix.me.databinding.SettingActivityBindingImpl;
import com.dravinix.me.databinding.SettingFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a key it lacks, so 0 can only
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYFAQS = 1;

  private static final int LAYOUT_BUTTONSETTINGITEM = 2;

  private static final int LAYOUT_BUTTONSETTINGSTATUSITEM = 3;

  private static final int LAYOUT_CHANGEPASSWORDACTIVITY = 4;

  private static final int LAYOUT_CHANGEPASSWORDFRAGMENT = 5;

  private static final int LAYOUT_FAQITEM = 6;

  private static final int LAYOUT_MEBONSAIITEMSESSION = 7;

  private static final int LAYOUT_MEWITHBONSAITREEACTIVITY = 8;

  private static final int LAYOUT_MEWITHBONSAITREEFRAGMENT = 9;

  private static final int LAYOUT_MEWITHBONSAITREEPOSTHISTORYFRAGMENT = 10;

  private static final int LAYOUT_MEWITHBONSAITREESESSIONHISTORYFRAGMENT = 11;

  private static final int LAYOUT_SETTINGACTIVITY = 12;

  private static final int LAYOUT_SETTINGFRAGMENT = 13;

  /**
   * Capacity 13 matches the thirteen entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faqs, LAYOUT_ACTIVITYFAQS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_setting_item, LAYOUT_BUTTONSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_setting_status_item, LAYOUT_BUTTONSETTINGSTATUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password_activity, LAYOUT_CHANGEPASSWORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password_fragment, LAYOUT_CHANGEPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_item, LAYOUT_FAQITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_bonsai_item_session, LAYOUT_MEBONSAIITEMSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_with_bonsai_tree_activity, LAYOUT_MEWITHBONSAITREEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_with_bonsai_tree_fragment, LAYOUT_MEWITHBONSAITREEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_with_bonsai_tree_post_history_fragment, LAYOUT_MEWITHBONSAITREEPOSTHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_with_bonsai_tree_session_history_fragment, LAYOUT_MEWITHBONSAITREESESSIONHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity, LAYOUT_SETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment, LAYOUT_SETTINGFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.faq_item gives 6 and proceeds to the tag check, while a layout from
    // another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag is what picks the binding class, so a known layout whose view lacks a tag is
      // an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFAQS: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and reaches the IllegalArgumentException below instead of a ClassCastException.
          if ("layout/activity_faqs_0".equals(tag)) {
            return new ActivityFaqsBindingImpl(component, view);
          }
          // The tag names some other layout than the id claims, so no binding is built; the
          // received tag goes into the message to show the mismatch.
          throw new IllegalArgumentException("The tag for activity_faqs is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONSETTINGITEM: {
          if ("layout/button_setting_item_0".equals(tag)) {
            return new ButtonSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONSETTINGSTATUSITEM: {
          if ("layout/button_setting_status_item_0".equals(tag)) {
            return new ButtonSettingStatusItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_setting_status_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPASSWORDACTIVITY: {
          if ("layout/change_password_activity_0".equals(tag)) {
            return new ChangePasswordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPASSWORDFRAGMENT: {
          if ("layout/change_password_fragment_0".equals(tag)) {
            return new ChangePasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQITEM: {
          if ("layout/faq_item_0".equals(tag)) {
            return new FaqItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEBONSAIITEMSESSION: {
          if ("layout/me_bonsai_item_session_0".equals(tag)) {
            return new MeBonsaiItemSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_bonsai_item_session is invalid. Received: " + tag);
        }
        case  LAYOUT_MEWITHBONSAITREEACTIVITY: {
          if ("layout/me_with_bonsai_tree_activity_0".equals(tag)) {
            return new MeWithBonsaiTreeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_with_bonsai_tree_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MEWITHBONSAITREEFRAGMENT: {
          if ("layout/me_with_bonsai_tree_fragment_0".equals(tag)) {
            return new MeWithBonsaiTreeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_with_bonsai_tree_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEWITHBONSAITREEPOSTHISTORYFRAGMENT: {
          if ("layout/me_with_bonsai_tree_post_history_fragment_0".equals(tag)) {
            return new MeWithBonsaiTreePostHistoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_with_bonsai_tree_post_history_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEWITHBONSAITREESESSIONHISTORYFRAGMENT: {
          if ("layout/me_with_bonsai_tree_session_history_fragment_0".equals(tag)) {
            return new MeWithBonsaiTreeSessionHistoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_with_bonsai_tree_session_history_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITY: {
          if ("layout/setting_activity_0".equals(tag)) {
            return new SettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGFRAGMENT: {
          if ("layout/setting_fragment_0".equals(tag)) {
            return new SettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag there throws for any known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases listed, the method returns null for every layout of this module once the tag
      // check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value used for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/setting_fragment_0" yields R.layout.setting_fragment, while a tag
    // absent from the map yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 28, since SparseArray.get gives null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 equals the number of mappers added below: one for the data binding library's
    // base adapters and one per dependency package, each newly created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dravinix.authentication.DataBinderMapperImpl());
    result.add(new com.dravinix.circles.DataBinderMapperImpl());
    result.add(new com.dravinix.common.DataBinderMapperImpl());
    result.add(new com.dravinix.core.DataBinderMapperImpl());
    result.add(new com.dravinix.data.DataBinderMapperImpl());
    result.add(new com.dravinix.domain.DataBinderMapperImpl());
    result.add(new com.dravinix.navigation.DataBinderMapperImpl());
    result.add(new com.dravinix.post.DataBinderMapperImpl());
    result.add(new com.dravinix.resources.DataBinderMapperImpl());
    result.add(new com.dravinix.tracking.DataBinderMapperImpl());
    return result;
  }

  /**
   * Built the first time this nested class is used, so the table costs nothing until
   * convertBrIdToString is first called; its pairs mirror the constants in BR.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 29 covers ids 0 through 28.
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

  /**
   * Reverse of the layout table, built the first time getLayoutId runs and keyed by the same tag
   * strings that getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 13, one per layout listed in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_faqs_0", R.layout.activity_faqs);
      sKeys.put("layout/button_setting_item_0", R.layout.button_setting_item);
      sKeys.put("layout/button_setting_status_item_0", R.layout.button_setting_status_item);
      sKeys.put("layout/change_password_activity_0", R.layout.change_password_activity);
      sKeys.put("layout/change_password_fragment_0", R.layout.change_password_fragment);
      sKeys.put("layout/faq_item_0", R.layout.faq_item);
      sKeys.put("layout/me_bonsai_item_session_0", R.layout.me_bonsai_item_session);
      sKeys.put("layout/me_with_bonsai_tree_activity_0", R.layout.me_with_bonsai_tree_activity);
      sKeys.put("layout/me_with_bonsai_tree_fragment_0", R.layout.me_with_bonsai_tree_fragment);
      sKeys.put("layout/me_with_bonsai_tree_post_history_fragment_0", R.layout.me_with_bonsai_tree_post_history_fragment);
      sKeys.put("layout/me_with_bonsai_tree_session_history_fragment_0", R.layout.me_with_bonsai_tree_session_history_fragment);
      sKeys.put("layout/setting_activity_0", R.layout.setting_activity);
      sKeys.put("layout/setting_fragment_0", R.layout.setting_fragment);
    }
  }
}
