/*
 * Lets the data-binding library create the mall module's bindings. getDataBinder turns a framework
 * layout id into a local index, checks the root view's tag against the layout's expected tag, and
 * builds the matching Impl. getLayoutId goes the other way, from tag to layout id, and
 * convertBrIdToString names variable ids. collectDependencies lists the mappers of the libraries
 * this module depends on, so a lookup this mapper answers with null or 0 can be tried on them
 * instead.
 */
package cn.lornenor.mall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.mall.databinding.MallActivityBackpackListBindingImpl;
import cn.lornenor.mall.databinding.MallActivityProductListBindingImpl;
import cn.lornenor.mall.databinding.MallDialogFragmentBuyItemBindingImpl;
import cn.lornenor.mall.databinding.MallDialogFragmentGiftBindingImpl;
import cn.lornenor.mall.databinding.MallDialogFragmentSendGiftToFirendBindingImpl;
import cn.lornenor.mall.databinding.MallDialogFragmentShareWishBindingImpl;
import cn.lornenor.mall.databinding.MallFragmentGiftFriendBindingImpl;
import cn.lornenor.mall.databinding.MallFragmentPictureFrameBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a mall layout".
   */
  private static final int LAYOUT_MALLACTIVITYBACKPACKLIST = 1;

  private static final int LAYOUT_MALLACTIVITYPRODUCTLIST = 2;

  private static final int LAYOUT_MALLDIALOGFRAGMENTBUYITEM = 3;

  private static final int LAYOUT_MALLDIALOGFRAGMENTGIFT = 4;

  private static final int LAYOUT_MALLDIALOGFRAGMENTSENDGIFTTOFIREND = 5;

  private static final int LAYOUT_MALLDIALOGFRAGMENTSHAREWISH = 6;

  private static final int LAYOUT_MALLFRAGMENTGIFTFRIEND = 7;

  private static final int LAYOUT_MALLFRAGMENTPICTUREFRAME = 8;

  /**
   * Maps each framework layout id to its local index; sized for the eight layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.mall.R.layout.mall_activity_backpack_list, LAYOUT_MALLACTIVITYBACKPACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.mall.R.layout.mall_activity_product_list, LAYOUT_MALLACTIVITYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.mall.R.layout.mall_dialog_fragment_buy_item, LAYOUT_MALLDIALOGFRAGMENTBUYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.mall.R.layout.mall_dialog_fragment_gift, LAYOUT_MALLDIALOGFRAGMENTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.mall.R.layout.mall_dialog_fragment_send_gift_to_firend, LAYOUT_MALLDIALOGFRAGMENTSENDGIFTTOFIREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.mall.R.layout.mall_dialog_fragment_share_wish, LAYOUT_MALLDIALOGFRAGMENTSHAREWISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.mall.R.layout.mall_fragment_gift_friend, LAYOUT_MALLFRAGMENTGIFTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.mall.R.layout.mall_fragment_picture_frame, LAYOUT_MALLFRAGMENTPICTUREFRAME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module gives 0, so the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to any layout, so this fails at once instead of
      // returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case  LAYOUT_MALLACTIVITYBACKPACKLIST: {
          // The expected tag is "layout/", then the layout name, then "_0"; getLayoutId maps the
          // same strings back to layout ids.
          if ("layout/mall_activity_backpack_list_0".equals(tag)) {
            return new MallActivityBackpackListBindingImpl(component, view);
          }
          // The layout id matched but the tag did not, for example when a view from a different
          // layout is passed with this id. This is reported instead of building the wrong binding.
          throw new IllegalArgumentException("The tag for mall_activity_backpack_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLACTIVITYPRODUCTLIST: {
          if ("layout/mall_activity_product_list_0".equals(tag)) {
            return new MallActivityProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_activity_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLDIALOGFRAGMENTBUYITEM: {
          if ("layout/mall_dialog_fragment_buy_item_0".equals(tag)) {
            return new MallDialogFragmentBuyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_dialog_fragment_buy_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLDIALOGFRAGMENTGIFT: {
          if ("layout/mall_dialog_fragment_gift_0".equals(tag)) {
            return new MallDialogFragmentGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_dialog_fragment_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLDIALOGFRAGMENTSENDGIFTTOFIREND: {
          if ("layout/mall_dialog_fragment_send_gift_to_firend_0".equals(tag)) {
            return new MallDialogFragmentSendGiftToFirendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_dialog_fragment_send_gift_to_firend is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLDIALOGFRAGMENTSHAREWISH: {
          if ("layout/mall_dialog_fragment_share_wish_0".equals(tag)) {
            return new MallDialogFragmentShareWishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_dialog_fragment_share_wish is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLFRAGMENTGIFTFRIEND: {
          if ("layout/mall_fragment_gift_friend_0".equals(tag)) {
            return new MallFragmentGiftFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_fragment_gift_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLFRAGMENTPICTUREFRAME: {
          if ("layout/mall_fragment_picture_frame_0".equals(tag)) {
            return new MallFragmentPictureFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_fragment_picture_frame is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the id, so the mappers from
    // collectDependencies can be asked.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked; whatever the tag, the method then returns null, as
      // no layout is built here.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/mall_fragment_gift_friend_0" gives R.layout.mall_fragment_gift_friend;
    // any other string is not a key, so get returns null and the result is 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than BR._all.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.lornenor.base.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.opensource.svgaplayer.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of the variables these layouts bind, keyed by their app-wide ids ({@link cn.lornenor.base.BR}).
   */
  private static class InnerBrLookup {
    /**
     * Holds only _all, so every other id has no name here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(BR._all, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse direction: tag string to framework layout id. These strings must match the ones
     * checked in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/mall_activity_backpack_list_0", cn.lornenor.mall.R.layout.mall_activity_backpack_list);
      sKeys.put("layout/mall_activity_product_list_0", cn.lornenor.mall.R.layout.mall_activity_product_list);
      sKeys.put("layout/mall_dialog_fragment_buy_item_0", cn.lornenor.mall.R.layout.mall_dialog_fragment_buy_item);
      sKeys.put("layout/mall_dialog_fragment_gift_0", cn.lornenor.mall.R.layout.mall_dialog_fragment_gift);
      sKeys.put("layout/mall_dialog_fragment_send_gift_to_firend_0", cn.lornenor.mall.R.layout.mall_dialog_fragment_send_gift_to_firend);
      sKeys.put("layout/mall_dialog_fragment_share_wish_0", cn.lornenor.mall.R.layout.mall_dialog_fragment_share_wish);
      sKeys.put("layout/mall_fragment_gift_friend_0", cn.lornenor.mall.R.layout.mall_fragment_gift_friend);
      sKeys.put("layout/mall_fragment_picture_frame_0", cn.lornenor.mall.R.layout.mall_fragment_picture_frame);
    }
  }
}
