/*
 * Exposes fifteen views of R.layout.dialogfragment_room_pk_invite as typed final fields, and
 * offers static factories that inflate the layout or wrap a view tree already inflated from it.
 * Every factory reaches a ViewDataBinding helper given this layout's id. A subclass passes the
 * looked-up views into the protected constructor by position. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.lornenor.base.widget.CommonEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.dialogfragment_room_pk_invite. All fields are final and set
 * once in the constructor.
 */
public abstract class DialogfragmentRoomPkInviteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMatchRandom;

  /**
   * The list views come in two parallel sets with the same types: emptyView, recycleView and
   * smartRefresh, plus emptyViewSearch, recycleViewSearch and smartRefreshSearch.
   */
  @NonNull
  public final CommonEmptyView emptyView;

  @NonNull
  public final CommonEmptyView emptyViewSearch;

  @NonNull
  public final EditText etSearch;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation to the views it references
   * together.
   */
  @NonNull
  public final Group groupList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewSearch;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final SmartRefreshLayout smartRefreshSearch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectTime;

  /**
   * Arguments are matched by position. Several pairs share a type, such as the two
   * CommonEmptyView, the two RecyclerView and the two SmartRefreshLayout arguments, so swapping a
   * pair compiles but binds each field to the other view.
   */
  protected DialogfragmentRoomPkInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMatchRandom,
      CommonEmptyView emptyView,
      CommonEmptyView emptyViewSearch,
      EditText etSearch,
      Group groupList,
      ImageView ivBack,
      ImageView ivHelp,
      ImageView ivSwitch,
      LinearLayout llSelectTime,
      RecyclerView recycleView,
      RecyclerView recycleViewSearch,
      SmartRefreshLayout smartRefresh,
      SmartRefreshLayout smartRefreshSearch,
      TextView tvCancel,
      TextView tvSelectTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMatchRandom = clMatchRandom;
    this.emptyView = emptyView;
    this.emptyViewSearch = emptyViewSearch;
    this.etSearch = etSearch;
    this.groupList = groupList;
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.ivSwitch = ivSwitch;
    this.llSelectTime = llSelectTime;
    this.recycleView = recycleView;
    this.recycleViewSearch = recycleViewSearch;
    this.smartRefresh = smartRefresh;
    this.smartRefreshSearch = smartRefreshSearch;
    this.tvCancel = tvCancel;
    this.tvSelectTime = tvSelectTime;
  }

  /**
   * Attaches to root only when attachToRoot is true and root is not null.
   */
  @NonNull
  public static DialogfragmentRoomPkInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogfragmentRoomPkInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogfragmentRoomPkInviteBinding>inflateInternal(inflater, R.layout.dialogfragment_room_pk_invite, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes do not become layout parameters until the
   * caller places the view.
   */
  @NonNull
  public static DialogfragmentRoomPkInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogfragmentRoomPkInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogfragmentRoomPkInviteBinding>inflateInternal(inflater, R.layout.dialogfragment_room_pk_invite, null, false, component);
  }

  /**
   * Wraps an existing view tree of this layout instead of inflating a new one.
   */
  public static DialogfragmentRoomPkInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogfragmentRoomPkInviteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogfragmentRoomPkInviteBinding)bind(component, view, R.layout.dialogfragment_room_pk_invite);
  }
}
