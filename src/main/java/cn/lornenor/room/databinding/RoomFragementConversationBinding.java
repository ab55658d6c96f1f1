/*
 * Exposes the SlidingTabLayout2 and ViewPager2 of the room_fragement_conversation layout, along
 * with static factories that produce a binding for it. Inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id. Bind overloads end in ViewDataBinding.bind,
 * whose result is cast to this type. Overloads lacking a component argument supply
 * DataBindingUtil's default component.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import cn.lornenor.base.widget.tablayout.SlidingTabLayout2;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.room_fragement_conversation. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomFragementConversationBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout2 tabLayout;

  @NonNull
  public final ViewPager2 vpScreenType;

  /**
   * Both views arrive positionally and are stored unchanged. The subclass passes slot 1 as
   * tabLayout and slot 2 as vpScreenType, so swapping parameters here needs the same swap there.
   */
  protected RoomFragementConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout2 tabLayout,
      ViewPager2 vpScreenType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vpScreenType = vpScreenType;
  }

  @NonNull
  public static RoomFragementConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomFragementConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomFragementConversationBinding>inflateInternal(inflater, R.layout.room_fragement_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static RoomFragementConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomFragementConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomFragementConversationBinding>inflateInternal(inflater, R.layout.room_fragement_conversation, null, false, component);
  }

  public static RoomFragementConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomFragementConversationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout, since the cast relies on the
    // library returning a binding for this layout id.
    return (RoomFragementConversationBinding)bind(component, view, R.layout.room_fragement_conversation);
  }
}
