/*
 * Maps this module's data-binding layouts to their binding classes. A layout resource id is first
 * turned into a local number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * compared with the expected tag string before the matching BindingImpl is built. getLayoutId goes
 * the other way, from tag string to resource id through InnerLayoutIdLookup, and
 * convertBrIdToString names variable ids through InnerBrLookup. The two lookups and the switch
 * must list the same 24 layouts. collectDependencies names four other mappers to be consulted
 * alongside this one.
 */
package cn.lornenor.news;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.news.databinding.ActivityChatBindingImpl;
import cn.lornenor.news.databinding.ActivityCommonTermsBindingImpl;
import cn.lornenor.news.databinding.ActivityDetailActivityBindingImpl;
import cn.lornenor.news.databinding.ActivityEditOrAddTermsBindingImpl;
import cn.lornenor.news.databinding.ActivitySystemNewsBindingImpl;
import cn.lornenor.news.databinding.ChatInputMenuLayoutBindingImpl;
import cn.lornenor.news.databinding.DialogChatOperateBindingImpl;
import cn.lornenor.news.databinding.DialogChatUserOperateLayoutBindingImpl;
import cn.lornenor.news.databinding.DialogFragmentMessageNoticeBindingImpl;
import cn.lornenor.news.databinding.FragmentContactsChildBindingImpl;
import cn.lornenor.news.databinding.FragmentMessageBindingImpl;
import cn.lornenor.news.databinding.MeActivitySearchFriendBindingImpl;
import cn.lornenor.news.databinding.NewsActivityChatMoreBindingImpl;
import cn.lornenor.news.databinding.NewsActivityChatReportBindingImpl;
import cn.lornenor.news.databinding.NewsActivityNewsBindingImpl;
import cn.lornenor.news.databinding.NewsActivityTransCoinBindingImpl;
import cn.lornenor.news.databinding.NewsActivityTransProfitBindingImpl;
import cn.lornenor.news.databinding.NewsDialogChatTagBindingImpl;
import cn.lornenor.news.databinding.NewsDialogTransferBindingImpl;
import cn.lornenor.news.databinding.NewsFragmentCallWordsBindingImpl;
import cn.lornenor.news.databinding.NewsFragmentContactsNewBindingImpl;
import cn.lornenor.news.databinding.NewsFragmentMessageListBindingImpl;
import cn.lornenor.news.databinding.NewsFragmentPrivateChatGiftBindingImpl;
import cn.lornenor.news.databinding.ViewChatTaskBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding library asks this mapper for a binding by layout id or by tag. A null result
 * means the layout is not one of this module's.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 24. Zero is left free because SparseIntArray.get returns 0 for an
   * absent key, which is how getDataBinder tells foreign layouts apart.
   */
  private static final int LAYOUT_ACTIVITYCHAT = 1;

  private static final int LAYOUT_ACTIVITYCOMMONTERMS = 2;

  private static final int LAYOUT_ACTIVITYDETAILACTIVITY = 3;

  private static final int LAYOUT_ACTIVITYEDITORADDTERMS = 4;

  private static final int LAYOUT_ACTIVITYSYSTEMNEWS = 5;

  private static final int LAYOUT_CHATINPUTMENULAYOUT = 6;

  private static final int LAYOUT_DIALOGCHATOPERATE = 7;

  private static final int LAYOUT_DIALOGCHATUSEROPERATELAYOUT = 8;

  private static final int LAYOUT_DIALOGFRAGMENTMESSAGENOTICE = 9;

  private static final int LAYOUT_FRAGMENTCONTACTSCHILD = 10;

  private static final int LAYOUT_FRAGMENTMESSAGE = 11;

  /**
   * Each constant only has to be unique and non-zero; the values need not follow the order of the
   * layout names.
   */
  private static final int LAYOUT_MEACTIVITYSEARCHFRIEND = 12;

  private static final int LAYOUT_NEWSACTIVITYCHATMORE = 13;

  private static final int LAYOUT_NEWSACTIVITYCHATREPORT = 14;

  private static final int LAYOUT_NEWSACTIVITYNEWS = 15;

  private static final int LAYOUT_NEWSACTIVITYTRANSCOIN = 16;

  private static final int LAYOUT_NEWSACTIVITYTRANSPROFIT = 17;

  private static final int LAYOUT_NEWSDIALOGCHATTAG = 18;

  private static final int LAYOUT_NEWSDIALOGTRANSFER = 19;

  private static final int LAYOUT_NEWSFRAGMENTCALLWORDS = 20;

  private static final int LAYOUT_NEWSFRAGMENTCONTACTSNEW = 21;

  private static final int LAYOUT_NEWSFRAGMENTMESSAGELIST = 22;

  private static final int LAYOUT_NEWSFRAGMENTPRIVATECHATGIFT = 23;

  /**
   * The highest local number equals the lookup's capacity. A new layout would take 25 and needs a
   * put, a case and a tag entry.
   */
  private static final int LAYOUT_VIEWCHATTASK = 24;

  /**
   * Keyed by R.layout resource id, with the local number as the value; sized for its 24 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Filled once when the class is initialised, before any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.news.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.news.R.layout.activity_common_terms, LAYOUT_ACTIVITYCOMMONTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.news.R.layout.activity_detail_activity, LAYOUT_ACTIVITYDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.news.R.layout.activity_edit_or_add_terms, LAYOUT_ACTIVITYEDITORADDTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.news.R.layout.activity_system_news, LAYOUT_ACTIVITYSYSTEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.news.R.layout.chat_input_menu_layout, LAYOUT_CHATINPUTMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.news.R.layout.dialog_chat_operate, LAYOUT_DIALOGCHATOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.news.R.layout.dialog_chat_user_operate_layout, LAYOUT_DIALOGCHATUSEROPERATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.news.R.layout.dialog_fragment_message_notice, LAYOUT_DIALOGFRAGMENTMESSAGENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.news.R.layout.fragment_contacts_child, LAYOUT_FRAGMENTCONTACTSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.news.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.news.R.layout.me_activity_search_friend, LAYOUT_MEACTIVITYSEARCHFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.news.R.layout.news_activity_chat_more, LAYOUT_NEWSACTIVITYCHATMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.news.R.layout.news_activity_chat_report, LAYOUT_NEWSACTIVITYCHATREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.news.R.layout.news_activity_news, LAYOUT_NEWSACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.news.R.layout.news_activity_trans_coin, LAYOUT_NEWSACTIVITYTRANSCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.news.R.layout.news_activity_trans_profit, LAYOUT_NEWSACTIVITYTRANSPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.news.R.layout.news_dialog_chat_tag, LAYOUT_NEWSDIALOGCHATTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.news.R.layout.news_dialog_transfer, LAYOUT_NEWSDIALOGTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.news.R.layout.news_fragment_call_words, LAYOUT_NEWSFRAGMENTCALLWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.news.R.layout.news_fragment_contacts_new, LAYOUT_NEWSFRAGMENTCONTACTSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.news.R.layout.news_fragment_message_list, LAYOUT_NEWSFRAGMENTMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.news.R.layout.news_fragment_private_chat_gift, LAYOUT_NEWSFRAGMENTPRIVATECHATGIFT);
    // This is the last put. The table now holds 24 entries, matching its initial capacity, so it
    // does not grow.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.news.R.layout.view_chat_task, LAYOUT_VIEWCHATTASK);
  }

  /**
   * Builds the binding for one root view. The layout id picks a case, the view's tag must match
   * that layout's tag string exactly, and the matching BindingImpl is created with the given
   * component. Foreign layouts give null, while this module's layouts with a missing or wrong tag
   * throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.activity_chat this is 1 and the first case runs; for a layout of another module
    // it is 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read from the root view passed in, so the caller must pass the view inflated
      // from layoutId.
      final Object tag = view.getTag();
      if (tag == null) {
        // For one of this module's layouts, a missing tag is treated as an error and throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        // Each case compares the tag with one fixed string and throws IllegalArgumentException,
        // quoting the received tag, when it differs. For example, a view tagged
        // layout/fragment_message_0 passed with activity_chat's id fails here.
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONTERMS: {
          if ("layout/activity_common_terms_0".equals(tag)) {
            return new ActivityCommonTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILACTIVITY: {
          if ("layout/activity_detail_activity_0".equals(tag)) {
            return new ActivityDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITORADDTERMS: {
          if ("layout/activity_edit_or_add_terms_0".equals(tag)) {
            return new ActivityEditOrAddTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_or_add_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMNEWS: {
          if ("layout/activity_system_news_0".equals(tag)) {
            return new ActivitySystemNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_news is invalid. Received: " + tag);
        }
        // The tag strings here must match the keys of InnerLayoutIdLookup, or getLayoutId and this
        // method would disagree about the same layout.
        case  LAYOUT_CHATINPUTMENULAYOUT: {
          if ("layout/chat_input_menu_layout_0".equals(tag)) {
            return new ChatInputMenuLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_input_menu_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHATOPERATE: {
          if ("layout/dialog_chat_operate_0".equals(tag)) {
            return new DialogChatOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHATUSEROPERATELAYOUT: {
          if ("layout/dialog_chat_user_operate_layout_0".equals(tag)) {
            return new DialogChatUserOperateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_user_operate_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTMESSAGENOTICE: {
          if ("layout/dialog_fragment_message_notice_0".equals(tag)) {
            return new DialogFragmentMessageNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_message_notice is invalid. Received: " + tag);
        }
        // equals is called on the literal, so a tag of another type, such as an Integer, fails the
        // comparison and throws instead of being cast.
        case  LAYOUT_FRAGMENTCONTACTSCHILD: {
          if ("layout/fragment_contacts_child_0".equals(tag)) {
            return new FragmentContactsChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        // Like every case, this one returns or throws, so no case falls through to the next.
        case  LAYOUT_MEACTIVITYSEARCHFRIEND: {
          if ("layout/me_activity_search_friend_0".equals(tag)) {
            return new MeActivitySearchFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_search_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSACTIVITYCHATMORE: {
          if ("layout/news_activity_chat_more_0".equals(tag)) {
            return new NewsActivityChatMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_activity_chat_more is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSACTIVITYCHATREPORT: {
          if ("layout/news_activity_chat_report_0".equals(tag)) {
            return new NewsActivityChatReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_activity_chat_report is invalid. Received: " + tag);
        }
        // The binding receives the same component argument for every layout, and a null component
        // is passed on unchanged.
        case  LAYOUT_NEWSACTIVITYNEWS: {
          if ("layout/news_activity_news_0".equals(tag)) {
            return new NewsActivityNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_activity_news is invalid. Received: " + tag);
        }
        // The trans coin and trans profit layouts are separate entries, with local numbers 16 and
        // 17 and separate binding classes.
        case  LAYOUT_NEWSACTIVITYTRANSCOIN: {
          if ("layout/news_activity_trans_coin_0".equals(tag)) {
            return new NewsActivityTransCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_activity_trans_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSACTIVITYTRANSPROFIT: {
          if ("layout/news_activity_trans_profit_0".equals(tag)) {
            return new NewsActivityTransProfitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_activity_trans_profit is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSDIALOGCHATTAG: {
          if ("layout/news_dialog_chat_tag_0".equals(tag)) {
            return new NewsDialogChatTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_dialog_chat_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSDIALOGTRANSFER: {
          if ("layout/news_dialog_transfer_0".equals(tag)) {
            return new NewsDialogTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_dialog_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFRAGMENTCALLWORDS: {
          if ("layout/news_fragment_call_words_0".equals(tag)) {
            return new NewsFragmentCallWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_call_words is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFRAGMENTCONTACTSNEW: {
          if ("layout/news_fragment_contacts_new_0".equals(tag)) {
            return new NewsFragmentContactsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_contacts_new is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFRAGMENTMESSAGELIST: {
          if ("layout/news_fragment_message_list_0".equals(tag)) {
            return new NewsFragmentMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFRAGMENTPRIVATECHATGIFT: {
          if ("layout/news_fragment_private_chat_gift_0".equals(tag)) {
            return new NewsFragmentPrivateChatGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_private_chat_gift is invalid. Received: " + tag);
        }
        // Last of the 24 cases. A local number without a case could only come from a lookup entry
        // missing here, and it would fall out of the switch to return null.
        case  LAYOUT_VIEWCHATTASK: {
          if ("layout/view_chat_task_0".equals(tag)) {
            return new ViewChatTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_chat_task is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case
    // returns or throws.
    return null;
  }

  /**
   * Overload for bindings that span several root views. A null or empty array gives null, and for
   * this module's layouts only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For every layout id the method ends in null once the tag check passes, so none of the 24
    // layouts is built from an array here.
    if (localizedLayoutId > 0) {
      // Only views[0] is examined; the tags of the other views are not read.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: maps a tag such as layout/view_chat_task_0 to
   * R.layout.view_chat_task. A null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is a HashMap lookup, so the tag must match the key exactly, including case and the
    // trailing _0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only _all is registered, so every other id yields null from the SparseArray.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists four mappers: the androidx base adapters mapper, the base module's mapper and the
   * mappers of the two libraries. The data binding library consults them alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below.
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
     * Capacity 1 holds the single _all entry. _all comes from this module's BR, which reuses the
     * base module's value.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(BR._all, "_all");
    }
  }

  /**
   * Maps a tag string to its R.layout id, the inverse of the switch's string checks; getLayoutId
   * reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 24 layouts. A missing entry makes getLayoutId return 0 for that tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // The keys repeat the literals used in getDataBinder exactly, one per layout.
      sKeys.put("layout/activity_chat_0", cn.lornenor.news.R.layout.activity_chat);
      sKeys.put("layout/activity_common_terms_0", cn.lornenor.news.R.layout.activity_common_terms);
      sKeys.put("layout/activity_detail_activity_0", cn.lornenor.news.R.layout.activity_detail_activity);
      sKeys.put("layout/activity_edit_or_add_terms_0", cn.lornenor.news.R.layout.activity_edit_or_add_terms);
      sKeys.put("layout/activity_system_news_0", cn.lornenor.news.R.layout.activity_system_news);
      sKeys.put("layout/chat_input_menu_layout_0", cn.lornenor.news.R.layout.chat_input_menu_layout);
      sKeys.put("layout/dialog_chat_operate_0", cn.lornenor.news.R.layout.dialog_chat_operate);
      sKeys.put("layout/dialog_chat_user_operate_layout_0", cn.lornenor.news.R.layout.dialog_chat_user_operate_layout);
      sKeys.put("layout/dialog_fragment_message_notice_0", cn.lornenor.news.R.layout.dialog_fragment_message_notice);
      sKeys.put("layout/fragment_contacts_child_0", cn.lornenor.news.R.layout.fragment_contacts_child);
      sKeys.put("layout/fragment_message_0", cn.lornenor.news.R.layout.fragment_message);
      sKeys.put("layout/me_activity_search_friend_0", cn.lornenor.news.R.layout.me_activity_search_friend);
      sKeys.put("layout/news_activity_chat_more_0", cn.lornenor.news.R.layout.news_activity_chat_more);
      sKeys.put("layout/news_activity_chat_report_0", cn.lornenor.news.R.layout.news_activity_chat_report);
      sKeys.put("layout/news_activity_news_0", cn.lornenor.news.R.layout.news_activity_news);
      sKeys.put("layout/news_activity_trans_coin_0", cn.lornenor.news.R.layout.news_activity_trans_coin);
      sKeys.put("layout/news_activity_trans_profit_0", cn.lornenor.news.R.layout.news_activity_trans_profit);
      sKeys.put("layout/news_dialog_chat_tag_0", cn.lornenor.news.R.layout.news_dialog_chat_tag);
      sKeys.put("layout/news_dialog_transfer_0", cn.lornenor.news.R.layout.news_dialog_transfer);
      sKeys.put("layout/news_fragment_call_words_0", cn.lornenor.news.R.layout.news_fragment_call_words);
      sKeys.put("layout/news_fragment_contacts_new_0", cn.lornenor.news.R.layout.news_fragment_contacts_new);
      sKeys.put("layout/news_fragment_message_list_0", cn.lornenor.news.R.layout.news_fragment_message_list);
      sKeys.put("layout/news_fragment_private_chat_gift_0", cn.lornenor.news.R.layout.news_fragment_private_chat_gift);
      // Last entry. The count here, in INTERNAL_LAYOUT_ID_LOOKUP and in the switch is 24 each.
      sKeys.put("layout/view_chat_task_0", cn.lornenor.news.R.layout.view_chat_task);
    }
  }
}
