/*
 * Exposes the single back ImageView of the room_fragement_anim_face_qa layout. Static factories
 * either inflate that layout or bind to a view already inflated from it. The short overloads pass
 * DataBindingUtil's default component to the component-taking overloads. From there, inflation
 * always ends in ViewDataBinding.inflateInternal and binding in ViewDataBinding.bind, each keyed
 * by this layout id and cast to this type.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.room_fragement_anim_face_qa. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomFragementAnimFaceQaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  protected RoomFragementAnimFaceQaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  @NonNull
  public static RoomFragementAnimFaceQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomFragementAnimFaceQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and false only lets root
    // supply layout parameters. The binding is returned either way, and it describes the layout's
    // own views rather than the parent.
    return ViewDataBinding.<RoomFragementAnimFaceQaBinding>inflateInternal(inflater, R.layout.room_fragement_anim_face_qa, root, attachToRoot, component);
  }

  @NonNull
  public static RoomFragementAnimFaceQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomFragementAnimFaceQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomFragementAnimFaceQaBinding>inflateInternal(inflater, R.layout.room_fragement_anim_face_qa, null, false, component);
  }

  public static RoomFragementAnimFaceQaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomFragementAnimFaceQaBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RoomFragementAnimFaceQaBinding)bind(component, view, R.layout.room_fragement_anim_face_qa);
  }
}
