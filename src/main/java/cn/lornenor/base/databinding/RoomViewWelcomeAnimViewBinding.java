/*
 * Gives typed access to the views of the room welcome animation layout through AndroidX data
 * binding. The constructor keeps one final reference per view. inflate builds the tree from
 * R.layout.room_view_welcome_anim_view, and bind wraps a tree already inflated from it. The
 * overloads without a component argument forward DataBindingUtil's default component to the
 * deprecated overloads.
 */
package cn.lornenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.base.R;
import cn.lornenor.base.widget.ActiveLevelView;
import cn.lornenor.base.widget.NobilityView;
import cn.lornenor.base.widget.SexView;

public abstract class RoomViewWelcomeAnimViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOffice;

  @NonNull
  public final ImageView ivRank;

  /**
   * The field name is used exactly as it stands, ivRoomManger. Callers must match that spelling.
   */
  @NonNull
  public final ImageView ivRoomManger;

  @NonNull
  public final ImageView ivRoomOwn;

  @NonNull
  public final ImageView ivUserInto;

  /**
   * Typed AppCompatImageView, unlike the plain ImageView of ivUserInto.
   */
  @NonNull
  public final AppCompatImageView ivUserIntoNew;

  @NonNull
  public final ActiveLevelView ivWelcomeActive;

  /**
   * A plain ImageView here, whereas the chat bubble binding types its ivWelcomeCharm as GradeView.
   * Code shared between the two cannot treat them alike.
   */
  @NonNull
  public final ImageView ivWelcomeCharm;

  @NonNull
  public final NobilityView ivWelcomeNobility;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final SexView llSex;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters follow alphabetical field order. Six are ImageView, so a subclass that passes two
   * of them in swapped positions still compiles.
   */
  protected RoomViewWelcomeAnimViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivOffice, ImageView ivRank, ImageView ivRoomManger,
      ImageView ivRoomOwn, ImageView ivUserInto, AppCompatImageView ivUserIntoNew,
      ActiveLevelView ivWelcomeActive, ImageView ivWelcomeCharm, NobilityView ivWelcomeNobility,
      LinearLayout llInfo, SexView llSex, TextView tvName) {
    // The base class must be set up before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOffice = ivOffice;
    this.ivRank = ivRank;
    this.ivRoomManger = ivRoomManger;
    this.ivRoomOwn = ivRoomOwn;
    this.ivUserInto = ivUserInto;
    this.ivUserIntoNew = ivUserIntoNew;
    this.ivWelcomeActive = ivWelcomeActive;
    this.ivWelcomeCharm = ivWelcomeCharm;
    this.ivWelcomeNobility = ivWelcomeNobility;
    this.llInfo = llInfo;
    this.llSex = llSex;
    this.tvName = tvName;
  }

  @NonNull
  public static RoomViewWelcomeAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomViewWelcomeAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomViewWelcomeAnimViewBinding>inflateInternal(inflater, R.layout.room_view_welcome_anim_view, root, attachToRoot, component);
  }

  @NonNull
  public static RoomViewWelcomeAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomViewWelcomeAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root.
    return ViewDataBinding.<RoomViewWelcomeAnimViewBinding>inflateInternal(inflater, R.layout.room_view_welcome_anim_view, null, false, component);
  }

  public static RoomViewWelcomeAnimViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomViewWelcomeAnimViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from room_view_welcome_anim_view.
    return (RoomViewWelcomeAnimViewBinding)bind(component, view, R.layout.room_view_welcome_anim_view);
  }
}
