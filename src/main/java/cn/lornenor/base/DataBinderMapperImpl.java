/*
 * Turns the resource id of any of the base module's 31 data-binding layouts into the generated
 * binding class for that layout. A layout id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to
 * a private local number, the switch in getDataBinder picks the binding for that number, and the
 * root view's tag must spell the same layout or the call throws. InnerLayoutIdLookup answers the
 * reverse question, from tag to resource id, and InnerBrLookup names BR ids. collectDependencies
 * lists the library mappers this module depends on.
 */
package cn.lornenor.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.base.databinding.ActivityH5BindingImpl;
import cn.lornenor.base.databinding.ChatCommonViewChatBubbleLayoutBindingImpl;
import cn.lornenor.base.databinding.CommonDialogBottomDeleteBindingImpl;
import cn.lornenor.base.databinding.CommonDialogEditBindingImpl;
import cn.lornenor.base.databinding.CommonDialogNoBalanceV1BindingImpl;
import cn.lornenor.base.databinding.CommonDialogSelectBindingImpl;
import cn.lornenor.base.databinding.CommonDialogTipBindingImpl;
import cn.lornenor.base.databinding.CommonDialogWheelBindingImpl;
import cn.lornenor.base.databinding.CommonViewChatBubbleLayoutBindingImpl;
import cn.lornenor.base.databinding.DialogAppUpdateBindingImpl;
import cn.lornenor.base.databinding.DialogCityWheelBindingImpl;
import cn.lornenor.base.databinding.DialogCommonInfoBindingImpl;
import cn.lornenor.base.databinding.DialogDateSelectBindingImpl;
import cn.lornenor.base.databinding.DialogYoungModelBindingImpl;
import cn.lornenor.base.databinding.FragmentH5BindingImpl;
import cn.lornenor.base.databinding.LayoutFoldViewAvatarBindingImpl;
import cn.lornenor.base.databinding.LayoutGroupReceivePlayVoiceViewBindingImpl;
import cn.lornenor.base.databinding.LayoutGroupSendPlayVoiceViewBindingImpl;
import cn.lornenor.base.databinding.LayoutNameCardPlayVoiceViewBindingImpl;
import cn.lornenor.base.databinding.LayoutRecordVoiceViewBindingImpl;
import cn.lornenor.base.databinding.LayoutToolbarBindingImpl;
import cn.lornenor.base.databinding.MeActivityPaymentDetailsBindingImpl;
import cn.lornenor.base.databinding.MeDialogMoneyBindingImpl;
import cn.lornenor.base.databinding.RoomDialogFragmentGiftIntroduceBindingImpl;
import cn.lornenor.base.databinding.RoomDialogFragmentGiftIntroduceNoTitleBindingImpl;
import cn.lornenor.base.databinding.RoomMessageInputMenuBindingImpl;
import cn.lornenor.base.databinding.RoomViewBigGiftAnimBindingImpl;
import cn.lornenor.base.databinding.RoomViewDanmuGiftAnimBindingImpl;
import cn.lornenor.base.databinding.RoomViewLuckAnimBindingImpl;
import cn.lornenor.base.databinding.RoomViewSmallGiftAnimBindingImpl;
import cn.lornenor.base.databinding.RoomViewWelcomeAnimViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout here needs four matching entries: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case with its tag string, and a put into InnerLayoutIdLookup
 * under that same tag; without the first put or the case the layout binds to null, and with a
 * wrong tag string it throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 and never use 0, because SparseIntArray.get returns 0 for a missing key.
   */
  private static final int LAYOUT_ACTIVITYH5 = 1;

  /**
   * The constants follow the alphabetical order of the layout names, 1 for activity_h5 up to 31
   * for room_view_welcome_anim_view; they are private, so their values matter only to the lookup
   * and the switch in this class.
   */
  private static final int LAYOUT_CHATCOMMONVIEWCHATBUBBLELAYOUT = 2;

  private static final int LAYOUT_COMMONDIALOGBOTTOMDELETE = 3;

  private static final int LAYOUT_COMMONDIALOGEDIT = 4;

  private static final int LAYOUT_COMMONDIALOGNOBALANCEV1 = 5;

  private static final int LAYOUT_COMMONDIALOGSELECT = 6;

  private static final int LAYOUT_COMMONDIALOGTIP = 7;

  private static final int LAYOUT_COMMONDIALOGWHEEL = 8;

  private static final int LAYOUT_COMMONVIEWCHATBUBBLELAYOUT = 9;

  private static final int LAYOUT_DIALOGAPPUPDATE = 10;

  private static final int LAYOUT_DIALOGCITYWHEEL = 11;

  private static final int LAYOUT_DIALOGCOMMONINFO = 12;

  private static final int LAYOUT_DIALOGDATESELECT = 13;

  private static final int LAYOUT_DIALOGYOUNGMODEL = 14;

  private static final int LAYOUT_FRAGMENTH5 = 15;

  private static final int LAYOUT_LAYOUTFOLDVIEWAVATAR = 16;

  private static final int LAYOUT_LAYOUTGROUPRECEIVEPLAYVOICEVIEW = 17;

  private static final int LAYOUT_LAYOUTGROUPSENDPLAYVOICEVIEW = 18;

  private static final int LAYOUT_LAYOUTNAMECARDPLAYVOICEVIEW = 19;

  private static final int LAYOUT_LAYOUTRECORDVOICEVIEW = 20;

  private static final int LAYOUT_LAYOUTTOOLBAR = 21;

  private static final int LAYOUT_MEACTIVITYPAYMENTDETAILS = 22;

  private static final int LAYOUT_MEDIALOGMONEY = 23;

  private static final int LAYOUT_ROOMDIALOGFRAGMENTGIFTINTRODUCE = 24;

  private static final int LAYOUT_ROOMDIALOGFRAGMENTGIFTINTRODUCENOTITLE = 25;

  private static final int LAYOUT_ROOMMESSAGEINPUTMENU = 26;

  private static final int LAYOUT_ROOMVIEWBIGGIFTANIM = 27;

  private static final int LAYOUT_ROOMVIEWDANMUGIFTANIM = 28;

  private static final int LAYOUT_ROOMVIEWLUCKANIM = 29;

  private static final int LAYOUT_ROOMVIEWSMALLGIFTANIM = 30;

  private static final int LAYOUT_ROOMVIEWWELCOMEANIMVIEW = 31;

  /**
   * Keyed by this module's layout resource ids and valued by the local constants; the initial size
   * equals the 31 layouts put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Runs once when the class loads, so every call of getDataBinder sees all 31 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.base.R.layout.activity_h5, LAYOUT_ACTIVITYH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.base.R.layout.chat_common_view_chat_bubble_layout, LAYOUT_CHATCOMMONVIEWCHATBUBBLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.base.R.layout.common_dialog_bottom_delete, LAYOUT_COMMONDIALOGBOTTOMDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.base.R.layout.common_dialog_edit, LAYOUT_COMMONDIALOGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.base.R.layout.common_dialog_no_balance_v1, LAYOUT_COMMONDIALOGNOBALANCEV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.base.R.layout.common_dialog_select, LAYOUT_COMMONDIALOGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.base.R.layout.common_dialog_tip, LAYOUT_COMMONDIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.base.R.layout.common_dialog_wheel, LAYOUT_COMMONDIALOGWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.base.R.layout.common_view_chat_bubble_layout, LAYOUT_COMMONVIEWCHATBUBBLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.base.R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.base.R.layout.dialog_city_wheel, LAYOUT_DIALOGCITYWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.base.R.layout.dialog_common_info, LAYOUT_DIALOGCOMMONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.base.R.layout.dialog_date_select, LAYOUT_DIALOGDATESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.base.R.layout.dialog_young_model, LAYOUT_DIALOGYOUNGMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.base.R.layout.fragment_h5, LAYOUT_FRAGMENTH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.base.R.layout.layout_fold_view_avatar, LAYOUT_LAYOUTFOLDVIEWAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.base.R.layout.layout_group_receive_play_voice_view, LAYOUT_LAYOUTGROUPRECEIVEPLAYVOICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.base.R.layout.layout_group_send_play_voice_view, LAYOUT_LAYOUTGROUPSENDPLAYVOICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.base.R.layout.layout_name_card_play_voice_view, LAYOUT_LAYOUTNAMECARDPLAYVOICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.base.R.layout.layout_record_voice_view, LAYOUT_LAYOUTRECORDVOICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.base.R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.base.R.layout.me_activity_payment_details, LAYOUT_MEACTIVITYPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.base.R.layout.me_dialog_money, LAYOUT_MEDIALOGMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.base.R.layout.room_dialog_fragment_gift_introduce, LAYOUT_ROOMDIALOGFRAGMENTGIFTINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.base.R.layout.room_dialog_fragment_gift_introduce_no_title, LAYOUT_ROOMDIALOGFRAGMENTGIFTINTRODUCENOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.base.R.layout.room_message_input_menu, LAYOUT_ROOMMESSAGEINPUTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.base.R.layout.room_view_big_gift_anim, LAYOUT_ROOMVIEWBIGGIFTANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.base.R.layout.room_view_danmu_gift_anim, LAYOUT_ROOMVIEWDANMUGIFTANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.base.R.layout.room_view_luck_anim, LAYOUT_ROOMVIEWLUCKANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.base.R.layout.room_view_small_gift_anim, LAYOUT_ROOMVIEWSMALLGIFTANIM);
    // The entry for local id 31; a layout missing from this block maps to 0 and is never bound
    // here, even with a case and a correct tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.base.R.layout.room_view_welcome_anim_view, LAYOUT_ROOMVIEWWELCOMEANIMVIEW);
  }

  /**
   * Builds the binding for a single-root layout. Example: layoutId R.layout.dialog_app_update with
   * the root tag "layout/dialog_app_update_0" looks up 10, passes the null check, takes case
   * LAYOUT_DIALOGAPPUPDATE and returns a new DialogAppUpdateBindingImpl over that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module, such as the app's R.layout.activity_main, is not a key,
    // so get returns 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local id belongs to this module; anything else skips straight to the final
    // null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag fails here, before any case is tried, so the tag
      // test in each case only ever sees a non-null value.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with String.equals against the one tag string of its layout, so
      // a root from another layout passed with this id throws instead of binding the wrong views.
      switch (localizedLayoutId) {
        case  LAYOUT_ACTIVITYH5: {
          if ("layout/activity_h5_0".equals(tag)) {
            return new ActivityH5BindingImpl(component, view);
          }
          // Example: layoutId R.layout.activity_h5 with the tag "layout/fragment_h5_0" reaches
          // this throw, and the message carries the received tag.
          throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
        }
        // chat_common_view_chat_bubble_layout and common_view_chat_bubble_layout (case 9) are
        // separate layouts with separate bindings, though their names overlap.
        case  LAYOUT_CHATCOMMONVIEWCHATBUBBLELAYOUT: {
          if ("layout/chat_common_view_chat_bubble_layout_0".equals(tag)) {
            return new ChatCommonViewChatBubbleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_common_view_chat_bubble_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGBOTTOMDELETE: {
          if ("layout/common_dialog_bottom_delete_0".equals(tag)) {
            return new CommonDialogBottomDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_bottom_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGEDIT: {
          if ("layout/common_dialog_edit_0".equals(tag)) {
            return new CommonDialogEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGNOBALANCEV1: {
          if ("layout/common_dialog_no_balance_v1_0".equals(tag)) {
            return new CommonDialogNoBalanceV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_no_balance_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGSELECT: {
          if ("layout/common_dialog_select_0".equals(tag)) {
            return new CommonDialogSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_select is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGTIP: {
          if ("layout/common_dialog_tip_0".equals(tag)) {
            return new CommonDialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGWHEEL: {
          if ("layout/common_dialog_wheel_0".equals(tag)) {
            return new CommonDialogWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_wheel is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONVIEWCHATBUBBLELAYOUT: {
          if ("layout/common_view_chat_bubble_layout_0".equals(tag)) {
            return new CommonViewChatBubbleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_view_chat_bubble_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPUPDATE: {
          if ("layout/dialog_app_update_0".equals(tag)) {
            return new DialogAppUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCITYWHEEL: {
          if ("layout/dialog_city_wheel_0".equals(tag)) {
            return new DialogCityWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_city_wheel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONINFO: {
          if ("layout/dialog_common_info_0".equals(tag)) {
            return new DialogCommonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATESELECT: {
          if ("layout/dialog_date_select_0".equals(tag)) {
            return new DialogDateSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYOUNGMODEL: {
          if ("layout/dialog_young_model_0".equals(tag)) {
            return new DialogYoungModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_young_model is invalid. Received: " + tag);
        }
        // activity_h5 (case 1) and fragment_h5 share the h5 name but are separate layouts; each
        // case accepts only its own tag.
        case  LAYOUT_FRAGMENTH5: {
          if ("layout/fragment_h5_0".equals(tag)) {
            return new FragmentH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFOLDVIEWAVATAR: {
          if ("layout/layout_fold_view_avatar_0".equals(tag)) {
            return new LayoutFoldViewAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fold_view_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGROUPRECEIVEPLAYVOICEVIEW: {
          if ("layout/layout_group_receive_play_voice_view_0".equals(tag)) {
            return new LayoutGroupReceivePlayVoiceViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_group_receive_play_voice_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGROUPSENDPLAYVOICEVIEW: {
          if ("layout/layout_group_send_play_voice_view_0".equals(tag)) {
            return new LayoutGroupSendPlayVoiceViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_group_send_play_voice_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNAMECARDPLAYVOICEVIEW: {
          if ("layout/layout_name_card_play_voice_view_0".equals(tag)) {
            return new LayoutNameCardPlayVoiceViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_name_card_play_voice_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECORDVOICEVIEW: {
          if ("layout/layout_record_voice_view_0".equals(tag)) {
            return new LayoutRecordVoiceViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_record_voice_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYPAYMENTDETAILS: {
          if ("layout/me_activity_payment_details_0".equals(tag)) {
            return new MeActivityPaymentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_payment_details is invalid. Received: " + tag);
        }
        // Each case body either returns a new binding or throws, so control never leaves the
        // switch from a matched case.
        case  LAYOUT_MEDIALOGMONEY: {
          if ("layout/me_dialog_money_0".equals(tag)) {
            return new MeDialogMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_dialog_money is invalid. Received: " + tag);
        }
        // The gift_introduce layout and its no_title variant below have distinct resource ids and
        // tags; the exact equals keeps the no_title tag from matching this case.
        case  LAYOUT_ROOMDIALOGFRAGMENTGIFTINTRODUCE: {
          if ("layout/room_dialog_fragment_gift_introduce_0".equals(tag)) {
            return new RoomDialogFragmentGiftIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_fragment_gift_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGFRAGMENTGIFTINTRODUCENOTITLE: {
          if ("layout/room_dialog_fragment_gift_introduce_no_title_0".equals(tag)) {
            return new RoomDialogFragmentGiftIntroduceNoTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_fragment_gift_introduce_no_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMMESSAGEINPUTMENU: {
          if ("layout/room_message_input_menu_0".equals(tag)) {
            return new RoomMessageInputMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_message_input_menu is invalid. Received: " + tag);
        }
        // The five room_view_ layouts hold local ids 27 to 31, in the same order as their
        // constants.
        case  LAYOUT_ROOMVIEWBIGGIFTANIM: {
          if ("layout/room_view_big_gift_anim_0".equals(tag)) {
            return new RoomViewBigGiftAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_view_big_gift_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMVIEWDANMUGIFTANIM: {
          if ("layout/room_view_danmu_gift_anim_0".equals(tag)) {
            return new RoomViewDanmuGiftAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_view_danmu_gift_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMVIEWLUCKANIM: {
          if ("layout/room_view_luck_anim_0".equals(tag)) {
            return new RoomViewLuckAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_view_luck_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMVIEWSMALLGIFTANIM: {
          if ("layout/room_view_small_gift_anim_0".equals(tag)) {
            return new RoomViewSmallGiftAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_view_small_gift_anim is invalid. Received: " + tag);
        }
        // Case 31, the highest local id; every id from 1 to 31 has a case, so a hit in the lookup
        // always ends in a return or a throw.
        case  LAYOUT_ROOMVIEWWELCOMEANIMVIEW: {
          if ("layout/room_view_welcome_anim_view_0".equals(tag)) {
            return new RoomViewWelcomeAnimViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_view_welcome_anim_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of this module's layouts.
    return null;
  }

  /**
   * The variant for a layout inflated as several root views; a null or empty array yields null at
   * once.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view variant decides whether the layout belongs to this
    // module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first root view's tag is checked; a known layout with an untagged first root
      // throws.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case follows the tag check, so this method returns null for every input that does not
    // throw.
    return null;
  }

  /**
   * The reverse of the switch above: a tag string to this module's layout resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before HashMap.get is called.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/layout_toolbar_0" gives R.layout.layout_toolbar, while a tag of another
    // module, such as "layout/activity_main_0", is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a BR id from cn.lornenor.base.BR.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so BR._all (0) gives "_all" and every other
    // id, such as BR.item (8), gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the three library mappers the base module depends on; it names no other module of the
   * app.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity 3 equals the mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The baseAdapters mapper is also listed by the app's mapper, so it appears in both lists.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.opensource.svgaplayer.DataBinderMapperImpl());
    return result;
  }

  /**
   * The base layouts bind no variables, so only _all has a name.
   */
  private static class InnerBrLookup {
    /**
     * This holder class is initialised on first use, as is InnerLayoutIdLookup, so each map is
     * built the first time its method reads it; sized for the single entry below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(BR._all, "_all");
    }
  }

  /**
   * Maps each layout's root tag to its resource id; every key must be the same string the matching
   * switch case tests, or getLayoutId and getDataBinder disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial size equals the 31 tags put in below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // The keys are "layout/" plus the layout name plus "_0", the same form the switch in
      // getDataBinder compares against.
      sKeys.put("layout/activity_h5_0", cn.lornenor.base.R.layout.activity_h5);
      sKeys.put("layout/chat_common_view_chat_bubble_layout_0", cn.lornenor.base.R.layout.chat_common_view_chat_bubble_layout);
      sKeys.put("layout/common_dialog_bottom_delete_0", cn.lornenor.base.R.layout.common_dialog_bottom_delete);
      sKeys.put("layout/common_dialog_edit_0", cn.lornenor.base.R.layout.common_dialog_edit);
      sKeys.put("layout/common_dialog_no_balance_v1_0", cn.lornenor.base.R.layout.common_dialog_no_balance_v1);
      sKeys.put("layout/common_dialog_select_0", cn.lornenor.base.R.layout.common_dialog_select);
      sKeys.put("layout/common_dialog_tip_0", cn.lornenor.base.R.layout.common_dialog_tip);
      sKeys.put("layout/common_dialog_wheel_0", cn.lornenor.base.R.layout.common_dialog_wheel);
      sKeys.put("layout/common_view_chat_bubble_layout_0", cn.lornenor.base.R.layout.common_view_chat_bubble_layout);
      sKeys.put("layout/dialog_app_update_0", cn.lornenor.base.R.layout.dialog_app_update);
      sKeys.put("layout/dialog_city_wheel_0", cn.lornenor.base.R.layout.dialog_city_wheel);
      sKeys.put("layout/dialog_common_info_0", cn.lornenor.base.R.layout.dialog_common_info);
      sKeys.put("layout/dialog_date_select_0", cn.lornenor.base.R.layout.dialog_date_select);
      sKeys.put("layout/dialog_young_model_0", cn.lornenor.base.R.layout.dialog_young_model);
      sKeys.put("layout/fragment_h5_0", cn.lornenor.base.R.layout.fragment_h5);
      sKeys.put("layout/layout_fold_view_avatar_0", cn.lornenor.base.R.layout.layout_fold_view_avatar);
      sKeys.put("layout/layout_group_receive_play_voice_view_0", cn.lornenor.base.R.layout.layout_group_receive_play_voice_view);
      sKeys.put("layout/layout_group_send_play_voice_view_0", cn.lornenor.base.R.layout.layout_group_send_play_voice_view);
      sKeys.put("layout/layout_name_card_play_voice_view_0", cn.lornenor.base.R.layout.layout_name_card_play_voice_view);
      sKeys.put("layout/layout_record_voice_view_0", cn.lornenor.base.R.layout.layout_record_voice_view);
      sKeys.put("layout/layout_toolbar_0", cn.lornenor.base.R.layout.layout_toolbar);
      sKeys.put("layout/me_activity_payment_details_0", cn.lornenor.base.R.layout.me_activity_payment_details);
      sKeys.put("layout/me_dialog_money_0", cn.lornenor.base.R.layout.me_dialog_money);
      sKeys.put("layout/room_dialog_fragment_gift_introduce_0", cn.lornenor.base.R.layout.room_dialog_fragment_gift_introduce);
      // This key ends in "_no_title_0" and so stays distinct from the gift_introduce key above it.
      sKeys.put("layout/room_dialog_fragment_gift_introduce_no_title_0", cn.lornenor.base.R.layout.room_dialog_fragment_gift_introduce_no_title);
      sKeys.put("layout/room_message_input_menu_0", cn.lornenor.base.R.layout.room_message_input_menu);
      sKeys.put("layout/room_view_big_gift_anim_0", cn.lornenor.base.R.layout.room_view_big_gift_anim);
      sKeys.put("layout/room_view_danmu_gift_anim_0", cn.lornenor.base.R.layout.room_view_danmu_gift_anim);
      sKeys.put("layout/room_view_luck_anim_0", cn.lornenor.base.R.layout.room_view_luck_anim);
      sKeys.put("layout/room_view_small_gift_anim_0", cn.lornenor.base.R.layout.room_view_small_gift_anim);
      // The 31st entry, in the same alphabetical order as the constants and
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/room_view_welcome_anim_view_0", cn.lornenor.base.R.layout.room_view_welcome_anim_view);
    }
  }
}
