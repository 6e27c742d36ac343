/*
 * Maps this module's layouts to their generated binding classes. Each layout resource id is
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local id, and getDataBinder switches
 * on that local id. It then checks the root view's tag against the expected "layout/<name>_0"
 * string before building the matching BindingImpl. getLayoutId runs the reverse direction, from a
 * tag string to a resource id. The lookup tables live in lazily loaded holder classes.
 * collectDependencies lists the mappers of the other modules, so layouts this mapper does not own
 * can be resolved there.
 */
package com.dravinix.setting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.setting.databinding.ActivityBackgroundSoundBindingImpl;
import com.dravinix.setting.databinding.EmployeeBenefitItemBindingImpl;
import com.dravinix.setting.databinding.EmployeeBenefitsActivityBindingImpl;
import com.dravinix.setting.databinding.ReferralActivityBindingImpl;
import com.dravinix.setting.databinding.ReminderActivityBindingImpl;
import com.dravinix.setting.databinding.ReminderItemBindingImpl;
import com.dravinix.setting.databinding.SettingDownloadItemBindingImpl;
import com.dravinix.setting.databinding.SettingFavoriteItemBindingImpl;
import com.dravinix.setting.databinding.SettingLanguagesActivityBindingImpl;
import com.dravinix.setting.databinding.SettingLanguagesItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYBACKGROUNDSOUND = 1;

  private static final int LAYOUT_EMPLOYEEBENEFITITEM = 2;

  private static final int LAYOUT_EMPLOYEEBENEFITSACTIVITY = 3;

  private static final int LAYOUT_REFERRALACTIVITY = 4;

  private static final int LAYOUT_REMINDERACTIVITY = 5;

  private static final int LAYOUT_REMINDERITEM = 6;

  private static final int LAYOUT_SETTINGDOWNLOADITEM = 7;

  private static final int LAYOUT_SETTINGFAVORITEITEM = 8;

  private static final int LAYOUT_SETTINGLANGUAGESACTIVITY = 9;

  private static final int LAYOUT_SETTINGLANGUAGESITEM = 10;

  /**
   * Capacity 10 matches the ten layouts put in the static block below. A new layout needs a
   * constant, an entry here, a switch case and an InnerLayoutIdLookup entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_background_sound, LAYOUT_ACTIVITYBACKGROUNDSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employee_benefit_item, LAYOUT_EMPLOYEEBENEFITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employee_benefits_activity, LAYOUT_EMPLOYEEBENEFITSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_activity, LAYOUT_REFERRALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reminder_activity, LAYOUT_REMINDERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reminder_item, LAYOUT_REMINDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_download_item, LAYOUT_SETTINGDOWNLOADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_favorite_item, LAYOUT_SETTINGFAVORITEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_languages_activity, LAYOUT_SETTINGLANGUAGESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_languages_item, LAYOUT_SETTINGLANGUAGESITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module gives 0 here, skips the whole block and ends in null, which
    // leaves it to the dependent mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout handled below is told apart by its root tag, so an untagged view cannot be
      // matched and fails at once rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBACKGROUNDSOUND: {
          // The tag must equal the exact string, for example "layout/reminder_item_0" for
          // reminder_item. A view inflated from another layout but passed with this id throws
          // instead of being bound to the wrong class.
          if ("layout/activity_background_sound_0".equals(tag)) {
            return new ActivityBackgroundSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_background_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPLOYEEBENEFITITEM: {
          if ("layout/employee_benefit_item_0".equals(tag)) {
            return new EmployeeBenefitItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for employee_benefit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPLOYEEBENEFITSACTIVITY: {
          if ("layout/employee_benefits_activity_0".equals(tag)) {
            return new EmployeeBenefitsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for employee_benefits_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALACTIVITY: {
          if ("layout/referral_activity_0".equals(tag)) {
            return new ReferralActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REMINDERACTIVITY: {
          if ("layout/reminder_activity_0".equals(tag)) {
            return new ReminderActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reminder_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REMINDERITEM: {
          if ("layout/reminder_item_0".equals(tag)) {
            return new ReminderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reminder_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGDOWNLOADITEM: {
          if ("layout/setting_download_item_0".equals(tag)) {
            return new SettingDownloadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_download_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGFAVORITEITEM: {
          if ("layout/setting_favorite_item_0".equals(tag)) {
            return new SettingFavoriteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_favorite_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGLANGUAGESACTIVITY: {
          if ("layout/setting_languages_activity_0".equals(tag)) {
            return new SettingLanguagesActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_languages_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGLANGUAGESITEM: {
          if ("layout/setting_languages_item_0".equals(tag)) {
            return new SettingLanguagesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_languages_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. For this module's layouts, the only
    // other effect is the exception when the first view has no tag, because every path returns
    // null.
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 3, so callers receive null for unknown
    // ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added. Each one is a new instance on every call.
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
   * Holder class, so the table is only built when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is "_all", the id that binding classes compare against to detect a change of every
      // field at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "isLoading");
      sKeys.put(2, "message");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder. The keys must be exactly the strings tested there,
   * or getLayoutId and getDataBinder will disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_background_sound_0", com.dravinix.setting.R.layout.activity_background_sound);
      sKeys.put("layout/employee_benefit_item_0", com.dravinix.setting.R.layout.employee_benefit_item);
      sKeys.put("layout/employee_benefits_activity_0", com.dravinix.setting.R.layout.employee_benefits_activity);
      sKeys.put("layout/referral_activity_0", com.dravinix.setting.R.layout.referral_activity);
      sKeys.put("layout/reminder_activity_0", com.dravinix.setting.R.layout.reminder_activity);
      sKeys.put("layout/reminder_item_0", com.dravinix.setting.R.layout.reminder_item);
      sKeys.put("layout/setting_download_item_0", com.dravinix.setting.R.layout.setting_download_item);
      sKeys.put("layout/setting_favorite_item_0", com.dravinix.setting.R.layout.setting_favorite_item);
      sKeys.put("layout/setting_languages_activity_0", com.dravinix.setting.R.layout.setting_languages_activity);
      sKeys.put("layout/setting_languages_item_0", com.dravinix.setting.R.layout.setting_languages_item);
    }
  }
}
