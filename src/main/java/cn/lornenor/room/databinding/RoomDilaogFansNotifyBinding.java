/*
 * Declares the four TextViews of the room_dilaog_fans_notify layout and the static factories that
 * give a binding for it. A factory can either inflate the layout or attach to a view already
 * inflated from it. Each factory without a component argument fills in DataBindingUtil's default
 * component and forwards to the overload that takes one. That overload calls into ViewDataBinding
 * with the layout's resource id, and the concrete instance comes back cast to this abstract type.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.room_dilaog_fans_notify. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomDilaogFansNotifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  /**
   * The four views are taken by position and assigned in the same order. A subclass must pass them
   * in this parameter order, which differs from the id map: tvContent and tvCount hold indices 1
   * and 2 there, tvCancel and tvConfirm 3 and 4.
   */
  protected RoomDilaogFansNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvConfirm,
      TextView tvContent,
      TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
  }

  @NonNull
  public static RoomDilaogFansNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDilaogFansNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomDilaogFansNotifyBinding>inflateInternal(inflater, R.layout.room_dilaog_fans_notify, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDilaogFansNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDilaogFansNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching. The inflater then has no container to build the
    // root's layout parameters from, so the caller must add the returned root to a parent itself.
    return ViewDataBinding.<RoomDilaogFansNotifyBinding>inflateInternal(inflater, R.layout.room_dilaog_fans_notify, null, false, component);
  }

  public static RoomDilaogFansNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDilaogFansNotifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RoomDilaogFansNotifyBinding)bind(component, view, R.layout.room_dilaog_fans_notify);
  }
}
