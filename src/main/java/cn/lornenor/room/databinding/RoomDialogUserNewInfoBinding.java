/*
 * Holds one typed reference to each view of the room_dialog_user_new_info layout, so dialog code
 * can reach them without looking views up by id. The static inflate methods build a new view tree
 * from that layout, and bind wraps a view tree that already exists. Both paths go through
 * ViewDataBinding, which creates the concrete subclass and passes every view into the protected
 * constructor. Each field is final and is assigned only there, so the references stay fixed for
 * the life of the binding.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.base.widget.DecorationHeadView;
import cn.lornenor.base.widget.GuildView;
import cn.lornenor.base.widget.NobilityView;
import cn.lornenor.base.widget.ScanTextLayout;
import cn.lornenor.base.widget.SexView;
import cn.lornenor.room.R;

/**
 * Abstract, so the concrete subclass does the view lookup and rebinding; this type only stores the
 * views and offers the static factories.
 */
public abstract class RoomDialogUserNewInfoBinding extends ViewDataBinding {
  /**
   * Each field below is declared with a fixed view class; the concrete constructor casts its
   * looked-up view to that class, so changing a view's type in the XML without changing it here
   * fails with a ClassCastException when the binding is created.
   */
  @NonNull
  public final LinearLayout clInfo;

  /**
   * The root view of the layout; the concrete binding fills it from the slot that holds the
   * inflated root.
   */
  @NonNull
  public final RelativeLayout clParent;

  @NonNull
  public final View dividerAlter;

  @NonNull
  public final View dividerFollow;

  @NonNull
  public final View dividerOrder;

  @NonNull
  public final View dividerTime;

  @NonNull
  public final View dividerWheat;

  @NonNull
  public final ImageView icPretty;

  @NonNull
  public final ImageView ivActiveIcon;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDialogUserWar;

  @NonNull
  public final ImageView ivGiftArrow;

  @NonNull
  public final ImageView ivGifts1;

  @NonNull
  public final ImageView ivGifts2;

  @NonNull
  public final ImageView ivGifts3;

  @NonNull
  public final GuildView ivGuild;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ImageView ivNicknameMaterial;

  @NonNull
  public final NobilityView ivNobilityIcon;

  @NonNull
  public final ImageView ivRelationArrow;

  @NonNull
  public final LinearLayout llAlter;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llDialogClearLoveValues;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llGifts;

  @NonNull
  public final LinearLayout llGuardianGroup;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llIdContent;

  @NonNull
  public final LinearLayout llKtvSongList;

  @NonNull
  public final LinearLayout llLayoutOne;

  /**
   * Declared as an ImageView, not a LinearLayout, so code using it must treat it as an image.
   */
  @NonNull
  public final ImageView llLoveClear;

  /**
   * Also an ImageView, like llLoveClear above.
   */
  @NonNull
  public final ImageView llOperationUser;

  /**
   * A TextView, so text can be set on it directly.
   */
  @NonNull
  public final TextView llOrder;

  @NonNull
  public final LinearLayout llRelationLayout;

  /**
   * A SexView from the shared base widget package rather than a plain layout.
   */
  @NonNull
  public final SexView llSex;

  @NonNull
  public final LinearLayout llSociaty;

  /**
   * A TextView, like llOrder.
   */
  @NonNull
  public final TextView llTime;

  @NonNull
  public final LinearLayout llWheatSelfNew;

  @NonNull
  public final RelativeLayout relativeGift;

  /**
   * DecorationHeadView from the shared base widgets; it is filled from the highest slot the
   * concrete binding uses.
   */
  @NonNull
  public final DecorationHeadView rivDialogUserPic;

  @NonNull
  public final RecyclerView rvRelation;

  @NonNull
  public final TextView tvAlter;

  @NonNull
  public final TextView tvChatLabel;

  @NonNull
  public final TextView tvDialogUserIdC;

  /**
   * A ScanTextLayout rather than a TextView, so the name is set through that widget's own API.
   */
  @NonNull
  public final ScanTextLayout tvDialogUserName;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGiftLabel;

  @NonNull
  public final TextView tvGiftValue;

  @NonNull
  public final TextView tvGifts;

  @NonNull
  public final TextView tvGuardianCount;

  @NonNull
  public final TextView tvHomeLabel;

  @NonNull
  public final TextView tvKtvSongCount;

  @NonNull
  public final TextView tvSociatyUserType;

  @NonNull
  public final TextView tvWheatSelfNew;

  /**
   * Parameters arrive in the same order as the fields are declared, and each is stored in the
   * field of the same name. Many neighbouring parameters share a type, so swapping two arguments
   * still compiles but points fields at the wrong views. _localFieldCount is handed to
   * ViewDataBinding unchanged; the concrete binding passes 0.
   */
  protected RoomDialogUserNewInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clInfo, RelativeLayout clParent, View dividerAlter, View dividerFollow,
      View dividerOrder, View dividerTime, View dividerWheat, ImageView icPretty,
      ImageView ivActiveIcon, ImageView ivCopy, ImageView ivDialogUserWar, ImageView ivGiftArrow,
      ImageView ivGifts1, ImageView ivGifts2, ImageView ivGifts3, GuildView ivGuild,
      ImageView ivLevelIcon, ImageView ivNicknameMaterial, NobilityView ivNobilityIcon,
      ImageView ivRelationArrow, LinearLayout llAlter, LinearLayout llChat,
      LinearLayout llDialogClearLoveValues, LinearLayout llFollow, LinearLayout llGifts,
      LinearLayout llGuardianGroup, LinearLayout llHome, LinearLayout llIdContent,
      LinearLayout llKtvSongList, LinearLayout llLayoutOne, ImageView llLoveClear,
      ImageView llOperationUser, TextView llOrder, LinearLayout llRelationLayout, SexView llSex,
      LinearLayout llSociaty, TextView llTime, LinearLayout llWheatSelfNew,
      RelativeLayout relativeGift, DecorationHeadView rivDialogUserPic, RecyclerView rvRelation,
      TextView tvAlter, TextView tvChatLabel, TextView tvDialogUserIdC, ScanTextLayout tvDialogUserName,
      TextView tvFollow, TextView tvGiftLabel, TextView tvGiftValue, TextView tvGifts,
      TextView tvGuardianCount, TextView tvHomeLabel, TextView tvKtvSongCount,
      TextView tvSociatyUserType, TextView tvWheatSelfNew) {
    // Must run first, as Java requires, so the base binding holds the root and component before
    // any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.clParent = clParent;
    this.dividerAlter = dividerAlter;
    this.dividerFollow = dividerFollow;
    this.dividerOrder = dividerOrder;
    this.dividerTime = dividerTime;
    this.dividerWheat = dividerWheat;
    this.icPretty = icPretty;
    this.ivActiveIcon = ivActiveIcon;
    this.ivCopy = ivCopy;
    this.ivDialogUserWar = ivDialogUserWar;
    this.ivGiftArrow = ivGiftArrow;
    this.ivGifts1 = ivGifts1;
    this.ivGifts2 = ivGifts2;
    this.ivGifts3 = ivGifts3;
    this.ivGuild = ivGuild;
    this.ivLevelIcon = ivLevelIcon;
    this.ivNicknameMaterial = ivNicknameMaterial;
    this.ivNobilityIcon = ivNobilityIcon;
    this.ivRelationArrow = ivRelationArrow;
    this.llAlter = llAlter;
    this.llChat = llChat;
    this.llDialogClearLoveValues = llDialogClearLoveValues;
    this.llFollow = llFollow;
    this.llGifts = llGifts;
    this.llGuardianGroup = llGuardianGroup;
    this.llHome = llHome;
    this.llIdContent = llIdContent;
    this.llKtvSongList = llKtvSongList;
    this.llLayoutOne = llLayoutOne;
    this.llLoveClear = llLoveClear;
    this.llOperationUser = llOperationUser;
    this.llOrder = llOrder;
    this.llRelationLayout = llRelationLayout;
    this.llSex = llSex;
    this.llSociaty = llSociaty;
    this.llTime = llTime;
    this.llWheatSelfNew = llWheatSelfNew;
    this.relativeGift = relativeGift;
    this.rivDialogUserPic = rivDialogUserPic;
    this.rvRelation = rvRelation;
    this.tvAlter = tvAlter;
    this.tvChatLabel = tvChatLabel;
    this.tvDialogUserIdC = tvDialogUserIdC;
    this.tvDialogUserName = tvDialogUserName;
    this.tvFollow = tvFollow;
    this.tvGiftLabel = tvGiftLabel;
    this.tvGiftValue = tvGiftValue;
    this.tvGifts = tvGifts;
    this.tvGuardianCount = tvGuardianCount;
    this.tvHomeLabel = tvHomeLabel;
    this.tvKtvSongCount = tvKtvSongCount;
    this.tvSociatyUserType = tvSociatyUserType;
    this.tvWheatSelfNew = tvWheatSelfNew;
  }

  /**
   * Uses the default DataBindingComponent, which makes it the non-deprecated form of the
   * four-argument overload.
   */
  @NonNull
  public static RoomDialogUserNewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.room_dialog_user_new_info through ViewDataBinding. root supplies layout
   * params, and when attachToRoot is true the new tree is added to it.
   */
  @NonNull
  @Deprecated
  public static RoomDialogUserNewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomDialogUserNewInfoBinding>inflateInternal(inflater, R.layout.room_dialog_user_new_info, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the result is detached and the layout root's own layout_ attributes are
   * not applied until it is added somewhere.
   */
  @NonNull
  public static RoomDialogUserNewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogUserNewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with a null root and attachToRoot false, which matches the no-parent overload
    // above.
    return ViewDataBinding.<RoomDialogUserNewInfoBinding>inflateInternal(inflater, R.layout.room_dialog_user_new_info, null, false, component);
  }

  /**
   * Wraps a view that must already be the root of this layout, instead of inflating a new one.
   */
  public static RoomDialogUserNewInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogUserNewInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is looked up by layout id and returns a general ViewDataBinding, so the cast
    // narrows it to this type.
    return (RoomDialogUserNewInfoBinding)bind(component, view, R.layout.room_dialog_user_new_info);
  }
}
