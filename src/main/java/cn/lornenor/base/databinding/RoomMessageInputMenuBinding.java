/*
 * Gives typed access to the views of the room message input menu through AndroidX data binding.
 * The constructor keeps one final reference per view. The static inflate methods build the tree
 * from R.layout.room_message_input_menu, and the bind methods wrap a tree already inflated from
 * it. The overloads without a component argument forward DataBindingUtil's default component to
 * the deprecated ones. The concrete subclass RoomMessageInputMenuBindingImpl supplies the views
 * from its bindings array.
 */
package cn.lornenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.base.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RoomMessageInputMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFooterJoin;

  /**
   * The text entry field, filled from slot 5 (id et_content). It is typed as AppCompatEditText, so
   * it exposes editable text.
   */
  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final FrameLayout flWidgetList;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivFansClubHelp;

  /**
   * Typed as CircleImageView from a third-party library, not a platform ImageView subclass from
   * AndroidX. Filled from slot 11.
   */
  @NonNull
  public final CircleImageView ivFooterAvatar;

  @NonNull
  public final ImageView ivHeadline;

  @NonNull
  public final ImageView ivWidgetList;

  @NonNull
  public final LinearLayout llFansFooter;

  @NonNull
  public final LinearLayout llFansHistoryContainer;

  /**
   * The Impl fills this RecyclerView from slot 9. No adapter or layout manager is set here, so
   * callers must set both.
   */
  @NonNull
  public final RecyclerView rvFansHistory;

  @NonNull
  public final TextView tvFooterName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvWidgetListName;

  /**
   * Parameters come in alphabetical field order. Several are plain ImageView, TextView or
   * LinearLayout, so a swapped pair in a subclass compiles silently.
   */
  protected RoomMessageInputMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFooterJoin, AppCompatEditText etContent, FrameLayout flWidgetList,
      ImageView ivEmoji, ImageView ivFansClubHelp, CircleImageView ivFooterAvatar,
      ImageView ivHeadline, ImageView ivWidgetList, LinearLayout llFansFooter,
      LinearLayout llFansHistoryContainer, RecyclerView rvFansHistory, TextView tvFooterName,
      TextView tvSend, TextView tvWidgetListName) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFooterJoin = btnFooterJoin;
    this.etContent = etContent;
    this.flWidgetList = flWidgetList;
    this.ivEmoji = ivEmoji;
    this.ivFansClubHelp = ivFansClubHelp;
    this.ivFooterAvatar = ivFooterAvatar;
    this.ivHeadline = ivHeadline;
    this.ivWidgetList = ivWidgetList;
    this.llFansFooter = llFansFooter;
    this.llFansHistoryContainer = llFansHistoryContainer;
    this.rvFansHistory = rvFansHistory;
    this.tvFooterName = tvFooterName;
    this.tvSend = tvSend;
    this.tvWidgetListName = tvWidgetListName;
  }

  @NonNull
  public static RoomMessageInputMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomMessageInputMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomMessageInputMenuBinding>inflateInternal(inflater, R.layout.room_message_input_menu, root, attachToRoot, component);
  }

  @NonNull
  public static RoomMessageInputMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomMessageInputMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root in a container.
    return ViewDataBinding.<RoomMessageInputMenuBinding>inflateInternal(inflater, R.layout.room_message_input_menu, null, false, component);
  }

  public static RoomMessageInputMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomMessageInputMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from room_message_input_menu.
    return (RoomMessageInputMenuBinding)bind(component, view, R.layout.room_message_input_menu);
  }
}
