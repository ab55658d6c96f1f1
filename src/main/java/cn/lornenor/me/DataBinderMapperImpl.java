/*
 * Maps this module's layout resources to the binding classes that Android data binding builds for
 * them, and answers the reverse lookups the data binding runtime asks of a mapper. A layout
 * resource id first passes through INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a local number
 * from 1 to 85. The switch in getDataBinder uses that number to pick a binding class, but only
 * after the root view's tag equals the expected "layout/<name>_0" string. getLayoutId turns such a
 * tag string back into a resource id through InnerLayoutIdLookup, and convertBrIdToString turns a
 * numeric variable id into its name through InnerBrLookup. Unknown layouts, tags and ids yield
 * null or 0, while a known layout with a missing or wrong tag throws; collectDependencies names
 * the other mappers that cover layouts outside these tables.
 */
package cn.lornenor.me;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.me.databinding.ActivityAddTagBindingImpl;
import cn.lornenor.me.databinding.ActivityBosomFriendBindingImpl;
import cn.lornenor.me.databinding.ActivityCreateTagBindingImpl;
import cn.lornenor.me.databinding.ActivityEditInfoBindingImpl;
import cn.lornenor.me.databinding.ActivityHomePageBindingImpl;
import cn.lornenor.me.databinding.ActivityIncomeBindingImpl;
import cn.lornenor.me.databinding.ActivityMemberRankBindingImpl;
import cn.lornenor.me.databinding.ActivityNobilityBindingImpl;
import cn.lornenor.me.databinding.ActivityRechargeBindingImpl;
import cn.lornenor.me.databinding.ActivitySettingBindingImpl;
import cn.lornenor.me.databinding.ActivityStartBroadcastBindingImpl;
import cn.lornenor.me.databinding.ActivityUnionBindingImpl;
import cn.lornenor.me.databinding.ActivityUpdateNicknameBindingImpl;
import cn.lornenor.me.databinding.DialogChatUserOperateBindingImpl;
import cn.lornenor.me.databinding.DialogFragmentBuyVipBindingImpl;
import cn.lornenor.me.databinding.DialogNobilityPrivilegeDescBindingImpl;
import cn.lornenor.me.databinding.FragmentInfoBindingImpl;
import cn.lornenor.me.databinding.FragmentLabelBindingImpl;
import cn.lornenor.me.databinding.FragmentMeBindingImpl;
import cn.lornenor.me.databinding.FragmentMyBindingImpl;
import cn.lornenor.me.databinding.FragmentMyFriendsBindingImpl;
import cn.lornenor.me.databinding.FragmentNobilityLevelBindingImpl;
import cn.lornenor.me.databinding.FragmentPopupHeartBindingImpl;
import cn.lornenor.me.databinding.FragmentProfitBindingImpl;
import cn.lornenor.me.databinding.FragmentRechargeBindingImpl;
import cn.lornenor.me.databinding.FriendsFragmentBindingImpl;
import cn.lornenor.me.databinding.ItemNobilityPassSelectBindingImpl;
import cn.lornenor.me.databinding.MeActivityAboutUsBindingImpl;
import cn.lornenor.me.databinding.MeActivityAccountSecurityBindingImpl;
import cn.lornenor.me.databinding.MeActivityAddAlipayBindingImpl;
import cn.lornenor.me.databinding.MeActivityAddBankBindingImpl;
import cn.lornenor.me.databinding.MeActivityBlackListBindingImpl;
import cn.lornenor.me.databinding.MeActivityCancelTwoPasswordBindingImpl;
import cn.lornenor.me.databinding.MeActivityChangeMobileBindingImpl;
import cn.lornenor.me.databinding.MeActivityChangeMobileVerifyBindingImpl;
import cn.lornenor.me.databinding.MeActivityChangePwdBindingImpl;
import cn.lornenor.me.databinding.MeActivityCountrySelectBindingImpl;
import cn.lornenor.me.databinding.MeActivityCreatedRoomBindingImpl;
import cn.lornenor.me.databinding.MeActivityFeedbackBindingImpl;
import cn.lornenor.me.databinding.MeActivityFindingsOfAuditBindingImpl;
import cn.lornenor.me.databinding.MeActivityMessageSettingBindingImpl;
import cn.lornenor.me.databinding.MeActivityMnimageBrowserBindingImpl;
import cn.lornenor.me.databinding.MeActivityMobileBindBindingImpl;
import cn.lornenor.me.databinding.MeActivityMyFriendsBindingImpl;
import cn.lornenor.me.databinding.MeActivityMyWalletsBindingImpl;
import cn.lornenor.me.databinding.MeActivityOldCheckMobileBindingImpl;
import cn.lornenor.me.databinding.MeActivityPermissionBindingImpl;
import cn.lornenor.me.databinding.MeActivityPriivacyBindingImpl;
import cn.lornenor.me.databinding.MeActivityRealNameBindingImpl;
import cn.lornenor.me.databinding.MeActivityReportBindingImpl;
import cn.lornenor.me.databinding.MeActivityRoomFavoriteBindingImpl;
import cn.lornenor.me.databinding.MeActivitySecondLevelPasswordBindingImpl;
import cn.lornenor.me.databinding.MeActivitySecondPasswordFisrtSetBindingImpl;
import cn.lornenor.me.databinding.MeActivityTeenagerBindingImpl;
import cn.lornenor.me.databinding.MeActivityVisitBindingImpl;
import cn.lornenor.me.databinding.MeActivityWithDrawBindingImpl;
import cn.lornenor.me.databinding.MeDialogExchangeBindingImpl;
import cn.lornenor.me.databinding.MeDialogExchangePasswordBindingImpl;
import cn.lornenor.me.databinding.MeDialogGiftInfoBindingImpl;
import cn.lornenor.me.databinding.MeDialogGiftInfoShowBindingImpl;
import cn.lornenor.me.databinding.MeDialogSelectCityBindingImpl;
import cn.lornenor.me.databinding.MeDialogSelectSexNewBindingImpl;
import cn.lornenor.me.databinding.MeDialogUserDetailsMoreBindingImpl;
import cn.lornenor.me.databinding.MeFragmentArtificialRealNameBindingImpl;
import cn.lornenor.me.databinding.MeFragmentGiftWallBookBindingImpl;
import cn.lornenor.me.databinding.MeFragmentQuickRealNameBindingImpl;
import cn.lornenor.me.databinding.MeItemCityBindingImpl;
import cn.lornenor.me.databinding.MeItemDetaileBindingImpl;
import cn.lornenor.me.databinding.MeRvGiftItemNewBindingImpl;
import cn.lornenor.me.databinding.MeRvRelationItemBindingImpl;
import cn.lornenor.me.databinding.MyHeartRelationFragmentBindingImpl;
import cn.lornenor.me.databinding.PulseActivityCloseFamilyBindingImpl;
import cn.lornenor.me.databinding.PulseActivityCloseShopBindingImpl;
import cn.lornenor.me.databinding.PulseActivityMyBagBindingImpl;
import cn.lornenor.me.databinding.PulseActivityRelationshipBindingImpl;
import cn.lornenor.me.databinding.PulseFragmentCloseFamilyBuyBindingImpl;
import cn.lornenor.me.databinding.PulseFragmentCloseShopBindingImpl;
import cn.lornenor.me.databinding.PulseFragmentCloseShopBuyBindingImpl;
import cn.lornenor.me.databinding.PulseFragmentMyPastBindingImpl;
import cn.lornenor.me.databinding.PulseFragmentNickNameEditBindingImpl;
import cn.lornenor.me.databinding.PulseFragmentNickShowBindingImpl;
import cn.lornenor.me.databinding.PulseFragmentPulseIntimateRelationshipBindingImpl;
import cn.lornenor.me.databinding.PulseRvItemUserPulseBindingImpl;
import cn.lornenor.me.databinding.TeenDialogRoomPwSettingBindingImpl;
import cn.lornenor.me.databinding.WithdrawApplyDialogFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance answers the same way from the same static tables. A
 * layout works only when three places agree: INTERNAL_LAYOUT_ID_LOOKUP, the switch in the
 * single-view getDataBinder, and InnerLayoutIdLookup. If a layout is left out of the first,
 * getDataBinder returns null. If it has a local number but no case, the switch falls through and
 * the method also returns null. If it is left out of the last, getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this module". A constant of 0 would make its layout
   * unreachable. Each value must also be unique: they are case labels, and Java rejects duplicate
   * labels at compile time.
   */
  private static final int LAYOUT_ACTIVITYADDTAG = 1;

  /**
   * The values are only keys inside this private scope, and the code shown compares them by
   * nothing but equality. A new layout can therefore take 86 and does not force any renumbering.
   * Their ascending order simply follows the alphabetical order of the layout names.
   */
  private static final int LAYOUT_ACTIVITYBOSOMFRIEND = 2;

  private static final int LAYOUT_ACTIVITYCREATETAG = 3;

  private static final int LAYOUT_ACTIVITYEDITINFO = 4;

  private static final int LAYOUT_ACTIVITYHOMEPAGE = 5;

  private static final int LAYOUT_ACTIVITYINCOME = 6;

  private static final int LAYOUT_ACTIVITYMEMBERRANK = 7;

  private static final int LAYOUT_ACTIVITYNOBILITY = 8;

  private static final int LAYOUT_ACTIVITYRECHARGE = 9;

  private static final int LAYOUT_ACTIVITYSETTING = 10;

  private static final int LAYOUT_ACTIVITYSTARTBROADCAST = 11;

  private static final int LAYOUT_ACTIVITYUNION = 12;

  private static final int LAYOUT_ACTIVITYUPDATENICKNAME = 13;

  /**
   * Dialog layouts get numbers from the same sequence as activities and fragments. The lookup and
   * the tag check treat every layout the same way, whatever kind of screen inflates it.
   */
  private static final int LAYOUT_DIALOGCHATUSEROPERATE = 14;

  private static final int LAYOUT_DIALOGFRAGMENTBUYVIP = 15;

  private static final int LAYOUT_DIALOGNOBILITYPRIVILEGEDESC = 16;

  /**
   * LAYOUT_FRAGMENTINFO (17) is paired with R.layout.fragment_info in the static block and with
   * the case that builds FragmentInfoBindingImpl. Renaming the layout file changes the R.layout
   * field name, which must then be updated in both static tables and in the expected tag text.
   */
  private static final int LAYOUT_FRAGMENTINFO = 17;

  private static final int LAYOUT_FRAGMENTLABEL = 18;

  private static final int LAYOUT_FRAGMENTME = 19;

  private static final int LAYOUT_FRAGMENTMY = 20;

  private static final int LAYOUT_FRAGMENTMYFRIENDS = 21;

  private static final int LAYOUT_FRAGMENTNOBILITYLEVEL = 22;

  private static final int LAYOUT_FRAGMENTPOPUPHEART = 23;

  private static final int LAYOUT_FRAGMENTPROFIT = 24;

  private static final int LAYOUT_FRAGMENTRECHARGE = 25;

  /**
   * FRIENDSFRAGMENT (26), FRAGMENTMYFRIENDS (21) and MEACTIVITYMYFRIENDS (44) are three separate
   * layouts with separate tags. A view inflated from one of them but passed with another's layout
   * id fails the tag comparison and throws.
   */
  private static final int LAYOUT_FRIENDSFRAGMENT = 26;

  private static final int LAYOUT_ITEMNOBILITYPASSSELECT = 27;

  private static final int LAYOUT_MEACTIVITYABOUTUS = 28;

  private static final int LAYOUT_MEACTIVITYACCOUNTSECURITY = 29;

  private static final int LAYOUT_MEACTIVITYADDALIPAY = 30;

  private static final int LAYOUT_MEACTIVITYADDBANK = 31;

  private static final int LAYOUT_MEACTIVITYBLACKLIST = 32;

  private static final int LAYOUT_MEACTIVITYCANCELTWOPASSWORD = 33;

  private static final int LAYOUT_MEACTIVITYCHANGEMOBILE = 34;

  private static final int LAYOUT_MEACTIVITYCHANGEMOBILEVERIFY = 35;

  private static final int LAYOUT_MEACTIVITYCHANGEPWD = 36;

  private static final int LAYOUT_MEACTIVITYCOUNTRYSELECT = 37;

  private static final int LAYOUT_MEACTIVITYCREATEDROOM = 38;

  private static final int LAYOUT_MEACTIVITYFEEDBACK = 39;

  private static final int LAYOUT_MEACTIVITYFINDINGSOFAUDIT = 40;

  private static final int LAYOUT_MEACTIVITYMESSAGESETTING = 41;

  private static final int LAYOUT_MEACTIVITYMNIMAGEBROWSER = 42;

  private static final int LAYOUT_MEACTIVITYMOBILEBIND = 43;

  private static final int LAYOUT_MEACTIVITYMYFRIENDS = 44;

  private static final int LAYOUT_MEACTIVITYMYWALLETS = 45;

  private static final int LAYOUT_MEACTIVITYOLDCHECKMOBILE = 46;

  private static final int LAYOUT_MEACTIVITYPERMISSION = 47;

  /**
   * The spelling PRIIVACY matches the layout file name. The constant name, the R.layout field and
   * the tag string "layout/me_activity_priivacy_0" all share it, so changing the spelling in only
   * one place breaks the match. The same holds for FISRTSET and DETAILE below.
   */
  private static final int LAYOUT_MEACTIVITYPRIIVACY = 48;

  private static final int LAYOUT_MEACTIVITYREALNAME = 49;

  private static final int LAYOUT_MEACTIVITYREPORT = 50;

  private static final int LAYOUT_MEACTIVITYROOMFAVORITE = 51;

  private static final int LAYOUT_MEACTIVITYSECONDLEVELPASSWORD = 52;

  private static final int LAYOUT_MEACTIVITYSECONDPASSWORDFISRTSET = 53;

  private static final int LAYOUT_MEACTIVITYTEENAGER = 54;

  private static final int LAYOUT_MEACTIVITYVISIT = 55;

  private static final int LAYOUT_MEACTIVITYWITHDRAW = 56;

  private static final int LAYOUT_MEDIALOGEXCHANGE = 57;

  private static final int LAYOUT_MEDIALOGEXCHANGEPASSWORD = 58;

  private static final int LAYOUT_MEDIALOGGIFTINFO = 59;

  private static final int LAYOUT_MEDIALOGGIFTINFOSHOW = 60;

  private static final int LAYOUT_MEDIALOGSELECTCITY = 61;

  private static final int LAYOUT_MEDIALOGSELECTSEXNEW = 62;

  private static final int LAYOUT_MEDIALOGUSERDETAILSMORE = 63;

  private static final int LAYOUT_MEFRAGMENTARTIFICIALREALNAME = 64;

  private static final int LAYOUT_MEFRAGMENTGIFTWALLBOOK = 65;

  private static final int LAYOUT_MEFRAGMENTQUICKREALNAME = 66;

  private static final int LAYOUT_MEITEMCITY = 67;

  private static final int LAYOUT_MEITEMDETAILE = 68;

  private static final int LAYOUT_MERVGIFTITEMNEW = 69;

  private static final int LAYOUT_MERVRELATIONITEM = 70;

  private static final int LAYOUT_MYHEARTRELATIONFRAGMENT = 71;

  private static final int LAYOUT_PULSEACTIVITYCLOSEFAMILY = 72;

  private static final int LAYOUT_PULSEACTIVITYCLOSESHOP = 73;

  private static final int LAYOUT_PULSEACTIVITYMYBAG = 74;

  private static final int LAYOUT_PULSEACTIVITYRELATIONSHIP = 75;

  private static final int LAYOUT_PULSEFRAGMENTCLOSEFAMILYBUY = 76;

  private static final int LAYOUT_PULSEFRAGMENTCLOSESHOP = 77;

  private static final int LAYOUT_PULSEFRAGMENTCLOSESHOPBUY = 78;

  private static final int LAYOUT_PULSEFRAGMENTMYPAST = 79;

  private static final int LAYOUT_PULSEFRAGMENTNICKNAMEEDIT = 80;

  private static final int LAYOUT_PULSEFRAGMENTNICKSHOW = 81;

  private static final int LAYOUT_PULSEFRAGMENTPULSEINTIMATERELATIONSHIP = 82;

  private static final int LAYOUT_PULSERVITEMUSERPULSE = 83;

  private static final int LAYOUT_TEENDIALOGROOMPWSETTING = 84;

  /**
   * The highest number, 85, equals the entry count passed as the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Those capacities are only sizing
   * hints, so adding entries past 85 still works; the arrays or tables simply grow.
   */
  private static final int LAYOUT_WITHDRAWAPPLYDIALOGFRAGMENT = 85;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray keeps
   * its keys sorted and finds them by binary search, so a lookup among 85 keys needs at most 7
   * comparisons, since 2^7 = 128 ≥ 85. With a capacity of 85, filling the map in the static block
   * needs no array growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(85);

  static {
    // The static block runs once, when the class is initialized, before any of its methods can
    // read the map. A put with a key that is already present would silently replace the earlier
    // value. Each line uses a different R.layout field, so each local number from 1 to 85 is
    // stored exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_tag, LAYOUT_ACTIVITYADDTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bosom_friend, LAYOUT_ACTIVITYBOSOMFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_tag, LAYOUT_ACTIVITYCREATETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_info, LAYOUT_ACTIVITYEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_page, LAYOUT_ACTIVITYHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income, LAYOUT_ACTIVITYINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_rank, LAYOUT_ACTIVITYMEMBERRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nobility, LAYOUT_ACTIVITYNOBILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_broadcast, LAYOUT_ACTIVITYSTARTBROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_union, LAYOUT_ACTIVITYUNION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_nickname, LAYOUT_ACTIVITYUPDATENICKNAME);
    // Entries are grouped by the same alphabetical order as the constants. The map itself sorts by
    // resource id, not by this order, so the position of a new line here does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_user_operate, LAYOUT_DIALOGCHATUSEROPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_buy_vip, LAYOUT_DIALOGFRAGMENTBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nobility_privilege_desc, LAYOUT_DIALOGNOBILITYPRIVILEGEDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_label, LAYOUT_FRAGMENTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_friends, LAYOUT_FRAGMENTMYFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nobility_level, LAYOUT_FRAGMENTNOBILITYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popup_heart, LAYOUT_FRAGMENTPOPUPHEART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profit, LAYOUT_FRAGMENTPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge, LAYOUT_FRAGMENTRECHARGE);
    // friends_fragment is not a variant of fragment_my_friends: it has its own resource id, its
    // own local number (26) and its own expected tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.friends_fragment, LAYOUT_FRIENDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nobility_pass_select, LAYOUT_ITEMNOBILITYPASSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_about_us, LAYOUT_MEACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_account_security, LAYOUT_MEACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_add_alipay, LAYOUT_MEACTIVITYADDALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_add_bank, LAYOUT_MEACTIVITYADDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_black_list, LAYOUT_MEACTIVITYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_cancel_two_password, LAYOUT_MEACTIVITYCANCELTWOPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_change_mobile, LAYOUT_MEACTIVITYCHANGEMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_change_mobile_verify, LAYOUT_MEACTIVITYCHANGEMOBILEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_change_pwd, LAYOUT_MEACTIVITYCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_country_select, LAYOUT_MEACTIVITYCOUNTRYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_created_room, LAYOUT_MEACTIVITYCREATEDROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_feedback, LAYOUT_MEACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_findings_of_audit, LAYOUT_MEACTIVITYFINDINGSOFAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_message_setting, LAYOUT_MEACTIVITYMESSAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_mnimage_browser, LAYOUT_MEACTIVITYMNIMAGEBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_mobile_bind, LAYOUT_MEACTIVITYMOBILEBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_my_friends, LAYOUT_MEACTIVITYMYFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_my_wallets, LAYOUT_MEACTIVITYMYWALLETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_old_check_mobile, LAYOUT_MEACTIVITYOLDCHECKMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_permission, LAYOUT_MEACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_priivacy, LAYOUT_MEACTIVITYPRIIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_real_name, LAYOUT_MEACTIVITYREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_report, LAYOUT_MEACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_room_favorite, LAYOUT_MEACTIVITYROOMFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_second_level_password, LAYOUT_MEACTIVITYSECONDLEVELPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_second_password_fisrt_set, LAYOUT_MEACTIVITYSECONDPASSWORDFISRTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_teenager, LAYOUT_MEACTIVITYTEENAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_visit, LAYOUT_MEACTIVITYVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_with_draw, LAYOUT_MEACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_dialog_exchange, LAYOUT_MEDIALOGEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_dialog_exchange_password, LAYOUT_MEDIALOGEXCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_dialog_gift_info, LAYOUT_MEDIALOGGIFTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_dialog_gift_info_show, LAYOUT_MEDIALOGGIFTINFOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_dialog_select_city, LAYOUT_MEDIALOGSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_dialog_select_sex_new, LAYOUT_MEDIALOGSELECTSEXNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_dialog_user_details_more, LAYOUT_MEDIALOGUSERDETAILSMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_artificial_real_name, LAYOUT_MEFRAGMENTARTIFICIALREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_gift_wall_book, LAYOUT_MEFRAGMENTGIFTWALLBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_quick_real_name, LAYOUT_MEFRAGMENTQUICKREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_item_city, LAYOUT_MEITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_item_detaile, LAYOUT_MEITEMDETAILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_rv_gift_item_new, LAYOUT_MERVGIFTITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_rv_relation_item, LAYOUT_MERVRELATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_heart_relation_fragment, LAYOUT_MYHEARTRELATIONFRAGMENT);
    // From here the entries cover the pulse_ layouts, numbered 72 to 83. They follow the same
    // rules as every other entry: one resource id, one local number, one case and one tag string
    // each.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pulse_activity_close_family, LAYOUT_PULSEACTIVITYCLOSEFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pulse_activity_close_shop, LAYOUT_PULSEACTIVITYCLOSESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pulse_activity_my_bag, LAYOUT_PULSEACTIVITYMYBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pulse_activity_relationship, LAYOUT_PULSEACTIVITYRELATIONSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pulse_fragment_close_family_buy, LAYOUT_PULSEFRAGMENTCLOSEFAMILYBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pulse_fragment_close_shop, LAYOUT_PULSEFRAGMENTCLOSESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pulse_fragment_close_shop_buy, LAYOUT_PULSEFRAGMENTCLOSESHOPBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pulse_fragment_my_past, LAYOUT_PULSEFRAGMENTMYPAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pulse_fragment_nick_name_edit, LAYOUT_PULSEFRAGMENTNICKNAMEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pulse_fragment_nick_show, LAYOUT_PULSEFRAGMENTNICKSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pulse_fragment_pulse_intimate_relationship, LAYOUT_PULSEFRAGMENTPULSEINTIMATERELATIONSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pulse_rv_item_user_pulse, LAYOUT_PULSERVITEMUSERPULSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teen_dialog_room_pw_setting, LAYOUT_TEENDIALOGROOMPWSETTING);
    // This is the last of the 85 entries. A layout added to the tables needs a line here as well
    // as a constant, a case and a tag-table entry, or getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_apply_dialog_fragment, LAYOUT_WITHDRAWAPPLYDIALOGFRAGMENT);
  }

  /**
   * Builds the binding for a layout whose root is a single view. The result is a new binding
   * instance for a layout of this module, or null when layoutId is not one of the 85 resource ids
   * registered above. A known layout whose view carries a missing or mismatched tag throws instead
   * of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Trace: for R.layout.activity_income, get returns 6 (LAYOUT_ACTIVITYINCOME). A resource id
    // belonging to a layout outside this module, such as one covered by a mapper in
    // collectDependencies, returns the SparseIntArray default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local numbers lead to the tag check. For 0 the method goes straight to null
    // without calling any method on view, so a foreign layout id does not throw here even when
    // view is null.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in, which is expected to carry the layout's tag
      // string. A tag that is not a String can never satisfy the equals comparisons below, so it
      // ends in the IllegalArgumentException of its case.
      final Object tag = view.getTag();
      // The null check comes before the switch, so the two kinds of bad input give different
      // errors. A missing tag throws RuntimeException for any of the 85 layouts; a present but
      // different tag reaches the IllegalArgumentException of its layout's case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 85 has a case, and every case either returns a binding or
      // throws. Control therefore leaves this switch normally only for a number without a case,
      // and none exists among the stored values.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDTAG: {
          // The comparison is exact and case-sensitive. The literal sits on the left so that
          // equals is called on a known String and accepts any tag object as its argument.
          if ("layout/activity_add_tag_0".equals(tag)) {
            // The binding constructor receives the component and the root view. The new object
            // goes straight to the caller, and this mapper keeps no reference to it, so each call
            // creates a separate binding.
            return new ActivityAddTagBindingImpl(component, view);
          }
          // Worked case: a view tagged "layout/activity_add_tag_1" or
          // "layout-land/activity_add_tag_0" fails the exact match and lands here, with the
          // received tag appended to the message. For a known layout the method never falls back
          // to null on a wrong tag.
          throw new IllegalArgumentException("The tag for activity_add_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOSOMFRIEND: {
          if ("layout/activity_bosom_friend_0".equals(tag)) {
            return new ActivityBosomFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bosom_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATETAG: {
          if ("layout/activity_create_tag_0".equals(tag)) {
            return new ActivityCreateTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITINFO: {
          if ("layout/activity_edit_info_0".equals(tag)) {
            return new ActivityEditInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEPAGE: {
          if ("layout/activity_home_page_0".equals(tag)) {
            return new ActivityHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_page is invalid. Received: " + tag);
        }
        // Full trace: getDataBinder(c, v, R.layout.activity_income) looks up 6 and lands on this
        // case. If v's tag is "layout/activity_income_0", it returns a new
        // ActivityIncomeBindingImpl(c, v). Any other non-null tag throws with the message naming
        // activity_income.
        case  LAYOUT_ACTIVITYINCOME: {
          if ("layout/activity_income_0".equals(tag)) {
            return new ActivityIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERRANK: {
          if ("layout/activity_member_rank_0".equals(tag)) {
            return new ActivityMemberRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOBILITY: {
          if ("layout/activity_nobility_0".equals(tag)) {
            return new ActivityNobilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nobility is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTBROADCAST: {
          if ("layout/activity_start_broadcast_0".equals(tag)) {
            return new ActivityStartBroadcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_broadcast is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNION: {
          if ("layout/activity_union_0".equals(tag)) {
            return new ActivityUnionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_union is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATENICKNAME: {
          if ("layout/activity_update_nickname_0".equals(tag)) {
            return new ActivityUpdateNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_nickname is invalid. Received: " + tag);
        }
        // Dialog layouts pass through the same check as activity and fragment layouts. The only
        // requirement is that the root view's tag equals "layout/dialog_chat_user_operate_0"
        // exactly.
        case  LAYOUT_DIALOGCHATUSEROPERATE: {
          if ("layout/dialog_chat_user_operate_0".equals(tag)) {
            return new DialogChatUserOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_user_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTBUYVIP: {
          if ("layout/dialog_fragment_buy_vip_0".equals(tag)) {
            return new DialogFragmentBuyVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_buy_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOBILITYPRIVILEGEDESC: {
          if ("layout/dialog_nobility_privilege_desc_0".equals(tag)) {
            return new DialogNobilityPrivilegeDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nobility_privilege_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFO: {
          if ("layout/fragment_info_0".equals(tag)) {
            return new FragmentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLABEL: {
          if ("layout/fragment_label_0".equals(tag)) {
            return new FragmentLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_label is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYFRIENDS: {
          if ("layout/fragment_my_friends_0".equals(tag)) {
            return new FragmentMyFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOBILITYLEVEL: {
          if ("layout/fragment_nobility_level_0".equals(tag)) {
            return new FragmentNobilityLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nobility_level is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOPUPHEART: {
          if ("layout/fragment_popup_heart_0".equals(tag)) {
            return new FragmentPopupHeartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_popup_heart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFIT: {
          if ("layout/fragment_profit_0".equals(tag)) {
            return new FragmentProfitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGE: {
          if ("layout/fragment_recharge_0".equals(tag)) {
            return new FragmentRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
        }
        // Because the three similarly named friends layouts each have their own case, passing a
        // view inflated from fragment_my_friends together with R.layout.friends_fragment reaches
        // this case. The tag "layout/fragment_my_friends_0" does not match here, so the call
        // throws rather than building the wrong binding.
        case  LAYOUT_FRIENDSFRAGMENT: {
          if ("layout/friends_fragment_0".equals(tag)) {
            return new FriendsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for friends_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOBILITYPASSSELECT: {
          if ("layout/item_nobility_pass_select_0".equals(tag)) {
            return new ItemNobilityPassSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nobility_pass_select is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYABOUTUS: {
          if ("layout/me_activity_about_us_0".equals(tag)) {
            return new MeActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYACCOUNTSECURITY: {
          if ("layout/me_activity_account_security_0".equals(tag)) {
            return new MeActivityAccountSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYADDALIPAY: {
          if ("layout/me_activity_add_alipay_0".equals(tag)) {
            return new MeActivityAddAlipayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_add_alipay is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYADDBANK: {
          if ("layout/me_activity_add_bank_0".equals(tag)) {
            return new MeActivityAddBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_add_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYBLACKLIST: {
          if ("layout/me_activity_black_list_0".equals(tag)) {
            return new MeActivityBlackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_black_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYCANCELTWOPASSWORD: {
          if ("layout/me_activity_cancel_two_password_0".equals(tag)) {
            return new MeActivityCancelTwoPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_cancel_two_password is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYCHANGEMOBILE: {
          if ("layout/me_activity_change_mobile_0".equals(tag)) {
            return new MeActivityChangeMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_change_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYCHANGEMOBILEVERIFY: {
          if ("layout/me_activity_change_mobile_verify_0".equals(tag)) {
            return new MeActivityChangeMobileVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_change_mobile_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYCHANGEPWD: {
          if ("layout/me_activity_change_pwd_0".equals(tag)) {
            return new MeActivityChangePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_change_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYCOUNTRYSELECT: {
          if ("layout/me_activity_country_select_0".equals(tag)) {
            return new MeActivityCountrySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_country_select is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYCREATEDROOM: {
          if ("layout/me_activity_created_room_0".equals(tag)) {
            return new MeActivityCreatedRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_created_room is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYFEEDBACK: {
          if ("layout/me_activity_feedback_0".equals(tag)) {
            return new MeActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYFINDINGSOFAUDIT: {
          if ("layout/me_activity_findings_of_audit_0".equals(tag)) {
            return new MeActivityFindingsOfAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_findings_of_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYMESSAGESETTING: {
          if ("layout/me_activity_message_setting_0".equals(tag)) {
            return new MeActivityMessageSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_message_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYMNIMAGEBROWSER: {
          if ("layout/me_activity_mnimage_browser_0".equals(tag)) {
            return new MeActivityMnimageBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_mnimage_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYMOBILEBIND: {
          if ("layout/me_activity_mobile_bind_0".equals(tag)) {
            return new MeActivityMobileBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_mobile_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYMYFRIENDS: {
          if ("layout/me_activity_my_friends_0".equals(tag)) {
            return new MeActivityMyFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_my_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYMYWALLETS: {
          if ("layout/me_activity_my_wallets_0".equals(tag)) {
            return new MeActivityMyWalletsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_my_wallets is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYOLDCHECKMOBILE: {
          if ("layout/me_activity_old_check_mobile_0".equals(tag)) {
            return new MeActivityOldCheckMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_old_check_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYPERMISSION: {
          if ("layout/me_activity_permission_0".equals(tag)) {
            return new MeActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_permission is invalid. Received: " + tag);
        }
        // The tag compared here keeps the priivacy spelling of the layout file.
        // InnerLayoutIdLookup uses the identical string, so getLayoutId and this case stay
        // consistent as long as both are edited together.
        case  LAYOUT_MEACTIVITYPRIIVACY: {
          if ("layout/me_activity_priivacy_0".equals(tag)) {
            return new MeActivityPriivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_priivacy is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYREALNAME: {
          if ("layout/me_activity_real_name_0".equals(tag)) {
            return new MeActivityRealNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_real_name is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYREPORT: {
          if ("layout/me_activity_report_0".equals(tag)) {
            return new MeActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYROOMFAVORITE: {
          if ("layout/me_activity_room_favorite_0".equals(tag)) {
            return new MeActivityRoomFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_room_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYSECONDLEVELPASSWORD: {
          if ("layout/me_activity_second_level_password_0".equals(tag)) {
            return new MeActivitySecondLevelPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_second_level_password is invalid. Received: " + tag);
        }
        // The fisrt spelling appears in the constant, the tag literal, the message and the binding
        // class name. All four come from the layout file name, and a correction made in only one
        // of them breaks the match.
        case  LAYOUT_MEACTIVITYSECONDPASSWORDFISRTSET: {
          if ("layout/me_activity_second_password_fisrt_set_0".equals(tag)) {
            return new MeActivitySecondPasswordFisrtSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_second_password_fisrt_set is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYTEENAGER: {
          if ("layout/me_activity_teenager_0".equals(tag)) {
            return new MeActivityTeenagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_teenager is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYVISIT: {
          if ("layout/me_activity_visit_0".equals(tag)) {
            return new MeActivityVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_visit is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYWITHDRAW: {
          if ("layout/me_activity_with_draw_0".equals(tag)) {
            return new MeActivityWithDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_with_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIALOGEXCHANGE: {
          if ("layout/me_dialog_exchange_0".equals(tag)) {
            return new MeDialogExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_dialog_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIALOGEXCHANGEPASSWORD: {
          if ("layout/me_dialog_exchange_password_0".equals(tag)) {
            return new MeDialogExchangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_dialog_exchange_password is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIALOGGIFTINFO: {
          if ("layout/me_dialog_gift_info_0".equals(tag)) {
            return new MeDialogGiftInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_dialog_gift_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIALOGGIFTINFOSHOW: {
          if ("layout/me_dialog_gift_info_show_0".equals(tag)) {
            return new MeDialogGiftInfoShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_dialog_gift_info_show is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIALOGSELECTCITY: {
          if ("layout/me_dialog_select_city_0".equals(tag)) {
            return new MeDialogSelectCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_dialog_select_city is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIALOGSELECTSEXNEW: {
          if ("layout/me_dialog_select_sex_new_0".equals(tag)) {
            return new MeDialogSelectSexNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_dialog_select_sex_new is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIALOGUSERDETAILSMORE: {
          if ("layout/me_dialog_user_details_more_0".equals(tag)) {
            return new MeDialogUserDetailsMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_dialog_user_details_more is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTARTIFICIALREALNAME: {
          if ("layout/me_fragment_artificial_real_name_0".equals(tag)) {
            return new MeFragmentArtificialRealNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_artificial_real_name is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTGIFTWALLBOOK: {
          if ("layout/me_fragment_gift_wall_book_0".equals(tag)) {
            return new MeFragmentGiftWallBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_gift_wall_book is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTQUICKREALNAME: {
          if ("layout/me_fragment_quick_real_name_0".equals(tag)) {
            return new MeFragmentQuickRealNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_quick_real_name is invalid. Received: " + tag);
        }
        // Item layouts such as me_item_city go through this same path each time a binding is
        // created. Each such call repeats the lookup and the string comparison before constructing
        // MeItemCityBindingImpl.
        case  LAYOUT_MEITEMCITY: {
          if ("layout/me_item_city_0".equals(tag)) {
            return new MeItemCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_item_city is invalid. Received: " + tag);
        }
        // The detaile spelling is taken from the layout name as it stands. A tag spelled
        // "me_item_detail" would not match and would throw.
        case  LAYOUT_MEITEMDETAILE: {
          if ("layout/me_item_detaile_0".equals(tag)) {
            return new MeItemDetaileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_item_detaile is invalid. Received: " + tag);
        }
        case  LAYOUT_MERVGIFTITEMNEW: {
          if ("layout/me_rv_gift_item_new_0".equals(tag)) {
            return new MeRvGiftItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_rv_gift_item_new is invalid. Received: " + tag);
        }
        case  LAYOUT_MERVRELATIONITEM: {
          if ("layout/me_rv_relation_item_0".equals(tag)) {
            return new MeRvRelationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_rv_relation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYHEARTRELATIONFRAGMENT: {
          if ("layout/my_heart_relation_fragment_0".equals(tag)) {
            return new MyHeartRelationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_heart_relation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PULSEACTIVITYCLOSEFAMILY: {
          if ("layout/pulse_activity_close_family_0".equals(tag)) {
            return new PulseActivityCloseFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pulse_activity_close_family is invalid. Received: " + tag);
        }
        case  LAYOUT_PULSEACTIVITYCLOSESHOP: {
          if ("layout/pulse_activity_close_shop_0".equals(tag)) {
            return new PulseActivityCloseShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pulse_activity_close_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_PULSEACTIVITYMYBAG: {
          if ("layout/pulse_activity_my_bag_0".equals(tag)) {
            return new PulseActivityMyBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pulse_activity_my_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_PULSEACTIVITYRELATIONSHIP: {
          if ("layout/pulse_activity_relationship_0".equals(tag)) {
            return new PulseActivityRelationshipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pulse_activity_relationship is invalid. Received: " + tag);
        }
        case  LAYOUT_PULSEFRAGMENTCLOSEFAMILYBUY: {
          if ("layout/pulse_fragment_close_family_buy_0".equals(tag)) {
            return new PulseFragmentCloseFamilyBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pulse_fragment_close_family_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_PULSEFRAGMENTCLOSESHOP: {
          if ("layout/pulse_fragment_close_shop_0".equals(tag)) {
            return new PulseFragmentCloseShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pulse_fragment_close_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_PULSEFRAGMENTCLOSESHOPBUY: {
          if ("layout/pulse_fragment_close_shop_buy_0".equals(tag)) {
            return new PulseFragmentCloseShopBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pulse_fragment_close_shop_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_PULSEFRAGMENTMYPAST: {
          if ("layout/pulse_fragment_my_past_0".equals(tag)) {
            return new PulseFragmentMyPastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pulse_fragment_my_past is invalid. Received: " + tag);
        }
        case  LAYOUT_PULSEFRAGMENTNICKNAMEEDIT: {
          if ("layout/pulse_fragment_nick_name_edit_0".equals(tag)) {
            return new PulseFragmentNickNameEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pulse_fragment_nick_name_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_PULSEFRAGMENTNICKSHOW: {
          if ("layout/pulse_fragment_nick_show_0".equals(tag)) {
            return new PulseFragmentNickShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pulse_fragment_nick_show is invalid. Received: " + tag);
        }
        case  LAYOUT_PULSEFRAGMENTPULSEINTIMATERELATIONSHIP: {
          if ("layout/pulse_fragment_pulse_intimate_relationship_0".equals(tag)) {
            return new PulseFragmentPulseIntimateRelationshipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pulse_fragment_pulse_intimate_relationship is invalid. Received: " + tag);
        }
        case  LAYOUT_PULSERVITEMUSERPULSE: {
          if ("layout/pulse_rv_item_user_pulse_0".equals(tag)) {
            return new PulseRvItemUserPulseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pulse_rv_item_user_pulse is invalid. Received: " + tag);
        }
        case  LAYOUT_TEENDIALOGROOMPWSETTING: {
          if ("layout/teen_dialog_room_pw_setting_0".equals(tag)) {
            return new TeenDialogRoomPwSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teen_dialog_room_pw_setting is invalid. Received: " + tag);
        }
        // This is the last case, for local number 85. Together with the 84 cases above it covers
        // every value stored in INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_WITHDRAWAPPLYDIALOGFRAGMENT: {
          if ("layout/withdraw_apply_dialog_fragment_0".equals(tag)) {
            return new WithdrawApplyDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_apply_dialog_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning layoutId is not a layout of this module.
    // The null tells the caller that this mapper has no binding for the layout, and it is the only
    // non-throwing, non-binding outcome.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. None of the 85 layouts here has
   * such a case, so the method returns null for every input that does not throw. Its only effect
   * is to check the first view's tag for known layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so no tag is read and no exception is
    // raised for such input.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload. A foreign layout id yields 0 and skips the
    // tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only element 0 is examined, and the remaining views are not inspected. If views[0] is
      // null, the getTag call throws NullPointerException before the tag rule is even checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached whenever nothing above throws, including for a known layout whose first view has a
    // valid tag. Callers therefore get null from this overload for every layout in this table.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string such as "layout/me_item_city_0"
   * into R.layout.me_item_city. Any string not in InnerLayoutIdLookup yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null avoids touching InnerLayoutIdLookup at all, so that holder class is
    // not initialized by a call with a null tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, so strings that differ only in case or suffix,
    // such as "layout/me_item_city_1", are treated as unknown. The first call of this method
    // triggers the one-time filling of InnerLayoutIdLookup.sKeys.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes a found Integer and maps a missing entry to 0. Android never assigns
    // resource id 0, so callers can read 0 as "not found".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric variable id into its name. Ids 0 to 13 each have a name; any other id,
   * including negative ones, returns null because SparseArray.get returns null for a missing key.
   * For example, 12 gives "viewModel" and 7 gives "item".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call triggers the one-time filling of InnerBrLookup.sKeys; later calls only read
    // it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers that cover layouts outside this module, each of which can be asked for
   * layouts this mapper returns null or 0 for. A new list holding six new mapper instances is
   * built on every call, and nothing is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 equals the number of add calls below, so the list is filled without
    // growing its backing array.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The androidx base adapters mapper comes first, followed by three mappers from packages that
    // share this package's cn.lornenor prefix and two from library packages. The list keeps this
    // insertion order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.lornenor.base.DataBinderMapperImpl());
    result.add(new cn.lornenor.news.DataBinderMapperImpl());
    result.add(new cn.lornenor.room.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.opensource.svgaplayer.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class: the JVM initializes it, and so runs its static block, only when sKeys
   * is first accessed. The table is therefore built on the first convertBrIdToString call, not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 14 matches the ids 0 to 13 put below, so filling needs no growth. The keys are
     * consecutive and the names are in alphabetical order, with "_all" first.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 maps to "_all"; the remaining names are variable names and run alphabetically from 1
      // ("balance") to 13 ("vipExpireDate").
      sKeys.put(0, "_all");
      sKeys.put(1, "balance");
      sKeys.put(2, "desc");
      sKeys.put(3, "isEmpty");
      sKeys.put(4, "isEnabled");
      sKeys.put(5, "isSelected");
      sKeys.put(6, "isVip");
      sKeys.put(7, "item");
      sKeys.put(8, "name");
      sKeys.put(9, "showSwitch");
      sKeys.put(10, "totalPrice");
      sKeys.put(11, "user");
      sKeys.put(12, "viewModel");
      sKeys.put(13, "vipExpireDate");
    }
  }

  /**
   * The same holder pattern as InnerBrLookup: the map is built the first time getLayoutId reads
   * sKeys with a non-null tag. Building it does not depend on the outer static block, since both
   * only read R.layout constants.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 85 gives a table of 128 buckets and a resize threshold of 128 × 0.75 = 96. All 85
     * entries therefore fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(85);

    static {
      // Each key must be exactly the string the matching case in getDataBinder compares. Each
      // value is a key of INTERNAL_LAYOUT_ID_LOOKUP, so the two methods round-trip:
      // "layout/fragment_me_0" gives R.layout.fragment_me, which gives local number 19, which
      // accepts that same tag and builds FragmentMeBindingImpl.
      sKeys.put("layout/activity_add_tag_0", R.layout.activity_add_tag);
      sKeys.put("layout/activity_bosom_friend_0", R.layout.activity_bosom_friend);
      sKeys.put("layout/activity_create_tag_0", R.layout.activity_create_tag);
      sKeys.put("layout/activity_edit_info_0", R.layout.activity_edit_info);
      sKeys.put("layout/activity_home_page_0", R.layout.activity_home_page);
      sKeys.put("layout/activity_income_0", R.layout.activity_income);
      sKeys.put("layout/activity_member_rank_0", R.layout.activity_member_rank);
      sKeys.put("layout/activity_nobility_0", R.layout.activity_nobility);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_start_broadcast_0", R.layout.activity_start_broadcast);
      sKeys.put("layout/activity_union_0", R.layout.activity_union);
      sKeys.put("layout/activity_update_nickname_0", R.layout.activity_update_nickname);
      sKeys.put("layout/dialog_chat_user_operate_0", R.layout.dialog_chat_user_operate);
      sKeys.put("layout/dialog_fragment_buy_vip_0", R.layout.dialog_fragment_buy_vip);
      sKeys.put("layout/dialog_nobility_privilege_desc_0", R.layout.dialog_nobility_privilege_desc);
      sKeys.put("layout/fragment_info_0", R.layout.fragment_info);
      sKeys.put("layout/fragment_label_0", R.layout.fragment_label);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_my_friends_0", R.layout.fragment_my_friends);
      sKeys.put("layout/fragment_nobility_level_0", R.layout.fragment_nobility_level);
      sKeys.put("layout/fragment_popup_heart_0", R.layout.fragment_popup_heart);
      sKeys.put("layout/fragment_profit_0", R.layout.fragment_profit);
      sKeys.put("layout/fragment_recharge_0", R.layout.fragment_recharge);
      sKeys.put("layout/friends_fragment_0", R.layout.friends_fragment);
      sKeys.put("layout/item_nobility_pass_select_0", R.layout.item_nobility_pass_select);
      sKeys.put("layout/me_activity_about_us_0", R.layout.me_activity_about_us);
      sKeys.put("layout/me_activity_account_security_0", R.layout.me_activity_account_security);
      sKeys.put("layout/me_activity_add_alipay_0", R.layout.me_activity_add_alipay);
      sKeys.put("layout/me_activity_add_bank_0", R.layout.me_activity_add_bank);
      sKeys.put("layout/me_activity_black_list_0", R.layout.me_activity_black_list);
      sKeys.put("layout/me_activity_cancel_two_password_0", R.layout.me_activity_cancel_two_password);
      sKeys.put("layout/me_activity_change_mobile_0", R.layout.me_activity_change_mobile);
      sKeys.put("layout/me_activity_change_mobile_verify_0", R.layout.me_activity_change_mobile_verify);
      sKeys.put("layout/me_activity_change_pwd_0", R.layout.me_activity_change_pwd);
      sKeys.put("layout/me_activity_country_select_0", R.layout.me_activity_country_select);
      sKeys.put("layout/me_activity_created_room_0", R.layout.me_activity_created_room);
      sKeys.put("layout/me_activity_feedback_0", R.layout.me_activity_feedback);
      sKeys.put("layout/me_activity_findings_of_audit_0", R.layout.me_activity_findings_of_audit);
      sKeys.put("layout/me_activity_message_setting_0", R.layout.me_activity_message_setting);
      sKeys.put("layout/me_activity_mnimage_browser_0", R.layout.me_activity_mnimage_browser);
      sKeys.put("layout/me_activity_mobile_bind_0", R.layout.me_activity_mobile_bind);
      sKeys.put("layout/me_activity_my_friends_0", R.layout.me_activity_my_friends);
      sKeys.put("layout/me_activity_my_wallets_0", R.layout.me_activity_my_wallets);
      sKeys.put("layout/me_activity_old_check_mobile_0", R.layout.me_activity_old_check_mobile);
      sKeys.put("layout/me_activity_permission_0", R.layout.me_activity_permission);
      sKeys.put("layout/me_activity_priivacy_0", R.layout.me_activity_priivacy);
      sKeys.put("layout/me_activity_real_name_0", R.layout.me_activity_real_name);
      sKeys.put("layout/me_activity_report_0", R.layout.me_activity_report);
      sKeys.put("layout/me_activity_room_favorite_0", R.layout.me_activity_room_favorite);
      sKeys.put("layout/me_activity_second_level_password_0", R.layout.me_activity_second_level_password);
      sKeys.put("layout/me_activity_second_password_fisrt_set_0", R.layout.me_activity_second_password_fisrt_set);
      sKeys.put("layout/me_activity_teenager_0", R.layout.me_activity_teenager);
      sKeys.put("layout/me_activity_visit_0", R.layout.me_activity_visit);
      sKeys.put("layout/me_activity_with_draw_0", R.layout.me_activity_with_draw);
      sKeys.put("layout/me_dialog_exchange_0", R.layout.me_dialog_exchange);
      sKeys.put("layout/me_dialog_exchange_password_0", R.layout.me_dialog_exchange_password);
      sKeys.put("layout/me_dialog_gift_info_0", R.layout.me_dialog_gift_info);
      sKeys.put("layout/me_dialog_gift_info_show_0", R.layout.me_dialog_gift_info_show);
      sKeys.put("layout/me_dialog_select_city_0", R.layout.me_dialog_select_city);
      sKeys.put("layout/me_dialog_select_sex_new_0", R.layout.me_dialog_select_sex_new);
      sKeys.put("layout/me_dialog_user_details_more_0", R.layout.me_dialog_user_details_more);
      sKeys.put("layout/me_fragment_artificial_real_name_0", R.layout.me_fragment_artificial_real_name);
      sKeys.put("layout/me_fragment_gift_wall_book_0", R.layout.me_fragment_gift_wall_book);
      sKeys.put("layout/me_fragment_quick_real_name_0", R.layout.me_fragment_quick_real_name);
      sKeys.put("layout/me_item_city_0", R.layout.me_item_city);
      sKeys.put("layout/me_item_detaile_0", R.layout.me_item_detaile);
      sKeys.put("layout/me_rv_gift_item_new_0", R.layout.me_rv_gift_item_new);
      sKeys.put("layout/me_rv_relation_item_0", R.layout.me_rv_relation_item);
      sKeys.put("layout/my_heart_relation_fragment_0", R.layout.my_heart_relation_fragment);
      sKeys.put("layout/pulse_activity_close_family_0", R.layout.pulse_activity_close_family);
      sKeys.put("layout/pulse_activity_close_shop_0", R.layout.pulse_activity_close_shop);
      sKeys.put("layout/pulse_activity_my_bag_0", R.layout.pulse_activity_my_bag);
      sKeys.put("layout/pulse_activity_relationship_0", R.layout.pulse_activity_relationship);
      sKeys.put("layout/pulse_fragment_close_family_buy_0", R.layout.pulse_fragment_close_family_buy);
      sKeys.put("layout/pulse_fragment_close_shop_0", R.layout.pulse_fragment_close_shop);
      sKeys.put("layout/pulse_fragment_close_shop_buy_0", R.layout.pulse_fragment_close_shop_buy);
      sKeys.put("layout/pulse_fragment_my_past_0", R.layout.pulse_fragment_my_past);
      sKeys.put("layout/pulse_fragment_nick_name_edit_0", R.layout.pulse_fragment_nick_name_edit);
      sKeys.put("layout/pulse_fragment_nick_show_0", R.layout.pulse_fragment_nick_show);
      sKeys.put("layout/pulse_fragment_pulse_intimate_relationship_0", R.layout.pulse_fragment_pulse_intimate_relationship);
      sKeys.put("layout/pulse_rv_item_user_pulse_0", R.layout.pulse_rv_item_user_pulse);
      sKeys.put("layout/teen_dialog_room_pw_setting_0", R.layout.teen_dialog_room_pw_setting);
      // This is the 85th entry, matching the count of local numbers and cases. A layout added
      // elsewhere without an entry here makes getLayoutId return 0 for its tag.
      sKeys.put("layout/withdraw_apply_dialog_fragment_0", R.layout.withdraw_apply_dialog_fragment);
    }
  }
}
