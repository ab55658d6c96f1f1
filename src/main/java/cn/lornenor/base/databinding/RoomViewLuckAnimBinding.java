/*
 * Gives typed access to the single view of the luck animation layout through AndroidX data
 * binding. inflate builds the tree from R.layout.room_view_luck_anim and bind wraps one already
 * inflated from it. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads.
 */
package cn.lornenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.base.R;
import cn.lornenor.base.widget.RoomMarqueeTextView;

public abstract class RoomViewLuckAnimBinding extends ViewDataBinding {
  /**
   * The only bound view. Its type is the project's RoomMarqueeTextView, so any marquee behaviour
   * comes from that class.
   */
  @NonNull
  public final RoomMarqueeTextView tvContent;

  protected RoomViewLuckAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoomMarqueeTextView tvContent) {
    // Sets up the base class with component, root and observed-field count before the view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static RoomViewLuckAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomViewLuckAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomViewLuckAnimBinding>inflateInternal(inflater, R.layout.room_view_luck_anim, root, attachToRoot, component);
  }

  @NonNull
  public static RoomViewLuckAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomViewLuckAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container.
    return ViewDataBinding.<RoomViewLuckAnimBinding>inflateInternal(inflater, R.layout.room_view_luck_anim, null, false, component);
  }

  public static RoomViewLuckAnimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomViewLuckAnimBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from room_view_luck_anim.
    return (RoomViewLuckAnimBinding)bind(component, view, R.layout.room_view_luck_anim);
  }
}
