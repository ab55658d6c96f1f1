/*
 * Maps this package's data-binding layouts to their binding classes and back. getDataBinder takes
 * a layout resource id and an inflated root view. It turns the id into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag against the one tag string that layout
 * must carry, and builds the matching binding. getLayoutId goes the other way, from a tag string
 * to a resource id, through InnerLayoutIdLookup. convertBrIdToString and collectDependencies
 * report the binding-property names and the other mappers to consult. The four tables (constants,
 * the int lookup, the switch, the string lookup) describe the same 117 layouts, so each must be
 * edited together.
 */
package cn.lornenor.room;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.databinding.ActivityAnnouncementBindingImpl;
import cn.lornenor.room.databinding.ActivityRoomAddBlackBindingImpl;
import cn.lornenor.room.databinding.ActivityRoomBindingImpl;
import cn.lornenor.room.databinding.ActivityRoomBlackListBindingImpl;
import cn.lornenor.room.databinding.ActivityRoomManageListBindingImpl;
import cn.lornenor.room.databinding.ActivityUserRelationHistoryBindingImpl;
import cn.lornenor.room.databinding.DialogFlutterContainerBindingImpl;
import cn.lornenor.room.databinding.DialogFragmentEditRoomNoticeBindingImpl;
import cn.lornenor.room.databinding.DialogFragmentRoomVisitBindingImpl;
import cn.lornenor.room.databinding.DialogJoinFansClubBindingImpl;
import cn.lornenor.room.databinding.DialogRoomInfoBindingImpl;
import cn.lornenor.room.databinding.DialogRoomNoticeBindingImpl;
import cn.lornenor.room.databinding.DialogRoomVipCardBindingImpl;
import cn.lornenor.room.databinding.DialogRoomVipLevelUpBindingImpl;
import cn.lornenor.room.databinding.DialogRoomVipOpenSuccessBindingImpl;
import cn.lornenor.room.databinding.DialogRoomVipTransferBindingImpl;
import cn.lornenor.room.databinding.DialogRoomVipTransferConfirmBindingImpl;
import cn.lornenor.room.databinding.DialogfragmentGroupPaipaiSelectTimeBindingImpl;
import cn.lornenor.room.databinding.DialogfragmentGroupPkSelectTimeBindingImpl;
import cn.lornenor.room.databinding.DialogfragmentPaipaiRelationshipBindingImpl;
import cn.lornenor.room.databinding.DialogfragmentPaipaiSuccessBindingImpl;
import cn.lornenor.room.databinding.DialogfragmentPkDetailBindingImpl;
import cn.lornenor.room.databinding.DialogfragmentRoomPitPkResultBindingImpl;
import cn.lornenor.room.databinding.DialogfragmentRoomPkApplyBindingImpl;
import cn.lornenor.room.databinding.DialogfragmentRoomPkBindingImpl;
import cn.lornenor.room.databinding.DialogfragmentRoomPkIntroBindingImpl;
import cn.lornenor.room.databinding.DialogfragmentRoomPkInviteBindingImpl;
import cn.lornenor.room.databinding.DialogfragmentRoomPkMatchBindingImpl;
import cn.lornenor.room.databinding.DialogfragmentRoomPkResultBindingImpl;
import cn.lornenor.room.databinding.FragmentGiftTabBindingImpl;
import cn.lornenor.room.databinding.FragmentGiftWallBindingImpl;
import cn.lornenor.room.databinding.FragmentRoomAllBackgroundBindingImpl;
import cn.lornenor.room.databinding.FragmentRoomBgBuyBindingImpl;
import cn.lornenor.room.databinding.FragmentRoomBindingImpl;
import cn.lornenor.room.databinding.FragmentRoomFansClubBindingImpl;
import cn.lornenor.room.databinding.FragmentRoomGamePropsBindingImpl;
import cn.lornenor.room.databinding.FragmentRoomInteractionBindingImpl;
import cn.lornenor.room.databinding.FragmentRoomUserOnlineBindingImpl;
import cn.lornenor.room.databinding.FragmentRoomVipOnlineBindingImpl;
import cn.lornenor.room.databinding.HeaderViewHourChartRoomBindingImpl;
import cn.lornenor.room.databinding.HeartRoomFragementEmotionBindingImpl;
import cn.lornenor.room.databinding.ItemRelationHistoryLargeBindingImpl;
import cn.lornenor.room.databinding.ItemRoomManageAddBindingImpl;
import cn.lornenor.room.databinding.ItemRoomManageBindingImpl;
import cn.lornenor.room.databinding.ItemRoomManagerBindingImpl;
import cn.lornenor.room.databinding.NewsUserFragementBindingImpl;
import cn.lornenor.room.databinding.PulseDialogFragmentInviteBindingImpl;
import cn.lornenor.room.databinding.RoomActivityAddBindingImpl;
import cn.lornenor.room.databinding.RoomActivitySearchSongsBindingImpl;
import cn.lornenor.room.databinding.RoomDialogAddSongBindingImpl;
import cn.lornenor.room.databinding.RoomDialogCountDownChooseBindingImpl;
import cn.lornenor.room.databinding.RoomDialogDataStatisticsBindingImpl;
import cn.lornenor.room.databinding.RoomDialogDurationBindingImpl;
import cn.lornenor.room.databinding.RoomDialogFragmentBossTipBindingImpl;
import cn.lornenor.room.databinding.RoomDialogFragmentHourChartBindingImpl;
import cn.lornenor.room.databinding.RoomDialogFragmentHourChartNoticeBindingImpl;
import cn.lornenor.room.databinding.RoomDialogFragmentHourChartTipBindingImpl;
import cn.lornenor.room.databinding.RoomDialogFragmentMessageBindingImpl;
import cn.lornenor.room.databinding.RoomDialogFragmentMoreBindingImpl;
import cn.lornenor.room.databinding.RoomDialogFragmentNewUserTipBindingImpl;
import cn.lornenor.room.databinding.RoomDialogFragmentNewsUserBindingImpl;
import cn.lornenor.room.databinding.RoomDialogFragmentReceiveTreasureBoxBindingImpl;
import cn.lornenor.room.databinding.RoomDialogFragmentReceiveTreasureBoxSuccessBindingImpl;
import cn.lornenor.room.databinding.RoomDialogFragmentRechargeReceiveTaskBindingImpl;
import cn.lornenor.room.databinding.RoomDialogFragmentRechargeTaskBindingImpl;
import cn.lornenor.room.databinding.RoomDialogGiveGiftBindingImpl;
import cn.lornenor.room.databinding.RoomDialogHtmlContentBindingImpl;
import cn.lornenor.room.databinding.RoomDialogInputGiftNumBindingImpl;
import cn.lornenor.room.databinding.RoomDialogKtvAnchorSongListBindingImpl;
import cn.lornenor.room.databinding.RoomDialogKtvQueueManageBindingImpl;
import cn.lornenor.room.databinding.RoomDialogLuckyTeamInfoBindingImpl;
import cn.lornenor.room.databinding.RoomDialogLuckyTeamLobbyBindingImpl;
import cn.lornenor.room.databinding.RoomDialogMaiRankBindingImpl;
import cn.lornenor.room.databinding.RoomDialogManageWheatBindingImpl;
import cn.lornenor.room.databinding.RoomDialogMicPlaceV1BindingImpl;
import cn.lornenor.room.databinding.RoomDialogMoreToolsBindingImpl;
import cn.lornenor.room.databinding.RoomDialogMusicWinListBindingImpl;
import cn.lornenor.room.databinding.RoomDialogOrderSongBindingImpl;
import cn.lornenor.room.databinding.RoomDialogRoomPwSettingBindingImpl;
import cn.lornenor.room.databinding.RoomDialogSelectSingerBindingImpl;
import cn.lornenor.room.databinding.RoomDialogSingleMicPlaceV1BindingImpl;
import cn.lornenor.room.databinding.RoomDialogUserLiveProgressBindingImpl;
import cn.lornenor.room.databinding.RoomDialogUserNewInfoBindingImpl;
import cn.lornenor.room.databinding.RoomDialogVipPitIntroBindingImpl;
import cn.lornenor.room.databinding.RoomDilaogFansNotifyBindingImpl;
import cn.lornenor.room.databinding.RoomFragementAnimFaceQaBindingImpl;
import cn.lornenor.room.databinding.RoomFragementConversationBindingImpl;
import cn.lornenor.room.databinding.RoomFragementConversationTabBindingImpl;
import cn.lornenor.room.databinding.RoomFragementEmotionBindingImpl;
import cn.lornenor.room.databinding.RoomFragementEmotionGameBindingImpl;
import cn.lornenor.room.databinding.RoomFragementEmotionPkBindingImpl;
import cn.lornenor.room.databinding.RoomFragmenrRoomEmojBindingImpl;
import cn.lornenor.room.databinding.RoomFragmenrRoomEmojDialogBindingImpl;
import cn.lornenor.room.databinding.RoomFragmentDialogRoomBackground1BindingImpl;
import cn.lornenor.room.databinding.RoomFragmentFillRankingPageBindingImpl;
import cn.lornenor.room.databinding.RoomFragmentHonorLoveBindingImpl;
import cn.lornenor.room.databinding.RoomFragmentOnlinePageBindingImpl;
import cn.lornenor.room.databinding.RoomFragmentPaipaiPkBindingImpl;
import cn.lornenor.room.databinding.RoomFragmentSingingBindingImpl;
import cn.lornenor.room.databinding.RoomHeaderLayoutBindingImpl;
import cn.lornenor.room.databinding.RoomItemHonorLoveBindingImpl;
import cn.lornenor.room.databinding.RoomItemNewUserRechargeTaskBindingImpl;
import cn.lornenor.room.databinding.RoomItemUserRelationBindingImpl;
import cn.lornenor.room.databinding.RoomLayoutFansClubHistoryBindingImpl;
import cn.lornenor.room.databinding.RoomModifyRoomNameBindingImpl;
import cn.lornenor.room.databinding.RoomRankingChildBindingImpl;
import cn.lornenor.room.databinding.RoomRankingParentBindingImpl;
import cn.lornenor.room.databinding.RoomRoomeDialogFragmentWaitForBindingImpl;
import cn.lornenor.room.databinding.RoomWindowMoreUtilsBindingImpl;
import cn.lornenor.room.databinding.SoloRoomFragementEmotionBindingImpl;
import cn.lornenor.room.databinding.TopicDialogfragmentSendTopicBindingImpl;
import cn.lornenor.room.databinding.TopicRowReceivedMessageHeadlineBindingImpl;
import cn.lornenor.room.databinding.ViewRoomBossBindingImpl;
import cn.lornenor.room.databinding.ViewRoomPkStartBindingImpl;
import cn.lornenor.room.databinding.ViewRoomTreasureBoxBindingImpl;
import cn.lornenor.room.databinding.RoomActivitySendRedPacketBindingImpl;
import cn.lornenor.room.databinding.RoomDialogGuardianGroupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers binding lookups for exactly the 117 layouts listed below and returns null or 0 for any
 * other layout, so any layout outside this list has to be resolved through another mapper. All
 * state is static and filled once in static initializers, so every instance gives the same answers
 * and holds no per-instance data. Adding a layout takes four matching edits: a new local constant,
 * a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry
 * in InnerLayoutIdLookup. Missing any one makes that layout fail either in binding or in the
 * tag-to-id lookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids are small positive numbers used only inside this class as switch labels. They start
   * at 1 because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for an unknown key, so 0 must stay free
   * to mean "not one of ours". Each value must be unique, or two layouts would land on one switch
   * case and the compiler would reject the duplicate label.
   */
  private static final int LAYOUT_ACTIVITYANNOUNCEMENT = 1;

  /**
   * Values run in step with the declaration order, one per layout, up to 117. The switch matches
   * on the value and not on the position, so reordering these declarations changes nothing as long
   * as each value stays unique.
   */
  private static final int LAYOUT_ACTIVITYROOM = 2;

  private static final int LAYOUT_ACTIVITYROOMADDBLACK = 3;

  private static final int LAYOUT_ACTIVITYROOMBLACKLIST = 4;

  private static final int LAYOUT_ACTIVITYROOMMANAGELIST = 5;

  private static final int LAYOUT_ACTIVITYUSERRELATIONHISTORY = 6;

  private static final int LAYOUT_DIALOGFLUTTERCONTAINER = 7;

  private static final int LAYOUT_DIALOGFRAGMENTEDITROOMNOTICE = 8;

  private static final int LAYOUT_DIALOGFRAGMENTROOMVISIT = 9;

  private static final int LAYOUT_DIALOGJOINFANSCLUB = 10;

  private static final int LAYOUT_DIALOGROOMINFO = 11;

  private static final int LAYOUT_DIALOGROOMNOTICE = 12;

  private static final int LAYOUT_DIALOGROOMVIPCARD = 13;

  private static final int LAYOUT_DIALOGROOMVIPLEVELUP = 14;

  private static final int LAYOUT_DIALOGROOMVIPOPENSUCCESS = 15;

  private static final int LAYOUT_DIALOGROOMVIPTRANSFER = 16;

  private static final int LAYOUT_DIALOGROOMVIPTRANSFERCONFIRM = 17;

  private static final int LAYOUT_DIALOGFRAGMENTGROUPPAIPAISELECTTIME = 18;

  private static final int LAYOUT_DIALOGFRAGMENTGROUPPKSELECTTIME = 19;

  private static final int LAYOUT_DIALOGFRAGMENTPAIPAIRELATIONSHIP = 20;

  private static final int LAYOUT_DIALOGFRAGMENTPAIPAISUCCESS = 21;

  private static final int LAYOUT_DIALOGFRAGMENTPKDETAIL = 22;

  private static final int LAYOUT_DIALOGFRAGMENTROOMPITPKRESULT = 23;

  private static final int LAYOUT_DIALOGFRAGMENTROOMPK = 24;

  private static final int LAYOUT_DIALOGFRAGMENTROOMPKAPPLY = 25;

  private static final int LAYOUT_DIALOGFRAGMENTROOMPKINTRO = 26;

  private static final int LAYOUT_DIALOGFRAGMENTROOMPKINVITE = 27;

  private static final int LAYOUT_DIALOGFRAGMENTROOMPKMATCH = 28;

  private static final int LAYOUT_DIALOGFRAGMENTROOMPKRESULT = 29;

  private static final int LAYOUT_FRAGMENTGIFTTAB = 30;

  private static final int LAYOUT_FRAGMENTGIFTWALL = 31;

  /**
   * fragment_room gets its own number, 32, distinct from activity_room at 2. Layout names that
   * share words still need separate constants, because the lookup and the switch key on the exact
   * resource and tag.
   */
  private static final int LAYOUT_FRAGMENTROOM = 32;

  private static final int LAYOUT_FRAGMENTROOMALLBACKGROUND = 33;

  private static final int LAYOUT_FRAGMENTROOMBGBUY = 34;

  private static final int LAYOUT_FRAGMENTROOMFANSCLUB = 35;

  private static final int LAYOUT_FRAGMENTROOMGAMEPROPS = 36;

  private static final int LAYOUT_FRAGMENTROOMINTERACTION = 37;

  private static final int LAYOUT_FRAGMENTROOMUSERONLINE = 38;

  private static final int LAYOUT_FRAGMENTROOMVIPONLINE = 39;

  private static final int LAYOUT_HEADERVIEWHOURCHARTROOM = 40;

  private static final int LAYOUT_HEARTROOMFRAGEMENTEMOTION = 41;

  private static final int LAYOUT_ITEMRELATIONHISTORYLARGE = 42;

  /**
   * Three near-identical names follow: item_room_manage is 43, item_room_manage_add is 44 and
   * item_room_manager is 45. They are kept apart because each maps to a different layout resource
   * and a different binding class.
   */
  private static final int LAYOUT_ITEMROOMMANAGE = 43;

  private static final int LAYOUT_ITEMROOMMANAGEADD = 44;

  private static final int LAYOUT_ITEMROOMMANAGER = 45;

  private static final int LAYOUT_NEWSUSERFRAGEMENT = 46;

  private static final int LAYOUT_PULSEDIALOGFRAGMENTINVITE = 47;

  private static final int LAYOUT_ROOMACTIVITYADD = 48;

  private static final int LAYOUT_ROOMACTIVITYSEARCHSONGS = 49;

  private static final int LAYOUT_ROOMDIALOGADDSONG = 50;

  private static final int LAYOUT_ROOMDIALOGCOUNTDOWNCHOOSE = 51;

  private static final int LAYOUT_ROOMDIALOGDATASTATISTICS = 52;

  private static final int LAYOUT_ROOMDIALOGDURATION = 53;

  private static final int LAYOUT_ROOMDIALOGFRAGMENTBOSSTIP = 54;

  private static final int LAYOUT_ROOMDIALOGFRAGMENTHOURCHART = 55;

  private static final int LAYOUT_ROOMDIALOGFRAGMENTHOURCHARTNOTICE = 56;

  private static final int LAYOUT_ROOMDIALOGFRAGMENTHOURCHARTTIP = 57;

  private static final int LAYOUT_ROOMDIALOGFRAGMENTMESSAGE = 58;

  private static final int LAYOUT_ROOMDIALOGFRAGMENTMORE = 59;

  /**
   * This constant holds 61 while the next one holds 60, so here the numbers do not follow
   * declaration order. Nothing depends on that order. The lookup put and the switch case for each
   * name use the constant by name, so news_user still resolves to 61 and new_user_tip to 60.
   */
  private static final int LAYOUT_ROOMDIALOGFRAGMENTNEWSUSER = 61;

  /**
   * Holds 60, one below the line above. As long as no other constant reuses 60 or 61, the pair
   * behaves like any other layout.
   */
  private static final int LAYOUT_ROOMDIALOGFRAGMENTNEWUSERTIP = 60;

  private static final int LAYOUT_ROOMDIALOGFRAGMENTRECEIVETREASUREBOX = 62;

  private static final int LAYOUT_ROOMDIALOGFRAGMENTRECEIVETREASUREBOXSUCCESS = 63;

  private static final int LAYOUT_ROOMDIALOGFRAGMENTRECHARGERECEIVETASK = 64;

  private static final int LAYOUT_ROOMDIALOGFRAGMENTRECHARGETASK = 65;

  private static final int LAYOUT_ROOMDIALOGGIVEGIFT = 66;

  private static final int LAYOUT_ROOMDIALOGHTMLCONTENT = 67;

  private static final int LAYOUT_ROOMDIALOGINPUTGIFTNUM = 68;

  private static final int LAYOUT_ROOMDIALOGKTVANCHORSONGLIST = 69;

  private static final int LAYOUT_ROOMDIALOGKTVQUEUEMANAGE = 70;

  private static final int LAYOUT_ROOMDIALOGLUCKYTEAMINFO = 71;

  private static final int LAYOUT_ROOMDIALOGLUCKYTEAMLOBBY = 72;

  private static final int LAYOUT_ROOMDIALOGMAIRANK = 73;

  private static final int LAYOUT_ROOMDIALOGMANAGEWHEAT = 74;

  /**
   * The "v1" is part of the layout name, and its tag is "layout/room_dialog_mic_place_v1_0", so
   * the digit is not a variant index. Only the trailing "_0" in the tag plays that role.
   */
  private static final int LAYOUT_ROOMDIALOGMICPLACEV1 = 75;

  private static final int LAYOUT_ROOMDIALOGMORETOOLS = 76;

  private static final int LAYOUT_ROOMDIALOGMUSICWINLIST = 77;

  private static final int LAYOUT_ROOMDIALOGORDERSONG = 78;

  private static final int LAYOUT_ROOMDIALOGROOMPWSETTING = 79;

  private static final int LAYOUT_ROOMDIALOGSELECTSINGER = 80;

  private static final int LAYOUT_ROOMDIALOGSINGLEMICPLACEV1 = 81;

  private static final int LAYOUT_ROOMDIALOGUSERLIVEPROGRESS = 82;

  private static final int LAYOUT_ROOMDIALOGUSERNEWINFO = 83;

  private static final int LAYOUT_ROOMDIALOGVIPPITINTRO = 84;

  private static final int LAYOUT_ROOMDILAOGFANSNOTIFY = 85;

  private static final int LAYOUT_ROOMFRAGEMENTANIMFACEQA = 86;

  private static final int LAYOUT_ROOMFRAGEMENTCONVERSATION = 87;

  private static final int LAYOUT_ROOMFRAGEMENTCONVERSATIONTAB = 88;

  private static final int LAYOUT_ROOMFRAGEMENTEMOTION = 89;

  private static final int LAYOUT_ROOMFRAGEMENTEMOTIONGAME = 90;

  private static final int LAYOUT_ROOMFRAGEMENTEMOTIONPK = 91;

  private static final int LAYOUT_ROOMFRAGMENRROOMEMOJ = 92;

  private static final int LAYOUT_ROOMFRAGMENRROOMEMOJDIALOG = 93;

  /**
   * The trailing 1 belongs to the layout name room_fragment_dialog_room_background1, and its tag
   * therefore ends in "background1_0".
   */
  private static final int LAYOUT_ROOMFRAGMENTDIALOGROOMBACKGROUND1 = 94;

  private static final int LAYOUT_ROOMFRAGMENTFILLRANKINGPAGE = 95;

  private static final int LAYOUT_ROOMFRAGMENTHONORLOVE = 96;

  private static final int LAYOUT_ROOMFRAGMENTONLINEPAGE = 97;

  private static final int LAYOUT_ROOMFRAGMENTPAIPAIPK = 98;

  private static final int LAYOUT_ROOMFRAGMENTSINGING = 99;

  private static final int LAYOUT_ROOMHEADERLAYOUT = 100;

  private static final int LAYOUT_ROOMITEMHONORLOVE = 101;

  private static final int LAYOUT_ROOMITEMNEWUSERRECHARGETASK = 102;

  private static final int LAYOUT_ROOMITEMUSERRELATION = 103;

  private static final int LAYOUT_ROOMLAYOUTFANSCLUBHISTORY = 104;

  private static final int LAYOUT_ROOMMODIFYROOMNAME = 105;

  private static final int LAYOUT_ROOMRANKINGCHILD = 106;

  private static final int LAYOUT_ROOMRANKINGPARENT = 107;

  private static final int LAYOUT_ROOMROOMEDIALOGFRAGMENTWAITFOR = 108;

  private static final int LAYOUT_ROOMWINDOWMOREUTILS = 109;

  private static final int LAYOUT_SOLOROOMFRAGEMENTEMOTION = 110;

  private static final int LAYOUT_TOPICDIALOGFRAGMENTSENDTOPIC = 111;

  private static final int LAYOUT_TOPICROWRECEIVEDMESSAGEHEADLINE = 112;

  private static final int LAYOUT_VIEWROOMBOSS = 113;

  private static final int LAYOUT_VIEWROOMPKSTART = 114;

  private static final int LAYOUT_VIEWROOMTREASUREBOX = 115;

  /**
   * These last two constants fall outside the alphabetical run above and simply take the next free
   * numbers, 116 and 117. A further layout would continue with 118, and it would also need its own
   * put, case and tag entry.
   */
  private static final int LAYOUT_ROOMACTIVITYSENDREDPACKET = 116;

  /**
   * Highest local id in use. A SparseIntArray accepts any int key, so no table size has to change
   * when this number grows.
   */
  private static final int LAYOUT_ROOMDIALOGGUARDIANGROUP = 117;

  /**
   * Maps an Android layout resource id (an R.layout int) to the local constant above.
   * SparseIntArray.get(key) returns 0 when the key is absent, which is what getDataBinder tests to
   * reject foreign layouts. The 115 passed in only sets the starting capacity, and the array grows
   * as the 117 puts below arrive. The table is static, so one copy serves every instance.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(115);

  static {
    // Each put pairs a resource id with its local number. For example, passing
    // R.layout.activity_announcement to getDataBinder looks up 1 here, and the switch then handles
    // case LAYOUT_ACTIVITYANNOUNCEMENT. A put with a key that is already present replaces the old
    // value, so each layout resource should appear exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announcement, LAYOUT_ACTIVITYANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room, LAYOUT_ACTIVITYROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_add_black, LAYOUT_ACTIVITYROOMADDBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_black_list, LAYOUT_ACTIVITYROOMBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_manage_list, LAYOUT_ACTIVITYROOMMANAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_relation_history, LAYOUT_ACTIVITYUSERRELATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_flutter_container, LAYOUT_DIALOGFLUTTERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_edit_room_notice, LAYOUT_DIALOGFRAGMENTEDITROOMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_room_visit, LAYOUT_DIALOGFRAGMENTROOMVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_join_fans_club, LAYOUT_DIALOGJOINFANSCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_info, LAYOUT_DIALOGROOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_notice, LAYOUT_DIALOGROOMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_vip_card, LAYOUT_DIALOGROOMVIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_vip_level_up, LAYOUT_DIALOGROOMVIPLEVELUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_vip_open_success, LAYOUT_DIALOGROOMVIPOPENSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_vip_transfer, LAYOUT_DIALOGROOMVIPTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_vip_transfer_confirm, LAYOUT_DIALOGROOMVIPTRANSFERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_group_paipai_select_time, LAYOUT_DIALOGFRAGMENTGROUPPAIPAISELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_group_pk_select_time, LAYOUT_DIALOGFRAGMENTGROUPPKSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_paipai_relationship, LAYOUT_DIALOGFRAGMENTPAIPAIRELATIONSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_paipai_success, LAYOUT_DIALOGFRAGMENTPAIPAISUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_pk_detail, LAYOUT_DIALOGFRAGMENTPKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_room_pit_pk_result, LAYOUT_DIALOGFRAGMENTROOMPITPKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_room_pk, LAYOUT_DIALOGFRAGMENTROOMPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_room_pk_apply, LAYOUT_DIALOGFRAGMENTROOMPKAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_room_pk_intro, LAYOUT_DIALOGFRAGMENTROOMPKINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_room_pk_invite, LAYOUT_DIALOGFRAGMENTROOMPKINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_room_pk_match, LAYOUT_DIALOGFRAGMENTROOMPKMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_room_pk_result, LAYOUT_DIALOGFRAGMENTROOMPKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_tab, LAYOUT_FRAGMENTGIFTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_wall, LAYOUT_FRAGMENTGIFTWALL);
    // fragment_room resolves to 32 and so selects FragmentRoomBindingImpl, even though
    // activity_room selects ActivityRoomBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room, LAYOUT_FRAGMENTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_all_background, LAYOUT_FRAGMENTROOMALLBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_bg_buy, LAYOUT_FRAGMENTROOMBGBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_fans_club, LAYOUT_FRAGMENTROOMFANSCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_game_props, LAYOUT_FRAGMENTROOMGAMEPROPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_interaction, LAYOUT_FRAGMENTROOMINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_user_online, LAYOUT_FRAGMENTROOMUSERONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_vip_online, LAYOUT_FRAGMENTROOMVIPONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_view_hour_chart_room, LAYOUT_HEADERVIEWHOURCHARTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.heart_room_fragement_emotion, LAYOUT_HEARTROOMFRAGEMENTEMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relation_history_large, LAYOUT_ITEMRELATIONHISTORYLARGE);
    // item_room_manage (43), item_room_manage_add (44) and item_room_manager (45) are three
    // different resource keys, so each gets its own local id and binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_manage, LAYOUT_ITEMROOMMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_manage_add, LAYOUT_ITEMROOMMANAGEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_manager, LAYOUT_ITEMROOMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_user_fragement, LAYOUT_NEWSUSERFRAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pulse_dialog_fragment_invite, LAYOUT_PULSEDIALOGFRAGMENTINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_activity_add, LAYOUT_ROOMACTIVITYADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_activity_search_songs, LAYOUT_ROOMACTIVITYSEARCHSONGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_add_song, LAYOUT_ROOMDIALOGADDSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_count_down_choose, LAYOUT_ROOMDIALOGCOUNTDOWNCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_data_statistics, LAYOUT_ROOMDIALOGDATASTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_duration, LAYOUT_ROOMDIALOGDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_fragment_boss_tip, LAYOUT_ROOMDIALOGFRAGMENTBOSSTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_fragment_hour_chart, LAYOUT_ROOMDIALOGFRAGMENTHOURCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_fragment_hour_chart_notice, LAYOUT_ROOMDIALOGFRAGMENTHOURCHARTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_fragment_hour_chart_tip, LAYOUT_ROOMDIALOGFRAGMENTHOURCHARTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_fragment_message, LAYOUT_ROOMDIALOGFRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_fragment_more, LAYOUT_ROOMDIALOGFRAGMENTMORE);
    // new_user_tip resolves to 60 and news_user, on the next line, to 61. The pairs follow the
    // constants by name, so the swapped numbering of those two constants has no effect here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_fragment_new_user_tip, LAYOUT_ROOMDIALOGFRAGMENTNEWUSERTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_fragment_news_user, LAYOUT_ROOMDIALOGFRAGMENTNEWSUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_fragment_receive_treasure_box, LAYOUT_ROOMDIALOGFRAGMENTRECEIVETREASUREBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_fragment_receive_treasure_box_success, LAYOUT_ROOMDIALOGFRAGMENTRECEIVETREASUREBOXSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_fragment_recharge_receive_task, LAYOUT_ROOMDIALOGFRAGMENTRECHARGERECEIVETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_fragment_recharge_task, LAYOUT_ROOMDIALOGFRAGMENTRECHARGETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_give_gift, LAYOUT_ROOMDIALOGGIVEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_html_content, LAYOUT_ROOMDIALOGHTMLCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_input_gift_num, LAYOUT_ROOMDIALOGINPUTGIFTNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_ktv_anchor_song_list, LAYOUT_ROOMDIALOGKTVANCHORSONGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_ktv_queue_manage, LAYOUT_ROOMDIALOGKTVQUEUEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_lucky_team_info, LAYOUT_ROOMDIALOGLUCKYTEAMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_lucky_team_lobby, LAYOUT_ROOMDIALOGLUCKYTEAMLOBBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_mai_rank, LAYOUT_ROOMDIALOGMAIRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_manage_wheat, LAYOUT_ROOMDIALOGMANAGEWHEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_mic_place_v1, LAYOUT_ROOMDIALOGMICPLACEV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_more_tools, LAYOUT_ROOMDIALOGMORETOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_music_win_list, LAYOUT_ROOMDIALOGMUSICWINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_order_song, LAYOUT_ROOMDIALOGORDERSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_room_pw_setting, LAYOUT_ROOMDIALOGROOMPWSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_select_singer, LAYOUT_ROOMDIALOGSELECTSINGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_single_mic_place_v1, LAYOUT_ROOMDIALOGSINGLEMICPLACEV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_user_live_progress, LAYOUT_ROOMDIALOGUSERLIVEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_user_new_info, LAYOUT_ROOMDIALOGUSERNEWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_vip_pit_intro, LAYOUT_ROOMDIALOGVIPPITINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dilaog_fans_notify, LAYOUT_ROOMDILAOGFANSNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragement_anim_face_qa, LAYOUT_ROOMFRAGEMENTANIMFACEQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragement_conversation, LAYOUT_ROOMFRAGEMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragement_conversation_tab, LAYOUT_ROOMFRAGEMENTCONVERSATIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragement_emotion, LAYOUT_ROOMFRAGEMENTEMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragement_emotion_game, LAYOUT_ROOMFRAGEMENTEMOTIONGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragement_emotion_pk, LAYOUT_ROOMFRAGEMENTEMOTIONPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragmenr_room_emoj, LAYOUT_ROOMFRAGMENRROOMEMOJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragmenr_room_emoj_dialog, LAYOUT_ROOMFRAGMENRROOMEMOJDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_dialog_room_background1, LAYOUT_ROOMFRAGMENTDIALOGROOMBACKGROUND1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_fill_ranking_page, LAYOUT_ROOMFRAGMENTFILLRANKINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_honor_love, LAYOUT_ROOMFRAGMENTHONORLOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_online_page, LAYOUT_ROOMFRAGMENTONLINEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_paipai_pk, LAYOUT_ROOMFRAGMENTPAIPAIPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_singing, LAYOUT_ROOMFRAGMENTSINGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_header_layout, LAYOUT_ROOMHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_honor_love, LAYOUT_ROOMITEMHONORLOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_new_user_recharge_task, LAYOUT_ROOMITEMNEWUSERRECHARGETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_user_relation, LAYOUT_ROOMITEMUSERRELATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_layout_fans_club_history, LAYOUT_ROOMLAYOUTFANSCLUBHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_modify_room_name, LAYOUT_ROOMMODIFYROOMNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_ranking_child, LAYOUT_ROOMRANKINGCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_ranking_parent, LAYOUT_ROOMRANKINGPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_roome_dialog_fragment_wait_for, LAYOUT_ROOMROOMEDIALOGFRAGMENTWAITFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_window_more_utils, LAYOUT_ROOMWINDOWMOREUTILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.solo_room_fragement_emotion, LAYOUT_SOLOROOMFRAGEMENTEMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_dialogfragment_send_topic, LAYOUT_TOPICDIALOGFRAGMENTSENDTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_row_received_message_headline, LAYOUT_TOPICROWRECEIVEDMESSAGEHEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_room_boss, LAYOUT_VIEWROOMBOSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_room_pk_start, LAYOUT_VIEWROOMPKSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_room_treasure_box, LAYOUT_VIEWROOMTREASUREBOX);
    // The last two puts, like their constants, sit after the alphabetical run. The order of puts
    // does not matter for a keyed lookup. Only the key and value pair counts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_activity_send_red_packet, LAYOUT_ROOMACTIVITYSENDREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_guardian_group, LAYOUT_ROOMDIALOGGUARDIANGROUP);
  }

  /**
   * Builds the binding for one inflated root view. If the resource id is not in
   * INTERNAL_LAYOUT_ID_LOOKUP, it returns null without touching the view. For a known layout, the
   * root view's tag must be present and must equal exactly "layout/<name>_0". Otherwise it throws:
   * a RuntimeException for a missing tag, an IllegalArgumentException for any other value. For
   * example, R.layout.room_dialog_give_gift gives 66, the tag "layout/room_dialog_give_gift_0"
   * matches, and a new RoomDialogGiveGiftBindingImpl(component, view) is returned. The component
   * argument is passed through unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any int can be passed in, including ids of layouts from other modules. Those miss the table
    // and come back as 0, so this lookup is also the membership test.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Skips everything, including the tag read, for foreign layouts, so the method falls through
    // to return null. Using > 0 rather than != 0 also rules out negative values, although every
    // constant above is positive.
    if(localizedLayoutId > 0) {
      // Reads the tag only after the layout is known to be ours. The view argument is dereferenced
      // here, so a null view for a known layout would throw at this call.
      final Object tag = view.getTag();
      // Checked once, before the switch, so every known layout shares this one error path. A known
      // layout with no tag always gets this RuntimeException, never the per-layout
      // IllegalArgumentException below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag against one literal and either returns a new binding or throws.
      // No case falls through to another. A local id with no case would drop out of the switch and
      // reach return null, but every constant currently has a case.
      switch(localizedLayoutId) {
        // A tag of "layout/activity_announcement_0" yields ActivityAnnouncementBindingImpl. Any
        // other non-null tag, such as "layout/activity_room_0", reaches the throw and names the
        // received value.
        case  LAYOUT_ACTIVITYANNOUNCEMENT: {
          // The literal is the receiver of equals, and the tag is typed Object. A tag that is not
          // a String, or a string with any other suffix such as "_1", is simply unequal and goes
          // to the throw.
          if ("layout/activity_announcement_0".equals(tag)) {
            return new ActivityAnnouncementBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows whatever object
          // was stored, which helps when a view was inflated from the wrong layout file.
          throw new IllegalArgumentException("The tag for activity_announcement is invalid. Received: " + tag);
        }
        // activity_room and fragment_room each check their own tag literal. A view tagged
        // "layout/fragment_room_0" but passed with R.layout.activity_room fails here, even though
        // the other tag exists.
        case  LAYOUT_ACTIVITYROOM: {
          if ("layout/activity_room_0".equals(tag)) {
            return new ActivityRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMADDBLACK: {
          if ("layout/activity_room_add_black_0".equals(tag)) {
            return new ActivityRoomAddBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_add_black is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMBLACKLIST: {
          if ("layout/activity_room_black_list_0".equals(tag)) {
            return new ActivityRoomBlackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_black_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMMANAGELIST: {
          if ("layout/activity_room_manage_list_0".equals(tag)) {
            return new ActivityRoomManageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_manage_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERRELATIONHISTORY: {
          if ("layout/activity_user_relation_history_0".equals(tag)) {
            return new ActivityUserRelationHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_relation_history is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFLUTTERCONTAINER: {
          if ("layout/dialog_flutter_container_0".equals(tag)) {
            return new DialogFlutterContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_flutter_container is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTEDITROOMNOTICE: {
          if ("layout/dialog_fragment_edit_room_notice_0".equals(tag)) {
            return new DialogFragmentEditRoomNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_edit_room_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTROOMVISIT: {
          if ("layout/dialog_fragment_room_visit_0".equals(tag)) {
            return new DialogFragmentRoomVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_room_visit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGJOINFANSCLUB: {
          if ("layout/dialog_join_fans_club_0".equals(tag)) {
            return new DialogJoinFansClubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_join_fans_club is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROOMINFO: {
          if ("layout/dialog_room_info_0".equals(tag)) {
            return new DialogRoomInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROOMNOTICE: {
          if ("layout/dialog_room_notice_0".equals(tag)) {
            return new DialogRoomNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROOMVIPCARD: {
          if ("layout/dialog_room_vip_card_0".equals(tag)) {
            return new DialogRoomVipCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_vip_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROOMVIPLEVELUP: {
          if ("layout/dialog_room_vip_level_up_0".equals(tag)) {
            return new DialogRoomVipLevelUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_vip_level_up is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROOMVIPOPENSUCCESS: {
          if ("layout/dialog_room_vip_open_success_0".equals(tag)) {
            return new DialogRoomVipOpenSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_vip_open_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROOMVIPTRANSFER: {
          if ("layout/dialog_room_vip_transfer_0".equals(tag)) {
            return new DialogRoomVipTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_vip_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROOMVIPTRANSFERCONFIRM: {
          if ("layout/dialog_room_vip_transfer_confirm_0".equals(tag)) {
            return new DialogRoomVipTransferConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_vip_transfer_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTGROUPPAIPAISELECTTIME: {
          if ("layout/dialogfragment_group_paipai_select_time_0".equals(tag)) {
            return new DialogfragmentGroupPaipaiSelectTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogfragment_group_paipai_select_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTGROUPPKSELECTTIME: {
          if ("layout/dialogfragment_group_pk_select_time_0".equals(tag)) {
            return new DialogfragmentGroupPkSelectTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogfragment_group_pk_select_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTPAIPAIRELATIONSHIP: {
          if ("layout/dialogfragment_paipai_relationship_0".equals(tag)) {
            return new DialogfragmentPaipaiRelationshipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogfragment_paipai_relationship is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTPAIPAISUCCESS: {
          if ("layout/dialogfragment_paipai_success_0".equals(tag)) {
            return new DialogfragmentPaipaiSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogfragment_paipai_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTPKDETAIL: {
          if ("layout/dialogfragment_pk_detail_0".equals(tag)) {
            return new DialogfragmentPkDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogfragment_pk_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTROOMPITPKRESULT: {
          if ("layout/dialogfragment_room_pit_pk_result_0".equals(tag)) {
            return new DialogfragmentRoomPitPkResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogfragment_room_pit_pk_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTROOMPK: {
          if ("layout/dialogfragment_room_pk_0".equals(tag)) {
            return new DialogfragmentRoomPkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogfragment_room_pk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTROOMPKAPPLY: {
          if ("layout/dialogfragment_room_pk_apply_0".equals(tag)) {
            return new DialogfragmentRoomPkApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogfragment_room_pk_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTROOMPKINTRO: {
          if ("layout/dialogfragment_room_pk_intro_0".equals(tag)) {
            return new DialogfragmentRoomPkIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogfragment_room_pk_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTROOMPKINVITE: {
          if ("layout/dialogfragment_room_pk_invite_0".equals(tag)) {
            return new DialogfragmentRoomPkInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogfragment_room_pk_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTROOMPKMATCH: {
          if ("layout/dialogfragment_room_pk_match_0".equals(tag)) {
            return new DialogfragmentRoomPkMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogfragment_room_pk_match is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTROOMPKRESULT: {
          if ("layout/dialogfragment_room_pk_result_0".equals(tag)) {
            return new DialogfragmentRoomPkResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogfragment_room_pk_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTTAB: {
          if ("layout/fragment_gift_tab_0".equals(tag)) {
            return new FragmentGiftTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTWALL: {
          if ("layout/fragment_gift_wall_0".equals(tag)) {
            return new FragmentGiftWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_wall is invalid. Received: " + tag);
        }
        // Reached for local id 32. The tag must name fragment_room exactly, so a view tagged for
        // activity_room under this id throws the error below.
        case  LAYOUT_FRAGMENTROOM: {
          if ("layout/fragment_room_0".equals(tag)) {
            return new FragmentRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMALLBACKGROUND: {
          if ("layout/fragment_room_all_background_0".equals(tag)) {
            return new FragmentRoomAllBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_all_background is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMBGBUY: {
          if ("layout/fragment_room_bg_buy_0".equals(tag)) {
            return new FragmentRoomBgBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_bg_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMFANSCLUB: {
          if ("layout/fragment_room_fans_club_0".equals(tag)) {
            return new FragmentRoomFansClubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_fans_club is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMGAMEPROPS: {
          if ("layout/fragment_room_game_props_0".equals(tag)) {
            return new FragmentRoomGamePropsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_game_props is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMINTERACTION: {
          if ("layout/fragment_room_interaction_0".equals(tag)) {
            return new FragmentRoomInteractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_interaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMUSERONLINE: {
          if ("layout/fragment_room_user_online_0".equals(tag)) {
            return new FragmentRoomUserOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_user_online is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMVIPONLINE: {
          if ("layout/fragment_room_vip_online_0".equals(tag)) {
            return new FragmentRoomVipOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_vip_online is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERVIEWHOURCHARTROOM: {
          if ("layout/header_view_hour_chart_room_0".equals(tag)) {
            return new HeaderViewHourChartRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_view_hour_chart_room is invalid. Received: " + tag);
        }
        case  LAYOUT_HEARTROOMFRAGEMENTEMOTION: {
          if ("layout/heart_room_fragement_emotion_0".equals(tag)) {
            return new HeartRoomFragementEmotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for heart_room_fragement_emotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRELATIONHISTORYLARGE: {
          if ("layout/item_relation_history_large_0".equals(tag)) {
            return new ItemRelationHistoryLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_relation_history_large is invalid. Received: " + tag);
        }
        // The tag comparison is an exact match, not a prefix test. "layout/item_room_manage_add_0"
        // does not satisfy this case even though it starts with the same words. It only passes in
        // the case for local id 44.
        case  LAYOUT_ITEMROOMMANAGE: {
          if ("layout/item_room_manage_0".equals(tag)) {
            return new ItemRoomManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_manage is invalid. Received: " + tag);
        }
        // Reached for local id 44, with a different tag and a different binding class from the
        // item_room_manage case just above.
        case  LAYOUT_ITEMROOMMANAGEADD: {
          if ("layout/item_room_manage_add_0".equals(tag)) {
            return new ItemRoomManageAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_manage_add is invalid. Received: " + tag);
        }
        // Reached for local id 45. "manager" differs from "manage" by one letter, and only the
        // exact literal below is accepted.
        case  LAYOUT_ITEMROOMMANAGER: {
          if ("layout/item_room_manager_0".equals(tag)) {
            return new ItemRoomManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSUSERFRAGEMENT: {
          if ("layout/news_user_fragement_0".equals(tag)) {
            return new NewsUserFragementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_user_fragement is invalid. Received: " + tag);
        }
        case  LAYOUT_PULSEDIALOGFRAGMENTINVITE: {
          if ("layout/pulse_dialog_fragment_invite_0".equals(tag)) {
            return new PulseDialogFragmentInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pulse_dialog_fragment_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMACTIVITYADD: {
          if ("layout/room_activity_add_0".equals(tag)) {
            return new RoomActivityAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_activity_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMACTIVITYSEARCHSONGS: {
          if ("layout/room_activity_search_songs_0".equals(tag)) {
            return new RoomActivitySearchSongsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_activity_search_songs is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGADDSONG: {
          if ("layout/room_dialog_add_song_0".equals(tag)) {
            return new RoomDialogAddSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_add_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGCOUNTDOWNCHOOSE: {
          if ("layout/room_dialog_count_down_choose_0".equals(tag)) {
            return new RoomDialogCountDownChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_count_down_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGDATASTATISTICS: {
          if ("layout/room_dialog_data_statistics_0".equals(tag)) {
            return new RoomDialogDataStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_data_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGDURATION: {
          if ("layout/room_dialog_duration_0".equals(tag)) {
            return new RoomDialogDurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_duration is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGFRAGMENTBOSSTIP: {
          if ("layout/room_dialog_fragment_boss_tip_0".equals(tag)) {
            return new RoomDialogFragmentBossTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_fragment_boss_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGFRAGMENTHOURCHART: {
          if ("layout/room_dialog_fragment_hour_chart_0".equals(tag)) {
            return new RoomDialogFragmentHourChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_fragment_hour_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGFRAGMENTHOURCHARTNOTICE: {
          if ("layout/room_dialog_fragment_hour_chart_notice_0".equals(tag)) {
            return new RoomDialogFragmentHourChartNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_fragment_hour_chart_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGFRAGMENTHOURCHARTTIP: {
          if ("layout/room_dialog_fragment_hour_chart_tip_0".equals(tag)) {
            return new RoomDialogFragmentHourChartTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_fragment_hour_chart_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGFRAGMENTMESSAGE: {
          if ("layout/room_dialog_fragment_message_0".equals(tag)) {
            return new RoomDialogFragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGFRAGMENTMORE: {
          if ("layout/room_dialog_fragment_more_0".equals(tag)) {
            return new RoomDialogFragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_fragment_more is invalid. Received: " + tag);
        }
        // Reached for local id 60, which the constants assign to new_user_tip. The switch finds it
        // by value, so its position after the value-59 case and before the value-61 case is
        // incidental.
        case  LAYOUT_ROOMDIALOGFRAGMENTNEWUSERTIP: {
          if ("layout/room_dialog_fragment_new_user_tip_0".equals(tag)) {
            return new RoomDialogFragmentNewUserTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_fragment_new_user_tip is invalid. Received: " + tag);
        }
        // Reached for local id 61. Its case comes after the value-60 case, matching the lookup
        // table entries rather than the constant declaration order.
        case  LAYOUT_ROOMDIALOGFRAGMENTNEWSUSER: {
          if ("layout/room_dialog_fragment_news_user_0".equals(tag)) {
            return new RoomDialogFragmentNewsUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_fragment_news_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGFRAGMENTRECEIVETREASUREBOX: {
          if ("layout/room_dialog_fragment_receive_treasure_box_0".equals(tag)) {
            return new RoomDialogFragmentReceiveTreasureBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_fragment_receive_treasure_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGFRAGMENTRECEIVETREASUREBOXSUCCESS: {
          if ("layout/room_dialog_fragment_receive_treasure_box_success_0".equals(tag)) {
            return new RoomDialogFragmentReceiveTreasureBoxSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_fragment_receive_treasure_box_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGFRAGMENTRECHARGERECEIVETASK: {
          if ("layout/room_dialog_fragment_recharge_receive_task_0".equals(tag)) {
            return new RoomDialogFragmentRechargeReceiveTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_fragment_recharge_receive_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGFRAGMENTRECHARGETASK: {
          if ("layout/room_dialog_fragment_recharge_task_0".equals(tag)) {
            return new RoomDialogFragmentRechargeTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_fragment_recharge_task is invalid. Received: " + tag);
        }
        // Worked path: R.layout.room_dialog_give_gift gives 66 at the lookup, the switch lands
        // here, and tag "layout/room_dialog_give_gift_0" yields RoomDialogGiveGiftBindingImpl.
        case  LAYOUT_ROOMDIALOGGIVEGIFT: {
          if ("layout/room_dialog_give_gift_0".equals(tag)) {
            return new RoomDialogGiveGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_give_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGHTMLCONTENT: {
          if ("layout/room_dialog_html_content_0".equals(tag)) {
            return new RoomDialogHtmlContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_html_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGINPUTGIFTNUM: {
          if ("layout/room_dialog_input_gift_num_0".equals(tag)) {
            return new RoomDialogInputGiftNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_input_gift_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGKTVANCHORSONGLIST: {
          if ("layout/room_dialog_ktv_anchor_song_list_0".equals(tag)) {
            return new RoomDialogKtvAnchorSongListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_ktv_anchor_song_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGKTVQUEUEMANAGE: {
          if ("layout/room_dialog_ktv_queue_manage_0".equals(tag)) {
            return new RoomDialogKtvQueueManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_ktv_queue_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGLUCKYTEAMINFO: {
          if ("layout/room_dialog_lucky_team_info_0".equals(tag)) {
            return new RoomDialogLuckyTeamInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_lucky_team_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGLUCKYTEAMLOBBY: {
          if ("layout/room_dialog_lucky_team_lobby_0".equals(tag)) {
            return new RoomDialogLuckyTeamLobbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_lucky_team_lobby is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGMAIRANK: {
          if ("layout/room_dialog_mai_rank_0".equals(tag)) {
            return new RoomDialogMaiRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_mai_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGMANAGEWHEAT: {
          if ("layout/room_dialog_manage_wheat_0".equals(tag)) {
            return new RoomDialogManageWheatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_manage_wheat is invalid. Received: " + tag);
        }
        // The accepted tag ends in "_v1_0". The "v1" comes from the layout name, and the required
        // suffix is still "_0".
        case  LAYOUT_ROOMDIALOGMICPLACEV1: {
          if ("layout/room_dialog_mic_place_v1_0".equals(tag)) {
            return new RoomDialogMicPlaceV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_mic_place_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGMORETOOLS: {
          if ("layout/room_dialog_more_tools_0".equals(tag)) {
            return new RoomDialogMoreToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_more_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGMUSICWINLIST: {
          if ("layout/room_dialog_music_win_list_0".equals(tag)) {
            return new RoomDialogMusicWinListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_music_win_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGORDERSONG: {
          if ("layout/room_dialog_order_song_0".equals(tag)) {
            return new RoomDialogOrderSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_order_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGROOMPWSETTING: {
          if ("layout/room_dialog_room_pw_setting_0".equals(tag)) {
            return new RoomDialogRoomPwSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_room_pw_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGSELECTSINGER: {
          if ("layout/room_dialog_select_singer_0".equals(tag)) {
            return new RoomDialogSelectSingerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_select_singer is invalid. Received: " + tag);
        }
        // Same pattern as the mic-place case above, for local id 81, with its own tag literal and
        // binding class.
        case  LAYOUT_ROOMDIALOGSINGLEMICPLACEV1: {
          if ("layout/room_dialog_single_mic_place_v1_0".equals(tag)) {
            return new RoomDialogSingleMicPlaceV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_single_mic_place_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGUSERLIVEPROGRESS: {
          if ("layout/room_dialog_user_live_progress_0".equals(tag)) {
            return new RoomDialogUserLiveProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_user_live_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGUSERNEWINFO: {
          if ("layout/room_dialog_user_new_info_0".equals(tag)) {
            return new RoomDialogUserNewInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_user_new_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGVIPPITINTRO: {
          if ("layout/room_dialog_vip_pit_intro_0".equals(tag)) {
            return new RoomDialogVipPitIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_vip_pit_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDILAOGFANSNOTIFY: {
          if ("layout/room_dilaog_fans_notify_0".equals(tag)) {
            return new RoomDilaogFansNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dilaog_fans_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGEMENTANIMFACEQA: {
          if ("layout/room_fragement_anim_face_qa_0".equals(tag)) {
            return new RoomFragementAnimFaceQaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragement_anim_face_qa is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGEMENTCONVERSATION: {
          if ("layout/room_fragement_conversation_0".equals(tag)) {
            return new RoomFragementConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragement_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGEMENTCONVERSATIONTAB: {
          if ("layout/room_fragement_conversation_tab_0".equals(tag)) {
            return new RoomFragementConversationTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragement_conversation_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGEMENTEMOTION: {
          if ("layout/room_fragement_emotion_0".equals(tag)) {
            return new RoomFragementEmotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragement_emotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGEMENTEMOTIONGAME: {
          if ("layout/room_fragement_emotion_game_0".equals(tag)) {
            return new RoomFragementEmotionGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragement_emotion_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGEMENTEMOTIONPK: {
          if ("layout/room_fragement_emotion_pk_0".equals(tag)) {
            return new RoomFragementEmotionPkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragement_emotion_pk is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENRROOMEMOJ: {
          if ("layout/room_fragmenr_room_emoj_0".equals(tag)) {
            return new RoomFragmenrRoomEmojBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragmenr_room_emoj is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENRROOMEMOJDIALOG: {
          if ("layout/room_fragmenr_room_emoj_dialog_0".equals(tag)) {
            return new RoomFragmenrRoomEmojDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragmenr_room_emoj_dialog is invalid. Received: " + tag);
        }
        // Reached for local id 94. The expected tag has the layout's own trailing 1 followed by
        // the "_0" suffix.
        case  LAYOUT_ROOMFRAGMENTDIALOGROOMBACKGROUND1: {
          if ("layout/room_fragment_dialog_room_background1_0".equals(tag)) {
            return new RoomFragmentDialogRoomBackground1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_dialog_room_background1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTFILLRANKINGPAGE: {
          if ("layout/room_fragment_fill_ranking_page_0".equals(tag)) {
            return new RoomFragmentFillRankingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_fill_ranking_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTHONORLOVE: {
          if ("layout/room_fragment_honor_love_0".equals(tag)) {
            return new RoomFragmentHonorLoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_honor_love is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTONLINEPAGE: {
          if ("layout/room_fragment_online_page_0".equals(tag)) {
            return new RoomFragmentOnlinePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_online_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTPAIPAIPK: {
          if ("layout/room_fragment_paipai_pk_0".equals(tag)) {
            return new RoomFragmentPaipaiPkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_paipai_pk is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTSINGING: {
          if ("layout/room_fragment_singing_0".equals(tag)) {
            return new RoomFragmentSingingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_singing is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMHEADERLAYOUT: {
          if ("layout/room_header_layout_0".equals(tag)) {
            return new RoomHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMHONORLOVE: {
          if ("layout/room_item_honor_love_0".equals(tag)) {
            return new RoomItemHonorLoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_honor_love is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMNEWUSERRECHARGETASK: {
          if ("layout/room_item_new_user_recharge_task_0".equals(tag)) {
            return new RoomItemNewUserRechargeTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_new_user_recharge_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMUSERRELATION: {
          if ("layout/room_item_user_relation_0".equals(tag)) {
            return new RoomItemUserRelationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_user_relation is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMLAYOUTFANSCLUBHISTORY: {
          if ("layout/room_layout_fans_club_history_0".equals(tag)) {
            return new RoomLayoutFansClubHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_layout_fans_club_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMMODIFYROOMNAME: {
          if ("layout/room_modify_room_name_0".equals(tag)) {
            return new RoomModifyRoomNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_modify_room_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMRANKINGCHILD: {
          if ("layout/room_ranking_child_0".equals(tag)) {
            return new RoomRankingChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_ranking_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMRANKINGPARENT: {
          if ("layout/room_ranking_parent_0".equals(tag)) {
            return new RoomRankingParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_ranking_parent is invalid. Received: " + tag);
        }
        // Reached for local id 108. The literal must repeat the layout name exactly as the
        // resource is spelled, so a corrected spelling here alone would make the tag never match.
        case  LAYOUT_ROOMROOMEDIALOGFRAGMENTWAITFOR: {
          if ("layout/room_roome_dialog_fragment_wait_for_0".equals(tag)) {
            return new RoomRoomeDialogFragmentWaitForBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_roome_dialog_fragment_wait_for is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMWINDOWMOREUTILS: {
          if ("layout/room_window_more_utils_0".equals(tag)) {
            return new RoomWindowMoreUtilsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_window_more_utils is invalid. Received: " + tag);
        }
        case  LAYOUT_SOLOROOMFRAGEMENTEMOTION: {
          if ("layout/solo_room_fragement_emotion_0".equals(tag)) {
            return new SoloRoomFragementEmotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for solo_room_fragement_emotion is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICDIALOGFRAGMENTSENDTOPIC: {
          if ("layout/topic_dialogfragment_send_topic_0".equals(tag)) {
            return new TopicDialogfragmentSendTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_dialogfragment_send_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICROWRECEIVEDMESSAGEHEADLINE: {
          if ("layout/topic_row_received_message_headline_0".equals(tag)) {
            return new TopicRowReceivedMessageHeadlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_row_received_message_headline is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWROOMBOSS: {
          if ("layout/view_room_boss_0".equals(tag)) {
            return new ViewRoomBossBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_room_boss is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWROOMPKSTART: {
          if ("layout/view_room_pk_start_0".equals(tag)) {
            return new ViewRoomPkStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_room_pk_start is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWROOMTREASUREBOX: {
          if ("layout/view_room_treasure_box_0".equals(tag)) {
            return new ViewRoomTreasureBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_room_treasure_box is invalid. Received: " + tag);
        }
        // One of the two layouts appended after the alphabetical run. It is handled exactly like
        // the others, on local id 116.
        case  LAYOUT_ROOMACTIVITYSENDREDPACKET: {
          if ("layout/room_activity_send_red_packet_0".equals(tag)) {
            return new RoomActivitySendRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_activity_send_red_packet is invalid. Received: " + tag);
        }
        // Last case, local id 117. A new layout would add its case after this one and reuse the
        // same match-or-throw shape.
        case  LAYOUT_ROOMDIALOGGUARDIANGROUP: {
          if ("layout/room_dialog_guardian_group_0".equals(tag)) {
            return new RoomDialogGuardianGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_guardian_group is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known local
    // id either returns a binding or throws inside its case. A null result therefore means this
    // mapper has no binding for the id.
    return null;
  }



  /**
   * Handles layouts whose binding spans several root views. It returns null for a null or empty
   * array, and returns null for every other input as well. For a layout known to this class, it
   * first reads the tag of views[0] and throws a RuntimeException if that tag is null. No binding
   * object is created on any path, so callers get null for all 117 layouts here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below. Without it, an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array would throw NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same membership test as in the single-view method: 0 for ids outside this class's 117
    // layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag read entirely and go straight to the final null.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other elements of the array are not read.
      final Object tag = views[0].getTag();
      // Mirrors the single-view precondition: a known layout with an untagged first view throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Shared exit. Unknown ids, and known ids whose first view carries a tag, all end here with
    // null.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string such as "layout/view_room_boss_0" into
   * R.layout.view_room_boss using InnerLayoutIdLookup. A null or unrecognised tag yields 0, so 0
   * means "not one of this class's layouts". The result is a resource id, not one of the local
   * constants above.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before the map lookup. This also means InnerLayoutIdLookup is not loaded just to
    // handle a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs its static initializer, so the 117-entry
    // map is built on the first non-null call and reused afterward.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. The null check keeps the unboxing of tmpVal from
    // throwing and maps that case to 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-property index into its name from InnerBrLookup. Only 0, 1 and 2 are present,
   * giving "_all", "isEmpty" and "viewModel". Any other index, such as 3 or -1, returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so no bounds check is needed before the
    // lookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Passed back as is, so callers must be ready for null when the index is outside the three
    // entries.
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult alongside this one. A fresh ArrayList with five fresh
   * mapper instances is built on every call, so callers get a new list they can modify without
   * affecting later calls. The order of the adds is the order in the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five adds below, so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each entry is a mapper class from another package. This class does not call them itself. It
    // only creates and returns them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.lornenor.base.DataBinderMapperImpl());
    result.add(new cn.lornenor.sud.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.opensource.svgaplayer.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property-name table in a nested class so it is built only when convertBrIdToString
   * first reads sKeys, not when the outer class loads. The keys are small consecutive ints, which
   * suits SparseArray.
   */
  private static class InnerBrLookup {
    /**
     * Sized for exactly the three names put below. The field is package-visible inside this file
     * and is read only by convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Index 0 maps to "_all", index 1 to "isEmpty" and index 2 to "viewModel". A new property
      // would take the next index, 3, here.
      sKeys.put(0, "_all");
      sKeys.put(1, "isEmpty");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holds the tag-string table in a nested class so the 117-entry HashMap is built on the first
   * getLayoutId call with a non-null tag, and not before. Its keys must match the literals tested
   * in the switch of getDataBinder character for character, or a tag accepted there would map to 0
   * here, or the reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 115 is only the starting capacity. The HashMap resizes itself while the 117 puts run, and
     * lookups behave the same either way.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(115);

    static {
      // Each put pairs the tag a root view of that layout must carry with the layout's resource
      // id. For example, "layout/activity_announcement_0" gives R.layout.activity_announcement,
      // the same id that INTERNAL_LAYOUT_ID_LOOKUP maps to local id 1.
      sKeys.put("layout/activity_announcement_0", R.layout.activity_announcement);
      // The value is the real resource id, not a local constant. getLayoutId therefore returns
      // R.layout.activity_room here, never 2.
      sKeys.put("layout/activity_room_0", R.layout.activity_room);
      sKeys.put("layout/activity_room_add_black_0", R.layout.activity_room_add_black);
      sKeys.put("layout/activity_room_black_list_0", R.layout.activity_room_black_list);
      sKeys.put("layout/activity_room_manage_list_0", R.layout.activity_room_manage_list);
      sKeys.put("layout/activity_user_relation_history_0", R.layout.activity_user_relation_history);
      sKeys.put("layout/dialog_flutter_container_0", R.layout.dialog_flutter_container);
      sKeys.put("layout/dialog_fragment_edit_room_notice_0", R.layout.dialog_fragment_edit_room_notice);
      sKeys.put("layout/dialog_fragment_room_visit_0", R.layout.dialog_fragment_room_visit);
      sKeys.put("layout/dialog_join_fans_club_0", R.layout.dialog_join_fans_club);
      sKeys.put("layout/dialog_room_info_0", R.layout.dialog_room_info);
      sKeys.put("layout/dialog_room_notice_0", R.layout.dialog_room_notice);
      sKeys.put("layout/dialog_room_vip_card_0", R.layout.dialog_room_vip_card);
      sKeys.put("layout/dialog_room_vip_level_up_0", R.layout.dialog_room_vip_level_up);
      sKeys.put("layout/dialog_room_vip_open_success_0", R.layout.dialog_room_vip_open_success);
      sKeys.put("layout/dialog_room_vip_transfer_0", R.layout.dialog_room_vip_transfer);
      sKeys.put("layout/dialog_room_vip_transfer_confirm_0", R.layout.dialog_room_vip_transfer_confirm);
      sKeys.put("layout/dialogfragment_group_paipai_select_time_0", R.layout.dialogfragment_group_paipai_select_time);
      sKeys.put("layout/dialogfragment_group_pk_select_time_0", R.layout.dialogfragment_group_pk_select_time);
      sKeys.put("layout/dialogfragment_paipai_relationship_0", R.layout.dialogfragment_paipai_relationship);
      sKeys.put("layout/dialogfragment_paipai_success_0", R.layout.dialogfragment_paipai_success);
      sKeys.put("layout/dialogfragment_pk_detail_0", R.layout.dialogfragment_pk_detail);
      sKeys.put("layout/dialogfragment_room_pit_pk_result_0", R.layout.dialogfragment_room_pit_pk_result);
      sKeys.put("layout/dialogfragment_room_pk_0", R.layout.dialogfragment_room_pk);
      sKeys.put("layout/dialogfragment_room_pk_apply_0", R.layout.dialogfragment_room_pk_apply);
      sKeys.put("layout/dialogfragment_room_pk_intro_0", R.layout.dialogfragment_room_pk_intro);
      sKeys.put("layout/dialogfragment_room_pk_invite_0", R.layout.dialogfragment_room_pk_invite);
      sKeys.put("layout/dialogfragment_room_pk_match_0", R.layout.dialogfragment_room_pk_match);
      sKeys.put("layout/dialogfragment_room_pk_result_0", R.layout.dialogfragment_room_pk_result);
      sKeys.put("layout/fragment_gift_tab_0", R.layout.fragment_gift_tab);
      sKeys.put("layout/fragment_gift_wall_0", R.layout.fragment_gift_wall);
      // "layout/fragment_room_0" and "layout/activity_room_0" are different strings, so each maps
      // to its own resource id.
      sKeys.put("layout/fragment_room_0", R.layout.fragment_room);
      sKeys.put("layout/fragment_room_all_background_0", R.layout.fragment_room_all_background);
      sKeys.put("layout/fragment_room_bg_buy_0", R.layout.fragment_room_bg_buy);
      sKeys.put("layout/fragment_room_fans_club_0", R.layout.fragment_room_fans_club);
      sKeys.put("layout/fragment_room_game_props_0", R.layout.fragment_room_game_props);
      sKeys.put("layout/fragment_room_interaction_0", R.layout.fragment_room_interaction);
      sKeys.put("layout/fragment_room_user_online_0", R.layout.fragment_room_user_online);
      sKeys.put("layout/fragment_room_vip_online_0", R.layout.fragment_room_vip_online);
      sKeys.put("layout/header_view_hour_chart_room_0", R.layout.header_view_hour_chart_room);
      sKeys.put("layout/heart_room_fragement_emotion_0", R.layout.heart_room_fragement_emotion);
      sKeys.put("layout/item_relation_history_large_0", R.layout.item_relation_history_large);
      // The three item_room_manage keys are different strings, so HashMap keeps them apart.
      // "layout/item_room_manage_0" returns only R.layout.item_room_manage.
      sKeys.put("layout/item_room_manage_0", R.layout.item_room_manage);
      sKeys.put("layout/item_room_manage_add_0", R.layout.item_room_manage_add);
      sKeys.put("layout/item_room_manager_0", R.layout.item_room_manager);
      sKeys.put("layout/news_user_fragement_0", R.layout.news_user_fragement);
      sKeys.put("layout/pulse_dialog_fragment_invite_0", R.layout.pulse_dialog_fragment_invite);
      sKeys.put("layout/room_activity_add_0", R.layout.room_activity_add);
      sKeys.put("layout/room_activity_search_songs_0", R.layout.room_activity_search_songs);
      sKeys.put("layout/room_dialog_add_song_0", R.layout.room_dialog_add_song);
      sKeys.put("layout/room_dialog_count_down_choose_0", R.layout.room_dialog_count_down_choose);
      sKeys.put("layout/room_dialog_data_statistics_0", R.layout.room_dialog_data_statistics);
      sKeys.put("layout/room_dialog_duration_0", R.layout.room_dialog_duration);
      sKeys.put("layout/room_dialog_fragment_boss_tip_0", R.layout.room_dialog_fragment_boss_tip);
      sKeys.put("layout/room_dialog_fragment_hour_chart_0", R.layout.room_dialog_fragment_hour_chart);
      sKeys.put("layout/room_dialog_fragment_hour_chart_notice_0", R.layout.room_dialog_fragment_hour_chart_notice);
      sKeys.put("layout/room_dialog_fragment_hour_chart_tip_0", R.layout.room_dialog_fragment_hour_chart_tip);
      sKeys.put("layout/room_dialog_fragment_message_0", R.layout.room_dialog_fragment_message);
      sKeys.put("layout/room_dialog_fragment_more_0", R.layout.room_dialog_fragment_more);
      // The new_user_tip and news_user tags are separate keys. Their order here follows the lookup
      // table, not the swapped constant numbers, and order has no effect on a HashMap.
      sKeys.put("layout/room_dialog_fragment_new_user_tip_0", R.layout.room_dialog_fragment_new_user_tip);
      sKeys.put("layout/room_dialog_fragment_news_user_0", R.layout.room_dialog_fragment_news_user);
      sKeys.put("layout/room_dialog_fragment_receive_treasure_box_0", R.layout.room_dialog_fragment_receive_treasure_box);
      sKeys.put("layout/room_dialog_fragment_receive_treasure_box_success_0", R.layout.room_dialog_fragment_receive_treasure_box_success);
      sKeys.put("layout/room_dialog_fragment_recharge_receive_task_0", R.layout.room_dialog_fragment_recharge_receive_task);
      sKeys.put("layout/room_dialog_fragment_recharge_task_0", R.layout.room_dialog_fragment_recharge_task);
      sKeys.put("layout/room_dialog_give_gift_0", R.layout.room_dialog_give_gift);
      sKeys.put("layout/room_dialog_html_content_0", R.layout.room_dialog_html_content);
      sKeys.put("layout/room_dialog_input_gift_num_0", R.layout.room_dialog_input_gift_num);
      sKeys.put("layout/room_dialog_ktv_anchor_song_list_0", R.layout.room_dialog_ktv_anchor_song_list);
      sKeys.put("layout/room_dialog_ktv_queue_manage_0", R.layout.room_dialog_ktv_queue_manage);
      sKeys.put("layout/room_dialog_lucky_team_info_0", R.layout.room_dialog_lucky_team_info);
      sKeys.put("layout/room_dialog_lucky_team_lobby_0", R.layout.room_dialog_lucky_team_lobby);
      sKeys.put("layout/room_dialog_mai_rank_0", R.layout.room_dialog_mai_rank);
      sKeys.put("layout/room_dialog_manage_wheat_0", R.layout.room_dialog_manage_wheat);
      // The key includes the "v1" from the layout name followed by "_0", matching the literal in
      // the switch case for local id 75.
      sKeys.put("layout/room_dialog_mic_place_v1_0", R.layout.room_dialog_mic_place_v1);
      sKeys.put("layout/room_dialog_more_tools_0", R.layout.room_dialog_more_tools);
      sKeys.put("layout/room_dialog_music_win_list_0", R.layout.room_dialog_music_win_list);
      sKeys.put("layout/room_dialog_order_song_0", R.layout.room_dialog_order_song);
      sKeys.put("layout/room_dialog_room_pw_setting_0", R.layout.room_dialog_room_pw_setting);
      sKeys.put("layout/room_dialog_select_singer_0", R.layout.room_dialog_select_singer);
      sKeys.put("layout/room_dialog_single_mic_place_v1_0", R.layout.room_dialog_single_mic_place_v1);
      sKeys.put("layout/room_dialog_user_live_progress_0", R.layout.room_dialog_user_live_progress);
      sKeys.put("layout/room_dialog_user_new_info_0", R.layout.room_dialog_user_new_info);
      sKeys.put("layout/room_dialog_vip_pit_intro_0", R.layout.room_dialog_vip_pit_intro);
      sKeys.put("layout/room_dilaog_fans_notify_0", R.layout.room_dilaog_fans_notify);
      sKeys.put("layout/room_fragement_anim_face_qa_0", R.layout.room_fragement_anim_face_qa);
      sKeys.put("layout/room_fragement_conversation_0", R.layout.room_fragement_conversation);
      sKeys.put("layout/room_fragement_conversation_tab_0", R.layout.room_fragement_conversation_tab);
      sKeys.put("layout/room_fragement_emotion_0", R.layout.room_fragement_emotion);
      sKeys.put("layout/room_fragement_emotion_game_0", R.layout.room_fragement_emotion_game);
      sKeys.put("layout/room_fragement_emotion_pk_0", R.layout.room_fragement_emotion_pk);
      sKeys.put("layout/room_fragmenr_room_emoj_0", R.layout.room_fragmenr_room_emoj);
      sKeys.put("layout/room_fragmenr_room_emoj_dialog_0", R.layout.room_fragmenr_room_emoj_dialog);
      // The key again carries the layout's own trailing 1 before "_0". Dropping either part would
      // make getLayoutId return 0 for this layout.
      sKeys.put("layout/room_fragment_dialog_room_background1_0", R.layout.room_fragment_dialog_room_background1);
      sKeys.put("layout/room_fragment_fill_ranking_page_0", R.layout.room_fragment_fill_ranking_page);
      sKeys.put("layout/room_fragment_honor_love_0", R.layout.room_fragment_honor_love);
      sKeys.put("layout/room_fragment_online_page_0", R.layout.room_fragment_online_page);
      sKeys.put("layout/room_fragment_paipai_pk_0", R.layout.room_fragment_paipai_pk);
      sKeys.put("layout/room_fragment_singing_0", R.layout.room_fragment_singing);
      sKeys.put("layout/room_header_layout_0", R.layout.room_header_layout);
      sKeys.put("layout/room_item_honor_love_0", R.layout.room_item_honor_love);
      sKeys.put("layout/room_item_new_user_recharge_task_0", R.layout.room_item_new_user_recharge_task);
      sKeys.put("layout/room_item_user_relation_0", R.layout.room_item_user_relation);
      sKeys.put("layout/room_layout_fans_club_history_0", R.layout.room_layout_fans_club_history);
      sKeys.put("layout/room_modify_room_name_0", R.layout.room_modify_room_name);
      sKeys.put("layout/room_ranking_child_0", R.layout.room_ranking_child);
      sKeys.put("layout/room_ranking_parent_0", R.layout.room_ranking_parent);
      // The key repeats the resource name exactly as spelled, and it must stay identical to the
      // literal in the switch case for local id 108.
      sKeys.put("layout/room_roome_dialog_fragment_wait_for_0", R.layout.room_roome_dialog_fragment_wait_for);
      sKeys.put("layout/room_window_more_utils_0", R.layout.room_window_more_utils);
      sKeys.put("layout/solo_room_fragement_emotion_0", R.layout.solo_room_fragement_emotion);
      sKeys.put("layout/topic_dialogfragment_send_topic_0", R.layout.topic_dialogfragment_send_topic);
      sKeys.put("layout/topic_row_received_message_headline_0", R.layout.topic_row_received_message_headline);
      sKeys.put("layout/view_room_boss_0", R.layout.view_room_boss);
      sKeys.put("layout/view_room_pk_start_0", R.layout.view_room_pk_start);
      sKeys.put("layout/view_room_treasure_box_0", R.layout.view_room_treasure_box);
      // The two layouts appended after the alphabetical run also appear here, keeping this table,
      // the switch and INTERNAL_LAYOUT_ID_LOOKUP at 117 entries each.
      sKeys.put("layout/room_activity_send_red_packet_0", R.layout.room_activity_send_red_packet);
      // Last entry. If a duplicate key were ever added, put would replace the earlier value
      // silently, so each tag string must appear once.
      sKeys.put("layout/room_dialog_guardian_group_0", R.layout.room_dialog_guardian_group);
    }
  }
}
