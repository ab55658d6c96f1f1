/*
 * Gives code typed handles to the rounded avatar, delete icon and name text of one
 * item_room_manage view, along with the static factories that produce them. The inflate overloads
 * either attach to a parent or inflate detached. The bind overloads wrap a view that is already
 * inflated. All of them end in the ViewDataBinding helpers with the item_room_manage layout id,
 * and the concrete subclass they return is cast to this type.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.makeramen.roundedimageview.RoundedImageView;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.item_room_manage. All fields are final and set
 * once in the constructor.
 */
public abstract class ItemRoomManageBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView head;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView name;

  /**
   * Only subclasses call this, after locating the views, so each field stays fixed for the
   * binding's lifetime.
   */
  protected ItemRoomManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView head,
      ImageView ivDelete,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.ivDelete = ivDelete;
    this.name = name;
  }

  @NonNull
  public static ItemRoomManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomManageBinding>inflateInternal(inflater, R.layout.item_room_manage, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the root's layout attributes are not
   * resolved against any parent.
   */
  @NonNull
  public static ItemRoomManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoomManageBinding>inflateInternal(inflater, R.layout.item_room_manage, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_room_manage; the view must come from that layout for
   * the cast to hold.
   */
  public static ItemRoomManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRoomManageBinding)bind(component, view, R.layout.item_room_manage);
  }
}
