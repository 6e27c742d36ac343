/*
 * Maps inflated layouts of the authentication module to their data binding classes for the
 * androidx data binding library. A layout resource id is first turned into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then compared with the one expected tag for
 * that layout before the matching BindingImpl is created. getLayoutId works in the reverse
 * direction, from tag string to resource id, and convertBrIdToString turns binding variable ids
 * into names. collectDependencies returns the mappers of the other modules alongside the base
 * adapters mapper.
 */
package com.dravinix.authentication;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.authentication.databinding.DidNotReceiveGroupCodeDialogBindingImpl;
import com.dravinix.authentication.databinding.FragmentChooseRouteBindingImpl;
import com.dravinix.authentication.databinding.FragmentFirstImpressionBindingImpl;
import com.dravinix.authentication.databinding.FragmentForgetPasswordBindingImpl;
import com.dravinix.authentication.databinding.FragmentMagicLinkExpiredBindingImpl;
import com.dravinix.authentication.databinding.FragmentRecoveryCodeBindingImpl;
import com.dravinix.authentication.databinding.FragmentRemovePhoneNumberBindingImpl;
import com.dravinix.authentication.databinding.FragmentSignInBindingImpl;
import com.dravinix.authentication.databinding.ImpressionSliderItemBindingImpl;
import com.dravinix.authentication.databinding.SignInActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. Zero
   * therefore means the layout does not belong to this module.
   */
  private static final int LAYOUT_DIDNOTRECEIVEGROUPCODEDIALOG = 1;

  private static final int LAYOUT_FRAGMENTCHOOSEROUTE = 2;

  private static final int LAYOUT_FRAGMENTFIRSTIMPRESSION = 3;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 4;

  private static final int LAYOUT_FRAGMENTMAGICLINKEXPIRED = 5;

  private static final int LAYOUT_FRAGMENTRECOVERYCODE = 6;

  private static final int LAYOUT_FRAGMENTREMOVEPHONENUMBER = 7;

  private static final int LAYOUT_FRAGMENTSIGNIN = 8;

  private static final int LAYOUT_IMPRESSIONSLIDERITEM = 9;

  private static final int LAYOUT_SIGNINACTIVITY = 10;

  /**
   * Keys are this module's R.layout ids and values are the LAYOUT_ constants. The capacity of 10
   * matches the ten entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Each layout needs three matching entries: one here, a case in getDataBinder and a tag in
    // InnerLayoutIdLookup. Leaving any of them out makes getDataBinder return null or getLayoutId
    // return 0 for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.did_not_receive_group_code_dialog, LAYOUT_DIDNOTRECEIVEGROUPCODEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_route, LAYOUT_FRAGMENTCHOOSEROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_impression, LAYOUT_FRAGMENTFIRSTIMPRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password, LAYOUT_FRAGMENTFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_magic_link_expired, LAYOUT_FRAGMENTMAGICLINKEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recovery_code, LAYOUT_FRAGMENTRECOVERYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remove_phone_number, LAYOUT_FRAGMENTREMOVEPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.impression_slider_item, LAYOUT_IMPRESSIONSLIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_in_activity, LAYOUT_SIGNINACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_sign_in maps to 8 and selects the LAYOUT_FRAGMENTSIGNIN case.
    // A layout id from another module maps to 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout variant, so a known layout fails with
      // an exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch selects the binding class by local number. A positive number with no case would
      // fall out of the switch and return null.
      switch(localizedLayoutId) {
        case  LAYOUT_DIDNOTRECEIVEGROUPCODEDIALOG: {
          // The tag names the layout file plus a suffix. Only the _0 form is accepted here, so any
          // other tag for this layout, even one that differs only in the suffix, is rejected with
          // an IllegalArgumentException.
          if ("layout/did_not_receive_group_code_dialog_0".equals(tag)) {
            return new DidNotReceiveGroupCodeDialogBindingImpl(component, view);
          }
          // Every case ends in either a return or a throw, so no case falls through into the next
          // one.
          throw new IllegalArgumentException("The tag for did_not_receive_group_code_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEROUTE: {
          if ("layout/fragment_choose_route_0".equals(tag)) {
            return new FragmentChooseRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_route is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRSTIMPRESSION: {
          if ("layout/fragment_first_impression_0".equals(tag)) {
            return new FragmentFirstImpressionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first_impression is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPASSWORD: {
          if ("layout/fragment_forget_password_0".equals(tag)) {
            return new FragmentForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAGICLINKEXPIRED: {
          if ("layout/fragment_magic_link_expired_0".equals(tag)) {
            return new FragmentMagicLinkExpiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_magic_link_expired is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVERYCODE: {
          if ("layout/fragment_recovery_code_0".equals(tag)) {
            return new FragmentRecoveryCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recovery_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMOVEPHONENUMBER: {
          if ("layout/fragment_remove_phone_number_0".equals(tag)) {
            return new FragmentRemovePhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remove_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment_sign_in_0".equals(tag)) {
            return new FragmentSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_IMPRESSIONSLIDERITEM: {
          if ("layout/impression_slider_item_0".equals(tag)) {
            return new ImpressionSliderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for impression_slider_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNINACTIVITY: {
          if ("layout/sign_in_activity_0".equals(tag)) {
            return new SignInActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_in_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP, which signals that this
    // mapper has no binding for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that views[0] exists
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even for a known, tagged layout, this method builds
      // no binding from several root views and still ends with null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Zero is the not-found value, used both for a null tag and for a tag missing from the map.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_sign_in_0" returns R.layout.fragment_sign_in.
    // "layout/fragment_sign_in_1" returns 0, because only the _0 tags are stored. A null result is
    // turned into 0 so that unboxing never fails.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the variable name for ids 0 to 3. Any other id gets null, because SparseArray.get
    // returns null when the key is absent.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added. Each call creates fresh mapper instances:
    // one for the base adapters and one for each other listed module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dravinix.common.DataBinderMapperImpl());
    result.add(new com.dravinix.data.DataBinderMapperImpl());
    result.add(new com.dravinix.domain.DataBinderMapperImpl());
    result.add(new com.dravinix.media.DataBinderMapperImpl());
    result.add(new com.dravinix.navigation.DataBinderMapperImpl());
    result.add(new com.dravinix.resources.DataBinderMapperImpl());
    result.add(new com.dravinix.sendbird.DataBinderMapperImpl());
    result.add(new com.dravinix.tracking.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Ids 1 to 3 name the binding variables this module's layouts refer to. Id 0 is _all, the data
     * binding id that stands for every variable at once.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isLoading");
      sKeys.put(2, "message");
      sKeys.put(3, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against, and values are the
     * matching R.layout ids. This makes the map the reverse of INTERNAL_LAYOUT_ID_LOOKUP's keys,
     * and the capacity of 10 matches its ten entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/did_not_receive_group_code_dialog_0", com.dravinix.authentication.R.layout.did_not_receive_group_code_dialog);
      sKeys.put("layout/fragment_choose_route_0", com.dravinix.authentication.R.layout.fragment_choose_route);
      sKeys.put("layout/fragment_first_impression_0", com.dravinix.authentication.R.layout.fragment_first_impression);
      sKeys.put("layout/fragment_forget_password_0", com.dravinix.authentication.R.layout.fragment_forget_password);
      sKeys.put("layout/fragment_magic_link_expired_0", com.dravinix.authentication.R.layout.fragment_magic_link_expired);
      sKeys.put("layout/fragment_recovery_code_0", com.dravinix.authentication.R.layout.fragment_recovery_code);
      sKeys.put("layout/fragment_remove_phone_number_0", com.dravinix.authentication.R.layout.fragment_remove_phone_number);
      sKeys.put("layout/fragment_sign_in_0", com.dravinix.authentication.R.layout.fragment_sign_in);
      sKeys.put("layout/impression_slider_item_0", com.dravinix.authentication.R.layout.impression_slider_item);
      sKeys.put("layout/sign_in_activity_0", com.dravinix.authentication.R.layout.sign_in_activity);
    }
  }
}
