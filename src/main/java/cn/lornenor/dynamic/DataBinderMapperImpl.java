/*
 * Chooses and builds the binding class for a view inflated from one of this module's 30 layouts.
 * getDataBinder turns the layout resource id into a dense index from 1 to 30 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view's tag equals that layout's tag string
 * before constructing the matching Impl. getLayoutId runs the reverse lookup from tag string to
 * resource id, and convertBrIdToString knows only _all at id 0. Ids outside the table give null or
 * 0, and collectDependencies lists the other mappers this one sits beside.
 */
package cn.lornenor.dynamic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.dynamic.databinding.ActivityAtBindingImpl;
import cn.lornenor.dynamic.databinding.ActivityDynamicDetailsBindingImpl;
import cn.lornenor.dynamic.databinding.ActivityDynamicPublishBindingImpl;
import cn.lornenor.dynamic.databinding.ActivityGroupDynamicBindingImpl;
import cn.lornenor.dynamic.databinding.ActivityGroupDynamicDetailsBindingImpl;
import cn.lornenor.dynamic.databinding.ActivityGroupDynamicPublishBindingImpl;
import cn.lornenor.dynamic.databinding.ActivityImagePreviewBindingImpl;
import cn.lornenor.dynamic.databinding.ActivityPreviewBindingImpl;
import cn.lornenor.dynamic.databinding.ActivityPreview2BindingImpl;
import cn.lornenor.dynamic.databinding.DialogDetailsDynamicBindingImpl;
import cn.lornenor.dynamic.databinding.DialogGroupDynamicDeleteBindingImpl;
import cn.lornenor.dynamic.databinding.FragmentDynamicBindingImpl;
import cn.lornenor.dynamic.databinding.FragmentDynamicListBindingImpl;
import cn.lornenor.dynamic.databinding.FragmentDynamicListHomeBindingImpl;
import cn.lornenor.dynamic.databinding.FragmentDynamicTabBindingImpl;
import cn.lornenor.dynamic.databinding.FragmentSearchFriendBindingImpl;
import cn.lornenor.dynamic.databinding.FragmentSearchGulidBindingImpl;
import cn.lornenor.dynamic.databinding.FragmentSearchRoomBindingImpl;
import cn.lornenor.dynamic.databinding.HuatiDialogBindingImpl;
import cn.lornenor.dynamic.databinding.ItemDynamic1MediaBindingImpl;
import cn.lornenor.dynamic.databinding.ItemDynamic1MediaGroupBindingImpl;
import cn.lornenor.dynamic.databinding.ItemDynamic3MediaBindingImpl;
import cn.lornenor.dynamic.databinding.ItemDynamic3MediaGroupBindingImpl;
import cn.lornenor.dynamic.databinding.ItemDynamic4MediaGroupBindingImpl;
import cn.lornenor.dynamic.databinding.ItemDynamicMediaBindingImpl;
import cn.lornenor.dynamic.databinding.ItemRecommendPartyListBindingImpl;
import cn.lornenor.dynamic.databinding.ItemRecommendRoomListBindingImpl;
import cn.lornenor.dynamic.databinding.ItemSelectPictureAddBindingImpl;
import cn.lornenor.dynamic.databinding.ItemSelectPictureNormalBindingImpl;
import cn.lornenor.dynamic.databinding.LayoutHeaderDynamicDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Dense indices run from 1 to 30. 0 is left unused because SparseIntArray.get returns 0 for a
   * missing key, so 0 marks an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYAT = 1;

  private static final int LAYOUT_ACTIVITYDYNAMICDETAILS = 2;

  private static final int LAYOUT_ACTIVITYDYNAMICPUBLISH = 3;

  private static final int LAYOUT_ACTIVITYGROUPDYNAMIC = 4;

  private static final int LAYOUT_ACTIVITYGROUPDYNAMICDETAILS = 5;

  private static final int LAYOUT_ACTIVITYGROUPDYNAMICPUBLISH = 6;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 7;

  private static final int LAYOUT_ACTIVITYPREVIEW = 8;

  private static final int LAYOUT_ACTIVITYPREVIEW2 = 9;

  private static final int LAYOUT_DIALOGDETAILSDYNAMIC = 10;

  private static final int LAYOUT_DIALOGGROUPDYNAMICDELETE = 11;

  private static final int LAYOUT_FRAGMENTDYNAMIC = 12;

  private static final int LAYOUT_FRAGMENTDYNAMICLIST = 13;

  private static final int LAYOUT_FRAGMENTDYNAMICLISTHOME = 14;

  private static final int LAYOUT_FRAGMENTDYNAMICTAB = 15;

  private static final int LAYOUT_FRAGMENTSEARCHFRIEND = 16;

  private static final int LAYOUT_FRAGMENTSEARCHGULID = 17;

  private static final int LAYOUT_FRAGMENTSEARCHROOM = 18;

  private static final int LAYOUT_HUATIDIALOG = 19;

  private static final int LAYOUT_ITEMDYNAMIC1MEDIA = 20;

  private static final int LAYOUT_ITEMDYNAMIC1MEDIAGROUP = 21;

  private static final int LAYOUT_ITEMDYNAMIC3MEDIA = 22;

  private static final int LAYOUT_ITEMDYNAMIC3MEDIAGROUP = 23;

  private static final int LAYOUT_ITEMDYNAMIC4MEDIAGROUP = 24;

  private static final int LAYOUT_ITEMDYNAMICMEDIA = 25;

  private static final int LAYOUT_ITEMRECOMMENDPARTYLIST = 26;

  private static final int LAYOUT_ITEMRECOMMENDROOMLIST = 27;

  private static final int LAYOUT_ITEMSELECTPICTUREADD = 28;

  private static final int LAYOUT_ITEMSELECTPICTURENORMAL = 29;

  /**
   * Highest index, 30, equal to the number of entries in the lookup table below.
   */
  private static final int LAYOUT_LAYOUTHEADERDYNAMICDETAILS = 30;

  /**
   * Keys are R.layout ids and values are the indices above; capacity 30 matches the 30 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Each entry must pair with a case in getDataBinder. A layout listed here without a case would
    // fall through to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.dynamic.R.layout.activity_at, LAYOUT_ACTIVITYAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.dynamic.R.layout.activity_dynamic_details, LAYOUT_ACTIVITYDYNAMICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.dynamic.R.layout.activity_dynamic_publish, LAYOUT_ACTIVITYDYNAMICPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.dynamic.R.layout.activity_group_dynamic, LAYOUT_ACTIVITYGROUPDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.dynamic.R.layout.activity_group_dynamic_details, LAYOUT_ACTIVITYGROUPDYNAMICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.dynamic.R.layout.activity_group_dynamic_publish, LAYOUT_ACTIVITYGROUPDYNAMICPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.dynamic.R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.dynamic.R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.dynamic.R.layout.activity_preview_2, LAYOUT_ACTIVITYPREVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.dynamic.R.layout.dialog_details_dynamic, LAYOUT_DIALOGDETAILSDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.dynamic.R.layout.dialog_group_dynamic_delete, LAYOUT_DIALOGGROUPDYNAMICDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.dynamic.R.layout.fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.dynamic.R.layout.fragment_dynamic_list, LAYOUT_FRAGMENTDYNAMICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.dynamic.R.layout.fragment_dynamic_list_home, LAYOUT_FRAGMENTDYNAMICLISTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.dynamic.R.layout.fragment_dynamic_tab, LAYOUT_FRAGMENTDYNAMICTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.dynamic.R.layout.fragment_search_friend, LAYOUT_FRAGMENTSEARCHFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.dynamic.R.layout.fragment_search_gulid, LAYOUT_FRAGMENTSEARCHGULID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.dynamic.R.layout.fragment_search_room, LAYOUT_FRAGMENTSEARCHROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.dynamic.R.layout.huati_dialog, LAYOUT_HUATIDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.dynamic.R.layout.item_dynamic_1_media, LAYOUT_ITEMDYNAMIC1MEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.dynamic.R.layout.item_dynamic_1_media_group, LAYOUT_ITEMDYNAMIC1MEDIAGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.dynamic.R.layout.item_dynamic_3_media, LAYOUT_ITEMDYNAMIC3MEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.dynamic.R.layout.item_dynamic_3_media_group, LAYOUT_ITEMDYNAMIC3MEDIAGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.dynamic.R.layout.item_dynamic_4_media_group, LAYOUT_ITEMDYNAMIC4MEDIAGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.dynamic.R.layout.item_dynamic_media, LAYOUT_ITEMDYNAMICMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.dynamic.R.layout.item_recommend_party_list, LAYOUT_ITEMRECOMMENDPARTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.dynamic.R.layout.item_recommend_room_list, LAYOUT_ITEMRECOMMENDROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.dynamic.R.layout.item_select_picture_add, LAYOUT_ITEMSELECTPICTUREADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.dynamic.R.layout.item_select_picture_normal, LAYOUT_ITEMSELECTPICTURENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.dynamic.R.layout.layout_header_dynamic_details, LAYOUT_LAYOUTHEADERDYNAMICDETAILS);
  }

  /**
   * Returns a new binding instance on each call for a tagged view of a known layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module is absent, get gives 0, and the method skips to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only known layouts reach the tag check. An untagged view of one of them is treated as an
      // error, not as a miss.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: "layout/" plus the layout name plus "_0". Any other tag
      // on a known layout throws IllegalArgumentException carrying the received tag.
      switch (localizedLayoutId) {
        // First case; every later case follows the same check, return, else throw.
        case  LAYOUT_ACTIVITYAT: {
          if ("layout/activity_at_0".equals(tag)) {
            return new ActivityAtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_at is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMICDETAILS: {
          if ("layout/activity_dynamic_details_0".equals(tag)) {
            return new ActivityDynamicDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMICPUBLISH: {
          if ("layout/activity_dynamic_publish_0".equals(tag)) {
            return new ActivityDynamicPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPDYNAMIC: {
          if ("layout/activity_group_dynamic_0".equals(tag)) {
            return new ActivityGroupDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPDYNAMICDETAILS: {
          if ("layout/activity_group_dynamic_details_0".equals(tag)) {
            return new ActivityGroupDynamicDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_dynamic_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPDYNAMICPUBLISH: {
          if ("layout/activity_group_dynamic_publish_0".equals(tag)) {
            return new ActivityGroupDynamicPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_dynamic_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
          if ("layout/activity_image_preview_0".equals(tag)) {
            return new ActivityImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
        }
        // activity_preview and activity_preview_2 have separate tags. equals compares the whole
        // string, so neither tag can match the other's case.
        case  LAYOUT_ACTIVITYPREVIEW: {
          if ("layout/activity_preview_0".equals(tag)) {
            return new ActivityPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEW2: {
          if ("layout/activity_preview_2_0".equals(tag)) {
            return new ActivityPreview2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDETAILSDYNAMIC: {
          if ("layout/dialog_details_dynamic_0".equals(tag)) {
            return new DialogDetailsDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_details_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGROUPDYNAMICDELETE: {
          if ("layout/dialog_group_dynamic_delete_0".equals(tag)) {
            return new DialogGroupDynamicDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_group_dynamic_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMIC: {
          if ("layout/fragment_dynamic_0".equals(tag)) {
            return new FragmentDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMICLIST: {
          if ("layout/fragment_dynamic_list_0".equals(tag)) {
            return new FragmentDynamicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMICLISTHOME: {
          if ("layout/fragment_dynamic_list_home_0".equals(tag)) {
            return new FragmentDynamicListHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_list_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMICTAB: {
          if ("layout/fragment_dynamic_tab_0".equals(tag)) {
            return new FragmentDynamicTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHFRIEND: {
          if ("layout/fragment_search_friend_0".equals(tag)) {
            return new FragmentSearchFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHGULID: {
          if ("layout/fragment_search_gulid_0".equals(tag)) {
            return new FragmentSearchGulidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_gulid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHROOM: {
          if ("layout/fragment_search_room_0".equals(tag)) {
            return new FragmentSearchRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_room is invalid. Received: " + tag);
        }
        case  LAYOUT_HUATIDIALOG: {
          if ("layout/huati_dialog_0".equals(tag)) {
            return new HuatiDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for huati_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMIC1MEDIA: {
          if ("layout/item_dynamic_1_media_0".equals(tag)) {
            return new ItemDynamic1MediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_1_media is invalid. Received: " + tag);
        }
        // The _group variants have tags that differ only by the suffix before "_0", and the exact
        // equals keeps them apart from item_dynamic_1_media.
        case  LAYOUT_ITEMDYNAMIC1MEDIAGROUP: {
          if ("layout/item_dynamic_1_media_group_0".equals(tag)) {
            return new ItemDynamic1MediaGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_1_media_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMIC3MEDIA: {
          if ("layout/item_dynamic_3_media_0".equals(tag)) {
            return new ItemDynamic3MediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_3_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMIC3MEDIAGROUP: {
          if ("layout/item_dynamic_3_media_group_0".equals(tag)) {
            return new ItemDynamic3MediaGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_3_media_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMIC4MEDIAGROUP: {
          if ("layout/item_dynamic_4_media_group_0".equals(tag)) {
            return new ItemDynamic4MediaGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_4_media_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICMEDIA: {
          if ("layout/item_dynamic_media_0".equals(tag)) {
            return new ItemDynamicMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDPARTYLIST: {
          if ("layout/item_recommend_party_list_0".equals(tag)) {
            return new ItemRecommendPartyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_party_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDROOMLIST: {
          if ("layout/item_recommend_room_list_0".equals(tag)) {
            return new ItemRecommendRoomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_room_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTPICTUREADD: {
          if ("layout/item_select_picture_add_0".equals(tag)) {
            return new ItemSelectPictureAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_picture_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTPICTURENORMAL: {
          if ("layout/item_select_picture_normal_0".equals(tag)) {
            return new ItemSelectPictureNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_picture_normal is invalid. Received: " + tag);
        }
        // Last index, 30. Every case returns or throws, so a known layout never reaches the final
        // return.
        case  LAYOUT_LAYOUTHEADERDYNAMICDETAILS: {
          if ("layout/layout_header_dynamic_details_0".equals(tag)) {
            return new LayoutHeaderDynamicDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header_dynamic_details is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Takes the views of one layout as an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is read. For a known layout a missing tag throws; otherwise the
      // method returns null whatever the tag is.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a view's tag string back to its layout resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_dynamic_0" gives R.layout.fragment_dynamic, and a tag not in
    // the table gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all". Any other id gives null, since SparseArray.get returns null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds new instances on each call. Capacity 4 fits the four mappers added: the data binding
    // base adapters, the base module's mapper and two library packages.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.lornenor.base.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.opensource.svgaplayer.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class, so its table is built only on the first use of convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-id table for getLayoutId, the inverse of INTERNAL_LAYOUT_ID_LOOKUP combined with the
   * switch. It is built on first access.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each key must equal the string its matching switch case tests, or a tag resolved here
      // would still be rejected in getDataBinder.
      sKeys.put("layout/activity_at_0", cn.lornenor.dynamic.R.layout.activity_at);
      sKeys.put("layout/activity_dynamic_details_0", cn.lornenor.dynamic.R.layout.activity_dynamic_details);
      sKeys.put("layout/activity_dynamic_publish_0", cn.lornenor.dynamic.R.layout.activity_dynamic_publish);
      sKeys.put("layout/activity_group_dynamic_0", cn.lornenor.dynamic.R.layout.activity_group_dynamic);
      sKeys.put("layout/activity_group_dynamic_details_0", cn.lornenor.dynamic.R.layout.activity_group_dynamic_details);
      sKeys.put("layout/activity_group_dynamic_publish_0", cn.lornenor.dynamic.R.layout.activity_group_dynamic_publish);
      sKeys.put("layout/activity_image_preview_0", cn.lornenor.dynamic.R.layout.activity_image_preview);
      sKeys.put("layout/activity_preview_0", cn.lornenor.dynamic.R.layout.activity_preview);
      sKeys.put("layout/activity_preview_2_0", cn.lornenor.dynamic.R.layout.activity_preview_2);
      sKeys.put("layout/dialog_details_dynamic_0", cn.lornenor.dynamic.R.layout.dialog_details_dynamic);
      sKeys.put("layout/dialog_group_dynamic_delete_0", cn.lornenor.dynamic.R.layout.dialog_group_dynamic_delete);
      sKeys.put("layout/fragment_dynamic_0", cn.lornenor.dynamic.R.layout.fragment_dynamic);
      sKeys.put("layout/fragment_dynamic_list_0", cn.lornenor.dynamic.R.layout.fragment_dynamic_list);
      sKeys.put("layout/fragment_dynamic_list_home_0", cn.lornenor.dynamic.R.layout.fragment_dynamic_list_home);
      sKeys.put("layout/fragment_dynamic_tab_0", cn.lornenor.dynamic.R.layout.fragment_dynamic_tab);
      sKeys.put("layout/fragment_search_friend_0", cn.lornenor.dynamic.R.layout.fragment_search_friend);
      sKeys.put("layout/fragment_search_gulid_0", cn.lornenor.dynamic.R.layout.fragment_search_gulid);
      sKeys.put("layout/fragment_search_room_0", cn.lornenor.dynamic.R.layout.fragment_search_room);
      sKeys.put("layout/huati_dialog_0", cn.lornenor.dynamic.R.layout.huati_dialog);
      sKeys.put("layout/item_dynamic_1_media_0", cn.lornenor.dynamic.R.layout.item_dynamic_1_media);
      sKeys.put("layout/item_dynamic_1_media_group_0", cn.lornenor.dynamic.R.layout.item_dynamic_1_media_group);
      sKeys.put("layout/item_dynamic_3_media_0", cn.lornenor.dynamic.R.layout.item_dynamic_3_media);
      sKeys.put("layout/item_dynamic_3_media_group_0", cn.lornenor.dynamic.R.layout.item_dynamic_3_media_group);
      sKeys.put("layout/item_dynamic_4_media_group_0", cn.lornenor.dynamic.R.layout.item_dynamic_4_media_group);
      sKeys.put("layout/item_dynamic_media_0", cn.lornenor.dynamic.R.layout.item_dynamic_media);
      sKeys.put("layout/item_recommend_party_list_0", cn.lornenor.dynamic.R.layout.item_recommend_party_list);
      sKeys.put("layout/item_recommend_room_list_0", cn.lornenor.dynamic.R.layout.item_recommend_room_list);
      sKeys.put("layout/item_select_picture_add_0", cn.lornenor.dynamic.R.layout.item_select_picture_add);
      sKeys.put("layout/item_select_picture_normal_0", cn.lornenor.dynamic.R.layout.item_select_picture_normal);
      sKeys.put("layout/layout_header_dynamic_details_0", cn.lornenor.dynamic.R.layout.layout_header_dynamic_details);
    }
  }
}
