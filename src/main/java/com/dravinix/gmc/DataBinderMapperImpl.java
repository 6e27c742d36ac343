/*
 * Resolves data-binding layouts in this module to their binding classes. A caller first turns a
 * root view's tag string into a layout resource id with getLayoutId. It then passes that id and
 * the inflated view to getDataBinder, which maps the resource id to a small local index, checks
 * the view's tag again and builds the matching binding. Three static tables must stay in step: the
 * resource-to-index map, the switch cases, and the tag-to-resource map. convertBrIdToString names
 * the bindable property ids, and collectDependencies hands back the mappers of other modules so
 * their layouts can be resolved too.
 */
package com.dravinix.gmc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.gmc.databinding.ActivityGmcInviteBindingImpl;
import com.dravinix.gmc.databinding.ActivityGmcTeamManageBindingImpl;
import com.dravinix.gmc.databinding.ActivityGmcTutorialAcitivtyBindingImpl;
import com.dravinix.gmc.databinding.ActivityMiscBindingImpl;
import com.dravinix.gmc.databinding.FragmentChallengePointsGuideBindingImpl;
import com.dravinix.gmc.databinding.FragmentDialogTeamStandingsBindingImpl;
import com.dravinix.gmc.databinding.FragmentGmcBindingImpl;
import com.dravinix.gmc.databinding.FragmentGmcFeedBindingImpl;
import com.dravinix.gmc.databinding.FragmentGmcMainBindingImpl;
import com.dravinix.gmc.databinding.FragmentGmcMyTeamBindingImpl;
import com.dravinix.gmc.databinding.FragmentGmcNoTeamBindingImpl;
import com.dravinix.gmc.databinding.FragmentGmcStandingsBindingImpl;
import com.dravinix.gmc.databinding.FragmentGmcStartChallengeEndedBindingImpl;
import com.dravinix.gmc.databinding.FragmentGmcTeamManageBindingImpl;
import com.dravinix.gmc.databinding.FragmentGmcTutorialBindingImpl;
import com.dravinix.gmc.databinding.FragmentGmcTutorialSlideBindingImpl;
import com.dravinix.gmc.databinding.FragmentGmcViewPendingInvitesBindingImpl;
import com.dravinix.gmc.databinding.FragmentShareTheLoveBindingImpl;
import com.dravinix.gmc.databinding.FragmentSummaryInfoBindingImpl;
import com.dravinix.gmc.databinding.GmcItemFeedBindingImpl;
import com.dravinix.gmc.databinding.GmcItemStandingsBindingImpl;
import com.dravinix.gmc.databinding.GmcItemStandingsUserBindingImpl;
import com.dravinix.gmc.databinding.GmcItemTeamAnnouncementBindingImpl;
import com.dravinix.gmc.databinding.GmcItemTeamCheckinBindingImpl;
import com.dravinix.gmc.databinding.GmcItemTeamDailyBindingImpl;
import com.dravinix.gmc.databinding.GmcItemTeamFriendsBindingImpl;
import com.dravinix.gmc.databinding.GmcItemTeamQuestionBindingImpl;
import com.dravinix.gmc.databinding.GmcItemTeamSummaryBindingImpl;
import com.dravinix.gmc.databinding.GmcItemTeamTotalPointBindingImpl;
import com.dravinix.gmc.databinding.GmcItemTeamUserPointBindingImpl;
import com.dravinix.gmc.databinding.ManageInviteItemHolderBindingImpl;
import com.dravinix.gmc.databinding.ManageTeamMemberItemHolderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once during class initialisation, so
 * every instance gives the same answers.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices from 1 to 32, one per layout, used only as switch labels. They must stay above
   * zero, because SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "not
   * this module's layout".
   */
  private static final int LAYOUT_ACTIVITYGMCINVITE = 1;

  private static final int LAYOUT_ACTIVITYGMCTEAMMANAGE = 2;

  private static final int LAYOUT_ACTIVITYGMCTUTORIALACITIVTY = 3;

  private static final int LAYOUT_ACTIVITYMISC = 4;

  private static final int LAYOUT_FRAGMENTCHALLENGEPOINTSGUIDE = 5;

  private static final int LAYOUT_FRAGMENTDIALOGTEAMSTANDINGS = 6;

  private static final int LAYOUT_FRAGMENTGMC = 7;

  private static final int LAYOUT_FRAGMENTGMCFEED = 8;

  private static final int LAYOUT_FRAGMENTGMCMAIN = 9;

  private static final int LAYOUT_FRAGMENTGMCMYTEAM = 10;

  private static final int LAYOUT_FRAGMENTGMCNOTEAM = 11;

  private static final int LAYOUT_FRAGMENTGMCSTANDINGS = 12;

  private static final int LAYOUT_FRAGMENTGMCSTARTCHALLENGEENDED = 13;

  private static final int LAYOUT_FRAGMENTGMCTEAMMANAGE = 14;

  private static final int LAYOUT_FRAGMENTGMCTUTORIAL = 15;

  private static final int LAYOUT_FRAGMENTGMCTUTORIALSLIDE = 16;

  private static final int LAYOUT_FRAGMENTGMCVIEWPENDINGINVITES = 17;

  private static final int LAYOUT_FRAGMENTSHARETHELOVE = 18;

  private static final int LAYOUT_FRAGMENTSUMMARYINFO = 19;

  private static final int LAYOUT_GMCITEMFEED = 20;

  private static final int LAYOUT_GMCITEMSTANDINGS = 21;

  private static final int LAYOUT_GMCITEMSTANDINGSUSER = 22;

  private static final int LAYOUT_GMCITEMTEAMANNOUNCEMENT = 23;

  private static final int LAYOUT_GMCITEMTEAMCHECKIN = 24;

  private static final int LAYOUT_GMCITEMTEAMDAILY = 25;

  private static final int LAYOUT_GMCITEMTEAMFRIENDS = 26;

  private static final int LAYOUT_GMCITEMTEAMQUESTION = 27;

  private static final int LAYOUT_GMCITEMTEAMSUMMARY = 28;

  private static final int LAYOUT_GMCITEMTEAMTOTALPOINT = 29;

  private static final int LAYOUT_GMCITEMTEAMUSERPOINT = 30;

  private static final int LAYOUT_MANAGEINVITEITEMHOLDER = 31;

  private static final int LAYOUT_MANAGETEAMMEMBERITEMHOLDER = 32;

  /**
   * Maps a resource id from R.layout to the local index above. The capacity of 32 matches the
   * entry count, but it is only an initial size and the array grows if more layouts are put in.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each put pairs a layout resource with its index. A layout added here also needs a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup, or its binding is never built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.gmc.R.layout.activity_gmc_invite, LAYOUT_ACTIVITYGMCINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.gmc.R.layout.activity_gmc_team_manage, LAYOUT_ACTIVITYGMCTEAMMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.gmc.R.layout.activity_gmc_tutorial_acitivty, LAYOUT_ACTIVITYGMCTUTORIALACITIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.gmc.R.layout.activity_misc, LAYOUT_ACTIVITYMISC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.gmc.R.layout.fragment_challenge_points_guide, LAYOUT_FRAGMENTCHALLENGEPOINTSGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.gmc.R.layout.fragment_dialog_team_standings, LAYOUT_FRAGMENTDIALOGTEAMSTANDINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.gmc.R.layout.fragment_gmc, LAYOUT_FRAGMENTGMC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.gmc.R.layout.fragment_gmc_feed, LAYOUT_FRAGMENTGMCFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.gmc.R.layout.fragment_gmc_main, LAYOUT_FRAGMENTGMCMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.gmc.R.layout.fragment_gmc_my_team, LAYOUT_FRAGMENTGMCMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.gmc.R.layout.fragment_gmc_no_team, LAYOUT_FRAGMENTGMCNOTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.gmc.R.layout.fragment_gmc_standings, LAYOUT_FRAGMENTGMCSTANDINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.gmc.R.layout.fragment_gmc_start_challenge_ended, LAYOUT_FRAGMENTGMCSTARTCHALLENGEENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.gmc.R.layout.fragment_gmc_team_manage, LAYOUT_FRAGMENTGMCTEAMMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.gmc.R.layout.fragment_gmc_tutorial, LAYOUT_FRAGMENTGMCTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.gmc.R.layout.fragment_gmc_tutorial_slide, LAYOUT_FRAGMENTGMCTUTORIALSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.gmc.R.layout.fragment_gmc_view_pending_invites, LAYOUT_FRAGMENTGMCVIEWPENDINGINVITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.gmc.R.layout.fragment_share_the_love, LAYOUT_FRAGMENTSHARETHELOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.gmc.R.layout.fragment_summary_info, LAYOUT_FRAGMENTSUMMARYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.gmc.R.layout.gmc_item_feed, LAYOUT_GMCITEMFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.gmc.R.layout.gmc_item_standings, LAYOUT_GMCITEMSTANDINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.gmc.R.layout.gmc_item_standings_user, LAYOUT_GMCITEMSTANDINGSUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.gmc.R.layout.gmc_item_team_announcement, LAYOUT_GMCITEMTEAMANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.gmc.R.layout.gmc_item_team_checkin, LAYOUT_GMCITEMTEAMCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.gmc.R.layout.gmc_item_team_daily, LAYOUT_GMCITEMTEAMDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.gmc.R.layout.gmc_item_team_friends, LAYOUT_GMCITEMTEAMFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.gmc.R.layout.gmc_item_team_question, LAYOUT_GMCITEMTEAMQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.gmc.R.layout.gmc_item_team_summary, LAYOUT_GMCITEMTEAMSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.gmc.R.layout.gmc_item_team_total_point, LAYOUT_GMCITEMTEAMTOTALPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.gmc.R.layout.gmc_item_team_user_point, LAYOUT_GMCITEMTEAMUSERPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.gmc.R.layout.manage_invite_item_holder, LAYOUT_MANAGEINVITEITEMHOLDER);
    // If two layouts ever shared an index, the later put would not clash, but both would reach the
    // same switch case and one would fail its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravinix.gmc.R.layout.manage_team_member_item_holder, LAYOUT_MANAGETEAMMEMBERITEMHOLDER);
  }

  /**
   * Builds the binding for one inflated root view. The steps are: resource id to local index, then
   * a non-null tag check, then an exact match of the tag for that layout, then construction. It
   * returns null only when the id is not in INTERNAL_LAYOUT_ID_LOOKUP. Each listed layout either
   * yields its binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module, or any unknown id, comes back as 0 here, which skips the
    // whole switch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so a foreign layout with no
      // tag returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        // A listed layout whose root view lacks a tag cannot be checked against its expected tag
        // string, so this stops with an error rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every listed index has a case, and each case either returns or throws, so control reaches
      // the final return only for unmapped ids.
      switch(localizedLayoutId) {
        // String.equals is called on the literal, so a non-String tag compares false and leads to
        // the IllegalArgumentException rather than a ClassCastException.
        case  LAYOUT_ACTIVITYGMCINVITE: {
          if("layout/activity_gmc_invite_0".equals(tag)) {
            return new ActivityGmcInviteBindingImpl(component, view);
          }
          // The message carries the tag that was received, which shows which layout the view
          // really came from when a view is passed with the wrong resource id.
          throw new IllegalArgumentException("The tag for activity_gmc_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGMCTEAMMANAGE: {
          if("layout/activity_gmc_team_manage_0".equals(tag)) {
            return new ActivityGmcTeamManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gmc_team_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGMCTUTORIALACITIVTY: {
          if("layout/activity_gmc_tutorial_acitivty_0".equals(tag)) {
            return new ActivityGmcTutorialAcitivtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gmc_tutorial_acitivty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMISC: {
          if("layout/activity_misc_0".equals(tag)) {
            return new ActivityMiscBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_misc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHALLENGEPOINTSGUIDE: {
          if("layout/fragment_challenge_points_guide_0".equals(tag)) {
            return new FragmentChallengePointsGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenge_points_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGTEAMSTANDINGS: {
          if("layout/fragment_dialog_team_standings_0".equals(tag)) {
            return new FragmentDialogTeamStandingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_team_standings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGMC: {
          if("layout/fragment_gmc_0".equals(tag)) {
            return new FragmentGmcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gmc is invalid. Received: " + tag);
        }
        // Worked example: a view tagged "layout/fragment_gmc_feed_0" gives
        // R.layout.fragment_gmc_feed through getLayoutId. Passing that id here finds index 8,
        // lands in this case, matches the tag and returns a FragmentGmcFeedBindingImpl.
        case  LAYOUT_FRAGMENTGMCFEED: {
          if("layout/fragment_gmc_feed_0".equals(tag)) {
            return new FragmentGmcFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gmc_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGMCMAIN: {
          if("layout/fragment_gmc_main_0".equals(tag)) {
            return new FragmentGmcMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gmc_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGMCMYTEAM: {
          if("layout/fragment_gmc_my_team_0".equals(tag)) {
            return new FragmentGmcMyTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gmc_my_team is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGMCNOTEAM: {
          if("layout/fragment_gmc_no_team_0".equals(tag)) {
            return new FragmentGmcNoTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gmc_no_team is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGMCSTANDINGS: {
          if("layout/fragment_gmc_standings_0".equals(tag)) {
            return new FragmentGmcStandingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gmc_standings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGMCSTARTCHALLENGEENDED: {
          if("layout/fragment_gmc_start_challenge_ended_0".equals(tag)) {
            return new FragmentGmcStartChallengeEndedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gmc_start_challenge_ended is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGMCTEAMMANAGE: {
          if("layout/fragment_gmc_team_manage_0".equals(tag)) {
            return new FragmentGmcTeamManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gmc_team_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGMCTUTORIAL: {
          if("layout/fragment_gmc_tutorial_0".equals(tag)) {
            return new FragmentGmcTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gmc_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGMCTUTORIALSLIDE: {
          if("layout/fragment_gmc_tutorial_slide_0".equals(tag)) {
            return new FragmentGmcTutorialSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gmc_tutorial_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGMCVIEWPENDINGINVITES: {
          if("layout/fragment_gmc_view_pending_invites_0".equals(tag)) {
            return new FragmentGmcViewPendingInvitesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gmc_view_pending_invites is invalid. Received: " + tag);
        }
        // Like every case, the expected tag is the layout file name between "layout/" and "_0". It
        // must equal the key for the same layout in InnerLayoutIdLookup, or getLayoutId and this
        // check disagree.
        case  LAYOUT_FRAGMENTSHARETHELOVE: {
          if("layout/fragment_share_the_love_0".equals(tag)) {
            return new FragmentShareTheLoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_the_love is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUMMARYINFO: {
          if("layout/fragment_summary_info_0".equals(tag)) {
            return new FragmentSummaryInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_summary_info is invalid. Received: " + tag);
        }
        case  LAYOUT_GMCITEMFEED: {
          if("layout/gmc_item_feed_0".equals(tag)) {
            return new GmcItemFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gmc_item_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_GMCITEMSTANDINGS: {
          if("layout/gmc_item_standings_0".equals(tag)) {
            return new GmcItemStandingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gmc_item_standings is invalid. Received: " + tag);
        }
        case  LAYOUT_GMCITEMSTANDINGSUSER: {
          if("layout/gmc_item_standings_user_0".equals(tag)) {
            return new GmcItemStandingsUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gmc_item_standings_user is invalid. Received: " + tag);
        }
        case  LAYOUT_GMCITEMTEAMANNOUNCEMENT: {
          if("layout/gmc_item_team_announcement_0".equals(tag)) {
            return new GmcItemTeamAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gmc_item_team_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_GMCITEMTEAMCHECKIN: {
          if("layout/gmc_item_team_checkin_0".equals(tag)) {
            return new GmcItemTeamCheckinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gmc_item_team_checkin is invalid. Received: " + tag);
        }
        case  LAYOUT_GMCITEMTEAMDAILY: {
          if("layout/gmc_item_team_daily_0".equals(tag)) {
            return new GmcItemTeamDailyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gmc_item_team_daily is invalid. Received: " + tag);
        }
        case  LAYOUT_GMCITEMTEAMFRIENDS: {
          if("layout/gmc_item_team_friends_0".equals(tag)) {
            return new GmcItemTeamFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gmc_item_team_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_GMCITEMTEAMQUESTION: {
          if("layout/gmc_item_team_question_0".equals(tag)) {
            return new GmcItemTeamQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gmc_item_team_question is invalid. Received: " + tag);
        }
        case  LAYOUT_GMCITEMTEAMSUMMARY: {
          if("layout/gmc_item_team_summary_0".equals(tag)) {
            return new GmcItemTeamSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gmc_item_team_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_GMCITEMTEAMTOTALPOINT: {
          if("layout/gmc_item_team_total_point_0".equals(tag)) {
            return new GmcItemTeamTotalPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gmc_item_team_total_point is invalid. Received: " + tag);
        }
        case  LAYOUT_GMCITEMTEAMUSERPOINT: {
          if("layout/gmc_item_team_user_point_0".equals(tag)) {
            return new GmcItemTeamUserPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gmc_item_team_user_point is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEINVITEITEMHOLDER: {
          if("layout/manage_invite_item_holder_0".equals(tag)) {
            return new ManageInviteItemHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_invite_item_holder is invalid. Received: " + tag);
        }
        // Last of the 32 cases. The index order here follows the constants but is not needed for
        // correctness, since each label is a distinct constant.
        case  LAYOUT_MANAGETEAMMEMBERITEMHOLDER: {
          if("layout/manage_team_member_item_holder_0".equals(tag)) {
            return new ManageTeamMemberItemHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_team_member_item_holder is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not one of this module's layouts.
    return null;
  }

  /**
   * Variant for a layout whose root is several views, where views[0] carries the tag. A null or
   * empty array returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-index step as the single-view method, with 0 again meaning "not listed
    // here".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. A null tag throws even though no case follows, so a
      // listed layout passed here must still carry one.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so for any listed id with a tagged first view the method
      // falls through and returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root view's tag string into a layout resource id, the id that getDataBinder then
   * takes. It returns 0 for a null tag and for any string not listed, for example
   * "layout/unknown_0".
   */
  @Override
  public int getLayoutId(String tag) {
    // Checking for null first avoids a lookup with a null key and gives the same 0 that an unknown
    // tag gets.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here triggers InnerLayoutIdLookup's static initialiser on first use, so the
    // HashMap is filled only once a tag is actually looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because a missing key gives a null Integer and
    // unboxing it directly would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name through InnerBrLookup. Only ids 0, 1 and 2 are
   * mapped; SparseArray.get returns null for any other id, and that null is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on: the library's and resources' (whose
   * gmc_item_team_lock the cards include). The common, data, domain, navigation and tracking
   * packages have no mapper in this one-module build; the app's mapper lists every module's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are made on every call, so callers may change the
    // returned list without touching other callers. The capacity of 2 matches the two entries
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dravinix.resources.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so the id-to-name table is built only when convertBrIdToString first reads it,
   * and not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is the data-binding library's "_all" key, which stands for every property at once.
      // Ids 1 and 2 name the properties isLoading and message.
      sKeys.put(0, "_all");
      sKeys.put(1, "isLoading");
      sKeys.put(2, "message");
    }
  }

  /**
   * Nested holder for the tag-to-resource table, filled on first access from getLayoutId. The
   * capacity of 32 only presizes the HashMap to the entry count; the map still grows if more
   * entries are put in.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Keys are the exact tag strings that getDataBinder compares against. Each value is the
      // resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local index, so a tag resolved here
      // always reaches a case that accepts it.
      sKeys.put("layout/activity_gmc_invite_0", com.dravinix.gmc.R.layout.activity_gmc_invite);
      sKeys.put("layout/activity_gmc_team_manage_0", com.dravinix.gmc.R.layout.activity_gmc_team_manage);
      sKeys.put("layout/activity_gmc_tutorial_acitivty_0", com.dravinix.gmc.R.layout.activity_gmc_tutorial_acitivty);
      sKeys.put("layout/activity_misc_0", com.dravinix.gmc.R.layout.activity_misc);
      sKeys.put("layout/fragment_challenge_points_guide_0", com.dravinix.gmc.R.layout.fragment_challenge_points_guide);
      sKeys.put("layout/fragment_dialog_team_standings_0", com.dravinix.gmc.R.layout.fragment_dialog_team_standings);
      sKeys.put("layout/fragment_gmc_0", com.dravinix.gmc.R.layout.fragment_gmc);
      sKeys.put("layout/fragment_gmc_feed_0", com.dravinix.gmc.R.layout.fragment_gmc_feed);
      sKeys.put("layout/fragment_gmc_main_0", com.dravinix.gmc.R.layout.fragment_gmc_main);
      sKeys.put("layout/fragment_gmc_my_team_0", com.dravinix.gmc.R.layout.fragment_gmc_my_team);
      sKeys.put("layout/fragment_gmc_no_team_0", com.dravinix.gmc.R.layout.fragment_gmc_no_team);
      sKeys.put("layout/fragment_gmc_standings_0", com.dravinix.gmc.R.layout.fragment_gmc_standings);
      sKeys.put("layout/fragment_gmc_start_challenge_ended_0", com.dravinix.gmc.R.layout.fragment_gmc_start_challenge_ended);
      sKeys.put("layout/fragment_gmc_team_manage_0", com.dravinix.gmc.R.layout.fragment_gmc_team_manage);
      sKeys.put("layout/fragment_gmc_tutorial_0", com.dravinix.gmc.R.layout.fragment_gmc_tutorial);
      sKeys.put("layout/fragment_gmc_tutorial_slide_0", com.dravinix.gmc.R.layout.fragment_gmc_tutorial_slide);
      sKeys.put("layout/fragment_gmc_view_pending_invites_0", com.dravinix.gmc.R.layout.fragment_gmc_view_pending_invites);
      sKeys.put("layout/fragment_share_the_love_0", com.dravinix.gmc.R.layout.fragment_share_the_love);
      sKeys.put("layout/fragment_summary_info_0", com.dravinix.gmc.R.layout.fragment_summary_info);
      sKeys.put("layout/gmc_item_feed_0", com.dravinix.gmc.R.layout.gmc_item_feed);
      sKeys.put("layout/gmc_item_standings_0", com.dravinix.gmc.R.layout.gmc_item_standings);
      sKeys.put("layout/gmc_item_standings_user_0", com.dravinix.gmc.R.layout.gmc_item_standings_user);
      sKeys.put("layout/gmc_item_team_announcement_0", com.dravinix.gmc.R.layout.gmc_item_team_announcement);
      sKeys.put("layout/gmc_item_team_checkin_0", com.dravinix.gmc.R.layout.gmc_item_team_checkin);
      sKeys.put("layout/gmc_item_team_daily_0", com.dravinix.gmc.R.layout.gmc_item_team_daily);
      sKeys.put("layout/gmc_item_team_friends_0", com.dravinix.gmc.R.layout.gmc_item_team_friends);
      sKeys.put("layout/gmc_item_team_question_0", com.dravinix.gmc.R.layout.gmc_item_team_question);
      sKeys.put("layout/gmc_item_team_summary_0", com.dravinix.gmc.R.layout.gmc_item_team_summary);
      sKeys.put("layout/gmc_item_team_total_point_0", com.dravinix.gmc.R.layout.gmc_item_team_total_point);
      sKeys.put("layout/gmc_item_team_user_point_0", com.dravinix.gmc.R.layout.gmc_item_team_user_point);
      sKeys.put("layout/manage_invite_item_holder_0", com.dravinix.gmc.R.layout.manage_invite_item_holder);
      sKeys.put("layout/manage_team_member_item_holder_0", com.dravinix.gmc.R.layout.manage_team_member_item_holder);
    }
  }
}
