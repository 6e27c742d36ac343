/*
 * Maps this module's layout resource IDs to their binding classes. getDataBinder turns an R.layout
 * ID into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against
 * the one string each layout accepts, and constructs the matching BindingImpl. getLayoutId goes
 * the other way, from a tag string to an R.layout ID, and convertBrIdToString turns a BR index
 * into a property name, each through a nested lookup class. The tables must stay in step: a layout
 * missing from any of them gets null or 0 from the lookups.
 */
package com.dravinix.eap;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.eap.databinding.ActivityPaymentInfoBindingImpl;
import com.dravinix.eap.databinding.EapHomeFragmentBindingImpl;
import com.dravinix.eap.databinding.FragmentCareTeamHomeBindingImpl;
import com.dravinix.eap.databinding.FragmentCareTeamTutorialBindingImpl;
import com.dravinix.eap.databinding.FragmentRequestSessionBindingImpl;
import com.dravinix.eap.databinding.FragmentRequestSuccessBindingImpl;
import com.dravinix.eap.databinding.FragmentTherapistProfileBindingImpl;
import com.dravinix.eap.databinding.ItemCareTeamExclusiveBannnerBindingImpl;
import com.dravinix.eap.databinding.ItemCareTeamFeaturedProviderBindingImpl;
import com.dravinix.eap.databinding.ItemCareTeamTutorialBannerBindingImpl;
import com.dravinix.eap.databinding.ItemCareTeamTutorialsBindingImpl;
import com.dravinix.eap.databinding.LayoutAboutTutorialContainerBindingImpl;
import com.dravinix.eap.databinding.LayoutCareTeamTutorialContainerBindingImpl;
import com.dravinix.eap.databinding.LayoutCustomCareTutorialContainerBindingImpl;
import com.dravinix.eap.databinding.OldSelectTopicsFragmentBindingImpl;
import com.dravinix.eap.databinding.ProviderLanguageItemBindingImpl;
import com.dravinix.eap.databinding.SelectTherapistFragmentBindingImpl;
import com.dravinix.eap.databinding.SelectTopicsFragmentBindingImpl;
import com.dravinix.eap.databinding.SessionRatingFragmentBindingImpl;
import com.dravinix.eap.databinding.TopicItemHolderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 20, and none may be 0: SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder treats 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYPAYMENTINFO = 1;

  private static final int LAYOUT_EAPHOMEFRAGMENT = 2;

  private static final int LAYOUT_FRAGMENTCARETEAMHOME = 3;

  private static final int LAYOUT_FRAGMENTCARETEAMTUTORIAL = 4;

  private static final int LAYOUT_FRAGMENTREQUESTSESSION = 5;

  private static final int LAYOUT_FRAGMENTREQUESTSUCCESS = 6;

  private static final int LAYOUT_FRAGMENTTHERAPISTPROFILE = 7;

  private static final int LAYOUT_ITEMCARETEAMEXCLUSIVEBANNNER = 8;

  private static final int LAYOUT_ITEMCARETEAMFEATUREDPROVIDER = 9;

  private static final int LAYOUT_ITEMCARETEAMTUTORIALBANNER = 10;

  private static final int LAYOUT_ITEMCARETEAMTUTORIALS = 11;

  private static final int LAYOUT_LAYOUTABOUTTUTORIALCONTAINER = 12;

  private static final int LAYOUT_LAYOUTCARETEAMTUTORIALCONTAINER = 13;

  private static final int LAYOUT_LAYOUTCUSTOMCARETUTORIALCONTAINER = 14;

  private static final int LAYOUT_OLDSELECTTOPICSFRAGMENT = 15;

  private static final int LAYOUT_PROVIDERLANGUAGEITEM = 16;

  private static final int LAYOUT_SELECTTHERAPISTFRAGMENT = 17;

  private static final int LAYOUT_SELECTTOPICSFRAGMENT = 18;

  private static final int LAYOUT_SESSIONRATINGFRAGMENT = 19;

  private static final int LAYOUT_TOPICITEMHOLDER = 20;

  /**
   * Keyed by R.layout resource ID and valued by the local codes above. It is sized for its 20
   * entries and filled once in the static block when the class initializes, before any
   * getDataBinder call can read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Adding a layout takes a put here, a matching tag entry in InnerLayoutIdLookup, and a new
    // case in the View overload's switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.eap.R.layout.activity_payment_info, LAYOUT_ACTIVITYPAYMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.eap.R.layout.eap_home_fragment, LAYOUT_EAPHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.eap.R.layout.fragment_care_team_home, LAYOUT_FRAGMENTCARETEAMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.eap.R.layout.fragment_care_team_tutorial, LAYOUT_FRAGMENTCARETEAMTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.eap.R.layout.fragment_request_session, LAYOUT_FRAGMENTREQUESTSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.eap.R.layout.fragment_request_success, LAYOUT_FRAGMENTREQUESTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.eap.R.layout.fragment_therapist_profile, LAYOUT_FRAGMENTTHERAPISTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.eap.R.layout.item_care_team_exclusive_bannner, LAYOUT_ITEMCARETEAMEXCLUSIVEBANNNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.eap.R.layout.item_care_team_featured_provider, LAYOUT_ITEMCARETEAMFEATUREDPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.eap.R.layout.item_care_team_tutorial_banner, LAYOUT_ITEMCARETEAMTUTORIALBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.eap.R.layout.item_care_team_tutorials, LAYOUT_ITEMCARETEAMTUTORIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.eap.R.layout.layout_about_tutorial_container, LAYOUT_LAYOUTABOUTTUTORIALCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.eap.R.layout.layout_care_team_tutorial_container, LAYOUT_LAYOUTCARETEAMTUTORIALCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.eap.R.layout.layout_custom_care_tutorial_container, LAYOUT_LAYOUTCUSTOMCARETUTORIALCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.eap.R.layout.old_select_topics_fragment, LAYOUT_OLDSELECTTOPICSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.eap.R.layout.provider_language_item, LAYOUT_PROVIDERLANGUAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.eap.R.layout.select_therapist_fragment, LAYOUT_SELECTTHERAPISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.eap.R.layout.select_topics_fragment, LAYOUT_SELECTTOPICSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.eap.R.layout.session_rating_fragment, LAYOUT_SESSIONRATINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.eap.R.layout.topic_item_holder, LAYOUT_TOPICITEMHOLDER);
  }

  /**
   * For a layout ID absent from the table this returns null. For a layout in the table it either
   * returns a new binding or throws, because every code from 1 to 20 has a case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.topic_item_holder yields 20, while an ID absent from the table yields
    // 0 and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is found in the table, so views for unknown layouts
      // are never rejected for lacking one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPAYMENTINFO: {
          // Each case accepts exactly one tag string. equals is called on the literal, so a tag of
          // another type simply fails the match instead of throwing ClassCastException.
          if ("layout/activity_payment_info_0".equals(tag)) {
            return new ActivityPaymentInfoBindingImpl(component, view);
          }
          // A mismatched tag throws IllegalArgumentException naming both the layout and the
          // received tag, so no binding is built over that view.
          throw new IllegalArgumentException("The tag for activity_payment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_EAPHOMEFRAGMENT: {
          if ("layout/eap_home_fragment_0".equals(tag)) {
            return new EapHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eap_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARETEAMHOME: {
          if ("layout/fragment_care_team_home_0".equals(tag)) {
            return new FragmentCareTeamHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_care_team_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARETEAMTUTORIAL: {
          if ("layout/fragment_care_team_tutorial_0".equals(tag)) {
            return new FragmentCareTeamTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_care_team_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTSESSION: {
          if ("layout/fragment_request_session_0".equals(tag)) {
            return new FragmentRequestSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_session is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTSUCCESS: {
          if ("layout/fragment_request_success_0".equals(tag)) {
            return new FragmentRequestSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHERAPISTPROFILE: {
          if ("layout/fragment_therapist_profile_0".equals(tag)) {
            return new FragmentTherapistProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_therapist_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARETEAMEXCLUSIVEBANNNER: {
          if ("layout/item_care_team_exclusive_bannner_0".equals(tag)) {
            return new ItemCareTeamExclusiveBannnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_care_team_exclusive_bannner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARETEAMFEATUREDPROVIDER: {
          if ("layout/item_care_team_featured_provider_0".equals(tag)) {
            return new ItemCareTeamFeaturedProviderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_care_team_featured_provider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARETEAMTUTORIALBANNER: {
          if ("layout/item_care_team_tutorial_banner_0".equals(tag)) {
            return new ItemCareTeamTutorialBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_care_team_tutorial_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARETEAMTUTORIALS: {
          if ("layout/item_care_team_tutorials_0".equals(tag)) {
            return new ItemCareTeamTutorialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_care_team_tutorials is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTABOUTTUTORIALCONTAINER: {
          if ("layout/layout_about_tutorial_container_0".equals(tag)) {
            return new LayoutAboutTutorialContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_about_tutorial_container is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARETEAMTUTORIALCONTAINER: {
          if ("layout/layout_care_team_tutorial_container_0".equals(tag)) {
            return new LayoutCareTeamTutorialContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_care_team_tutorial_container is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMCARETUTORIALCONTAINER: {
          if ("layout/layout_custom_care_tutorial_container_0".equals(tag)) {
            return new LayoutCustomCareTutorialContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_care_tutorial_container is invalid. Received: " + tag);
        }
        case  LAYOUT_OLDSELECTTOPICSFRAGMENT: {
          if ("layout/old_select_topics_fragment_0".equals(tag)) {
            return new OldSelectTopicsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_select_topics_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROVIDERLANGUAGEITEM: {
          if ("layout/provider_language_item_0".equals(tag)) {
            return new ProviderLanguageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for provider_language_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTTHERAPISTFRAGMENT: {
          if ("layout/select_therapist_fragment_0".equals(tag)) {
            return new SelectTherapistFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_therapist_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTTOPICSFRAGMENT: {
          if ("layout/select_topics_fragment_0".equals(tag)) {
            return new SelectTopicsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_topics_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SESSIONRATINGFRAGMENT: {
          if ("layout/session_rating_fragment_0".equals(tag)) {
            return new SessionRatingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for session_rating_fragment is invalid. Received: " + tag);
        }
        // This is the last of the 20 cases; a new layout would take the next free code, 21, with
        // its own case after this one.
        case  LAYOUT_TOPICITEMHOLDER: {
          if ("layout/topic_item_holder_0".equals(tag)) {
            return new TopicItemHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_item_holder is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, which means the ID is not in the table.
    return null;
  }

  /**
   * Multi-root variant: it returns null for a null or empty array, and for a layout in the table
   * it still requires the first view to carry a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the tags of the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This overload has no per-layout cases, so every path that passes the tag check ends here
    // with null.
    return null;
  }

  /**
   * Inverse of the tag checks above: "layout/topic_item_holder_0" gives
   * R.layout.topic_item_holder, which INTERNAL_LAYOUT_ID_LOOKUP maps to code 20.
   */
  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0 rather than throwing.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys is what runs that class's static block and fills
    // its map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields 0 here instead of a NullPointerException from unboxing a null Integer.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any ID outside 0 to 3, so an unknown BR index gives null
    // rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 matches the eleven mappers added below, and each call creates fresh instances of
    // all of them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dravinix.common.DataBinderMapperImpl());
    result.add(new com.dravinix.data.DataBinderMapperImpl());
    result.add(new com.dravinix.domain.DataBinderMapperImpl());
    result.add(new com.dravinix.explore.DataBinderMapperImpl());
    result.add(new com.dravinix.media.DataBinderMapperImpl());
    result.add(new com.dravinix.navigation.DataBinderMapperImpl());
    result.add(new com.dravinix.quiz.DataBinderMapperImpl());
    result.add(new com.dravinix.resources.DataBinderMapperImpl());
    result.add(new com.dravinix.sendbird.DataBinderMapperImpl());
    result.add(new com.dravinix.tracking.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps BR indices to property names. It is held in its own class so the table is built on first
   * access, which in this mapper happens only from convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Index 0 is "_all" and indices 1 to 3 name properties; for example, convertBrIdToString(3)
      // returns "viewModel".
      sKeys.put(0, "_all");
      sKeys.put(1, "isLoading");
      sKeys.put(2, "message");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Maps tag strings to resource IDs for getDataBinder's counterpart, getLayoutId. Its 20 keys are
   * the same strings the getDataBinder cases compare against, so both must be edited together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each key pairs with the R.layout ID that INTERNAL_LAYOUT_ID_LOOKUP maps to a local code,
      // which closes the loop from tag to layout ID to binding class.
      sKeys.put("layout/activity_payment_info_0", com.dravinix.eap.R.layout.activity_payment_info);
      sKeys.put("layout/eap_home_fragment_0", com.dravinix.eap.R.layout.eap_home_fragment);
      sKeys.put("layout/fragment_care_team_home_0", com.dravinix.eap.R.layout.fragment_care_team_home);
      sKeys.put("layout/fragment_care_team_tutorial_0", com.dravinix.eap.R.layout.fragment_care_team_tutorial);
      sKeys.put("layout/fragment_request_session_0", com.dravinix.eap.R.layout.fragment_request_session);
      sKeys.put("layout/fragment_request_success_0", com.dravinix.eap.R.layout.fragment_request_success);
      sKeys.put("layout/fragment_therapist_profile_0", com.dravinix.eap.R.layout.fragment_therapist_profile);
      sKeys.put("layout/item_care_team_exclusive_bannner_0", com.dravinix.eap.R.layout.item_care_team_exclusive_bannner);
      sKeys.put("layout/item_care_team_featured_provider_0", com.dravinix.eap.R.layout.item_care_team_featured_provider);
      sKeys.put("layout/item_care_team_tutorial_banner_0", com.dravinix.eap.R.layout.item_care_team_tutorial_banner);
      sKeys.put("layout/item_care_team_tutorials_0", com.dravinix.eap.R.layout.item_care_team_tutorials);
      sKeys.put("layout/layout_about_tutorial_container_0", com.dravinix.eap.R.layout.layout_about_tutorial_container);
      sKeys.put("layout/layout_care_team_tutorial_container_0", com.dravinix.eap.R.layout.layout_care_team_tutorial_container);
      sKeys.put("layout/layout_custom_care_tutorial_container_0", com.dravinix.eap.R.layout.layout_custom_care_tutorial_container);
      sKeys.put("layout/old_select_topics_fragment_0", com.dravinix.eap.R.layout.old_select_topics_fragment);
      sKeys.put("layout/provider_language_item_0", com.dravinix.eap.R.layout.provider_language_item);
      sKeys.put("layout/select_therapist_fragment_0", com.dravinix.eap.R.layout.select_therapist_fragment);
      sKeys.put("layout/select_topics_fragment_0", com.dravinix.eap.R.layout.select_topics_fragment);
      sKeys.put("layout/session_rating_fragment_0", com.dravinix.eap.R.layout.session_rating_fragment);
      sKeys.put("layout/topic_item_holder_0", com.dravinix.eap.R.layout.topic_item_holder);
    }
  }
}
