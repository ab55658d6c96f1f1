/*
 * Gives typed access to R.layout.fragment_room_interaction, which exposes a SlidingTabLayout2 and
 * a ViewPager2. The inflate overloads share one path into inflateInternal, and the bind overloads
 * share one path into ViewDataBinding.bind. The shorter forms add DataBindingUtil's default
 * component before delegating. A subclass locates both views and hands them to the protected
 * constructor.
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
 * Typed access to the views of R.layout.fragment_room_interaction. All fields are final and set
 * once in the constructor.
 */
public abstract class FragmentRoomInteractionBinding extends ViewDataBinding {
  /**
   * The view with id custom_sliding_tab_layout.
   */
  @NonNull
  public final SlidingTabLayout2 customSlidingTabLayout;

  /**
   * The view with id room_view_pager.
   */
  @NonNull
  public final ViewPager2 roomViewPager;

  /**
   * Parameter order here decides which array slot a subclass passes where. Keep it in step with
   * any subclass.
   */
  protected FragmentRoomInteractionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout2 customSlidingTabLayout,
      ViewPager2 roomViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customSlidingTabLayout = customSlidingTabLayout;
    this.roomViewPager = roomViewPager;
  }

  @NonNull
  public static FragmentRoomInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters. With true, the inflated tree is
    // added to root.
    return ViewDataBinding.<FragmentRoomInteractionBinding>inflateInternal(inflater, R.layout.fragment_room_interaction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentRoomInteractionBinding>inflateInternal(inflater, R.layout.fragment_room_interaction, null, false, component);
  }

  public static FragmentRoomInteractionBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomInteractionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_room_interaction.
    return (FragmentRoomInteractionBinding)bind(component, view, R.layout.fragment_room_interaction);
  }
}
