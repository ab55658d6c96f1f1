/*
 * Maps this module's twenty-five layout resources to their binding classes, and builds the
 * matching binding for an inflated root view. A static table turns each R.layout id into a local
 * number from 1 to 25. getDataBinder switches on that number, then checks the root view's tag
 * string before it constructs the binding. getLayoutId runs the other way, from a tag string back
 * to an R.layout id, and convertBrIdToString turns a binding-variable number into its name.
 * collectDependencies returns the mappers of five other modules, and all tables are static, filled
 * once and only read afterwards.
 */
package cn.lornenor.index;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.index.databinding.ActivityQixiBindingImpl;
import cn.lornenor.index.databinding.ActivityRankingListBindingImpl;
import cn.lornenor.index.databinding.DialogFragmentGodNoticeBindingImpl;
import cn.lornenor.index.databinding.DialogQixiRuleBindingImpl;
import cn.lornenor.index.databinding.DialogQixiWinnersBindingImpl;
import cn.lornenor.index.databinding.FragmentCategoryRoomBindingImpl;
import cn.lornenor.index.databinding.FragmentFeaturedRoomBindingImpl;
import cn.lornenor.index.databinding.FragmentQixiRankBindingImpl;
import cn.lornenor.index.databinding.FragmentRoomListBindingImpl;
import cn.lornenor.index.databinding.FragmentRoomPatryBindingImpl;
import cn.lornenor.index.databinding.HeaderViewPatryHomeBindingImpl;
import cn.lornenor.index.databinding.HeaderViewRoomHomeBindingImpl;
import cn.lornenor.index.databinding.IndexActivityHonorLoveMoreBindingImpl;
import cn.lornenor.index.databinding.IndexActivitySearchBindingImpl;
import cn.lornenor.index.databinding.IndexDialogBannerBindingImpl;
import cn.lornenor.index.databinding.IndexDialogRankingInfoCharmBindingImpl;
import cn.lornenor.index.databinding.IndexDialogRankingInfoWealthBindingImpl;
import cn.lornenor.index.databinding.IndexFragmentHonorLoveBindingImpl;
import cn.lornenor.index.databinding.IndexFragmentRankingBindingImpl;
import cn.lornenor.index.databinding.IndexFragmentRankingListBindingImpl;
import cn.lornenor.index.databinding.IndexFragmentRankingWeekStarBindingImpl;
import cn.lornenor.index.databinding.IndexItemHonorLoveBindingImpl;
import cn.lornenor.index.databinding.ItemQixiRoomRankBindingImpl;
import cn.lornenor.index.databinding.ItemQixiUserRankBindingImpl;
import cn.lornenor.index.databinding.PlayMainFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides five DataBinderMapper methods and holds no instance fields, so every instance answers
 * identically from the shared static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this module". Each value must be unique and match
   * one case label below. Adding a layout needs a new constant, a lookup entry, a switch case and
   * a tag entry in InnerLayoutIdLookup, kept in step.
   */
  private static final int LAYOUT_ACTIVITYQIXI = 1;

  private static final int LAYOUT_ACTIVITYRANKINGLIST = 2;

  private static final int LAYOUT_DIALOGFRAGMENTGODNOTICE = 3;

  private static final int LAYOUT_DIALOGQIXIRULE = 4;

  private static final int LAYOUT_DIALOGQIXIWINNERS = 5;

  private static final int LAYOUT_FRAGMENTCATEGORYROOM = 6;

  private static final int LAYOUT_FRAGMENTFEATUREDROOM = 7;

  private static final int LAYOUT_FRAGMENTQIXIRANK = 8;

  private static final int LAYOUT_FRAGMENTROOMLIST = 9;

  private static final int LAYOUT_FRAGMENTROOMPATRY = 10;

  private static final int LAYOUT_HEADERVIEWPATRYHOME = 11;

  private static final int LAYOUT_HEADERVIEWROOMHOME = 12;

  private static final int LAYOUT_INDEXACTIVITYHONORLOVEMORE = 13;

  private static final int LAYOUT_INDEXACTIVITYSEARCH = 14;

  private static final int LAYOUT_INDEXDIALOGBANNER = 15;

  private static final int LAYOUT_INDEXDIALOGRANKINGINFOCHARM = 16;

  private static final int LAYOUT_INDEXDIALOGRANKINGINFOWEALTH = 17;

  private static final int LAYOUT_INDEXFRAGMENTHONORLOVE = 18;

  private static final int LAYOUT_INDEXFRAGMENTRANKING = 19;

  private static final int LAYOUT_INDEXFRAGMENTRANKINGLIST = 20;

  private static final int LAYOUT_INDEXFRAGMENTRANKINGWEEKSTAR = 21;

  private static final int LAYOUT_INDEXITEMHONORLOVE = 22;

  private static final int LAYOUT_ITEMQIXIROOMRANK = 23;

  private static final int LAYOUT_ITEMQIXIUSERRANK = 24;

  private static final int LAYOUT_PLAYMAINFRAGMENT = 25;

  /**
   * Keyed by R.layout id, valued by the local numbers above; the initial capacity of 25 equals the
   * number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each put pairs a layout id with its own constant. A layout missing here makes getDataBinder
    // return null for it even if a switch case exists, because the lookup would yield 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.index.R.layout.activity_qixi, LAYOUT_ACTIVITYQIXI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.index.R.layout.activity_ranking_list, LAYOUT_ACTIVITYRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.index.R.layout.dialog_fragment_god_notice, LAYOUT_DIALOGFRAGMENTGODNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.index.R.layout.dialog_qixi_rule, LAYOUT_DIALOGQIXIRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.index.R.layout.dialog_qixi_winners, LAYOUT_DIALOGQIXIWINNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.index.R.layout.fragment_category_room, LAYOUT_FRAGMENTCATEGORYROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.index.R.layout.fragment_featured_room, LAYOUT_FRAGMENTFEATUREDROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.index.R.layout.fragment_qixi_rank, LAYOUT_FRAGMENTQIXIRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.index.R.layout.fragment_room_list, LAYOUT_FRAGMENTROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.index.R.layout.fragment_room_patry, LAYOUT_FRAGMENTROOMPATRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.index.R.layout.header_view_patry_home, LAYOUT_HEADERVIEWPATRYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.index.R.layout.header_view_room_home, LAYOUT_HEADERVIEWROOMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.index.R.layout.index_activity_honor_love_more, LAYOUT_INDEXACTIVITYHONORLOVEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.index.R.layout.index_activity_search, LAYOUT_INDEXACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.index.R.layout.index_dialog_banner, LAYOUT_INDEXDIALOGBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.index.R.layout.index_dialog_ranking_info_charm, LAYOUT_INDEXDIALOGRANKINGINFOCHARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.index.R.layout.index_dialog_ranking_info_wealth, LAYOUT_INDEXDIALOGRANKINGINFOWEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.index.R.layout.index_fragment_honor_love, LAYOUT_INDEXFRAGMENTHONORLOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.index.R.layout.index_fragment_ranking, LAYOUT_INDEXFRAGMENTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.index.R.layout.index_fragment_ranking_list, LAYOUT_INDEXFRAGMENTRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.index.R.layout.index_fragment_ranking_week_star, LAYOUT_INDEXFRAGMENTRANKINGWEEKSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.index.R.layout.index_item_honor_love, LAYOUT_INDEXITEMHONORLOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.index.R.layout.item_qixi_room_rank, LAYOUT_ITEMQIXIROOMRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.index.R.layout.item_qixi_user_rank, LAYOUT_ITEMQIXIUSERRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.index.R.layout.play_main_fragment, LAYOUT_PLAYMAINFRAGMENT);
  }

  /**
   * Builds the binding for a layout with a single root view. The layout id is first turned into a
   * local number, and a result of 0 (an id this module does not know) skips everything and returns
   * null. For a known id the root view must carry a tag that is exactly "layout/<name>_0" for that
   * same layout, or an exception is thrown. Example: R.layout.dialog_qixi_rule looks up to 4, and
   * case LAYOUT_DIALOGQIXIRULE runs. A tag of "layout/dialog_qixi_rule_0" yields a new
   * DialogQixiRuleBindingImpl, while any other tag throws IllegalArgumentException naming
   * dialog_qixi_rule.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 when layoutId has no entry in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so untagged views of layouts
      // from other modules never reach the null check.
      final Object tag = view.getTag();
      // A null tag throws rather than returning null, so a known layout inflated without its tag
      // fails at once instead of yielding no binding.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every one of the 25 local numbers has a case, and each case either returns or throws; no
      // known id gets past this switch.
      switch (localizedLayoutId) {
        case  LAYOUT_ACTIVITYQIXI: {
          // Calling equals on the literal means a tag that is not a String simply fails the match
          // and reaches the throw, instead of causing a cast error.
          if ("layout/activity_qixi_0".equals(tag)) {
            return new ActivityQixiBindingImpl(component, view);
          }
          // The message names the expected layout and includes the tag actually found, which shows
          // whether the view came from another layout or carries a wrong tag.
          throw new IllegalArgumentException("The tag for activity_qixi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANKINGLIST: {
          if ("layout/activity_ranking_list_0".equals(tag)) {
            return new ActivityRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTGODNOTICE: {
          if ("layout/dialog_fragment_god_notice_0".equals(tag)) {
            return new DialogFragmentGodNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_god_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQIXIRULE: {
          if ("layout/dialog_qixi_rule_0".equals(tag)) {
            return new DialogQixiRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_qixi_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQIXIWINNERS: {
          if ("layout/dialog_qixi_winners_0".equals(tag)) {
            return new DialogQixiWinnersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_qixi_winners is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYROOM: {
          if ("layout/fragment_category_room_0".equals(tag)) {
            return new FragmentCategoryRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_room is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEATUREDROOM: {
          if ("layout/fragment_featured_room_0".equals(tag)) {
            return new FragmentFeaturedRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_featured_room is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQIXIRANK: {
          if ("layout/fragment_qixi_rank_0".equals(tag)) {
            return new FragmentQixiRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qixi_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMLIST: {
          if ("layout/fragment_room_list_0".equals(tag)) {
            return new FragmentRoomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMPATRY: {
          if ("layout/fragment_room_patry_0".equals(tag)) {
            return new FragmentRoomPatryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_patry is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERVIEWPATRYHOME: {
          if ("layout/header_view_patry_home_0".equals(tag)) {
            return new HeaderViewPatryHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_view_patry_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERVIEWROOMHOME: {
          if ("layout/header_view_room_home_0".equals(tag)) {
            return new HeaderViewRoomHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_view_room_home is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXACTIVITYHONORLOVEMORE: {
          if ("layout/index_activity_honor_love_more_0".equals(tag)) {
            return new IndexActivityHonorLoveMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_activity_honor_love_more is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXACTIVITYSEARCH: {
          if ("layout/index_activity_search_0".equals(tag)) {
            return new IndexActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXDIALOGBANNER: {
          if ("layout/index_dialog_banner_0".equals(tag)) {
            return new IndexDialogBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_dialog_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXDIALOGRANKINGINFOCHARM: {
          if ("layout/index_dialog_ranking_info_charm_0".equals(tag)) {
            return new IndexDialogRankingInfoCharmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_dialog_ranking_info_charm is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXDIALOGRANKINGINFOWEALTH: {
          if ("layout/index_dialog_ranking_info_wealth_0".equals(tag)) {
            return new IndexDialogRankingInfoWealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_dialog_ranking_info_wealth is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXFRAGMENTHONORLOVE: {
          if ("layout/index_fragment_honor_love_0".equals(tag)) {
            return new IndexFragmentHonorLoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_fragment_honor_love is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXFRAGMENTRANKING: {
          if ("layout/index_fragment_ranking_0".equals(tag)) {
            return new IndexFragmentRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_fragment_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXFRAGMENTRANKINGLIST: {
          if ("layout/index_fragment_ranking_list_0".equals(tag)) {
            return new IndexFragmentRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_fragment_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXFRAGMENTRANKINGWEEKSTAR: {
          if ("layout/index_fragment_ranking_week_star_0".equals(tag)) {
            return new IndexFragmentRankingWeekStarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_fragment_ranking_week_star is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXITEMHONORLOVE: {
          if ("layout/index_item_honor_love_0".equals(tag)) {
            return new IndexItemHonorLoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_item_honor_love is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQIXIROOMRANK: {
          if ("layout/item_qixi_room_rank_0".equals(tag)) {
            return new ItemQixiRoomRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_qixi_room_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQIXIUSERRANK: {
          if ("layout/item_qixi_user_rank_0".equals(tag)) {
            return new ItemQixiUserRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_qixi_user_rank is invalid. Received: " + tag);
        }
        // The last local number, 25, handled like the rest: exact tag match or
        // IllegalArgumentException.
        case  LAYOUT_PLAYMAINFRAGMENT: {
          if ("layout/play_main_fragment_0".equals(tag)) {
            return new PlayMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_main_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, which leaves the request unanswered by this mapper.
    return null;
  }

  /**
   * Overload for a layout bound to several root views. A null or empty array gives null. For a
   * known id the first view must still carry a tag, or a RuntimeException is thrown. No case here
   * constructs a binding, so every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning before the lookup keeps views[0] below from being read on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is inspected; tags on the other views are not read.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. A null tag returns 0 before the map is
   * touched, and an unknown tag also gives 0. Example: "layout/play_main_fragment_0" returns
   * R.layout.play_main_fragment, while "layout/play_main_fragment_1" has no entry and returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, so the result stays boxed here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so null is mapped to 0 before the
    // int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name for a numeric id from InnerBrLookup. Ids other than 0, 1 and
   * 2 give null, since SparseArray.get returns null for a missing key. Example: 2 gives
   * "viewModel" and 5 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on each call, holding one new instance of each of five other mappers.
   * These are the library's base-adapter mapper, the base and room modules under cn.lornenor, and
   * two libraries' mappers. The capacity of 5 equals the number of adds, and the list keeps them
   * in the order added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.lornenor.base.DataBinderMapperImpl());
    result.add(new cn.lornenor.room.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.opensource.svgaplayer.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so its table is built only when sKeys is first read by convertBrIdToString, not
   * when the outer class loads. Keys 0 to 2 are the only ids that return a name.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 equals the three entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isEmpty");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-id map read only by getLayoutId, initialized the first time sKeys is
   * read. Each key is the same string getDataBinder compares a view's tag against, so a renamed
   * layout needs both places changed together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Every key has the form "layout/" + layout name + "_0", and its value is that layout's
      // R.layout id, the same id used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_qixi_0", cn.lornenor.index.R.layout.activity_qixi);
      sKeys.put("layout/activity_ranking_list_0", cn.lornenor.index.R.layout.activity_ranking_list);
      sKeys.put("layout/dialog_fragment_god_notice_0", cn.lornenor.index.R.layout.dialog_fragment_god_notice);
      sKeys.put("layout/dialog_qixi_rule_0", cn.lornenor.index.R.layout.dialog_qixi_rule);
      sKeys.put("layout/dialog_qixi_winners_0", cn.lornenor.index.R.layout.dialog_qixi_winners);
      sKeys.put("layout/fragment_category_room_0", cn.lornenor.index.R.layout.fragment_category_room);
      sKeys.put("layout/fragment_featured_room_0", cn.lornenor.index.R.layout.fragment_featured_room);
      sKeys.put("layout/fragment_qixi_rank_0", cn.lornenor.index.R.layout.fragment_qixi_rank);
      sKeys.put("layout/fragment_room_list_0", cn.lornenor.index.R.layout.fragment_room_list);
      sKeys.put("layout/fragment_room_patry_0", cn.lornenor.index.R.layout.fragment_room_patry);
      sKeys.put("layout/header_view_patry_home_0", cn.lornenor.index.R.layout.header_view_patry_home);
      sKeys.put("layout/header_view_room_home_0", cn.lornenor.index.R.layout.header_view_room_home);
      sKeys.put("layout/index_activity_honor_love_more_0", cn.lornenor.index.R.layout.index_activity_honor_love_more);
      sKeys.put("layout/index_activity_search_0", cn.lornenor.index.R.layout.index_activity_search);
      sKeys.put("layout/index_dialog_banner_0", cn.lornenor.index.R.layout.index_dialog_banner);
      sKeys.put("layout/index_dialog_ranking_info_charm_0", cn.lornenor.index.R.layout.index_dialog_ranking_info_charm);
      sKeys.put("layout/index_dialog_ranking_info_wealth_0", cn.lornenor.index.R.layout.index_dialog_ranking_info_wealth);
      sKeys.put("layout/index_fragment_honor_love_0", cn.lornenor.index.R.layout.index_fragment_honor_love);
      sKeys.put("layout/index_fragment_ranking_0", cn.lornenor.index.R.layout.index_fragment_ranking);
      sKeys.put("layout/index_fragment_ranking_list_0", cn.lornenor.index.R.layout.index_fragment_ranking_list);
      sKeys.put("layout/index_fragment_ranking_week_star_0", cn.lornenor.index.R.layout.index_fragment_ranking_week_star);
      sKeys.put("layout/index_item_honor_love_0", cn.lornenor.index.R.layout.index_item_honor_love);
      sKeys.put("layout/item_qixi_room_rank_0", cn.lornenor.index.R.layout.item_qixi_room_rank);
      sKeys.put("layout/item_qixi_user_rank_0", cn.lornenor.index.R.layout.item_qixi_user_rank);
      sKeys.put("layout/play_main_fragment_0", cn.lornenor.index.R.layout.play_main_fragment);
    }
  }
}
