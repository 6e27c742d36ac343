/*
 * Connects this module's layout resources to their binding classes for Android data binding. A
 * layout resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder switches on that number, checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding. getLayoutId runs the other way, from
 * such a tag string to a resource id, and convertBrIdToString turns a numeric binding-variable id
 * into its name. getDataBinder returns null for layouts it does not know, and collectDependencies
 * lists the mappers of other modules and libraries that cover those layouts and variables.
 */
package com.dravinix.circles;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.circles.databinding.ActivityAddPostBindingImpl;
import com.dravinix.circles.databinding.ActivityCirclesDiscoveryBindingImpl;
import com.dravinix.circles.databinding.ActivityCommentReplyBindingImpl;
import com.dravinix.circles.databinding.ActivityCommentReplyEditBindingImpl;
import com.dravinix.circles.databinding.CircleAboutFragmentBindingImpl;
import com.dravinix.circles.databinding.CircleActivityBindingImpl;
import com.dravinix.circles.databinding.CircleCategoryDiscoveryItemBindingImpl;
import com.dravinix.circles.databinding.CircleDiscoveryHeaderItemBindingImpl;
import com.dravinix.circles.databinding.CircleDiscoveryItemBindingImpl;
import com.dravinix.circles.databinding.CircleEmptyBindingImpl;
import com.dravinix.circles.databinding.CircleFragmentBindingImpl;
import com.dravinix.circles.databinding.CirclePostDetailsItemCommentBindingImpl;
import com.dravinix.circles.databinding.CirclePostDetailsItemPostReactCountBindingImpl;
import com.dravinix.circles.databinding.CirclePostDetailsItemSubCommentBindingImpl;
import com.dravinix.circles.databinding.CirclePostFragmentBindingImpl;
import com.dravinix.circles.databinding.CircleTherapistListActivityBindingImpl;
import com.dravinix.circles.databinding.CircleTherapistListFragmentBindingImpl;
import com.dravinix.circles.databinding.CirclesDiscoveryFragmentBindingImpl;
import com.dravinix.circles.databinding.CirclesMainFragmentBindingImpl;
import com.dravinix.circles.databinding.CirclesMainItemAddBindingImpl;
import com.dravinix.circles.databinding.CirclesMainItemHeaderBindingImpl;
import com.dravinix.circles.databinding.CommentItemContentBindingImpl;
import com.dravinix.circles.databinding.ItemUserTagBindingImpl;
import com.dravinix.circles.databinding.PostDetailActivityBindingImpl;
import com.dravinix.circles.databinding.PostDetailFragmentBindingImpl;
import com.dravinix.circles.databinding.TherapistProfileActivityBindingImpl;
import com.dravinix.circles.databinding.TherapistProfilePostsFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and is filled once when its class is initialized,
 * and after that the methods only read it, so any instance behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 27 with no gaps or repeats. None may be 0, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as a layout it does
   * not handle. Adding a layout takes a new unique constant, a put in the static block, a case in
   * the switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYADDPOST = 1;

  private static final int LAYOUT_ACTIVITYCIRCLESDISCOVERY = 2;

  private static final int LAYOUT_ACTIVITYCOMMENTREPLY = 3;

  private static final int LAYOUT_ACTIVITYCOMMENTREPLYEDIT = 4;

  private static final int LAYOUT_CIRCLEABOUTFRAGMENT = 5;

  private static final int LAYOUT_CIRCLEACTIVITY = 6;

  private static final int LAYOUT_CIRCLECATEGORYDISCOVERYITEM = 7;

  private static final int LAYOUT_CIRCLEDISCOVERYHEADERITEM = 8;

  private static final int LAYOUT_CIRCLEDISCOVERYITEM = 9;

  private static final int LAYOUT_CIRCLEEMPTY = 10;

  private static final int LAYOUT_CIRCLEFRAGMENT = 11;

  private static final int LAYOUT_CIRCLEPOSTDETAILSITEMCOMMENT = 12;

  private static final int LAYOUT_CIRCLEPOSTDETAILSITEMPOSTREACTCOUNT = 13;

  private static final int LAYOUT_CIRCLEPOSTDETAILSITEMSUBCOMMENT = 14;

  private static final int LAYOUT_CIRCLEPOSTFRAGMENT = 15;

  private static final int LAYOUT_CIRCLETHERAPISTLISTACTIVITY = 16;

  private static final int LAYOUT_CIRCLETHERAPISTLISTFRAGMENT = 17;

  private static final int LAYOUT_CIRCLESDISCOVERYFRAGMENT = 18;

  private static final int LAYOUT_CIRCLESMAINFRAGMENT = 19;

  private static final int LAYOUT_CIRCLESMAINITEMADD = 20;

  private static final int LAYOUT_CIRCLESMAINITEMHEADER = 21;

  private static final int LAYOUT_COMMENTITEMCONTENT = 22;

  private static final int LAYOUT_ITEMUSERTAG = 23;

  private static final int LAYOUT_POSTDETAILACTIVITY = 24;

  private static final int LAYOUT_POSTDETAILFRAGMENT = 25;

  private static final int LAYOUT_THERAPISTPROFILEACTIVITY = 26;

  private static final int LAYOUT_THERAPISTPROFILEPOSTSFRAGMENT = 27;

  /**
   * Maps R.layout ids to the compact local constants above, so the switch in getDataBinder can use
   * those fixed constants as case labels. The initial capacity matches the 27 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each put pairs one layout with its constant. A layout left out here gets 0 from get, so
    // getDataBinder returns null for it even if the switch has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_post, LAYOUT_ACTIVITYADDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circles_discovery, LAYOUT_ACTIVITYCIRCLESDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_reply, LAYOUT_ACTIVITYCOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_reply_edit, LAYOUT_ACTIVITYCOMMENTREPLYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_about_fragment, LAYOUT_CIRCLEABOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_activity, LAYOUT_CIRCLEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_category_discovery_item, LAYOUT_CIRCLECATEGORYDISCOVERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_discovery_header_item, LAYOUT_CIRCLEDISCOVERYHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_discovery_item, LAYOUT_CIRCLEDISCOVERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_empty, LAYOUT_CIRCLEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_fragment, LAYOUT_CIRCLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_post_details_item_comment, LAYOUT_CIRCLEPOSTDETAILSITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_post_details_item_post_react_count, LAYOUT_CIRCLEPOSTDETAILSITEMPOSTREACTCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_post_details_item_sub_comment, LAYOUT_CIRCLEPOSTDETAILSITEMSUBCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_post_fragment, LAYOUT_CIRCLEPOSTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_therapist_list_activity, LAYOUT_CIRCLETHERAPISTLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_therapist_list_fragment, LAYOUT_CIRCLETHERAPISTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circles_discovery_fragment, LAYOUT_CIRCLESDISCOVERYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circles_main_fragment, LAYOUT_CIRCLESMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circles_main_item_add, LAYOUT_CIRCLESMAINITEMADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circles_main_item_header, LAYOUT_CIRCLESMAINITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_item_content, LAYOUT_COMMENTITEMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_tag, LAYOUT_ITEMUSERTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_detail_activity, LAYOUT_POSTDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_detail_fragment, LAYOUT_POSTDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.therapist_profile_activity, LAYOUT_THERAPISTPROFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.therapist_profile_posts_fragment, LAYOUT_THERAPISTPROFILEPOSTSFRAGMENT);
  }

  /**
   * Builds a binding for a single root view. For example, layoutId R.layout.circle_empty maps to
   * local 10, and a view tagged "layout/circle_empty_0" then yields a new CircleEmptyBindingImpl.
   * Any other non-null tag for that layout, such as the tag of a different layout, throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not put in the static block, including layouts of other modules, comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For 0 the method skips every check and returns null. A view without a tag therefore raises
    // no error when its layout is one this mapper does not handle.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. getTag can return any
      // Object, so the checks below compare it with equals instead of casting it.
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws a plain RuntimeException instead of returning
      // null, so the failure shows up at binding time rather than as a missing binding later.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through to the next.
      // Only a local number with no matching case would reach the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDPOST: {
          // The string literal sits on the left of equals. A tag that is not a String, or a String
          // with any other text, simply fails the match and reaches the exception below, with no
          // ClassCastException.
          if ("layout/activity_add_post_0".equals(tag)) {
            return new ActivityAddPostBindingImpl(component, view);
          }
          // The message includes the tag that was received, so a mismatch can be traced, for
          // example a tag from a different layout file inflated under this id.
          throw new IllegalArgumentException("The tag for activity_add_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLESDISCOVERY: {
          if ("layout/activity_circles_discovery_0".equals(tag)) {
            return new ActivityCirclesDiscoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circles_discovery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTREPLY: {
          if ("layout/activity_comment_reply_0".equals(tag)) {
            return new ActivityCommentReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTREPLYEDIT: {
          if ("layout/activity_comment_reply_edit_0".equals(tag)) {
            return new ActivityCommentReplyEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_reply_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEABOUTFRAGMENT: {
          if ("layout/circle_about_fragment_0".equals(tag)) {
            return new CircleAboutFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_about_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEACTIVITY: {
          if ("layout/circle_activity_0".equals(tag)) {
            return new CircleActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLECATEGORYDISCOVERYITEM: {
          if ("layout/circle_category_discovery_item_0".equals(tag)) {
            return new CircleCategoryDiscoveryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_category_discovery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEDISCOVERYHEADERITEM: {
          if ("layout/circle_discovery_header_item_0".equals(tag)) {
            return new CircleDiscoveryHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_discovery_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEDISCOVERYITEM: {
          if ("layout/circle_discovery_item_0".equals(tag)) {
            return new CircleDiscoveryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_discovery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEEMPTY: {
          if ("layout/circle_empty_0".equals(tag)) {
            return new CircleEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEFRAGMENT: {
          if ("layout/circle_fragment_0".equals(tag)) {
            return new CircleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEPOSTDETAILSITEMCOMMENT: {
          if ("layout/circle_post_details_item_comment_0".equals(tag)) {
            return new CirclePostDetailsItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_post_details_item_comment is invalid. Received: " + tag);
        }
        // Each tag string is the layout name with a "layout/" prefix and a "_0" suffix. Editing it
        // here without the matching key in InnerLayoutIdLookup breaks the round trip from
        // getLayoutId back to this case.
        case  LAYOUT_CIRCLEPOSTDETAILSITEMPOSTREACTCOUNT: {
          if ("layout/circle_post_details_item_post_react_count_0".equals(tag)) {
            return new CirclePostDetailsItemPostReactCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_post_details_item_post_react_count is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEPOSTDETAILSITEMSUBCOMMENT: {
          if ("layout/circle_post_details_item_sub_comment_0".equals(tag)) {
            return new CirclePostDetailsItemSubCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_post_details_item_sub_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEPOSTFRAGMENT: {
          if ("layout/circle_post_fragment_0".equals(tag)) {
            return new CirclePostFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_post_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLETHERAPISTLISTACTIVITY: {
          if ("layout/circle_therapist_list_activity_0".equals(tag)) {
            return new CircleTherapistListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_therapist_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLETHERAPISTLISTFRAGMENT: {
          if ("layout/circle_therapist_list_fragment_0".equals(tag)) {
            return new CircleTherapistListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_therapist_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLESDISCOVERYFRAGMENT: {
          if ("layout/circles_discovery_fragment_0".equals(tag)) {
            return new CirclesDiscoveryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circles_discovery_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLESMAINFRAGMENT: {
          if ("layout/circles_main_fragment_0".equals(tag)) {
            return new CirclesMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circles_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLESMAINITEMADD: {
          if ("layout/circles_main_item_add_0".equals(tag)) {
            return new CirclesMainItemAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circles_main_item_add is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLESMAINITEMHEADER: {
          if ("layout/circles_main_item_header_0".equals(tag)) {
            return new CirclesMainItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circles_main_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTITEMCONTENT: {
          if ("layout/comment_item_content_0".equals(tag)) {
            return new CommentItemContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_item_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERTAG: {
          if ("layout/item_user_tag_0".equals(tag)) {
            return new ItemUserTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTDETAILACTIVITY: {
          if ("layout/post_detail_activity_0".equals(tag)) {
            return new PostDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTDETAILFRAGMENT: {
          if ("layout/post_detail_fragment_0".equals(tag)) {
            return new PostDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_THERAPISTPROFILEACTIVITY: {
          if ("layout/therapist_profile_activity_0".equals(tag)) {
            return new TherapistProfileActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for therapist_profile_activity is invalid. Received: " + tag);
        }
        // Highest local number, 27. A layout added after this one needs its own constant, its own
        // table entry and a case block shaped like this one.
        case  LAYOUT_THERAPISTPROFILEPOSTSFRAGMENT: {
          if ("layout/therapist_profile_posts_fragment_0".equals(tag)) {
            return new TherapistProfilePostsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for therapist_profile_posts_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, which tells the caller this mapper cannot bind the
    // layout.
    return null;
  }

  /**
   * Variant for layouts whose binding is given several root views at once; only the first view in
   * the array is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 means the layout is not one of the 27 in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the first view is checked, and only for whether it has a tag at
      // all; the tag's value is not compared here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root tag string back into its layout resource id. For example,
   * "layout/item_user_tag_0" gives R.layout.item_user_tag, while an unknown string or null gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so get(null) would also return null and end in 0. The early
    // return gives the same 0 without doing the lookup.
    if (tag == null) {
      return 0;
    }
    // Unboxing a null Integer would throw NullPointerException, so the explicit null test turns an
    // unknown tag into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable from its numeric id. For example, 11 gives "isLoading".
   * Ids outside 0 to 27 give null, because SparseArray.get returns null for a missing key, and the
   * result is passed on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, and its capacity of 10 matches the ten adds below. Layouts
   * and variable ids missing from this class's tables are looked up through these mappers instead.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The base adapters mapper from the data binding library comes first, followed by this app's
    // own modules and then the image picker library's mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dravinix.classes.DataBinderMapperImpl());
    result.add(new com.dravinix.common.DataBinderMapperImpl());
    result.add(new com.dravinix.data.DataBinderMapperImpl());
    result.add(new com.dravinix.domain.DataBinderMapperImpl());
    result.add(new com.dravinix.navigation.DataBinderMapperImpl());
    result.add(new com.dravinix.post.DataBinderMapperImpl());
    result.add(new com.dravinix.resources.DataBinderMapperImpl());
    result.add(new com.dravinix.tracking.DataBinderMapperImpl());
    result.add(new gun0912.tedimagepicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: Java initializes it, and so fills sKeys, only on the first access to sKeys. That
   * first access happens in convertBrIdToString, so the table costs nothing until a name is asked
   * for.
   */
  private static class InnerBrLookup {
    /**
     * Keys run densely from 0 to 27 and are put in ascending order, so SparseArray keeps them
     * sorted and finds each one by binary search. The capacity of 28 is the exact entry count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Id 0 is "_all", the data binding name that stands for every variable at once. The other
      // ids follow the ASCII order of the names, so capitals sort before lowercase letters:
      // selectType at 18 comes before selectedAlbum at 19.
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
   * Holder class that is initialized on the first getLayoutId call with a non-null tag. It runs
   * opposite to INTERNAL_LAYOUT_ID_LOOKUP, starting from the tag strings that getDataBinder
   * checks.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Values are R.layout resource ids, not the local 1 to 27 constants, so a result from
     * getLayoutId can go straight back into getDataBinder as its layoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each key is exactly the tag that getDataBinder accepts for the same layout. A tag read
      // from a view and resolved here therefore leads to the case that builds that view's binding.
      sKeys.put("layout/activity_add_post_0", R.layout.activity_add_post);
      sKeys.put("layout/activity_circles_discovery_0", R.layout.activity_circles_discovery);
      sKeys.put("layout/activity_comment_reply_0", R.layout.activity_comment_reply);
      sKeys.put("layout/activity_comment_reply_edit_0", R.layout.activity_comment_reply_edit);
      sKeys.put("layout/circle_about_fragment_0", R.layout.circle_about_fragment);
      sKeys.put("layout/circle_activity_0", R.layout.circle_activity);
      sKeys.put("layout/circle_category_discovery_item_0", R.layout.circle_category_discovery_item);
      sKeys.put("layout/circle_discovery_header_item_0", R.layout.circle_discovery_header_item);
      sKeys.put("layout/circle_discovery_item_0", R.layout.circle_discovery_item);
      sKeys.put("layout/circle_empty_0", R.layout.circle_empty);
      sKeys.put("layout/circle_fragment_0", R.layout.circle_fragment);
      sKeys.put("layout/circle_post_details_item_comment_0", R.layout.circle_post_details_item_comment);
      sKeys.put("layout/circle_post_details_item_post_react_count_0", R.layout.circle_post_details_item_post_react_count);
      sKeys.put("layout/circle_post_details_item_sub_comment_0", R.layout.circle_post_details_item_sub_comment);
      sKeys.put("layout/circle_post_fragment_0", R.layout.circle_post_fragment);
      sKeys.put("layout/circle_therapist_list_activity_0", R.layout.circle_therapist_list_activity);
      sKeys.put("layout/circle_therapist_list_fragment_0", R.layout.circle_therapist_list_fragment);
      sKeys.put("layout/circles_discovery_fragment_0", R.layout.circles_discovery_fragment);
      sKeys.put("layout/circles_main_fragment_0", R.layout.circles_main_fragment);
      sKeys.put("layout/circles_main_item_add_0", R.layout.circles_main_item_add);
      sKeys.put("layout/circles_main_item_header_0", R.layout.circles_main_item_header);
      sKeys.put("layout/comment_item_content_0", R.layout.comment_item_content);
      sKeys.put("layout/item_user_tag_0", R.layout.item_user_tag);
      sKeys.put("layout/post_detail_activity_0", R.layout.post_detail_activity);
      sKeys.put("layout/post_detail_fragment_0", R.layout.post_detail_fragment);
      sKeys.put("layout/therapist_profile_activity_0", R.layout.therapist_profile_activity);
      sKeys.put("layout/therapist_profile_posts_fragment_0", R.layout.therapist_profile_posts_fragment);
    }
  }
}
